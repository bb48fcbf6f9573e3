/*
 * Holds typed references to the views of the activity_player_room layout and wires eight of them
 * to click handlers on a LivePlayerRoomActivity. The constructor resolves the views once through
 * mapBindings, then marks the binding fully dirty. Setting the click variable or invalidating sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and, when any is set, re-attaches the listeners. Listener objects are created lazily, kept in
 * fields and reused, and each forwards onClick to one activity method.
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

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.LivePlayerRoomActivity;

public class ActivityPlayerRoomBinding extends ViewDataBinding {
    /**
     * No included layouts take part, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings builds. Slots 9 to 29 are
        // filled by id lookup. Slots 0 to 8 are left to the tagged views that the constructor
        // clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CoverView, 9);
        sViewsWithIds.put(R.id.PLVideoView, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.host_new, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.host_name, 14);
        sViewsWithIds.put(R.id.duty, 15);
        sViewsWithIds.put(R.id.live_num, 16);
        sViewsWithIds.put(R.id.host_gift, 17);
        sViewsWithIds.put(R.id.gift_number, 18);
        sViewsWithIds.put(R.id.chat_content, 19);
        sViewsWithIds.put(R.id.tab, 20);
        sViewsWithIds.put(R.id.number, 21);
        sViewsWithIds.put(R.id.interact_number, 22);
        sViewsWithIds.put(R.id.problem_number, 23);
        sViewsWithIds.put(R.id.interact, 24);
        sViewsWithIds.put(R.id.problem, 25);
        sViewsWithIds.put(R.id.speak, 26);
        sViewsWithIds.put(R.id.edit, 27);
        sViewsWithIds.put(R.id.operation, 28);
        sViewsWithIds.put(R.id.LoadingView, 29);
    }
    /**
     * Public view references are final and assigned once in the constructor from the bindings
     * array, so callers read them directly.
     */
    public final android.widget.ImageView CoverView;
    public final android.widget.LinearLayout LoadingView;
    public final com.pili.pldroid.player.widget.PLVideoTextureView PLVideoView;
    @NonNull
    public final android.widget.ImageView applause;
    @NonNull
    public final android.widget.ImageView camera;
    @NonNull
    public final android.widget.ImageView cancel;
    @NonNull
    public final android.widget.RelativeLayout chatContent;
    @NonNull
    public final android.widget.TextView duty;
    @NonNull
    public final android.widget.EditText edit;
    @NonNull
    public final android.widget.TextView giftNumber;
    @NonNull
    public final android.widget.LinearLayout hostGift;
    @NonNull
    public final android.widget.TextView hostName;
    @NonNull
    public final android.widget.RelativeLayout hostNew;
    public final android.widget.ImageView icon;
    @NonNull
    public final android.support.v7.widget.RecyclerView interact;
    @NonNull
    public final android.widget.TextView interactNumber;
    @NonNull
    public final android.widget.ImageView interactTab;
    public final android.widget.TextView liveNum;
    @NonNull
    public final android.widget.ImageView mute;
    @NonNull
    public final android.widget.RelativeLayout number;
    public final android.widget.LinearLayout operation;
    @NonNull
    public final android.widget.RelativeLayout player;
    @NonNull
    public final android.support.v7.widget.RecyclerView problem;
    @NonNull
    public final android.widget.TextView problemNumber;
    @NonNull
    public final android.widget.ImageView problemTab;
    @NonNull
    public final android.widget.ImageView putProblem;
    @NonNull
    public final android.widget.TextView send;
    public final android.widget.LinearLayout speak;
    @NonNull
    public final android.widget.LinearLayout tab;
    public final android.widget.TextView title;
    // variables
    @Nullable
    private LivePlayerRoomActivity mClick;
    /**
     * Cached listener instances, one per handler. Each is created on the first rebind that has a
     * non-null activity and is reused afterwards, forwarding to whichever activity it was last
     * given.
     */
    @Nullable
    private OnClickListenerImpl mClickQuestionsClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mClickSendClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickProblemClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickInteractClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mClickApplauseClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mClickReportClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mClickCancelClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mClickMuteClickAndroidViewViewOnClickListener;

    /**
     * Passes 0 observable-field slots to the base class, which matches onFieldChange ignoring
     * every change.
     */
    public ActivityPlayerRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 30 slots: indexes 9 to 29 come from sViewsWithIds
        // and 0 to 8 from the views' binding tags. The casts below depend on these indexes
        // matching the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.CoverView = (android.widget.ImageView) bindings[9];
        this.LoadingView = (android.widget.LinearLayout) bindings[29];
        this.PLVideoView = (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[10];
        this.applause = (android.widget.ImageView) bindings[8];
        // Views mapped by tag have that tag cleared once found. This is done only for slots 0 to
        // 8, which are the root and the eight views that later receive listeners.
        this.applause.setTag(null);
        this.camera = (android.widget.ImageView) bindings[2];
        this.camera.setTag(null);
        this.cancel = (android.widget.ImageView) bindings[1];
        this.cancel.setTag(null);
        this.chatContent = (android.widget.RelativeLayout) bindings[19];
        this.duty = (android.widget.TextView) bindings[15];
        this.edit = (android.widget.EditText) bindings[27];
        this.giftNumber = (android.widget.TextView) bindings[18];
        this.hostGift = (android.widget.LinearLayout) bindings[17];
        this.hostName = (android.widget.TextView) bindings[14];
        this.hostNew = (android.widget.RelativeLayout) bindings[12];
        this.icon = (android.widget.ImageView) bindings[13];
        this.interact = (android.support.v7.widget.RecyclerView) bindings[24];
        this.interactNumber = (android.widget.TextView) bindings[22];
        this.interactTab = (android.widget.ImageView) bindings[3];
        this.interactTab.setTag(null);
        this.liveNum = (android.widget.TextView) bindings[16];
        this.mute = (android.widget.ImageView) bindings[6];
        this.mute.setTag(null);
        this.number = (android.widget.RelativeLayout) bindings[21];
        this.operation = (android.widget.LinearLayout) bindings[28];
        this.player = (android.widget.RelativeLayout) bindings[0];
        this.player.setTag(null);
        this.problem = (android.support.v7.widget.RecyclerView) bindings[25];
        this.problemNumber = (android.widget.TextView) bindings[23];
        this.problemTab = (android.widget.ImageView) bindings[4];
        this.problemTab.setTag(null);
        this.putProblem = (android.widget.ImageView) bindings[7];
        this.putProblem.setTag(null);
        this.send = (android.widget.TextView) bindings[5];
        this.send.setTag(null);
        this.speak = (android.widget.LinearLayout) bindings[26];
        this.tab = (android.widget.LinearLayout) bindings[20];
        this.title = (android.widget.TextView) bindings[11];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first executeBindings runs even if
        // setClick is never called. With mClick still null at that point, every listener is set to
        // null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing. Any pending 0x1 is dropped, but the 0x3 mask
     * in executeBindings responds to either bit, so the rebind still happens.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. No included bindings exist to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the click variable, the same id that setClick notifies. Any other id
     * returns false and stores nothing. A non-null value that is not a LivePlayerRoomActivity
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setClick((LivePlayerRoomActivity) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 0x1 under the lock, notifies observers of property 2 and
     * schedules a rebind. The views' listeners change only when executeBindings runs, not here.
     */
    public void setClick(@Nullable LivePlayerRoomActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public LivePlayerRoomActivity getClick() {
        return mClick;
    }

    /**
     * No observable fields are registered, so every change report is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A setClick that arrives during this pass
     * sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All listener locals start null. If click is null they stay null, and the second block
        // then removes the listeners from all eight views.
        android.view.View.OnClickListener clickQuestionsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickSendClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickProblemClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickInteractClickAndroidViewViewOnClickListener = null;
        com.melvanix.comrade.page.live.LivePlayerRoomActivity click = mClick;
        android.view.View.OnClickListener clickApplauseClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickReportClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickCancelClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickMuteClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the click bit and the full-invalidation bit. With neither set,
        // nothing is recomputed or applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (click != null) {
                    // read click.questionsClick
                    if (mClickQuestionsClickAndroidViewViewOnClickListener == null) {
                        mClickQuestionsClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue hands back the listener only for a non-null activity, so a listener
                    // is never installed whose onClick would dereference a null target.
                    clickQuestionsClickAndroidViewViewOnClickListener = mClickQuestionsClickAndroidViewViewOnClickListener.setValue(click);
                    // read click.sendClick
                    if (mClickSendClickAndroidViewViewOnClickListener == null) {
                        mClickSendClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickSendClickAndroidViewViewOnClickListener = mClickSendClickAndroidViewViewOnClickListener.setValue(click);
                    // read click.problemClick
                    if (mClickProblemClickAndroidViewViewOnClickListener == null) {
                        mClickProblemClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    clickProblemClickAndroidViewViewOnClickListener = mClickProblemClickAndroidViewViewOnClickListener.setValue(click);
                    // read click.interactClick
                    if (mClickInteractClickAndroidViewViewOnClickListener == null) {
                        mClickInteractClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    clickInteractClickAndroidViewViewOnClickListener = mClickInteractClickAndroidViewViewOnClickListener.setValue(click);
                    // read click.applauseClick
                    if (mClickApplauseClickAndroidViewViewOnClickListener == null) {
                        mClickApplauseClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    clickApplauseClickAndroidViewViewOnClickListener = mClickApplauseClickAndroidViewViewOnClickListener.setValue(click);
                    // read click.reportClick
                    if (mClickReportClickAndroidViewViewOnClickListener == null) {
                        mClickReportClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    // This handler ends up on the camera view below.
                    clickReportClickAndroidViewViewOnClickListener = mClickReportClickAndroidViewViewOnClickListener.setValue(click);
                    // read click.cancelClick
                    if (mClickCancelClickAndroidViewViewOnClickListener == null) {
                        mClickCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    clickCancelClickAndroidViewViewOnClickListener = mClickCancelClickAndroidViewViewOnClickListener.setValue(click);
                    // read click.muteClick
                    if (mClickMuteClickAndroidViewViewOnClickListener == null) {
                        mClickMuteClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    clickMuteClickAndroidViewViewOnClickListener = mClickMuteClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // Applies the listeners under the same mask. For example, after setClick(null) the flags
        // are 0x1, 0x1 & 0x3 is nonzero, and each view gets setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {

            this.applause.setOnClickListener(clickApplauseClickAndroidViewViewOnClickListener);
            this.camera.setOnClickListener(clickReportClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(clickCancelClickAndroidViewViewOnClickListener);
            this.interactTab.setOnClickListener(clickInteractClickAndroidViewViewOnClickListener);
            this.mute.setOnClickListener(clickMuteClickAndroidViewViewOnClickListener);
            this.problemTab.setOnClickListener(clickProblemClickAndroidViewViewOnClickListener);
            // putProblem receives the questions handler.
            this.putProblem.setOnClickListener(clickQuestionsClickAndroidViewViewOnClickListener);
            this.send.setOnClickListener(clickSendClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LivePlayerRoomActivity value;
        /**
         * Points the same instance at a new activity and returns it. For null it returns null, so
         * the caller clears the view's listener while this object keeps the null reference.
         */
        public OnClickListenerImpl setValue(LivePlayerRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.questionsClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LivePlayerRoomActivity value;
        public OnClickListenerImpl1 setValue(LivePlayerRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through the send view.
            this.value.sendClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LivePlayerRoomActivity value;
        public OnClickListenerImpl2 setValue(LivePlayerRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through problemTab.
            this.value.problemClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LivePlayerRoomActivity value;
        public OnClickListenerImpl3 setValue(LivePlayerRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through interactTab.
            this.value.interactClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LivePlayerRoomActivity value;
        public OnClickListenerImpl4 setValue(LivePlayerRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through the applause view.
            this.value.applauseClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private LivePlayerRoomActivity value;
        public OnClickListenerImpl5 setValue(LivePlayerRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through the camera view.
            this.value.reportClick(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private LivePlayerRoomActivity value;
        public OnClickListenerImpl6 setValue(LivePlayerRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through the cancel view.
            this.value.cancelClick(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private LivePlayerRoomActivity value;
        public OnClickListenerImpl7 setValue(LivePlayerRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through the mute view.
            this.value.muteClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    
    @NonNull
    public static ActivityPlayerRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlayerRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds the binding from
        // the root's tag. attachToRoot decides whether the new view is added to root.
        return (ActivityPlayerRoomBinding)DataBindingUtil.<ActivityPlayerRoomBinding>inflate(inflater, R.layout.activity_player_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlayerRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlayerRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_player_room, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPlayerRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlayerRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals layout/activity_player_room_0. Any other tag,
        // including null, throws before any view is looked up.
        if (!"layout/activity_player_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayerRoomBinding(bindingComponent, view);
    }
}
