/*
 * Wraps one inflated detail row and hands its child views to callers as typed final fields. The
 * static id map tells mapBindings which array slot each view lands in, and the constructor casts
 * each slot to its field and then marks the binding dirty. Instances come from the inflate and
 * bind factories or the public constructor, and bind rejects any view whose tag does not name this
 * layout. The only shared mutable state is the dirty flag, guarded by the instance lock:
 * invalidateAll sets it and executeBindings clears it. No view property is ever written by this
 * class.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_active_join_list_detail layout, the row that ActiveJoinListDetailAdapter
 * shows; it has no variables and only exposes typed view references.
 */
public class ItemActiveJoinListDetailBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings reserves no slots for include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the array that mapBindings returns; the casts in the
     * constructor depend on these exact indexes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: iv_image goes to slot 1, which the constructor casts to ImageView for ivImage;
        // swapping two indexes here without swapping the casts would give a ClassCastException or
        // the wrong view.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_theme, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_org, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    // views
    public final android.widget.ImageView ivImage;
    /**
     * The row's root view, held in slot 0; it is kept private and used only to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView submit;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvOrg;
    public final android.widget.TextView tvTheme;
    public final android.widget.TextView tvTime;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to a single bit.
     */
    private long mDirtyFlags = -1L;

    public ItemActiveJoinListDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 is the count of observable fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0);
        // 8 slots: slot 0 is the root, slots 1 to 7 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to bind again throws
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.submit = (android.widget.TextView) bindings[7];
        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvContent = (android.widget.TextView) bindings[6];
        this.tvOrg = (android.widget.TextView) bindings[4];
        this.tvTheme = (android.widget.TextView) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; until that runs, hasPendingBindings
        // keeps returning true.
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

    /**
     * A rebind here only takes the flags and zeroes them under the lock, and after that
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemActiveJoinListDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given parent; when attachToRoot is true the row is also added
     * to root, as LayoutInflater does.
     */
    public static ItemActiveJoinListDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemActiveJoinListDetailBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_active_join_list_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemActiveJoinListDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
     * resolved against a parent, then checks the tag through bind.
     */
    public static ItemActiveJoinListDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_active_join_list_detail, null, false), bindingComponent);
    }

    public static ItemActiveJoinListDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActiveJoinListDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any mismatch throws, including a null tag, in which case the message ends in "null"; a
        // view inflated from item_banner, for example, fails here.
        if (!"layout/item_active_join_list_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActiveJoinListDetailBinding(bindingComponent, view);
    }
}
