/*
 * Wraps an inflated item_transfer_apply layout, exposing a search row, an image, a name label, a
 * plain View, an input box and a submit label as typed fields. Every inflate and bind overload
 * reaches the constructor, which matches the tagged views into slots and casts each into its field
 * before scheduling a rebind. No variables are declared, so setVariable and onFieldChange always
 * return false. The only mutable state is the dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemTransferApplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The binding never reads or writes this box; callers use the field directly for the entered
     * text.
     */
    public final EditText etResult;
    public final ImageView img;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final LinearLayout searchLl;
    public final RelativeLayout searchRl;
    public final TextView tvName;
    public final TextView tvSubmit;
    public final View view;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings array: search_ll is slot 1 and et_result is slot 6,
        // which the constructor casts into etResult.
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.search_rl, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.et_result, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }

    public ItemTransferApplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count of 8 is the root slot plus the seven id slots.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etResult = (EditText) bindings[6];
        this.img = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout marker once matching is done.
        this.mboundView0.setTag(null);
        this.searchLl = (LinearLayout) bindings[1];
        this.searchRl = (RelativeLayout) bindings[2];
        this.tvName = (TextView) bindings[4];
        this.tvSubmit = (TextView) bindings[7];
        // Typed as plain View, so this slot needs no narrower cast.
        this.view = (View) bindings[5];
        setRootTag(root);
        // Leaves the binding pending right after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that hasPendingBindings and executeBindings also take.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Ends the pending state without updating any view.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemTransferApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the parent is passed to DataBindingUtil; the parent also supplies
        // layout params either way.
        return (ItemTransferApplyBinding) DataBindingUtil.inflate(inflater, R.layout.item_transfer_apply, root, attachToRoot, bindingComponent);
    }

    public static ItemTransferApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferApplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then routes through bind.
        return bind(inflater.inflate(R.layout.item_transfer_apply, null, false), bindingComponent);
    }

    public static ItemTransferApplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferApplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the "layout/item_transfer_apply_0" tag is accepted; anything else, null included,
        // throws with the tag shown.
        if ("layout/item_transfer_apply_0".equals(view.getTag())) {
            return new ItemTransferApplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
