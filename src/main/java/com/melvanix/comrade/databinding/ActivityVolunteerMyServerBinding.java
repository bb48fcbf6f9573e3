/*
 * Wires the views of the activity_volunteer_my_server layout to fields and sends clicks on five of
 * them to VolunteerMyServerActivity.onMyClick. A static inflate or bind call checks the root
 * view's tag and then runs the constructor. The constructor takes the views out of the slot array
 * and marks the binding dirty, so a rebind is scheduled. setClick stores the activity, sets dirty
 * bit 0 and asks for another rebind. executeBindings later reads and clears the flags under the
 * object's lock and, when bit 0 or 1 is set, puts one shared listener on all five clickable views,
 * or clears their listeners if the activity is null.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.VolunteerMyServerActivity;

public class ActivityVolunteerMyServerBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout id to its slot in the bindings array, for views found by id alone; slots 0 to
     * 5 are not listed and are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 to 11 come from ids; the size 12 passed to mapBindings must stay one past the
        // largest slot, 11.
        sViewsWithIds.put(R.id.iv_nick_img, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_org_name, 8);
        sViewsWithIds.put(R.id.tv_volunteer_num, 9);
        sViewsWithIds.put(R.id.tv_user_time, 10);
        sViewsWithIds.put(R.id.tv_project_time, 11);
    }

    @NonNull
    public final android.widget.ImageView ivNickImg;
    @NonNull
    public final android.widget.LinearLayout llProjectTime;
    @NonNull
    public final android.widget.LinearLayout llUserTime;
    /**
     * The activity whose onMyClick receives the clicks; null until setClick is called with one.
     */
    private VolunteerMyServerActivity mClick;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlGoApply;
    @NonNull
    public final android.widget.RelativeLayout rlGoMyFollow;
    @NonNull
    public final android.widget.RelativeLayout rlGoType;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOrgName;
    @NonNull
    public final android.widget.TextView tvProjectTime;
    @NonNull
    public final android.widget.TextView tvUserTime;
    @NonNull
    public final android.widget.TextView tvVolunteerNum;
    /**
     * Cached listener, created the first time a non-null activity is bound and then reused by
     * retargeting it with setValue.
     */
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivityVolunteerMyServerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot in the layout, or a
        // ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivNickImg = (android.widget.ImageView) bindings[6];
        this.llProjectTime = (android.widget.LinearLayout) bindings[2];
        // Slots 0 to 5 have their tags cleared; views mapped by id (slots 6 to 11) are left as
        // they are.
        this.llProjectTime.setTag(null);
        this.llUserTime = (android.widget.LinearLayout) bindings[1];
        this.llUserTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlGoApply = (android.widget.RelativeLayout) bindings[4];
        this.rlGoApply.setTag(null);
        this.rlGoMyFollow = (android.widget.RelativeLayout) bindings[5];
        this.rlGoMyFollow.setTag(null);
        this.rlGoType = (android.widget.RelativeLayout) bindings[3];
        this.rlGoType.setTag(null);
        this.tvName = (android.widget.TextView) bindings[7];
        this.tvOrgName = (android.widget.TextView) bindings[8];
        this.tvProjectTime = (android.widget.TextView) bindings[11];
        this.tvUserTime = (android.widget.TextView) bindings[10];
        this.tvVolunteerNum = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Schedules the first executeBindings, so the five listeners are applied at once even
        // though mClick is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 1 alone, dropping a pending bit 0; executeBindings tests
            // the mask 0x3, so either bit re-applies the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings has work left; this layout has no included
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2, the click variable, is accepted; any other id leaves the binding unchanged and
     * returns false. A value that is not a VolunteerMyServerActivity throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setClick((com.melvanix.comrade.page.main.activity.VolunteerMyServerActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is stored before bit 0 is raised, so the rebind that follows reads the new
     * activity; notifyPropertyChanged(2) informs observers of property id 2.
     */
    public void setClick(@Nullable VolunteerMyServerActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public VolunteerMyServerActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setClick that runs during this pass raises a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickOnMyClickAndroidViewViewOnClickListener = null;
        com.melvanix.comrade.page.main.activity.VolunteerMyServerActivity click = mClick;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so this block
        // runs; after setClick alone it is 0x1 and also runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the listener stays null, and the block below removes click
                // handling from the five views.
                if (click != null) {
                    // read click::onMyClick
                    clickOnMyClickAndroidViewViewOnClickListener = (((mClickOnMyClickAndroidViewViewOnClickListener == null) ? (mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnMyClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Uses the same mask as above, so the listener is computed and applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves all five views, so onMyClick must tell them apart by the View it
            // receives.
            this.llProjectTime.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.llUserTime.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.rlGoApply.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.rlGoMyFollow.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.rlGoType.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityVolunteerMyServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVolunteerMyServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.activity_volunteer_my_server, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVolunteerMyServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVolunteerMyServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast expects that class
        // to be this one.
        return (ActivityVolunteerMyServerBinding)android.databinding.DataBindingUtil.<ActivityVolunteerMyServerBinding>inflate(inflater, R.layout.activity_volunteer_my_server, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityVolunteerMyServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityVolunteerMyServerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_volunteer_my_server_0"; a view from another
        // layout, or with no tag, throws RuntimeException.
        if (!"layout/activity_volunteer_my_server_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVolunteerMyServerBinding(bindingComponent, view);
    }
    /* flag bit map:
        ? 0: click
        ? 1: ViewDataBinding
    flag bit map */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity; each setValue replaces it.
         */
        private VolunteerMyServerActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener; otherwise it
         * returns this same object, now aimed at the new activity.
         */
        public OnClickListenerImpl setValue(VolunteerMyServerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Passes the clicked view to the activity, which decides what to do from it.
             value.onMyClick(arg0);
        }
    }
}
