/*
 * Ties an inflated dialog_time_choose view tree to one MuteDialog, so that the three minute views
 * call its MyClick and the fourth tagged view calls its cancel. inflate or bind builds the
 * binding, and its constructor maps the tagged views into typed fields, clears their tags and
 * marks everything dirty. setClick stores the dialog, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, then installs or removes the
 * listeners. The two listener objects are made once and reused, and are pointed at each new
 * dialog.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the dialog_time_choose layout; it routes the clicks of its tagged views to MyClick
 * and cancel of the MuteDialog set through setClick.
 */
public class DialogTimeChooseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.name to slot 5, so the name view is found by its id rather than by a binding tag;
     * it gets no listener.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 5);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;
    public final android.widget.TextView minutes120;
    public final android.widget.TextView minutes30;
    public final android.widget.TextView minutes5;
    public final android.widget.TextView name;
    // variables
    private com.melvanix.comrade.page.live.dialog.MuteDialog mClick;
    // listeners
    private OnClickListenerImpl mClickMyClickAndroidViewViewOnClickListener;
    /**
     * Created lazily in executeBindings and kept for the life of the binding, so a later setClick
     * only changes which dialog they call.
     */
    private OnClickListenerImpl1 mClickCancelAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before any
     * rebind can run.
     */
    private long mDirtyFlags = -1L;

    public DialogTimeChooseBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 6 slots: slot 0 is the root, slots 1 to 4 are the views tagged binding_N for the click
        // handlers, slot 5 comes from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view that mapBindings found by tag has its tag cleared to null; name, found by id,
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.minutes120 = (android.widget.TextView) bindings[3];
        this.minutes120.setTag(null);
        this.minutes30 = (android.widget.TextView) bindings[2];
        this.minutes30.setTag(null);
        this.minutes5 = (android.widget.TextView) bindings[1];
        this.minutes5.setTag(null);
        this.name = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root view so DataBindingUtil can return it from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the listeners even if setClick
        // is never called; with mClick still null they are set to null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything stale; setClick sets 0x1, and executeBindings checks both.
            mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views change when that pass runs, not here.
        requestRebind();
    }

    /**
     * True from invalidateAll or setClick until the next executeBindings takes the flags and sets
     * them to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.click is handled and returns true; any other id returns false and changes nothing. A
     * value that is not a MuteDialog throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.melvanix.comrade.BR.click:
                setClick((com.melvanix.comrade.page.live.dialog.MuteDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * mClick is written outside the lock and the flag inside it; null is accepted and clears all
     * four listeners on the next rebind.
     */
    public void setClick(com.melvanix.comrade.page.live.dialog.MuteDialog Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.click are told before the rebind request.
        notifyPropertyChanged(com.melvanix.comrade.BR.click);
        super.requestRebind();
    }

    public com.melvanix.comrade.page.live.dialog.MuteDialog getClick() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every listener and view in this pass uses the same dialog.
        com.melvanix.comrade.page.live.dialog.MuteDialog click = mClick;
        android.view.View.OnClickListener clickMyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickCancelAndroidViewViewOnClickListener = null;

        // 0x3 covers both the setClick bit and the invalidateAll bit. For example, flags 0x2 with
        // mClick null skip this block and leave both listeners null.
        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {
            // read click::MyClick
            if (mClickMyClickAndroidViewViewOnClickListener == null) {
                mClickMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // For a non-null dialog setValue returns the listener itself, so the local holds the
            // shared instance.
            clickMyClickAndroidViewViewOnClickListener = mClickMyClickAndroidViewViewOnClickListener.setValue(click);
            // read click::cancel
            if (mClickCancelAndroidViewViewOnClickListener == null) {
                mClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickCancelAndroidViewViewOnClickListener = mClickCancelAndroidViewViewOnClickListener.setValue(click);
        }
        // A null click leaves the listeners null, which removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            // The three minute views share one listener, so MyClick can tell them apart only by
            // the View it receives.
            this.minutes5.setOnClickListener(clickMyClickAndroidViewViewOnClickListener);
            this.minutes30.setOnClickListener(clickMyClickAndroidViewViewOnClickListener);
            this.minutes120.setOnClickListener(clickMyClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickCancelAndroidViewViewOnClickListener);
        }
    }

    /**
     * Uses the default DataBindingComponent and passes root and attachToRoot through unchanged.
     */
    public static DialogTimeChooseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogTimeChooseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogTimeChooseBinding>inflate(inflater, com.melvanix.comrade.R.layout.dialog_time_choose, root, attachToRoot, bindingComponent);
    }

    public static DialogTimeChooseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the new root must
     * carry this layout's tag.
     */
    public static DialogTimeChooseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.dialog_time_choose, null, false), bindingComponent);
    }

    public static DialogTimeChooseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogTimeChooseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/dialog_time_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTimeChooseBinding(bindingComponent, view);
    }

    /**
     * Holds the dialog and forwards each click, with the clicked view, to its MyClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.live.dialog.MuteDialog value;

        public OnClickListenerImpl setValue(com.melvanix.comrade.page.live.dialog.MuteDialog value) {
            this.value = value;
            // A null dialog gives back null, so the caller removes the click handler instead of
            // installing a listener with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.MyClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but each click goes to the dialog's cancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.live.dialog.MuteDialog value;

        public OnClickListenerImpl1 setValue(com.melvanix.comrade.page.live.dialog.MuteDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0);
        }
    }
}
