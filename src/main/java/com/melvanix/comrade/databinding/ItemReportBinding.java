/*
 * Wraps the item_report layout: it keeps typed references to an EditText, five RelativeLayout rows
 * each with an ImageView, a RecyclerView and a submit TextView. Taps on seven of those views are
 * routed to a LiveReportAdapter. setClick stores the adapter, sets dirty bit 0x1, notifies
 * property 2 and schedules a rebind. executeBindings then wraps the adapter in one reused
 * OnClickListenerImpl and sets it on the edit box, the five rows and submit. Passing null clears
 * those listeners on the next rebind.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.adapter.LiveReportAdapter;

public class ItemReportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edit;
    @NonNull
    public final RelativeLayout five;
    @NonNull
    public final ImageView fiveImg;
    @NonNull
    public final RelativeLayout four;
    @NonNull
    public final ImageView fourImg;
    @NonNull
    public final RelativeLayout one;
    @NonNull
    public final ImageView oneImg;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView submit;
    @NonNull
    public final RelativeLayout three;
    @NonNull
    public final ImageView threeImg;
    @NonNull
    public final RelativeLayout two;
    @NonNull
    public final ImageView twoImg;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The adapter that taps are forwarded to; it may be null.
     */
    private LiveReportAdapter mClick;
    /**
     * Created on the first rebind with a non-null adapter and reused afterwards; setValue swaps
     * the adapter it forwards to.
     */
    private OnClickListenerImpl mClickMyClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the click adapter changed and bit 0x2 means rebind everything; executeBindings
     * acts when either is set.
     */
    private long mDirtyFlags;

    public ItemReportBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fourteen slots: the root at 0, the seven listener-bearing views at 1 to 7, and six views
        // known only by ID at 8 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds);
        this.edit = (EditText) bindings[6];
        // Slots 1 to 7 have no entry in the ID table, so mapBindings finds them through their view
        // tags. Each tag is cleared here once the view is captured.
        this.edit.setTag(null);
        this.five = (RelativeLayout) bindings[5];
        this.five.setTag(null);
        this.fiveImg = (ImageView) bindings[12];
        this.four = (RelativeLayout) bindings[4];
        this.four.setTag(null);
        this.fourImg = (ImageView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.one = (RelativeLayout) bindings[1];
        this.one.setTag(null);
        this.oneImg = (ImageView) bindings[8];
        this.recycler = (RecyclerView) bindings[13];
        this.submit = (TextView) bindings[7];
        this.submit.setTag(null);
        this.three = (RelativeLayout) bindings[3];
        this.three.setTag(null);
        this.threeImg = (ImageView) bindings[10];
        this.two = (RelativeLayout) bindings[2];
        this.two.setTag(null);
        this.twoImg = (ImageView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the six views that get no listener are listed; the others come from tags.
        ItemReportBinding.sViewsWithIds.put(R.id.one_img, 8);
        ItemReportBinding.sViewsWithIds.put(R.id.two_img, 9);
        ItemReportBinding.sViewsWithIds.put(R.id.three_img, 10);
        ItemReportBinding.sViewsWithIds.put(R.id.four_img, 11);
        ItemReportBinding.sViewsWithIds.put(R.id.five_img, 12);
        ItemReportBinding.sViewsWithIds.put(R.id.recycler, 13);
    }

    /**
     * Overwrites any pending bits with 2 and schedules a rebind, which reattaches listeners from
     * whatever adapter is currently stored.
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
     * ID 2 is the click adapter; any other ID returns false. A wrong object type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 2: {
            this.setClick((LiveReportAdapter) variable);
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
     * Stores the adapter first, then ORs in bit 0x1 so a pending full rebind is kept; right after
     * construction the flags go from 2 to 3. notifyPropertyChanged(2) reports the variable change,
     * and requestRebind schedules executeBindings.
     */
    public void setClick(@Nullable final LiveReportAdapter Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public LiveReportAdapter getClick() {
        return this.mClick;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so a setClick arriving mid-pass sets bits
        // again and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LiveReportAdapter click = this.mClick;
        View.OnClickListener clickMyClickAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both the click bit and the full-rebind bit. With a null adapter the
        // listener stays null.
        if ((dirtyFlags & 0x3L) != 0x0L && click != null) {
            if (this.mClickMyClickAndroidViewViewOnClickListener == null) {
                this.mClickMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The shared instance is returned here because click is non-null on this path.
            clickMyClickAndroidViewViewOnClickListener = this.mClickMyClickAndroidViewViewOnClickListener.setValue(click);
        }
        // Also runs when click is null: after setClick(null), the flags are 1 and 1 & 3 = 1, so
        // all seven views lose their listener.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.edit.setOnClickListener(clickMyClickAndroidViewViewOnClickListener);
            this.five.setOnClickListener(clickMyClickAndroidViewViewOnClickListener);
            this.four.setOnClickListener(clickMyClickAndroidViewViewOnClickListener);
            this.one.setOnClickListener(clickMyClickAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(clickMyClickAndroidViewViewOnClickListener);
            this.three.setOnClickListener(clickMyClickAndroidViewViewOnClickListener);
            this.two.setOnClickListener(clickMyClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemReportBinding>inflate(inflater, R.layout.item_report, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the new view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_report, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReportBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportBinding bind(@NonNull final View view,
            @Nullable final DataBindingComponent bindingComponent) {
        // Only a view tagged layout/item_report_0 is accepted; any other tag, including null,
        // throws before the constructor runs.
        if (!"layout/item_report_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportBinding(bindingComponent, view);
    }

    /**
     * One instance serves all seven views. Every tap passes the tapped view to the adapter's
     * MyClick, which is the only way to tell the views apart.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LiveReportAdapter value;

        public OnClickListenerImpl setValue(final LiveReportAdapter value) {
            this.value = value;
            // Returns null for a null adapter, so the result can go straight to setOnClickListener
            // and clear it.
            return (this.value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // executeBindings only attaches this instance after setValue has stored a non-null
            // adapter.
            this.value.MyClick(arg0);
        }
    }
}
