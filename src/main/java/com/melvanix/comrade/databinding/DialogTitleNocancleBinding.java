/*
 * Ties an inflated dialog_title_nocancle view tree to one CoerceDialog, so that its single tagged
 * view calls the dialog's ok. This is the one-button form of the title dialog binding and has no
 * cancel path. The constructor maps the click view and the title view into fields, clears the
 * click view's tag and marks everything dirty. setClick stores the dialog, sets the dirty bit and
 * requests a rebind. executeBindings then takes the flags under the lock and installs the one
 * listener, or removes it when the dialog is null.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the dialog_title_nocancle layout; it routes the clicks of its tagged views to ok of
 * the CoerceDialog set through setClick.
 */
public class DialogTitleNocancleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by id at slot 2, after the one tagged click view.
        sViewsWithIds.put(R.id.title, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView title;
    // variables
    private com.melvanix.comrade.page.live.dialog.CoerceDialog mClick;
    // listeners
    private OnClickListenerImpl mClickOkAndroidViewViewOnClickListener;

    /**
     * Begins with all bits set; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogTitleNocancleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 3 slots: slot 0 is the root, slot 1 is the view tagged binding_1 for the click handler, slot
        // 2 comes from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags of the root and the click view are cleared after mapping; title keeps its own tag.
        this.mboundView1.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Forces a first pass even without setClick, which leaves the handler null until a dialog
        // is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything stale; setClick sets 0x1, and executeBindings checks both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any invalidateAll or setClick until executeBindings sets the flags back to 0.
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
     * BR.click is the only accepted id; any other returns false. A non-CoerceDialog value throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.melvanix.comrade.BR.click:
                setClick((com.melvanix.comrade.page.live.dialog.CoerceDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted and removes the ok handler on the next pass.
     */
    public void setClick(com.melvanix.comrade.page.live.dialog.CoerceDialog Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melvanix.comrade.BR.click);
        // The view update waits for the scheduled executeBindings.
        super.requestRebind();
    }

    public com.melvanix.comrade.page.live.dialog.CoerceDialog getClick() {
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
        // Read once into a local so this pass uses one consistent dialog.
        com.melvanix.comrade.page.live.dialog.CoerceDialog click = mClick;
        android.view.View.OnClickListener clickOkAndroidViewViewOnClickListener = null;

        // Skipped when the dialog is null, so the listener local stays null and the handler is
        // removed below.
        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {
            // read click::ok
            if (mClickOkAndroidViewViewOnClickListener == null) {
                mClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Reuses the one listener instance, now aimed at the current dialog.
            clickOkAndroidViewViewOnClickListener = mClickOkAndroidViewViewOnClickListener.setValue(click);
        }
        // A null click leaves the listeners null, which removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(clickOkAndroidViewViewOnClickListener);
        }
    }

    /**
     * Default DataBindingComponent; root and attachToRoot are passed straight through.
     */
    public static DialogTitleNocancleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogTitleNocancleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogTitleNocancleBinding>inflate(inflater, com.melvanix.comrade.R.layout.dialog_title_nocancle, root, attachToRoot, bindingComponent);
    }

    public static DialogTitleNocancleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then validates the root's tag through bind.
     */
    public static DialogTitleNocancleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.dialog_title_nocancle, null, false), bindingComponent);
    }

    public static DialogTitleNocancleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogTitleNocancleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/dialog_title_nocancle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTitleNocancleBinding(bindingComponent, view);
    }

    /**
     * Forwards each click and the clicked view to the held dialog's ok.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.live.dialog.CoerceDialog value;

        public OnClickListenerImpl setValue(com.melvanix.comrade.page.live.dialog.CoerceDialog value) {
            this.value = value;
            // Returns null for a null dialog so the view gets no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.ok(arg0);
        }
    }
}
