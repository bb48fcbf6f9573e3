/*
 * Binds the item_concentric_one layout and routes clicks on three of its views to a
 * ConcentricAdapter. setClick stores the adapter, sets dirty flag 0x1 and requests a rebind.
 * executeBindings then wraps the adapter in one reusable OnClickListenerImpl and sets it on
 * concentricPublishIv, rlProfile and tvNewSum. The constructor locates the views by slot index,
 * and mDirtyFlags is read and written only under synchronized(this).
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.adapter.ConcentricAdapter;

public class ItemConcentricOneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_profile_top, 4);
        sViewsWithIds.put(R.id.iv_my_image, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
    }
    // views
    public final ImageView concentricPublishIv;
    public final FrameLayout flTop;
    public final ImageView ivMyImage;
    public final RelativeLayout rlProfile;
    public final RelativeLayout rlProfileTop;
    public final TextView tvName;
    public final TextView tvNewSum;
    // variables
    private ConcentricAdapter mClick;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemConcentricOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.concentricPublishIv = (ImageView) bindings[3];
        // Each view in slots 0 to 3 has its tag cleared once it is mapped; the views found by id
        // keep theirs.
        this.concentricPublishIv.setTag(null);
        this.flTop = (FrameLayout) bindings[0];
        this.flTop.setTag(null);
        this.ivMyImage = (ImageView) bindings[5];
        this.rlProfile = (RelativeLayout) bindings[1];
        this.rlProfile.setTag(null);
        this.rlProfileTop = (RelativeLayout) bindings[4];
        this.tvName = (TextView) bindings[6];
        this.tvNewSum = (TextView) bindings[2];
        this.tvNewSum.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind. The first executeBindings pass therefore
        // installs listeners even before setClick is called, and at that point they are null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setClick((ConcentricAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setClick(@Nullable ConcentricAdapter Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORs in flag 0 without clearing other bits, so a pending invalidate-all (0x2)
            // survives. notifyPropertyChanged(2) informs callbacks registered for property 2
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ConcentricAdapter getClick() {
        return mClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the constructor passes a field count of 0), so this reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConcentricAdapter click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the Click bit and the invalidate-all bit. For example, the flags
        // are 0x2 after construction and include 0x1 after setClick(a), and either value passes
        // this test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (click != null) {
                    // read Click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as above, so the listeners are rewritten whenever the adapter may
            // have changed. If click is null, setOnClickListener(null) removes the listener from
            // all three views.
            this.concentricPublishIv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.rlProfile.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.tvNewSum.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ItemConcentricOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemConcentricOneBinding)DataBindingUtil.<ItemConcentricOneBinding>inflate(inflater, R.layout.item_concentric_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConcentricOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the marker tag and builds the binding through
        // bind.
        return bind(inflater.inflate(R.layout.item_concentric_one, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConcentricOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConcentricOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view without the item_concentric_one marker tag.
        // This includes a root whose tag the constructor has already cleared to null.
        if (!"layout/item_concentric_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConcentricOneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ConcentricAdapter value;
        public OnClickListenerImpl setValue(ConcentricAdapter value) {
            this.value = value;
            // Returns null rather than this for a null adapter, so executeBindings installs no
            // listener instead of one holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view so the adapter can tell concentricPublishIv, rlProfile and
            // tvNewSum apart. value is non-null here, because setValue is only called with a
            // non-null adapter.
            this.value.onClick(arg0); 
        }
    }
}
