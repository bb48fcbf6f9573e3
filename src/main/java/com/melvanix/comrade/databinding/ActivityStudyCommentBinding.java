/*
 * Binds the activity_study_comment layout to typed view fields and routes clicks on the send and
 * voice views to the onCommentClick method of the TwoCommentActivity set as the Click variable.
 * setClick records the activity, ORs in dirty bit 0x1 and requests a rebind, while invalidateAll
 * replaces the flags with 0x2. When executeBindings sees either bit, it builds or reuses one
 * listener for both views, or clears their listeners if Click is null. The flags are read and
 * written under synchronized(this) after construction, and the static inflate and bind factories
 * are the ways to get an instance.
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

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.TwoCommentActivity;

public class ActivityStudyCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids use slots 3 to 17, after the root in slot 0 and the voice and send views in slots 1
        // and 2, giving the 18 slots the constructor requests.
        sViewsWithIds.put(R.id.rl_back_color, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.tv_title_name, 6);
        sViewsWithIds.put(R.id.ll_right, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.study_comment_rv, 10);
        sViewsWithIds.put(R.id.top_masking, 11);
        sViewsWithIds.put(R.id.bottom_view, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.voice_img, 14);
        sViewsWithIds.put(R.id.edit_ll, 15);
        sViewsWithIds.put(R.id.edit, 16);
        sViewsWithIds.put(R.id.speak, 17);
    }

    /**
     * Owner of onCommentClick; null on the next pass removes the listeners from send and voice.
     */
    @Nullable
    private TwoCommentActivity mClick;
    /**
     * Built lazily on the first pass with a non-null Click, then reused so later passes only swap
     * its target.
     */
    private OnClickListenerImpl mClickOnCommentClickAndroidViewViewOnClickListener;
    @NonNull
    public final android.widget.ImageView backImg;
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final android.widget.EditText edit;
    @NonNull
    public final android.widget.LinearLayout editLl;
    @NonNull
    public final android.widget.RelativeLayout item;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final android.widget.RelativeLayout rlBackColor;
    @NonNull
    public final android.widget.TextView send;
    @NonNull
    public final android.widget.TextView speak;
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView studyCommentRv;
    @NonNull
    public final android.view.View topMasking;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitleName;
    @NonNull
    public final android.widget.LinearLayout voice;
    @NonNull
    public final android.widget.ImageView voiceImg;
    /**
     * Bit 0x1 is a changed Click and bit 0x2 is a full invalidation; -1 sets all bits so the first
     * pass always runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudyCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 18 slots by walking the inflated tree once; each cast below needs the layout's
        // view in that slot to have the declared type.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.backImg = (android.widget.ImageView) bindings[5];
        this.bottom = (android.widget.LinearLayout) bindings[13];
        this.bottomView = (android.view.View) bindings[12];
        this.edit = (android.widget.EditText) bindings[16];
        this.editLl = (android.widget.LinearLayout) bindings[15];
        this.item = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root and, below, on send and voice, the three views that
        // take part in bindings.
        this.item.setTag(null);
        this.llBack = (android.widget.LinearLayout) bindings[4];
        this.llRight = (android.widget.LinearLayout) bindings[7];
        this.rlBackColor = (android.widget.RelativeLayout) bindings[3];
        this.send = (android.widget.TextView) bindings[2];
        this.send.setTag(null);
        this.speak = (android.widget.TextView) bindings[17];
        this.studyCommentRv = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[10];
        this.topMasking = (android.view.View) bindings[11];
        this.topView = (android.view.View) bindings[9];
        this.tvRight = (android.widget.TextView) bindings[8];
        this.tvTitleName = (android.widget.TextView) bindings[6];
        this.voice = (android.widget.LinearLayout) bindings[1];
        this.voice.setTag(null);
        this.voiceImg = (android.widget.ImageView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs; a dropped 0x1 does not matter because 0x2 alone passes the
            // 0x3 mask in executeBindings.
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
        boolean variableSet = false;
        switch (variableId) {
            case 2:
                // Another object type here throws ClassCastException; any other id leaves
                // variableSet false.
                setClick((com.melvanix.comrade.page.main.activity.TwoCommentActivity) variable);
                variableSet = true;
        }
        return variableSet;
    }

    public void setClick(@Nullable TwoCommentActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            // ORed so an invalidation already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Signals observers that property 2 changed before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public TwoCommentActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags as one locked step, so a setClick after this point sets 0x1
        // again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickOnCommentClickAndroidViewViewOnClickListener = null;
        TwoCommentActivity click = mClick;

        // Either dirty bit passes. Example: a fresh binding after the constructor's invalidateAll
        // has flags 0x2, 0x2 & 0x3 is 2, so listeners are set or cleared on the first pass even if
        // setClick was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            if (click != null) {
                // read Click::onCommentClick
                if (mClickOnCommentClickAndroidViewViewOnClickListener == null) {
                    mClickOnCommentClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null activity setValue returns the same listener object each time.
                ClickOnCommentClickAndroidViewViewOnClickListener = mClickOnCommentClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves both views; a null here detaches any listener set on an earlier
            // pass.
            this.send.setOnClickListener(ClickOnCommentClickAndroidViewViewOnClickListener);
            this.voice.setOnClickListener(ClickOnCommentClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityStudyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStudyCommentBinding) DataBindingUtil.<ActivityStudyCommentBinding>inflate(inflater, R.layout.activity_study_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_study_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStudyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_study_comment carries this tag; anything else throws
        // before a binding is built.
        if (!"layout/activity_study_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudyCommentBinding(bindingComponent, view);
    }

    /**
     * Forwards View.OnClickListener events to TwoCommentActivity.onCommentClick; the binding keeps
     * one instance.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private TwoCommentActivity value;

        @Override
        public void onClick(android.view.View arg0) {
            // The view passed in tells send and voice clicks apart; value is non-null here because
            // only a non-null activity is ever attached.
            this.value.onCommentClick(arg0);
        }

        public OnClickListenerImpl setValue(TwoCommentActivity value) {
            this.value = value;
            // Null in gives null out, so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
    }
}
