/*
 * Binds the activity_volunteer_had_apply layout to typed view fields and sends clicks on four of
 * its rows (llAll, llToAudit, llHadPass, llNoPass) to a VolunteerHadApplyActivity. The activity
 * arrives through setClick, or through setVariable with id 2, which stores it, sets dirty bit 0x1
 * and requests a rebind. executeBindings then snapshots the bits, wraps the activity in one cached
 * OnClickListenerImpl, and installs that listener on all four rows. Clicks reach the activity's
 * onMyClick with the clicked row, so a single handler serves the whole group.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

public class ActivityVolunteerHadApplyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids for the views reached by id, in slots 5 to 29. Slots 1 to 4 (the four clickable
     * rows) have no entry because mapBindings finds them by their layout tags, and slot 0 is the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_back_color, 5);
        sViewsWithIds.put(R.id.ll_back, 6);
        sViewsWithIds.put(R.id.search_rl, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.search_edit, 9);
        sViewsWithIds.put(R.id.voice_ll, 10);
        sViewsWithIds.put(R.id.voice, 11);
        sViewsWithIds.put(R.id.cancel_input_ll, 12);
        sViewsWithIds.put(R.id.cancel_input, 13);
        sViewsWithIds.put(R.id.view_one, 14);
        sViewsWithIds.put(R.id.ll_top, 15);
        sViewsWithIds.put(R.id.tv_all, 16);
        sViewsWithIds.put(R.id.view_all, 17);
        sViewsWithIds.put(R.id.tv_to_audit, 18);
        sViewsWithIds.put(R.id.view_to_audit, 19);
        sViewsWithIds.put(R.id.tv_had_pass, 20);
        sViewsWithIds.put(R.id.view_had_pass, 21);
        sViewsWithIds.put(R.id.tv_no_pass, 22);
        sViewsWithIds.put(R.id.view_no_pass, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
        sViewsWithIds.put(R.id.view_shade, 25);
        sViewsWithIds.put(R.id.bottom_input_voice, 26);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 27);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 28);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 29);
    }

    // views
    public final android.widget.RelativeLayout allLayout;
    public final android.widget.ScrollView bottomInputVoice;
    public final android.widget.ImageView bottomInputVoiceImg;
    public final android.widget.LinearLayout bottomInputVoiceLl;
    public final android.widget.TextView bottomInputVoiceTv;
    public final android.widget.TextView cancelInput;
    public final android.widget.LinearLayout cancelInputLl;
    public final android.widget.ImageView img;
    public final android.widget.LinearLayout llAll;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llHadPass;
    public final android.widget.LinearLayout llNoPass;
    public final android.widget.LinearLayout llToAudit;
    public final android.widget.LinearLayout llTop;
    public final android.widget.RelativeLayout rlBackColor;
    public final android.widget.EditText searchEdit;
    public final android.widget.RelativeLayout searchRl;
    public final android.widget.TextView tvAll;
    public final android.widget.TextView tvHadPass;
    public final android.widget.TextView tvNoPass;
    public final android.widget.TextView tvToAudit;
    public final android.view.View viewAll;
    public final android.view.View viewHadPass;
    public final android.view.View viewNoPass;
    public final android.view.View viewOne;
    public final android.support.v4.view.ViewPager viewPager;
    public final android.view.View viewShade;
    public final android.view.View viewToAudit;
    public final android.widget.ImageView voice;
    public final android.widget.LinearLayout voiceLl;
    // variables
    private com.melvanix.comrade.page.main.activity.VolunteerHadApplyActivity mClick;
    // listeners
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a change of click and bit 0x2 marks a full rebind. The initial -1 has every
     * bit set, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1;

    public ActivityVolunteerHadApplyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 30 slots cover indices 0 to 29. Each cast below assumes the view in that slot has the
        // declared widget type and throws ClassCastException otherwise.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.allLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the four tag-located rows after mapping. Views reached
        // by id keep their tags.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (android.widget.ScrollView) bindings[26];
        this.bottomInputVoiceImg = (android.widget.ImageView) bindings[28];
        this.bottomInputVoiceLl = (android.widget.LinearLayout) bindings[27];
        this.bottomInputVoiceTv = (android.widget.TextView) bindings[29];
        this.cancelInput = (android.widget.TextView) bindings[13];
        this.cancelInputLl = (android.widget.LinearLayout) bindings[12];
        this.img = (android.widget.ImageView) bindings[8];
        this.llAll = (android.widget.LinearLayout) bindings[1];
        this.llAll.setTag(null);
        this.llBack = (android.widget.LinearLayout) bindings[6];
        this.llHadPass = (android.widget.LinearLayout) bindings[3];
        this.llHadPass.setTag(null);
        this.llNoPass = (android.widget.LinearLayout) bindings[4];
        this.llNoPass.setTag(null);
        this.llToAudit = (android.widget.LinearLayout) bindings[2];
        this.llToAudit.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[15];
        this.rlBackColor = (android.widget.RelativeLayout) bindings[5];
        this.searchEdit = (android.widget.EditText) bindings[9];
        this.searchRl = (android.widget.RelativeLayout) bindings[7];
        this.tvAll = (android.widget.TextView) bindings[16];
        this.tvHadPass = (android.widget.TextView) bindings[20];
        this.tvNoPass = (android.widget.TextView) bindings[22];
        this.tvToAudit = (android.widget.TextView) bindings[18];
        this.viewAll = (android.view.View) bindings[17];
        this.viewHadPass = (android.view.View) bindings[21];
        this.viewNoPass = (android.view.View) bindings[23];
        this.viewOne = (android.view.View) bindings[14];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[24];
        this.viewShade = (android.view.View) bindings[25];
        this.viewToAudit = (android.view.View) bindings[19];
        this.voice = (android.widget.ImageView) bindings[11];
        this.voiceLl = (android.widget.LinearLayout) bindings[10];
        setRootTag(root);
        // Sets bit 0x2 and queues the first pass, which runs even when no activity has been
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit supersedes any narrower pending
            // change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, including the -1 seen before
            // invalidateAll.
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
            // Id 2 is the click variable, matching the id that setClick notifies. A value of
            // another type throws ClassCastException at the cast.
            case 2:
                setClick((com.melvanix.comrade.page.main.activity.VolunteerHadApplyActivity) variable);
                break;
            default:
                // Any other id leaves the binding unchanged, and the false result tells the caller
                // so.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.melvanix.comrade.page.main.activity.VolunteerHadApplyActivity Click) {
        // Written outside the lock but before the flag, so the pass that the flag triggers reads
        // this activity.
        this.mClick = Click;
        synchronized (this) {
            // ORs so that an earlier pending full rebind is not dropped. For example, flags of 0x2
            // become 0x3, and the mask still matches.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change immediately, while the rows are updated only later
        // in executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.melvanix.comrade.page.main.activity.VolunteerHadApplyActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change made during the rest of
            // this method sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvanix.comrade.page.main.activity.VolunteerHadApplyActivity click = mClick;
        android.view.View.OnClickListener clickOnMyClickAndroidViewViewOnClickListener = null;
        // Builds the listener only when a bound value changed and an activity exists. Example:
        // with flags 0x1 and a non-null activity, the cached listener is created if absent and
        // retargeted by setValue.
        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {

            if (mClickOnMyClickAndroidViewViewOnClickListener == null) {
                mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickOnMyClickAndroidViewViewOnClickListener = mClickOnMyClickAndroidViewViewOnClickListener.setValue(click);
        }
        // Also runs when click is null, so all four rows get a null listener and stop forwarding
        // clicks.
        if ((dirtyFlags & 0x3L) != 0) {

            // All four rows share one listener instance. onMyClick receives the clicked row, which
            // is how it tells them apart.
            this.llAll.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.llHadPass.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.llNoPass.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.llToAudit.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the target activity. It is changed only through setValue during a rebind.
         */
        private com.melvanix.comrade.page.main.activity.VolunteerHadApplyActivity value;

        public OnClickListenerImpl setValue(com.melvanix.comrade.page.main.activity.VolunteerHadApplyActivity value) {
            this.value = value;
            // Returns null for a null target, so setOnClickListener receives null and the rows are
            // cleared instead of holding a listener with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the view that was clicked. The listener is attached only
            // when value is non-null.
            this.value.onMyClick(arg0);
        }
    }

    public static ActivityVolunteerHadApplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerHadApplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it creates, cast
        // to this type.
        return (ActivityVolunteerHadApplyBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_volunteer_had_apply, root, attachToRoot, bindingComponent);
    }

    public static ActivityVolunteerHadApplyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerHadApplyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then goes through bind, so the root's marker tag
        // must match.
        return bind(inflater.inflate(R.layout.activity_volunteer_had_apply, null, false), bindingComponent);
    }

    public static ActivityVolunteerHadApplyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerHadApplyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails on any view whose tag is not this layout's marker, including a null tag, and names
        // the tag found in the message.
        if (!"layout/activity_volunteer_had_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVolunteerHadApplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
