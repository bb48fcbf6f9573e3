/*
 * Gives typed access to the one list view in the activity_exam_first layout and keeps the dirty
 * flags that the binding base class uses to schedule rebinds. mapBindings puts the root in slot 0
 * and the view listed in the static table in slot 1. The constructor then swaps the root's layout
 * tag for this binding and invalidates. No variables exist, so executeBindings only clears the
 * flags. All inflate and bind overloads finish in the constructor.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the activity_exam_first layout: the exam intro list, whose row carries its own back button.
 */
public class ActivityExamFirstBinding extends ViewDataBinding {
    /**
     * Null, so no included layout is bound.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One entry: R.id.recycler maps to slot 1, which is why recycler is cast from bindings[1].
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;

    /**
     * -1L means all bits are dirty until the first flag update.
     */
    private long mDirtyFlags = -1L;

    public ActivityExamFirstBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 registers no observable fields.
        super(bindingComponent, root, 0);
        // 2 slots: slot 0 is the root, slot 1 comes from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so this view cannot pass the tag check in bind a second
        // time.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[1];
        // Records this binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind only after the flags are set.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every setVariable call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock as invalidateAll; with no variables,
        // nothing is applied to the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityExamFirstBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExamFirstBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and the view is added to it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivityExamFirstBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_exam_first, root, attachToRoot, bindingComponent);
    }

    public static ActivityExamFirstBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExamFirstBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout_* attributes unresolved; the view
        // then goes through the tag check in bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_exam_first, null, false), bindingComponent);
    }

    public static ActivityExamFirstBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExamFirstBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/activity_exam_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only when the tag matched.
        return new ActivityExamFirstBinding(bindingComponent, view);
    }
}
