/*
 * Binds the share page layout, a root RelativeLayout holding a WebView, to two public fields. The
 * id table has one entry, so mapBindings returns a two-slot array with the root in slot 0 and the
 * WebView in slot 1. The static inflate and bind methods create instances, and bind checks the
 * view's tag first. Dirty flags guarded by the instance lock track whether a pass is pending. The
 * stored click handler is never read by executeBindings.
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
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.activity.ConcentricShareH5Activity;

public class ActivityConcentricShareH5Binding extends ViewDataBinding {

    /**
     * No included layouts, hence no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the WebView needs an id entry; the root takes slot 0 without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_h5, 1);
    }

    // variables
    private ConcentricShareH5Activity mClick;
    // views
    @NonNull
    public final RelativeLayout rlShareH5;
    /**
     * Unlike the other bindings, the root is exposed as a public field next to the WebView.
     */
    @NonNull
    public final WebView wvH5;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Casts both slots, clears the root's marker tag, records the binding on the root, and then
     * requests the first pass, in that order.
     */
    public ActivityConcentricShareH5Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: index 0 for the root and index 1 for the single id entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlShareH5 = (RelativeLayout) bindings[0];
        // Clearing the tag means a second bind call on this root would fail the marker check.
        this.rlShareH5.setTag(null);
        this.wvH5 = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setClick((com.melvanix.comrade.page.concentric.activity.ConcentricShareH5Activity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Storing the handler requests no rebind and sets no flag.
     */
    public void setClick(@Nullable ConcentricShareH5Activity Click) {
        this.mClick = Click;
    }
    @Nullable
    public ConcentricShareH5Activity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityConcentricShareH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricShareH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConcentricShareH5Binding) DataBindingUtil.<ActivityConcentricShareH5Binding>inflate(inflater, R.layout.activity_concentric_share_h5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConcentricShareH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricShareH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_concentric_share_h5, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConcentricShareH5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricShareH5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_concentric_share_h5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConcentricShareH5Binding(bindingComponent, view);
    }
}
