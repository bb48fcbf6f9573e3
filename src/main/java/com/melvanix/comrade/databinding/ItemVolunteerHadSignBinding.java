/*
 * Binds the item_volunteer_had_sign layout, a row showing image, time, status, title and join
 * count, to typed view fields. Five child ids take slots 1 to 5 and the root LinearLayout takes
 * slot 0. The constructor maps the view tree once, casts each slot to its field, clears the root's
 * layout tag and schedules an initial pass. That pass only resets the dirty flag, since the layout
 * has no variables. Callers populate ivImg and the text fields directly.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemVolunteerHadSignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot each child id goes into; slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout item;
    public final ImageView ivImg;
    public final TextView tvJoinNumber;
    public final TextView tvStatue;
    public final TextView tvTime;
    public final TextView tvTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.iv_img maps to 1, so bindings[1] is cast to ImageView and stored as
        // ivImg.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_statue, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_join_number, 5);
    }

    private long mDirtyFlags;

    public ItemVolunteerHadSignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root plus five mapped children.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The root is exposed as item so callers can act on the whole row.
        this.item = (LinearLayout) bindings[0];
        // Clears the string tag after mapping, so the static bind check fails if run again on this
        // view.
        this.item.setTag(null);
        this.ivImg = (ImageView) bindings[1];
        this.tvJoinNumber = (TextView) bindings[5];
        this.tvStatue = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flag to 1 and asks the base class to run executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flag, then becomes true again after any
     * invalidateAll.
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
     * The layout declares no variables, so no value is accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag inside the lock; nothing is written to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemVolunteerHadSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerHadSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVolunteerHadSignBinding) DataBindingUtil.inflate(inflater, R.layout.item_volunteer_had_sign, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVolunteerHadSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerHadSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent, so the result is unattached, and the tag check happens in bind.
        return bind(inflater.inflate(R.layout.item_volunteer_had_sign, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVolunteerHadSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerHadSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's string, so a view inflated from another layout, or one
        // already bound, ends in the exception below.
        if ("layout/item_volunteer_had_sign_0".equals(view.getTag())) {
            return new ItemVolunteerHadSignBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
