/*
 * Wraps an inflated item_party_work_detail_comment view tree and exposes 21 id-mapped views plus
 * the root as public final fields. The inflate overloads lead to bind, which checks the root tag
 * before the constructor maps every view in one pass. Unlike the sibling item binding, the root is
 * public here as llComment, so callers can reach the whole row. With no variables or observable
 * fields, the flag methods only track a pending rebind, and the views keep whatever the caller
 * sets.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvanix.comrade.R;

public class ItemPartyWorkDetailCommentBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its array slot, numbered 1 through 21. Slot 0 is left for the root. Each
     * slot must match the index cast in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_ll, 1);
        sViewsWithIds.put(R.id.iv_comm_img, 2);
        sViewsWithIds.put(R.id.one_rl, 3);
        sViewsWithIds.put(R.id.tv_comm_name, 4);
        sViewsWithIds.put(R.id.iv_good_comment, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
        sViewsWithIds.put(R.id.comment_num, 7);
        sViewsWithIds.put(R.id.ll_zan, 8);
        sViewsWithIds.put(R.id.zan, 9);
        sViewsWithIds.put(R.id.like_num, 10);
        sViewsWithIds.put(R.id.tv_org_name, 11);
        sViewsWithIds.put(R.id.tv_comm_text, 12);
        sViewsWithIds.put(R.id.rl_comm_voice, 13);
        sViewsWithIds.put(R.id.voice, 14);
        sViewsWithIds.put(R.id.voice_anim, 15);
        sViewsWithIds.put(R.id.voice_time, 16);
        sViewsWithIds.put(R.id.tv_expand_or_fold, 17);
        sViewsWithIds.put(R.id.tv_comm_time, 18);
        sViewsWithIds.put(R.id.tv_more, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.no, 21);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView commentNum;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout itemLl;
    /**
     * 评论头像
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCommImg;
    /**
     * 是否是精选评论
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivGoodComment;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivTop;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llBottom;
    /**
     * 评论布局
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout llComment;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llZan;
    @android.support.annotation.NonNull
    public final android.widget.TextView no;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout oneRl;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlCommVoice;
    /**
     * 评论用户名
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCommName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCommText;
    /**
     * 评论时间
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCommTime;
    /**
     * 展开/收起
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvExpandOrFold;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMore;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOrgName;
    @android.support.annotation.NonNull
    public final android.widget.ImageView voice;
    @android.support.annotation.NonNull
    public final android.widget.ImageView voiceAnim;
    @android.support.annotation.NonNull
    public final android.widget.TextView voiceTime;
    /**
     * 赞图标
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView zan;
    /**
     * 点赞数
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView likeNum;

    /**
     * Starts with every bit set, then drops to 0x1L once the constructor calls invalidateAll. A
     * nonzero value means a rebind is pending, and every access takes the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super means no observable fields are watched, which matches the empty switch
     * in onFieldChange.
     */
    public ItemPartyWorkDetailCommentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots: 21 mapped views plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.commentNum = (android.widget.TextView) bindings[7];
        this.itemLl = (android.widget.LinearLayout) bindings[1];
        this.ivCommImg = (android.widget.ImageView) bindings[2];
        this.ivGoodComment = (android.widget.ImageView) bindings[5];
        this.ivTop = (android.widget.ImageView) bindings[6];
        this.likeNum = (android.widget.TextView) bindings[10];
        this.llBottom = (android.widget.LinearLayout) bindings[20];
        this.llComment = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's plain tag means a repeated static bind on this view fails the tag
        // check.
        this.llComment.setTag(null);
        this.llZan = (android.widget.LinearLayout) bindings[8];
        this.no = (android.widget.TextView) bindings[21];
        this.oneRl = (android.widget.RelativeLayout) bindings[3];
        this.rlCommVoice = (android.widget.RelativeLayout) bindings[13];
        this.tvCommName = (android.widget.TextView) bindings[4];
        this.tvCommText = (android.widget.TextView) bindings[12];
        this.tvCommTime = (android.widget.TextView) bindings[18];
        this.tvExpandOrFold = (android.widget.TextView) bindings[17];
        this.tvMore = (android.widget.TextView) bindings[19];
        this.tvOrgName = (android.widget.TextView) bindings[11];
        this.voice = (android.widget.ImageView) bindings[14];
        this.voiceAnim = (android.widget.ImageView) bindings[15];
        this.voiceTime = (android.widget.TextView) bindings[16];
        this.zan = (android.widget.ImageView) bindings[9];
        // Attaches this binding to the root first, so the rebind requested next belongs to a
        // binding that can already be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag listed in the flag mapping at the end of the
                // class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // No layout variables exist, so false is returned for any id and the object is dropped.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because no observable fields were registered, so field changes never
        // trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero atomically with respect to invalidateAll. Views are left
        // untouched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Relies on DataBindingUtil returning this class for item_party_work_detail_comment. root
        // supplies the layout params, and attachToRoot decides whether the view is added to it.
        return (ItemPartyWorkDetailCommentBinding)android.databinding.DataBindingUtil.<ItemPartyWorkDetailCommentBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_party_work_detail_comment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailCommentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_party_work_detail_comment, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailCommentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailCommentBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or null tag throws RuntimeException, and the message ends with the tag value.
        if (!"layout/item_party_work_detail_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartyWorkDetailCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
