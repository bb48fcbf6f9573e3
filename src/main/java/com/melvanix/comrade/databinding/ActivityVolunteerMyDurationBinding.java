/*
 * Binds the activity_volunteer_my_duration layout: a static table gives nine view ids their slots,
 * mapBindings collects the views into a ten-slot array, and the constructor casts them into
 * fields. The root LinearLayout is kept private, while the other nine views are public. Inflate
 * and bind overloads all end in the constructor, and the dirty flag only records that a rebind is
 * owed.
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
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityVolunteerMyDurationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 go to view ids, and slot 0 is left for the root, found by its layout tag rather
     * than by an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView img;
    public final LinearLayout llAllTime;
    public final LinearLayout llYear;
    public final LinearLayout llYearTime;
    public final LinearLayout moreLl;
    /**
     * Private and read only in the constructor; outside code gets the root through getRoot from
     * ViewDataBinding.
     */
    private final LinearLayout rootLayout;
    public final TextView tvAllTime;
    public final TextView tvTime;
    public final TextView tvYearTime;
    public final XRecyclerView xRecycler;
    /**
     * Every bit is set at first, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ll_year, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.ll_year_time, 3);
        sViewsWithIds.put(R.id.tv_year_time, 4);
        sViewsWithIds.put(R.id.ll_all_time, 5);
        sViewsWithIds.put(R.id.tv_all_time, 6);
        sViewsWithIds.put(R.id.x_recycler, 7);
        sViewsWithIds.put(R.id.more_ll, 8);
        sViewsWithIds.put(R.id.img, 9);
    }

    public ActivityVolunteerMyDurationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 10 views, the 9 listed ids plus the root. For example, R.id.tv_year_time has
        // slot 4 and becomes tvYearTime, and R.id.img has slot 9, the highest.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[9];
        this.llAllTime = (LinearLayout) bindings[5];
        this.llYear = (LinearLayout) bindings[1];
        this.llYearTime = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so the string check in bind fails for this root
        // from then on.
        this.rootLayout.setTag(null);
        this.moreLl = (LinearLayout) bindings[8];
        this.tvAllTime = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[2];
        this.tvYearTime = (TextView) bindings[4];
        this.xRecycler = (XRecyclerView) bindings[7];
        setRootTag(root);
        // Runs last, once every field is set and the binding is stored on the root.
        invalidateAll();
    }

    public static ActivityVolunteerMyDurationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerMyDurationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the class from the layout id, and the cast relies on that choice.
        return (ActivityVolunteerMyDurationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_volunteer_my_duration, root, attachToRoot, bindingComponent);
    }

    public static ActivityVolunteerMyDurationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerMyDurationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_volunteer_my_duration, null, false), bindingComponent);
    }

    public static ActivityVolunteerMyDurationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerMyDurationBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view or one from another layout throws below, and the message reports the
        // tag it found.
        if ("layout/activity_volunteer_my_duration_0".equals(view.getTag())) {
            return new ActivityVolunteerMyDurationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending in hasPendingBindings.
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
        // No variables exist, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags to 0 is the only work, because this layout has no bound
            // expressions.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
