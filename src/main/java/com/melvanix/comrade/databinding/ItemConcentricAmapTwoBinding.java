/*
 * Gives typed access to the item_concentric_amap_two layout and keeps a ConcentricAmapAdapter set
 * through setClick or through variable id 2. The layout has a root RelativeLayout, exposed as
 * rlLocation, plus two TextViews and an ImageView. Views arrive through bind(), either directly or
 * from an inflate() overload; bind() checks the root's layout tag and then maps every view in one
 * hierarchy walk. mDirtyFlags, guarded by a lock, records whether a rebind is pending.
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
import com.melvanix.comrade.page.concentric.adapter.ConcentricAmapAdapter;

public class ItemConcentricAmapTwoBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so null is passed for them.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_location_title, tv_location_snippet and iv_location_gou take slots 1 to 3, and slot 0 is
     * the root, which gives the count of 4 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_location_title, 1);
        sViewsWithIds.put(R.id.tv_location_snippet, 2);
        sViewsWithIds.put(R.id.iv_location_gou, 3);
    }
    @NonNull
    public final ImageView ivLocationGou;
    @NonNull
    public final RelativeLayout rlLocation;
    @NonNull
    public final TextView tvLocationSnippet;
    @NonNull
    public final TextView tvLocationTitle;
    private ConcentricAmapAdapter mClick;

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemConcentricAmapTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivLocationGou = (ImageView) bindings[3];
        // The root itself is kept in a public field here, so callers reach the whole row through
        // rlLocation.
        this.rlLocation = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checked, once the views are mapped.
        this.rlLocation.setTag(null);
        this.tvLocationSnippet = (TextView) bindings[2];
        this.tvLocationTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the flags to 0x2, a non-zero value, so hasPendingBindings reports true
                // until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
    
            // Only id 2 is accepted. The cast throws ClassCastException for any non-null value
            // that is not a ConcentricAmapAdapter.
            case 2 :
                setClick((ConcentricAmapAdapter) variable);
                break;
        // Every other id is rejected, and false is returned without changing any state.
        default:
            variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Nullable
    public ConcentricAmapAdapter getClick() {
        return mClick;
    }
    public void setClick(@Nullable ConcentricAmapAdapter Click) {
        // Stores the reference only. No flag is set and no rebind is requested.
        this.mClick = Click;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one step under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemConcentricAmapTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricAmapTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemConcentricAmapTwoBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_concentric_amap_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConcentricAmapTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricAmapTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view through the tag check in
        // bind().
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_concentric_amap_two, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConcentricAmapTwoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricAmapTwoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact string. Otherwise a RuntimeException reports the
        // tag actually found.
        if (!"layout/item_concentric_amap_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConcentricAmapTwoBinding(bindingComponent, view);
    }
}
