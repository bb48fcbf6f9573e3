/*
 * Gives typed access to the views of the item_online_exam_question_judgement layout, so callers
 * can fill them without id lookups. Construction maps the inflated tree once into a 16-slot array,
 * copies each slot into a field, then schedules a binding pass. The layout has no variables and no
 * observed fields, so that pass only clears the single dirty flag that invalidateAll sets. Callers
 * enter through the static inflate or bind methods, and bind accepts only a root tagged for this
 * layout.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemOnlineExamQuestionJudgementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Pairs each view id with its slot in the array that mapBindings returns. Slot 0 is absent
        // because the root is matched by its layout tag instead of an id, so slots 0 to 15 give
        // the count of 16 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_single_more, 1);
        sViewsWithIds.put(R.id.tv_prompt_text, 2);
        sViewsWithIds.put(R.id.recycler_question, 3);
        sViewsWithIds.put(R.id.ll_yes, 4);
        sViewsWithIds.put(R.id.cb_yes, 5);
        sViewsWithIds.put(R.id.tv_yes, 6);
        sViewsWithIds.put(R.id.ll_no, 7);
        sViewsWithIds.put(R.id.cb_no, 8);
        sViewsWithIds.put(R.id.tv_no, 9);
        sViewsWithIds.put(R.id.ll_analysis, 10);
        sViewsWithIds.put(R.id.tv_one, 11);
        sViewsWithIds.put(R.id.tv_answer, 12);
        sViewsWithIds.put(R.id.tv_two, 13);
        sViewsWithIds.put(R.id.tv_problem_solving, 14);
        sViewsWithIds.put(R.id.recycler_solving, 15);
    }

    @NonNull
    public final CheckBox cbNo;
    @NonNull
    public final CheckBox cbYes;
    @NonNull
    public final ImageView ivSingleMore;
    @NonNull
    public final LinearLayout llAnalysis;
    @NonNull
    public final LinearLayout llNo;
    @NonNull
    public final LinearLayout llYes;
    /**
     * Pending-work bits, read and written only under this object's lock; 0 means nothing is
     * pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerQuestion;
    @NonNull
    public final RecyclerView recyclerSolving;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvProblemSolving;
    @NonNull
    public final TextView tvPromptText;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvYes;

    public ItemOnlineExamQuestionJudgementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end narrows it to 1.
        this.mDirtyFlags = -1L;
        // Walks the tree under root once, and each view whose id is in sViewsWithIds lands at its
        // mapped slot, e.g. cb_no at 8. Each cast below depends on the layout holding that widget
        // type in that slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.cbNo = (CheckBox) bindings[8];
        this.cbYes = (CheckBox) bindings[5];
        this.ivSingleMore = (ImageView) bindings[1];
        this.llAnalysis = (LinearLayout) bindings[10];
        this.llNo = (LinearLayout) bindings[7];
        this.llYes = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched, so a later bind on this same root finds
        // a null tag and throws.
        this.mboundView0.setTag((Object) null);
        this.recyclerQuestion = (RecyclerView) bindings[3];
        this.recyclerSolving = (RecyclerView) bindings[15];
        this.tvAnswer = (TextView) bindings[12];
        this.tvNo = (TextView) bindings[9];
        this.tvOne = (TextView) bindings[11];
        this.tvProblemSolving = (TextView) bindings[14];
        this.tvPromptText = (TextView) bindings[2];
        this.tvTwo = (TextView) bindings[13];
        this.tvYes = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * The super call registered 0 observable fields, so no field change can request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the lock; with no expressions to apply, a pass leaves the
     * views untouched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOnlineExamQuestionJudgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlineExamQuestionJudgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOnlineExamQuestionJudgementBinding) DataBindingUtil.inflate(inflater, R.layout.item_online_exam_question_judgement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOnlineExamQuestionJudgementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, then goes through bind so the
     * root tag is checked.
     */
    @NonNull
    public static ItemOnlineExamQuestionJudgementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_online_exam_question_judgement, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemOnlineExamQuestionJudgementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlineExamQuestionJudgementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound here, carries a different or null tag
        // and is rejected.
        if ("layout/item_online_exam_question_judgement_0".equals(view.getTag())) {
            return new ItemOnlineExamQuestionJudgementBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
