/*
 * Binds the activity_party_work_report layout to typed view fields and sends clicks on seven of
 * those views to a PartyWorkReportActivity's MyClick. The constructor fetches views by slot from
 * mapBindings, clears the tags on slots 0 to 8 and queues a first pass with invalidateAll.
 * setClick stores the activity and sets dirty bit 0x1. executeBindings takes and clears the flags
 * under the instance lock, and when either bit of 0x3 is set it hands one shared
 * OnClickListenerImpl to the RelativeLayouts one to five, the edit box and tvSubmit. The static
 * inflate and bind helpers create instances, and bind refuses a root that lacks the expected tag.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.PartyWorkReportActivity;

public class ActivityPartyWorkReportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the five image views, in slots 9 to 13. Slots 0 to 8 are missing from the table,
     * and those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.one_img, 9);
        sViewsWithIds.put(R.id.two_img, 10);
        sViewsWithIds.put(R.id.three_img, 11);
        sViewsWithIds.put(R.id.four_img, 12);
        sViewsWithIds.put(R.id.five_img, 13);
    }

    @NonNull
    public final EditText edit;
    @NonNull
    public final RelativeLayout five;
    @NonNull
    public final ImageView fiveImg;
    @NonNull
    public final RelativeLayout four;
    @NonNull
    public final ImageView fourImg;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout one;
    @NonNull
    public final ImageView oneImg;
    @NonNull
    public final RelativeLayout three;
    @NonNull
    public final ImageView threeImg;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final RelativeLayout two;
    @NonNull
    public final ImageView twoImg;
    /**
     * Bit 0x1 is set by setClick and bit 0x2 by invalidateAll. The value -1 sets all bits only
     * until the constructor's invalidateAll reduces it to 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created lazily on the first pass with a non-null activity and reused on later passes.
     */
    private OnClickListenerImpl mClickMyClickAndroidViewViewOnClickListener;
    private PartyWorkReportActivity mClick;

    public ActivityPartyWorkReportBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // A slot count of 14 covers indexes 0 to 13. A view whose type differs from the cast at
        // its slot throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 14/*numBindings*/, sIncludes, sViewsWithIds);
        this.edit = (android.widget.EditText) bindings[7];
        this.edit.setTag(null);
        this.five = (android.widget.RelativeLayout) bindings[6];
        this.five.setTag(null);
        this.fiveImg = (android.widget.ImageView) bindings[13];
        this.four = (android.widget.RelativeLayout) bindings[5];
        this.four.setTag(null);
        this.fourImg = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // mboundView1 has its tag cleared but is given no listener in executeBindings.
        this.mboundView1.setTag(null);
        this.one = (android.widget.RelativeLayout) bindings[2];
        this.one.setTag(null);
        this.oneImg = (android.widget.ImageView) bindings[9];
        this.three = (android.widget.RelativeLayout) bindings[4];
        this.three.setTag(null);
        this.threeImg = (android.widget.ImageView) bindings[11];
        this.tvSubmit = (android.widget.TextView) bindings[8];
        this.tvSubmit.setTag(null);
        this.two = (android.widget.RelativeLayout) bindings[3];
        this.two.setTag(null);
        this.twoImg = (android.widget.ImageView) bindings[10];
        setRootTag(root);
        // Must come after the assignments above, because the queued pass writes listeners onto
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, dropping a pending 0x1. Because 2 still passes the 0x3
            // mask, the current activity is bound again anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True between any invalidateAll or setClick and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the only id handled. Its object is cast to PartyWorkReportActivity, so a wrong type
     * throws ClassCastException; any other id gives false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setClick((PartyWorkReportActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Storing the field happens outside the lock, and only the flag update is locked. OR-ing 0x1
     * keeps a pending 0x2, so flags 2 become 3.
     */
    public void setClick(@Nullable PartyWorkReportActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PartyWorkReportActivity getClick() {
        return mClick;
    }

    /**
     * With no observed fields, every change notice is declined with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A setClick made during the listener
        // updates below therefore sets a new bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClickAndroidViewViewOnClickListener = null;
        com.melvanix.comrade.page.main.activity.PartyWorkReportActivity click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            // When the activity is null the listener remains null. The setOnClickListener calls
            // below then clear any earlier listener on all seven views.
            if (click != null) {
                // read click::MyClick
                myClickAndroidViewViewOnClickListener = (((mClickMyClickAndroidViewViewOnClickListener == null) ? (mClickMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickMyClickAndroidViewViewOnClickListener).setValue(click));
            }
        }

        // Any of flags 1, 2 or 3 reaches these calls; with 0 the existing listeners are left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // The EditText gets the same listener as the layouts, so a tap on it also reaches
            // MyClick, with the edit view as the argument.
            this.edit.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.five.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.four.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.one.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.three.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.two.setOnClickListener(myClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PartyWorkReportActivity value;
        /**
         * Stores the value either way, then returns null for a null activity and this otherwise.
         */
        public OnClickListenerImpl setValue(PartyWorkReportActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * MyClick receives the tapped view, which is how one listener serves all seven views.
         */
        @Override
        public void onClick(android.view.View arg0) { 
            value.MyClick(arg0); 
        }
    }
    /**
     * Supplies the default binding component to the four-argument overload.
     */
    @NonNull
    public static ActivityPartyWorkReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the matching binding.
        return (ActivityPartyWorkReportBinding)DataBindingUtil.<ActivityPartyWorkReportBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_party_work_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPartyWorkReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and sends the root through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_party_work_report, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPartyWorkReportBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkReportBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException that includes the tag actually
        // found.
        if (!"layout/activity_party_work_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPartyWorkReportBinding(bindingComponent, view);
    }
}
