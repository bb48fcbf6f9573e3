/*
 * Wraps the item_report_write_appraise layout, keeping typed references to its text views, two
 * EditText inputs and layout containers. It wires the save and correct buttons to a
 * ReportWriteAppraiseAdapter. setClick records the adapter and schedules a rebind. executeBindings
 * then gives each button its own reused listener: save forwards to saveClick and correct to
 * correctClick. A null adapter leaves both listeners null, which clears them on the next pass.
 * Every static inflate and bind method ends in the constructor, which accepts only views tagged
 * for this layout.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.adapter.ReportWriteAppraiseAdapter;

public class ItemReportWriteAppraiseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView correct;
    @NonNull
    public final EditText edit;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout nameLl;
    @NonNull
    public final TextView orgName;
    @NonNull
    public final TextView resumption;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView title;
    @NonNull
    public final EditText titleContent;
    @NonNull
    public final LinearLayout titleLl;
    /**
     * Stored as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The adapter that button taps are forwarded to; it may be null.
     */
    private ReportWriteAppraiseAdapter mClick;
    /**
     * Holds OnClickListenerImpl1, which calls correctClick. Like the save listener below, it is
     * created once and re-pointed by setValue.
     */
    private OnClickListenerImpl1 mClickCorrectClickAndroidViewViewOnClickListener;
    /**
     * Holds the unnumbered OnClickListenerImpl, which calls saveClick.
     */
    private OnClickListenerImpl mClickSaveClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the click adapter changed and bit 0x2 means rebind everything; guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ItemReportWriteAppraiseBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fourteen slots: the root at 0, save and correct at 1 and 2 found through their view
        // tags, and eleven ID-mapped views at 3 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds);
        this.bottom = (LinearLayout) bindings[13];
        this.content = (TextView) bindings[11];
        this.correct = (TextView) bindings[2];
        // Clears the binding tag on the two buttons and the root once they are captured; the
        // ID-mapped views need no such step.
        this.correct.setTag(null);
        this.edit = (EditText) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[5];
        this.nameLl = (LinearLayout) bindings[3];
        this.orgName = (TextView) bindings[6];
        this.resumption = (TextView) bindings[4];
        this.save = (TextView) bindings[1];
        this.save.setTag(null);
        this.title = (TextView) bindings[9];
        this.titleContent = (EditText) bindings[10];
        this.titleLl = (LinearLayout) bindings[8];
        this.view = (View) bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent because the buttons are located by tag; every other non-root
        // view is listed here.
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.name_ll, 3);
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.resumption, 4);
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.name, 5);
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.orgName, 6);
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.view, 7);
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.title_ll, 8);
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.title, 9);
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.title_content, 10);
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.content, 11);
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.edit, 12);
        ItemReportWriteAppraiseBinding.sViewsWithIds.put(R.id.bottom, 13);
    }

    /**
     * Overwrites pending bits with 2 and schedules a rebind, which rebuilds both button listeners
     * from the current adapter.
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
     * ID 2 is the click adapter, the only variable this layout accepts; other IDs return false. A
     * wrong object type fails the cast with ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 2: {
            this.setClick((ReportWriteAppraiseAdapter) variable);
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
     * ORs bit 0x1 into the flags instead of overwriting them, so a pending full rebind survives;
     * from 2 the value becomes 3. It then reports property 2 as changed and schedules
     * executeBindings.
     */
    public void setClick(@Nullable final ReportWriteAppraiseAdapter Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ReportWriteAppraiseAdapter getClick() {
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
        // Snapshots and zeroes the flags under the lock, so a setClick during the pass sets new
        // bits and triggers another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickSaveClickAndroidViewViewOnClickListener = null;
        final ReportWriteAppraiseAdapter click = this.mClick;
        View.OnClickListener clickCorrectClickAndroidViewViewOnClickListener = null;
        // Both listeners are built in the same branch and only for a non-null adapter; otherwise
        // both locals stay null.
        if ((dirtyFlags & 0x3L) != 0x0L && click != null) {
            if (this.mClickSaveClickAndroidViewViewOnClickListener == null) {
                this.mClickSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickSaveClickAndroidViewViewOnClickListener = this.mClickSaveClickAndroidViewViewOnClickListener.setValue(click);
            if (this.mClickCorrectClickAndroidViewViewOnClickListener == null) {
                this.mClickCorrectClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickCorrectClickAndroidViewViewOnClickListener = this.mClickCorrectClickAndroidViewViewOnClickListener.setValue(click);
        }
        // Runs even when click is null, so after setClick(null) both buttons lose their listener:
        // flags 1, and 1 & 3 = 1.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.correct.setOnClickListener(clickCorrectClickAndroidViewViewOnClickListener);
            this.save.setOnClickListener(clickSaveClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ItemReportWriteAppraiseBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportWriteAppraiseBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemReportWriteAppraiseBinding>inflate(inflater,
                R.layout.item_report_write_appraise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReportWriteAppraiseBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportWriteAppraiseBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then sends the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_report_write_appraise, null, false),
                bindingComponent);
    }

    @NonNull
    public static ItemReportWriteAppraiseBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportWriteAppraiseBinding bind(@NonNull final View view,
            @Nullable final DataBindingComponent bindingComponent) {
        // Only a view tagged layout/item_report_write_appraise_0 passes; any other tag, including
        // null, throws RuntimeException.
        if (!"layout/item_report_write_appraise_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportWriteAppraiseBinding(bindingComponent, view);
    }

    /**
     * Listener for the save button; it forwards each tap, with the tapped view, to the adapter's
     * saveClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ReportWriteAppraiseAdapter value;

        public OnClickListenerImpl setValue(final ReportWriteAppraiseAdapter value) {
            this.value = value;
            // Returns null when given null, which lets the caller pass the result directly to
            // setOnClickListener.
            return (this.value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // The adapter is non-null here because executeBindings attaches this listener only
            // after setValue receives a non-null adapter.
            this.value.saveClick(arg0);
        }
    }

    /**
     * Listener for the correct button; it forwards each tap to the adapter's correctClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ReportWriteAppraiseAdapter value;

        public OnClickListenerImpl1 setValue(final ReportWriteAppraiseAdapter value) {
            this.value = value;
            // Same null convention as the save listener: null in, null out, so the button's
            // listener is cleared.
            return (this.value == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.value.correctClick(arg0);
        }
    }
}
