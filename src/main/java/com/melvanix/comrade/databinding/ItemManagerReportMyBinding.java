/*
 * Caches the views of the "my report" list item and keeps a ReportMyAdapter supplied as the click
 * variable. The bind and inflate helpers funnel into the constructor once the root carries the
 * expected layout tag. The constructor fills the view fields from the array that mapBindings
 * builds using sViewsWithIds, and the dirty flags then track only whether executeBindings has run
 * since the last invalidateAll.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.adapter.ReportMyAdapter;

public class ItemManagerReportMyBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of the ten views in slots 1 to 9, with the root in slot 0, which gives the 10 that the
     * constructor passes to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, so hasPendingBindings is true even before invalidateAll stores 2.
     */
    private long mDirtyFlags = -1L;
    public final TextView endTime;
    private ReportMyAdapter mClick;
    private final RelativeLayout mboundView0;
    public final TextView name;
    public final RelativeLayout noData;
    public final TextView orgName;
    public final RelativeLayout rlReport;
    public final TextView statue;
    public final ImageView statueImg;
    public final TextView time;
    public final TextView title;

    public ItemManagerReportMyBinding(DataBindingComponent bindingcomponent, View view)
    {
        // Zero observed fields, which matches onFieldChange never reporting a change.
        super(bindingcomponent, view, 0);
        Object bindings[] = mapBindings(bindingcomponent, view, 10, sIncludes, sViewsWithIds);
        endTime = (TextView)bindings[5];
        mboundView0 = (RelativeLayout)bindings[0];
        // Drops the layout tag from the root now that the views are mapped, and setRootTag
        // attaches this binding instead.
        mboundView0.setTag(null);
        name = (TextView)bindings[7];
        noData = (RelativeLayout)bindings[9];
        orgName = (TextView)bindings[8];
        rlReport = (RelativeLayout)bindings[1];
        statue = (TextView)bindings[4];
        statueImg = (ImageView)bindings[3];
        time = (TextView)bindings[6];
        title = (TextView)bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public static ItemManagerReportMyBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerReportMyBinding bind(View view, DataBindingComponent databindingcomponent)
    {
        // The tag must be checked here, before the constructor clears it. A view inflated from any
        // other layout, or with no tag, throws with its tag in the message.
        if ("layout/item_manager_report_my_0".equals(view.getTag()))
        {
            return new ItemManagerReportMyBinding(databindingcomponent, view);
        } else
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    public static ItemManagerReportMyBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerReportMyBinding inflate(LayoutInflater layoutinflater, DataBindingComponent databindingcomponent)
    {
        // A null parent with attachToRoot false returns a detached view whose own tag bind can
        // inspect.
        return bind(layoutinflater.inflate(R.layout.item_manager_report_my, null, false), databindingcomponent);
    }

    public static ItemManagerReportMyBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflate(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerReportMyBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, DataBindingComponent databindingcomponent)
    {
        // When flag is true the inflated view is added to viewgroup. Otherwise viewgroup only
        // supplies layout params.
        return (ItemManagerReportMyBinding)DataBindingUtil.inflate(layoutinflater, R.layout.item_manager_report_my, viewgroup, flag, databindingcomponent);
    }

    public ReportMyAdapter getClick()
    {
        return mClick;
    }

    protected void executeBindings()
    {
        synchronized (this) {
            // The lock keeps a concurrent invalidateAll from being lost between the read and the
            // reset. After this, hasPendingBindings returns false.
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
            // Stores 2, the pending bit, in place of the all-set starting value, then schedules a
            // rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    public void setClick(ReportMyAdapter reportmyadapter)
    {
        mClick = reportmyadapter;
    }

    /**
     * For id 2 the value is stored through setClick and true is returned. Every other id leaves
     * the binding unchanged and returns false. A null value passes the cast and clears the
     * adapter.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        boolean flag = true;
        switch (variableId) {
            case 2:
                setClick((ReportMyAdapter)variable);
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    static 
    {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_report, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.statue_img, 3);
        sViewsWithIds.put(R.id.statue, 4);
        sViewsWithIds.put(R.id.end_time, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.orgName, 8);
        sViewsWithIds.put(R.id.no_data, 9);
    }
}
