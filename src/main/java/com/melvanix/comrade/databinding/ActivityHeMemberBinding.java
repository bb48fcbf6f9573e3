/*
 * Binds the views of the activity_he_member layout (a header with back button and title, and an
 * XRecyclerView) to typed fields for code that drives them directly. The layout declares no
 * binding variables, so the binding has nothing to compute. Its dirty flag only tracks whether a
 * rebind was requested, and executeBindings just clears it. Static inflate and bind overloads all
 * create the binding through the tag-checking bind method or through DataBindingUtil.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityHeMemberBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each listed view id its index in the mapBindings array; index 0 is the root, which
     * is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final XRecyclerView heRv;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlBackColor;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvTitleName;
    /**
     * Only bit 0x1 is used; -1 leaves it set until invalidateAll writes 0x1 explicitly.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.tv_title_name, 4);
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.heRv, 6);
    }

    public ActivityHeMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover index 0 for the root plus the six ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backImg = (ImageView) bindings[3];
        this.heRv = (XRecyclerView) bindings[6];
        this.llBack = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag the layout put on the root now that the root is held in a field.
        this.mboundView0.setTag(null);
        this.rlBackColor = (RelativeLayout) bindings[1];
        this.topView = (View) bindings[5];
        this.tvTitleName = (TextView) bindings[4];
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings reports true until
        // that pass clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected and false is returned, because this binding declares no
        // variables.
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass here; no view is updated, because nothing in the
            // layout is bound to data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHeMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil with the given parent, which returns the matching
        // binding.
        return (ActivityHeMemberBinding) DataBindingUtil.<ActivityHeMemberBinding>inflate(inflater, R.layout.activity_he_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHeMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout detached and with no parent, then passes the root to bind for its
        // tag check.
        return bind(inflater.inflate(R.layout.activity_he_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHeMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other value, or none, causes a
        // RuntimeException instead of wrong casts in the constructor.
        if (!"layout/activity_he_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHeMemberBinding(bindingComponent, view);
    }

}
