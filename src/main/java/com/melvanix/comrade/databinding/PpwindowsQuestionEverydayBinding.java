/*
 * Binds an everyday-question popup layout of fifteen child views under a RelativeLayout root to an
 * EveryDayQuestionPopup handler. The constructor maps the views into a 16-slot array, exposes them
 * as public fields and schedules a first pass. setClick and invalidateAll mark dirty bits and
 * request a rebind. executeBindings clears the bits and then installs one shared listener on the
 * close image and the share container. That listener forwards each tap to the handler's onMyClick,
 * so the handler must tell the two views apart by the View argument. The static factories verify
 * the root tag before constructing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.ppWindows.EveryDayQuestionPopup;
import com.melvanix.comrade.view.RoundProgressBar;

public class PpwindowsQuestionEverydayBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are looked up by id and placed at indexes 3 through
        // 15. Only the root, close and shareRl use the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.top_title, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
        sViewsWithIds.put(R.id.one_tv, 8);
        sViewsWithIds.put(R.id.number_last_week, 9);
        sViewsWithIds.put(R.id.two_tv, 10);
        sViewsWithIds.put(R.id.number_yes, 11);
        sViewsWithIds.put(R.id.three_tv, 12);
        sViewsWithIds.put(R.id.number_no, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.share_img, 15);
    }
    // views
    @Nullable
    public final ImageView close;
    @Nullable
    public final RelativeLayout item;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final TextView name;
    @Nullable
    public final TextView numberLastWeek;
    @Nullable
    public final TextView numberNo;
    @Nullable
    public final TextView numberYes;
    @Nullable
    public final TextView oneTv;
    @Nullable
    public final RoundProgressBar progressBar;
    @Nullable
    public final ImageView shareImg;
    @Nullable
    public final RelativeLayout shareRl;
    @Nullable
    public final TextView threeTv;
    @Nullable
    public final TextView topTitle;
    @Nullable
    public final TextView tvOk;
    @Nullable
    public final TextView twoTv;
    @Nullable
    public final View view;
    // variables
    private EveryDayQuestionPopup mClick;
    // listeners
    private OnClickListenerImpl mClickListener;

    public PpwindowsQuestionEverydayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For 16 slots, index 0 is the root, indexes 1 and 2 are close and shareRl (located by
        // binding tag), and the rest come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.close = (ImageView) bindings[1];
        // Tags are cleared only on the three views that mapping found by tag; views found by id
        // keep their own tags.
        this.close.setTag(null);
        this.item = (RelativeLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[5];
        this.numberLastWeek = (TextView) bindings[9];
        this.numberNo = (TextView) bindings[13];
        this.numberYes = (TextView) bindings[11];
        this.oneTv = (TextView) bindings[8];
        // RoundProgressBar is an app view and is mapped like any other id view. This binding never
        // sets its progress.
        this.progressBar = (RoundProgressBar) bindings[6];
        this.shareImg = (ImageView) bindings[15];
        this.shareRl = (RelativeLayout) bindings[2];
        this.shareRl.setTag(null);
        this.threeTv = (TextView) bindings[12];
        this.topTitle = (TextView) bindings[4];
        this.tvOk = (TextView) bindings[7];
        this.twoTv = (TextView) bindings[10];
        this.view = (View) bindings[14];
        // The root tag ends up pointing at this binding, whatever tag it had before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask that executeBindings
                // tests, so this alone causes both listeners to be reset.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setClick (0x1) or invalidateAll (0x2), counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            // Variable id 2 is click; unknown ids return false.
            case 2 :
                setClick((EveryDayQuestionPopup) variable);
                return true;
        }
        return false;
    }

    public void setClick(@Nullable EveryDayQuestionPopup Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is OR-ed in, not assigned, so a pending full refresh (0x2) is kept. After
            // invalidateAll and then setClick, the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 are told that the handler changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public EveryDayQuestionPopup getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared while holding the lock. The handler itself is read
        // afterwards, so a handler set between the two steps is still applied, and its bit
        // triggers one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EveryDayQuestionPopup click = mClick;
        android.view.View.OnClickListener androidViewViewOnClickListenerClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (click != null) {
                    // read click::onMyClick
                    androidViewViewOnClickListenerClick = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same listener instance, or both get null when no handler is set.
            this.close.setOnClickListener(androidViewViewOnClickListenerClick);
            this.shareRl.setOnClickListener(androidViewViewOnClickListenerClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EveryDayQuestionPopup value;
        public OnClickListenerImpl setValue(EveryDayQuestionPopup value) {
            this.value = value;
            // A null handler yields a null listener, which is why the caller never installs a
            // listener that would call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed through unchanged; this is the only way the handler can
            // tell close from shareRl.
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
    public static PpwindowsQuestionEverydayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PpwindowsQuestionEverydayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PpwindowsQuestionEverydayBinding)DataBindingUtil.<PpwindowsQuestionEverydayBinding>inflate(inflater, com.melvanix.comrade.R.layout.ppwindows_question_everyday, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PpwindowsQuestionEverydayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PpwindowsQuestionEverydayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.ppwindows_question_everyday, null, false), bindingComponent);
    }
    @NonNull
    public static PpwindowsQuestionEverydayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PpwindowsQuestionEverydayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout with suffix _0, and a mismatch throws with the found
        // tag in the message.
        if (!"layout/ppwindows_question_everyday_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PpwindowsQuestionEverydayBinding(bindingComponent, view);
    }
}
