/*
 * Binds the activity_branch layout, which has two selectable tabs, a search bar with voice and
 * cancel controls, a ViewPager and a bottom voice-input panel, to typed public fields. Taps on the
 * two tab containers go to the attached BranchActivity's myOnClick. The constructor maps 23 views,
 * the root and both tabs by tag and the rest by id, and then marks the binding dirty. setClick
 * stores the activity and flags a change, and executeBindings consumes the flags and installs one
 * shared OnClickListenerImpl on both tabs. The dirty mask, locked on this, is the state that links
 * setters to the binding pass.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

public class ActivityBranchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 3 to 22. Slots 0 to 2 are the root and the two tab containers, which are
     * located by tag, matching the three setTag(null) calls in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_ll, 3);
        sViewsWithIds.put(R.id.one_tv, 4);
        sViewsWithIds.put(R.id.one_v, 5);
        sViewsWithIds.put(R.id.two_tv, 6);
        sViewsWithIds.put(R.id.two_v, 7);
        sViewsWithIds.put(R.id.search_ll, 8);
        sViewsWithIds.put(R.id.search_rl, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.search_edit, 11);
        sViewsWithIds.put(R.id.voice_ll, 12);
        sViewsWithIds.put(R.id.voice, 13);
        sViewsWithIds.put(R.id.cancel_input_ll, 14);
        sViewsWithIds.put(R.id.cancel_input, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.view_shade, 18);
        sViewsWithIds.put(R.id.bottom_input_voice, 19);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 20);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 21);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 22);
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
    /**
     * oneLl and twoLl are the only views whose state this binding sets, by receiving the click
     * listener.
     */
    public final android.widget.LinearLayout oneLl;
    public final android.widget.TextView oneTv;
    public final android.view.View oneV;
    public final android.widget.EditText searchEdit;
    public final android.widget.LinearLayout searchLl;
    public final android.widget.RelativeLayout searchRl;
    public final android.widget.LinearLayout selectLl;
    public final android.widget.LinearLayout twoLl;
    public final android.widget.TextView twoTv;
    public final android.view.View twoV;
    public final android.view.View view;
    public final android.support.v4.view.ViewPager viewPager;
    public final android.view.View viewShade;
    public final android.widget.ImageView voice;
    public final android.widget.LinearLayout voiceLl;
    // variables
    private com.melvanix.comrade.page.main.activity.BranchActivity mClick;
    // listeners
    private OnClickListenerImpl mClickMyOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 is a click change and 0x2 is a full invalidation. -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public ActivityBranchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 23 slots cover indices 0 to 22. Each cast below depends on its index agreeing with the
        // table or the tag order.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.allLayout = (android.widget.RelativeLayout) bindings[0];
        // The mapping tag is cleared from each tag-located view, here and on oneLl and twoLl
        // below.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (android.widget.ScrollView) bindings[19];
        this.bottomInputVoiceImg = (android.widget.ImageView) bindings[21];
        this.bottomInputVoiceLl = (android.widget.LinearLayout) bindings[20];
        this.bottomInputVoiceTv = (android.widget.TextView) bindings[22];
        this.cancelInput = (android.widget.TextView) bindings[15];
        this.cancelInputLl = (android.widget.LinearLayout) bindings[14];
        this.img = (android.widget.ImageView) bindings[10];
        this.oneLl = (android.widget.LinearLayout) bindings[1];
        this.oneLl.setTag(null);
        this.oneTv = (android.widget.TextView) bindings[4];
        this.oneV = (android.view.View) bindings[5];
        this.searchEdit = (android.widget.EditText) bindings[11];
        this.searchLl = (android.widget.LinearLayout) bindings[8];
        this.searchRl = (android.widget.RelativeLayout) bindings[9];
        this.selectLl = (android.widget.LinearLayout) bindings[3];
        this.twoLl = (android.widget.LinearLayout) bindings[2];
        this.twoLl.setTag(null);
        this.twoTv = (android.widget.TextView) bindings[6];
        this.twoV = (android.view.View) bindings[7];
        this.view = (android.view.View) bindings[16];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[17];
        this.viewShade = (android.view.View) bindings[18];
        this.voice = (android.widget.ImageView) bindings[13];
        this.voiceLl = (android.widget.LinearLayout) bindings[12];
        setRootTag(root);
        // Guarantees a first pass, so tab listeners are applied, or left null, even without a
        // setClick call.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit. Against the 0x3 test in executeBindings this still
            // reapplies the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                // Id 2 is the click variable, and a non-BranchActivity argument throws
                // ClassCastException. Other ids return false.
                setClick((com.melvanix.comrade.page.main.activity.BranchActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.melvanix.comrade.page.main.activity.BranchActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            // OR preserves a pending invalidation. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the pass that installs the listener is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.melvanix.comrade.page.main.activity.BranchActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock lets a concurrent setClick set new bits
            // for a later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // Remains null when no activity is set, so both tabs then get their click handler removed.
        android.view.View.OnClickListener myOnClickAndroidViewViewOnClickListener = null;
        com.melvanix.comrade.page.main.activity.BranchActivity click = mClick;

        // 0x3 matches either bit. After construction the mask is 0x2 and after setClick it is at
        // least 0x1, so both cases enter this block.
        if ((dirtyFlags & 0x3L) != 0) {

            if (click != null) {
                // read click::myOnClick
                if (mClickMyOnClickAndroidViewViewOnClickListener == null) {
                    mClickMyOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // click is non-null, so setValue returns the cached listener now bound to this
                // activity.
                myOnClickAndroidViewViewOnClickListener = mClickMyOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both tabs share one listener, so myOnClick must distinguish them by the view passed
            // in.
            this.oneLl.setOnClickListener(myOnClickAndroidViewViewOnClickListener);
            this.twoLl.setOnClickListener(myOnClickAndroidViewViewOnClickListener);
        }
    }

    public static ActivityBranchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This overload and the ones below use DataBindingUtil's default component when none is
        // supplied.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBranchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityBranchBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_branch, root, attachToRoot, bindingComponent);
    }

    public static ActivityBranchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBranchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root receives no layout parameters from a container.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_branch, null, false), bindingComponent);
    }

    public static ActivityBranchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBranchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's tagged root, including untagged views, by
        // throwing RuntimeException.
        if (!"layout/activity_branch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBranchBinding(bindingComponent, view);
    }

    /**
     * Forwards each click to the stored activity's myOnClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.main.activity.BranchActivity value;

        public OnClickListenerImpl setValue(com.melvanix.comrade.page.main.activity.BranchActivity value) {
            this.value = value;
            // A null activity yields a null listener, so nothing is installed that could call
            // through a null reference.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this listener is attached, since it is installed only after
            // setValue returned this.
            this.value.myOnClick(arg0);
        }
    }
}
