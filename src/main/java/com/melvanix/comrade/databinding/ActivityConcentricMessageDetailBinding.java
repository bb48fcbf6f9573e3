/*
 * Binds the message detail layout to typed view fields. The static id table gives each view id a
 * slot. The constructor asks mapBindings for a 28-slot array and casts each slot into a final
 * field. The static inflate and bind methods are the only ways shown to build an instance.
 * invalidateAll, hasPendingBindings and executeBindings share the dirty flags and touch them only
 * under the instance lock. One variable, the click handler activity, can be set through
 * setVariable or setClick, but executeBindings only resets the flags and pushes nothing into the
 * views.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.activity.ConcentricMessageDetailActivity;
import com.melvanix.comrade.view.CommentEditText;
import com.lzy.ninegrid.NineGridView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ActivityConcentricMessageDetailBinding extends ViewDataBinding {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because
        // mapBindings puts the root view there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_message_detail, 1);
        sViewsWithIds.put(R.id.iv_head_image, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_org_name, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_expand_or_fold, 7);
        sViewsWithIds.put(R.id.rl_image_video, 8);
        sViewsWithIds.put(R.id.nineGrid, 9);
        sViewsWithIds.put(R.id.nice_video_player, 10);
        sViewsWithIds.put(R.id.rl_share_content, 11);
        sViewsWithIds.put(R.id.iv_share_img, 12);
        sViewsWithIds.put(R.id.tv_share_title, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.tv_delete, 16);
        sViewsWithIds.put(R.id.iv_operatetion, 17);
        sViewsWithIds.put(R.id.rl_comment, 18);
        sViewsWithIds.put(R.id.iv_like, 19);
        sViewsWithIds.put(R.id.tv_like_names, 20);
        sViewsWithIds.put(R.id.comm_line, 21);
        sViewsWithIds.put(R.id.recycler_comments, 22);
        sViewsWithIds.put(R.id.comment_edit_layout, 23);
        sViewsWithIds.put(R.id.comment_line, 24);
        sViewsWithIds.put(R.id.comment_send_button, 25);
        sViewsWithIds.put(R.id.comment_edittext, 26);
        sViewsWithIds.put(R.id.comment_line, 27);
    }

    /**
     * Each public field is a view found once by id in the constructor and never reassigned, so
     * callers can use it directly without findViewById.
     */
    @NonNull
    public final View commLine;
    @NonNull
    public final LinearLayout commentEditLayout;
    @NonNull
    public final CommentEditText commentEdittext;
    @NonNull
    public final View commentLine;
    @NonNull
    public final View commentLine1;
    @NonNull
    public final TextView commentSendButton;
    @NonNull
    public final FrameLayout flMessageDetail;
    @NonNull
    public final ImageView ivHeadImage;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivOperatetion;
    @NonNull
    public final ImageView ivShareImg;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final NiceVideoPlayer niceVideoPlayer;
    @NonNull
    public final NineGridView nineGrid;
    @NonNull
    public final RecyclerView recyclerComments;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final RelativeLayout rlImageVideo;
    @NonNull
    public final RelativeLayout rlShareContent;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvExpandOrFold;
    @NonNull
    public final TextView tvLikeNames;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrgName;
    @NonNull
    public final TextView tvShareTitle;
    @NonNull
    public final TextView tvTime;
    // variables
    private ConcentricMessageDetailActivity mClick;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Order matters here: the fields are filled first, then the root tag is cleared and recorded,
     * and only then does invalidateAll ask for the first binding pass.
     */
    public ActivityConcentricMessageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 registers no observable fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        // 28 is one more than the highest slot in sViewsWithIds (27); a smaller count would make
        // the highest-index reads below throw an index error.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the view found for that id has another type, for
        // example if slot 26 held a plain EditText instead of a CommentEditText.
        this.commLine = (View) bindings[21];
        this.commentEditLayout = (LinearLayout) bindings[23];
        this.commentEdittext = (CommentEditText) bindings[26];
        this.commentLine = (View) bindings[24];
        this.commentLine1 = (View) bindings[27];
        this.commentSendButton = (TextView) bindings[25];
        this.flMessageDetail = (FrameLayout) bindings[1];
        this.ivHeadImage = (ImageView) bindings[2];
        this.ivLike = (ImageView) bindings[19];
        this.ivOperatetion = (ImageView) bindings[17];
        this.ivShareImg = (ImageView) bindings[12];
        this.llContent = (LinearLayout) bindings[5];
        // Slot 0 is the root view; clearing its tag removes the layout marker string, so a later
        // bind call on this same view would fail the tag check.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.niceVideoPlayer = (NiceVideoPlayer) bindings[10];
        this.nineGrid = (NineGridView) bindings[9];
        this.recyclerComments = (RecyclerView) bindings[22];
        this.rlComment = (RelativeLayout) bindings[18];
        this.rlImageVideo = (RelativeLayout) bindings[8];
        this.rlShareContent = (RelativeLayout) bindings[11];
        this.tvAddress = (TextView) bindings[14];
        this.tvContent = (TextView) bindings[6];
        this.tvDelete = (TextView) bindings[16];
        this.tvExpandOrFold = (TextView) bindings[7];
        this.tvLikeNames = (TextView) bindings[20];
        this.tvName = (TextView) bindings[3];
        this.tvOrgName = (TextView) bindings[4];
        this.tvShareTitle = (TextView) bindings[13];
        this.tvTime = (TextView) bindings[15];
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so a first binding pass is requested as soon as the object
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which reads and clears
        // the same field on another path.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setClick((com.melvanix.comrade.page.concentric.activity.ConcentricMessageDetailActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setClick(@Nullable ConcentricMessageDetailActivity Click) {
        this.mClick = Click;
    }
    @Nullable
    public ConcentricMessageDetailActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityConcentricMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and returns its binding; the cast narrows
        // the result to this class.
        return (ActivityConcentricMessageDetailBinding) DataBindingUtil.<ActivityConcentricMessageDetailBinding>inflate(inflater, R.layout.activity_concentric_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConcentricMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then goes through bind, so the tag check also guards this path.
        return bind(inflater.inflate(R.layout.activity_concentric_message_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConcentricMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricMessageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string. A null tag or the marker of a different
        // layout fails equals, and the exception message shows the tag found, such as "null".
        if (!"layout/activity_concentric_message_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConcentricMessageDetailBinding(bindingComponent, view);
    }
}
