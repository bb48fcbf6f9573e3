/*
 * Wraps the activity_active_join_list layout by finding thirteen views by id once and exposing
 * them as final fields, and holds an ActiveJoinActivity passed in as variable 2. Callers enter
 * through inflate or bind, and each path builds the object with the constructor, which fills the
 * fields, clears the root's layout tag and calls invalidateAll. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the object's lock. executeBindings clears those
 * flags without updating any view.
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
import com.melvanix.comrade.page.main.activity.ActiveJoinActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityActiveJoinListBinding extends ViewDataBinding {
    /**
     * These fields are set only in the constructor, each from the array slot sViewsWithIds gives
     * its id; for example R.id.ll_back maps to 2, so bindings[2] becomes llBack.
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
     * Begins at -1 and becomes 0x2 in the constructor; hasPendingBindings reports true until
     * executeBindings stores 0.
     */
    private long mDirtyFlags = -1;
    private ActiveJoinActivity mClick;
    private final LinearLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 1 through 13 and the root fills slot 0, so the array has 14 entries.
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

    public ActivityActiveJoinListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Views are matched by id while walking the tree under root; a layout with a different
        // view type at one of these ids makes the cast below throw ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cancelInput = (TextView) bindings[11];
        this.cancelInputLl = (LinearLayout) bindings[10];
        this.img = (ImageView) bindings[8];
        this.llBack = (LinearLayout) bindings[2];
        this.llRight = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout tag from the root, which is bindings[0], means bind rejects this
        // same view on a second call.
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
            // Reading under the lock used by the writers ensures a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is cast to ActiveJoinActivity, throwing ClassCastException for any
            // other type; null is stored as is. Other ids return false and change nothing.
            case 2:
                setClick((com.melvanix.comrade.page.main.activity.ActiveJoinActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only keeps the reference; no flag is set and no rebind is requested.
     */
    public void setClick(ActiveJoinActivity Click) {
        this.mClick = Click;
    }

    public ActiveJoinActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long clickDirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so hasPendingBindings turns
        // false; the copy is never read.
        synchronized (this) {
            clickDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityActiveJoinListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and builds
        // the binding for the result.
        return (ActivityActiveJoinListBinding)android.databinding.DataBindingUtil.<ActivityActiveJoinListBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_active_join_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityActiveJoinListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_active_join_list, null, false), bindingComponent);
    }
    public static ActivityActiveJoinListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityActiveJoinListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws, with the tag's value in the message.
        if (!"layout/activity_active_join_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveJoinListBinding(bindingComponent, view);
    }

}
