/*
 * Binds the item_main_search_live layout so callers reach its sixteen id-tagged views, including a
 * MultiShapeView image and several text and layout views, through typed fields. Each static
 * inflate or bind call ends in the constructor, which has mapBindings fill a seventeen-slot array
 * from the view tree and casts every slot into its field. The layout declares no variables or
 * expressions, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings sets
 * and clears flags but never writes to a view; callers set the views through the fields.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMainSearchLiveBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives each id a slot from 1 to 16, with slot 0 kept for the root; resource names and
        // field names differ in case, e.g. noData_img maps to slot 16 and is cast into noDataImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvanix.comrade.R.id.item, 1);
        sViewsWithIds.put(com.melvanix.comrade.R.id.img, 2);
        sViewsWithIds.put(com.melvanix.comrade.R.id.is_live, 3);
        sViewsWithIds.put(com.melvanix.comrade.R.id.room_name, 4);
        sViewsWithIds.put(com.melvanix.comrade.R.id.duty_ll, 5);
        sViewsWithIds.put(com.melvanix.comrade.R.id.name, 6);
        sViewsWithIds.put(com.melvanix.comrade.R.id.duty, 7);
        sViewsWithIds.put(com.melvanix.comrade.R.id.true_live, 8);
        sViewsWithIds.put(com.melvanix.comrade.R.id.number, 9);
        sViewsWithIds.put(com.melvanix.comrade.R.id.false_live, 10);
        sViewsWithIds.put(com.melvanix.comrade.R.id.look, 11);
        sViewsWithIds.put(com.melvanix.comrade.R.id.look_number, 12);
        sViewsWithIds.put(com.melvanix.comrade.R.id.good, 13);
        sViewsWithIds.put(com.melvanix.comrade.R.id.good_number, 14);
        sViewsWithIds.put(com.melvanix.comrade.R.id.no_data, 15);
        sViewsWithIds.put(com.melvanix.comrade.R.id.noData_img, 16);
    }

    // views
    public final android.widget.TextView duty;
    public final android.widget.LinearLayout dutyLl;
    public final android.widget.RelativeLayout falseLive;
    public final android.widget.LinearLayout good;
    public final android.widget.TextView goodNumber;
    public final com.melvanix.comrade.page.live.widget.MultiShapeView img;
    public final android.widget.ImageView isLive;
    @NonNull
    public final android.widget.RelativeLayout item;
    public final android.widget.LinearLayout look;
    public final android.widget.TextView lookNumber;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.RelativeLayout noData;
    public final android.widget.ImageView noDataImg;
    public final android.widget.TextView number;
    public final android.widget.TextView roomName;
    @NonNull
    public final android.widget.RelativeLayout trueLive;

    public ItemMainSearchLiveBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 17 is the sixteen mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.duty = (android.widget.TextView) bindings[7];
        this.dutyLl = (android.widget.LinearLayout) bindings[5];
        this.falseLive = (android.widget.RelativeLayout) bindings[10];
        this.good = (android.widget.LinearLayout) bindings[13];
        this.goodNumber = (android.widget.TextView) bindings[14];
        // The view under the img id must be a MultiShapeView, or this cast throws
        // ClassCastException while the binding is built.
        this.img = (com.melvanix.comrade.page.live.widget.MultiShapeView) bindings[2];
        this.isLive = (android.widget.ImageView) bindings[3];
        this.item = (android.widget.RelativeLayout) bindings[1];
        this.look = (android.widget.LinearLayout) bindings[11];
        this.lookNumber = (android.widget.TextView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks on the root; setRootTag below then records this
        // binding on the same root view.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[6];
        this.noData = (android.widget.RelativeLayout) bindings[15];
        this.noDataImg = (android.widget.ImageView) bindings[16];
        this.number = (android.widget.TextView) bindings[9];
        this.roomName = (android.widget.TextView) bindings[4];
        this.trueLive = (android.widget.RelativeLayout) bindings[8];
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java applies right after the super call,
        // so the all-ones start value becomes 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flags are written under this object's lock so executeBindings, which resets them
                // under the same lock, cannot lose this invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is rejected with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is ever handled, since the super call registered zero observable fields.
        return false;
    }






    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock; with no expressions to evaluate, the
            // snapshot goes unused and no view changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemMainSearchLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainSearchLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice and lets DataBindingUtil build the
        // binding for the result.
        return android.databinding.DataBindingUtil.<ItemMainSearchLiveBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_main_search_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainSearchLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainSearchLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so LayoutInflater builds no layout params for the root, then
        // hands the view to bind for the tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_main_search_live, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMainSearchLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainSearchLiveBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this equals check and throws
        // instead of being cast.
        if (!"layout/item_main_search_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainSearchLiveBinding(bindingComponent, view);
    }
}
