/*
 * Wraps an inflated activity_no_success view tree in typed references to its header bar views;
 * unlike the list screens it maps only six slots. The static id map assigns slots, and the
 * constructor lets mapBindings fill them before casting each one into a field. The constructor is
 * reached through inflate or bind. mDirtyFlags is the only shared state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the activity_no_success layout; it has no variables and only exposes typed view
 * references.
 */
public class ActivityNoSuccessBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Links each view id to a slot index. The indexes 1 to 5 must line up with the casts in the
     * constructor, and changing them without changing the count of 6 passed to mapBindings breaks
     * the array bounds.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.iv_right_img, 5);
    }

    // views
    public final android.widget.ImageView ivRightImg;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llRight;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlBackColor;
    public final android.widget.TextView tvTitleName;

    /**
     * All bits set at first; the constructor's invalidateAll then replaces this with the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoSuccessBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 6 slots: slot 0 is the root, slots 1 to 5 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Throws ClassCastException if the view found for an id is not of the declared type.
        this.ivRightImg = (android.widget.ImageView) bindings[5];
        this.llBack = (android.widget.LinearLayout) bindings[2];
        this.llRight = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that bind matched, so binding this root a second time throws in
        // bind.
        this.mboundView0.setTag(null);
        this.rlBackColor = (android.widget.RelativeLayout) bindings[1];
        this.tvTitleName = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Reports work until executeBindings zeroes the flags.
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
        // Always false: with no observed fields there is never a change worth a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock so a concurrent invalidateAll cannot
        // fall between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityNoSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the new tree to root only when attachToRoot is true, and returns the binding
        // DataBindingUtil creates.
        return android.databinding.DataBindingUtil.<ActivityNoSuccessBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_no_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityNoSuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoSuccessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The null parent leaves the root element's layout parameters unresolved. The result must
        // still pass bind's tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_no_success, null, false), bindingComponent);
    }

    public static ActivityNoSuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoSuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/activity_no_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoSuccessBinding(bindingComponent, view);
    }
}
