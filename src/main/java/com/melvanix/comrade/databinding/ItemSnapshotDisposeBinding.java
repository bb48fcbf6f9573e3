/*
 * Gives direct access to the views of the item_snapshot_dispose layout: one image RecyclerView and
 * four TextViews under a private root LinearLayout. Every inflate and bind path ends in the
 * constructor, which fills the fields from one mapBindings pass and then marks the binding dirty.
 * No data variables are bound, so the shared dirty flag only tracks whether a rebind is pending.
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
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemSnapshotDisposeBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;

    public final TextView address;
    public final TextView content;
    public final RecyclerView imgRv;
    public final TextView time;
    public final TextView tvOk;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are given to the id views and slot 0 to the root; adding a view means taking
     * slot 6 and raising the count from 6 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.img_rv, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.tv_ok, 5);
    }
    private long mDirtyFlags = -1L;

    public ItemSnapshotDisposeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 6 is one root plus five id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[1];
        this.content = (TextView) bindings[3];
        this.imgRv = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is used up by mapBindings and cleared here, so bind will reject
        // this view afterwards.
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[4];
        this.tvOk = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks a single dirty bit under the lock, then asks the base class to rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The variable id and value are ignored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Reports no change for any field because nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * After this clears the flags, hasPendingBindings returns false until invalidateAll runs
     * again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemSnapshotDisposeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSnapshotDisposeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSnapshotDisposeBinding)DataBindingUtil.<ItemSnapshotDisposeBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_snapshot_dispose, root, attachToRoot, bindingComponent);
    }
    public static ItemSnapshotDisposeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent, so the new view is not attached anywhere and still has to pass the tag
     * check in bind.
     */
    public static ItemSnapshotDisposeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_snapshot_dispose, null, false), bindingComponent);
    }
    public static ItemSnapshotDisposeBinding bind(View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view with a missing or foreign tag causes a RuntimeException that includes the tag it
     * found.
     */
    public static ItemSnapshotDisposeBinding bind(View view, DataBindingComponent bindingComponent)  {
        if (!"layout/item_snapshot_dispose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSnapshotDisposeBinding(bindingComponent, view);
    }
}
