/*
 * Binds the item_main_orgdynamics layout, whose root is a single TextView exposed as customTexts.
 * Each inflate or bind path reaches the constructor, where mapBindings fills a one-slot array with
 * just that root. With no variables or expressions, invalidateAll and executeBindings only set and
 * clear the dirty flags and never change the text view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMainOrgdynamicsBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null since no child view has an id to map; only the root is bound.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.TextView customTexts;

    public ItemMainOrgdynamicsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 1: slot 0 holds the root, which is the TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.customTexts = (android.widget.TextView) bindings[0];
        // Because customTexts is the root, this clears the layout tag that bind checks on it;
        // setRootTag then records this binding on the same view.
        this.customTexts.setTag(null);
        setRootTag(root);
        // Runs after the all-ones mDirtyFlags initializer, replacing it with 0x1 and requesting a
        // first rebind.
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
            // True from construction or invalidateAll until executeBindings resets the flags under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is rejected with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is ever handled, since the super call registered zero observable fields.
        return false;
    }






    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot goes unused; resetting the flags is the whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemMainOrgdynamicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainOrgdynamicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice and lets DataBindingUtil build the
        // binding.
        return android.databinding.DataBindingUtil.<ItemMainOrgdynamicsBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_main_orgdynamics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainOrgdynamicsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainOrgdynamicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag in bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_main_orgdynamics, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMainOrgdynamicsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainOrgdynamicsBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or with a null tag, fails this check and throws.
        if (!"layout/item_main_orgdynamics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainOrgdynamicsBinding(bindingComponent, view);
    }
}
