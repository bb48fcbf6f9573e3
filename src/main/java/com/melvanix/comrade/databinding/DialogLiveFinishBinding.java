/*
 * Connects the dialog_live_finish view tree to a LiveFinishDialog, so that one tagged TextView
 * forwards its clicks to the dialog's ok method. setClick stores the dialog, sets dirty bit 0x1
 * and requests a rebind. When either dirty bit is set, executeBindings installs a reused listener
 * pointed at the dialog, or null when there is no dialog. lookNum, videoTime and applauseNum are
 * only located by id and are left for callers to fill.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the dialog_live_finish layout; it routes the clicks of its tagged views to ok of
 * the LiveFinishDialog set through setClick.
 */
public class DialogLiveFinishBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids take slots 2 to 4 because slot 1 already belongs to the view tagged
        // binding_1.
        sViewsWithIds.put(R.id.look_num, 2);
        sViewsWithIds.put(R.id.video_time, 3);
        sViewsWithIds.put(R.id.applause_num, 4);
    }

    // views
    public final android.widget.TextView applauseNum;
    public final android.widget.TextView lookNum;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView videoTime;
    // variables
    private com.melvanix.comrade.page.live.dialog.LiveFinishDialog mClick;
    // listeners
    private OnClickListenerImpl mClickOkAndroidViewViewOnClickListener;

    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogLiveFinishBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 5 slots: slot 0 is the root, slot 1 is the view tagged binding_1 for the click handler,
        // slots 2 to 4 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.applauseNum = (android.widget.TextView) bindings[4];
        this.lookNum = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding_1 tag that let mapBindings find this view.
        this.mboundView1.setTag(null);
        this.videoTime = (android.widget.TextView) bindings[3];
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
        // Unknown ids return false, while BR.click with a value of another type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        switch (variableId) {
            case com.melvanix.comrade.BR.click:
                setClick((com.melvanix.comrade.page.live.dialog.LiveFinishDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.melvanix.comrade.page.live.dialog.LiveFinishDialog Click) {
        this.mClick = Click;
        synchronized (this) {
            // The OR keeps any pending 0x2 from invalidateAll. Right after construction a setClick
            // leaves 0x3, and a single executeBindings pass then handles both bits and resets the
            // flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melvanix.comrade.BR.click);
        super.requestRebind();
    }

    public com.melvanix.comrade.page.live.dialog.LiveFinishDialog getClick() {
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
        // Read once, so the null check and setValue below use the same dialog.
        com.melvanix.comrade.page.live.dialog.LiveFinishDialog click = mClick;
        android.view.View.OnClickListener clickOkAndroidViewViewOnClickListener = null;

        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {
            // read click::ok
            if (mClickOkAndroidViewViewOnClickListener == null) {
                mClickOkAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue hands back the listener only for a non-null dialog; click is known to be
            // non-null here, so the local gets the cached listener.
            clickOkAndroidViewViewOnClickListener = mClickOkAndroidViewViewOnClickListener.setValue(click);
        }
        // A null click leaves the listeners null, which removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(clickOkAndroidViewViewOnClickListener);
        }
    }

    public static DialogLiveFinishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveFinishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil against the given parent, attaching the result when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<DialogLiveFinishBinding>inflate(inflater, com.melvanix.comrade.R.layout.dialog_live_finish, root, attachToRoot, bindingComponent);
    }

    public static DialogLiveFinishBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveFinishBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the view through the tag check in bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.dialog_live_finish, null, false), bindingComponent);
    }

    public static DialogLiveFinishBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogLiveFinishBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/dialog_live_finish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLiveFinishBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to ok of the stored dialog. It relies on setValue having been given a
     * non-null dialog, which executeBindings only does after its null check.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.live.dialog.LiveFinishDialog value;

        public OnClickListenerImpl setValue(com.melvanix.comrade.page.live.dialog.LiveFinishDialog value) {
            this.value = value;
            // Null for a null dialog, so the result can go straight to setOnClickListener to clear
            // the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.ok(arg0);
        }
    }
}
