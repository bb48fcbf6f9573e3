/*
 * Binds R.layout.activity_snapshot_content and makes a SnapshotContentActivity the click handler
 * of three views: lookLl, send and voice. Setting the target through setClick or setVariable
 * raises a dirty bit and requests a rebind. The next executeBindings pass points one reusable
 * OnClickListenerImpl at the target and installs it on the three views, or clears their listeners
 * if the target is null. Each click is then forwarded to the activity's OnMyClick with the clicked
 * view, and the remaining views are exposed as fields.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.melvanix.comrade.page.main.activity.SnapshotContentActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivitySnapshotContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout bottom;
    public final View bottomView;
    public final TextView commentNumber;
    public final EditText edit;
    public final LinearLayout editLl;
    public final ImageView lookImg;
    public final LinearLayout lookLl;
    public final TextView lookNumber;
    private final RelativeLayout mboundView0;
    public final LinearLayout news;
    public final ImageView newsImg;
    public final View permission;
    public final XRecyclerView recycler;
    public final TextView send;
    public final TextView speak;
    public final LinearLayout voice;
    public final ImageView voiceImg;
    private SnapshotContentActivity mClick;
    private ActivitySnapshotContentBinding.OnClickListenerImpl mClickOnClickListener;
    /**
     * setClick sets bit 1 and invalidateAll sets bit 2; executeBindings acts when either bit of
     * mask 3 is set.
     */
    private long mDirtyFlags = -1L;

    public ActivitySnapshotContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: sViewsWithIds covers 4 to 16, while 0 to 3 (root, voice, send, lookLl)
        // have no id entry; those four are the only views whose tags are reset below.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout)bindings[6];
        this.bottomView = (View)bindings[5];
        this.commentNumber = (TextView)bindings[13];
        this.edit = (EditText)bindings[9];
        this.editLl = (LinearLayout)bindings[8];
        this.lookImg = (ImageView)bindings[14];
        this.lookLl = (LinearLayout)bindings[3];
        this.lookLl.setTag((Object)null);
        this.lookNumber = (TextView)bindings[15];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.news = (LinearLayout)bindings[11];
        this.newsImg = (ImageView)bindings[12];
        this.permission = (View)bindings[16];
        this.recycler = (XRecyclerView)bindings[4];
        this.send = (TextView)bindings[2];
        this.send.setTag((Object)null);
        this.speak = (TextView)bindings[10];
        this.voice = (LinearLayout)bindings[1];
        this.voice.setTag((Object)null);
        this.voiceImg = (ImageView)bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 2 goes to setClick, so it gets the same dirty-bit and rebind handling; other ids return
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 2:
            this.setClick((SnapshotContentActivity)variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the target, sets bit 1, reports property 2 as changed and requests a rebind. Example:
     * after construction the flags are 2; setClick makes them 3, 3 & 3 is nonzero, so the next
     * pass rewires all three views.
     */
    public void setClick(SnapshotContentActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public SnapshotContentActivity getClick() {
        return this.mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener clickOnMyClickListener;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, and the rest of the pass works from the
            // copy.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SnapshotContentActivity click = this.mClick;
        clickOnMyClickListener = null;
        // A listener is prepared only for a non-null target; with a null target
        // clickOnMyClickListener stays null.
        if((dirtyFlags & 3L) != 0L && click != null) {
            // Each binding keeps one listener and reuses it, so a new target only repoints its
            // value while the three views keep sharing the same object.
            if(this.mClickOnClickListener == null) {
                this.mClickOnClickListener = new ActivitySnapshotContentBinding.OnClickListenerImpl();
                // click is non-null here, so setValue returns this rather than null.
                this.mClickOnClickListener = this.mClickOnClickListener.setValue(click);
            } else {
                this.mClickOnClickListener = this.mClickOnClickListener.setValue(click);
            }

            clickOnMyClickListener = this.mClickOnClickListener;
        }

        // Runs whenever bit 1 or bit 2 is set, even with a null target; in that case the three
        // views get a null listener and lose any earlier one.
        if((dirtyFlags & 3L) != 0L) {
            this.lookLl.setOnClickListener(clickOnMyClickListener);
            this.send.setOnClickListener(clickOnMyClickListener);
            this.voice.setOnClickListener(clickOnMyClickListener);
        }

    }

    public static ActivitySnapshotContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnapshotContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySnapshotContentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_snapshot_content, root, attachToRoot, bindingComponent);
    }

    public static ActivitySnapshotContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnapshotContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ActivitySnapshotContentBinding)bind(inflater.inflate(R.layout.activity_snapshot_content, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivitySnapshotContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySnapshotContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, null included, throws with the found tag
        // in the message.
        if (!"layout/activity_snapshot_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySnapshotContentBinding(bindingComponent, view);
    }

    static {
        // Numbering starts at 4 because slots 0 to 3 hold the views the constructor finds without
        // an id entry.
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.voice_img, 7);
        sViewsWithIds.put(R.id.edit_ll, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.speak, 10);
        sViewsWithIds.put(R.id.news, 11);
        sViewsWithIds.put(R.id.news_img, 12);
        sViewsWithIds.put(R.id.comment_number, 13);
        sViewsWithIds.put(R.id.look_img, 14);
        sViewsWithIds.put(R.id.look_number, 15);
        sViewsWithIds.put(R.id.permission, 16);
    }

    /**
     * Forwards clicks to a SnapshotContentActivity; a binding reuses one instance and swaps its
     * target through setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SnapshotContentActivity value;

        /**
         * Returns this for a non-null target and null otherwise, so assigning the result drops the
         * listener when the target is null.
         */
        public ActivitySnapshotContentBinding.OnClickListenerImpl setValue(SnapshotContentActivity value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            // Passes the clicked view on to OnMyClick.
            this.value.OnMyClick(arg0);
        }
    }
}
