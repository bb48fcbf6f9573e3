/*
 * Binds the activity_party_work layout to a PartyWorkActivity. It exposes its views, including the
 * root allLayout, the search bar, two tab labels with their underline views, the ViewPager and the
 * bottom voice input panel. Only llAllType and llPublishItem get click handling, through one
 * shared listener that calls the activity's myOnClick with the tapped view. Callers create the
 * binding with inflate or bind, then pass the activity to setClick or setVariable with id 2. The
 * setter marks bit 0x1 in mDirtyFlags and requests a rebind, and executeBindings consumes the
 * flags under the lock and wires both views. Every other view is only looked up here and left for
 * the activity to configure.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.PartyWorkActivity;

public class ActivityPartyWorkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 24 are found by view id through this table. Slots 0 to 2 (allLayout, llAllType,
     * llPublishItem) are not listed; they come from layout tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_back_color, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.search_rl, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.search_edit, 7);
        sViewsWithIds.put(R.id.voice_ll, 8);
        sViewsWithIds.put(R.id.voice, 9);
        sViewsWithIds.put(R.id.ll_right, 10);
        sViewsWithIds.put(R.id.iv_right_img, 11);
        sViewsWithIds.put(R.id.view_one, 12);
        sViewsWithIds.put(R.id.ll_center, 13);
        sViewsWithIds.put(R.id.tv_one, 14);
        sViewsWithIds.put(R.id.view_tv_one, 15);
        sViewsWithIds.put(R.id.tv_two, 16);
        sViewsWithIds.put(R.id.view_tv_two, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.iv_publish, 19);
        sViewsWithIds.put(R.id.view_shade, 20);
        sViewsWithIds.put(R.id.bottom_input_voice, 21);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 22);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 23);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 24);
    }
    // views
    @NonNull
    public final RelativeLayout allLayout;
    @NonNull
    public final ScrollView bottomInputVoice;
    @NonNull
    public final ImageView bottomInputVoiceImg;
    @NonNull
    public final LinearLayout bottomInputVoiceLl;
    @NonNull
    public final TextView bottomInputVoiceTv;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivPublish;
    @NonNull
    public final ImageView ivRightImg;
    @NonNull
    public final LinearLayout llAllType;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llPublishItem;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final RelativeLayout rlBackColor;
    @NonNull
    public final TextView searchEdit;
    @NonNull
    public final RelativeLayout searchRl;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final View viewOne;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View viewShade;
    @NonNull
    public final View viewTvOne;
    @NonNull
    public final View viewTvTwo;
    @NonNull
    public final ImageView voice;
    @NonNull
    public final LinearLayout voiceLl;
    // variables
    @Nullable
    private PartyWorkActivity mClick;
    /**
     * A single listener instance, created on the first rebind that has an activity and reused
     * afterwards, is shared by llAllType and llPublishItem.
     */
    @Nullable
    private OnClickListenerImpl mClickListener;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super receives 0 observable fields, so there is nothing whose change could need a
        // rebind.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PartyWorkActivity value;
        public OnClickListenerImpl setValue(PartyWorkActivity value) {
            this.value = value;
            // Yields null for a null activity, so passing the result to setOnClickListener removes
            // the handler rather than installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls myOnClick, not OnMyClick as the other content screens do. The activity gets
            // the tapped view and must distinguish llAllType from llPublishItem itself.
            this.value.myOnClick(arg0);
        }
    }

    public ActivityPartyWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 25 slots: the highest slot in sViewsWithIds is 24 (bottom_input_voice_tv), and slot 0 is
        // the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.allLayout = (RelativeLayout) bindings[0];
        // Unlike the other layouts, the root here is a public field, so callers can reach
        // allLayout directly. Its layout tag is cleared here like those of the other tagged views.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (ScrollView) bindings[21];
        this.bottomInputVoiceImg = (ImageView) bindings[23];
        this.bottomInputVoiceLl = (LinearLayout) bindings[22];
        this.bottomInputVoiceTv = (TextView) bindings[24];
        this.img = (ImageView) bindings[6];
        this.ivPublish = (ImageView) bindings[19];
        this.ivRightImg = (ImageView) bindings[11];
        this.llAllType = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find llAllType; the same is done for
        // llPublishItem below.
        this.llAllType.setTag(null);
        this.llBack = (LinearLayout) bindings[4];
        this.llCenter = (LinearLayout) bindings[13];
        this.llPublishItem = (LinearLayout) bindings[2];
        this.llPublishItem.setTag(null);
        this.llRight = (LinearLayout) bindings[10];
        this.rlBackColor = (RelativeLayout) bindings[3];
        this.searchEdit = (TextView) bindings[7];
        this.searchRl = (RelativeLayout) bindings[5];
        this.tvOne = (TextView) bindings[14];
        this.tvTwo = (TextView) bindings[16];
        this.viewOne = (View) bindings[12];
        this.viewPager = (ViewPager) bindings[18];
        this.viewShade = (View) bindings[20];
        this.viewTvOne = (View) bindings[15];
        this.viewTvTwo = (View) bindings[17];
        this.voice = (ImageView) bindings[9];
        this.voiceLl = (LinearLayout) bindings[8];
        // Stores this binding against the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 in place of its all-ones initial value and queues the first
        // rebind. That pass gives both clickable views a null listener if no activity has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is fine, because 0x2 alone satisfies the 0x3 test in
                // executeBindings and rewires both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a change that executeBindings has not yet applied; no included
            // bindings exist to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 2 is the variable id that setClick passes to notifyPropertyChanged. A value of
            // another type throws ClassCastException at the cast. Other ids return false, meaning
            // the variable was not accepted.
            case 2 :
                setClick((PartyWorkActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable PartyWorkActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORing keeps the 0x2 left by the constructor when setClick runs before the first
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The new activity only reaches the views when executeBindings runs later; until then the
        // previous listener stays attached.
        super.requestRebind();
    }
    @Nullable
    public PartyWorkActivity getClick() {
        return mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so a concurrent setClick sets its bit
        // afterwards and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickMyOnClickAndroidV = null;
        com.melvanix.comrade.page.main.activity.PartyWorkActivity click = mClick;

        // Example: setClick(activity) makes the flags 0x1, 0x1 & 0x3 is 1, and the shared listener
        // is created or reused with the new activity. If the flags are 0, neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null click leaves the listener null, so both views end up with no click
                // handler.
                if (click != null) {
                    // read click::myOnClick
                    clickMyOnClickAndroidV = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        // Only llAllType and llPublishItem are wired. The search bar, tabs, pager and voice panel
        // get no listener from this binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llAllType.setOnClickListener(clickMyOnClickAndroidV);
            this.llPublishItem.setOnClickListener(clickMyOnClickAndroidV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
        flag 2 (0x3L): full
    flag mapping end*/

    @NonNull
    public static ActivityPartyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ActivityPartyWorkBinding)DataBindingUtil
            .<ActivityPartyWorkBinding>inflate(inflater, R.layout.activity_party_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPartyWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with no parent, then runs it through bind and its root tag
        // check.
        return bind(inflater.inflate(R.layout.activity_party_work, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPartyWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ActivityPartyWorkBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's _0 tag is accepted. Anything else throws a
        // RuntimeException naming the tag actually found.
        if (!"layout/activity_party_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityPartyWorkBinding(bindingComponent, view);
    }
}
