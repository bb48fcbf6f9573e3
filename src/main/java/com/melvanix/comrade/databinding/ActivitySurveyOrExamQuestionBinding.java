/*
 * Holds typed references to the views of the activity_survey_or_exam_question layout, which
 * declares no variables or expressions. The constructor maps the tree into a 9-slot array and
 * keeps the root in a private field. It clears the root's tag and requests a binding pass, which
 * only resets the dirty flag. Each static inflate and bind overload ends in the constructor once
 * the root tag is confirmed.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ActivitySurveyOrExamQuestionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are looked up by id. Slot 0, the root, is left out and filled from its
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.answer_result, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.iv_right_img, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }

    @NonNull
    public final LinearLayout answerResult;
    @NonNull
    public final ImageView ivRightImg;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llRight;
    /**
     * The root LinearLayout is held privately; callers reach it through the binding's root view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlBackColor;
    /**
     * Typed as a TextView in this layout, so it must be driven as text and not as a Chronometer.
     */
    @NonNull
    public final TextView timer;
    @NonNull
    public final TextView tvTitleName;
    /**
     * -1 leaves the binding pending until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public ActivitySurveyOrExamQuestionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots cover the root in slot 0 and the eight ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.answerResult = (LinearLayout) bindings[4];
        this.ivRightImg = (ImageView) bindings[6];
        this.llBack = (LinearLayout) bindings[2];
        this.llRight = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that let the root be found during mapping.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[8];
        this.rlBackColor = (RelativeLayout) bindings[1];
        this.timer = (TextView) bindings[7];
        this.tvTitleName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. Setting it makes hasPendingBindings true until executeBindings
            // runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only clears the flags under the lock. No view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySurveyOrExamQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyOrExamQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySurveyOrExamQuestionBinding>inflate(inflater, R.layout.activity_survey_or_exam_question, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySurveyOrExamQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyOrExamQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_survey_or_exam_question, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySurveyOrExamQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyOrExamQuestionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when the view is not the tagged root
        // of this layout.
        if (!"layout/activity_survey_or_exam_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivitySurveyOrExamQuestionBinding(bindingComponent, view);
    }

}
