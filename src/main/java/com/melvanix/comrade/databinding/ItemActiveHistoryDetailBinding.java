/*
 * Gives typed access to the views of the item_active_history_detail layout: two RecyclerViews, a
 * NiceVideoPlayer, a like row, an image and many text fields under a LinearLayout root. The static
 * block fixes a slot for each of seventeen ids, and the constructor has mapBindings fill an
 * eighteen-slot array from the inflated tree, then casts every slot into its field. All inflate
 * and bind overloads end in that constructor, using the default component when none is given. A
 * long of dirty flags under the instance lock is set by invalidateAll and cleared by
 * executeBindings, and no view changes on a rebind.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_active_history_detail layout; it has no variables and only exposes typed
 * view references.
 */
public class ItemActiveHistoryDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; the slot numbers come from the put order below, so comment_rv
     * at slot 9 becomes commentRv.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The top image takes slot 1; slot 0 is left for the root.
        sViewsWithIds.put(R.id.iv_top_img, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_org, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.tv_join_people, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_explain, 8);
        sViewsWithIds.put(R.id.comment_rv, 9);
        sViewsWithIds.put(R.id.tv_look_more, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
        sViewsWithIds.put(R.id.video_player, 12);
        sViewsWithIds.put(R.id.tv_2, 13);
        sViewsWithIds.put(R.id.recycler_img, 14);
        sViewsWithIds.put(R.id.tv_like_number, 15);
        sViewsWithIds.put(R.id.iv_like_img, 16);
        // Slot 17 is the highest used, which is why 18 slots are requested; a new id must raise
        // that count as well.
        sViewsWithIds.put(R.id.ll_like, 17);
    }

    // views
    public final android.support.v7.widget.RecyclerView commentRv;
    public final android.widget.ImageView ivLikeImg;
    public final android.widget.ImageView ivTopImg;
    public final android.widget.LinearLayout llLike;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerImg;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvExplain;
    public final android.widget.TextView tvJoinPeople;
    public final android.widget.TextView tvLikeNumber;
    public final android.widget.TextView tvLookMore;
    public final android.widget.TextView tvOrg;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    /**
     * Typed as the player class, so the view with the video_player id must be that class or the
     * cast in the constructor throws.
     */
    public final com.xiao.nicevideoplayer.NiceVideoPlayer videoPlayer;

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemActiveHistoryDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 18 slots: slot 0 is the root, slots 1 to 17 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Each cast reads the slot set by its id in the static block; commentRv and recyclerImg
        // read slots 9 and 14.
        this.commentRv = (android.support.v7.widget.RecyclerView) bindings[9];
        this.ivLikeImg = (android.widget.ImageView) bindings[16];
        this.ivTopImg = (android.widget.ImageView) bindings[1];
        this.llLike = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that bind compared, so binding this root a second time throws.
        this.mboundView0.setTag(null);
        this.recyclerImg = (android.support.v7.widget.RecyclerView) bindings[14];
        this.tv1 = (android.widget.TextView) bindings[11];
        this.tv2 = (android.widget.TextView) bindings[13];
        this.tvAddress = (android.widget.TextView) bindings[7];
        this.tvEndTime = (android.widget.TextView) bindings[5];
        this.tvExplain = (android.widget.TextView) bindings[8];
        this.tvJoinPeople = (android.widget.TextView) bindings[6];
        this.tvLikeNumber = (android.widget.TextView) bindings[15];
        this.tvLookMore = (android.widget.TextView) bindings[10];
        this.tvOrg = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.videoPlayer = (com.xiao.nicevideoplayer.NiceVideoPlayer) bindings[12];
        // Attaches this binding to the root so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which clears the flag set above and touches no view.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0x1 is ever set after construction, so this is true just between an
            // invalidation and the next pass.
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
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the same lock as invalidateAll keeps a racing
            // invalidation from being lost.
            mDirtyFlags = 0;
        }
    }

    public static ItemActiveHistoryDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActiveHistoryDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent and attachToRoot go to DataBindingUtil, which inflates the row and returns
        // its binding.
        return android.databinding.DataBindingUtil.<ItemActiveHistoryDetailBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_active_history_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemActiveHistoryDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActiveHistoryDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container before bind
        // runs its tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_active_history_detail, null, false), bindingComponent);
    }

    public static ItemActiveHistoryDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActiveHistoryDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/item_active_history_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActiveHistoryDetailBinding(bindingComponent, view);
    }
}
