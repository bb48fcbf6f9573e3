/*
 * Gives typed access to the views of the item_active_join_history_detail_more layout: a nickname
 * image, four text fields and a RecyclerView of images under a LinearLayout root. The static block
 * fixes slots 1 to 6 for those ids, and the constructor has mapBindings fill a seven-slot array,
 * then casts each slot into its field. Every inflate and bind overload ends in that constructor,
 * with the default component when none is given. Dirty flags are one long under the instance lock,
 * set by invalidateAll and cleared by executeBindings, which writes no view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_active_join_history_detail_more layout, the row that
 * ActiveHistoryDetailMoreAdapter shows; it has no variables and only exposes typed view
 * references.
 */
public class ItemActiveJoinHistoryDetailMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with the slot its field is read from; tv_name at slot 1 becomes tvName.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_org, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_nickimg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        // Slot 6 is the highest used, so the constructor asks for 7 slots; a new id needs a put
        // here and a larger count.
        sViewsWithIds.put(R.id.rv_img, 6);
    }

    // views
    public final android.widget.ImageView ivNickimg;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvImg;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOrg;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;

    /**
     * All bits are set at first, then narrowed to 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemActiveJoinHistoryDetailMoreBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 7 slots: slot 0 is the root, slots 1 to 6 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The nickname image reads slot 4, set by iv_nickimg above, and a view of another class
        // there makes this cast throw.
        this.ivNickimg = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the root's plain tag cleared, bind rejects this view if it is passed in again.
        this.mboundView0.setTag(null);
        this.rvImg = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvOrg = (android.widget.TextView) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, so hasPendingBindings stays true until that pass clears the
        // flag.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Uses the same lock as invalidateAll, so an invalidation racing with this pass is
            // either taken here or kept for the next.
            mDirtyFlags = 0;
        }
    }

    public static ItemActiveJoinHistoryDetailMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActiveJoinHistoryDetailMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemActiveJoinHistoryDetailMoreBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_active_join_history_detail_more, root, attachToRoot, bindingComponent);
    }

    public static ItemActiveJoinHistoryDetailMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActiveJoinHistoryDetailMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container before the
        // tag check in bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_active_join_history_detail_more, null, false), bindingComponent);
    }

    public static ItemActiveJoinHistoryDetailMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActiveJoinHistoryDetailMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the tag is not this layout's root tag, including a null
        // tag, which is what a root already passed to the constructor has.
        if (!"layout/item_active_join_history_detail_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActiveJoinHistoryDetailMoreBinding(bindingComponent, view);
    }
}
