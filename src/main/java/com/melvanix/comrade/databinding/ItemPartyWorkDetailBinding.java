/*
 * Wraps an inflated item_party_work_detail view tree and exposes each of its 31 id-mapped views as
 * a public final field, so callers can fill in content without findViewById. Every static inflate
 * overload ends in bind. Some get there directly and some through DataBindingUtil. bind checks the
 * root's tag and then runs the constructor, which collects all mapped views from the tree in one
 * pass. The layout declares no variables or observable fields. The dirty-flag methods therefore
 * only record whether a rebind is pending, and executeBindings writes nothing into the views. The
 * fields hold whatever the caller sets.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvanix.comrade.R;

public class ItemPartyWorkDetailBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots start at 1
     * because slot 0 holds the root. The casts in the constructor depend on these slot numbers.
     * Adding a view therefore needs a new key here, a larger array size in the constructor, and a
     * matching field assignment.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.iv_nick_img, 2);
        sViewsWithIds.put(R.id.ll_item, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_org, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.rl_voice, 8);
        sViewsWithIds.put(R.id.iv_video, 9);
        sViewsWithIds.put(R.id.voice_anim, 10);
        sViewsWithIds.put(R.id.nineGrid, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.ll_report, 13);
        sViewsWithIds.put(R.id.tv_report, 14);
        sViewsWithIds.put(R.id.ll_eye, 15);
        sViewsWithIds.put(R.id.tv_eye_num, 16);
        sViewsWithIds.put(R.id.tv_all_answer, 17);
        sViewsWithIds.put(R.id.tv_answer_num, 18);
        sViewsWithIds.put(R.id.ll_publish, 19);
        sViewsWithIds.put(R.id.iv_comm_img, 20);
        sViewsWithIds.put(R.id.one_rl, 21);
        sViewsWithIds.put(R.id.iv_top, 22);
        sViewsWithIds.put(R.id.comment_num, 23);
        sViewsWithIds.put(R.id.ll_zan, 24);
        sViewsWithIds.put(R.id.zan, 25);
        sViewsWithIds.put(R.id.like_num, 26);
        sViewsWithIds.put(R.id.tv_comm_text, 27);
        sViewsWithIds.put(R.id.tv_expand_or_fold, 28);
        sViewsWithIds.put(R.id.rv_img, 29);
        sViewsWithIds.put(R.id.tv_comm_time, 30);
        sViewsWithIds.put(R.id.rv_comment, 31);
    }
    // views
    /**
     * 评论头像
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCommImg;
    /**
     * 发布人头像
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivNickImg;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivTop;
    /**
     * 视频
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivVideo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llEye;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llItem;
    /**
     * 发起人
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llPublish;
    /**
     * 举报
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llReport;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llZan;
    /**
     * The root view from slot 0. It is kept private and is used only to clear its tag during
     * construction.
     */
    @android.support.annotation.Nullable
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.lzy.ninegrid.NineGridView nineGrid;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout oneRl;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlItem;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlVoice;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvComment;
    /**
     * 九宫格
     */
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvImg;

    /**
     * Every bit is set at first, and the constructor's invalidateAll narrows this to bit 0 (0x1L),
     * the only flag this class knows. Any nonzero value means a rebind is pending. It is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * 评论数
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView commentNum;
    /**
     * 全部回复
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAllAnswer;
    /**
     * 回复数
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAnswerNum;
    /**
     * 评论文字
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCommText;
    /**
     * 评论时间
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCommTime;
    /**
     * 内容
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvContent;
    /**
     * 展开/收起
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvExpandOrFold;
    /**
     * 围观人数
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvEyeNum;
    /**
     * 发布人名字
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvName;
    /**
     * 单位
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOrg;
    /**
     * 举报
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvReport;
    /**
     * 发布时间
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    /**
     * 语音动画
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView voiceAnim;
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
     * Expects root to be the root of an item_party_work_detail layout that still carries its
     * layout tag. The third super argument, 0, registers no observable fields, which is why
     * onFieldChange has no cases.
     */
    public ItemPartyWorkDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The size must be one more than the largest slot in sViewsWithIds. Here 32 covers the
        // root at slot 0 plus slots 1 through 31.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.commentNum = (android.widget.TextView) bindings[23];
        this.ivCommImg = (android.widget.ImageView) bindings[20];
        this.ivNickImg = (android.widget.ImageView) bindings[2];
        this.ivTop = (android.widget.ImageView) bindings[22];
        this.ivVideo = (android.widget.ImageView) bindings[9];
        this.likeNum = (android.widget.TextView) bindings[26];
        this.llEye = (android.widget.LinearLayout) bindings[15];
        this.llItem = (android.widget.LinearLayout) bindings[3];
        this.llPublish = (android.widget.LinearLayout) bindings[19];
        this.llReport = (android.widget.LinearLayout) bindings[13];
        this.llZan = (android.widget.LinearLayout) bindings[24];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this the root's plain tag is null. A second static bind on the same view would
        // then fail the tag check and throw.
        this.mboundView0.setTag(null);
        this.nineGrid = (com.lzy.ninegrid.NineGridView) bindings[11];
        this.oneRl = (android.widget.RelativeLayout) bindings[21];
        this.rlItem = (android.widget.RelativeLayout) bindings[1];
        this.rlVoice = (android.widget.RelativeLayout) bindings[8];
        this.rvComment = (android.support.v7.widget.RecyclerView) bindings[31];
        this.rvImg = (android.support.v7.widget.RecyclerView) bindings[29];
        this.tvAllAnswer = (android.widget.TextView) bindings[17];
        this.tvAnswerNum = (android.widget.TextView) bindings[18];
        this.tvCommText = (android.widget.TextView) bindings[27];
        this.tvCommTime = (android.widget.TextView) bindings[30];
        this.tvContent = (android.widget.TextView) bindings[7];
        this.tvExpandOrFold = (android.widget.TextView) bindings[28];
        this.tvEyeNum = (android.widget.TextView) bindings[16];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvOrg = (android.widget.TextView) bindings[5];
        this.tvReport = (android.widget.TextView) bindings[14];
        this.tvTime = (android.widget.TextView) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.voiceAnim = (android.widget.ImageView) bindings[10];
        this.zan = (android.widget.ImageView) bindings[25];
        // setRootTag attaches this binding to the root before a rebind is requested, so
        // DataBindingUtil can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0 alone, even if more bits were set before, such as the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before it runs lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads true from construction until executeBindings clears the flags. The lock keeps
            // the read consistent with that clearing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // The layout has no variables, so every variableId is reported as not handled and the
        // passed object is ignored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no id can match and a field change never
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock stops invalidateAll from setting a bit
        // between the read and the reset. Nothing is then written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this class. When attachToRoot is
        // true, the new view is also added to root.
        return (ItemPartyWorkDetailBinding)android.databinding.DataBindingUtil.<ItemPartyWorkDetailBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_party_work_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent and without attaching means LayoutInflater ignores the root's
        // layout_ attributes. The result is passed straight to the tag check in bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_party_work_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException with the tag in the message. For
        // example, a view without a tag gives "view tag isn't correct on view:null".
        if (!"layout/item_party_work_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartyWorkDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
