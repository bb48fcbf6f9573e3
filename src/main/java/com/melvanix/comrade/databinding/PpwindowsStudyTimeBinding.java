/*
 * Binds a popup layout to a StudyTimePopup, routing taps on the close image and the shareRl
 * container to the popup's onMyClick with the tapped view. The static factories inflate or bind
 * the layout root. The constructor pulls sixteen views into fields and requests a first bind, and
 * the popup is set through setClick or setVariable. Changes are recorded as bits in mDirtyFlags
 * behind the instance lock. executeBindings reads and resets those bits, then installs one shared
 * listener on the two views, or clears it when no popup is held. The remaining views are only
 * exposed as fields for callers to fill in.
 */
package com.melvanix.comrade.databinding;

import android.view.View;

import com.melvanix.comrade.R;

public class PpwindowsStudyTimeBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings is passed null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding tag, each paired with its array slot. Slots 0 to 2 are
     * the root, close and shareRl.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.tv_one, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.time_img, 6);
        sViewsWithIds.put(R.id.tv_all_time, 7);
        sViewsWithIds.put(R.id.time_rl, 8);
        sViewsWithIds.put(R.id.time_m, 9);
        sViewsWithIds.put(R.id.tv_m, 10);
        sViewsWithIds.put(R.id.time_s, 11);
        sViewsWithIds.put(R.id.tv_s, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.hint_tv, 14);
        sViewsWithIds.put(R.id.share_img, 15);
    }
    // views
    public final android.widget.ImageView close;
    public final android.widget.TextView hintTv;
    public final android.widget.RelativeLayout item;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.ImageView shareImg;
    public final android.widget.RelativeLayout shareRl;
    public final android.widget.ImageView timeImg;
    public final android.widget.TextView timeM;
    public final android.widget.RelativeLayout timeRl;
    public final android.widget.TextView timeS;
    public final android.widget.TextView tvAllTime;
    public final android.widget.TextView tvM;
    public final android.widget.TextView tvOne;
    public final android.widget.TextView tvS;
    public final android.view.View view;
    // variables
    private com.melvanix.comrade.ppWindows.StudyTimePopup mClick;
    /**
     * One listener object shared by both views. It is created when a popup is first bound and
     * retargeted afterwards.
     */
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;

    public PpwindowsStudyTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: 0 for the root, 1 and 2 for close and shareRl, and 3 to 15 for the
        // thirteen views listed by id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.close = (android.widget.ImageView) bindings[1];
        // The tag used to find this view is cleared once it has been mapped.
        this.close.setTag(null);
        this.hintTv = (android.widget.TextView) bindings[14];
        this.item = (android.widget.RelativeLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[5];
        this.shareImg = (android.widget.ImageView) bindings[15];
        this.shareRl = (android.widget.RelativeLayout) bindings[2];
        this.shareRl.setTag(null);
        this.timeImg = (android.widget.ImageView) bindings[6];
        this.timeM = (android.widget.TextView) bindings[9];
        this.timeRl = (android.widget.RelativeLayout) bindings[8];
        this.timeS = (android.widget.TextView) bindings[11];
        this.tvAllTime = (android.widget.TextView) bindings[7];
        this.tvM = (android.widget.TextView) bindings[10];
        this.tvOne = (android.widget.TextView) bindings[4];
        this.tvS = (android.widget.TextView) bindings[12];
        this.view = (android.view.View) bindings[13];
        setRootTag(root);
        // Schedules the first bind. close and shareRl get their listener only when executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Overwriting a pending 0x1 loses nothing, since
                // either bit causes the same rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set. There are no child bindings whose state would also
            // need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 2 is the click variable. The cast throws ClassCastException for an object that is
            // not a StudyTimePopup.
            case 2 :
                setClick((com.melvanix.comrade.ppWindows.StudyTimePopup) variable);
                break;
            default:
                // Any other variable id is ignored, and false is returned.
                variableSet = false;
        }
            return variableSet;
    }

    public void setClick(com.melvanix.comrade.ppWindows.StudyTimePopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1. Starting from 0x0 the flags become 0x1, and the next executeBindings
            // sees 0x1 & 0x3 = 1 and rebuilds the listener from this popup.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2 first, then requests the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.melvanix.comrade.ppWindows.StudyTimePopup getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, because the super call registered 0 fields, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and zeroes the flags atomically, so a setClick during this pass leaves a
            // new bit set and leads to another bind.
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so a bind always uses the newest popup stored so far.
        com.melvanix.comrade.ppWindows.StudyTimePopup Click = mClick;
        android.view.View.OnClickListener MyClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the popup is null, the listener remains null and the two views are left
                // without a click listener.
                if (Click != null) {
                    // read Click::onMyClick
                    MyClickAndroidViewViewOnClickListener = (((mClickOnMyClickAndroidViewViewOnClickListener == null) ? (mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnMyClickAndroidViewViewOnClickListener).setValue(Click));
                }
        }
        // Either a changed popup or a full invalidation reapplies the listener, or null, to both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.close.setOnClickListener(MyClickAndroidViewViewOnClickListener);
            this.shareRl.setOnClickListener(MyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Popup receiving the taps. onClick calls it with no null check.
         */
        private com.melvanix.comrade.ppWindows.StudyTimePopup value;
        public OnClickListenerImpl setValue(com.melvanix.comrade.ppWindows.StudyTimePopup value) {
            this.value = value;
            // A null popup yields null, so no listener without a target ever reaches a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view, so the popup can tell close from shareRl through one
            // handler.
            this.value.onMyClick(arg0);
        }
    }

    /**
     * Every bit set at first. The constructor body runs after this initializer and its
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PpwindowsStudyTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Shorthand that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PpwindowsStudyTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates ppwindows_study_time and returns the matching binding, attached
        // to root when attachToRoot is true.
        return (PpwindowsStudyTimeBinding)android.databinding.DataBindingUtil.<PpwindowsStudyTimeBinding>inflate(inflater, R.layout.ppwindows_study_time, root, attachToRoot, bindingComponent);
    }
    public static PpwindowsStudyTimeBinding inflate(android.view.LayoutInflater inflater) {
        return PpwindowsStudyTimeBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PpwindowsStudyTimeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then wraps the root with bind.
        return bind(inflater.inflate(R.layout.ppwindows_study_time, null, false), bindingComponent);
    }
    public static PpwindowsStudyTimeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PpwindowsStudyTimeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, or none, throws
        // RuntimeException with the tag that was found.
        if (!"layout/ppwindows_study_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PpwindowsStudyTimeBinding(bindingComponent, view);
    }
}
