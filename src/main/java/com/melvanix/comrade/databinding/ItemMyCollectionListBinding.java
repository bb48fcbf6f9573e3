/*
 * Wraps one inflated item_my_collection_list row, exposing seven inner views as typed fields,
 * among them a CheckBox and its enclosing select container. The binding never reads or sets the
 * checked state, text or images, so callers manage all of that. Every static factory funnels into
 * the constructor, which maps eight slots by id, clears the root's layout tag and marks a full
 * rebind. The dirty word is the only state shared between invalidateAll, hasPendingBindings and
 * executeBindings, and it is guarded by the object's lock.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_my_collection_list layout, the row that MyCollectionAdapter shows; it has
 * no variables and only exposes typed view references.
 */
public class ItemMyCollectionListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers come from this map, not from declaration order. For example, top is entered
        // with 1, so it is read from bindings[1] although it is declared last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.ll_select, 2);
        sViewsWithIds.put(R.id.select, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.play_video, 7);
    }

    // views
    public final android.widget.ImageView img;
    public final android.widget.LinearLayout llSelect;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView playVideo;
    public final android.widget.CheckBox select;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    public final android.widget.RelativeLayout top;

    /**
     * Holds all bits until the constructor's invalidateAll stores 0x1. Any non-zero value makes
     * hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public ItemMyCollectionListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Declaring 0 observed fields means nothing is ever observed, so onFieldChange always
        // answers false.
        super(bindingComponent, root, 0);
        // 8 slots: slot 0 is the root, slots 1 to 7 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[4];
        this.llSelect = (android.widget.LinearLayout) bindings[2];
        // The root in slot 0 must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Wiping the root's tag removes the marker that bind requires, so this root cannot be
        // bound again.
        this.mboundView0.setTag(null);
        this.playVideo = (android.widget.ImageView) bindings[7];
        // The select view must be a CheckBox, or this cast throws ClassCastException.
        this.select = (android.widget.CheckBox) bindings[3];
        this.time = (android.widget.TextView) bindings[5];
        this.title = (android.widget.TextView) bindings[6];
        this.top = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        // Runs only after every field is assigned so that the rebind it requests sees a complete
        // binding.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing happen together under the lock, so an invalidation from another
        // thread is kept for the next pass. No view is written, and the only effect is that
        // hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemMyCollectionListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCollectionListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMyCollectionListBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_my_collection_list, root, attachToRoot, bindingComponent);
    }

    public static ItemMyCollectionListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCollectionListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root receives no parent
        // LayoutParams, and then passes the result through bind's tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_my_collection_list, null, false), bindingComponent);
    }

    public static ItemMyCollectionListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCollectionListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A freshly inflated item_my_collection_list root passes. Binding the same root again
        // throws, because the constructor left its tag null, and the message ends in null.
        if (!"layout/item_my_collection_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyCollectionListBinding(bindingComponent, view);
    }
}
