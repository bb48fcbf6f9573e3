/*
 * Binds the item_report_appraise layout's thirteen ID'd views to typed fields, keeps the root
 * RelativeLayout private, and holds one optional ReportAppraiseAdapter as its only variable. A
 * view is wrapped through inflate, which inflates and binds, or through bind, which first checks
 * that the root's tag names this layout. The constructor maps the root and the ID table into a
 * fourteen-slot array, casts each slot into a field and then invalidates so a rebind is requested.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * it is set to 2 on invalidation and cleared to 0 once the bindings run.
 */
package com.melvanix.comrade.databinding;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.adapter.ReportAppraiseAdapter;

public class ItemReportAppraiseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView bad;
    @NonNull
    public final TextView ifAppraise;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llFour;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llThree;
    @NonNull
    public final LinearLayout llTwo;
    /**
     * Set through setClick or setVariable and returned by getClick; executeBindings never reads
     * it, so assigning it changes no view and requests no rebind.
     */
    private ReportAppraiseAdapter mClick;
    /**
     * Starts at -1, all bits set, so the binding is pending until invalidateAll narrows it to 2
     * and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view, held privately so the constructor can clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView nice;
    @NonNull
    public final ImageView ordinary;
    @NonNull
    public final ImageView preferably;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView title;

    @Nullable
    public ReportAppraiseAdapter getClick() {
        return this.mClick;
    }

    static {
        // The values are slots in the mapped array, with 0 left for the root. Each of ll_one,
        // ll_three, ll_two and ll_four comes right before one image view, so ll_three takes slot 5
        // and ordinary takes 6; the slot order, not the names, decides which array index each
        // field reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ll_one, 3);
        sViewsWithIds.put(R.id.nice, 4);
        sViewsWithIds.put(R.id.ll_three, 5);
        sViewsWithIds.put(R.id.ordinary, 6);
        sViewsWithIds.put(R.id.ll_two, 7);
        sViewsWithIds.put(R.id.preferably, 8);
        sViewsWithIds.put(R.id.ll_four, 9);
        sViewsWithIds.put(R.id.bad, 10);
        sViewsWithIds.put(R.id.imageView5, 11);
        sViewsWithIds.put(R.id.submit, 12);
        sViewsWithIds.put(R.id.if_appraise, 13);
    }

    public ItemReportAppraiseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: the root plus the thirteen table entries, the highest being if_appraise
        // at 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each cast takes the slot given in the table; if the layout puts a view of another type
        // at that slot, the cast throws ClassCastException.
        this.bad = (ImageView) bindings[10];
        this.ifAppraise = (TextView) bindings[13];
        this.imageView5 = (ImageView) bindings[11];
        this.ll = (LinearLayout) bindings[1];
        this.llFour = (LinearLayout) bindings[9];
        this.llOne = (LinearLayout) bindings[3];
        this.llThree = (LinearLayout) bindings[5];
        this.llTwo = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched, since the root is now owned by this binding.
        this.mboundView0.setTag(null);
        this.nice = (ImageView) bindings[4];
        this.ordinary = (ImageView) bindings[6];
        this.preferably = (ImageView) bindings[8];
        this.submit = (TextView) bindings[12];
        this.title = (TextView) bindings[2];
        // Stores the binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings and hasPendingBindings also take.
            this.mDirtyFlags = 2;
        }
        // Runs after the lock is released; it asks the base class to schedule executeBindings.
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

    @SuppressLint({"RestrictedApi"})
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the only accepted id, and a non-adapter object makes the cast
            // throw; any other id leaves the binding unchanged and returns false.
            case 2:
                setClick((ReportAppraiseAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(@Nullable ReportAppraiseAdapter Click) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mClick = Click;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is tracked, so nothing outside invalidateAll marks the
        // binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all executeBindings does; no view is written and mClick is not
            // read.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemReportAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemReportAppraiseBinding) DataBindingUtil.inflate(inflater, R.layout.item_report_appraise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReportAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout params are not applied against a
        // container, and then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.item_report_appraise, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReportAppraiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportAppraiseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is exactly this string; a null or foreign tag throws, and
        // the message shows what was found.
        if ("layout/item_report_appraise_0".equals(view.getTag())) {
            return new ItemReportAppraiseBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
