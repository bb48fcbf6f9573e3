/*
 * Binds the item_my_news_content row and exposes its content, org name, time and title TextViews
 * as typed fields. Every inflate and bind overload reaches the constructor, which resolves the
 * four views once through the id table, drops the root's layout tag, attaches the binding to the
 * root and marks it dirty. The dirty flag is the only shared mutable state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, each under the binding's lock.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_my_news_content layout, the row that MyNewsContentAdapter shows; it has no
 * variables and only exposes typed view references.
 */
public class ItemMyNewsContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id its slot in the array that mapBindings fills: content 1, org_name 2, time 3,
     * title 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.org_name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    // views
    public final android.widget.TextView content;
    /**
     * The LinearLayout root at slot 0, reachable from outside through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView orgName;
    public final android.widget.TextView time;
    public final android.widget.TextView title;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
     * sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMyNewsContentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable fields are declared, so the base class has nothing to listen to.
        super(bindingComponent, root, 0);
        // 5 slots: slot 0 is the root, slots 1 to 4 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 1 is content, matching the id table. A changed index or view type here throws
        // ClassCastException or wires up the wrong view.
        this.content = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulls the layout/item_my_news_content_0 tag, so a repeated bind on this root fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.orgName = (android.widget.TextView) bindings[2];
        this.time = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[4];
        // Attaches the binding to the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Hands the rebind to the base class, which calls executeBindings later.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, so from construction or invalidateAll until
            // executeBindings runs.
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
        // Always false, since the layout has no observable fields to report changes for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags in one locked step. No view depends on them, so the
            // rebind only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemMyNewsContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyNewsContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root for its layout params and attaches the row only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemMyNewsContentBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_my_news_content, root, attachToRoot, bindingComponent);
    }

    public static ItemMyNewsContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyNewsContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the row is never attached, and then checks the root tag
        // through bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_my_news_content, null, false), bindingComponent);
    }

    public static ItemMyNewsContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyNewsContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or a root this class already bound, throws here because its
        // tag does not match.
        if (!"layout/item_my_news_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyNewsContentBinding(bindingComponent, view);
    }
}
