/*
 * Gives typed, lookup-free access to the views of the activity_wish_more_detail layout, including
 * an image RecyclerView, a state text and an rl_realize group, and tracks whether a rebind is
 * pending. Callers get an instance from inflate or bind. The inflater-only and bind paths validate
 * the root's marker tag before building the binding, while the ViewGroup forms delegate to
 * DataBindingUtil.inflate with the layout id. The constructor asks mapBindings for a 24-slot array
 * keyed by sViewsWithIds and casts each slot to its field. The dirty flags, locked on the
 * instance, only record whether executeBindings has run since the last invalidateAll; no view text
 * or image is set anywhere here.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvanix.comrade.R;
import com.youth.banner.Banner;

/**
 * Every public final field holds one view of the layout and is assigned once in the constructor;
 * the fields never change afterwards.
 */
public class ActivityWishMoreDetailBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included sub-layouts for mapBindings to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry sends a view id to the slot index mapBindings writes that view into; the
     * constructor's casts rely on the same numbers, e.g. R.id.rv_images maps to 3 and rvImages
     * reads bindings[3].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final Banner banner;
    public final android.widget.FrameLayout flImageVideo;
    public final ImageView ivClaim;
    public final ImageView ivFollow;
    public final ImageView ivFollowCancel;
    public final ImageView ivGiveUp;
    public final ImageView ivHead;
    public final ImageView ivRealize;
    public final ImageView ivRingUp;
    /**
     * Slot 0 is the root RelativeLayout; it is not listed in sViewsWithIds and is not exposed as a
     * public field.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final com.xiao.nicevideoplayer.NiceVideoPlayer niceVideoPlayer;
    public final android.widget.TextView publishTime;
    public final android.widget.RelativeLayout rlClaim;
    public final android.widget.RelativeLayout rlFollow;
    public final android.widget.RelativeLayout rlFollowCancel;
    public final android.widget.RelativeLayout rlGiveUp;
    public final android.widget.RelativeLayout rlImageVideo;
    public final android.widget.RelativeLayout rlRealize;
    public final android.widget.RelativeLayout rlRingUp;
    public final android.support.v7.widget.RecyclerView rvImages;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOrgName;
    public final android.widget.TextView tvState;

    static {
        sViewsWithIds.put(R.id.fl_image_video, 1);
        sViewsWithIds.put(R.id.rl_image_video, 2);
        sViewsWithIds.put(R.id.rv_images, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.nice_video_player, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_org_name, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.publish_time, 11);
        sViewsWithIds.put(R.id.rl_follow, 12);
        sViewsWithIds.put(R.id.iv_follow, 13);
        sViewsWithIds.put(R.id.rl_follow_cancel, 14);
        sViewsWithIds.put(R.id.iv_follow_cancel, 15);
        sViewsWithIds.put(R.id.rl_claim, 16);
        sViewsWithIds.put(R.id.iv_claim, 17);
        sViewsWithIds.put(R.id.rl_give_up, 18);
        sViewsWithIds.put(R.id.iv_give_up, 19);
        sViewsWithIds.put(R.id.rl_realize, 20);
        sViewsWithIds.put(R.id.iv_realize, 21);
        sViewsWithIds.put(R.id.rl_ring_up, 22);
        sViewsWithIds.put(R.id.iv_ring_up, 23);
    }

    public ActivityWishMoreDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing 0 as the tracked-observable count means no field listeners exist, consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 24 slots: index 0 for the root and indexes 1 through 23 for the ids registered above;
        // adding an id at slot 24 requires a length of 25.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[4];
        this.flImageVideo = (android.widget.FrameLayout) bindings[1];
        this.ivClaim = (ImageView) bindings[17];
        this.ivFollow = (ImageView) bindings[13];
        this.ivFollowCancel = (ImageView) bindings[15];
        this.ivGiveUp = (ImageView) bindings[19];
        this.ivHead = (ImageView) bindings[7];
        this.ivRealize = (ImageView) bindings[21];
        this.ivRingUp = (ImageView) bindings[23];
        // The cast assumes the layout root is a RelativeLayout; a different root type would make
        // it fail with ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // With its tag now null, the root no longer carries the layout marker, so a later direct
        // bind on it is rejected.
        this.mboundView0.setTag(null);
        this.niceVideoPlayer = (com.xiao.nicevideoplayer.NiceVideoPlayer) bindings[5];
        this.publishTime = (android.widget.TextView) bindings[11];
        this.rlClaim = (android.widget.RelativeLayout) bindings[16];
        this.rlFollow = (android.widget.RelativeLayout) bindings[12];
        this.rlFollowCancel = (android.widget.RelativeLayout) bindings[14];
        this.rlGiveUp = (android.widget.RelativeLayout) bindings[18];
        this.rlImageVideo = (android.widget.RelativeLayout) bindings[2];
        this.rlRealize = (android.widget.RelativeLayout) bindings[20];
        this.rlRingUp = (android.widget.RelativeLayout) bindings[22];
        this.rvImages = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvContent = (android.widget.TextView) bindings[10];
        this.tvName = (android.widget.TextView) bindings[8];
        this.tvOrgName = (android.widget.TextView) bindings[9];
        this.tvState = (android.widget.TextView) bindings[6];
        // Records this binding on the root view, then invalidateAll flags the binding dirty and
        // requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the layout as needing a rebind; hasPendingBindings only tests for
            // nonzero.
            mDirtyFlags = 0x1L;
        }
        // Issued after the lock is released and the flag is set, so the requested pass observes
        // the dirty state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked inside the same monitor as the writers, so the read cannot interleave with
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change is reported and no rebind is
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags atomically under the lock; after this, hasPendingBindings
        // reports false until the next invalidateAll.
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityWishMoreDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and otherwise behaves like the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishMoreDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_wish_more_detail under root, attaching only
        // if attachToRoot is true, and returns the typed binding.
        return android.databinding.DataBindingUtil.<ActivityWishMoreDetailBinding>inflate(inflater, R.layout.activity_wish_more_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityWishMoreDetailBinding inflate(LayoutInflater inflater) {
        // Uses the default component; the two-argument form does the work.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishMoreDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached with a null parent, so layout params from a parent are not
        // applied, and the caller must add it to a hierarchy; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_wish_more_detail, null, false), bindingComponent);
    }

    public static ActivityWishMoreDetailBinding bind(View view) {
        // Delegates with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishMoreDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding the wrong view. A root from another layout has a different tag,
        // and a root already bound here has a null tag, so either case throws a RuntimeException
        // showing the actual tag.
        if (!"layout/activity_wish_more_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor does the mapping and field assignment; this method only adds the tag
        // check in front.
        return new ActivityWishMoreDetailBinding(bindingComponent, view);
    }
}
