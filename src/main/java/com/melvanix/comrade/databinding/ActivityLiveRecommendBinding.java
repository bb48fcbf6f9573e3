/*
 * Binds the live-recommend screen's layout to typed view fields and declares no variables or
 * listeners. The constructor maps seven slots by view id, clears the root's tag and runs
 * invalidateAll, but executeBindings only consumes the dirty flags and changes no view. Any
 * behaviour on this screen therefore has to be wired up through the public fields by whoever owns
 * the binding.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvanix.comrade.R;

public class ActivityLiveRecommendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every view except the root (slot 0) is found by its id; slots run from 1 to 6.
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.iv_right_img, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    public final android.widget.ImageView ivRightImg;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llRight;
    /**
     * Root container from slot 0, the only view found by its binding tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recycler;
    public final android.widget.RelativeLayout rlBackColor;
    public final android.widget.TextView tvTitleName;
    /**
     * Starts with all bits set, so a rebind counts as pending until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, for indexes 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRightImg = (android.widget.ImageView) bindings[5];
        this.llBack = (android.widget.LinearLayout) bindings[2];
        this.llRight = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because it is the only view that was found by tag.
        this.mboundView0.setTag(null);
        this.recycler = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[6];
        this.rlBackColor = (android.widget.RelativeLayout) bindings[1];
        this.tvTitleName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit 0x1 is enough here because there is no variable that needs its own bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True between invalidateAll and the next executeBindings, even though that pass
                // has no view work to do.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Always false, since the binding has no variables and every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole effect of a rebind, and it makes hasPendingBindings
            // return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLiveRecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveRecommendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLiveRecommendBinding)DataBindingUtil.<ActivityLiveRecommendBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_live_recommend, root, attachToRoot, bindingComponent);
    }
    public static ActivityLiveRecommendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveRecommendBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed to bind, which checks the root tag.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_live_recommend, null, false), bindingComponent);
    }

    public static ActivityLiveRecommendBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveRecommendBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A RuntimeException is thrown when the root does not carry this layout's tag, for example
        // if a view from another layout is passed in.
        if (!"layout/activity_live_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveRecommendBinding(bindingComponent, view);
    }
}
