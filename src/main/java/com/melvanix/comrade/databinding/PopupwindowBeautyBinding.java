/*
 * Wraps the inflated popupwindow_beauty layout so callers get its three SeekBars as typed fields
 * instead of looking them up by id. It declares no variables and no observed fields, so only a
 * single dirty bit is tracked and executeBindings just clears it. Listeners on the sliders have to
 * be attached through these fields, since nothing here sets any.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

/**
 * Binding for the popupwindow_beauty layout: the beauty, whiten and redden sliders of the live
 * host's camera.
 */
public class PopupwindowBeautyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids, values are slots: sb_beauty 1, sb_whiten 2, sb_redden 3, matching the
     * casts in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvanix.comrade.R.id.sb_beauty, 1);
        sViewsWithIds.put(com.melvanix.comrade.R.id.sb_whiten, 2);
        sViewsWithIds.put(com.melvanix.comrade.R.id.sb_redden, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.SeekBar sbBeauty;
    public final android.widget.SeekBar sbRedden;
    public final android.widget.SeekBar sbWhiten;

    /**
     * All bits set at construction; invalidateAll narrows it to 0x1L, and executeBindings returns
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public PopupwindowBeautyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, then the three sliders above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.sbBeauty = (android.widget.SeekBar) bindings[1];
        // Field order differs from slot order: sbRedden reads slot 3 and sbWhiten slot 2, so
        // changing ids in the map without these casts would hand back the wrong slider.
        this.sbRedden = (android.widget.SeekBar) bindings[3];
        this.sbWhiten = (android.widget.SeekBar) bindings[2];
        // Clearing the root's layout tag means calling bind again on this root throws, since the
        // tag check then sees null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every setVariable call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 field count given to the super constructor means no observable is ever registered,
        // so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PopupwindowBeautyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopupwindowBeautyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The attachToRoot overloads go through DataBindingUtil, which inflates against root and
        // binds the result in one call.
        return android.databinding.DataBindingUtil.<PopupwindowBeautyBinding>inflate(inflater, com.melvanix.comrade.R.layout.popupwindow_beauty, root, attachToRoot, bindingComponent);
    }

    public static PopupwindowBeautyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopupwindowBeautyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.popupwindow_beauty, null, false), bindingComponent);
    }

    public static PopupwindowBeautyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopupwindowBeautyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards the slot mapping: a view from a different layout, or one already bound here,
        // fails with its tag in the message.
        if (!"layout/popupwindow_beauty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupwindowBeautyBinding(bindingComponent, view);
    }
}
