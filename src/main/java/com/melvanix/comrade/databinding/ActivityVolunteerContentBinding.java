/*
 * Binds the activity_volunteer_content layout to typed view fields and sends clicks on three of
 * its views to a VolunteerContentActivity. The activity is supplied through setClick, or through
 * setVariable with id 2. Each change sets a dirty bit and requests a rebind. executeBindings later
 * reads the bits, wraps the activity in one reusable OnClickListenerImpl, and installs it on
 * llFollow, send and voice. Clicks then reach the activity's OnMyClick with the clicked view, and
 * until an activity is set those three views have no listener.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

public class ActivityVolunteerContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids only for the views reached by id, in slots 4 to 19. Slots 1 to 3 are missing
     * because those views are found through their layout tags, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.x_recycler, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.voice_img, 7);
        sViewsWithIds.put(R.id.edit_ll, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.speak, 10);
        sViewsWithIds.put(R.id.iv_follow, 11);
        sViewsWithIds.put(R.id.tv_follow_num, 12);
        sViewsWithIds.put(R.id.ll_news, 13);
        sViewsWithIds.put(R.id.iv_news, 14);
        sViewsWithIds.put(R.id.tv_news, 15);
        sViewsWithIds.put(R.id.ll_like, 16);
        sViewsWithIds.put(R.id.iv_like, 17);
        sViewsWithIds.put(R.id.tv_like, 18);
        sViewsWithIds.put(R.id.permission, 19);
    }

    // views
    public final android.widget.LinearLayout bottom;
    public final android.view.View bottomView;
    public final android.widget.EditText edit;
    public final android.widget.LinearLayout editLl;
    public final android.widget.ImageView ivFollow;
    public final android.widget.ImageView ivLike;
    public final android.widget.ImageView ivNews;
    public final android.widget.LinearLayout llFollow;
    public final android.widget.LinearLayout llLike;
    public final android.widget.LinearLayout llNews;
    /**
     * The root layout. It is private and kept only so that its tag can be cleared during
     * construction.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.view.View permission;
    public final android.widget.TextView send;
    public final android.widget.TextView speak;
    public final android.widget.TextView tvFollowNum;
    public final android.widget.TextView tvLike;
    public final android.widget.TextView tvNews;
    public final android.widget.LinearLayout voice;
    public final android.widget.ImageView voiceImg;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecycler;
    // variables
    private com.melvanix.comrade.page.main.activity.VolunteerContentActivity mClick;
    // listeners
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the click variable changed, and bit 0x2 means rebind everything. The initial
     * -1 sets both until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityVolunteerContentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 20 slots cover indices 0 to 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[6];
        this.bottomView = (android.view.View) bindings[5];
        this.edit = (android.widget.EditText) bindings[9];
        this.editLl = (android.widget.LinearLayout) bindings[8];
        this.ivFollow = (android.widget.ImageView) bindings[11];
        this.ivLike = (android.widget.ImageView) bindings[17];
        this.ivNews = (android.widget.ImageView) bindings[14];
        this.llFollow = (android.widget.LinearLayout) bindings[3];
        // Clears the tag that mapBindings used to find slots 1 to 3 and the root. Views reached by
        // id keep their tags.
        this.llFollow.setTag(null);
        this.llLike = (android.widget.LinearLayout) bindings[16];
        this.llNews = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permission = (android.view.View) bindings[19];
        this.send = (android.widget.TextView) bindings[2];
        this.send.setTag(null);
        this.speak = (android.widget.TextView) bindings[10];
        this.tvFollowNum = (android.widget.TextView) bindings[12];
        this.tvLike = (android.widget.TextView) bindings[18];
        this.tvNews = (android.widget.TextView) bindings[15];
        this.voice = (android.widget.LinearLayout) bindings[1];
        this.voice.setTag(null);
        this.voiceImg = (android.widget.ImageView) bindings[7];
        this.xRecycler = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the rebind-everything bit. executeBindings treats it like a click change
            // because its mask 0x3 includes both bits.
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
        // Id 2 is the click variable, the same id that setClick passes to notifyPropertyChanged.
        // An object of another type throws ClassCastException on the cast.
        switch (variableId) {
            case 2:
                setClick((com.melvanix.comrade.page.main.activity.VolunteerContentActivity) variable);
                break;
            default:
                // Unknown ids are ignored and reported with false, so the caller can tell that
                // nothing was set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.melvanix.comrade.page.main.activity.VolunteerContentActivity Click) {
        // The field is written before the flag, so the rebind requested below sees the new
        // activity.
        this.mClick = Click;
        synchronized (this) {
            // ORs rather than assigns, so a pending full rebind (0x2) is kept alongside the click
            // change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first. The views themselves change only when executeBindings
        // runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.melvanix.comrade.page.main.activity.VolunteerContentActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets the flags under the lock. A setClick that arrives after this
            // point sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvanix.comrade.page.main.activity.VolunteerContentActivity click = mClick;
        android.view.View.OnClickListener clickOnMyClickAndroidViewViewOnClickListener = null;
        // Example: after construction the flags are 0x2 and click is null, so no listener is built
        // and null is installed. After setClick(activity) the flags are 0x1, so the listener is
        // created once and setValue returns it.
        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {

            if (mClickOnMyClickAndroidViewViewOnClickListener == null) {
                mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickOnMyClickAndroidViewViewOnClickListener = mClickOnMyClickAndroidViewViewOnClickListener.setValue(click);
        }
        // Runs even when click is null, so clearing the activity also removes the listeners from
        // all three views instead of leaving the old target attached.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves all three views, so OnMyClick must tell them apart by
            // the view it receives.
            this.llFollow.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.send.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.voice.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The current click target, replaced on each rebind that has a non-null activity.
         */
        private com.melvanix.comrade.page.main.activity.VolunteerContentActivity value;

        public OnClickListenerImpl setValue(com.melvanix.comrade.page.main.activity.VolunteerContentActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue got a non-null value, so this call has
            // a target whenever a view holds it.
            this.value.OnMyClick(arg0);
        }
    }

    public static ActivityVolunteerContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityVolunteerContentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_volunteer_content, root, attachToRoot, bindingComponent);
    }

    public static ActivityVolunteerContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the layout's marker
        // tag is checked here as well.
        return bind(inflater.inflate(R.layout.activity_volunteer_content, null, false), bindingComponent);
    }

    public static ActivityVolunteerContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails on any view whose tag is not this layout's marker, including null, and reports the
        // tag it found.
        if (!"layout/activity_volunteer_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVolunteerContentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
