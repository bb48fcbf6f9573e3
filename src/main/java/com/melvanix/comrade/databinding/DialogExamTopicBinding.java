/*
 * Wraps an inflated dialog_exam_topic view tree and hands out typed references to its nine
 * id-bearing views, so callers read or set them directly. Every static inflate and bind factory
 * ends in the constructor, which finds the views once through mapBindings, using the id-to-slot
 * table built in the static block. No data is bound here. The dirty-flag methods only keep
 * ViewDataBinding's rebind cycle consistent, and executeBindings just clears the flag.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the dialog_exam_topic layout; it has no variables and only exposes typed view
 * references.
 */
public class DialogExamTopicBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no other layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns, and each number
        // must match the index the constructor reads. For example, R.id.recycler goes to slot 9
        // and is read back as bindings[9], then cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_exam, 1);
        sViewsWithIds.put(R.id.ll_back_exam, 2);
        sViewsWithIds.put(R.id.tv_have_finished, 3);
        sViewsWithIds.put(R.id.tv_no_finished, 4);
        sViewsWithIds.put(R.id.tv_ok_num, 5);
        sViewsWithIds.put(R.id.tv_error_num, 6);
        sViewsWithIds.put(R.id.tv_all_grade, 7);
        sViewsWithIds.put(R.id.tv_new_question, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }

    // views
    public final android.widget.LinearLayout llBackExam;
    public final android.widget.LinearLayout llExam;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.widget.TextView tvAllGrade;
    public final android.widget.TextView tvErrorNum;
    public final android.widget.TextView tvHaveFinished;
    public final android.widget.TextView tvNewQuestion;
    public final android.widget.TextView tvNoFinished;
    public final android.widget.TextView tvOkNum;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1 and executeBindings later clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogExamTopicBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 10 slots: slot 0 is the root, slots 1 to 9 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the view at that id in the layout has a different
        // type from the field.
        this.llBackExam = (android.widget.LinearLayout) bindings[2];
        this.llExam = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root gets its tag cleared here; this constructor leaves the tags of the
        // id-mapped views untouched.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvAllGrade = (android.widget.TextView) bindings[7];
        this.tvErrorNum = (android.widget.TextView) bindings[6];
        this.tvHaveFinished = (android.widget.TextView) bindings[3];
        this.tvNewQuestion = (android.widget.TextView) bindings[8];
        this.tvNoFinished = (android.widget.TextView) bindings[4];
        this.tvOkNum = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every setVariable call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable fields (the 0 passed to
        // super), so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags so that hasPendingBindings turns false; with no expressions,
        // nothing in the views changes.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogExamTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogExamTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate against the given parent, attaching the result when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<DialogExamTopicBinding>inflate(inflater, com.melvanix.comrade.R.layout.dialog_exam_topic, root, attachToRoot, bindingComponent);
    }

    public static DialogExamTopicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogExamTopicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to resolve
        // against, and passes the view through the tag check in bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.dialog_exam_topic, null, false), bindingComponent);
    }

    public static DialogExamTopicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogExamTopicBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/dialog_exam_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogExamTopicBinding(bindingComponent, view);
    }
}
