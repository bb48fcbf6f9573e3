/*
 * Binds the activity_live_set layout to typed fields for six child views found by id, plus a
 * private reference to the root RelativeLayout. The layout declares no variables, so setVariable
 * returns false for any id and executeBindings only resets the dirty flags. The constructor maps
 * the seven views, then calls invalidateAll to schedule that first, empty rebind. The static
 * inflate and bind methods create instances, and bind rejects a root whose tag does not name this
 * layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ActivityLiveSetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The six child ids map to slots 1 to 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.ll_one, 2);
        sViewsWithIds.put(R.id.one, 3);
        sViewsWithIds.put(R.id.ll_two, 4);
        sViewsWithIds.put(R.id.two, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    // views
    public final EditText edit;
    public final LinearLayout llOne;
    public final LinearLayout llTwo;
    public final ImageView one;
    public final TextView submit;
    public final ImageView two;

    /**
     * Only bit 0x1 is used here, and only invalidateAll sets it; the constructor's call overwrites
     * the starting -1.
     */
    private long mDirtyFlags = -1;

    public ActivityLiveSetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus six children. The casts below throw ClassCastException
        // if the layout's view types differ.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edit = (EditText) bindings[1];
        this.llOne = (LinearLayout) bindings[2];
        this.llTwo = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the six children keep theirs.
        this.mboundView0.setTag(null);
        this.one = (ImageView) bindings[3];
        this.submit = (TextView) bindings[6];
        this.two = (ImageView) bindings[5];
        setRootTag(root);
        // Sets 0x1 and schedules the first rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false and the value is ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (super was given 0), so this always reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is not used further; this step only clears the flags under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Root RelativeLayout from slot 0, kept private, unlike the six child views.
     */
    private final RelativeLayout mboundView0;
    @NonNull
    public static ActivityLiveSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLiveSetBinding)DataBindingUtil.<ActivityLiveSetBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_live_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLiveSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks the root tag through bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_live_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLiveSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLiveSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_live_set_0. Any other tag, including null,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_live_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLiveSetBinding(bindingComponent, view);
    }
}
