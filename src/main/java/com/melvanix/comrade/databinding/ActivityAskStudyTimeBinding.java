/*
 * Binds the activity_ask_study_time layout to six typed TextView fields plus its root
 * LinearLayout. There are no binding variables and no expressions. The constructor finds every
 * view by id through the static table, and the binding pass only clears the dirty mask, so all
 * text must be set directly through the public fields.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

public class ActivityAskStudyTimeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the six view ids to slots 1 to 6. Slot 0 is the root, which is found by tag
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_last, 1);
        sViewsWithIds.put(R.id.all_h, 2);
        sViewsWithIds.put(R.id.all_m, 3);
        sViewsWithIds.put(R.id.last, 4);
        sViewsWithIds.put(R.id.last_h, 5);
        sViewsWithIds.put(R.id.last_m, 6);
    }

    // views
    public final android.widget.TextView allH;
    public final android.widget.TextView allLast;
    public final android.widget.TextView allM;
    public final android.widget.TextView last;
    public final android.widget.TextView lastH;
    public final android.widget.TextView lastM;
    /**
     * Root view, kept privately only so its lookup tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAskStudyTimeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root plus the six id-mapped views. Each cast below relies on
        // its slot matching the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.allH = (android.widget.TextView) bindings[2];
        this.allLast = (android.widget.TextView) bindings[1];
        this.allM = (android.widget.TextView) bindings[3];
        this.last = (android.widget.TextView) bindings[4];
        this.lastH = (android.widget.TextView) bindings[5];
        this.lastM = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here because nothing but a full invalidation can make this
            // binding dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as not taken.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the mask is the whole pass, since no view state depends on binding data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAskStudyTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This overload and the ones below fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskStudyTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAskStudyTimeBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_ask_study_time, root, attachToRoot, bindingComponent);
    }

    public static ActivityAskStudyTimeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskStudyTimeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_ask_study_time, null, false), bindingComponent);
    }

    public static ActivityAskStudyTimeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskStudyTimeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout. A foreign or untagged view throws
        // RuntimeException.
        if (!"layout/activity_ask_study_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAskStudyTimeBinding(bindingComponent, view);
    }
}
