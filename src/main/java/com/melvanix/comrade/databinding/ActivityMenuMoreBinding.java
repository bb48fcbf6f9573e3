/*
 * Wraps the activity_menu_more layout in a binding that holds typed references to its views and
 * has no bound variables or expressions. The static inflate and bind methods build an instance,
 * and the constructor looks up every view in one pass over the tree. mDirtyFlags is the only
 * mutable state, and it is guarded by the instance lock. invalidateAll sets it and asks the base
 * class for a rebind, and executeBindings clears it without touching any view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ActivityMenuMoreBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings that this layout has no included bound layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 has no entry because it
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.change, 4);
        sViewsWithIds.put(R.id.change_tv, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public final LinearLayout change;
    public final TextView changeTv;
    public final LinearLayout llBack;
    public final RecyclerView recycler;
    public final RelativeLayout topBar;
    public final TextView tvTitleName;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityMenuMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 7 slots, the root plus the six ids above, so the
        // count must stay one more than the highest slot or the casts below read past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.change = (LinearLayout) bindings[4];
        this.changeTv = (TextView) bindings[5];
        this.llBack = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that marked the root so it no longer carries the layout marker once
        // it is bound.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[6];
        this.topBar = (RelativeLayout) bindings[1];
        this.tvTitleName = (TextView) bindings[3];
        setRootTag(root);
        // Schedules the first binding pass so pending state is settled once the view is shown.
        invalidateAll();
    }

    public static ActivityMenuMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMenuMoreBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        return (ActivityMenuMoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_menu_more, root, attachToRoot, bindingComponent);
    }

    public static ActivityMenuMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMenuMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_menu_more, null, false), bindingComponent);
    }

    public static ActivityMenuMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMenuMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views from other layouts; a view with no tag also fails because equals(null) is
        // false.
        if (!"layout/activity_menu_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMenuMoreBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces any flags already set with the single
            // invalidate bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so this reports true until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock so a change made during the pass marks the
        // next pass; there is nothing to apply afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
