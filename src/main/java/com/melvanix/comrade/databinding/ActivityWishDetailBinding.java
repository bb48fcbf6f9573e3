/*
 * Gives typed, lookup-free access to the views of the activity_wish_detail layout and tracks
 * whether a rebind is pending. The static inflate and bind methods are the entry points. Some go
 * through bind, which rejects any root lacking the layout's marker tag before calling the
 * constructor; the others hand the layout id to DataBindingUtil.inflate. The constructor has
 * mapBindings walk the view tree into an array whose slot numbers come from sViewsWithIds, then
 * copies each slot into a typed field. Dirty flags, guarded by synchronizing on the instance, are
 * set by invalidateAll and cleared by executeBindings; neither writes any view content.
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
 * Each public final field points at one view of the inflated layout and stays fixed for the life
 * of the binding; apart from the views, the only state is the dirty flags.
 */
public class ActivityWishDetailBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that this layout pulls in no included layouts, so no nested bindings
     * are created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the array slot mapBindings fills for that view, and the constructor must
     * read the same slot numbers; for example R.id.banner goes to slot 2 and banner is read from
     * bindings[2].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final Banner banner;
    public final ImageView ivClaim;
    public final ImageView ivFollow;
    public final ImageView ivFollowCancel;
    public final ImageView ivGiveUp;
    public final ImageView ivHead;
    public final ImageView ivRingUp;
    /**
     * The layout root occupies slot 0, which has no entry in sViewsWithIds, and is kept private.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final com.xiao.nicevideoplayer.NiceVideoPlayer niceVideoPlayer;
    public final android.widget.TextView publishTime;
    public final android.widget.RelativeLayout rlClaim;
    public final android.widget.RelativeLayout rlFollow;
    public final android.widget.RelativeLayout rlFollowCancel;
    public final android.widget.RelativeLayout rlGiveUp;
    public final android.widget.RelativeLayout rlImageVideo;
    public final android.widget.RelativeLayout rlRingUp;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOrgName;

    static {
        sViewsWithIds.put(R.id.rl_image_video, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.nice_video_player, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_org_name, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.publish_time, 8);
        sViewsWithIds.put(R.id.rl_follow, 9);
        sViewsWithIds.put(R.id.iv_follow, 10);
        sViewsWithIds.put(R.id.rl_follow_cancel, 11);
        sViewsWithIds.put(R.id.iv_follow_cancel, 12);
        sViewsWithIds.put(R.id.rl_claim, 13);
        sViewsWithIds.put(R.id.iv_claim, 14);
        sViewsWithIds.put(R.id.rl_give_up, 15);
        sViewsWithIds.put(R.id.iv_give_up, 16);
        sViewsWithIds.put(R.id.rl_ring_up, 17);
        sViewsWithIds.put(R.id.iv_ring_up, 18);
    }

    public ActivityWishDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observable fields tracked; with 0, no change
        // listeners are kept, which matches onFieldChange answering false.
        super(bindingComponent, root, 0);
        // The length 19 covers slot 0 for the root plus slots 1 to 18 from sViewsWithIds; a new id
        // given slot 19 would need the length raised to 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[2];
        this.ivClaim = (ImageView) bindings[14];
        this.ivFollow = (ImageView) bindings[10];
        this.ivFollowCancel = (ImageView) bindings[12];
        this.ivGiveUp = (ImageView) bindings[16];
        this.ivHead = (ImageView) bindings[4];
        this.ivRingUp = (ImageView) bindings[18];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checks, so passing this same
        // root to bind a second time throws.
        this.mboundView0.setTag(null);
        this.niceVideoPlayer = (com.xiao.nicevideoplayer.NiceVideoPlayer) bindings[3];
        this.publishTime = (android.widget.TextView) bindings[8];
        this.rlClaim = (android.widget.RelativeLayout) bindings[13];
        this.rlFollow = (android.widget.RelativeLayout) bindings[9];
        this.rlFollowCancel = (android.widget.RelativeLayout) bindings[11];
        this.rlGiveUp = (android.widget.RelativeLayout) bindings[15];
        this.rlImageVideo = (android.widget.RelativeLayout) bindings[1];
        this.rlRingUp = (android.widget.RelativeLayout) bindings[17];
        this.tvContent = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[5];
        this.tvOrgName = (android.widget.TextView) bindings[6];
        // setRootTag stores this binding on the root; invalidateAll then marks it dirty and asks
        // for the first rebind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone stands for the whole layout being stale; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        // Requested only after the flag is written, so a pass it triggers already sees the dirty
        // bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use for writing, so
            // the 64-bit value is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted: for any id and object the binding is left unchanged and false
        // is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, which turns hasPendingBindings back
        // to false; nothing else follows, so no view changes here.
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityWishDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which inflates into root, attaching only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityWishDetailBinding>inflate(inflater, R.layout.activity_wish_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityWishDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a view tree; the fresh root then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_wish_detail, null, false), bindingComponent);
    }

    public static ActivityWishDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag passes. A view from another layout, or a
        // root already bound here (its tag cleared to null), gets a RuntimeException that shows
        // the tag found.
        if (!"layout/activity_wish_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWishDetailBinding(bindingComponent, view);
    }
}
