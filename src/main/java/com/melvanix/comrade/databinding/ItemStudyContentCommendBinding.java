/*
 * Binds the comment-item layout item_study_content_commend to typed public view fields, so an
 * adapter can reach each child view directly. A static table maps view ids to slots in the array
 * that mapBindings fills. The constructor casts those slots into final fields and then calls
 * invalidateAll. All static inflate and bind overloads end in the constructor, and the bind path
 * first checks the root's layout tag. The click variable is only stored: executeBindings reads no
 * variables, so a rebind just clears the dirty flags and updates no view.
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
import com.melvanix.comrade.page.main.adapter.CommentAdapter;

public class ItemStudyContentCommendBinding extends ViewDataBinding {
    /**
     * This layout has no included layouts, so mapBindings gets null here and maps only this
     * layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the mapBindings array is the root, so the id'd views fill slots 1 through 20.
        // The array passed to mapBindings therefore needs 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_ll, 1);
        sViewsWithIds.put(R.id.iv_comm_img, 2);
        sViewsWithIds.put(R.id.one_rl, 3);
        sViewsWithIds.put(R.id.tv_comm_name, 4);
        sViewsWithIds.put(R.id.comment_num, 5);
        sViewsWithIds.put(R.id.ll_zan, 6);
        sViewsWithIds.put(R.id.zan, 7);
        sViewsWithIds.put(R.id.like_num, 8);
        sViewsWithIds.put(R.id.tv_org_name, 9);
        sViewsWithIds.put(R.id.tv_comm_text, 10);
        sViewsWithIds.put(R.id.rl_comm_voice, 11);
        sViewsWithIds.put(R.id.voice, 12);
        sViewsWithIds.put(R.id.voice_anim, 13);
        sViewsWithIds.put(R.id.voice_time, 14);
        sViewsWithIds.put(R.id.tv_expand_or_fold, 15);
        sViewsWithIds.put(R.id.img_recycler, 16);
        sViewsWithIds.put(R.id.tv_comm_time, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.no, 19);
        sViewsWithIds.put(R.id.more, 20);
    }

    public final TextView commentNum;
    public final RecyclerView imgRecycler;
    public final LinearLayout itemLl;
    public final ImageView ivCommImg;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. The constructor's invalidateAll then replaces the value with 2.
     */
    private long mDirtyFlags = -1L;
    private CommentAdapter mClick;
    public final TextView likeNum;
    public final LinearLayout llBottom;
    public final LinearLayout llComment;
    public final LinearLayout llZan;
    public final TextView more;
    public final TextView no;
    public final RelativeLayout oneRl;
    public final RelativeLayout rlCommVoice;
    public final TextView tvCommName;
    public final TextView tvCommText;
    public final TextView tvCommTime;
    public final TextView tvExpandOrFold;
    public final TextView tvOrgName;
    public final ImageView voice;
    public final ImageView voiceAnim;
    public final TextView voiceTime;
    public final ImageView zan;

    public ItemStudyContentCommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 21 is the highest slot, 20 (more), plus one. A smaller size would leave the
        // last ids with no slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.commentNum = (TextView) bindings[5];
        this.imgRecycler = (RecyclerView) bindings[16];
        this.itemLl = (LinearLayout) bindings[1];
        this.ivCommImg = (ImageView) bindings[2];
        this.likeNum = (TextView) bindings[8];
        this.llBottom = (LinearLayout) bindings[18];
        // Slot 0 is the root view itself. Its tag is cleared after mapping so the layout's binding
        // tag does not stay on it.
        this.llComment = (LinearLayout) bindings[0];
        this.llComment.setTag(null);
        this.llZan = (LinearLayout) bindings[6];
        this.more = (TextView) bindings[20];
        this.no = (TextView) bindings[19];
        this.oneRl = (RelativeLayout) bindings[3];
        this.rlCommVoice = (RelativeLayout) bindings[11];
        this.tvCommName = (TextView) bindings[4];
        this.tvCommText = (TextView) bindings[10];
        this.tvCommTime = (TextView) bindings[17];
        this.tvExpandOrFold = (TextView) bindings[15];
        this.tvOrgName = (TextView) bindings[9];
        this.voice = (ImageView) bindings[12];
        this.voiceAnim = (ImageView) bindings[13];
        this.voiceTime = (TextView) bindings[14];
        this.zan = (ImageView) bindings[7];
        // Records this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier bits are replaced by the single 0x2 bit.
            // requestRebind then schedules executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted. Other ids return false, so the caller learns this layout
        // has no such variable. A value of another type throws ClassCastException at the cast.
        switch (variableId) {
            case 2:
                setClick((CommentAdapter) variable);
                return true;
        }
        return false;
    }

    /**
     * Only keeps the adapter for getClick. No dirty bit is set and no rebind is requested, so no
     * view changes.
     */
    public void setClick(CommentAdapter Click) {
        this.mClick = Click;
    }

    public CommentAdapter getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout binds no observable fields, so returning false means no field change ever
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidation is not half-seen. Nothing is bound afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component. DataBindingUtil then inflates the layout and attaches it
     * to root only when attachToRoot is true.
     */
    public static ItemStudyContentCommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStudyContentCommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemStudyContentCommendBinding)DataBindingUtil.<ItemStudyContentCommendBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_study_content_commend, root, attachToRoot, bindingComponent);
    }
    public static ItemStudyContentCommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStudyContentCommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from the XML are not resolved
        // against any container.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_study_content_commend, null, false), bindingComponent);
    }
    public static ItemStudyContentCommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStudyContentCommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from another layout, or one with
        // no tag, fails here with RuntimeException and never reaches the field casts.
        if (!"layout/item_study_content_commend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudyContentCommendBinding(bindingComponent, view);
    }
}
