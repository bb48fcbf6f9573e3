/*
 * Holds the views of the item_concentric_two layout as public final fields and keeps a
 * ConcentricAdapter under variable id 2. Every static inflate or bind path reaches the
 * constructor, which resolves the 21 id-mapped views plus the root from the inflated tree and then
 * schedules a first pass through invalidateAll. executeBindings only drains mDirtyFlags and writes
 * nothing to the views, so whoever holds the binding fills those fields directly. mDirtyFlags is
 * the only mutable state, and it is touched only under synchronized(this).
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.adapter.ConcentricAdapter;
import com.lzy.ninegrid.NineGridView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ItemConcentricTwoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head_image, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_org_name, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_expand_or_fold, 6);
        sViewsWithIds.put(R.id.rl_image_video, 7);
        sViewsWithIds.put(R.id.nineGrid, 8);
        sViewsWithIds.put(R.id.nice_video_player, 9);
        sViewsWithIds.put(R.id.rl_share_content, 10);
        sViewsWithIds.put(R.id.iv_share_img, 11);
        sViewsWithIds.put(R.id.tv_share_title, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.tv_delete, 15);
        sViewsWithIds.put(R.id.iv_operatetion, 16);
        sViewsWithIds.put(R.id.rl_comment, 17);
        sViewsWithIds.put(R.id.iv_like, 18);
        sViewsWithIds.put(R.id.tv_like_names, 19);
        sViewsWithIds.put(R.id.comm_line, 20);
        sViewsWithIds.put(R.id.recycler_comments, 21);
    }
    // views
    public final View commLine;
    public final ImageView ivHeadImage;
    public final ImageView ivLike;
    public final ImageView ivOperatetion;
    public final ImageView ivShareImg;
    public final LinearLayout llContent;
    /**
     * Root view from slot 0; it is private, and callers reach the root through the base class's
     * getRoot().
     */
    private final RelativeLayout mboundView0;
    public final NiceVideoPlayer niceVideoPlayer;
    public final NineGridView nineGrid;
    public final RecyclerView recyclerComments;
    public final RelativeLayout rlComment;
    public final RelativeLayout rlImageVideo;
    public final RelativeLayout rlShareContent;
    public final TextView tvAddress;
    public final TextView tvContent;
    public final TextView tvDelete;
    public final TextView tvExpandOrFold;
    public final TextView tvLikeNames;
    public final TextView tvName;
    public final TextView tvOrgName;
    public final TextView tvShareTitle;
    public final TextView tvTime;
    // variables
    private ConcentricAdapter mClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemConcentricTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One traversal of the view tree under root fills all 22 slots. A view whose class no
        // longer matches its field type fails the cast below with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.commLine = (View) bindings[20];
        this.ivHeadImage = (ImageView) bindings[1];
        this.ivLike = (ImageView) bindings[18];
        this.ivOperatetion = (ImageView) bindings[16];
        this.ivShareImg = (ImageView) bindings[11];
        this.llContent = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's layout marker tag after mapping, so passing this same view to bind
        // again fails the tag check.
        this.mboundView0.setTag(null);
        this.niceVideoPlayer = (NiceVideoPlayer) bindings[9];
        this.nineGrid = (NineGridView) bindings[8];
        this.recyclerComments = (RecyclerView) bindings[21];
        this.rlComment = (RelativeLayout) bindings[17];
        this.rlImageVideo = (RelativeLayout) bindings[7];
        this.rlShareContent = (RelativeLayout) bindings[10];
        this.tvAddress = (TextView) bindings[13];
        this.tvContent = (TextView) bindings[5];
        this.tvDelete = (TextView) bindings[15];
        this.tvExpandOrFold = (TextView) bindings[6];
        this.tvLikeNames = (TextView) bindings[19];
        this.tvName = (TextView) bindings[2];
        this.tvOrgName = (TextView) bindings[3];
        this.tvShareTitle = (TextView) bindings[12];
        this.tvTime = (TextView) bindings[14];
        setRootTag(root);
        // The initial all-ones value of mDirtyFlags is replaced here by 0x2, with a rebind
        // requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate-all bit (flag 1 in the mapping
                // below) remains and a pending flag 0 is discarded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. It is true from construction until the
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Accepts only id 2. A value of the wrong type throws ClassCastException, and an
            // unknown id returns false with nothing changed.
            case 2 :
                setClick((ConcentricAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setClick(@Nullable ConcentricAdapter Click) {
        // Stores the adapter only, without setting a dirty bit or requesting a rebind. getClick
        // hands back exactly this reference, possibly null.
        this.mClick = Click;
    }
    @Nullable
    public ConcentricAdapter getClick() {
        return mClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen in one synchronized block. A flag set by another
            // thread afterwards is kept for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemConcentricTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent and then follows the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_concentric_two into root, attaching it only when
        // attachToRoot is true, and returns the binding for its root.
        return (ItemConcentricTwoBinding)DataBindingUtil.<ItemConcentricTwoBinding>inflate(inflater, R.layout.item_concentric_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConcentricTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_* attributes are not applied against a
        // container, and then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.item_concentric_two, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConcentricTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker. Any other tag, including null
        // after a previous bind, raises a RuntimeException quoting the tag.
        if (!"layout/item_concentric_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConcentricTwoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
