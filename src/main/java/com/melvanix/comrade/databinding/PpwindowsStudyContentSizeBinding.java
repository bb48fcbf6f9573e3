/*
 * Binds a popup layout to a StudyContentSizePopup so that taps on littleLl, centreLl, bigLl and
 * cancel are passed to the popup's onMyClick together with the view that was touched. An instance
 * comes from the static inflate or bind methods. Its constructor copies the layout's views into
 * fields and requests a complete bind, and the popup arrives later through setClick or
 * setVariable. A long of dirty bits, guarded by the instance lock, records what changed.
 * executeBindings consumes those bits and sets or clears one shared click listener on the four
 * views.
 */
package com.melvanix.comrade.databinding;

import android.view.View;

import com.melvanix.comrade.R;

public class PpwindowsStudyContentSizeBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout pulls in no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ids of views that are only looked up, each mapped to its slot. Slot 0 is the root,
     * and slots 1 to 4 are taken by the tagged clickable views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_ll, 5);
        sViewsWithIds.put(R.id.little, 6);
        sViewsWithIds.put(R.id.little_img, 7);
        sViewsWithIds.put(R.id.centre, 8);
        sViewsWithIds.put(R.id.centre_img, 9);
        sViewsWithIds.put(R.id.big, 10);
        sViewsWithIds.put(R.id.big_img, 11);
    }
    // views
    public final android.widget.TextView big;
    public final android.widget.ImageView bigImg;
    public final android.widget.LinearLayout bigLl;
    public final android.widget.TextView cancel;
    public final android.widget.TextView centre;
    public final android.widget.ImageView centreImg;
    public final android.widget.LinearLayout centreLl;
    public final android.widget.TextView little;
    public final android.widget.ImageView littleImg;
    public final android.widget.LinearLayout littleLl;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout topLl;
    // variables
    private com.melvanix.comrade.ppWindows.StudyContentSizePopup mClick;
    /**
     * Cached listener. It is allocated once, on the first bind that has a popup, and retargeted by
     * setValue on later binds.
     */
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;

    public PpwindowsStudyContentSizeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: 0 for the root, 1 to 4 for littleLl, centreLl, bigLl and cancel, and 5 to
        // 11 for the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.big = (android.widget.TextView) bindings[10];
        this.bigImg = (android.widget.ImageView) bindings[11];
        this.bigLl = (android.widget.LinearLayout) bindings[3];
        // Clears the tag that located this view, leaving the root as the only tagged view once
        // setRootTag runs.
        this.bigLl.setTag(null);
        this.cancel = (android.widget.TextView) bindings[4];
        this.cancel.setTag(null);
        this.centre = (android.widget.TextView) bindings[8];
        this.centreImg = (android.widget.ImageView) bindings[9];
        this.centreLl = (android.widget.LinearLayout) bindings[2];
        this.centreLl.setTag(null);
        this.little = (android.widget.TextView) bindings[6];
        this.littleImg = (android.widget.ImageView) bindings[7];
        this.littleLl = (android.widget.LinearLayout) bindings[1];
        this.littleLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topLl = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        // Requests the initial bind. Until it executes, the four views have no listener from this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2, the "everything" bit. Any earlier 0x1 is dropped, but
                // 0x2 already covers the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag word means a bind is still owed. There are no nested bindings to
            // check.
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
            // Id 2 selects the click variable. Passing an object of a different class fails inside
            // the cast with ClassCastException.
            case 2 :
                setClick((com.melvanix.comrade.ppWindows.StudyContentSizePopup) variable);
                break;
            default:
                // Any other id leaves the binding unchanged and returns false.
                variableSet = false;
        }
            return variableSet;
    }

    public void setClick(com.melvanix.comrade.ppWindows.StudyContentSizePopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the popup as changed. OR-ing keeps a pending 0x2, so 0x2 | 0x1 = 0x3, which
            // still triggers a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Asks the base class to schedule executeBindings, which applies the new popup.
        super.requestRebind();
    }
    public com.melvanix.comrade.ppWindows.StudyContentSizePopup getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registered zero observable fields, so no field id can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change made mid-bind sets
            // new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.melvanix.comrade.ppWindows.StudyContentSizePopup Click = mClick;
        android.view.View.OnClickListener MyClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null popup leaves the listener null, which removes the click listeners from
                // the four views.
                if (Click != null) {
                    // read Click::onMyClick
                    MyClickAndroidViewViewOnClickListener = (((mClickOnMyClickAndroidViewViewOnClickListener == null) ? (mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnMyClickAndroidViewViewOnClickListener).setValue(Click));
                }
        }
        // The mask 0x3 accepts either bit. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2 is non-zero, so the views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bigLl.setOnClickListener(MyClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(MyClickAndroidViewViewOnClickListener);
            this.centreLl.setOnClickListener(MyClickAndroidViewViewOnClickListener);
            this.littleLl.setOnClickListener(MyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target popup for taps. onClick dereferences it directly.
         */
        private com.melvanix.comrade.ppWindows.StudyContentSizePopup value;
        public OnClickListenerImpl setValue(com.melvanix.comrade.ppWindows.StudyContentSizePopup value) {
            this.value = value;
            // Hands back null instead of an instance with no target. That null is what
            // setOnClickListener receives when there is no popup.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four views share this path. The popup gets the tapped view itself as the
            // argument.
            this.value.onMyClick(arg0);
        }
    }

    /**
     * The all-ones initial value marks everything dirty. The constructor's invalidateAll runs
     * after this initializer and narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PpwindowsStudyContentSizeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PpwindowsStudyContentSizeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates ppwindows_study_content_size through DataBindingUtil, which returns this
        // binding type for the inflated layout.
        return (PpwindowsStudyContentSizeBinding)android.databinding.DataBindingUtil.<PpwindowsStudyContentSizeBinding>inflate(inflater, R.layout.ppwindows_study_content_size, root, attachToRoot, bindingComponent);
    }
    public static PpwindowsStudyContentSizeBinding inflate(android.view.LayoutInflater inflater) {
        return PpwindowsStudyContentSizeBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PpwindowsStudyContentSizeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so attachToRoot is false, and then bound here.
        return bind(inflater.inflate(R.layout.ppwindows_study_content_size, null, false), bindingComponent);
    }
    public static PpwindowsStudyContentSizeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PpwindowsStudyContentSizeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails the equals test, so any view that is not this layout's root
        // throws.
        if (!"layout/ppwindows_study_content_size_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PpwindowsStudyContentSizeBinding(bindingComponent, view);
    }
}
