/*
 * Binds the item_volunteer_content_look_more_img layout, whose only view is its root ImageView, to
 * the img field. With no id table, mapBindings fills a single slot, and that slot is the root. As
 * in the other bindings, inflate and bind create the instance and a dirty flag marks a pending
 * pass, but that pass changes no view. Callers load the image into img themselves.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvanix.comrade.R;

public class ItemVolunteerContentLookMoreImgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view other than the root needs a field, so there is nothing to look up by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView img;
    private long mDirtyFlags;

    public ItemVolunteerContentLookMoreImgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // One slot is enough: slot 0 holds the root ImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The cast fails with ClassCastException if the layout's root is not an ImageView.
        this.img = (ImageView) bindings[0];
        // Clears the layout tag so the static bind check no longer matches this view.
        this.img.setTag(null);
        setRootTag(root);
        // Ensures a first rebind is scheduled even though nothing is bound.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no variables, so any variableId is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag; there are no expressions, so img is never touched here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemVolunteerContentLookMoreImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerContentLookMoreImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVolunteerContentLookMoreImgBinding) DataBindingUtil.inflate(inflater, R.layout.item_volunteer_content_look_more_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVolunteerContentLookMoreImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerContentLookMoreImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_volunteer_content_look_more_img, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVolunteerContentLookMoreImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerContentLookMoreImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag still equals this layout's string; any other view is
        // rejected with the exception below.
        if ("layout/item_volunteer_content_look_more_img_0".equals(view.getTag())) {
            return new ItemVolunteerContentLookMoreImgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
