/*
 * Binds the web_link_content layout, whose only mapped view is its root LinearLayout, so
 * mapBindings needs one slot and no id map. Inflation and binding follow the usual path: inflate
 * through DataBindingUtil or directly, then bind checks the root's tag and builds the object. The
 * dirty flags only record that a rebind is pending; executeBindings clears them and writes
 * nothing.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

/**
 * Binding for the web_link_content layout; no code uses it yet, so it exposes only its root.
 */
public class WebLinkContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs an id-to-slot entry, so mapBindings only fills slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at construction, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WebLinkContentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot: the root, the only view this layout has.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; because there are no variables, that pass only resets the
        // flags.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Always false, because the constructor registers zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Setting the flags to 0 under the lock stops hasPendingBindings from reporting a pass
            // that has already run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WebLinkContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WebLinkContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return android.databinding.DataBindingUtil.<WebLinkContentBinding>inflate(inflater, com.melvanix.comrade.R.layout.web_link_content, root, attachToRoot, bindingComponent);
    }

    public static WebLinkContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WebLinkContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result through the tag check in bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.web_link_content, null, false), bindingComponent);
    }

    public static WebLinkContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WebLinkContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Anything else, including a view with
        // no tag, throws with the tag it found.
        if (!"layout/web_link_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebLinkContentBinding(bindingComponent, view);
    }
}
