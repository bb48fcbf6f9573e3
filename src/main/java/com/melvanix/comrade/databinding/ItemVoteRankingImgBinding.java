/*
 * Exposes the one ImageView of the item_vote_ranking_img layout as img. The constructor maps the
 * inflated tree into two slots, casts them, clears the root's plain tag, stores the binding on the
 * root and schedules a rebind. With no variables the rebind only clears the dirty flag, so the
 * image is set by the caller. The inflate and bind methods all end in the constructor after the
 * tag check in bind, except the parent-based inflate, which goes through DataBindingUtil.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_vote_ranking_img layout: one picture of a vote candidate.
 */
public class ItemVoteRankingImgBinding extends ViewDataBinding {
    /**
     * Null: no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img is slot 1, the only slot besides the root; the cast of bindings[1] depends on this
        // number.
        sViewsWithIds.put(R.id.img, 1);
    }

    // views
    public final android.widget.ImageView img;
    /**
     * The root LinearLayout in slot 0.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit set, so the binding is pending until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public ItemVoteRankingImgBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable fields are declared, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        // 2 slots: slot 0 is the root, slot 1 is img from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Throws a ClassCastException if the view with this id is not an ImageView.
        this.img = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, so calling bind on this same view again throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings resets the flags; no child bindings are checked.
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
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock shared with invalidateAll; there are no expressions to
        // apply.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemVoteRankingImgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteRankingImgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against the parent so its layout params apply; attaches only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ItemVoteRankingImgBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_vote_ranking_img, root, attachToRoot, bindingComponent);
    }

    public static ItemVoteRankingImgBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteRankingImgBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a parent are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_vote_ranking_img, null, false), bindingComponent);
    }

    public static ItemVoteRankingImgBinding bind(android.view.View view) {
        // Uses the default binding component; the tag rule is the same.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteRankingImgBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/item_vote_ranking_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteRankingImgBinding(bindingComponent, view);
    }
}
