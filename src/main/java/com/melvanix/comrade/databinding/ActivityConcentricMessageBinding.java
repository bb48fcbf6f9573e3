/*
 * Binds the concentric message layout, giving typed access to its root and the concentricMessageRv
 * list, and holds a click activity without wiring any listener. inflate and bind build instances;
 * the constructor maps two slots and then marks everything dirty. setClick only stores the
 * activity, with no dirty bit and no rebind. executeBindings only resets the flags, so no view is
 * changed by a binding pass.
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
import android.widget.RelativeLayout;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.activity.ConcentricMessageActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityConcentricMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list is slot 1 in the array mapBindings returns; slot 0 is the root layout.
        sViewsWithIds.put(R.id.concentric_message_rv, 1);
    }
    private ConcentricMessageActivity mClick;
    @NonNull
    public final XRecyclerView concentricMessageRv;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Every bit starts set, so a pass is pending as soon as the object exists, though that pass
     * touches no view.
     */
    private long mDirtyFlags = -1L;
    public ActivityConcentricMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the list at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.concentricMessageRv = (XRecyclerView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from there, before
        // invalidateAll asks for the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 alone is enough for hasPendingBindings to report true until the
                // next pass.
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
        // Accepts only id 2, casting the value to the activity type; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
        
            case 2 :
                setClick((com.melvanix.comrade.page.concentric.activity.ConcentricMessageActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }
    public void setClick(@Nullable ConcentricMessageActivity Click) {
        // Only stores the activity; no dirty bit, notification or rebind follows, and within this
        // binding only getClick reads it.
        this.mClick = Click;
    }
    @Nullable
    public ConcentricMessageActivity getClick() {
        return mClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here, so field changes never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is all the pass does, and it is what lets hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityConcentricMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConcentricMessageBinding>inflate(inflater, R.layout.activity_concentric_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConcentricMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConcentricMessageBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates without a parent and without attaching, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_concentric_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConcentricMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConcentricMessageBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, null included, throws a
        // RuntimeException naming it.
        if (!"layout/activity_concentric_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConcentricMessageBinding(bindingComponent, view);
    }

}
