/*
 * Binds the concentric map layout, giving typed access to its root and the concentricLocationRv
 * list, and holds a click activity without wiring any listener. inflate and bind create the
 * binding; the constructor maps two slots and then marks everything dirty. setClick only stores
 * the activity, with no dirty bit and no rebind. executeBindings just clears the flags, so a
 * binding pass never changes a view.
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
import com.melvanix.comrade.page.concentric.activity.ConcentricAmapActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityConcentricAmapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list goes in slot 1 of the array that mapBindings returns; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.concentric_location_rv, 1);
    }
    private ConcentricAmapActivity mClick;
    @NonNull
    public final XRecyclerView concentricLocationRv;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a pass is pending right after construction, even though that
     * pass updates no view.
     */
    private long mDirtyFlags = -1L;
    public ActivityConcentricAmapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root at 0 and the list at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.concentricLocationRv = (XRecyclerView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup; invalidateAll then asks for the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which is enough to keep hasPendingBindings true until the
                // next executeBindings.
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
        // Id 2 is the only variable accepted, and the value is cast to the activity type; any
        // other id returns false.
        boolean variableSet = true;
        switch(variableId) {
        
            case 2 :
                setClick((com.melvanix.comrade.page.concentric.activity.ConcentricAmapActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }
    public void setClick(@Nullable ConcentricAmapActivity Click) {
        // Only stores the activity: nothing marks the binding dirty or asks for a rebind, and
        // within this binding only getClick reads mClick.
        this.mClick = Click;
    }
    @Nullable
    public ConcentricAmapActivity getClick() {
        return mClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change is never reported as dirtying the
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is what makes hasPendingBindings turn
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityConcentricAmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricAmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConcentricAmapBinding>inflate(inflater, R.layout.activity_concentric_amap, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConcentricAmapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConcentricAmapBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_concentric_amap, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConcentricAmapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConcentricAmapBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, or a RuntimeException reports the tag it
        // found.
        if (!"layout/activity_concentric_amap_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConcentricAmapBinding(bindingComponent, view);
    }

}
