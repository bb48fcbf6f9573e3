/*
 * Ties the views of the branch-building content layout to typed fields and sends taps on three of
 * them to the activity's OnMyClick. A caller gets an instance through inflate or bind. The
 * constructor reads the inflated tree once with mapBindings, keeps the views, then marks
 * everything dirty so the first executeBindings runs. setClick stores the activity and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings consumes both bits under the object
 * lock and attaches or detaches one shared OnClickListenerImpl on collectLl, send and voice.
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
import com.melvanix.comrade.page.main.activity.BranchBuildingContentActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityBranchBuildingContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.x_recycler, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.voice_img, 7);
        sViewsWithIds.put(R.id.edit_ll, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.speak, 10);
        sViewsWithIds.put(R.id.news, 11);
        sViewsWithIds.put(R.id.news_img, 12);
        sViewsWithIds.put(R.id.comment_number, 13);
        sViewsWithIds.put(R.id.collect, 14);
        sViewsWithIds.put(R.id.permission, 15);
    }
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ImageView collect;
    @NonNull
    public final LinearLayout collectLl;
    @NonNull
    public final TextView commentNumber;
    @NonNull
    public final EditText edit;
    @NonNull
    public final LinearLayout editLl;
    @NonNull
    public final LinearLayout news;
    @NonNull
    public final ImageView newsImg;
    @NonNull
    public final View permission;
    private BranchBuildingContentActivity mClick;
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
     * Created the first time a non-null activity is bound and reused afterwards; setValue swaps
     * the activity it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the click activity changed and bit 0x2 means a full rebind was asked for;
     * starting at -1 sets every bit, so a binding is pending from the start.
     */
    private long mDirtyFlags = -1L;
    public ActivityBranchBuildingContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the slot count, the root at 0 plus indices 1 to 15 read below; each cast assumes
        // the layout puts a view of that type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[6];
        this.bottomView = (View) bindings[5];
        this.collect = (ImageView) bindings[14];
        this.collectLl = (LinearLayout) bindings[3];
        this.collectLl.setTag(null);
        this.commentNumber = (TextView) bindings[13];
        this.edit = (EditText) bindings[9];
        this.editLl = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.news = (LinearLayout) bindings[11];
        this.newsImg = (ImageView) bindings[12];
        this.permission = (View) bindings[15];
        this.send = (TextView) bindings[2];
        this.send.setTag(null);
        this.speak = (TextView) bindings[10];
        this.voice = (LinearLayout) bindings[1];
        this.voice.setTag(null);
        this.voiceImg = (ImageView) bindings[7];
        this.xRecycler = (XRecyclerView) bindings[4];
        // Records this binding on the root view so it can be looked up from that view later; the
        // invalidateAll that follows schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than adding to them; executeBindings treats
                // 0x2 like 0x1 because both fall under mask 0x3, so every listener is set again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, for example right after construction or setClick,
            // and false once executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is known here, and any other id returns false so the caller can tell the value
        // was not applied; the object for id 2 is cast to the activity type, so a wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
        
            case 2 :
                setClick((com.melvanix.comrade.page.main.activity.BranchBuildingContentActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }
    public void setClick(@Nullable BranchBuildingContentActivity Click) {
        // The field is written outside the lock; the dirty bit set next, under the lock, is what
        // makes executeBindings read it again.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 2, the same id setVariable accepts, to listeners on this binding before
        // a rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public BranchBuildingContentActivity getClick() {
        return mClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound in this layout, so a field change never makes the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under one lock, so a setClick that lands
            // during the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvanix.comrade.page.main.activity.BranchBuildingContentActivity click = mClick;
        android.view.View.OnClickListener clickOnMyClickAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both the setClick bit and the invalidateAll bit; after only setClick the
        // flags are 0x1, and 0x1 & 0x3 is 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity the listener stays null, so the setOnClickListener calls
                // below remove any earlier listener from the three views.
                if (click != null) {
                    // read click::OnMyClick
                    if (mClickOnMyClickAndroidViewViewOnClickListener == null) {
                        mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickOnMyClickAndroidViewViewOnClickListener = mClickOnMyClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener, so OnMyClick has to tell them apart by the View
            // it is given.
            this.collectLl.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.send.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
            this.voice.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BranchBuildingContentActivity value;
        /**
         * Returns null for a null activity so the caller installs no listener rather than one that
         * would fail when tapped.
         */
        public OnClickListenerImpl setValue(BranchBuildingContentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the activity; executeBindings only installs this
            // listener after setValue got a non-null activity.
            this.value.OnMyClick(arg0); 
        }
    }
    @NonNull
    public static ActivityBranchBuildingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBranchBuildingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the optional parent and build the binding
        // for it.
        return DataBindingUtil.<ActivityBranchBuildingContentBinding>inflate(inflater, R.layout.activity_branch_building_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBranchBuildingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBranchBuildingContentBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.activity_branch_building_content, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBranchBuildingContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBranchBuildingContentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other view, or one with no tag, fails
        // with a RuntimeException that names the tag it found.
        if (!"layout/activity_branch_building_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBranchBuildingContentBinding(bindingComponent, view);
    }

}
