/*
 * Wraps an inflated item_my_contribute row so callers get its title and content edit fields, the
 * snapshot text, a plain view and a nested RecyclerView as typed fields instead of using
 * findViewById. Every static inflate and bind overload ends in the constructor, which finds the
 * views once through the id table, tags the root with this binding and marks it dirty. The dirty
 * flag is the only state that changes afterwards: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, all under the binding's own lock.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_my_contribute layout, the row that MyContributeAdapter shows; it has no
 * variables and only exposes typed view references.
 */
public class ItemMyContributeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. These slot
     * numbers must match the indexes cast in the constructor, so edit_content at slot 2 becomes
     * editContent.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_title, 1);
        sViewsWithIds.put(R.id.edit_content, 2);
        sViewsWithIds.put(R.id.snapshot, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    // views
    public final android.widget.EditText editContent;
    public final android.widget.EditText editTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.widget.TextView snapshot;
    public final android.view.View view;

    /**
     * Starts with every bit set, so the binding already counts as dirty before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMyContributeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 tells the base class that this layout has no observable fields to watch, which is
        // why onFieldChange never has any work to do.
        super(bindingComponent, root, 0);
        // 6 slots: slot 0 is the root, slots 1 to 5 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast assumes the view type declared in the layout. If a view's type changes there
        // but not here, binding a row throws ClassCastException.
        this.editContent = (android.widget.EditText) bindings[2];
        this.editTitle = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout/item_my_contribute_0 tag that bind checks for, so passing the same
        // root to bind a second time throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[5];
        this.snapshot = (android.widget.TextView) bindings[3];
        this.view = (android.view.View) bindings[4];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it at once.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step so that a concurrent invalidateAll is
            // not lost. With nothing bound, clearing them is all a rebind does, and
            // hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemMyContributeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as its default, which can be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyContributeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil uses the given parent for the row's layout params, attaches the row only
        // when attachToRoot is true, and then builds the binding.
        return android.databinding.DataBindingUtil.<ItemMyContributeBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_my_contribute, root, attachToRoot, bindingComponent);
    }

    public static ItemMyContributeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyContributeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is never attached and its root layout params are not
        // resolved against a parent. The result still goes through the tag check in bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_my_contribute, null, false), bindingComponent);
    }

    public static ItemMyContributeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyContributeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from this layout, and also roots already bound here
        // because the constructor nulls their tag. A second bind of the same row fails with a
        // message that ends in null.
        if (!"layout/item_my_contribute_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyContributeBinding(bindingComponent, view);
    }
}
