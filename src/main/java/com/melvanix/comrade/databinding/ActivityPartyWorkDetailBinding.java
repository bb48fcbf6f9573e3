/*
 * Binds the activity_party_work_detail layout to typed view fields and sends clicks on two of its
 * views, send and voice, to a PartyWorkDetailActivity. The constructor takes each view from its
 * slot in the array mapBindings returns, then calls invalidateAll so a first binding pass is
 * queued. setClick stores the activity and marks dirty bit 0x1. executeBindings later copies and
 * clears the flags, and when either bit of 0x3 is set it gives one shared OnClickListenerImpl to
 * send and voice. Reads and writes of the dirty flags are guarded by the instance lock, and the
 * static inflate and bind methods create instances, bind checking the root view's tag first.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.PartyWorkDetailActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityPartyWorkDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot indexes in the array mapBindings returns. Slots 3 to 13 come from
     * this table; slots 0, 1 and 2 are absent from it, and those are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.x_recycler, 3);
        sViewsWithIds.put(R.id.bottom_view, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.voice_img, 6);
        sViewsWithIds.put(R.id.edit_ll, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.speak, 9);
        sViewsWithIds.put(R.id.rl_zan, 10);
        sViewsWithIds.put(R.id.iv_like, 11);
        sViewsWithIds.put(R.id.tv_like, 12);
        sViewsWithIds.put(R.id.permission, 13);
    }

    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final View bottomView;
    @NonNull
    public final EditText edit;
    @NonNull
    public final LinearLayout editLl;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final View permission;
    @NonNull
    public final RelativeLayout rlZan;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextView speak;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final LinearLayout voice;
    @NonNull
    public final ImageView voiceImg;
    @NonNull
    public final XRecyclerView xRecycler;
    /**
     * Bit 0x1 marks a new click target and bit 0x2 marks a full rebind. The starting value -1 has
     * every bit set, but the constructor's invalidateAll replaces it with 2 before any binding
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Cached across passes: it is created on the first pass that sees a non-null activity, and
     * later passes reuse the same listener object.
     */
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;
    private PartyWorkDetailActivity mClick;

    public ActivityPartyWorkDetailBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is one more than the highest slot, 13, in sViewsWithIds. Each cast below must match
        // the view type at its slot in the inflated layout, or a ClassCastException is thrown
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 14/*numBindings*/, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[5];
        this.bottomView = (android.view.View) bindings[4];
        this.edit = (android.widget.EditText) bindings[8];
        this.editLl = (android.widget.LinearLayout) bindings[7];
        this.ivLike = (android.widget.ImageView) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the views in slots 0, 1 and 2 get their tags cleared; the views mapped by id keep
        // theirs.
        this.mboundView0.setTag(null);
        this.permission = (android.view.View) bindings[13];
        this.rlZan = (android.widget.RelativeLayout) bindings[10];
        this.send = (android.widget.TextView) bindings[2];
        this.send.setTag(null);
        this.speak = (android.widget.TextView) bindings[9];
        this.tvLike = (android.widget.TextView) bindings[12];
        this.voice = (android.widget.LinearLayout) bindings[1];
        this.voice.setTag(null);
        this.voiceImg = (android.widget.ImageView) bindings[6];
        this.xRecycler = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3];
        setRootTag(root);
        // Runs after every field is assigned, because the queued executeBindings reads send and
        // voice.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The 0x3 mask in
            // executeBindings still matches 2, so both listeners are reapplied anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any invalidateAll or setClick until executeBindings zeroes the flags.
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
     * Only variable id 2 is accepted, and its value is cast to PartyWorkDetailActivity. Another
     * type under that id throws ClassCastException; any other id returns false with no change of
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setClick((PartyWorkDetailActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is stored outside the lock, and only the flag update is locked. The OR keeps a
     * pending 0x2, so flags 2 become 3 rather than 1. notifyPropertyChanged(2) informs observers,
     * and requestRebind schedules executeBindings.
     */
    public void setClick(@Nullable PartyWorkDetailActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PartyWorkDetailActivity getClick() {
        return mClick;
    }

    /**
     * No observable fields are tracked, so every reported change returns false and queues nothing.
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
        // The flags are copied and zeroed in one locked step. A setClick that arrives during the
        // rest of the pass therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClickAndroidViewViewOnClickListener = null;
        // Read once into a local, so both views get a listener built from the same value.
        com.melvanix.comrade.page.main.activity.PartyWorkDetailActivity click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the listener stays null. Passing null to setOnClickListener
            // below then removes any earlier listener from send and voice.
            if (click != null) {
                // read click::OnMyClick
                myClickAndroidViewViewOnClickListener = (((mClickOnMyClickAndroidViewViewOnClickListener == null) ? (mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnMyClickAndroidViewViewOnClickListener).setValue(click));
            }
        }

        // Flags 1, 2 or 3 all pass this test. Only 0 skips it, so a pass requested when nothing
        // changed leaves the listeners as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.send.setOnClickListener(myClickAndroidViewViewOnClickListener);
            this.voice.setOnClickListener(myClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PartyWorkDetailActivity value;
        /**
         * Stores the activity and returns this, or returns null for a null activity, so the result
         * can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(PartyWorkDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view through, so OnMyClick can tell send and voice apart by the view
         * it receives.
         */
        @Override
        public void onClick(android.view.View arg0) { 
            value.OnMyClick(arg0); 
        }
    }
    /**
     * Passes the default binding component on to the four-argument overload.
     */
    @NonNull
    public static ActivityPartyWorkDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding for it, cast to
        // this type.
        return (ActivityPartyWorkDetailBinding)DataBindingUtil.<ActivityPartyWorkDetailBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_party_work_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPartyWorkDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the new root through bind so
        // it meets the same tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_party_work_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPartyWorkDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkDetailBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag string. Any other tag, null included, throws a
        // RuntimeException naming the tag that was found.
        if (!"layout/activity_party_work_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPartyWorkDetailBinding(bindingComponent, view);
    }
}
