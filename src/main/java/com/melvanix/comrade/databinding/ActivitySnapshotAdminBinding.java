/*
 * Wraps the view tree of R.layout.activity_snapshot_admin, keeping the root LinearLayout private
 * and exposing only the XRecyclerView as a field. The static inflate and bind overloads end in the
 * constructor, which collects the two views by slot through mapBindings, clears the root's marker
 * tag and schedules a first binding pass. Flags under the instance lock record whether a pass is
 * pending, and the single SnapshotAdminActivity click variable is only stored.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.SnapshotAdminActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivitySnapshotAdminBinding extends ViewDataBinding {
    public final XRecyclerView recycler;
    private final LinearLayout rootLayout;
    private SnapshotAdminActivity mClick;
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivitySnapshotAdminBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 is the recycler registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.recycler = (XRecyclerView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The value 2 marks the whole binding dirty; hasPendingBindings stays true until
            // executeBindings zeroes it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts only variable id 2, cast to SnapshotAdminActivity; other ids return false and leave
     * the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 2:
            this.setClick((SnapshotAdminActivity)variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the target without touching the dirty flags or requesting a rebind.
     */
    public void setClick(SnapshotAdminActivity Click) {
        this.mClick = Click;
    }

    public SnapshotAdminActivity getClick() {
        return this.mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // No view in this layout is bound to a variable, so the pass only clears the pending
            // state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivitySnapshotAdminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnapshotAdminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySnapshotAdminBinding)DataBindingUtil.inflate(inflater, R.layout.activity_snapshot_admin, root, attachToRoot, bindingComponent);
    }

    public static ActivitySnapshotAdminBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnapshotAdminBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked through bind like a root supplied by a caller.
        return (ActivitySnapshotAdminBinding)bind(inflater.inflate(R.layout.activity_snapshot_admin, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivitySnapshotAdminBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnapshotAdminBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's marker, including when the tag is null.
        if (!"layout/activity_snapshot_admin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySnapshotAdminBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds.put(R.id.recycler, 1);
    }
}
