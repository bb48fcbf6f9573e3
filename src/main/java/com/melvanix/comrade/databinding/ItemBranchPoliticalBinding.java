/*
 * Holds typed references to the six views of the item_branch_political layout: a RelativeLayout
 * root, an image and four text views. Inflation and bind both lead to the constructor, where
 * mapBindings fills a six-slot array and each slot is cast to its field. No data variables exist,
 * so the only state is a dirty-flag long. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemBranchPoliticalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five child ids in slots 1 to 5, plus the root in slot 0, give the array size of 6 used in
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.org_name, 3);
        sViewsWithIds.put(R.id.statue, 4);
        sViewsWithIds.put(R.id.time, 5);
    }
    /**
     * -1L marks every bit dirty until invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final TextView orgName;
    @NonNull
    public final TextView statue;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    public ItemBranchPoliticalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.statue is registered as 4 and R.id.time as 5, so bindings[4] and
        // bindings[5] become statue and time.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.item = (RelativeLayout) bindings[0];
        // The root is kept as the public item field. Its layout tag is then cleared, so bind()
        // rejects this view afterwards.
        this.item.setTag(null);
        this.orgName = (TextView) bindings[3];
        this.statue = (TextView) bindings[4];
        this.time = (TextView) bindings[5];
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
        // No variable ids are known, so every call reports false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock is the whole effect. After it, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemBranchPoliticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchPoliticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBranchPoliticalBinding)DataBindingUtil.<ItemBranchPoliticalBinding>inflate(inflater, R.layout.item_branch_political, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBranchPoliticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchPoliticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the result through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_branch_political, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBranchPoliticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchPoliticalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's root tag throws. A view already bound has a null tag and
        // fails here.
        if (!"layout/item_branch_political_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBranchPoliticalBinding(bindingComponent, view);
    }
}
