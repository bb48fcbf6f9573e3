/*
 * Binds the item_my_list row and exposes its year, day, month, title and bar TextViews and a
 * RelativeLayout named item as typed fields. Every inflate and bind path ends in the constructor,
 * which resolves the six views once through the id table, clears the root's layout tag, registers
 * the binding on the root and marks it dirty. After construction the only mutable state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears under
 * the binding's monitor.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_my_list layout, the row that MyAdapter, FragmentOrgDynamicsAdapter show; it
 * has no variables and only exposes typed view references.
 */
public class ItemMyListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled into mapBindings' array. For example, R.id.day maps to slot 2, and
     * the constructor casts slot 2 to the TextView day.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.year, 1);
        sViewsWithIds.put(R.id.day, 2);
        sViewsWithIds.put(R.id.month, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.item, 6);
    }

    // views
    public final android.widget.TextView bar;
    public final android.widget.TextView day;
    public final android.widget.RelativeLayout item;
    /**
     * The LinearLayout root at slot 0, exposed to callers only through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView month;
    public final android.widget.TextView title;
    public final android.widget.TextView year;

    /**
     * Begins at -1, so the binding is dirty before the constructor's invalidateAll sets the value
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMyListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 declares no observable fields, so onFieldChange never receives real work.
        super(bindingComponent, root, 0);
        // 7 slots: slot 0 is the root, slots 1 to 6 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each index must match sViewsWithIds. Swapping two entries would place the wrong view in
        // a field, or throw when the types differ.
        this.bar = (android.widget.TextView) bindings[5];
        this.day = (android.widget.TextView) bindings[2];
        this.item = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulls the layout/item_my_list_0 tag, so calling bind again on this root throws rather
        // than creating a second binding.
        this.mboundView0.setTag(null);
        this.month = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        this.year = (android.widget.TextView) bindings[1];
        // Stores the binding on the root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // The base class schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set: -1 at creation, then 0x1 after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every setVariable call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call because the layout declares no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flags as one locked step. No views are updated, so the rebind
            // only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemMyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with root as the source of layout params and attaches only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemMyListBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_my_list, root, attachToRoot, bindingComponent);
    }

    public static ItemMyListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is detached, and then goes through bind's tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_my_list, null, false), bindingComponent);
    }

    public static ItemMyListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view from another layout or a root already bound here. On a second bind the
        // message ends in null.
        if (!"layout/item_my_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyListBinding(bindingComponent, view);
    }
}
