/*
 * Wraps one inflated item_wish_comments row so callers reach the comment TextView as a typed field
 * and can keep a WishCommentsAdapter on the row through the click variable. Every static inflate
 * and bind path ends in the constructor, which maps tagged views into slots, registers itself on
 * the root and schedules a first rebind. The dirty flags are the only shared state: invalidateAll
 * sets them, hasPendingBindings reads them and executeBindings takes and zeroes them, all under
 * the lock on this.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_wish_comments layout, the row that WishCommentsAdapter shows; besides its
 * views it holds the adapter given as the click variable.
 */
public class ItemWishCommentsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; the constructor reads slot 1 as tvCommentContent, so a change
     * here must match the cast there.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_content, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCommentContent;
    // variables
    private com.melvanix.comrade.page.wish.adapter.WishCommentsAdapter mClick;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2L before
     * any caller sees the object.
     */
    private long mDirtyFlags = -1L;

    public ItemWishCommentsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 2 slots: slot 0 is the root, slots 1 to 1 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain layout tag means a second bind on this same root finds a null
        // tag and throws.
        this.mboundView0.setTag(null);
        this.tvCommentContent = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2L forces a full rebind; bit 0x1L stays reserved for the click variable.
            mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // Only id 2 reaches setClick; any other id returns false so the caller knows this layout
        // has no such variable.
        switch (variableId) {
            case 2:
                setClick((com.melvanix.comrade.page.wish.adapter.WishCommentsAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the adapter without marking anything dirty: no expression in this layout reads it.
     */
    public void setClick(com.melvanix.comrade.page.wish.adapter.WishCommentsAdapter Click) {
        this.mClick = Click;
    }

    public com.melvanix.comrade.page.wish.adapter.WishCommentsAdapter getClick() {
        // Returns null until an adapter has been stored.
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the super constructor registers no observed fields, so no field change
        // ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemWishCommentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemWishCommentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemWishCommentsBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_wish_comments, root, attachToRoot, bindingComponent);
    }

    public static ItemWishCommentsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemWishCommentsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_wish_comments, null, false), bindingComponent);
    }

    public static ItemWishCommentsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemWishCommentsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws here rather than being mapped
        // into the wrong slots.
        if (!"layout/item_wish_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWishCommentsBinding(bindingComponent, view);
    }
}
