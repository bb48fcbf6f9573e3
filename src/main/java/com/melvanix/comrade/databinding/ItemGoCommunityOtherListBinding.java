/*
 * Binds the views of one list item layout and exposes them as typed fields: a LinearLayout root, a
 * RelativeLayout content area, an ImageView and three TextViews. The inflate overloads and bind
 * all reach the constructor. The constructor maps ids to array slots and casts each slot to its
 * field. A single dirty flag, guarded by the binding's own lock, is set by invalidateAll, tested
 * by hasPendingBindings and cleared by executeBindings. No view content is computed anywhere in
 * this class.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemGoCommunityOtherListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slots run 1 to 5, and slot 0 is reserved for the root
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout content;
    public final ImageView img;
    public final LinearLayout item;
    public final TextView latitude;
    public final TextView longitude;
    public final TextView title;
    /**
     * All bits set at first, so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.latitude, 1);
        sViewsWithIds.put(R.id.longitude, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    public ItemGoCommunityOtherListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, the view with id img is found and stored in slot 4, then cast to ImageView
        // on the next lines; the array size 6 must cover the highest slot, 5, plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (RelativeLayout) bindings[3];
        this.img = (ImageView) bindings[4];
        this.item = (LinearLayout) bindings[0];
        // Drops the layout marker tag that bind compared against, now that the views are mapped.
        this.item.setTag(null);
        this.latitude = (TextView) bindings[1];
        this.longitude = (TextView) bindings[2];
        this.title = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit and schedules a rebind; callers use this to force executeBindings to
            // run again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that executeBindings uses to clear the flag, so a pass
            // in progress and this check never see a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no change can ever be routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one step; with no bound expressions this only
            // ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemGoCommunityOtherListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityOtherListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the attach-to-parent behaviour follows the attachToRoot
        // argument.
        return (ItemGoCommunityOtherListBinding)DataBindingUtil.inflate(inflater, R.layout.item_go_community_other_list, root, attachToRoot, bindingComponent);
    }
    public static ItemGoCommunityOtherListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityOtherListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the inflated root cannot take layout params from a parent, so bind wraps
        // the bare view.
        return bind(inflater.inflate(R.layout.item_go_community_other_list, null, false), bindingComponent);
    }
    public static ItemGoCommunityOtherListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityOtherListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals the marker string for this layout is accepted; any other
        // view throws RuntimeException.
        if (!"layout/item_go_community_other_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoCommunityOtherListBinding(bindingComponent, view);
    }
}
