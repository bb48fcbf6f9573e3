/*
 * Gives typed, lookup-free access to the views of the activity_wish_more_realize_detail layout and
 * tracks whether a rebind is pending. The views cover a wish section with media and author text, a
 * claim section, an operation and like row, a comments RecyclerView, and a comment input with a
 * send button. Entry is through the static inflate and bind methods. The bind routes check the
 * root's marker tag first, while the ViewGroup routes delegate to DataBindingUtil.inflate. The
 * constructor obtains a 33-slot array from mapBindings using the ids registered in sViewsWithIds,
 * then casts slots into the public fields. A long of dirty flags, synchronized on the instance, is
 * raised by invalidateAll and cleared by executeBindings; neither sets any view content.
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
 * The public final fields are the only handles callers get to the layout's views; each is assigned
 * once in the constructor and never replaced.
 */
public class ActivityWishMoreRealizeDetailBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings there are no included layouts to create nested bindings for.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Associates view ids with the slot indexes mapBindings writes them into; the constructor
     * depends on these numbers matching its casts, e.g. R.id.recycler_comments maps to 27 and
     * recyclerComments reads bindings[27].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final Banner banner;
    public final android.view.View commLine;
    public final android.widget.LinearLayout commentEditLayout;
    /**
     * Typed as the app's own CommentEditText view class rather than a platform EditText, so the
     * layout must declare that class for the cast to succeed.
     */
    public final com.melvanix.comrade.view.CommentEditText commentEdittext;
    public final android.view.View commentLine;
    public final android.view.View commentLine1;
    public final android.widget.TextView commentSendButton;
    public final android.widget.FrameLayout flImageVideo;
    public final ImageView ivHead;
    public final ImageView ivHeadClaim;
    public final ImageView ivLike;
    public final ImageView ivOperatetion;
    public final ImageView ivWishFileClaim;
    /**
     * The root RelativeLayout lives in slot 0, which needs no id entry, and it stays private.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final com.xiao.nicevideoplayer.NiceVideoPlayer niceVideoPlayer;
    public final android.widget.TextView publishTime;
    public final android.support.v7.widget.RecyclerView recyclerComments;
    public final android.widget.RelativeLayout rlComment;
    public final android.widget.RelativeLayout rlImageVideo;
    public final android.widget.RelativeLayout rlOperatetion;
    public final android.widget.RelativeLayout rlWish;
    public final android.widget.RelativeLayout rlWishClaim;
    public final android.widget.RelativeLayout rlWishRealizeDetail;
    public final android.support.v7.widget.RecyclerView rvImages;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvContentClaim;
    public final android.widget.TextView tvLikeNames;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNameClaim;
    public final android.widget.TextView tvOrgName;
    public final android.widget.TextView tvOrgNameClaim;
    public final android.widget.TextView tvState;
    public final android.widget.TextView tvWishClaim;

    static {
        // The ordering groups the ids by section: slots 1 to 13 cover the wish area, 14 to 20 the
        // claim area, 21 to 25 the operation and like row, and 26 onward the comments list and
        // input.
        sViewsWithIds.put(R.id.rl_wish_realize_detail, 1);
        sViewsWithIds.put(R.id.rl_wish, 2);
        sViewsWithIds.put(R.id.fl_image_video, 3);
        sViewsWithIds.put(R.id.rl_image_video, 4);
        sViewsWithIds.put(R.id.rv_images, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.nice_video_player, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_org_name, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.publish_time, 13);
        sViewsWithIds.put(R.id.rl_wish_claim, 14);
        sViewsWithIds.put(R.id.tv_wish_claim, 15);
        sViewsWithIds.put(R.id.iv_head_claim, 16);
        sViewsWithIds.put(R.id.tv_name_claim, 17);
        sViewsWithIds.put(R.id.tv_org_name_claim, 18);
        sViewsWithIds.put(R.id.tv_content_claim, 19);
        sViewsWithIds.put(R.id.iv_wish_file_claim, 20);
        sViewsWithIds.put(R.id.rl_operatetion, 21);
        sViewsWithIds.put(R.id.iv_operatetion, 22);
        sViewsWithIds.put(R.id.rl_comment, 23);
        sViewsWithIds.put(R.id.iv_like, 24);
        sViewsWithIds.put(R.id.tv_like_names, 25);
        sViewsWithIds.put(R.id.comm_line, 26);
        sViewsWithIds.put(R.id.recycler_comments, 27);
        sViewsWithIds.put(R.id.comment_edit_layout, 28);
        sViewsWithIds.put(R.id.comment_line, 29);
        sViewsWithIds.put(R.id.comment_send_button, 30);
        sViewsWithIds.put(R.id.comment_edittext, 31);
        sViewsWithIds.put(R.id.comment_line, 32);
    }

    public ActivityWishMoreRealizeDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed to the base class is the number of observable fields tracked, so no
        // listeners are registered and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Slots run from 0 to 32: slot 0 is the root, and the numbers assigned in the static block
        // cover the rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[6];
        this.commLine = (android.view.View) bindings[26];
        this.commentEditLayout = (android.widget.LinearLayout) bindings[28];
        this.commentEdittext = (com.melvanix.comrade.view.CommentEditText) bindings[31];
        this.commentLine = (android.view.View) bindings[29];
        this.commentLine1 = (android.view.View) bindings[32];
        this.commentSendButton = (android.widget.TextView) bindings[30];
        this.flImageVideo = (android.widget.FrameLayout) bindings[3];
        this.ivHead = (ImageView) bindings[9];
        this.ivHeadClaim = (ImageView) bindings[16];
        this.ivLike = (ImageView) bindings[24];
        this.ivOperatetion = (ImageView) bindings[22];
        this.ivWishFileClaim = (ImageView) bindings[20];
        // If the root in the layout were not a RelativeLayout, this cast would throw
        // ClassCastException during construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Nulling the tag drops the layout marker, so a second direct bind on this same root fails
        // the check in bind.
        this.mboundView0.setTag(null);
        this.niceVideoPlayer = (com.xiao.nicevideoplayer.NiceVideoPlayer) bindings[7];
        this.publishTime = (android.widget.TextView) bindings[13];
        // Only the view is captured here; this class never sets an adapter or layout manager on
        // it.
        this.recyclerComments = (android.support.v7.widget.RecyclerView) bindings[27];
        this.rlComment = (android.widget.RelativeLayout) bindings[23];
        this.rlImageVideo = (android.widget.RelativeLayout) bindings[4];
        this.rlOperatetion = (android.widget.RelativeLayout) bindings[21];
        this.rlWish = (android.widget.RelativeLayout) bindings[2];
        this.rlWishClaim = (android.widget.RelativeLayout) bindings[14];
        this.rlWishRealizeDetail = (android.widget.RelativeLayout) bindings[1];
        this.rvImages = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvContent = (android.widget.TextView) bindings[12];
        this.tvContentClaim = (android.widget.TextView) bindings[19];
        this.tvLikeNames = (android.widget.TextView) bindings[25];
        this.tvName = (android.widget.TextView) bindings[10];
        this.tvNameClaim = (android.widget.TextView) bindings[17];
        this.tvOrgName = (android.widget.TextView) bindings[11];
        this.tvOrgNameClaim = (android.widget.TextView) bindings[18];
        this.tvState = (android.widget.TextView) bindings[8];
        this.tvWishClaim = (android.widget.TextView) bindings[15];
        // setRootTag links the binding to its root; invalidateAll afterwards sets the dirty bit
        // and asks for the first rebind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting just bit 0 is enough, since this class only ever tests the flags for zero or
            // nonzero.
            mDirtyFlags = 0x1L;
        }
        // Issued once the flag write is complete and the monitor released, so a rebind it starts
        // sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same monitor as the writers, so this check and a concurrent invalidateAll or
        // executeBindings run one after the other.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is declined; the object is ignored and false comes back.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, any reported change is ignored and false is
        // returned, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them to 0 in one locked block; the copy goes no further, so
        // the method ends with no view updated and hasPendingBindings false.
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityWishMoreRealizeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishMoreRealizeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_wish_more_realize_detail, attaching to root
        // only when attachToRoot is true, and returns the binding typed to this class.
        return android.databinding.DataBindingUtil.<ActivityWishMoreRealizeDetailBinding>inflate(inflater, R.layout.activity_wish_more_realize_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityWishMoreRealizeDetailBinding inflate(LayoutInflater inflater) {
        // Supplies the default component to the two-argument inflate.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishMoreRealizeDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so parent layout params are not applied
        // and the caller must add the root to a hierarchy; bind validates the new root's tag.
        return bind(inflater.inflate(R.layout.activity_wish_more_realize_detail, null, false), bindingComponent);
    }

    public static ActivityWishMoreRealizeDetailBinding bind(View view) {
        // Shortcut that supplies the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishMoreRealizeDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker. A view from a different layout, or
        // a root this class already bound (tag cleared to null), causes a RuntimeException that
        // prints the tag it found.
        if (!"layout/activity_wish_more_realize_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // All view lookup happens in the constructor; this method's only addition is the tag guard
        // above.
        return new ActivityWishMoreRealizeDetailBinding(bindingComponent, view);
    }
}
