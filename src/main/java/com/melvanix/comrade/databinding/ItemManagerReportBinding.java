/*
 * Wraps one inflated item_manager_report row, exposing its eight inner views as typed fields and
 * holding a ReportAdapter passed in as the click variable. Every static factory leads to the
 * constructor, which fills nine slots from the id map, clears the root's layout tag and marks the
 * whole binding dirty. setVariable routes its one known id into setClick. The adapter is only
 * stored and read back through getClick, and a rebind only clears the dirty word, which is shared
 * under the object's lock.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_manager_report layout, the row that ReportAdapter shows; besides its views
 * it holds the adapter given as the click variable.
 */
public class ItemManagerReportBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot index. For example, R.id.name is entered with 3, so the
        // constructor reads the name view from bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.rl_report, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.org_name, 4);
        sViewsWithIds.put(R.id.statue, 5);
        sViewsWithIds.put(R.id.statue_img, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.RelativeLayout noData;
    public final android.widget.TextView orgName;
    public final android.widget.RelativeLayout rlReport;
    public final android.widget.TextView statue;
    public final android.widget.ImageView statueImg;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    // variables
    private com.melvanix.comrade.page.main.adapter.ReportAdapter mClick;

    /**
     * Begins with all bits set, and invalidateAll then narrows it to 0x2. setClick never touches
     * this word, so only invalidation makes hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;

    public ItemManagerReportBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // An observed-field count of 0 means no observable is ever registered, so onFieldChange
        // always answers false.
        super(bindingComponent, root, 0);
        // 9 slots: slot 0 is the root, slots 1 to 8 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Slot 0 is cast to LinearLayout, so a layout whose root is another widget type fails here
        // with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the marker that bind checks, so calling bind again
        // on this same root throws.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.noData = (android.widget.RelativeLayout) bindings[1];
        this.orgName = (android.widget.TextView) bindings[4];
        this.rlReport = (android.widget.RelativeLayout) bindings[2];
        this.statue = (android.widget.TextView) bindings[5];
        this.statueImg = (android.widget.ImageView) bindings[6];
        this.time = (android.widget.TextView) bindings[7];
        this.title = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Runs after all view fields are assigned so that the scheduled rebind never sees an unset
        // field.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2L forces a full rebind; bit 0x1L stays reserved for the click variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2 is accepted. The cast throws ClassCastException for any object
            // that is not a ReportAdapter, while null passes through and clears the stored
            // adapter.
            case 2:
                setClick((com.melvanix.comrade.page.main.adapter.ReportAdapter) variable);
                break;
            default:
                // Unknown ids leave the binding untouched and return false to signal that the
                // variable was not accepted.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the adapter without marking anything dirty: no expression in this layout reads it.
     */
    public void setClick(com.melvanix.comrade.page.main.adapter.ReportAdapter Click) {
        this.mClick = Click;
    }

    /**
     * Returns whatever was last passed to setClick, or null if nothing was.
     */
    public com.melvanix.comrade.page.main.adapter.ReportAdapter getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing happen together under the lock, so an invalidation from another
        // thread is either seen now or kept for the next pass. No view is written, so the only
        // result is that hasPendingBindings becomes false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemManagerReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemManagerReportBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_manager_report, root, attachToRoot, bindingComponent);
    }

    public static ItemManagerReportBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerReportBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so no parent LayoutParams are
        // applied, and then validates the result through bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_manager_report, null, false), bindingComponent);
    }

    public static ItemManagerReportBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerReportBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root freshly inflated from item_manager_report passes. A root bound earlier has a null
        // tag after the constructor ran, so the exception message ends in null.
        if (!"layout/item_manager_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemManagerReportBinding(bindingComponent, view);
    }
}
