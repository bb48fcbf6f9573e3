/*
 * Gives typed access to the fifteen id-bearing views of the fragment_wish layout, a row of image
 * buttons, a frame, and several text fields under a LinearLayout root. The static block assigns
 * each id a fixed slot number, the constructor has mapBindings fill a sixteen-slot array from the
 * inflated tree, and each slot is cast into its public field. Callers reach the constructor only
 * through the inflate and bind overloads, which choose the default component when none is passed.
 * One long of dirty flags, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings, which updates no view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the fragment_wish layout; it has no variables and only exposes typed view
 * references.
 */
public class FragmentWishBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot; the slot numbers follow the order of the puts below, not
     * the order of the fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.fl_wish takes slot 1, so flWish is read from bindings[1].
        sViewsWithIds.put(R.id.fl_wish, 1);
        sViewsWithIds.put(R.id.iv_previous, 2);
        sViewsWithIds.put(R.id.iv_wish_claim, 3);
        sViewsWithIds.put(R.id.iv_wish_publish, 4);
        sViewsWithIds.put(R.id.iv_wish_follow, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.iv_top_more, 7);
        sViewsWithIds.put(R.id.iv_wish_tjgw, 8);
        sViewsWithIds.put(R.id.iv_wish_file, 9);
        sViewsWithIds.put(R.id.iv_video_start, 10);
        sViewsWithIds.put(R.id.iv_wish_head, 11);
        sViewsWithIds.put(R.id.tv_num_indicator, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_org_name, 14);
        // The highest slot is 15, which is why the constructor requests 16 slots; adding an id
        // means adding a put here and raising that count.
        sViewsWithIds.put(R.id.tv_content, 15);
    }

    // views
    public final android.widget.FrameLayout flWish;
    /**
     * Like the other view fields, stays null if the layout holds no view with the matching id.
     */
    public final android.widget.ImageView ivNext;
    public final android.widget.ImageView ivPrevious;
    public final android.widget.ImageView ivTopMore;
    public final android.widget.ImageView ivVideoStart;
    public final android.widget.ImageView ivWishClaim;
    public final android.widget.ImageView ivWishFile;
    public final android.widget.ImageView ivWishFollow;
    public final android.widget.ImageView ivWishHead;
    public final android.widget.ImageView ivWishPublish;
    public final android.widget.ImageView ivWishTjgw;
    /**
     * Kept private because only the constructor uses it, to clear the root's tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNumIndicator;
    public final android.widget.TextView tvOrgName;

    /**
     * All bits set at first; invalidateAll in the constructor narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentWishBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 16 slots: slot 0 is the root, slots 1 to 15 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.flWish = (android.widget.FrameLayout) bindings[1];
        // Slot 6 comes from the iv_next entry, and a view of another class at that id would make
        // this cast throw ClassCastException.
        this.ivNext = (android.widget.ImageView) bindings[6];
        this.ivPrevious = (android.widget.ImageView) bindings[2];
        this.ivTopMore = (android.widget.ImageView) bindings[7];
        this.ivVideoStart = (android.widget.ImageView) bindings[10];
        this.ivWishClaim = (android.widget.ImageView) bindings[3];
        this.ivWishFile = (android.widget.ImageView) bindings[9];
        this.ivWishFollow = (android.widget.ImageView) bindings[5];
        this.ivWishHead = (android.widget.ImageView) bindings[11];
        this.ivWishPublish = (android.widget.ImageView) bindings[4];
        this.ivWishTjgw = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the plain tag cleared, passing this root to bind again fails the tag check.
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[15];
        this.tvName = (android.widget.TextView) bindings[13];
        this.tvNumIndicator = (android.widget.TextView) bindings[12];
        this.tvOrgName = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Any nonzero flag counts as pending, and only 0x1 is ever set after construction.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock that invalidateAll also takes means an invalidation that
            // races with this pass is either consumed here or kept for the next pass.
            mDirtyFlags = 0;
        }
    }

    public static FragmentWishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding created for that
        // layout.
        return android.databinding.DataBindingUtil.<FragmentWishBinding>inflate(inflater, com.melvanix.comrade.R.layout.fragment_wish, root, attachToRoot, bindingComponent);
    }

    public static FragmentWishBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWishBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means the root gets no layout params from a container before the tag
        // check in bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.fragment_wish, null, false), bindingComponent);
    }

    public static FragmentWishBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWishBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/fragment_wish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWishBinding(bindingComponent, view);
    }
}
