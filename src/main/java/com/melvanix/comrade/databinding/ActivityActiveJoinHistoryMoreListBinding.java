/*
 * Wraps the activity_active_join_history_more_list layout, giving access to its single
 * XRecyclerView and holding an ActiveHistoryMoreActivity passed in as variable 2. The static
 * inflate and bind methods all reach the constructor, which maps the views and calls
 * invalidateAll. mDirtyFlags ties invalidateAll, hasPendingBindings and executeBindings together,
 * and executeBindings only clears it.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.ActiveHistoryMoreActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityActiveJoinHistoryMoreListBinding extends ViewDataBinding {
    public final XRecyclerView xRecycler;
    /**
     * Any nonzero value means a rebind is pending; -1 holds until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private ActiveHistoryMoreActivity mClick;
    private final LinearLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // x_recycler takes slot 1 and the root takes slot 0, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.x_recycler, 1);
    }

    public ActivityActiveJoinHistoryMoreListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain tag on the root makes a later bind on this same view throw, because
        // the tag no longer matches.
        this.mboundView0.setTag(null);
        this.xRecycler = (XRecyclerView) bindings[1];
        // Links this binding to root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released and only schedules executeBindings rather than running
        // it at once.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only variable taken; the cast throws ClassCastException for a wrong
            // type, and any other id returns false with no change.
            case 2:
                setClick((com.melvanix.comrade.page.main.activity.ActiveHistoryMoreActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only, with no dirty bit set and no rebind requested.
     */
    public void setClick(ActiveHistoryMoreActivity Click) {
        this.mClick = Click;
    }

    public ActiveHistoryMoreActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long clickDirtyFlags = 0;
        // Zeroing under the lock is what turns hasPendingBindings false; the copied flags are not
        // used afterwards.
        synchronized (this) {
            clickDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityActiveJoinHistoryMoreListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinHistoryMoreListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityActiveJoinHistoryMoreListBinding)android.databinding.DataBindingUtil.<ActivityActiveJoinHistoryMoreListBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_active_join_history_more_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityActiveJoinHistoryMoreListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinHistoryMoreListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root is neither attached nor given layout params from a parent.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_active_join_history_more_list, null, false), bindingComponent);
    }
    public static ActivityActiveJoinHistoryMoreListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinHistoryMoreListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this exact layout carries this tag; a null or different tag throws.
        if (!"layout/activity_active_join_history_more_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveJoinHistoryMoreListBinding(bindingComponent, view);
    }

}
