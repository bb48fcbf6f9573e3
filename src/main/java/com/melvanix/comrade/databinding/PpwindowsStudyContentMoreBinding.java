/*
 * Binds a popup layout to a StudyContentMorePopup so that taps on five views (nightLl, fontLl,
 * errorLl, shareLl and cancel) all reach that popup's onMyClick along with the tapped view. The
 * static inflate and bind factories build an instance. The constructor maps the layout's views
 * into public fields and schedules a full bind, and setClick or setVariable supplies the popup.
 * Pending work is kept as bits in mDirtyFlags under the instance lock. executeBindings snapshots
 * and clears those bits, then attaches one shared listener to the five views, or removes their
 * listeners when no popup is set.
 */
package com.melvanix.comrade.databinding;

import android.view.View;

import com.melvanix.comrade.R;

public class PpwindowsStudyContentMoreBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by resource id to their slot in the array that mapBindings fills.
     * Slots 0 to 5 go to the root and the five views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_ll, 6);
        sViewsWithIds.put(R.id.nightOrDay, 7);
        sViewsWithIds.put(R.id.night, 8);
        sViewsWithIds.put(R.id.font, 9);
        sViewsWithIds.put(R.id.error, 10);
        sViewsWithIds.put(R.id.share, 11);
    }
    // views
    public final android.widget.TextView cancel;
    public final android.widget.TextView error;
    public final android.widget.LinearLayout errorLl;
    public final android.widget.TextView font;
    public final android.widget.LinearLayout fontLl;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView night;
    public final android.widget.LinearLayout nightLl;
    public final android.widget.ImageView nightOrDay;
    public final android.widget.TextView share;
    public final android.widget.LinearLayout shareLl;
    public final android.widget.LinearLayout topLl;
    // variables
    private com.melvanix.comrade.ppWindows.StudyContentMorePopup mClick;
    /**
     * This listener is reused across rebinds. It is created on the first rebind that has a popup,
     * and later rebinds only point it at the current popup.
     */
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;

    public PpwindowsStudyContentMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 12 slots: index 0 is the root, 1 to 5 are the clickable views, and 6 to 11 are
        // the id-only views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.TextView) bindings[5];
        // Each view mapped from a tagged slot has its tag cleared here, so only the root keeps a
        // tag, set by setRootTag below.
        this.cancel.setTag(null);
        this.error = (android.widget.TextView) bindings[10];
        this.errorLl = (android.widget.LinearLayout) bindings[3];
        this.errorLl.setTag(null);
        this.font = (android.widget.TextView) bindings[9];
        this.fontLl = (android.widget.LinearLayout) bindings[2];
        this.fontLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.night = (android.widget.TextView) bindings[8];
        this.nightLl = (android.widget.LinearLayout) bindings[1];
        this.nightLl.setTag(null);
        this.nightOrDay = (android.widget.ImageView) bindings[7];
        this.share = (android.widget.TextView) bindings[11];
        this.shareLl = (android.widget.LinearLayout) bindings[4];
        this.shareLl.setTag(null);
        this.topLl = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // Queues the first full bind. No click listeners are attached until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It replaces any pending bits rather than
                // OR-ing with them, and executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value. This binding
            // has no child bindings to ask.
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
            // Variable id 2 is the click variable. A value of another type throws
            // ClassCastException from the cast instead of returning false.
            case 2 :
                setClick((com.melvanix.comrade.ppWindows.StudyContentMorePopup) variable);
                break;
            default:
                // Unknown ids are reported as not set, so the caller can tell that this layout has
                // no such variable.
                variableSet = false;
        }
            return variableSet;
    }

    public void setClick(com.melvanix.comrade.ppWindows.StudyContentMorePopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks a changed popup. For example, flags of 0 become 0x1, executeBindings
            // then computes 0x1 & 0x3 = 1, and the listener is rebuilt.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 are told about the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.melvanix.comrade.ppWindows.StudyContentMorePopup getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 to super, so there
        // is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setClick that arrives during this
            // pass sets a fresh bit and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvanix.comrade.ppWindows.StudyContentMorePopup Click = mClick;
        android.view.View.OnClickListener MyClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no popup, the listener stays null, and the views below have their click
                // listeners removed.
                if (Click != null) {
                    // read Click::onMyClick
                    MyClickAndroidViewViewOnClickListener = (((mClickOnMyClickAndroidViewViewOnClickListener == null) ? (mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnMyClickAndroidViewViewOnClickListener).setValue(Click));
                }
        }
        // Either a new popup (0x1) or a full invalidation (0x2) reattaches the listener to all
        // five views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancel.setOnClickListener(MyClickAndroidViewViewOnClickListener);
            this.errorLl.setOnClickListener(MyClickAndroidViewViewOnClickListener);
            this.fontLl.setOnClickListener(MyClickAndroidViewViewOnClickListener);
            this.nightLl.setOnClickListener(MyClickAndroidViewViewOnClickListener);
            this.shareLl.setOnClickListener(MyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the popup that taps are forwarded to. onClick calls it without a null check.
         */
        private com.melvanix.comrade.ppWindows.StudyContentMorePopup value;
        public OnClickListenerImpl setValue(com.melvanix.comrade.ppWindows.StudyContentMorePopup value) {
            this.value = value;
            // Returns null for a null popup, so executeBindings passes null straight to
            // setOnClickListener and a listener without a target is never installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on, so a single handler in the popup serves all five views.
            this.value.onMyClick(arg0);
        }
    }

    /**
     * Starts with every bit set. Field initializers run after the super call and before the rest
     * of the constructor body, so invalidateAll in the constructor then replaces this value with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PpwindowsStudyContentMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PpwindowsStudyContentMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding for it.
        return (PpwindowsStudyContentMoreBinding)android.databinding.DataBindingUtil.<PpwindowsStudyContentMoreBinding>inflate(inflater, R.layout.ppwindows_study_content_more, root, attachToRoot, bindingComponent);
    }
    public static PpwindowsStudyContentMoreBinding inflate(android.view.LayoutInflater inflater) {
        return PpwindowsStudyContentMoreBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PpwindowsStudyContentMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.ppwindows_study_content_more, null, false), bindingComponent);
    }
    public static PpwindowsStudyContentMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PpwindowsStudyContentMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or a view with no tag
        // at all, is rejected.
        if (!"layout/ppwindows_study_content_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PpwindowsStudyContentMoreBinding(bindingComponent, view);
    }
}
