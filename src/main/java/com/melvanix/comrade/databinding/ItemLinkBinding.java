/*
 * Binds a layout whose only mapped view is its root ImageView. The id table is null, and
 * mapBindings fills a one-slot array that the constructor casts into img. The inflate and bind
 * entry points all reach that constructor. No variables or observed fields exist, so the dirty
 * flag is only set by invalidateAll and cleared by executeBindings.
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

import com.melvanix.comrade.R;

public class ItemLinkBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null because only the root is mapped, and the root is found by its tag rather than by
     * an id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView img;
    /**
     * All bits set at first, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public ItemLinkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 holds the root, which must be an ImageView for the cast below to
        // succeed.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[0];
        // Clears the layout marker tag that bind matched on the root image.
        this.img.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; executeBindings will then clear the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every variable id is refused, since this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the super call, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; nothing else happens because no
            // expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil.inflate builds the binding class matching this
        // layout id.
        return (ItemLinkBinding)DataBindingUtil.inflate(inflater, R.layout.item_link, root, attachToRoot, bindingComponent);
    }
    public static ItemLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLinkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_link, null, false), bindingComponent);
    }
    public static ItemLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLinkBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout has a different tag and is refused with RuntimeException.
        if (!"layout/item_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinkBinding(bindingComponent, view);
    }
}
