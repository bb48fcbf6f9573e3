/*
 * Wraps an inflated list item view and exposes its id-bearing children as typed fields: a
 * LinearLayout root, a RelativeLayout content container, a RecyclerView and title, latitude and
 * longitude TextViews. Every static inflate and bind path ends in the constructor. The constructor
 * asks the base class to gather the views into a six-slot array and casts each slot to its field.
 * There are no layout variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set and clear a dirty flag and never write to a view.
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

public class ItemGoCommunityMyListContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array built by mapBindings; slot 0 is not listed
     * because the constructor reads the root from it as item.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout content;
    public final RecyclerView imgRecycler;
    public final LinearLayout item;
    public final TextView latitude;
    public final TextView longitude;
    public final TextView title;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to a single bit.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.latitude, 1);
        sViewsWithIds.put(R.id.longitude, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.img_recycler, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    public ItemGoCommunityMyListContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root at 0 plus the five ids above. A view that is not found leaves
        // its slot null, and a view of another class makes the matching cast below throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (RelativeLayout) bindings[3];
        this.imgRecycler = (RecyclerView) bindings[4];
        this.item = (LinearLayout) bindings[0];
        // The root's tag held the layout marker that bind checked; clearing it frees the view's
        // ordinary tag for other use.
        this.item.setTag(null);
        this.latitude = (TextView) bindings[1];
        this.longitude = (TextView) bindings[2];
        this.title = (TextView) bindings[5];
        // Attaches this binding to the root view so the library can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; requestRebind then asks the base class to
            // schedule executeBindings.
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
        // No variable id is handled here, so every call returns false and the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means an invalidateAll that runs after
            // this point keeps its flag for the next pass. No expressions are bound, so nothing is
            // written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemGoCommunityMyListContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. DataBindingUtil.inflate picks the binding class from the
        // layout id, so the cast on the next overload holds for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityMyListContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoCommunityMyListContentBinding)DataBindingUtil.inflate(inflater, R.layout.item_go_community_my_list_content, root, attachToRoot, bindingComponent);
    }
    public static ItemGoCommunityMyListContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityMyListContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag is checked before
        // any binding is built.
        return bind(inflater.inflate(R.layout.item_go_community_my_list_content, null, false), bindingComponent);
    }
    public static ItemGoCommunityMyListContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityMyListContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, or none, and fails here
        // with RuntimeException rather than with a bad cast in the constructor.
        if (!"layout/item_go_community_my_list_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoCommunityMyListContentBinding(bindingComponent, view);
    }
}
