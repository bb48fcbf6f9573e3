/*
 * Binds the item_exam_answer layout to an object that exposes its id-tagged child views as final
 * fields; the layout has no variables or expressions. The static inflate and bind methods either
 * inflate the layout or check the tag on an existing view, then call the constructor. The
 * constructor maps views by the slot indices in sViewsWithIds and calls invalidateAll.
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after the first
 * pass and stays false until invalidateAll runs again.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;

public class ItemExamAnswerBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
     * the ids start at 1, and every cast in the constructor relies on these indices matching.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.grade, 3);
        sViewsWithIds.put(R.id.tv_2, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.open, 8);
    }
    // views
    public final android.widget.TextView grade;
    public final android.widget.LinearLayout ll;
    /**
     * Root RelativeLayout from slot 0, kept private because it has no id entry; its layout tag is
     * cleared right after mapping.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView number;
    public final android.widget.TextView open;
    public final android.widget.RelativeLayout rl;
    public final android.widget.TextView time;
    public final android.widget.TextView tv;
    public final android.widget.TextView tv2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemExamAnswerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 is the slot count: the root plus the eight id entries. An index above 8 in the table
        // would fall outside this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.grade = (android.widget.TextView) bindings[3];
        this.ll = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag string that bind checked; setRootTag then records this binding on
        // the root view instead.
        this.mboundView0.setTag(null);
        this.number = (android.widget.TextView) bindings[7];
        this.open = (android.widget.TextView) bindings[8];
        this.rl = (android.widget.RelativeLayout) bindings[1];
        this.time = (android.widget.TextView) bindings[5];
        this.tv = (android.widget.TextView) bindings[2];
        this.tv2 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets dirty bit 0x1 and requests a rebind, so one executeBindings pass is scheduled after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that invalidateAll and executeBindings use, so it sees either the
     * set bit or the cleared flags and never a torn value.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags in one locked step; nothing follows because no view here
        // carries a binding expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemExamAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemExamAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the view to root only when attachToRoot is true; otherwise root
        // only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ItemExamAnswerBinding>inflate(inflater, R.layout.item_exam_answer, root, attachToRoot, bindingComponent);
    }
    public static ItemExamAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemExamAnswerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new view has no parent layout parameters, and then
        // validates it through bind.
        return bind(inflater.inflate(R.layout.item_exam_answer, null, false), bindingComponent);
    }
    public static ItemExamAnswerBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemExamAnswerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag names the layout the view was inflated from. A view from another layout, or one
        // with no tag, throws RuntimeException instead of being cast into the wrong fields.
        if (!"layout/item_exam_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExamAnswerBinding(bindingComponent, view);
    }
}
