/*
 * Binds the activity_dynamics layout to a root LinearLayout and six views, which it exposes as
 * fields for the activity to drive. The static inflate and bind methods create it, and each ends
 * in the constructor, which maps the views and calls invalidateAll. The class binds no variables
 * and observes no fields, so setVariable and onFieldChange always return false, and
 * executeBindings only reads and clears the dirty flags. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.utils.smarttabtitle.SmartTabLayout;

public class ActivityDynamicsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * the root, so these ids take slots 1 to 6 and the constructor asks for 7 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.atl_order_bar, 4);
        sViewsWithIds.put(R.id.view_two, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    public final SmartTabLayout atlOrderBar;
    public final LinearLayout llBack;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlBackColor;
    public final TextView tvTitleName;
    public final View viewTwo;
    public final ViewPager viewpager;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDynamicsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each field below is cast from a fixed slot in this array. A slot number and its
        // sViewsWithIds entry must change together, or the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.atlOrderBar = (SmartTabLayout) bindings[4];
        this.llBack = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was only needed by bind to recognise the layout. It is cleared
        // here, and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.rlBackColor = (RelativeLayout) bindings[1];
        this.tvTitleName = (TextView) bindings[3];
        this.viewTwo = (View) bindings[5];
        this.viewpager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. The flags stay nonzero,
                // so hasPendingBindings reports true until executeBindings clears them.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one synchronized block, so a flag set by another
            // thread during the pass is kept for the next pass. No view depends on a variable
            // here, so the copy is not read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind, which
        // checks its layout tag.
        return bind(inflater.inflate(R.layout.activity_dynamics, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDynamicsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dynamics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDynamicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDynamicsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag. Any other view, including an untagged one or one from
        // a different layout, ends in a RuntimeException instead of a binding with wrong casts.
        if (!"layout/activity_dynamics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDynamicsBinding(bindingComponent, view);
    }
}
