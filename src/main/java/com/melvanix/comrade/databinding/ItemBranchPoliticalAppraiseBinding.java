/*
 * Holds typed references to the ten TextViews and the LinearLayout root of the
 * item_branch_political_appraise layout, with no data variables. The inflate and bind entry points
 * all lead to the constructor. There, mapBindings fills an eleven-slot array from the id table,
 * each slot is cast into its field, and the root's tag is cleared. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag long, guarded by the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemBranchPoliticalAppraiseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids map to slots 1 through 10. Slot 0 holds the root, giving the array size of 11 in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.party_name, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.need_come_p, 3);
        sViewsWithIds.put(R.id.had_come_p, 4);
        sViewsWithIds.put(R.id.out_p, 5);
        sViewsWithIds.put(R.id.good_p, 6);
        sViewsWithIds.put(R.id.qualified_p, 7);
        sViewsWithIds.put(R.id.g_qualified_p, 8);
        sViewsWithIds.put(R.id.no_qualified_p, 9);
        sViewsWithIds.put(R.id.grade, 10);
    }
    /**
     * All bits set at start, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView gQualifiedP;
    @NonNull
    public final TextView goodP;
    @NonNull
    public final TextView grade;
    @NonNull
    public final TextView hadComeP;
    /**
     * The root view from slot 0. It is kept private and exposed only through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView needComeP;
    @NonNull
    public final TextView noQualifiedP;
    @NonNull
    public final TextView outP;
    @NonNull
    public final TextView partyName;
    @NonNull
    public final TextView qualifiedP;
    @NonNull
    public final TextView time;

    public ItemBranchPoliticalAppraiseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.grade is registered as 10, so bindings[10] becomes the grade TextView. A
        // slot whose view is missing from the layout would hold null.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.gQualifiedP = (TextView) bindings[8];
        this.goodP = (TextView) bindings[6];
        this.grade = (TextView) bindings[10];
        this.hadComeP = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() compares against, so a second bind on this root
        // throws.
        this.mboundView0.setTag(null);
        this.needComeP = (TextView) bindings[3];
        this.noQualifiedP = (TextView) bindings[9];
        this.outP = (TextView) bindings[5];
        this.partyName = (TextView) bindings[1];
        this.qualifiedP = (TextView) bindings[7];
        this.time = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag write happens inside the lock and the rebind request after it is released. Any
        // caller therefore leaves the 0x1 bit set before the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit remains. In this class, executeBindings is the only place
                // that zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemBranchPoliticalAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchPoliticalAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and builds the binding in one step. With attachToRoot false,
        // the parent only supplies layout params.
        return (ItemBranchPoliticalAppraiseBinding)DataBindingUtil.<ItemBranchPoliticalAppraiseBinding>inflate(inflater, R.layout.item_branch_political_appraise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBranchPoliticalAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchPoliticalAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_branch_political_appraise, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBranchPoliticalAppraiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchPoliticalAppraiseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Anything else, including a null
        // tag left by an earlier bind, throws RuntimeException.
        if (!"layout/item_branch_political_appraise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBranchPoliticalAppraiseBinding(bindingComponent, view);
    }
}
