/*
 * Wraps the inflated ppwindows_maplogo layout, which has no id-tagged children, so the only view
 * it keeps is the root LinearLayout, and that reference is private. Callers therefore reach the
 * view through getRoot; the rest is the dirty-flag and inflate or bind plumbing with nothing to
 * bind.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

/**
 * Binding for the ppwindows_maplogo layout, the content view of MapLogoPopup; it has no variables
 * and exposes only its root.
 */
public class PpwindowsMaplogoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child has an id to map; mapBindings then fills only slot 0 with the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Held under the lock on this; it starts at all bits set and the constructor's invalidateAll
     * sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public PpwindowsMaplogoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot: the root, the only view this layout has.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag makes a second bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once, since nothing else zeroes
            // the flags.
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
        // Nothing is observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step keeps a concurrent invalidateAll
        // from being lost between the read and the write.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PpwindowsMaplogoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PpwindowsMaplogoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PpwindowsMaplogoBinding>inflate(inflater, com.melvanix.comrade.R.layout.ppwindows_maplogo, root, attachToRoot, bindingComponent);
    }

    public static PpwindowsMaplogoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PpwindowsMaplogoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so it is returned unattached and the root's XML layout params
        // are not applied.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.ppwindows_maplogo, null, false), bindingComponent);
    }

    public static PpwindowsMaplogoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PpwindowsMaplogoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/ppwindows_maplogo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PpwindowsMaplogoBinding(bindingComponent, view);
    }
}
