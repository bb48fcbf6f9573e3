/*
 * Connects the dialog_host_chat view tree to a HostChatListDialog, so that three views forward
 * their clicks to its hostManager, muteThe and cancel methods. setClick stores the dialog, marks
 * bit 0x1 dirty and asks for a rebind. executeBindings then takes the flags, builds or reuses one
 * listener object per method, points each at the dialog and installs them on ifHostManager and the
 * two private TextViews. The name view is only found by id and carries no binding. Every entry
 * point goes through bind, which checks the root's layout tag before the constructor maps the
 * views.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the dialog_host_chat layout; it routes the clicks of its tagged views to
 * hostManager and muteThe and cancel of the HostChatListDialog set through setClick.
 */
public class DialogHostChatBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only name is mapped by id, into slot 4 after the three tagged slots, which matches
        // bindings[4] in the constructor.
        sViewsWithIds.put(R.id.name, 4);
    }

    // views
    public final android.widget.TextView ifHostManager;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView name;
    // variables
    private com.melvanix.comrade.page.live.dialog.HostChatListDialog mClick;
    // listeners
    private OnClickListenerImpl mClickHostManagerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickMuteTheAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickCancelAndroidViewViewOnClickListener;

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2 before
     * executeBindings ever reads it.
     */
    private long mDirtyFlags = -1L;

    public DialogHostChatBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 5 slots: slot 0 is the root, slots 1 to 3 are the views tagged binding_N for the click
        // handlers, slot 4 comes from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ifHostManager = (android.widget.TextView) bindings[1];
        // Clears the binding_1 tag that let mapBindings find this view; mboundView2 and
        // mboundView3 below get the same treatment.
        this.ifHostManager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything stale; setClick sets 0x1, and executeBindings checks both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // An id other than BR.click returns false, but a BR.click value that is not a
        // HostChatListDialog throws ClassCastException from the cast instead.
        boolean variableSet = true;
        switch (variableId) {
            case com.melvanix.comrade.BR.click:
                setClick((com.melvanix.comrade.page.live.dialog.HostChatListDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.melvanix.comrade.page.live.dialog.HostChatListDialog Click) {
        // Stored outside the lock, and then bit 0x1 is OR-ed in so that a pending 0x2 from
        // invalidateAll survives. For example, 0x2 | 0x1 gives 0x3, and the 0x3 mask in
        // executeBindings matches both bits.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for BR.click, then schedules
        // executeBindings.
        notifyPropertyChanged(com.melvanix.comrade.BR.click);
        super.requestRebind();
    }

    public com.melvanix.comrade.page.live.dialog.HostChatListDialog getClick() {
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
        // Read once into a local, so all three listeners get the same dialog within this pass.
        com.melvanix.comrade.page.live.dialog.HostChatListDialog click = mClick;
        android.view.View.OnClickListener clickHostManagerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickMuteTheAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickCancelAndroidViewViewOnClickListener = null;

        // One mask covers both bits because a new dialog and a full invalidate need the same work:
        // pointing every listener at the current dialog.
        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {
            // read click::hostManager
            if (mClickHostManagerAndroidViewViewOnClickListener == null) {
                mClickHostManagerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // For a non-null dialog, setValue returns the listener itself, so the local ends up
            // holding the cached listener.
            clickHostManagerAndroidViewViewOnClickListener = mClickHostManagerAndroidViewViewOnClickListener.setValue(click);
            // read click::muteThe
            if (mClickMuteTheAndroidViewViewOnClickListener == null) {
                mClickMuteTheAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickMuteTheAndroidViewViewOnClickListener = mClickMuteTheAndroidViewViewOnClickListener.setValue(click);
            // read click::cancel
            if (mClickCancelAndroidViewViewOnClickListener == null) {
                mClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            clickCancelAndroidViewViewOnClickListener = mClickCancelAndroidViewViewOnClickListener.setValue(click);
        }
        // A null click leaves the listeners null, which removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ifHostManager.setOnClickListener(clickHostManagerAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickMuteTheAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickCancelAndroidViewViewOnClickListener);
        }
    }

    public static DialogHostChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogHostChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil against the given parent, attaching the result when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<DialogHostChatBinding>inflate(inflater, com.melvanix.comrade.R.layout.dialog_host_chat, root, attachToRoot, bindingComponent);
    }

    public static DialogHostChatBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogHostChatBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the view through the tag check in bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.dialog_host_chat, null, false), bindingComponent);
    }

    public static DialogHostChatBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogHostChatBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/dialog_host_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogHostChatBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to hostManager of the dialog last given to setValue. onClick needs that
     * dialog to be non-null, and executeBindings only calls setValue after checking click against
     * null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.live.dialog.HostChatListDialog value;

        public OnClickListenerImpl setValue(com.melvanix.comrade.page.live.dialog.HostChatListDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller install null and so drop the click
            // handler in one step.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.hostManager(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but it forwards to muteThe.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.live.dialog.HostChatListDialog value;

        public OnClickListenerImpl1 setValue(com.melvanix.comrade.page.live.dialog.HostChatListDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.muteThe(arg0);
        }
    }

    /**
     * Same pattern, forwarding to cancel.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.live.dialog.HostChatListDialog value;

        public OnClickListenerImpl2 setValue(com.melvanix.comrade.page.live.dialog.HostChatListDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0);
        }
    }
}
