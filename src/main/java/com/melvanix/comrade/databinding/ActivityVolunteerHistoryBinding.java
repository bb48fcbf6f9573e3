/*
 * Holds typed references to every id-bearing view of the activity_volunteer_history layout, filled
 * once in the constructor from the array that mapBindings builds using the static id-to-slot
 * table. The static factories either let DataBindingUtil create the object or inflate the layout
 * detached and pass it to bind, which checks the root tag first. No variables or observable fields
 * exist, so rebinding only clears the dirty flag.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityVolunteerHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its array slot, from 1 to 15; slot 0 is the root, located through its
     * layout tag, which makes 16 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout allLayout;
    public final ScrollView bottomInputVoice;
    public final ImageView bottomInputVoiceImg;
    public final LinearLayout bottomInputVoiceLl;
    public final TextView bottomInputVoiceTv;
    public final TextView cancelInput;
    public final LinearLayout cancelInputLl;
    public final ImageView img;
    public final LinearLayout llBack;
    public final RelativeLayout rlBackColor;
    public final EditText searchEdit;
    public final RelativeLayout searchRl;
    public final View viewShade;
    public final ImageView voice;
    public final LinearLayout voiceLl;
    public final XRecyclerView xRecycler;
    /**
     * The initial -1 sets every bit, so a pending rebind is reported until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.search_rl, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.search_edit, 5);
        sViewsWithIds.put(R.id.voice_ll, 6);
        sViewsWithIds.put(R.id.voice, 7);
        sViewsWithIds.put(R.id.cancel_input_ll, 8);
        sViewsWithIds.put(R.id.cancel_input, 9);
        sViewsWithIds.put(R.id.x_recycler, 10);
        sViewsWithIds.put(R.id.view_shade, 11);
        sViewsWithIds.put(R.id.bottom_input_voice, 12);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 13);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 14);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 15);
    }

    public ActivityVolunteerHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 16 must cover the highest slot in sViewsWithIds plus one. For example,
        // R.id.bottom_input_voice_tv sits in slot 15 and is read from bindings[15] below; a
        // smaller size would leave no room for it.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.allLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag after mapping, so the string check in bind no longer matches this
        // root.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (ScrollView) bindings[12];
        this.bottomInputVoiceImg = (ImageView) bindings[14];
        this.bottomInputVoiceLl = (LinearLayout) bindings[13];
        this.bottomInputVoiceTv = (TextView) bindings[15];
        this.cancelInput = (TextView) bindings[9];
        this.cancelInputLl = (LinearLayout) bindings[8];
        this.img = (ImageView) bindings[4];
        this.llBack = (LinearLayout) bindings[2];
        this.rlBackColor = (RelativeLayout) bindings[1];
        this.searchEdit = (EditText) bindings[5];
        this.searchRl = (RelativeLayout) bindings[3];
        this.viewShade = (View) bindings[11];
        this.voice = (ImageView) bindings[7];
        this.voiceLl = (LinearLayout) bindings[6];
        this.xRecycler = (XRecyclerView) bindings[10];
        // Stores this binding on the root before invalidateAll schedules the first rebind, after
        // every field is already assigned.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityVolunteerHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The returned binding comes from DataBindingUtil's lookup for this layout id, so the cast
        // depends on that lookup giving this class.
        return (ActivityVolunteerHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_volunteer_history, root, attachToRoot, bindingComponent);
    }

    public static ActivityVolunteerHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing null as parent with false means the view is not attached; bind then validates
        // the tag.
        return bind(inflater.inflate(R.layout.activity_volunteer_history, null, false), bindingComponent);
    }

    public static ActivityVolunteerHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is compared as a string; a missing tag or a tag from a different layout leads to
        // the RuntimeException below.
        if ("layout/activity_volunteer_history_0".equals(view.getTag())) {
            return new ActivityVolunteerHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set inside the lock, and the rebind request is made after leaving it.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so any id returns false and the value is ignored.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The local copy is never used; resetting to 0 under the lock is what makes
            // hasPendingBindings return false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
