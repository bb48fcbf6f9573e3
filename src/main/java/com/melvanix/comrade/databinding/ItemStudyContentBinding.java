/*
 * Wraps the views of the item_study_content layout, which include a NiceVideoPlayer, three
 * RecyclerViews, a nested like area and several TextViews, behind a private root LinearLayout.
 * Callers get an instance only through the static inflate or bind methods. Those methods reach the
 * constructor, which resolves fifteen id views in one mapBindings walk and schedules a rebind. The
 * dirty flag is guarded by this object's lock and is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings. No variables or observable fields are bound.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ItemStudyContentBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;

    public final TextView address;
    public final RecyclerView commentRv;
    public final TextView content;
    public final ImageView likeImg;
    public final LinearLayout likeLl;
    public final TextView likeNumber;
    public final RelativeLayout likeRl;
    public final TextView lookNumber;
    public final NiceVideoPlayer niceVideoPlayer;
    public final TextView read;
    public final TextView study;
    public final TextView time;
    public final TextView title;
    public final View view;
    public final RecyclerView youLikeRv;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order listed here: like_rl gets 7, like_ll 8, like_img 9 and like_number
     * 10. Each constructor cast must use the slot recorded for that id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.look_number, 4);
        sViewsWithIds.put(R.id.nice_video_player, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.like_rl, 7);
        sViewsWithIds.put(R.id.like_ll, 8);
        sViewsWithIds.put(R.id.like_img, 9);
        sViewsWithIds.put(R.id.like_number, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.read, 12);
        sViewsWithIds.put(R.id.you_like_rv, 13);
        sViewsWithIds.put(R.id.study, 14);
        sViewsWithIds.put(R.id.comment_rv, 15);
    }
    private long mDirtyFlags = -1L;

    public ItemStudyContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 16 is root slot 0 plus slots 1 to 15; any id mapped to 16 or higher would fall
        // outside this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[2];
        this.commentRv = (RecyclerView) bindings[15];
        this.content = (TextView) bindings[6];
        this.likeImg = (ImageView) bindings[9];
        this.likeLl = (LinearLayout) bindings[8];
        this.likeNumber = (TextView) bindings[10];
        this.likeRl = (RelativeLayout) bindings[7];
        this.lookNumber = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once slot 0 is filled, the root's layout tag is cleared, so bind on this view later
        // fails its tag comparison.
        this.mboundView0.setTag(null);
        // Slot 5 must hold a NiceVideoPlayer, or this cast throws during construction.
        this.niceVideoPlayer = (NiceVideoPlayer) bindings[5];
        this.read = (TextView) bindings[12];
        this.study = (TextView) bindings[14];
        this.time = (TextView) bindings[3];
        this.title = (TextView) bindings[1];
        this.view = (View) bindings[11];
        this.youLikeRv = (RecyclerView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting bit 0x1 makes the binding pending again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock its writers use, so a reset made by executeBindings on
     * another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so no id is matched and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Swaps the flags to zero under the lock, which ends the pending state because there are no
     * view values to set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemStudyContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation with a parent goes through DataBindingUtil for the item_study_content layout, with
     * the supplied binding component.
     */
    public static ItemStudyContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemStudyContentBinding)DataBindingUtil.<ItemStudyContentBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_study_content, root, attachToRoot, bindingComponent);
    }
    public static ItemStudyContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then checks the result through bind.
     */
    public static ItemStudyContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_study_content, null, false), bindingComponent);
    }
    public static ItemStudyContentBinding bind(View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is the item_study_content root tag. Any other tag, including
     * null, throws a RuntimeException.
     */
    public static ItemStudyContentBinding bind(View view, DataBindingComponent bindingComponent)  {
        if (!"layout/item_study_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudyContentBinding(bindingComponent, view);
    }
}
