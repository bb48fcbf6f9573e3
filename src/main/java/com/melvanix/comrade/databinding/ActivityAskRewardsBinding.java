/*
 * Gives typed access to the tab row and the pager of the activity_ask_rewards layout. mapBindings
 * fills three slots, with the root and the two listed ids, and the constructor casts them to
 * fields. bind refuses any root that lacks this layout's tag. The dirty flag only records that one
 * empty rebind is pending, because the layout declares no variables.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the activity_ask_rewards layout: the tab row and the pager of the four record lists.
 */
public class ActivityAskRewardsBinding extends ViewDataBinding {
    /**
     * No included binding layouts, hence null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indexes cast in the constructor: the tab bar is
        // slot 1 and the pager is slot 2.
        sViewsWithIds.put(R.id.atl_order_bar, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    // views
    public final com.melvanix.comrade.utils.smarttabtitle.SmartTabLayout atlOrderBar;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * All bits are set until invalidateAll in the constructor sets just 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAskRewardsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 3 slots: slot 0 is the root, then the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // A cast fails with ClassCastException if the layout uses another view class for this id.
        this.atlOrderBar = (com.melvanix.comrade.utils.smarttabtitle.SmartTabLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping has used it, before setRootTag ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.viewpager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a pending rebind from construction until executeBindings clears the flag.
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
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag; with no expressions, no view is changed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAskRewardsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskRewardsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this binding class.
        return android.databinding.DataBindingUtil.<ActivityAskRewardsBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_ask_rewards, root, attachToRoot, bindingComponent);
    }

    public static ActivityAskRewardsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskRewardsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent means the root has no LayoutParams until it is attached to
        // one.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_ask_rewards, null, false), bindingComponent);
    }

    public static ActivityAskRewardsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAskRewardsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/activity_ask_rewards_0".equals(view.getTag())) {
            // A view from another layout, or one with no tag, ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAskRewardsBinding(bindingComponent, view);
    }
}
