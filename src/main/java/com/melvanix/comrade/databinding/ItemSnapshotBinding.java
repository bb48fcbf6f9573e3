/*
 * Holds direct references to the views of the item_snapshot layout: the root LinearLayout and
 * seven views with ids, none of them filled from data variables. Each static inflate or bind path
 * ends in the constructor. The constructor walks the view tree once through mapBindings, casts
 * each array slot to its widget type and marks the binding dirty. A single flag word, read and
 * written under this object's lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemSnapshotBinding extends ViewDataBinding {

    public final TextView address;
    public final TextView commentNum;
    public final ImageView img;
    public final LinearLayout item;
    public final TextView likeNum;
    public final TextView statue;
    public final TextView time;
    public final TextView title;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to 7
     * and slot 0 is kept for the root, so a new id needs the next free slot and a larger count in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.statue, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.like_num, 6);
        sViewsWithIds.put(R.id.comment_num, 7);
    }
    private long mDirtyFlags = -1L;

    public ItemSnapshotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 8 is one root slot plus seven id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[1];
        this.commentNum = (TextView) bindings[7];
        this.img = (ImageView) bindings[2];
        this.item = (LinearLayout) bindings[0];
        // The root is found in slot 0 by its layout tag, and that plain tag is cleared here, so
        // this view no longer passes the tag check in bind.
        this.item.setTag(null);
        this.likeNum = (TextView) bindings[6];
        this.statue = (TextView) bindings[3];
        this.time = (TextView) bindings[5];
        this.title = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 0x1 is enough to make hasPendingBindings report true until executeBindings
     * runs.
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
     * No variable ids are accepted, so every call reports false.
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
     * Takes and resets the flags under the same lock that invalidateAll uses, so a later
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemSnapshotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSnapshotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSnapshotBinding)DataBindingUtil.<ItemSnapshotBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_snapshot, root, attachToRoot, bindingComponent);
    }
    public static ItemSnapshotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then sends the view through bind so its layout tag is checked.
     */
    public static ItemSnapshotBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_snapshot, null, false), bindingComponent);
    }
    public static ItemSnapshotBinding bind(View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws for any view whose tag differs, including a null tag or a root that was already bound
     * here.
     */
    public static ItemSnapshotBinding bind(View view, DataBindingComponent bindingComponent)  {
        if (!"layout/item_snapshot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSnapshotBinding(bindingComponent, view);
    }
}
