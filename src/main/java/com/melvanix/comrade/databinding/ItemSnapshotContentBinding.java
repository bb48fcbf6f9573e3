/*
 * Exposes the views of the item_snapshot_content layout to callers: three RecyclerViews, five
 * TextViews and two plain Views, with the root kept private. The static inflate methods either
 * inflate through DataBindingUtil or inflate directly and then pass through bind. In both cases
 * the constructor resolves all ten id views in one mapBindings pass over the tree. No data
 * variables exist, so the dirty flag only records whether a rebind is still pending.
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

public class ItemSnapshotContentBinding extends ViewDataBinding {

    /**
     * The root LinearLayout is held privately and only has its tag cleared; callers reach the root
     * through the base class rather than through this field.
     */
    private final LinearLayout mboundView0;

    public final TextView address;
    public final TextView back;
    public final RecyclerView commentRv;
    public final RecyclerView imgRecycler;
    public final RecyclerView imgRecycler2;
    public final TextView result;
    public final TextView time;
    public final TextView title;
    public final View view;
    public final View view1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 10 must stay unique and below the count given to mapBindings. For example,
     * img_recycler2 lands in slot 2 and is cast to RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.img_recycler2, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.img_recycler, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.comment_rv, 10);
    }
    private long mDirtyFlags = -1L;

    public ItemSnapshotContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 11 is root slot 0 plus ten id slots. Each cast below must match the widget
        // type that the layout declares at that id, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[1];
        this.back = (TextView) bindings[8];
        this.commentRv = (RecyclerView) bindings[10];
        this.imgRecycler = (RecyclerView) bindings[7];
        this.imgRecycler2 = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a second call to bind on this same view fails its
        // check.
        this.mboundView0.setTag(null);
        this.result = (TextView) bindings[6];
        this.time = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.view = (View) bindings[9];
        this.view1 = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value counts as pending; bit 0x1 is the only bit ever set after construction.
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
     * Always returns false, since this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Resets the flags under the lock, which is all there is to do without bound expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemSnapshotContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated view is added to the given parent.
     */
    public static ItemSnapshotContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSnapshotContentBinding)DataBindingUtil.<ItemSnapshotContentBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_snapshot_content, root, attachToRoot, bindingComponent);
    }
    public static ItemSnapshotContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSnapshotContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_snapshot_content, null, false), bindingComponent);
    }
    public static ItemSnapshotContentBinding bind(View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects views not inflated from item_snapshot_content, because their tag is not the expected
     * root tag.
     */
    public static ItemSnapshotContentBinding bind(View view, DataBindingComponent bindingComponent)  {
        if (!"layout/item_snapshot_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSnapshotContentBinding(bindingComponent, view);
    }
}
