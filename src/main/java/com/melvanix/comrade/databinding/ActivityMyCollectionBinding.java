/*
 * Wraps the activity_my_collection layout in a binding that exposes its views and binds one
 * variable, a MyCollectionActivity stored in mClick. setVariable or setClick stores the activity,
 * sets a dirty bit and requests a rebind. executeBindings then sets the clear and delete views'
 * click listeners to a reused OnClickListenerImpl that forwards to the activity. mDirtyFlags is
 * guarded by the instance lock. It holds bit 0x1 for a changed click variable and bit 0x2 for a
 * full invalidate.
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
import com.melvanix.comrade.page.draw.MyCollectionActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityMyCollectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are missing here because clear and delete are found by their tags, not
        // their ids.
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.tv_title_name, 5);
        sViewsWithIds.put(R.id.change, 6);
        sViewsWithIds.put(R.id.change_tv, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.iv_right_img, 9);
        sViewsWithIds.put(R.id.timer, 10);
        sViewsWithIds.put(R.id.x_recycler, 11);
        sViewsWithIds.put(R.id.bottom, 12);
    }

    public final LinearLayout bottom;
    public final LinearLayout change;
    public final TextView changeTv;
    public final TextView clear;
    public final TextView delete;
    public final ImageView ivRightImg;
    public final LinearLayout llBack;
    public final LinearLayout llRight;
    public final TextView timer;
    public final RelativeLayout topBar;
    public final TextView tvTitleName;
    public final XRecyclerView xRecycler;
    private final RelativeLayout mboundView0;
    /**
     * Cached across passes so one listener instance is reused instead of allocating one per
     * rebind.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    private MyCollectionActivity mClick;
    /**
     * Starts at -1 so every bit reads dirty before the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityMyCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 13 slots: the root, the two click targets and the ten ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[12];
        this.change = (LinearLayout) bindings[6];
        this.changeTv = (TextView) bindings[7];
        this.clear = (TextView) bindings[1];
        // Drops the lookup tag from a view that mapBindings found by tag, after it has been
        // captured.
        this.clear.setTag(null);
        this.delete = (TextView) bindings[2];
        this.delete.setTag(null);
        this.ivRightImg = (ImageView) bindings[9];
        this.llBack = (LinearLayout) bindings[4];
        this.llRight = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timer = (TextView) bindings[10];
        this.topBar = (RelativeLayout) bindings[3];
        this.tvTitleName = (TextView) bindings[5];
        this.xRecycler = (XRecyclerView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMyCollectionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCollectionBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root,
                                                      boolean attachToRoot,
                                                      DataBindingComponent bindingComponent) {
        return (ActivityMyCollectionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_collection, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCollectionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_collection, null, false), bindingComponent);
    }

    public static ActivityMyCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCollectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or marks another layout throws here instead of binding.
        if (!"layout/activity_my_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCollectionBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, kept apart from the 0x1 bit that setClick sets; executeBindings tests
            // both through the 0x3 mask.
            mDirtyFlags = 0x2L;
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
            // variable id of "click"
            case 2:
                setClick((MyCollectionActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(MyCollectionActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            // ORs in the variable bit so an invalidate bit already set survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 2, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public MyCollectionActivity getClick() {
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
            // Takes the flags under the lock and zeroes them, so a setClick during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        MyCollectionActivity click = mClick;
        // Either bit triggers the work; for example after setClick(activity) the flags are 0x1,
        // and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            if (mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself only when click is non-null, so the local stays
            // null otherwise.
            clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }
        // Runs even when click is null; after setClick(null) both views get a null listener and
        // stop handling taps.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clear.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a tap to the stored activity's onClick with the tapped view, so one instance serves
     * both clear and delete.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MyCollectionActivity value;

        public OnClickListenerImpl setValue(MyCollectionActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller detach listeners instead of
            // attaching one with nothing behind it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
