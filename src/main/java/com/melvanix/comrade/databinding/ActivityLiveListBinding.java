/*
 * Binds the live-stream list screen's layout to typed view fields and sends clicks on the send
 * view to searchClick on the LiveListActivity set as the "click" variable. Construction maps all
 * 18 slots in one pass, clears the binding tags on the root and on send, and calls invalidateAll,
 * so the first frame runs executeBindings. Later calls to setClick set dirty bit 0x1, and each
 * rebind consumes all dirty bits under the object's lock before it touches the view. Only send
 * gets behaviour from this binding; every other field is a plain view reference for the activity
 * to use.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.LiveListActivity;

public class ActivityLiveListBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts with their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 17 are found by view id; slot 0 is allLayout and slot 1 is send, and both are
        // found by their binding tags.
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.ll_lj, 5);
        sViewsWithIds.put(R.id.ll_history, 6);
        sViewsWithIds.put(R.id.ll_input_comm, 7);
        sViewsWithIds.put(R.id.edit_img, 8);
        sViewsWithIds.put(R.id.edit_voice, 9);
        sViewsWithIds.put(R.id.editSearch, 10);
        sViewsWithIds.put(R.id.error, 11);
        sViewsWithIds.put(R.id.polices_recycler, 12);
        sViewsWithIds.put(R.id.view_shade, 13);
        sViewsWithIds.put(R.id.bottom_input_voice, 14);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 15);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 16);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 17);
    }
    // views
    public final android.widget.RelativeLayout allLayout;
    public final android.widget.ScrollView bottomInputVoice;
    public final android.widget.ImageView bottomInputVoiceImg;
    public final android.widget.LinearLayout bottomInputVoiceLl;
    public final android.widget.TextView bottomInputVoiceTv;
    public final android.widget.ImageView editImg;
    public final android.widget.EditText editSearch;
    public final android.widget.ImageView editVoice;
    public final android.widget.LinearLayout error;
    public final android.widget.LinearLayout ll;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llHistory;
    public final android.widget.RelativeLayout llInputComm;
    public final android.widget.LinearLayout llLj;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView policesRecycler;
    /**
     * The only view that gets a listener from this binding; it sits in slot 1.
     */
    public final android.widget.TextView send;
    public final android.widget.RelativeLayout topBar;
    public final android.view.View viewShade;
    // variables
    private LiveListActivity mClick;
    /**
     * Reused on every rebind so that no new listener object is created each time the activity is
     * set again.
     */
    private OnClickListenerImpl mClickSearchClickAndroidViewViewOnClickListener;
    /**
     * All bits start set, which keeps hasPendingBindings true until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 18 is the highest slot, 17 for bottomInputVoiceTv, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.allLayout = (android.widget.RelativeLayout) bindings[0];
        // allLayout and send are the only views whose tags are cleared, since they were the only
        // ones found by tag.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (android.widget.ScrollView) bindings[14];
        this.bottomInputVoiceImg = (android.widget.ImageView) bindings[16];
        this.bottomInputVoiceLl = (android.widget.LinearLayout) bindings[15];
        this.bottomInputVoiceTv = (android.widget.TextView) bindings[17];
        this.editImg = (android.widget.ImageView) bindings[8];
        this.editSearch = (android.widget.EditText) bindings[10];
        this.editVoice = (android.widget.ImageView) bindings[9];
        this.error = (android.widget.LinearLayout) bindings[11];
        this.ll = (android.widget.LinearLayout) bindings[2];
        this.llBack = (android.widget.LinearLayout) bindings[4];
        this.llHistory = (android.widget.LinearLayout) bindings[6];
        this.llInputComm = (android.widget.RelativeLayout) bindings[7];
        this.llLj = (android.widget.LinearLayout) bindings[5];
        this.policesRecycler = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[12];
        this.send = (android.widget.TextView) bindings[1];
        this.send.setTag(null);
        this.topBar = (android.widget.RelativeLayout) bindings[3];
        this.viewShade = (android.view.View) bindings[13];
        setRootTag(root);
        // Queues the initial pass, so send gets its listener as soon as a click variable exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 asks for a full rebind, and it shares mask 0x3 with the click-changed bit
            // 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses, so a concurrent clear is not
            // seen half-way.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2 maps to a setter; a wrong object type for that id fails on the
            // cast.
            case 2:
                setClick((com.melvanix.comrade.page.live.LiveListActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(LiveListActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            // OR rather than assignment, so a pending full rebind (0x2) is not lost; for example
            // 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed, before the view update is
        // queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public LiveListActivity getClick() {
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
            // Taking the flags and zeroing them in one locked step means a setClick that arrives
            // during the rebind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvanix.comrade.page.live.LiveListActivity click = mClick;
        android.view.View.OnClickListener clickSearchClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null activity leaves the listener local null, which removes any earlier click
                // handler from send.
                if (click != null) {
                    // read click::searchClick
                    if (mClickSearchClickAndroidViewViewOnClickListener == null) {
                        mClickSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickSearchClickAndroidViewViewOnClickListener = mClickSearchClickAndroidViewViewOnClickListener.setValue(click);
                }
                // Runs for both the click-changed and full-rebind cases, so send always reflects
                // the current activity.
                this.send.setOnClickListener(clickSearchClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LiveListActivity value;
        public OnClickListenerImpl setValue(LiveListActivity value) {
            this.value = value;
            // Null in gives null out, so the caller clears the handler rather than attaching one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to searchClick on the stored activity.
            this.value.searchClick(arg0);
        }
    }

    public static ActivityLiveListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLiveListBinding)DataBindingUtil.<ActivityLiveListBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_live_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityLiveListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveListBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_live_list, null, false), bindingComponent);
    }

    public static ActivityLiveListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag is rejected with a RuntimeException that
        // includes the tag it found.
        if (!"layout/activity_live_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveListBinding(bindingComponent, view);
    }
}
