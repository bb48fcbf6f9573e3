/*
 * Ties the views of the branch-political content layout to typed fields and sends taps on send and
 * voice to the activity's OnMyClick. Instances come from inflate or bind. The constructor maps the
 * tree once and then calls invalidateAll so the first pass runs. setClick stores the activity and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears both bits under
 * the object lock, then installs or removes one shared OnClickListenerImpl on the two views; the
 * look views and the other id-mapped views only get fields and no listener.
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

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.activity.BranchPoliticalContentActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityBranchPoliticalContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.x_recycler, 3);
        sViewsWithIds.put(R.id.bottom_view, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.voice_img, 6);
        sViewsWithIds.put(R.id.edit_ll, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.speak, 9);
        sViewsWithIds.put(R.id.news, 10);
        sViewsWithIds.put(R.id.news_img, 11);
        sViewsWithIds.put(R.id.comment_number, 12);
        sViewsWithIds.put(R.id.look_ll, 13);
        sViewsWithIds.put(R.id.look_img, 14);
        sViewsWithIds.put(R.id.look_number, 15);
        sViewsWithIds.put(R.id.permission, 16);
    }
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final View bottomView;
    @NonNull
    public final TextView commentNumber;
    @NonNull
    public final EditText edit;
    @NonNull
    public final LinearLayout editLl;
    @NonNull
    public final ImageView lookImg;
    @NonNull
    public final LinearLayout lookLl;
    @NonNull
    public final TextView lookNumber;
    private BranchPoliticalContentActivity mClick;
    @NonNull
    public final LinearLayout news;
    @NonNull
    public final ImageView newsImg;
    @NonNull
    public final View permission;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextView speak;
    @NonNull
    public final LinearLayout voice;
    @NonNull
    public final ImageView voiceImg;
    @NonNull
    public final XRecyclerView xRecycler;
    /**
     * Built the first time a non-null activity is bound, then kept and given the new activity
     * through setValue.
     */
    @Nullable
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a new click activity and bit 0x2 a full rebind; -1 sets every bit, so
     * hasPendingBindings is true before anything is bound.
     */
    private long mDirtyFlags = -1L;
    public ActivityBranchPoliticalContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 slots, the root at 0 plus indices 1 to 16; each cast below assumes the layout puts a
        // view of that type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[5];
        this.bottomView = (View) bindings[4];
        this.commentNumber = (TextView) bindings[12];
        this.edit = (EditText) bindings[8];
        this.editLl = (LinearLayout) bindings[7];
        this.lookImg = (ImageView) bindings[14];
        this.lookLl = (LinearLayout) bindings[13];
        this.lookNumber = (TextView) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.news = (LinearLayout) bindings[10];
        this.newsImg = (ImageView) bindings[11];
        this.permission = (View) bindings[16];
        this.send = (TextView) bindings[2];
        this.send.setTag(null);
        this.speak = (TextView) bindings[9];
        this.voice = (LinearLayout) bindings[1];
        this.voice.setTag(null);
        this.voiceImg = (ImageView) bindings[6];
        this.xRecycler = (XRecyclerView) bindings[3];
        // Stores this binding on the root view so it can be found from that view; invalidateAll
        // then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x2 outright; that bit is inside mask 0x3, so the next pass
                // sets both listeners again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, for example 0x1 after setClick, until
            // executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the only variable this binding takes; other ids return false, and for id 2 the
        // object is cast to the activity type, which throws ClassCastException on a wrong type.
        boolean variableSet = true;
        switch(variableId) {
        
            case 2 :
                setClick((com.melvanix.comrade.page.main.activity.BranchPoliticalContentActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }
    public void setClick(@Nullable BranchPoliticalContentActivity Click) {
        // Written without the lock; setting bit 0x1 under the lock next is what makes the
        // following pass pick up the new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 2 changed, the id setVariable routes here,
        // before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public BranchPoliticalContentActivity getClick() {
        return mClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setClick made during the pass leaves
            // its own bit set and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvanix.comrade.page.main.activity.BranchPoliticalContentActivity click = mClick;
        android.view.View.OnClickListener clickOnMyClickAndroidViewViewOnClickListener = null;
        // 0x3 matches either bit; after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so
        // the listener is worked out again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null activity leaves the listener null, and the calls below then clear any
                // listener send and voice had before.
                if (click != null) {
                    // read click::OnMyClick
                    if (mClickOnMyClickAndroidViewViewOnClickListener == null) {
                        mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickOnMyClickAndroidViewViewOnClickListener = mClickOnMyClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // send and voice share one listener, so OnMyClick has to tell them apart by the View
            // passed to it.
            this.send.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.voice.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BranchPoliticalContentActivity value;
        /**
         * Gives back null when the activity is null so no listener is installed that would fail on
         * a tap.
         */
        public OnClickListenerImpl setValue(BranchPoliticalContentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to the activity; the listener is only attached after setValue
            // received a non-null activity.
            this.value.OnMyClick(arg0); 
        }
    }
    @NonNull
    public static ActivityBranchPoliticalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBranchPoliticalContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and creates this binding
        // for it.
        return DataBindingUtil.<ActivityBranchPoliticalContentBinding>inflate(inflater, R.layout.activity_branch_political_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBranchPoliticalContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBranchPoliticalContentBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_branch_political_content, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBranchPoliticalContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBranchPoliticalContentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root has to carry exactly this layout tag; otherwise a RuntimeException reports the
        // tag that was there, null included.
        if (!"layout/activity_branch_political_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBranchPoliticalContentBinding(bindingComponent, view);
    }

}
