/*
 * Binds the activity_go_community_my_map layout, which holds a map view, a text input row and a
 * header, to typed fields, and sends clicks on the location image and the send text to a
 * GoCommunityMyMapActivity. The constructor collects the views in one mapBindings pass and then
 * requests a full rebind. setClick records the activity and sets a dirty bit. executeBindings
 * consumes the bits under the object lock and attaches a single reusable OnClickListenerImpl to
 * both clickable views. All static inflate and bind overloads reach the constructor through a tag
 * check.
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

import com.amap.api.maps.MapView;
import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.GoCommunityMyMapActivity;

public class ActivityGoCommunityMyMapBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot in the mapBindings array for each view id listed. Slots 0, 1 and 2 are absent
     * here; the constructor reads them as the root, location and send.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final View bottomView;
    @NonNull
    public final EditText edit;
    @NonNull
    public final LinearLayout editBottom;
    @NonNull
    public final LinearLayout editLl;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final ImageView location;
    @NonNull
    public final MapView map;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlBackColor;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextView title;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitleName;

    private GoCommunityMyMapActivity mClick;

    /**
     * Built lazily on the first non-null click target and kept afterwards, so rebinding only
     * retargets it instead of allocating a new listener.
     */
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 records a new click target and bit 0x2 a full invalidation. The initial -1 has all
     * bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.tv_title_name, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.top_View, 8);
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.bottom, 11);
        sViewsWithIds.put(R.id.bottom_view, 12);
        sViewsWithIds.put(R.id.edit_bottom, 13);
        sViewsWithIds.put(R.id.edit_ll, 14);
        sViewsWithIds.put(R.id.edit, 15);
    }

    public ActivityGoCommunityMyMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots hold indices 0 to 15, where 15 is the largest index put in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[11];
        this.bottomView = (View) bindings[12];
        this.edit = (EditText) bindings[15];
        this.editBottom = (LinearLayout) bindings[13];
        this.editLl = (LinearLayout) bindings[14];
        this.llBack = (LinearLayout) bindings[4];
        this.llRight = (LinearLayout) bindings[6];
        this.location = (ImageView) bindings[1];
        // Drops the marker tag the layout gave location; send and the root are treated the same
        // way below.
        this.location.setTag(null);
        this.map = (MapView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBackColor = (RelativeLayout) bindings[3];
        this.send = (TextView) bindings[2];
        this.send.setTag(null);
        this.title = (TextView) bindings[10];
        this.topView = (View) bindings[8];
        this.tvRight = (TextView) bindings[7];
        this.tvTitleName = (TextView) bindings[5];
        setRootTag(root);
        // Runs last so that every field is assigned before the first binding pass can read
        // location and send.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them. A pending 0x1 is then covered by 0x2,
            // since executeBindings tests both bits with the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Accepts only variable id 2 and routes it to setClick; every other id yields false.
            case 2: {
                // A value that is neither null nor a GoCommunityMyMapActivity makes this cast
                // throw ClassCastException.
                setClick((GoCommunityMyMapActivity) variable);
            }
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound in this layout, so field changes never trigger a rebind.
        return false;
    }

    public void setClick(@Nullable GoCommunityMyMapActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding that variable 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public GoCommunityMyMapActivity getClick() {
        return mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags together under the lock means a setClick made during
            // this pass leaves its own bit for the next pass.
            mDirtyFlags = 0;
        }
        GoCommunityMyMapActivity click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {

            // read Click::OnMyClick
            {

                // Example: the first pass after construction sees 0x2 with no click target, so
                // location and send get null. After setClick(activity) the flags are 0x1, and both
                // views get the cached listener pointing at the activity.
                android.view.View.OnClickListener MyClickandroid
                = (((dirtyFlags & 0x3L) != 0) && click != null) ? (mClickOnMyClickAndroidViewViewOnClickListener == null ? (mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnMyClickAndroidViewViewOnClickListener).setValue(click) : null;
                if ((dirtyFlags & 0x3L) != 0) {
                    this.location.setOnClickListener(MyClickandroid);
                    this.send.setOnClickListener(MyClickandroid);
                }
            }
        }
    }

    @NonNull
    public static ActivityGoCommunityMyMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoCommunityMyMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the supplied parent and returns the binding
        // built for it.
        return (ActivityGoCommunityMyMapBinding) DataBindingUtil.<ActivityGoCommunityMyMapBinding>inflate(inflater, R.layout.activity_go_community_my_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoCommunityMyMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoCommunityMyMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then validates and binds the root through bind.
        return bind(inflater.inflate(R.layout.activity_go_community_my_map, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoCommunityMyMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoCommunityMyMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the root tag that names this layout. Any other tag, including none, raises a
        // RuntimeException before the constructor's casts can fail.
        if (!"layout/activity_go_community_my_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoCommunityMyMapBinding(bindingComponent, view);
    }
    /**
     * Adapts the activity's OnMyClick method to View.OnClickListener, so one instance can serve
     * both location and send.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private GoCommunityMyMapActivity value;

        public OnClickListenerImpl setValue(GoCommunityMyMapActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener and remove the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnMyClick(arg0);
        }
    }

}
