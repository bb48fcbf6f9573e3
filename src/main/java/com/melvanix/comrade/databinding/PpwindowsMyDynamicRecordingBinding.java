/*
 * Binds a popup layout holding a TextView and a RecyclerView to a MyDynamicRecordingPopup handler.
 * setClick stores the handler, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit
 * 0x2 instead. On the next pass, executeBindings snapshots and clears the flags and then points
 * allTv's click listener at the handler's onMyClick, or removes the listener when no handler is
 * set. The recycler is exposed for callers but gets no binding logic. The static inflate and bind
 * factories check the root tag before construction.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.ppWindows.MyDynamicRecordingPopup;

public class PpwindowsMyDynamicRecordingBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding expression, so it carries no binding tag and is found by its
        // id and placed at index 2.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @Nullable
    public final TextView allTv;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    public final android.support.v7.widget.RecyclerView recycler;
    // variables
    private MyDynamicRecordingPopup mClick;
    // listeners
    private OnClickListenerImpl mClickListener;

    public PpwindowsMyDynamicRecordingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three slots are: index 0 for the root, index 1 for allTv (located by its binding
        // tag) and index 2 for the recycler (located through sViewsWithIds).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.allTv = (TextView) bindings[1];
        // Only views that were found by binding tag get their tag cleared here; the recycler keeps
        // whatever tag the layout gave it.
        this.allTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. executeBindings tests mask 0x3, so this bit
                // alone is enough to reapply the listener.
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
        // Id 2 is the click variable; any other id returns false to show that this binding does
        // not own it.
        switch (variableId) {
            case 2 :
                setClick((MyDynamicRecordingPopup) variable);
                return true;
        }
        return false;
    }

    public void setClick(@Nullable MyDynamicRecordingPopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it. A
            // handler set during a pass therefore stays dirty for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public MyDynamicRecordingPopup getClick() {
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
        MyDynamicRecordingPopup click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerClick = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs. After only
        // setClick they are 0x1, and 0x1 & 0x3 = 1, so it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {



                if (click != null) {
                    // read click::onMyClick
                    androidViewViewOnClickListenerClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When click is null the listener is still null here, so allTv loses any earlier
            // listener rather than keeping a stale handler.
            this.allTv.setOnClickListener(androidViewViewOnClickListenerClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyDynamicRecordingPopup value;
        public OnClickListenerImpl setValue(MyDynamicRecordingPopup value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because a null handler makes
            // executeBindings install null instead of this object.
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
    public static PpwindowsMyDynamicRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PpwindowsMyDynamicRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PpwindowsMyDynamicRecordingBinding)DataBindingUtil.<PpwindowsMyDynamicRecordingBinding>inflate(inflater, com.melvanix.comrade.R.layout.ppwindows_my_dynamic_recording, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PpwindowsMyDynamicRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PpwindowsMyDynamicRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.ppwindows_my_dynamic_recording, null, false), bindingComponent);
    }
    @NonNull
    public static PpwindowsMyDynamicRecordingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PpwindowsMyDynamicRecordingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag must match this layout exactly, which catches views inflated from another
        // layout before any cast on the mapped views.
        if (!"layout/ppwindows_my_dynamic_recording_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PpwindowsMyDynamicRecordingBinding(bindingComponent, view);
    }
}
