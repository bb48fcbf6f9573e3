/*
 * Binds the comment-item layout item_study_two_comment to typed public view fields, including an
 * image list, an auth icon and a name text, so an adapter can fill each child view directly. A
 * static id-to-slot table drives mapBindings, and the constructor casts each slot into a final
 * field before calling invalidateAll. The inflate and bind overloads all end in the constructor
 * after a tag check on the root. The click variable accepted by setVariable is only kept for
 * getClick: executeBindings reads no variables and just clears the dirty flags.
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

public class ItemStudyTwoCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so these ids fill slots 1 through 21, and mapBindings needs an array
        // of 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_ll, 1);
        sViewsWithIds.put(R.id.iv_comm_img, 2);
        sViewsWithIds.put(R.id.one_rl, 3);
        sViewsWithIds.put(R.id.tv_comm_name, 4);
        sViewsWithIds.put(R.id.iv_auth, 5);
        sViewsWithIds.put(R.id.ll_zan, 6);
        sViewsWithIds.put(R.id.zan, 7);
        sViewsWithIds.put(R.id.like_num, 8);
        sViewsWithIds.put(R.id.tv_org_name, 9);
        sViewsWithIds.put(R.id.tv_comm_text, 10);
        sViewsWithIds.put(R.id.rl_comm_voice, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.voice, 13);
        sViewsWithIds.put(R.id.voice_anim, 14);
        sViewsWithIds.put(R.id.voice_time, 15);
        sViewsWithIds.put(R.id.tv_expand_or_fold, 16);
        sViewsWithIds.put(R.id.rv_img, 17);
        sViewsWithIds.put(R.id.tv_comm_time, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.no, 20);
        sViewsWithIds.put(R.id.more, 21);
    }

    public final LinearLayout itemLl;
    public final ImageView ivAuth;
    public final ImageView ivCommImg;
    /**
     * All bits set at construction, so hasPendingBindings is true until bindings run.
     * invalidateAll in the constructor overwrites the value with 2.
     */
    private long mDirtyFlags = -1L;
    private CommentAdapter mClick;
    public final TextView likeNum;
    public final LinearLayout llBottom;
    public final LinearLayout llComment;
    public final LinearLayout llZan;
    public final TextView more;
    public final TextView name;
    public final TextView no;
    public final RelativeLayout oneRl;
    public final RelativeLayout rlCommVoice;
    public final RecyclerView rvImg;
    public final TextView tvCommName;
    public final TextView tvCommText;
    public final TextView tvCommTime;
    public final TextView tvExpandOrFold;
    public final TextView tvOrgName;
    public final ImageView voice;
    public final ImageView voiceAnim;
    public final TextView voiceTime;
    public final ImageView zan;

    public ItemStudyTwoCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 22 is the highest slot, 21 (more), plus one. Lowering it would drop the last
        // ids from the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.itemLl = (LinearLayout) bindings[1];
        this.ivAuth = (ImageView) bindings[5];
        this.ivCommImg = (ImageView) bindings[2];
        this.likeNum = (TextView) bindings[8];
        this.llBottom = (LinearLayout) bindings[19];
        // Slot 0 is the root itself. Its binding tag is cleared after mapping, while id'd children
        // keep their tags.
        this.llComment = (LinearLayout) bindings[0];
        this.llComment.setTag(null);
        this.llZan = (LinearLayout) bindings[6];
        this.more = (TextView) bindings[21];
        this.name = (TextView) bindings[12];
        this.no = (TextView) bindings[20];
        this.oneRl = (RelativeLayout) bindings[3];
        this.rlCommVoice = (RelativeLayout) bindings[11];
        this.rvImg = (RecyclerView) bindings[17];
        this.tvCommName = (TextView) bindings[4];
        this.tvCommText = (TextView) bindings[10];
        this.tvCommTime = (TextView) bindings[18];
        this.tvExpandOrFold = (TextView) bindings[16];
        this.tvOrgName = (TextView) bindings[9];
        this.voice = (ImageView) bindings[13];
        this.voiceAnim = (ImageView) bindings[14];
        this.voiceTime = (TextView) bindings[15];
        this.zan = (ImageView) bindings[7];
        // Lets the data binding library find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all earlier bits with the single 0x2 bit, then schedules executeBindings
            // through requestRebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is handled. Any other id returns false, and a value that is not a
        // CommentAdapter throws ClassCastException.
        switch (variableId) {
            case 2:
                setClick((CommentAdapter) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the adapter and nothing more. No dirty bit or rebind follows, so views are unchanged.
     */
    public void setClick(CommentAdapter Click) {
        this.mClick = Click;
    }

    public CommentAdapter getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock that invalidateAll also uses. No view is
        // updated after that.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Delegates with the default binding component. DataBindingUtil attaches the inflated view to
     * root only when attachToRoot is true.
     */
    public static ItemStudyTwoCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStudyTwoCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemStudyTwoCommentBinding)DataBindingUtil.<ItemStudyTwoCommentBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_study_two_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemStudyTwoCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStudyTwoCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout parameters are not applied against
        // any container.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_study_two_comment, null, false), bindingComponent);
    }
    public static ItemStudyTwoCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStudyTwoCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout. A mismatched or missing tag throws RuntimeException,
        // naming the tag found, before any field is cast.
        if (!"layout/item_study_two_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudyTwoCommentBinding(bindingComponent, view);
    }
}
