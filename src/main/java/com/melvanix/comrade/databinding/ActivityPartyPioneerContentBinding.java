/*
 * Binds the activity_party_pioneer_content layout to a PartyPioneerContentActivity. The layout's
 * views are resolved once into final fields, and taps on four of them (collect, send, voice and
 * zans) are routed to the activity's OnMyClick. inflate and bind create the instance. setClick or
 * setVariable(2, …) then stores the activity, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock, and builds or reuses one listener
 * shared by the four views. That listener gets a null value instead when no activity is set.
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
import com.melvanix.comrade.page.main.activity.PartyPioneerContentActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityPartyPioneerContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views found by id, slots 5 to 18. Slots 0 to 4 (the root, voice, send,
     * zans and collect) are left out, so these come from the layout's tags, which the constructor
     * clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.x_recycler, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.voice_img, 8);
        sViewsWithIds.put(R.id.edit_ll, 9);
        sViewsWithIds.put(R.id.edit, 10);
        sViewsWithIds.put(R.id.speak, 11);
        sViewsWithIds.put(R.id.news, 12);
        sViewsWithIds.put(R.id.news_img, 13);
        sViewsWithIds.put(R.id.comment_number, 14);
        sViewsWithIds.put(R.id.zans_img, 15);
        sViewsWithIds.put(R.id.zans_number, 16);
        sViewsWithIds.put(R.id.collect_img, 17);
        sViewsWithIds.put(R.id.permission, 18);
    }
    // views
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final View bottomView;
    @NonNull
    public final LinearLayout collect;
    @NonNull
    public final ImageView collectImg;
    @NonNull
    public final TextView commentNumber;
    @NonNull
    public final EditText edit;
    @NonNull
    public final LinearLayout editLl;
    @NonNull
    private final RelativeLayout rootLayout;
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
    @NonNull
    public final LinearLayout zans;
    @NonNull
    public final ImageView zansImg;
    @NonNull
    public final TextView zansNumber;
    // variables
    @Nullable
    private PartyPioneerContentActivity mClick;
    /**
     * One OnClickListenerImpl serves all four clickable views. It is made lazily on the first
     * rebind with a non-null activity and kept for later rebinds.
     */
    @Nullable
    private OnClickListenerImpl mClickListener;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so this never triggers a
        // rebind.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PartyPioneerContentActivity value;
        public OnClickListenerImpl setValue(PartyPioneerContentActivity value) {
            this.value = value;
            // A null target yields null instead of the listener, which detaches the handler when
            // the result is passed to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The activity receives the clicked view and must work out which of collect, send,
            // voice or zans it was.
            this.value.OnMyClick(arg0);
        }
    }

    public ActivityPartyPioneerContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots, because the highest slot in sViewsWithIds is 18 (permission).
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[7];
        this.bottomView = (View) bindings[6];
        this.collect = (LinearLayout) bindings[4];
        // Drops the layout tag that located collect, now that the reference is stored in the
        // field.
        this.collect.setTag(null);
        this.collectImg = (ImageView) bindings[17];
        this.commentNumber = (TextView) bindings[14];
        this.edit = (EditText) bindings[10];
        this.editLl = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.news = (LinearLayout) bindings[12];
        this.newsImg = (ImageView) bindings[13];
        this.permission = (View) bindings[18];
        this.send = (TextView) bindings[2];
        this.send.setTag(null);
        this.speak = (TextView) bindings[11];
        this.voice = (LinearLayout) bindings[1];
        this.voice.setTag(null);
        this.voiceImg = (ImageView) bindings[8];
        this.xRecycler = (XRecyclerView) bindings[5];
        this.zans = (LinearLayout) bindings[3];
        this.zans.setTag(null);
        this.zansImg = (ImageView) bindings[15];
        this.zansNumber = (TextView) bindings[16];
        // Ties this binding to the root view so the binding can be found from the view again.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x2 and queues the first
        // executeBindings. Until setClick is called, that pass leaves all four views without a
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x2 falls inside the 0x3 mask, so every listener
                // is rewired on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings; there are no child bindings
            // to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 2 is the id that setClick also passes to notifyPropertyChanged. A value that is not
            // a PartyPioneerContentActivity throws at the cast. Unknown ids give false.
            case 2 :
                setClick((PartyPioneerContentActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable PartyPioneerContentActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR rather than assign, so a full invalidation queued by the constructor survives
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it. The old listener stays on the views
        // until then.
        super.requestRebind();
    }
    @Nullable
    public PartyPioneerContentActivity getClick() {
        return mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setClick that arrives mid-pass
        // leaves its own bit for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartyPioneerContentActivity click = mClick;
        android.view.View.OnClickListener clickMOnMyClickAndroidV = null;

        // Worked case: the constructor leaves 0x2, then setClick adds 0x1, giving 0x3. One pass
        // sees a non-zero mask, builds the listener once and attaches it to all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // When click is null the listener remains null, and collect, send, voice and zans
                // lose their click handlers.
                if (click != null) {
                    // read click::OnMyClick
                    clickMOnMyClickAndroidV = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.collect.setOnClickListener(clickMOnMyClickAndroidV);
            this.send.setOnClickListener(clickMOnMyClickAndroidV);
            this.voice.setOnClickListener(clickMOnMyClickAndroidV);
            this.zans.setOnClickListener(clickMOnMyClickAndroidV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
        flag 2 (0x3L): full
    flag mapping end*/

    @NonNull
    public static ActivityPartyPioneerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyPioneerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ActivityPartyPioneerContentBinding)DataBindingUtil
            .<ActivityPartyPioneerContentBinding>inflate(inflater, R.layout.activity_party_pioneer_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPartyPioneerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyPioneerContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // The root is inflated detached (null parent, false) and then validated by bind.
        return bind(inflater.inflate(R.layout.activity_party_pioneer_content, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPartyPioneerContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ActivityPartyPioneerContentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's _0 marker; otherwise a RuntimeException reports
        // the tag that was found.
        if (!"layout/activity_party_pioneer_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityPartyPioneerContentBinding(bindingComponent, view);
    }
}
