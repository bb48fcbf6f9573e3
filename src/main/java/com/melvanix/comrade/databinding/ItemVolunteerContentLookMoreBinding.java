/*
 * Binds the item_volunteer_content_look_more layout, a comment row, to typed view fields. Eight
 * child ids get slots 1 to 8 and the root takes slot 0. The constructor maps the tree once and
 * casts the slots into fields such as tvCommText, tvDelete and recyclerImg. The layout has no
 * variables, so the dirty flag only tracks a pending pass that writes nothing. Callers set text,
 * images and click handling on the fields directly.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemVolunteerContentLookMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings, giving each child id its index into the 9-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout itemLl;
    public final ImageView ivCommImg;
    public final LinearLayout llComment;
    public final RecyclerView recyclerImg;
    public final TextView tvCommName;
    public final TextView tvCommText;
    public final TextView tvCommTime;
    public final TextView tvDelete;
    public final TextView tvOrgName;

    static {
        sViewsWithIds = new SparseIntArray();
        // item_ll is an inner LinearLayout in slot 1, separate from llComment, which is the root
        // in slot 0.
        sViewsWithIds.put(R.id.item_ll, 1);
        sViewsWithIds.put(R.id.iv_comm_img, 2);
        sViewsWithIds.put(R.id.tv_comm_name, 3);
        sViewsWithIds.put(R.id.tv_org_name, 4);
        sViewsWithIds.put(R.id.tv_comm_text, 5);
        sViewsWithIds.put(R.id.recycler_img, 6);
        sViewsWithIds.put(R.id.tv_comm_time, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }

    private long mDirtyFlags;

    public ItemVolunteerContentLookMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A size of 9 covers the root plus the eight mapped ids; a view id missing from the table
        // never reaches a field.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemLl = (LinearLayout) bindings[1];
        this.ivCommImg = (ImageView) bindings[2];
        // The root doubles as a public field here, unlike layouts whose root stays private.
        this.llComment = (LinearLayout) bindings[0];
        // Removes the layout tag once mapping is done, so a second static bind on this view fails
        // the tag check.
        this.llComment.setTag(null);
        this.recyclerImg = (RecyclerView) bindings[6];
        this.tvCommName = (TextView) bindings[3];
        this.tvCommText = (TextView) bindings[5];
        this.tvCommTime = (TextView) bindings[7];
        this.tvDelete = (TextView) bindings[8];
        this.tvOrgName = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings has reset the flag to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable id is recognised, so this always returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the lock; there is nothing to bind, so views keep whatever callers
     * set.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemVolunteerContentLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerContentLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVolunteerContentLookMoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_volunteer_content_look_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVolunteerContentLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerContentLookMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated view has no parent, so it is not attached anywhere, and bind then checks
        // its tag.
        return bind(inflater.inflate(R.layout.item_volunteer_content_look_more, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVolunteerContentLookMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerContentLookMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's string tag produces a binding; any other
        // tag, including null, leads to the exception below.
        if ("layout/item_volunteer_content_look_more_0".equals(view.getTag())) {
            return new ItemVolunteerContentLookMoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
