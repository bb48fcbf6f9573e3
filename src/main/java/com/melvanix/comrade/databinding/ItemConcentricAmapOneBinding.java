/*
 * Gives typed access to the root RelativeLayout and the two identified views of the
 * item_concentric_amap_one layout, and keeps a ConcentricAmapAdapter set through setClick. bind()
 * checks the root's layout tag before the constructor maps the views in one pass. setVariable
 * routes variable id 2 to setClick, and the dirty-flag methods share mDirtyFlags under a lock to
 * track whether a rebind is pending.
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

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.adapter.ConcentricAmapAdapter;

public class ItemConcentricAmapOneBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rl_no_Location takes slot 1 and iv_gou takes slot 2. Slot 0 is the root, which gives the
     * count of 3 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_no_Location, 1);
        sViewsWithIds.put(R.id.iv_gou, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView ivGou;
    @NonNull
    public final RelativeLayout rlNoLocation;
    /**
     * Set only through setClick, or through setVariable with id 2.
     */
    private ConcentricAmapAdapter mClick;

    /**
     * All bits are set at creation, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemConcentricAmapOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivGou = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, which bind() has already checked.
        this.mboundView0.setTag(null);
        this.rlNoLocation = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x2. Because that value is non-zero, hasPendingBindings
                // returns true until executeBindings resets it.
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
    
            // Id 2 is the only id accepted. The value is cast, so any object other than a
            // ConcentricAmapAdapter throws ClassCastException, while null is stored as is.
            case 2 :
                setClick((ConcentricAmapAdapter) variable);
                break;
        // Any other id leaves the binding unchanged and reports false.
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
        // Only stores the reference. It neither marks the binding dirty nor requests a rebind.
        this.mClick = Click;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll uses.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemConcentricAmapOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricAmapOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemConcentricAmapOneBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_concentric_amap_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConcentricAmapOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricAmapOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the tag check in bind().
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_concentric_amap_one, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConcentricAmapOneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricAmapOneBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag raises a RuntimeException that names the tag it carries.
        if (!"layout/item_concentric_amap_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConcentricAmapOneBinding(bindingComponent, view);
    }
}
