/*
 * Wraps an inflated item_online_exam_grade view tree and exposes eight views by type: four
 * TextViews, two RelativeLayouts, a LinearLayout and a support-library RecyclerView. Construction
 * always passes through the tag check in bind, or through DataBindingUtil.inflate. It then maps
 * each id to its slot and assigns the typed fields. The binding only tracks a dirty flag; nothing
 * here sets text, visibility or a RecyclerView adapter.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_online_exam_grade layout, the row that OnlineExamGradeAdapter shows; it has
 * no variables and only exposes typed view references.
 */
public class ItemOnlineExamGradeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixes each id's slot in the mapBindings array; for example, R.id.recycler maps to 5, so
     * recycler comes from bindings[5].
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_use_time, 1);
        sViewsWithIds.put(R.id.tv_get_grade, 2);
        sViewsWithIds.put(R.id.tv_statue, 3);
        sViewsWithIds.put(R.id.tv_error_yes, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.rl_error, 6);
        sViewsWithIds.put(R.id.rl_look_back, 7);
        sViewsWithIds.put(R.id.ll_ranking, 8);
    }

    // views
    public final android.widget.LinearLayout llRanking;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.widget.RelativeLayout rlError;
    public final android.widget.RelativeLayout rlLookBack;
    public final android.widget.TextView tvErrorYes;
    public final android.widget.TextView tvGetGrade;
    public final android.widget.TextView tvStatue;
    public final android.widget.TextView tvUseTime;

    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemOnlineExamGradeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable fields are declared, so the base class sets up no change listeners.
        super(bindingComponent, root, 0);
        // 9 slots: slot 0 is the root, slots 1 to 8 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llRanking = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that bind tested from the root's plain tag.
        this.mboundView0.setTag(null);
        // This cast requires the support-library RecyclerView; any other class with this id throws
        // ClassCastException here.
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rlError = (android.widget.RelativeLayout) bindings[6];
        this.rlLookBack = (android.widget.RelativeLayout) bindings[7];
        this.tvErrorYes = (android.widget.TextView) bindings[4];
        this.tvGetGrade = (android.widget.TextView) bindings[2];
        this.tvStatue = (android.widget.TextView) bindings[3];
        this.tvUseTime = (android.widget.TextView) bindings[1];
        // Attaches this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it at once.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, which is right after construction or invalidateAll.
     */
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
        // With no observable fields registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock; no view depends on them, so nothing else
        // happens in the pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemOnlineExamGradeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnlineExamGradeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding in one step.
        return android.databinding.DataBindingUtil.<ItemOnlineExamGradeBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_online_exam_grade, root, attachToRoot, bindingComponent);
    }

    public static ItemOnlineExamGradeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnlineExamGradeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the root's layout_ attributes produce no LayoutParams
        // until the view is attached.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_online_exam_grade, null, false), bindingComponent);
    }

    public static ItemOnlineExamGradeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnlineExamGradeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal comes first, so a null tag fails the check and raises this exception instead
        // of a NullPointerException.
        if (!"layout/item_online_exam_grade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is built each time this is called, even if the view already has one.
        return new ItemOnlineExamGradeBinding(bindingComponent, view);
    }
}
