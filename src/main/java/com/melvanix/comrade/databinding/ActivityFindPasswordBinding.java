/*
 * Binds the activity_find_password layout and sends clicks on the auth-code text and the submit
 * button to FindPasswordActivity.onClick. setClick stores the activity, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. When either bit is set, executeBindings wraps the
 * activity in a reused OnClickListenerImpl and gives that listener to both views. The other views
 * are only looked up and exposed as public fields. mDirtyFlags is shared between the setters and
 * the binding pass and is only touched under the instance lock.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.login.FindPasswordActivity;

public class ActivityFindPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_p, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
        sViewsWithIds.put(R.id.iv_password, 5);
        sViewsWithIds.put(R.id.auth_code_et, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    public final TextView authCode;
    public final EditText authCodeEt;
    public final ImageView ivP;
    public final ImageView ivPassword;
    private final LinearLayout mboundView0;
    public final EditText phoneEt;
    public final Button submit;
    public final View view;
    // variables
    private FindPasswordActivity mClick;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFindPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.authCode = (TextView) bindings[1];
        // The binding tag on authCode is cleared once the view is held. The same is done for
        // submit.
        this.authCode.setTag(null);
        this.authCodeEt = (EditText) bindings[6];
        this.ivP = (ImageView) bindings[3];
        this.ivPassword = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt = (EditText) bindings[4];
        this.submit = (Button) bindings[2];
        this.submit.setTag(null);
        this.view = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and setClick uses 0x1, so executeBindings tests both
                // bits with the mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                // Variable id 2 goes to setClick. A value that is not a FindPasswordActivity
                // throws ClassCastException, while null is accepted.
                setClick((FindPasswordActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable FindPasswordActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only the click bit. For example, flags of 0 become 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass sets the listeners again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that variable 2 changed, then schedules the pass instead of
        // running it inline.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public FindPasswordActivity getClick() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses one activity reference even
        // if setClick runs at the same time.
        com.melvanix.comrade.login.FindPasswordActivity click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs even if
        // setClick was never called.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the local stays null. Both views then get a null listener,
                // and a click calls nothing.
                if (click != null) {
                    // read click::onClick(any)
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener instance, so onClick receives whichever view was
            // tapped.
            this.authCode.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts a FindPasswordActivity to View.OnClickListener. One instance is cached in a field and
     * given a new target on each pass instead of being created again.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FindPasswordActivity value;
        public OnClickListenerImpl setValue(FindPasswordActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view. value is non-null whenever this instance is installed,
            // because setValue returns this only for a non-null target.
            this.value.onClick(arg0); 
        }
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_find_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFindPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view without it, or with another layout's
        // tag, is rejected with a RuntimeException before any cast.
        if (!"layout/activity_find_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindPasswordBinding(bindingComponent, view);
    }
}
