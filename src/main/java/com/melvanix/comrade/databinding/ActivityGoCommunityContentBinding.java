/*
 * Gives typed access to a title bar (back color container, back button, title text) and a list in
 * the activity_go_community_content layout, and tracks the dirty flags the binding base class
 * uses. The constructor calls mapBindings, which puts the root in slot 0 and each id from the
 * static table in its listed slot. It then assigns the fields, replaces the root tag with this
 * binding and calls invalidateAll to schedule a first pass. With no variables, that pass only
 * clears the flags. Every static entry point ends in the constructor.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the activity_go_community_content layout: title bar and the one-row detail list.
 */
public class ActivityGoCommunityContentBinding extends ViewDataBinding {
    /**
     * Null, so no child is treated as an included layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index; unlisted ids get no slot in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        // R.id.recycler maps to 4, so recycler is cast from bindings[4]; the cast indices below
        // must follow this table.
        sViewsWithIds.put(R.id.recycler, 4);
    }

    // views
    public final android.widget.LinearLayout llBack;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.widget.RelativeLayout rlBackColor;
    public final android.widget.TextView tvTitleName;

    /**
     * Starts fully dirty (-1L), so a pending binding is reported before anything is set.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoCommunityContentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observable fields are registered (count 0).
        super(bindingComponent, root, 0);
        // 5 slots: slot 0 is the root, slots 1 to 4 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llBack = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared here, so bind cannot be repeated on the same view.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rlBackColor = (android.widget.RelativeLayout) bindings[1];
        this.tvTitleName = (android.widget.TextView) bindings[3];
        // Lets DataBindingUtil.getBinding find this binding through the root.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Requested after the flags change so the rebind has a dirty bit to consume.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both 0x1L and the starting -1L report true.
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
        // Always false, since no observables are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps this in step with invalidateAll; afterwards
        // hasPendingBindings is false until the next invalidation.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityGoCommunityContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoCommunityContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout params and receives the view if attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityGoCommunityContentBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_go_community_content, root, attachToRoot, bindingComponent);
    }

    public static ActivityGoCommunityContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoCommunityContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_* attributes are not applied to any parent; bind
        // then validates the tag.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_go_community_content, null, false), bindingComponent);
    }

    public static ActivityGoCommunityContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoCommunityContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/activity_go_community_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only reached once the tag has matched.
        return new ActivityGoCommunityContentBinding(bindingComponent, view);
    }
}
