/*
 * Binds a history list row and exposes its views as typed fields. The row's root is a LinearLayout
 * that holds a RelativeLayout item, a MultiShapeView, two ImageViews, four TextViews and a second
 * RelativeLayout, no_data, with its own ImageView. The constructor builds a ten-slot array from
 * the id table and casts each slot to its field; the static inflate and bind overloads are the
 * ways to reach it. No variables or observed fields exist, so the dirty-flag methods only set,
 * test and clear a flag, and no view is changed by executeBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.widget.MultiShapeView;

public class ItemLiveHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Note that item is a child at slot 1, not the root; the
     * root takes slot 0 and is read into rootLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView duty;
    public final MultiShapeView img;
    public final ImageView isLive;
    public final RelativeLayout item;
    public final TextView name;
    public final RelativeLayout noData;
    public final ImageView noDataImg;
    public final TextView roomName;
    public final TextView time;
    /**
     * The LinearLayout root from slot 0, kept private.
     */
    private final LinearLayout rootLayout;
    /**
     * All bits set initially, so hasPendingBindings returns true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.is_live, 3);
        sViewsWithIds.put(R.id.room_name, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.duty, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.no_data, 8);
        sViewsWithIds.put(R.id.noData_img, 9);
    }

    public ItemLiveHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover the root at 0 and the nine ids at 1 to 9. For example, noData_img is
        // found in slot 9 and cast to ImageView for noDataImg.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.duty = (TextView) bindings[6];
        // MultiShapeView is a project view class. If the view with id img is anything else, this
        // cast throws ClassCastException.
        this.img = (MultiShapeView) bindings[2];
        this.isLive = (ImageView) bindings[3];
        this.item = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's marker tag is cleared once bind has matched it and the views are mapped.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[5];
        this.noData = (RelativeLayout) bindings[8];
        this.noDataImg = (ImageView) bindings[9];
        this.roomName = (TextView) bindings[4];
        this.time = (TextView) bindings[7];
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and requestRebind schedules executeBindings to
            // clear it.
            mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, Object variable) {
        // No variable id is supported, so each call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so this has nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so an invalidateAll after this point stays
            // pending for the next pass.
            mDirtyFlags = 0;
        }
    }
    public static ItemLiveHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate follows attachToRoot and returns the binding class for this
        // layout id.
        return (ItemLiveHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_live_history, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to verify the root tag before the binding
        // is built.
        return bind(inflater.inflate(R.layout.item_live_history, null, false), bindingComponent);
    }
    public static ItemLiveHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker throws RuntimeException here, before any
        // cast in the constructor can fail.
        if (!"layout/item_live_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveHistoryBinding(bindingComponent, view);
    }
}
