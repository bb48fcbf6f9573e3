/*
 * Wraps an inflated item_survey_list layout so callers reach its ten id'd views through typed
 * public fields instead of repeated lookups. Every inflate and bind overload ends in the
 * constructor, which maps the tagged views into slots, casts each slot into its field and
 * schedules a first rebind. The layout has no variables, so setVariable and onFieldChange always
 * decline. executeBindings only clears the dirty flag that invalidateAll raises, and
 * hasPendingBindings reports that same flag under the binding's own lock.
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

public class ItemSurveyListBinding extends ViewDataBinding {
    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView endTime;
    public final TextView isAnswer;
    public final LinearLayout item;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final RelativeLayout noData;
    public final ImageView noDataImg;
    public final TextView orgName;
    public final TextView startTime;
    public final TextView statue;
    public final TextView title;
    public final ImageView titleImg;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; for example R.id.title
        // goes to slot 3, which the constructor casts into title, while slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.title_img, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.org_name, 4);
        sViewsWithIds.put(R.id.start_time, 5);
        sViewsWithIds.put(R.id.end_time, 6);
        sViewsWithIds.put(R.id.statue, 7);
        sViewsWithIds.put(R.id.is_answer, 8);
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.noData_img, 10);
    }

    public ItemSurveyListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding already counts as dirty before invalidateAll
        // narrows the value.
        this.mDirtyFlags = -1;
        // The count of 11 is the root slot plus the ten id slots from the table above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.endTime = (TextView) bindings[6];
        this.isAnswer = (TextView) bindings[8];
        this.item = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, the "layout/..." marker that bind checked, once the views
        // have been matched.
        this.mboundView0.setTag(null);
        this.noData = (RelativeLayout) bindings[9];
        this.noDataImg = (ImageView) bindings[10];
        this.orgName = (TextView) bindings[4];
        this.startTime = (TextView) bindings[5];
        this.statue = (TextView) bindings[7];
        this.title = (TextView) bindings[3];
        this.titleImg = (ImageView) bindings[2];
        // Records this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; the lock guards the flag that
            // hasPendingBindings and executeBindings also read.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings next runs and resets
            // the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected with false, since no variable can be stored.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flag under the lock; no view is written afterwards, so a pass
            // only ends the pending state.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemSurveyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSurveyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSurveyListBinding) DataBindingUtil.inflate(inflater, R.layout.item_survey_list, root, attachToRoot, bindingComponent);
    }

    public static ItemSurveyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSurveyListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no layout params come from a container, then
        // hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_survey_list, null, false), bindingComponent);
    }

    public static ItemSurveyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSurveyListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws
        // with that tag in the message, e.g. "view tag isn't correct on view:null".
        if ("layout/item_survey_list_0".equals(view.getTag())) {
            return new ItemSurveyListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
