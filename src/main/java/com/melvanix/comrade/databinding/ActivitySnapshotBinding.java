/*
 * Holds six named views of R.layout.activity_snapshot plus its private root, which mapBindings
 * finds from the slots registered in the static block. This binding declares no variables:
 * setVariable refuses every id, and executeBindings only clears the pending flag. Callers get an
 * instance through the inflate or bind overloads, which reach the constructor only after the
 * root's marker tag has been checked. The constructor clears that tag and schedules a first pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivitySnapshotBinding extends ViewDataBinding {
    public final LinearLayout llBack;
    public final LinearLayout managerLl;
    private final LinearLayout rootLayout;
    public final XRecyclerView recycler;
    public final RelativeLayout rlBackColor;
    public final LinearLayout submitLl;
    public final TextView tvTitleName;

    /**
     * Single-bit state: 1 after invalidateAll and 0 after executeBindings; the constructor
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivitySnapshotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six ids registered below at 1 to 6; the casts that
        // follow depend on that numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llBack = (LinearLayout)bindings[2];
        this.managerLl = (LinearLayout)bindings[5];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.recycler = (XRecyclerView)bindings[6];
        this.rlBackColor = (RelativeLayout)bindings[1];
        this.submitLl = (LinearLayout)bindings[4];
        this.tvTitleName = (TextView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // With no variables in this layout, one bit is enough to mean that everything is
            // dirty.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // There is nothing to set, so every id is refused; a caller that passes one gets false
        // rather than an exception.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // No expressions are bound here, so a pass only marks the binding as up to date.
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivitySnapshotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnapshotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySnapshotBinding)DataBindingUtil.inflate(inflater, R.layout.activity_snapshot, root, attachToRoot, bindingComponent);
    }

    public static ActivitySnapshotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnapshotBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which performs the tag check.
        return (ActivitySnapshotBinding)bind(inflater.inflate(R.layout.activity_snapshot, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivitySnapshotBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnapshotBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws with the found tag in the message.
        if (!"layout/activity_snapshot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySnapshotBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.submit_ll, 4);
        sViewsWithIds.put(R.id.manager_ll, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
}
