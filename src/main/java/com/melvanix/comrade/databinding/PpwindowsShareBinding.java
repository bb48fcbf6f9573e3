/*
 * Binds a share popup layout to a SharePopup handler. Its root LinearLayout holds four share
 * targets, a cancel label and a set of id-only child views. The constructor fills a 12-slot view
 * array and exposes the entries as fields. setClick records the handler under a dirty bit and
 * requests a rebind. executeBindings then installs one listener, built lazily and reused, on the
 * four target containers and the cancel view. Each tap forwards the clicked view to the handler's
 * onMyClick, or does nothing if the handler was null at bind time, because the listener is then
 * removed. The static factories check the root tag first.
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
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.ppWindows.SharePopup;

public class PpwindowsShareBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 6 to 11 hold views with no binding expressions, which are found by id. The
        // tagged slots 1 to 5 are the five clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 6);
        sViewsWithIds.put(R.id.circle_img, 7);
        sViewsWithIds.put(R.id.circle, 8);
        sViewsWithIds.put(R.id.friend, 9);
        sViewsWithIds.put(R.id.weixin, 10);
        sViewsWithIds.put(R.id.qq, 11);
    }
    // views
    @Nullable
    public final TextView cancel;
    @Nullable
    public final TextView circle;
    @Nullable
    public final ImageView circleImg;
    @Nullable
    public final LinearLayout circleLl;
    @Nullable
    public final TextView friend;
    @Nullable
    public final LinearLayout friendLl;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    public final TextView qq;
    @Nullable
    public final LinearLayout qqLl;
    @Nullable
    public final LinearLayout topLl;
    @Nullable
    public final TextView weixin;
    @Nullable
    public final LinearLayout weixinLl;
    // variables
    private SharePopup mClick;
    // listeners
    private OnClickListenerImpl mClickListener;

    public PpwindowsShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For 12 slots, index 0 is the root, 1 to 4 are the circle, friend, weixin and qq
        // containers, 5 is cancel, and 6 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[5];
        // Only the views located by binding tag have their tag cleared; id-located views such as
        // circle and qq keep theirs.
        this.cancel.setTag(null);
        this.circle = (TextView) bindings[8];
        this.circleImg = (ImageView) bindings[7];
        this.circleLl = (LinearLayout) bindings[1];
        this.circleLl.setTag(null);
        this.friend = (TextView) bindings[9];
        this.friendLl = (LinearLayout) bindings[2];
        this.friendLl.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qq = (TextView) bindings[11];
        this.qqLl = (LinearLayout) bindings[4];
        this.qqLl.setTag(null);
        this.topLl = (LinearLayout) bindings[6];
        this.weixin = (TextView) bindings[10];
        this.weixinLl = (LinearLayout) bindings[3];
        this.weixinLl.setTag(null);
        // After this, the root's tag refers to this binding rather than the layout tag that bind
        // checked.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh, and executeBindings tests 0x3, so all five
                // listeners are reapplied.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            // Only id 2 (click) is accepted; any other id returns false.
            case 2 :
                setClick((SharePopup) variable);
                return true;
        }
        return false;
    }

    public void setClick(@Nullable SharePopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR-ing keeps any earlier pending bit: 0x2 | 0x1 = 0x3, and both bits are served by
            // the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SharePopup getClick() {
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
            // The flags are read and zeroed as one locked step, so a setClick that arrives
            // mid-pass leaves a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SharePopup click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no handler the listener stays null, and the five views below are cleared
                // rather than left calling an old handler.
                if (click != null) {
                    // read click::onMyClick
                    androidViewViewOnClickListenerClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener, so SharePopup.onMyClick receives the tapped view
            // and has to branch on it.
            this.cancel.setOnClickListener(androidViewViewOnClickListenerClick);
            this.circleLl.setOnClickListener(androidViewViewOnClickListenerClick);
            this.friendLl.setOnClickListener(androidViewViewOnClickListenerClick);
            this.qqLl.setOnClickListener(androidViewViewOnClickListenerClick);
            this.weixinLl.setOnClickListener(androidViewViewOnClickListenerClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SharePopup value;
        public OnClickListenerImpl setValue(SharePopup value) {
            this.value = value;
            // Returning this only for a non-null handler means setOnClickListener receives either
            // a working listener or null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here, because a null handler is never paired with an installed
            // listener.
            this.value.onMyClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static PpwindowsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PpwindowsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PpwindowsShareBinding)DataBindingUtil.<PpwindowsShareBinding>inflate(inflater, com.melvanix.comrade.R.layout.ppwindows_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PpwindowsShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PpwindowsShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates without a parent and without attaching, then validates the root tag
        // through bind.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.ppwindows_share, null, false), bindingComponent);
    }
    @NonNull
    public static PpwindowsShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PpwindowsShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails this tag check and throws, and the message includes
        // the tag that was found.
        if (!"layout/ppwindows_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PpwindowsShareBinding(bindingComponent, view);
    }
}
