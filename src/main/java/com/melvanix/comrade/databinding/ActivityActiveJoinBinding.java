/*
 * Data-binding class for the active-join layout. It finds the layout's views once, by slot index,
 * exposes them as public fields, and wires clicks on the two join icons to an ActiveJoinActivity.
 * setClick stores the activity, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets
 * bit 0x2. executeBindings later reads and clears those bits under the object lock and points both
 * icons at one reused listener that forwards to onMyClick. Instances are made through bind or
 * inflate, which check the root view's tag first.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.ActiveJoinActivity;

public class ActivityActiveJoinBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots (3 to 6); slots 0 to 2 are
     * found through the views' binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_img, 3);
        sViewsWithIds.put(R.id.iv_nickimg, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_join_number, 6);
    }

    public final ImageView ivJoin;
    public final ImageView ivJoinHistory;
    public final ImageView ivNickimg;
    public final RelativeLayout rlImg;
    public final TextView tvJoinNumber;
    public final TextView tvName;
    private final LinearLayout mboundView0;
    private ActiveJoinActivity mClick;
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed click variable and bit 0x2 a full invalidation; any nonzero value
     * means bindings are pending, and the starting value -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityActiveJoinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 7 is the slot count, indices 0 through 6, and must cover every index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivJoin = (ImageView) bindings[1];
        // Views found through their binding tag get the tag cleared once they are mapped.
        this.ivJoin.setTag(null);
        this.ivJoinHistory = (ImageView) bindings[2];
        this.ivJoinHistory.setTag(null);
        this.ivNickimg = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlImg = (RelativeLayout) bindings[3];
        this.tvJoinNumber = (TextView) bindings[6];
        this.tvName = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityActiveJoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveJoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityActiveJoinBinding) DataBindingUtil.<ActivityActiveJoinBinding>inflate(inflater, R.layout.activity_active_join, root, attachToRoot, bindingComponent);
    }

    public static ActivityActiveJoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveJoinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_active_join, null, false), bindingComponent);
    }

    public static ActivityActiveJoinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveJoinBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here with its tag in the
        // message rather than with a cast error inside the constructor.
        if (!"layout/activity_active_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveJoinBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops bit 0x1, but executeBindings tests the mask 0x3, so either bit
            // leads to the same rewiring.
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the same id setClick passes to notifyPropertyChanged. Any other id returns
            // false so the caller knows the variable was not taken.
            case 2:
                setClick((ActiveJoinActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(ActiveJoinActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the change is not lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ActiveJoinActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed together; a setClick arriving after this point sets
            // them again and its requestRebind schedules another pass.
            mDirtyFlags = 0;
        }
        ActiveJoinActivity click = mClick;
        OnClickListenerImpl clickOnMyClickAndroidViewViewOnClickListener = null;

        if (((dirtyFlags & 0x3L) != 0) && (click != null)) {


            if (mClickOnMyClickAndroidViewViewOnClickListener == null) {
                // Created once and then reused; later passes only swap the activity it forwards
                // to.
                mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickOnMyClickAndroidViewViewOnClickListener = mClickOnMyClickAndroidViewViewOnClickListener.setValue(click);
        }
        // If click is null the local listener is still null here, so both icons get their listener
        // removed rather than keeping an old activity.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivJoin.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.ivJoinHistory.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ActiveJoinActivity value;

        public OnClickListenerImpl setValue(ActiveJoinActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings clear the listener instead
            // of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Both icons share this listener, so onMyClick has to tell them apart by the view it
            // is given.
            this.value.onMyClick(arg0);
        }
    }
}
