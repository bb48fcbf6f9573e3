/*
 * Wraps the activity_my_feedback layout in a binding that holds typed references to its eight
 * id-tagged views and a private root LinearLayout. The static inflate and bind methods produce an
 * instance, and the constructor resolves every view in one walk of the tree. No variables or
 * expressions are bound, so mDirtyFlags, which is guarded by the instance lock, only tracks
 * whether a rebind is pending.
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

public class ActivityMyFeedbackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tells mapBindings there are no included bound layouts.
        sIncludes = null;
        // Each entry maps a view id to its slot; slot 0 has no entry because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.submit_ll, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.iv_right_img, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }

    public final ImageView ivRightImg;
    public final LinearLayout llBack;
    public final LinearLayout llRight;
    public final RecyclerView recycler;
    public final RelativeLayout rlBackColor;
    public final LinearLayout submitLl;
    public final TextView timer;
    public final TextView tvTitleName;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityMyFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 9 slots, the root plus eight ids, so the count must exceed the highest slot, 8, or
        // the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivRightImg = (ImageView) bindings[6];
        this.llBack = (LinearLayout) bindings[2];
        this.llRight = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root once it has been located.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[8];
        this.rlBackColor = (RelativeLayout) bindings[1];
        this.submitLl = (LinearLayout) bindings[4];
        this.timer = (TextView) bindings[7];
        this.tvTitleName = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    public static ActivityMyFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyFeedbackBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot,
                                                    DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout with the given parent and
        // returns the binding for it.
        return (ActivityMyFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_my_feedback, null, false), bindingComponent);
    }

    public static ActivityMyFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws here.
        if (!"layout/activity_my_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyFeedbackBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any flags with the one invalidate bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because mDirtyFlags starts
            // at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags under the lock; nothing is bound, so the pass only resets state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
