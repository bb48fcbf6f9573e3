/*
 * Binds the activity_live_search layout by exposing its XRecyclerView, found by id, as a public
 * field and keeping the root LinearLayout privately. A LiveHistoryActivity can be passed as the
 * click variable under id 2; setClick only stores the reference and does not set a dirty bit or
 * request a rebind. executeBindings only resets the dirty flags and applies nothing to the views.
 * The static inflate and bind methods create instances, and bind rejects a root whose tag does not
 * name this layout.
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
import android.widget.LinearLayout;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.LiveHistoryActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityLiveSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the recycler view found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.polices_recycler, 1);
    }
    // views
    public final XRecyclerView policesRecycler;
    // variables
    private LiveHistoryActivity mClick;

    /**
     * Starts at -1, is set to 0x2 by the constructor's invalidateAll, and is reset to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityLiveSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root and 1 for the recycler view. A view of another type in either
        // slot makes the cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.policesRecycler = (XRecyclerView) bindings[1];
        setRootTag(root);
        // Schedules one executeBindings, which here only clears the flags, so hasPendingBindings
        // becomes false after it runs.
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
            // A value of another type under id 2 throws ClassCastException; any other id returns
            // false.
            case 2:
                setClick((com.melvanix.comrade.page.live.LiveHistoryActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable LiveHistoryActivity Click) {
        // Only stores the handler; mDirtyFlags is left unchanged and no rebind is requested.
        this.mClick = Click;
    }
    public LiveHistoryActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot taken here is not used further; the step only clears the flags under
            // the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Root LinearLayout from slot 0, which the constructor untags after mapping.
     */
    private final LinearLayout mboundView0;
    @NonNull
    public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLiveSearchBinding)DataBindingUtil.<ActivityLiveSearchBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_live_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then validates the root tag through bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_live_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLiveSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_live_search_0. Any other tag, including
        // null, throws a RuntimeException that names the tag found.
        if (!"layout/activity_live_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveSearchBinding(bindingComponent, view);
    }
}
