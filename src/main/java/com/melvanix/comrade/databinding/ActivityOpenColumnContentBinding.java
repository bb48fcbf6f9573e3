/*
 * Binds the activity_open_column_content layout. It looks up the layout's views once into final
 * fields and sends clicks on the send, voice and zan views to the OpenColumnContentActivity held
 * as the click variable. A caller gets an instance through inflate or bind, then supplies the
 * activity through setClick or setVariable. Each setter sets a bit in mDirtyFlags and requests a
 * rebind. Later, executeBindings reads and clears those bits under the object's lock and attaches
 * one shared OnClickListenerImpl to all three views. The listener forwards each click, with the
 * clicked view, to OnMyClick, so the activity must tell the three views apart itself.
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
import com.melvanix.comrade.page.main.activity.OpenColumnContentActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityOpenColumnContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, for example
     * R.id.x_recycler to slot 4. Slots 0 to 3 are not listed: they hold the root and the three
     * clickable views, which the constructor also reads from that array and whose tags it clears.
     */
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
        sViewsWithIds.put(R.id.zan_img, 14);
        sViewsWithIds.put(R.id.zan_number, 15);
        sViewsWithIds.put(R.id.permission, 16);
    }
    // views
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
    public final LinearLayout zan;
    @NonNull
    public final ImageView zanImg;
    @NonNull
    public final TextView zanNumber;
    // variables
    @Nullable
    private OpenColumnContentActivity mClick;
    /**
     * Created on the first rebind that has an activity and reused after that, so send, voice and
     * zan share one listener object whose target setValue replaces.
     */
    @Nullable
    private OnClickListenerImpl mClickListener;

    /**
     * The constructor passes 0 observable fields to super, so no field change ever asks for a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OpenColumnContentActivity value;
        /**
         * Returns this listener, or null when the target is null, so the result can go straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(OpenColumnContentActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view itself on to the activity. executeBindings attaches this
            // listener only after setValue has received a non-null activity.
            this.value.OnMyClick(arg0);
        }
    }

    public ActivityOpenColumnContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is the slot count: one more than the highest slot, 16 (permission), in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[6];
        this.bottomView = (View) bindings[5];
        this.commentNumber = (TextView) bindings[13];
        this.edit = (EditText) bindings[9];
        this.editLl = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag used to locate this view; the root view's tagging is handled again
        // by setRootTag below.
        this.rootLayout.setTag(null);
        this.news = (LinearLayout) bindings[11];
        this.newsImg = (ImageView) bindings[12];
        this.permission = (View) bindings[16];
        this.send = (TextView) bindings[2];
        this.send.setTag(null);
        this.speak = (TextView) bindings[10];
        this.voice = (LinearLayout) bindings[1];
        this.voice.setTag(null);
        this.voiceImg = (ImageView) bindings[7];
        this.xRecycler = (XRecyclerView) bindings[4];
        this.zan = (LinearLayout) bindings[3];
        this.zan.setTag(null);
        this.zanImg = (ImageView) bindings[14];
        this.zanNumber = (TextView) bindings[15];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings. That pass clears the click listeners when no activity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings,
                // which tests the 0x3 mask, rewire every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed; with no
            // included layouts, nothing else needs checking.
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
            // Id 2 is the click variable, the same id that setClick reports to
            // notifyPropertyChanged. A value of another type fails at the cast with
            // ClassCastException. Other ids return false.
            case 2 :
                setClick((OpenColumnContentActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable OpenColumnContentActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending full invalidation (0x2) when the click is set before the first
            // rebind has run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules the work; views keep their old listener until executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public OpenColumnContentActivity getClick() {
        return mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets a
        // new bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenColumnContentActivity click = mClick;
        android.view.View.OnClickListener clickMOnMyClickAndroidV = null;

        // Example: after setClick(activity) the flags are 0x1, 0x1 & 0x3 is non-zero, and the
        // listener is built. With flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null click the listener stays null, so the calls below remove click
                // handling from send, voice and zan.
                if (click != null) {
                    // read click::OnMyClick
                    clickMOnMyClickAndroidV = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.send.setOnClickListener(clickMOnMyClickAndroidV);
            this.voice.setOnClickListener(clickMOnMyClickAndroidV);
            this.zan.setOnClickListener(clickMOnMyClickAndroidV);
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
    public static ActivityOpenColumnContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOpenColumnContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ActivityOpenColumnContentBinding)DataBindingUtil
            .<ActivityOpenColumnContentBinding>inflate(inflater, R.layout.activity_open_column_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOpenColumnContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOpenColumnContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_open_column_content, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOpenColumnContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ActivityOpenColumnContentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly this layout's _0 tag is accepted. Any other view
        // throws, and the message shows the tag it actually had.
        if (!"layout/activity_open_column_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityOpenColumnContentBinding(bindingComponent, view);
    }
}
