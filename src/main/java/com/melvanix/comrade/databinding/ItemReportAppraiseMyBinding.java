/*
 * Holds typed references to the 18 views of the item_report_appraise_my layout plus its root, each
 * looked up once when the binding is built from an inflated view. Every static inflate and bind
 * method ends in the constructor. The constructor maps views through the static ID table, tags the
 * root and marks everything dirty. A ReportAppraiseMyAdapter can be stored as the click variable,
 * but no step here reads it back into a view, and executeBindings only resets the dirty flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.adapter.ReportAppraiseMyAdapter;

public class ItemReportAppraiseMyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource ID to its slot in the array that mapBindings returns; slot 0 is
     * the root, which needs no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView badNum;
    @NonNull
    public final TextView badTitle;
    @NonNull
    public final TextView four;
    @NonNull
    public final TextView ifAppraise;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final RelativeLayout llOne;
    @NonNull
    public final RelativeLayout llThree;
    @NonNull
    public final RelativeLayout llTwo;
    @NonNull
    public final TextView nickNum;
    @NonNull
    public final TextView nickTitle;
    @NonNull
    public final TextView one;
    @NonNull
    public final TextView ordinaryNum;
    @NonNull
    public final TextView ordinaryTitle;
    @NonNull
    public final TextView preferablyNum;
    @NonNull
    public final TextView preferablyTitle;
    @NonNull
    public final TextView three;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView two;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Kept only so getClick can return it; executeBindings never reads it.
     */
    private ReportAppraiseMyAdapter mClick;
    /**
     * Bit 0x2 means everything must be rebound, and zero means nothing is pending; every read and
     * write happens under synchronized(this).
     */
    private long mDirtyFlags;

    public ItemReportAppraiseMyBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Setting all bits keeps the binding pending until invalidateAll below replaces the value
        // with 2.
        this.mDirtyFlags = -1L;
        // Asks for 19 slots: the root at 0 plus the 18 IDs registered in the static block. Each
        // entry is cast to the type expected at its slot, so the table and these casts must change
        // together.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes,
                sViewsWithIds);
        this.badNum = (TextView) bindings[16];
        this.badTitle = (TextView) bindings[15];
        this.four = (TextView) bindings[17];
        this.ifAppraise = (TextView) bindings[18];
        this.ll = (LinearLayout) bindings[1];
        this.llOne = (RelativeLayout) bindings[3];
        this.llThree = (RelativeLayout) bindings[7];
        this.llTwo = (RelativeLayout) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once the root is captured; setRootTag below then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.nickNum = (TextView) bindings[5];
        this.nickTitle = (TextView) bindings[4];
        this.one = (TextView) bindings[6];
        this.ordinaryNum = (TextView) bindings[9];
        this.ordinaryTitle = (TextView) bindings[8];
        this.preferablyNum = (TextView) bindings[13];
        this.preferablyTitle = (TextView) bindings[12];
        this.three = (TextView) bindings[10];
        this.title = (TextView) bindings[2];
        this.two = (TextView) bindings[14];
        this.setRootTag(root);
        // Schedules the first executeBindings pass.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.ll, 1);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.title, 2);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.ll_one, 3);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.nick_title, 4);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.nick_num, 5);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.one, 6);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.ll_three, 7);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.ordinary_title, 8);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.ordinary_num, 9);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.three, 10);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.ll_two, 11);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.preferably_title, 12);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.preferably_num, 13);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.two, 14);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.bad_title, 15);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.bad_num, 16);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.four, 17);
        ItemReportAppraiseMyBinding.sViewsWithIds.put(R.id.if_appraise, 18);
    }

    /**
     * Replaces the flags with 2 rather than OR-ing them in, then schedules a rebind;
     * hasPendingBindings reports true until executeBindings zeroes them.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * ID 2 is the click adapter. Any other ID returns false so the caller knows this layout
     * ignores it, and a non-adapter object fails the cast with ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 2: {
            this.setClick((ReportAppraiseMyAdapter) variable);
            break;
        }
        default: {
            variableSet = false;
            break;
        }
        }
        return variableSet;
    }

    /**
     * Only stores the adapter: it sets no dirty bit and requests no rebind, so calling it changes
     * no view.
     */
    public void setClick(@Nullable final ReportAppraiseMyAdapter Click) {
        this.mClick = Click;
    }

    @Nullable
    public ReportAppraiseMyAdapter getClick() {
        return this.mClick;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock, so a pending rebind is consumed even though no
     * view receives a value.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemReportAppraiseMyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportAppraiseMyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemReportAppraiseMyBinding>inflate(inflater,
                R.layout.item_report_appraise_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReportAppraiseMyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportAppraiseMyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply, then
        // checks and binds the resulting view.
        return bind(inflater.inflate(R.layout.item_report_appraise_my, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemReportAppraiseMyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportAppraiseMyBinding bind(@NonNull final View view,
            @Nullable final DataBindingComponent bindingComponent) {
        // A view inflated from this layout carries the tag layout/item_report_appraise_my_0. Any
        // other tag, including null, throws before the constructor runs.
        if (!"layout/item_report_appraise_my_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportAppraiseMyBinding(bindingComponent, view);
    }
}
