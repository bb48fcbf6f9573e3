/*
 * Holds direct references to the views of the report content list item and keeps a
 * ReportContentAdapter passed in as the click variable. Every static bind and inflate path reaches
 * the constructor, either directly or through DataBindingUtil, after the root's layout tag has
 * been checked. The constructor finds each view by its slot in sViewsWithIds and then marks the
 * binding dirty. executeBindings only clears that mark, because nothing here writes values from
 * the click variable into the views.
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
import com.melvanix.comrade.page.main.adapter.ReportContentAdapter;

public class ItemManagerReportContentBinding extends ViewDataBinding {

    /**
     * Stays null because the static block declares no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the slots run from 0 to 9, which matches the size 10 passed in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a new binding reports pending work. invalidateAll narrows it
     * to 2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public final TextView content;
    private ReportContentAdapter mClick;
    public final TextView go;
    public final ImageView img;
    private final RelativeLayout mboundView0;
    public final TextView name;
    public final LinearLayout one;
    public final TextView orgName;
    public final TextView statue;
    public final TextView title;
    public final View view;

    public ItemManagerReportContentBinding(DataBindingComponent bindingcomponent, View root)
    {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange can return false.
        super(bindingcomponent, root, 0);
        Object bindings[] = mapBindings(bindingcomponent, root, 10, sIncludes, sViewsWithIds);
        content = (TextView)bindings[8];
        go = (TextView)bindings[9];
        img = (ImageView)bindings[5];
        mboundView0 = (RelativeLayout)bindings[0];
        // Removes the layout tag that bind checks before setRootTag links this binding to the
        // root.
        mboundView0.setTag(null);
        name = (TextView)bindings[3];
        one = (LinearLayout)bindings[1];
        orgName = (TextView)bindings[4];
        statue = (TextView)bindings[6];
        title = (TextView)bindings[2];
        view = (View)bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemManagerReportContentBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerReportContentBinding bind(View view, DataBindingComponent databindingcomponent)
    {
        // A null or different tag makes equals false, so a view from another layout throws. A null
        // tag gives the message "view tag isn't correct on view:null".
        if ("layout/item_manager_report_content_0".equals(view.getTag()))
        {
            return new ItemManagerReportContentBinding(databindingcomponent, view);
        } else
        {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    public static ItemManagerReportContentBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerReportContentBinding inflate(LayoutInflater layoutinflater, DataBindingComponent databindingcomponent)
    {
        // Inflates with no parent, so the view is not attached and gets no parent layout params.
        // bind then checks the tag before constructing.
        return bind(layoutinflater.inflate(R.layout.item_manager_report_content, null, false), databindingcomponent);
    }

    public static ItemManagerReportContentBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflate(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerReportContentBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, DataBindingComponent databindingcomponent)
    {
        // DataBindingUtil chooses the binding from the layout id and attaches the view to
        // viewgroup when flag is true. The cast holds because that id is this class's layout.
        return (ItemManagerReportContentBinding)DataBindingUtil.inflate(layoutinflater, R.layout.item_manager_report_content, viewgroup, flag, databindingcomponent);
    }

    public ReportContentAdapter getClick()
    {
        return mClick;
    }

    protected void executeBindings()
    {
        // Reads and clears the dirty bits under the same lock that hasPendingBindings and
        // invalidateAll use, so a later check sees 0. No view is written.
        synchronized (this) {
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
            mDirtyFlags = 2;
        }
        // Sets the mark first, so the rebind this requests finds pending work.
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    public void setClick(ReportContentAdapter reportcontentadapter)
    {
        mClick = reportcontentadapter;
    }

    /**
     * Only id 2 is taken, as the click adapter. Any other id returns false so the caller knows the
     * value was not consumed. A non-null value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        boolean flag = true;
        switch (variableId) {
            case 2:
                setClick((ReportContentAdapter)variable);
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
        sViewsWithIds.put(R.id.one, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.org_name, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.statue, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.go, 9);
    }
}
