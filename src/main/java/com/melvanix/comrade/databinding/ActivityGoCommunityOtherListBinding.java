/*
 * Gives typed access to the activity_go_community_other_list layout, a title bar plus two lists,
 * one an XRecyclerView and one a plain RecyclerView, and tracks the dirty flags for the binding
 * base class. The constructor calls mapBindings, which fills slot 0 with the root and the other
 * slots from the static id table. It then assigns the fields, replaces the root tag with this
 * binding and calls invalidateAll. With no variables, executeBindings only resets the flags. Every
 * static inflate and bind path ends in the constructor.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the activity_go_community_other_list layout: title bar, the record list and the
 * (hidden until a record is opened) one-record list.
 */
public class ActivityGoCommunityOtherListBinding extends ViewDataBinding {
    /**
     * Null, so no included layout is bound.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index in the bindings array; ids left out get no slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        // x_recycler gets slot 4 and recycler slot 5, so xRecycler is cast from bindings[4] to
        // XRecyclerView and recycler from bindings[5]; swapping the numbers would swap or break
        // the casts.
        sViewsWithIds.put(R.id.x_recycler, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    // views
    public final android.widget.LinearLayout llBack;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.widget.RelativeLayout rlBackColor;
    public final android.widget.TextView tvTitleName;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecycler;

    /**
     * -1L marks every bit dirty, so the binding reports pending work at once.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoCommunityOtherListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable local fields are registered.
        super(bindingComponent, root, 0);
        // 6 slots: slot 0 is the root, slots 1 to 5 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llBack = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means bind on this view would throw on a later call.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rlBackColor = (android.widget.RelativeLayout) bindings[1];
        this.tvTitleName = (android.widget.TextView) bindings[3];
        this.xRecycler = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag write so the scheduled pass has a bit to clear.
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
        // Always false, because no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock as invalidateAll; nothing is pushed to
        // the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityGoCommunityOtherListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoCommunityOtherListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent provides layout params, and the view is attached to it only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ActivityGoCommunityOtherListBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_go_community_other_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityGoCommunityOtherListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoCommunityOtherListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_* attributes without a parent to apply to; bind
        // then checks the tag.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_go_community_other_list, null, false), bindingComponent);
    }

    public static ActivityGoCommunityOtherListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoCommunityOtherListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/activity_go_community_other_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only after a tag match.
        return new ActivityGoCommunityOtherListBinding(bindingComponent, view);
    }
}
