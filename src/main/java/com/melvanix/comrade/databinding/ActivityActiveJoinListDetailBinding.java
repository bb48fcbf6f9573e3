/*
 * Wraps the activity_active_join_list_detail layout, exposing its one XRecyclerView and holding an
 * ActiveJoinListDetailActivity passed in as variable 2. Each inflate and bind overload leads to
 * the constructor, which maps the two views and calls invalidateAll. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, and executeBindings only resets it.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.ActiveJoinListDetailActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityActiveJoinListDetailBinding extends ViewDataBinding {
    public final XRecyclerView xRecycler;
    /**
     * A nonzero value means a rebind is pending; -1 lasts only until invalidateAll in the
     * constructor sets 0x2.
     */
    private long mDirtyFlags = -1;
    private ActiveJoinListDetailActivity mClick;
    private final LinearLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is x_recycler and slot 0 is the root, which gives mapBindings its count of 2.
        sViewsWithIds.put(R.id.x_recycler, 1);
    }

    public ActivityActiveJoinListDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the plain tag cleared from the root, a second bind call on the same view fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.xRecycler = (XRecyclerView) bindings[1];
        setRootTag(root);
        // Marks the flags dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, so a pending flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 2 is taken, cast to ActiveJoinListDetailActivity; a wrong type throws
            // ClassCastException, and other ids return false.
            case 2:
                setClick((com.melvanix.comrade.page.main.activity.ActiveJoinListDetailActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(ActiveJoinListDetailActivity Click) {
        this.mClick = Click;
    }

    public ActiveJoinListDetailActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 was given to super, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long clickDirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false; the copied flags go unused.
            clickDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityActiveJoinListDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinListDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityActiveJoinListDetailBinding)android.databinding.DataBindingUtil.<ActivityActiveJoinListDetailBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_active_join_list_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityActiveJoinListDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinListDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached, then checked through bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_active_join_list_detail, null, false), bindingComponent);
    }
    public static ActivityActiveJoinListDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinListDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Anything other than this layout's root tag, including null, throws.
        if (!"layout/activity_active_join_list_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveJoinListDetailBinding(bindingComponent, view);
    }

}
