/*
 * Gives typed access to the views of the item_online_exam_question_radio layout: an image, text
 * views, a LinearLayout and three RecyclerViews. Construction fills an 11-slot array from the
 * inflated tree, copies the slots into fields and queues a binding pass. The dirty flag is the
 * only shared state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the same lock. Static inflate overloads create the views, and bind checks the
 * root tag before wrapping an existing view.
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
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemOnlineExamQuestionRadioBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 hold views found by id; slot 0 is reserved for the root, which is found by
        // its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_single_more, 1);
        sViewsWithIds.put(R.id.tv_prompt_text, 2);
        sViewsWithIds.put(R.id.recycler_question, 3);
        sViewsWithIds.put(R.id.lv_select, 4);
        sViewsWithIds.put(R.id.ll_analysis, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.tv_answer, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.tv_problem_solving, 9);
        sViewsWithIds.put(R.id.recycler_solving, 10);
    }

    @NonNull
    public final ImageView ivSingleMore;
    @NonNull
    public final LinearLayout llAnalysis;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView lvSelect;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerQuestion;
    @NonNull
    public final RecyclerView recyclerSolving;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvProblemSolving;
    @NonNull
    public final TextView tvPromptText;
    @NonNull
    public final TextView tvTwo;

    public ItemOnlineExamQuestionRadioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 11 is the slot count, one more than the highest index in sViewsWithIds, and the array is
        // indexed by those values, e.g. recycler_solving at 10.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivSingleMore = (ImageView) bindings[1];
        this.llAnalysis = (LinearLayout) bindings[5];
        this.lvSelect = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag once it has been matched, which makes a repeated bind on this view
        // fail the tag check.
        this.mboundView0.setTag((Object) null);
        this.recyclerQuestion = (RecyclerView) bindings[3];
        this.recyclerSolving = (RecyclerView) bindings[10];
        this.tvAnswer = (TextView) bindings[7];
        this.tvOne = (TextView) bindings[6];
        this.tvProblemSolving = (TextView) bindings[9];
        this.tvPromptText = (TextView) bindings[2];
        this.tvTwo = (TextView) bindings[8];
        // Associates this binding with root so the library can return it when asked for the view's
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit under the lock, then asks the base class for a rebind pass, which in
     * time reaches executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the constructor's invalidateAll until executeBindings has reset the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared for this layout, so every id is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Delegates with the default component. Root supplies layout parameters and becomes the parent
     * only when attachToRoot is true.
     */
    @NonNull
    public static ItemOnlineExamQuestionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout resource and returns its binding, which is cast here to
     * this class.
     */
    @NonNull
    public static ItemOnlineExamQuestionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOnlineExamQuestionRadioBinding) DataBindingUtil.inflate(inflater, R.layout.item_online_exam_question_radio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOnlineExamQuestionRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlineExamQuestionRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_online_exam_question_radio, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemOnlineExamQuestionRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnlineExamQuestionRadioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares against the tag that the layout's root carries before construction clears it.
        if ("layout/item_online_exam_question_radio_0".equals(view.getTag())) {
            return new ItemOnlineExamQuestionRadioBinding(bindingComponent, view);
        }
        // A null or foreign tag ends here, with the tag text in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
