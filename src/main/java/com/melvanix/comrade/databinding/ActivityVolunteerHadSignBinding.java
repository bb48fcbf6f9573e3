/*
 * Gives typed access to the views of the activity_volunteer_had_sign layout. A static table
 * assigns each view id a slot, mapBindings fills an array by those slots, and the constructor
 * casts each slot into a public final field. Every inflate and bind overload ends in the
 * constructor, either directly or through DataBindingUtil. setVariable accepts nothing, so the
 * dirty flag only records whether a rebind is pending.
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

public class ActivityVolunteerHadSignBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots in the mapBindings array. Slot 0 belongs to
     * the root, which is matched by its layout tag rather than an id, so these 16 entries plus the
     * root give the array size of 17.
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
    public final View viewOne;
    public final View viewShade;
    public final ImageView voice;
    public final LinearLayout voiceLl;
    public final XRecyclerView xRecycler;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction; only
     * executeBindings brings it back to 0.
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
        sViewsWithIds.put(R.id.view_one, 10);
        sViewsWithIds.put(R.id.x_recycler, 11);
        sViewsWithIds.put(R.id.view_shade, 12);
        sViewsWithIds.put(R.id.bottom_input_voice, 13);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 14);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 15);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 16);
    }

    public ActivityVolunteerHadSignBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the count of observable local fields, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);
        // Walks the tree under root into a 17-slot array: the root goes to slot 0 and each listed
        // view to its slot, so R.id.x_recycler lands in slot 11 and is read back below as
        // xRecycler.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.allLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it, so calling bind again on this
        // same view fails the tag check.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (ScrollView) bindings[13];
        this.bottomInputVoiceImg = (ImageView) bindings[15];
        this.bottomInputVoiceLl = (LinearLayout) bindings[14];
        this.bottomInputVoiceTv = (TextView) bindings[16];
        this.cancelInput = (TextView) bindings[9];
        this.cancelInputLl = (LinearLayout) bindings[8];
        this.img = (ImageView) bindings[4];
        this.llBack = (LinearLayout) bindings[2];
        this.rlBackColor = (RelativeLayout) bindings[1];
        this.searchEdit = (EditText) bindings[5];
        this.searchRl = (RelativeLayout) bindings[3];
        this.viewOne = (View) bindings[10];
        this.viewShade = (View) bindings[12];
        this.voice = (ImageView) bindings[7];
        this.voiceLl = (LinearLayout) bindings[6];
        this.xRecycler = (XRecyclerView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityVolunteerHadSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerHadSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class by layout id, so this cast holds only while
        // activity_volunteer_had_sign maps to this class.
        return (ActivityVolunteerHadSignBinding) DataBindingUtil.inflate(inflater, R.layout.activity_volunteer_had_sign, root, attachToRoot, bindingComponent);
    }

    public static ActivityVolunteerHadSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerHadSignBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.activity_volunteer_had_sign, null, false), bindingComponent);
    }

    public static ActivityVolunteerHadSignBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerHadSignBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here; with a null tag, equals
        // gives false and the message prints null.
        if ("layout/activity_volunteer_had_sign_0".equals(view.getTag())) {
            return new ActivityVolunteerHadSignBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and no individual bit is ever tested.
            this.mDirtyFlags = 1;
        }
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
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets the flags under the same lock that invalidateAll uses. Nothing is
            // bound, so the reset is the whole effect, and hasPendingBindings returns false
            // afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
