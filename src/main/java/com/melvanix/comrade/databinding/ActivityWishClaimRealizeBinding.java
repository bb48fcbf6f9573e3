/*
 * Binds the activity_wish_claim_realize tree and exposes two of its views as typed fields: an
 * EditText and a support-library RecyclerView. Every inflate and bind path reaches the
 * constructor, which reads three slots from mapBindings, casts them and tags the root with this
 * binding. No values are pushed into the views; the dirty flags only record whether the scheduled
 * rebind has run.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the activity_wish_claim_realize layout: the text of how the wish was realized and the
 * grid of its pictures.
 */
public class ActivityWishClaimRealizeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers match the casts below: et_input_content goes to bindings[1] as
        // etInputContent, and recycler goes to bindings[2].
        sViewsWithIds.put(R.id.et_input_content, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    // views
    public final android.widget.EditText etInputContent;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;

    /**
     * -1L sets every bit, so a pass counts as pending before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWishClaimRealizeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 3 slots: slot 0 is the root, then the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Throws ClassCastException here if the view with this id is not an EditText.
        this.etInputContent = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag after mapping, so bind cannot be called again on this root without
        // throwing.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, which changes no view.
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
            // Reads under the same lock that writers take, so a value set on another thread is
            // seen.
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
            dirtyFlags = mDirtyFlags;
            // The pass only resets the flags, since no expression depends on either view.
            mDirtyFlags = 0;
        }
    }

    public static ActivityWishClaimRealizeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishClaimRealizeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching it only when attachToRoot is true, and
        // returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ActivityWishClaimRealizeBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_wish_claim_realize, root, attachToRoot, bindingComponent);
    }

    public static ActivityWishClaimRealizeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishClaimRealizeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then relies on bind's tag check before
        // constructing.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_wish_claim_realize, null, false), bindingComponent);
    }

    public static ActivityWishClaimRealizeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWishClaimRealizeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/activity_wish_claim_realize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWishClaimRealizeBinding(bindingComponent, view);
    }
}
