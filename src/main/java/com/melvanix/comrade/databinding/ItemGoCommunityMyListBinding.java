/*
 * Binds the item_go_community_my_list layout, exposing its LinearLayout root as item together with
 * id-tagged views that include an ImageView and a CheckBox. It has no variables or binding
 * expressions, so executeBindings only clears the dirty flags set by invalidateAll. The factory
 * methods check the layout tag before constructing, and the constructor fills each field from the
 * mapBindings slot given in sViewsWithIds.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;

public class ItemGoCommunityMyListBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 7; slot 0 is the root, which has no entry. The constructor's
     * casts, including the CheckBox in slot 7, depend on these indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.latitude, 1);
        sViewsWithIds.put(R.id.longitude, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ll_select, 6);
        sViewsWithIds.put(R.id.select, 7);
    }
    // views
    public final android.widget.RelativeLayout content;
    public final android.widget.ImageView img;
    /**
     * Root view, exposed publicly, unlike the private roots in bindings that have no name for it.
     */
    public final android.widget.LinearLayout item;
    public final android.widget.TextView latitude;
    public final android.widget.LinearLayout llSelect;
    public final android.widget.TextView longitude;
    public final android.widget.CheckBox select;
    public final android.widget.TextView title;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemGoCommunityMyListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (android.widget.RelativeLayout) bindings[3];
        this.img = (android.widget.ImageView) bindings[4];
        this.item = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.item.setTag(null);
        this.latitude = (android.widget.TextView) bindings[1];
        this.llSelect = (android.widget.LinearLayout) bindings[6];
        this.longitude = (android.widget.TextView) bindings[2];
        this.select = (android.widget.CheckBox) bindings[7];
        this.title = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Requests one rebind pass, which only resets the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the flags are non-zero; executeBindings resets them to zero.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with no expressions, nothing is applied to
        // the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemGoCommunityMyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityMyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters.
        return android.databinding.DataBindingUtil.<ItemGoCommunityMyListBinding>inflate(inflater, R.layout.item_go_community_my_list, root, attachToRoot, bindingComponent);
    }
    public static ItemGoCommunityMyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityMyListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_go_community_my_list, null, false), bindingComponent);
    }
    public static ItemGoCommunityMyListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityMyListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different tag, or none, throws RuntimeException instead of being bound.
        if (!"layout/item_go_community_my_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoCommunityMyListBinding(bindingComponent, view);
    }
}
