/*
 * Binds the activity_go_community layout and sends clicks on three LinearLayouts (underway, toJoin
 * and finish) to GoCommunityActivity.onMyClick. The activity arrives through setVariable or
 * setClick, which sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of those flags. When either bit is set, it wraps the activity
 * in a cached OnClickListenerImpl and sets that listener on all three layouts. The remaining
 * views, including the ViewPager and the no-data and data containers, are only looked up by id and
 * exposed as fields.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.GoCommunityActivity;

public class ActivityGoCommunityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no_data, 4);
        sViewsWithIds.put(R.id.ll_data, 5);
        sViewsWithIds.put(R.id.nick_img, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.org_name, 8);
        sViewsWithIds.put(R.id.out_time, 9);
        sViewsWithIds.put(R.id.all_org, 10);
        sViewsWithIds.put(R.id.underway_tv, 11);
        sViewsWithIds.put(R.id.underway_view, 12);
        sViewsWithIds.put(R.id.to_join_tv, 13);
        sViewsWithIds.put(R.id.to_join_view, 14);
        sViewsWithIds.put(R.id.finish_tv, 15);
        sViewsWithIds.put(R.id.finish_view, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
    }
    // views
    public final TextView allOrg;
    public final LinearLayout finish;
    public final TextView finishTv;
    public final View finishView;
    public final LinearLayout llData;
    private final LinearLayout mboundView0;
    public final TextView name;
    public final ImageView nickImg;
    public final RelativeLayout noData;
    public final TextView orgName;
    public final TextView outTime;
    public final LinearLayout toJoin;
    public final TextView toJoinTv;
    public final View toJoinView;
    public final LinearLayout underway;
    public final TextView underwayTv;
    public final View underwayView;
    public final ViewPager viewPager;
    // variables
    private GoCommunityActivity mClick;
    // listeners
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoCommunityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads a fixed slot. A view that moves in the layout must keep its slot
        // and its sViewsWithIds entry in step, or the cast fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.allOrg = (TextView) bindings[10];
        this.finish = (LinearLayout) bindings[3];
        // The binding tag on finish is cleared after lookup. The same is done for toJoin and
        // underway below.
        this.finish.setTag(null);
        this.finishTv = (TextView) bindings[15];
        this.finishView = (View) bindings[16];
        this.llData = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[7];
        this.nickImg = (ImageView) bindings[6];
        this.noData = (RelativeLayout) bindings[4];
        this.orgName = (TextView) bindings[8];
        this.outTime = (TextView) bindings[9];
        this.toJoin = (LinearLayout) bindings[2];
        this.toJoin.setTag(null);
        this.toJoinTv = (TextView) bindings[13];
        this.toJoinView = (View) bindings[14];
        this.underway = (LinearLayout) bindings[1];
        this.underway.setTag(null);
        this.underwayTv = (TextView) bindings[11];
        this.underwayView = (View) bindings[12];
        this.viewPager = (ViewPager) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with only the full-rebind bit, replacing the all-ones starting value.
                // hasPendingBindings stays true until the pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                // Variable id 2 goes to setClick. A non-null value of another type throws
                // ClassCastException, and every other id returns false.
                setClick((GoCommunityActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable GoCommunityActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets the click bit, so flags of 0 become 0x1, which passes the 0x3 mask in
            // executeBindings. If 0x2 is already pending the result is 0x3, and a single pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 2, then schedules the pass instead of running it inline.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public GoCommunityActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the pass uses one consistent activity reference.
        com.melvanix.comrade.page.main.activity.GoCommunityActivity click = mClick;
        OnClickListenerImpl clickOnMyClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers the click bit 0x1 and the full-rebind bit 0x2. When neither bit is
        // set, the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is created on first use and reused afterwards, with only its target
                // changing. A null activity leaves the local null.
                if (click != null) {
                    // read click::onMyClick(any)
                    clickOnMyClickAndroidViewViewOnClickListener = (((mClickOnMyClickAndroidViewViewOnClickListener == null) ? (mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnMyClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three layouts share one listener, so onMyClick receives the tapped view. With a
            // null activity, each layout gets a null listener instead.
            this.finish.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.toJoin.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.underway.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts a GoCommunityActivity to View.OnClickListener by forwarding each click to onMyClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoCommunityActivity value;
        public OnClickListenerImpl setValue(GoCommunityActivity value) {
            this.value = value;
            // A null target gives null back, so a missing activity clears the listeners instead of
            // installing a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed, because setValue returns this
            // only for a non-null activity.
            this.value.onMyClick(arg0); 
        }
    }

    @NonNull
    public static ActivityGoCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_go_community, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGoCommunityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_go_community, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws a RuntimeException
        // that reports the tag it actually had.
        if (!"layout/activity_go_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoCommunityBinding(bindingComponent, view);
    }
}
