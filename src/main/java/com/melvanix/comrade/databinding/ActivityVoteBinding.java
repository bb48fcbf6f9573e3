/*
 * Exposes the views of activity_vote: a title bar with back, title and right-hand image controls,
 * an answer-result area, timer and vote-count texts, and a RecyclerView. No variables are bound,
 * so setVariable returns false for any id and executeBindings only clears the dirty flags. Callers
 * obtain an instance through inflate or bind. bind checks the root tag, and the constructor fills
 * eleven slots into fields and schedules one rebind.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;

public class ActivityVoteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 10 are found by id and slot 0 is the root; the size 11 passed to mapBindings
        // must stay one past slot 10.
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.answer_result, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.iv_right_img, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.top_ll, 8);
        sViewsWithIds.put(R.id.vote_num, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }

    @NonNull
    public final android.widget.LinearLayout answerResult;
    @NonNull
    public final android.widget.ImageView ivRightImg;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llRight;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.RelativeLayout rlBackColor;
    @NonNull
    public final android.widget.TextView timer;
    @NonNull
    public final android.widget.LinearLayout topLl;
    @NonNull
    public final android.widget.TextView tvTitleName;
    @NonNull
    public final android.widget.TextView voteNum;

    /**
     * Every bit is set at the start; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityVoteBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the layout's view class at that slot; slot 10, for instance, must
        // be a RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.answerResult = (android.widget.LinearLayout) bindings[4];
        this.ivRightImg = (android.widget.ImageView) bindings[6];
        this.llBack = (android.widget.LinearLayout) bindings[2];
        this.llRight = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared here.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[10];
        this.rlBackColor = (android.widget.RelativeLayout) bindings[1];
        this.timer = (android.widget.TextView) bindings[7];
        this.topLl = (android.widget.LinearLayout) bindings[8];
        this.tvTitleName = (android.widget.TextView) bindings[3];
        this.voteNum = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, covers the whole layout and keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variable exists to set, so every id is answered with false and the value is
            // ignored.
            variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pass only resets the flags under the lock; no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the tag on the new root.
        return bind(inflater.inflate(R.layout.activity_vote, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast expects this class.
        return (ActivityVoteBinding)android.databinding.DataBindingUtil.<ActivityVoteBinding>inflate(inflater, R.layout.activity_vote, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityVoteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking the tag "layout/activity_vote_0" throws RuntimeException, so binding a
        // view from another layout fails here rather than later.
        if (!"layout/activity_vote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVoteBinding(bindingComponent, view);
    }
}
