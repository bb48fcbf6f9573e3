/*
 * Gives typed access to the item_concentric_message layout: a RelativeLayout root and twelve
 * identified views, including a NineGridView and a NiceVideoPlayer. It also keeps a
 * ConcentricMessageAdapter set through setClick. bind() checks the root's layout tag, and then the
 * constructor maps all views in one hierarchy walk and casts each slot to its field. setVariable
 * accepts only id 2. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * a lock to track whether a rebind is pending.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.adapter.ConcentricMessageAdapter;
import com.lzy.ninegrid.NineGridView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ItemConcentricMessageBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot. For example, nineGrid is at slot 9, so the constructor casts
     * bindings[9] to NineGridView. The twelve ids fill slots 1 to 12, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head_image, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_org_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.rl_circle_publish, 7);
        sViewsWithIds.put(R.id.rl_image_video, 8);
        sViewsWithIds.put(R.id.nineGrid, 9);
        sViewsWithIds.put(R.id.nice_video_player, 10);
        sViewsWithIds.put(R.id.iv_share_img, 11);
        sViewsWithIds.put(R.id.tv_content_publish, 12);
    }
    @NonNull
    public final ImageView ivHeadImage;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivShareImg;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final NiceVideoPlayer niceVideoPlayer;
    @NonNull
    public final NineGridView nineGrid;
    @NonNull
    public final RelativeLayout rlCirclePublish;
    @NonNull
    public final RelativeLayout rlImageVideo;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContentPublish;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrgName;
    @NonNull
    public final TextView tvTime;
    /**
     * Set through setClick, or through setVariable with id 2.
     */
    private ConcentricMessageAdapter mClick;

    /**
     * Every bit is set at creation, so a fresh binding reports pending bindings until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemConcentricMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 13 is the highest slot, 12, plus one, so the root at slot 0 and every
        // mapped view get an entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivHeadImage = (ImageView) bindings[1];
        this.ivLike = (ImageView) bindings[6];
        this.ivShareImg = (ImageView) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root once bind() has accepted the view and the mapping is
        // done.
        this.mboundView0.setTag(null);
        this.niceVideoPlayer = (NiceVideoPlayer) bindings[10];
        this.nineGrid = (NineGridView) bindings[9];
        this.rlCirclePublish = (RelativeLayout) bindings[7];
        this.rlImageVideo = (RelativeLayout) bindings[8];
        this.tvContent = (TextView) bindings[5];
        this.tvContentPublish = (TextView) bindings[12];
        this.tvName = (TextView) bindings[2];
        this.tvOrgName = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the flags to 0x2, which is non-zero, then schedules a rebind, so
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
    
            // Id 2 is the only id handled. A non-null value that is not a ConcentricMessageAdapter
            // fails the cast with ClassCastException.
            case 2 :
                setClick((ConcentricMessageAdapter) variable);
                break;
        // Unknown ids are ignored, and false is returned.
        default:
            variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        return false;
    }
    @Nullable
    public ConcentricMessageAdapter getClick() {
        return mClick;
    }
    public void setClick(@Nullable ConcentricMessageAdapter Click) {
        // Only stores the adapter. It does not mark the binding dirty or schedule a rebind.
        this.mClick = Click;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock shared with invalidateAll, so no update is
        // lost between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemConcentricMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ItemConcentricMessageBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_concentric_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConcentricMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the view to bind() so the tag check still
        // runs.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_concentric_message, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConcentricMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricMessageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A missing or different tag throws a
        // RuntimeException that includes the tag found.
        if (!"layout/item_concentric_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConcentricMessageBinding(bindingComponent, view);
    }
}
