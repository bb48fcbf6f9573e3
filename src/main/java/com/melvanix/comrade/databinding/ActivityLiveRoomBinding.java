/*
 * Binds the activity_live_room layout to typed view fields and routes taps on seven of its views
 * to handler methods of a LiveStreamRoomActivity. The constructor pulls all 32 views out of the
 * inflated tree in one pass, then calls invalidateAll to schedule the first executeBindings.
 * setClick stores the handler and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings, run later by the data-binding library, clears the bits; if either was set, it
 * points one cached listener per view at the current handler and installs it. The static inflate
 * and bind methods are the entry points, and bind refuses a root view whose tag does not name this
 * layout.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.opengl.GLSurfaceView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.LiveStreamRoomActivity;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

/**
 * Every public view field is final and assigned once in the constructor; after construction only
 * mClick, the cached listeners and mDirtyFlags change.
 */
public class ActivityLiveRoomBinding extends ViewDataBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps an R.id view id to the slot in the bindings array where mapBindings stores that view;
     * it is filled once in the static block and only read afterwards.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 31 are found by id. Slots 0 to 7 hold the root and the seven clickable views,
        // which mapBindings finds through their view tags.
        sViewsWithIds.put(R.id.cameraPreview_afl, 8);
        sViewsWithIds.put(R.id.cameraPreview_surfaceView, 9);
        sViewsWithIds.put(R.id.statue_view, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.chat_content, 12);
        sViewsWithIds.put(R.id.host_new, 13);
        sViewsWithIds.put(R.id.icon, 14);
        sViewsWithIds.put(R.id.host_name, 15);
        sViewsWithIds.put(R.id.host_duty, 16);
        sViewsWithIds.put(R.id.live_num, 17);
        sViewsWithIds.put(R.id.host_gift, 18);
        sViewsWithIds.put(R.id.gift_number, 19);
        sViewsWithIds.put(R.id.tab, 20);
        sViewsWithIds.put(R.id.number, 21);
        sViewsWithIds.put(R.id.interact_number, 22);
        sViewsWithIds.put(R.id.problem_number, 23);
        sViewsWithIds.put(R.id.input, 24);
        sViewsWithIds.put(R.id.interact, 25);
        sViewsWithIds.put(R.id.problem, 26);
        sViewsWithIds.put(R.id.speak, 27);
        sViewsWithIds.put(R.id.edit, 28);
        sViewsWithIds.put(R.id.right, 29);
        sViewsWithIds.put(R.id.statue, 30);
        sViewsWithIds.put(R.id.anim, 31);
    }
    // views
    public final ImageView anim;
    public final ImageView beauty;
    public final ImageView camera;
    public final AspectFrameLayout cameraPreviewAfl;
    public final GLSurfaceView cameraPreviewSurfaceView;
    public final ImageView cancel;
    public final RelativeLayout chatContent;
    public final EditText edit;
    public final TextView giftNumber;
    public final TextView hostDuty;
    public final LinearLayout hostGift;
    public final TextView hostName;
    public final RelativeLayout hostNew;
    public final ImageView icon;
    public final RelativeLayout input;
    public final RecyclerView interact;
    public final TextView interactNumber;
    public final ImageView interactTab;
    public final TextView liveNum;
    public final ImageView mute;
    public final RelativeLayout number;
    public final RecyclerView problem;
    public final TextView problemNumber;
    public final ImageView problemTab;
    public final LinearLayout right;
    public final TextView send;
    public final RelativeLayout speak;
    public final ImageView statue;
    public final TextView statueView;
    public final RelativeLayout stream;
    public final LinearLayout tab;
    public final TextView title;
    // variables
    private LiveStreamRoomActivity mClick;
    /**
     * One reusable listener per clickable view. Each is created on the first rebind that has a
     * non-null handler and afterwards only re-pointed, so the views receive the same listener
     * objects on every later rebind.
     */
    private OnClickListenerImpl mClickSendClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickProblemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickInteractClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickCameraClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickBeautyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickMuteClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the handler changed and bit 0x2 means everything must be rebound;
     * executeBindings acts when either is set. The starting -1 is overwritten with 0x2 by the
     * constructor's invalidateAll. Every method that touches this field does so inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1;

    /**
     * Expects root to be the inflated activity_live_room tree. The 0 passed to super means no
     * observable fields are watched, which matches onFieldChange always returning false.
     */
    public ActivityLiveRoomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses 32 slots: 0 to 7 from tagged views plus 8 to 31 from sViewsWithIds. Each cast below
        // assumes the layout has a view of that type in that slot, otherwise it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.anim = (ImageView) bindings[31];
        this.beauty = (ImageView) bindings[7];
        // Each of the eight tagged views (slots 0 to 7) has its tag cleared once it is mapped;
        // views found by id keep their tags.
        this.beauty.setTag(null);
        this.camera = (ImageView) bindings[6];
        this.camera.setTag(null);
        this.cameraPreviewAfl = (AspectFrameLayout) bindings[8];
        this.cameraPreviewSurfaceView = (GLSurfaceView) bindings[9];
        this.cancel = (ImageView) bindings[5];
        this.cancel.setTag(null);
        this.chatContent = (RelativeLayout) bindings[12];
        this.edit = (EditText) bindings[28];
        this.giftNumber = (TextView) bindings[19];
        this.hostDuty = (TextView) bindings[16];
        this.hostGift = (LinearLayout) bindings[18];
        this.hostName = (TextView) bindings[15];
        this.hostNew = (RelativeLayout) bindings[13];
        this.icon = (ImageView) bindings[14];
        this.input = (RelativeLayout) bindings[24];
        this.interact = (RecyclerView) bindings[25];
        this.interactNumber = (TextView) bindings[22];
        this.interactTab = (ImageView) bindings[1];
        this.interactTab.setTag(null);
        this.liveNum = (TextView) bindings[17];
        this.mute = (ImageView) bindings[4];
        this.mute.setTag(null);
        this.number = (RelativeLayout) bindings[21];
        this.problem = (RecyclerView) bindings[26];
        this.problemNumber = (TextView) bindings[23];
        this.problemTab = (ImageView) bindings[2];
        this.problemTab.setTag(null);
        this.right = (LinearLayout) bindings[29];
        this.send = (TextView) bindings[3];
        this.send.setTag(null);
        this.speak = (RelativeLayout) bindings[27];
        this.statue = (ImageView) bindings[30];
        this.statueView = (TextView) bindings[10];
        this.stream = (RelativeLayout) bindings[0];
        // Slot 0 is the root layout itself.
        this.stream.setTag(null);
        this.tab = (LinearLayout) bindings[20];
        this.title = (TextView) bindings[11];
        // Stores this binding on the root view; bind has already checked the root's layout-name
        // tag before this constructor runs.
        setRootTag(root);
        // Sets bit 0x2 and schedules a rebind. Even if setClick is never called, the first
        // executeBindings therefore runs and sets all seven listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing, because
            // 0x2 passes the same 0x3 test in executeBindings and triggers the full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or setClick until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Passing a value of another type under id
        // 2 throws ClassCastException; any other id returns false and changes nothing.
        switch (variableId) {
            case 2:
                setClick((com.melvanix.comrade.page.live.LiveStreamRoomActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable LiveStreamRoomActivity Click) {
        // Null is accepted; the next rebind then removes all seven click listeners.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id 2 that setVariable handles, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public LiveStreamRoomActivity getClick() {
        return mClick;
    }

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
        // Snapshots and clears the flags under the lock, so a setClick that arrives during the
        // rest of this method sets a fresh bit and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickSendClickAndroidViewViewOnClickListener = null;
        com.melvanix.comrade.page.live.LiveStreamRoomActivity click = null;
        OnClickListenerImpl1 clickProblemClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickInteractClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickCameraClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickCancelClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickBeautyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 clickMuteClickAndroidViewViewOnClickListener = null;

        click = mClick;

        // After setClick the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are rebuilt. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2, which takes the same path. With flags 0
        // the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the listener locals stay null, and the cached objects keep
            // whatever handler they held before.
            if (click != null) {
                // listener instances are cached and rebound to the current click handler
                if (mClickSendClickAndroidViewViewOnClickListener == null) {
                    mClickSendClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null handler, so the local ends
                // up holding the cached instance.
                clickSendClickAndroidViewViewOnClickListener = mClickSendClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickProblemClickAndroidViewViewOnClickListener == null) {
                    mClickProblemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                clickProblemClickAndroidViewViewOnClickListener = mClickProblemClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickInteractClickAndroidViewViewOnClickListener == null) {
                    mClickInteractClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                clickInteractClickAndroidViewViewOnClickListener = mClickInteractClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickCameraClickAndroidViewViewOnClickListener == null) {
                    mClickCameraClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                clickCameraClickAndroidViewViewOnClickListener = mClickCameraClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickCancelClickAndroidViewViewOnClickListener == null) {
                    mClickCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                clickCancelClickAndroidViewViewOnClickListener = mClickCancelClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickBeautyClickAndroidViewViewOnClickListener == null) {
                    mClickBeautyClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                clickBeautyClickAndroidViewViewOnClickListener = mClickBeautyClickAndroidViewViewOnClickListener.setValue(click);
                if (mClickMuteClickAndroidViewViewOnClickListener == null) {
                    mClickMuteClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                clickMuteClickAndroidViewViewOnClickListener = mClickMuteClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        // The test is repeated outside the null check so that a null handler still reaches these
        // calls; setOnClickListener(null) then removes the listeners from all seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.beauty.setOnClickListener(clickBeautyClickAndroidViewViewOnClickListener);
            this.camera.setOnClickListener(clickCameraClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(clickCancelClickAndroidViewViewOnClickListener);
            this.interactTab.setOnClickListener(clickInteractClickAndroidViewViewOnClickListener);
            this.mute.setOnClickListener(clickMuteClickAndroidViewViewOnClickListener);
            this.problemTab.setOnClickListener(clickProblemClickAndroidViewViewOnClickListener);
            this.send.setOnClickListener(clickSendClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Handler the click is forwarded to; it is replaced on each rebind that has a non-null
         * handler.
         */
        private LiveStreamRoomActivity value;
        /**
         * Returns this for a non-null value and null otherwise, so executeBindings can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(LiveStreamRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped send view on to the handler.
            this.value.sendClick(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, each class calling one handler method: 1
     * calls problemClick, 2 interactClick, 3 cameraClick, 4 cancelClick, 5 beautyClick and 6
     * muteClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LiveStreamRoomActivity value;
        public OnClickListenerImpl1 setValue(LiveStreamRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.problemClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private LiveStreamRoomActivity value;
        public OnClickListenerImpl2 setValue(LiveStreamRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.interactClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private LiveStreamRoomActivity value;
        public OnClickListenerImpl3 setValue(LiveStreamRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cameraClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private LiveStreamRoomActivity value;
        public OnClickListenerImpl4 setValue(LiveStreamRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private LiveStreamRoomActivity value;
        public OnClickListenerImpl5 setValue(LiveStreamRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.beautyClick(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private LiveStreamRoomActivity value;
        public OnClickListenerImpl6 setValue(LiveStreamRoomActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.muteClick(arg0);
        }
    }

    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for it.
        return (ActivityLiveRoomBinding)DataBindingUtil.<ActivityLiveRoomBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_live_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container; the result is then checked and wrapped by bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_live_room, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLiveRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_live_room_0. Any other view,
        // including one with a null tag, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_live_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveRoomBinding(bindingComponent, view);
    }
}
