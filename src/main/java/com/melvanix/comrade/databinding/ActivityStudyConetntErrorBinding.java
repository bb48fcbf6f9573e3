/*
 * Binds the activity_study_conetnt_error layout to typed view fields and has no data variables.
 * mapBindings fills a 7-slot array from the id table, and the constructor casts each slot into a
 * public field. With nothing to bind, the invalidateAll, hasPendingBindings and executeBindings
 * cycle only sets and clears a single flag. The static inflate and bind factories are the ways to
 * get an instance.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;

public class ActivityStudyConetntErrorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 6 and slot 0 holds the root, which is why 7 slots are requested.
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.tv_title_name, 4);
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.report_recycler, 6);
    }

    @NonNull
    public final android.widget.ImageView backImg;
    @NonNull
    public final android.widget.LinearLayout item;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.support.v7.widget.RecyclerView reportRecycler;
    @NonNull
    public final android.widget.RelativeLayout rlBackColor;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView tvTitleName;
    /**
     * -1 sets every bit so hasPendingBindings is true from the start; later reads and writes
     * happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityStudyConetntErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the view tree; the casts below throw ClassCastException if a slot holds a
        // different view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backImg = (android.widget.ImageView) bindings[3];
        this.item = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag from the root once it is captured; bind checked that tag before
        // constructing.
        this.item.setTag(null);
        this.llBack = (android.widget.LinearLayout) bindings[2];
        this.reportRecycler = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rlBackColor = (android.widget.RelativeLayout) bindings[1];
        this.topView = (android.view.View) bindings[5];
        this.tvTitleName = (android.widget.TextView) bindings[4];
        // Attaches this binding to the root view so DataBindingUtil lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use, so it is assigned rather than ORed.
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
        // No variables exist, so every id is rejected with false.
        boolean variableSet = false;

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
            // Clearing the flags under the lock ends the pending state; no bound expressions run
            // after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStudyConetntErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyConetntErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStudyConetntErrorBinding) DataBindingUtil.<ActivityStudyConetntErrorBinding>inflate(inflater, R.layout.activity_study_conetnt_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudyConetntErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyConetntErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_study_conetnt_error, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStudyConetntErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyConetntErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws before a
        // binding is built.
        if (!"layout/activity_study_conetnt_error_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudyConetntErrorBinding(bindingComponent, view);
    }
}
