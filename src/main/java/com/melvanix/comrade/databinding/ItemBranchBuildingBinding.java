/*
 * Gives typed access to the views of the item_branch_building layout, and no data variables are
 * bound. Every static inflate and bind path ends in the constructor. The constructor has
 * mapBindings sort the view tree into a ten-slot array using the id-to-slot table, then casts each
 * slot into a public view field. A long of dirty flags, guarded by locking on the instance, is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemBranchBuildingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is taken by the root view,
     * so the ids fill slots 1 to 9 and mapBindings needs 10 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.org_name, 3);
        sViewsWithIds.put(R.id.look_ll, 4);
        sViewsWithIds.put(R.id.iv_look, 5);
        sViewsWithIds.put(R.id.look, 6);
        sViewsWithIds.put(R.id.comment_ll, 7);
        sViewsWithIds.put(R.id.iv_comment, 8);
        sViewsWithIds.put(R.id.comment, 9);
    }
    /**
     * Starts with all 64 bits set, so the binding counts as pending before invalidateAll narrows
     * it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView comment;
    @NonNull
    public final LinearLayout commentLl;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivLook;
    @NonNull
    public final TextView look;
    @NonNull
    public final LinearLayout lookLl;
    @NonNull
    public final TextView orgName;
    @NonNull
    public final TextView title;

    public ItemBranchBuildingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.comment is registered as 9, so the view with that id lands in bindings[9]
        // and is cast to TextView below. A view of another type at that id would throw
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.comment = (TextView) bindings[9];
        this.commentLl = (LinearLayout) bindings[7];
        this.img = (ImageView) bindings[1];
        this.item = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, which is the tag bind() compares, so handing this
        // same view to bind() again fails its check.
        this.item.setTag(null);
        this.ivComment = (ImageView) bindings[8];
        this.ivLook = (ImageView) bindings[5];
        this.look = (TextView) bindings[6];
        this.lookLl = (LinearLayout) bindings[4];
        this.orgName = (TextView) bindings[3];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // No variables exist here, so every id is refused and the caller gets false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock as invalidateAll. Afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemBranchBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBranchBuildingBinding)DataBindingUtil.<ItemBranchBuildingBinding>inflate(inflater, R.layout.item_branch_building, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBranchBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the result through bind, so this path also goes
        // through the tag check.
        return bind(inflater.inflate(R.layout.item_branch_building, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBranchBuildingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchBuildingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root tag of this layout. A view from another layout, or one already
        // passed through the constructor, throws, and the message shows the actual tag, such as
        // view:null.
        if (!"layout/item_branch_building_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBranchBuildingBinding(bindingComponent, view);
    }
}
