/*
 * Gives direct access to the views of the cost list item: its time, the amount and status text
 * views, the record time and number rows, and four images. No binding variables exist, so
 * setVariable accepts nothing, and the views can only be filled by outside code through the public
 * fields. The static helpers inflate or take a root view, check its layout tag, and run the
 * constructor. The constructor maps the fourteen identified views plus the root into slots, and
 * the dirty flags only record whether executeBindings has run.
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

public class ItemMeCostBinding extends ViewDataBinding {

    /**
     * No included layouts, so this is set to null below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fourteen view ids mapped to slots 1 to 14. With the root at slot 0, that gives the 15 passed
     * to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits are set until invalidateAll stores 1, and executeBindings clears them to 0.
     */
    private long mDirtyFlags = -1L;
    public final TextView hadGive;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    private final LinearLayout mboundView0;
    public final TextView needGive;
    public final TextView noGive;
    public final TextView number;
    public final RelativeLayout numberRl;
    public final TextView recordTime;
    public final RelativeLayout recordTimeRl;
    public final TextView time;
    public final TextView yuan;
    public final TextView yuan2;

    public ItemMeCostBinding(DataBindingComponent bindingcomponent, View view)
    {
        // Registers zero observed fields, so onFieldChange never has a field to react to.
        super(bindingcomponent, view, 0);
        Object bindings[] = mapBindings(bindingcomponent, view, 15, sIncludes, sViewsWithIds);
        hadGive = (TextView)bindings[8];
        img1 = (ImageView)bindings[2];
        img2 = (ImageView)bindings[5];
        img3 = (ImageView)bindings[10];
        img4 = (ImageView)bindings[13];
        mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's layout tag after mapping, before the binding is linked to it by
        // setRootTag.
        mboundView0.setTag(null);
        needGive = (TextView)bindings[4];
        noGive = (TextView)bindings[6];
        number = (TextView)bindings[14];
        numberRl = (RelativeLayout)bindings[12];
        recordTime = (TextView)bindings[11];
        recordTimeRl = (RelativeLayout)bindings[9];
        time = (TextView)bindings[1];
        yuan = (TextView)bindings[3];
        yuan2 = (TextView)bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    public static ItemMeCostBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMeCostBinding bind(View view, DataBindingComponent databindingcomponent)
    {
        // A mismatched or missing tag throws a RuntimeException naming the tag found. For example,
        // a root inflated from item_my has the tag "layout/item_my_0" and is rejected here.
        if ("layout/item_me_cost_0".equals(view.getTag()))
        {
            return new ItemMeCostBinding(databindingcomponent, view);
        } else
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    public static ItemMeCostBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMeCostBinding inflate(LayoutInflater layoutinflater, DataBindingComponent databindingcomponent)
    {
        // Inflates with no parent and no attachment, then routes through bind so the tag check
        // still applies.
        return bind(layoutinflater.inflate(R.layout.item_me_cost, null, false), databindingcomponent);
    }

    public static ItemMeCostBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflate(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMeCostBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, DataBindingComponent databindingcomponent)
    {
        // Attaches to viewgroup only when flag is true. The returned binding is cast to this class
        // for item_me_cost.
        return (ItemMeCostBinding)DataBindingUtil.inflate(layoutinflater, R.layout.item_me_cost, viewgroup, flag, databindingcomponent);
    }

    protected void executeBindings()
    {
        synchronized (this) {
            // Takes and zeroes the flags under the lock so hasPendingBindings turns false. There
            // is no variable to copy into the views.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0; 
        }
    }

    public boolean hasPendingBindings()
    {
        synchronized (this) {
            boolean flag = mDirtyFlags != 0;
            return flag;
        }
    }

    public void invalidateAll()
    {
        synchronized (this) {
            // With no variables there is only one bit, 1, unlike the sibling bindings that store
            // 2. requestRebind runs after the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * There are no variables, so every id, including 2, is refused with false and the value is
     * ignored.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }

    static 
    {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.img_1, 2);
        sViewsWithIds.put(R.id.yuan, 3);
        sViewsWithIds.put(R.id.need_give, 4);
        sViewsWithIds.put(R.id.img_2, 5);
        sViewsWithIds.put(R.id.no_give, 6);
        sViewsWithIds.put(R.id.yuan2, 7);
        sViewsWithIds.put(R.id.had_give, 8);
        sViewsWithIds.put(R.id.record_time_rl, 9);
        sViewsWithIds.put(R.id.img_3, 10);
        sViewsWithIds.put(R.id.record_time, 11);
        sViewsWithIds.put(R.id.number_rl, 12);
        sViewsWithIds.put(R.id.img_4, 13);
        sViewsWithIds.put(R.id.number, 14);
    }
}
