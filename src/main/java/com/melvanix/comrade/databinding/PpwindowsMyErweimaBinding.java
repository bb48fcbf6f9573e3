/*
 * Wraps the inflated ppwindows_my_erweima layout so callers get its single ImageView, ivErweima,
 * as a typed field. The constructor collects the root and that one tagged view into two slots,
 * stamps the binding on the root and requests an initial rebind. There are no variables, so
 * whatever image appears in ivErweima has to be set by the code holding this binding.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

/**
 * Binding for the ppwindows_my_erweima layout: the member's QR code image on a full-screen shade.
 */
public class PpwindowsMyErweimaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 1 is the slot the constructor casts to ivErweima; slot 0 is the root and needs
        // no entry.
        sViewsWithIds.put(com.melvanix.comrade.R.id.iv_erweima, 1);
    }

    // views
    public final android.widget.ImageView ivErweima;
    private final android.widget.LinearLayout mboundView0;

    /**
     * Guarded by the lock on this; -1L means dirty until the constructor's invalidateAll sets
     * 0x1L.
     */
    private long mDirtyFlags = -1L;

    public PpwindowsMyErweimaBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the QR code image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivErweima = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this the root's plain tag is null, so bind on the same view again throws.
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
        // The super constructor was given a field count of 0, so no observable is ever attached to
        // call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PpwindowsMyErweimaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PpwindowsMyErweimaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Hands root and attachToRoot to DataBindingUtil, which inflates and binds in one step.
        return android.databinding.DataBindingUtil.<PpwindowsMyErweimaBinding>inflate(inflater, com.melvanix.comrade.R.layout.ppwindows_my_erweima, root, attachToRoot, bindingComponent);
    }

    public static PpwindowsMyErweimaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PpwindowsMyErweimaBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the view comes back detached and bind runs the tag check on it.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.ppwindows_my_erweima, null, false), bindingComponent);
    }

    public static PpwindowsMyErweimaBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PpwindowsMyErweimaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose plain tag isn't exactly this string, null included, is rejected before
        // any cast runs.
        if (!"layout/ppwindows_my_erweima_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PpwindowsMyErweimaBinding(bindingComponent, view);
    }
}
