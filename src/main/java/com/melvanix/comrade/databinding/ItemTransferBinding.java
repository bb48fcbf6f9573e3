/*
 * Wraps an inflated item_transfer layout, giving typed access to its avatar image, name and org
 * labels, several grouped rows and a RecyclerView. Every inflate and bind overload ends in the
 * constructor, which matches tagged views into slots through the id table, casts all twenty-one
 * slots into fields and schedules a rebind. No layout variables exist, so setVariable and
 * onFieldChange always decline. The dirty flag is the one piece of shared state: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it without writing any view.
 * Callers fill text, visibility and list content through the public fields.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemTransferBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNickImg;
    public final LinearLayout llFive;
    public final LinearLayout llFour;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final RelativeLayout rlOne;
    public final RelativeLayout rlThree;
    public final RelativeLayout rlTwo;
    /**
     * The binding attaches no adapter or layout manager; callers set both on this list.
     */
    public final RecyclerView rvFourList;
    public final TextView tvFiveApply;
    public final TextView tvFiveNum;
    public final TextView tvFiveOne;
    public final TextView tvFiveTime;
    public final TextView tvFiveTwo;
    public final TextView tvFourTransferNum;
    public final TextView tvGo;
    public final TextView tvName;
    public final TextView tvOneApply;
    public final TextView tvOrg;
    public final TextView tvThreeApply;
    public final TextView tvThreeLookResult;
    public final TextView tvThreeResult;
    public final TextView tvThreeTime;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot is the index the constructor reads back; for example tv_go is slot 18 and
        // becomes tvGo, and rl_three is slot 4 and becomes rlThree.
        sViewsWithIds.put(R.id.iv_nick_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_org, 3);
        sViewsWithIds.put(R.id.rl_three, 4);
        sViewsWithIds.put(R.id.tv_three_time, 5);
        sViewsWithIds.put(R.id.tv_three_result, 6);
        sViewsWithIds.put(R.id.tv_three_look_result, 7);
        sViewsWithIds.put(R.id.tv_three_apply, 8);
        sViewsWithIds.put(R.id.rl_one, 9);
        sViewsWithIds.put(R.id.tv_one_apply, 10);
        sViewsWithIds.put(R.id.rl_two, 11);
        sViewsWithIds.put(R.id.ll_four, 12);
        sViewsWithIds.put(R.id.rv_four_list, 13);
        sViewsWithIds.put(R.id.tv_four_transfer_num, 14);
        sViewsWithIds.put(R.id.ll_five, 15);
        sViewsWithIds.put(R.id.tv_five_time, 16);
        sViewsWithIds.put(R.id.tv_five_one, 17);
        sViewsWithIds.put(R.id.tv_go, 18);
        sViewsWithIds.put(R.id.tv_five_two, 19);
        sViewsWithIds.put(R.id.tv_five_num, 20);
        sViewsWithIds.put(R.id.tv_five_apply, 21);
    }

    public ItemTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count of 22 is the root slot plus the twenty-one id slots, the highest being
        // tv_five_apply at 21.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.ivNickImg = (ImageView) bindings[1];
        this.llFive = (LinearLayout) bindings[15];
        this.llFour = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after matching so that marker does not remain on the view.
        this.mboundView0.setTag(null);
        this.rlOne = (RelativeLayout) bindings[9];
        // Fields are assigned by slot, not in table order, so rlThree takes slot 4 even though it
        // is declared after rlOne.
        this.rlThree = (RelativeLayout) bindings[4];
        this.rlTwo = (RelativeLayout) bindings[11];
        this.rvFourList = (RecyclerView) bindings[13];
        this.tvFiveApply = (TextView) bindings[21];
        this.tvFiveNum = (TextView) bindings[20];
        this.tvFiveOne = (TextView) bindings[17];
        this.tvFiveTime = (TextView) bindings[16];
        this.tvFiveTwo = (TextView) bindings[19];
        this.tvFourTransferNum = (TextView) bindings[14];
        this.tvGo = (TextView) bindings[18];
        this.tvName = (TextView) bindings[2];
        this.tvOneApply = (TextView) bindings[10];
        this.tvOrg = (TextView) bindings[3];
        this.tvThreeApply = (TextView) bindings[8];
        this.tvThreeLookResult = (TextView) bindings[7];
        this.tvThreeResult = (TextView) bindings[6];
        this.tvThreeTime = (TextView) bindings[5];
        // Records this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The same lock is taken in hasPendingBindings and executeBindings, so a read never
            // sees a half-finished update.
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

    public boolean setVariable(int variableId, Object variable) {
        // Always false: the layout has no variables to receive values.
        return false;
    }

    /**
     * With no observed fields, no field change triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reset under the lock; the saved value is not used to touch any view.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which returns the binding for this layout cast to this
        // type.
        return (ItemTransferBinding) DataBindingUtil.inflate(inflater, R.layout.item_transfer, root, attachToRoot, bindingComponent);
    }

    public static ItemTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, so the root gets no container layout params before
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.item_transfer, null, false), bindingComponent);
    }

    public static ItemTransferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTransferBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_transfer_0" passes; any other tag, or a missing one,
        // throws with the tag in the message.
        if ("layout/item_transfer_0".equals(view.getTag())) {
            return new ItemTransferBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
