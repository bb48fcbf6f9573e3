/*
 * Wires the views of the activity_go_community_my_list layout into typed fields and sends clicks
 * on the clear and delete text views to a GoCommunityMyListActivity. The constructor resolves the
 * views from one mapBindings pass and then marks the binding dirty, so the first executeBindings
 * run sets the click listeners. setClick stores the activity and raises a dirty bit.
 * executeBindings, which the base class runs later, reads and clears the bits under the object
 * lock and installs one shared OnClickListenerImpl on both views. The static inflate and bind
 * methods all end in the constructor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.GoCommunityMyListActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityGoCommunityMyListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the array that mapBindings returns. Slots 0, 1 and 2
     * are not listed here; the constructor reads them as the root, clear and delete.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final TextView clear;
    @NonNull
    public final TextView delete;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlBackColor;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final XRecyclerView xRecycler;

    private GoCommunityMyListActivity mClick;

    /**
     * Created on first need and reused on later rebinds, so clear and delete share one listener
     * object whose target setValue swaps.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed click target and bit 0x2 a full invalidation. Starting at -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.tv_title_name, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.top_View, 8);
        sViewsWithIds.put(R.id.x_recycler, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }

    public ActivityGoCommunityMyListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indices 0 to 10, the highest index used in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[10];
        this.clear = (TextView) bindings[1];
        // Clears the marker tag that the layout gave this view, and later the root, now that the
        // view is held in a field.
        this.clear.setTag(null);
        this.delete = (TextView) bindings[2];
        this.delete.setTag(null);
        this.llBack = (LinearLayout) bindings[4];
        this.llRight = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBackColor = (RelativeLayout) bindings[3];
        this.topView = (View) bindings[8];
        this.tvRight = (TextView) bindings[7];
        this.tvTitleName = (TextView) bindings[5];
        this.xRecycler = (XRecyclerView) bindings[9];
        setRootTag(root);
        // Marks the whole binding dirty and asks for a rebind, so the listeners get set on the
        // first pass (to null while no click target exists).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them, so any pending 0x1 bit is folded
            // into the full-rebind bit; either bit passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only variable id this binding accepts. Any other id returns false, so
            // the caller knows the value was not applied.
            case 2: {
                // The cast throws ClassCastException if the object is not a
                // GoCommunityMyListActivity; null passes through.
                setClick((GoCommunityMyListActivity) variable);
            }
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change asks for a rebind.
        return false;
    }

    public void setClick(@Nullable GoCommunityMyListActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 2 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public GoCommunityMyListActivity getClick() {
        return mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setClick that arrives
            // during this run sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        GoCommunityMyListActivity click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {

            // read Click::onClick
            {

                // Example: after setClick(activity) the flags are 0x1, so 0x1 & 0x3 is nonzero,
                // and with click set the cached listener is given the activity. After
                // setClick(null), setValue is skipped and both views receive null, which drops
                // their click handling.
                android.view.View.OnClickListener Clickandroid
                = (((dirtyFlags & 0x3L) != 0) && click != null) ? (mClickOnClickAndroidViewViewOnClickListener == null ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click) : null;
                if ((dirtyFlags & 0x3L) != 0) {
                    this.clear.setOnClickListener(Clickandroid);
                    this.delete.setOnClickListener(Clickandroid);
                }
            }
        }
    }

    @NonNull
    public static ActivityGoCommunityMyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoCommunityMyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and build this binding
        // from the result.
        return (ActivityGoCommunityMyListBinding) DataBindingUtil.<ActivityGoCommunityMyListBinding>inflate(inflater, R.layout.activity_go_community_my_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoCommunityMyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoCommunityMyListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_go_community_my_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoCommunityMyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoCommunityMyListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag naming this layout. A view from another layout, or one with
        // no tag, fails here with a RuntimeException instead of failing on bad casts in the
        // constructor.
        if (!"layout/activity_go_community_my_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoCommunityMyListBinding(bindingComponent, view);
    }
    /**
     * Forwards each click to the activity's onClick, so one object can stand for the activity on
     * both views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private GoCommunityMyListActivity value;

        public OnClickListenerImpl setValue(GoCommunityMyListActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

}
