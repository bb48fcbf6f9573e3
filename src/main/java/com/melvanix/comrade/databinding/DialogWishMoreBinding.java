/*
 * Wraps the dialog_wish_more layout and gives callers typed references to one RelativeLayout and
 * six ImageViews. Every inflate or bind call reaches the constructor, which reads each view from
 * the mapBindings array at the slot that the id map assigns it. The constructor then clears the
 * root tag, sets the dirty flags and requests a rebind. The dirty flags are the only mutable state
 * and are always touched under the instance lock. The rebind pass only zeroes them, because the
 * layout declares no variables.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the dialog_wish_more layout; it has no variables and only exposes typed view
 * references.
 */
public class DialogWishMoreBinding extends ViewDataBinding {
    /**
     * With no included layouts there is nothing for mapBindings to resolve beyond plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids take slots 1 to 7 in the order listed: rl_wish_more is 1, iv_org_my is 2, and so
     * on through iv_wish_close at 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_wish_more, 1);
        sViewsWithIds.put(R.id.iv_org_my, 2);
        sViewsWithIds.put(R.id.iv_wish_my_publish, 3);
        sViewsWithIds.put(R.id.iv_wish_my_follow, 4);
        sViewsWithIds.put(R.id.iv_wish_my_claim, 5);
        sViewsWithIds.put(R.id.iv_wish_my_impl, 6);
        sViewsWithIds.put(R.id.iv_wish_close, 7);
    }

    // views
    public final android.widget.ImageView ivOrgMy;
    public final android.widget.ImageView ivWishClose;
    public final android.widget.ImageView ivWishMyClaim;
    public final android.widget.ImageView ivWishMyFollow;
    public final android.widget.ImageView ivWishMyImpl;
    public final android.widget.ImageView ivWishMyPublish;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlWishMore;

    /**
     * All bits are set at first, and invalidateAll in the constructor replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public DialogWishMoreBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 is the number of observable fields, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        // 8 slots: slot 0 is the root, slots 1 to 7 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivOrgMy = (android.widget.ImageView) bindings[2];
        // iv_wish_close is the last id in the map, so it reads slot 7, the highest index in an
        // array of 8.
        this.ivWishClose = (android.widget.ImageView) bindings[7];
        this.ivWishMyClaim = (android.widget.ImageView) bindings[5];
        this.ivWishMyFollow = (android.widget.ImageView) bindings[4];
        this.ivWishMyImpl = (android.widget.ImageView) bindings[6];
        this.ivWishMyPublish = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the tag is cleared, a second bind on this root view fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.rlWishMore = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        // This leaves the flags at 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any flag bit is set, which means from construction until
            // executeBindings stores 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and zeroes the flags under one lock; no view updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogWishMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogWishMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogWishMoreBinding>inflate(inflater, com.melvanix.comrade.R.layout.dialog_wish_more, root, attachToRoot, bindingComponent);
    }

    public static DialogWishMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogWishMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent drops the XML root's layout params, and bind then checks the
        // tag.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.dialog_wish_more, null, false), bindingComponent);
    }

    public static DialogWishMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogWishMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/dialog_wish_more_0".equals(view.getTag())) {
            // For a view with no tag the message ends in "view:null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWishMoreBinding(bindingComponent, view);
    }
}
