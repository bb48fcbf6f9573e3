/*
 * Wraps the activity_active_join_history_list layout by finding thirteen views by id once and
 * exposing them as final fields, and holds an ActiveHistoryListActivity passed in as variable 2.
 * Every inflate and bind path ends in the constructor, which maps the views, clears the root's
 * layout tag and calls invalidateAll. mDirtyFlags is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings, each touching it under the object's lock.
 * executeBindings only resets those flags and writes nothing to the views.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.ActiveHistoryListActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityActiveJoinHistoryListBinding extends ViewDataBinding {
    /**
     * Each public view is assigned once in the constructor from the slot its id gets in
     * sViewsWithIds; for example R.id.search_edit maps to slot 9, so bindings[9] becomes
     * searchEdit.
     */
    public final TextView cancelInput;
    public final LinearLayout cancelInputLl;
    public final ImageView img;
    public final LinearLayout llBack;
    public final LinearLayout llRight;
    public final RelativeLayout rlBackColor;
    public final EditText searchEdit;
    public final LinearLayout searchLl;
    public final RelativeLayout searchRl;
    public final TextView tvRight;
    public final TextView tvTitleName;
    public final View view;
    public final XRecyclerView xRecycler;
    /**
     * Starts at -1 with all bits set, and the constructor's invalidateAll narrows it to 0x2; any
     * nonzero value keeps hasPendingBindings true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    private ActiveHistoryListActivity mClick;
    private final LinearLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 13 go to views with ids, and slot 0 is kept for the root, which is why
        // mapBindings is asked for 14 slots.
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.search_ll, 6);
        sViewsWithIds.put(R.id.search_rl, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.search_edit, 9);
        sViewsWithIds.put(R.id.cancel_input_ll, 10);
        sViewsWithIds.put(R.id.cancel_input, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.x_recycler, 13);
    }

    public ActivityActiveJoinHistoryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and puts each view whose id is listed into its
        // slot; a cast below throws ClassCastException if the layout holds a different view type
        // at that id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cancelInput = (TextView) bindings[11];
        this.cancelInputLl = (LinearLayout) bindings[10];
        this.img = (ImageView) bindings[8];
        this.llBack = (LinearLayout) bindings[2];
        this.llRight = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it is mapped; since bindings[0] is root itself,
        // calling bind again on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.rlBackColor = (RelativeLayout) bindings[1];
        this.searchEdit = (EditText) bindings[9];
        this.searchLl = (LinearLayout) bindings[6];
        this.searchRl = (RelativeLayout) bindings[7];
        this.tvRight = (TextView) bindings[5];
        this.tvTitleName = (TextView) bindings[3];
        this.view = (View) bindings[12];
        this.xRecycler = (XRecyclerView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted and cast to ActiveHistoryListActivity, so a value of another type
        // throws ClassCastException while null just clears mClick. Other ids change nothing and
        // return false to show the variable was not used.
        switch (variableId) {
            case 2:
                setClick((com.melvanix.comrade.page.main.activity.ActiveHistoryListActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(ActiveHistoryListActivity Click) {
        this.mClick = Click;
    }

    public ActiveHistoryListActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long clickDirtyFlags = 0;
        // Taking and zeroing the flags under one lock makes hasPendingBindings false; the copied
        // value is not applied to any view.
        synchronized (this) {
            clickDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityActiveJoinHistoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinHistoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityActiveJoinHistoryListBinding)android.databinding.DataBindingUtil.<ActivityActiveJoinHistoryListBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_active_join_history_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityActiveJoinHistoryListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinHistoryListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then goes through bind so the tag
        // check still runs.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_active_join_history_list, null, false), bindingComponent);
    }
    public static ActivityActiveJoinHistoryListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinHistoryListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag is null, fails here; a null tag gives the
        // message "view tag isn't correct on view:null".
        if (!"layout/activity_active_join_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveJoinHistoryListBinding(bindingComponent, view);
    }

}
