/*
 * Holds references to the views of activity_volunteer_project: a title bar with back, search,
 * voice and clear controls, two tab rows, an XRecyclerView list, a shade view and a bottom voice
 * panel. No variables are bound, so setVariable turns down every id and executeBindings only
 * clears the dirty flags. Any behavior comes from code that uses the public fields. Callers create
 * the binding with inflate or bind; bind checks the root tag and calls the constructor, which
 * fills the fields from the slot array and calls invalidateAll.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityVolunteerProjectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 23 are found by id; slot 0 is the root and needs no entry. The size 24 passed
        // to mapBindings must stay one past slot 23.
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.search_rl, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.search_edit, 5);
        sViewsWithIds.put(R.id.voice_ll, 6);
        sViewsWithIds.put(R.id.voice, 7);
        sViewsWithIds.put(R.id.cancel_input_ll, 8);
        sViewsWithIds.put(R.id.cancel_input, 9);
        sViewsWithIds.put(R.id.ll_right, 10);
        sViewsWithIds.put(R.id.iv_right_img, 11);
        sViewsWithIds.put(R.id.view_one, 12);
        sViewsWithIds.put(R.id.ll_center, 13);
        sViewsWithIds.put(R.id.ll_all_type, 14);
        sViewsWithIds.put(R.id.tv_one, 15);
        sViewsWithIds.put(R.id.ll_publish_item, 16);
        sViewsWithIds.put(R.id.tv_two, 17);
        sViewsWithIds.put(R.id.x_recycler, 18);
        sViewsWithIds.put(R.id.view_shade, 19);
        sViewsWithIds.put(R.id.bottom_input_voice, 20);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 21);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 22);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 23);
    }

    @NonNull
    public final RelativeLayout allLayout;
    @NonNull
    public final ScrollView bottomInputVoice;
    @NonNull
    public final ImageView bottomInputVoiceImg;
    @NonNull
    public final LinearLayout bottomInputVoiceLl;
    @NonNull
    public final TextView bottomInputVoiceTv;
    @NonNull
    public final TextView cancelInput;
    @NonNull
    public final LinearLayout cancelInputLl;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivRightImg;
    @NonNull
    public final LinearLayout llAllType;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final LinearLayout llPublishItem;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final RelativeLayout rlBackColor;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RelativeLayout searchRl;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewShade;
    @NonNull
    public final ImageView voice;
    @NonNull
    public final LinearLayout voiceLl;
    @NonNull
    public final XRecyclerView xRecycler;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only bit
     * this layout uses.
     */
    private long mDirtyFlags = -1;

    public ActivityVolunteerProjectBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class at that slot in the layout; slot 18, for instance,
        // must be an XRecyclerView or a subclass of it.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.allLayout = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared here.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (ScrollView) bindings[20];
        this.bottomInputVoiceImg = (ImageView) bindings[22];
        this.bottomInputVoiceLl = (LinearLayout) bindings[21];
        this.bottomInputVoiceTv = (TextView) bindings[23];
        this.cancelInput = (TextView) bindings[9];
        this.cancelInputLl = (LinearLayout) bindings[8];
        this.img = (ImageView) bindings[4];
        this.ivRightImg = (ImageView) bindings[11];
        this.llAllType = (LinearLayout) bindings[14];
        this.llBack = (LinearLayout) bindings[2];
        this.llCenter = (LinearLayout) bindings[13];
        this.llPublishItem = (LinearLayout) bindings[16];
        this.llRight = (LinearLayout) bindings[10];
        this.rlBackColor = (RelativeLayout) bindings[1];
        this.searchEdit = (EditText) bindings[5];
        this.searchRl = (RelativeLayout) bindings[3];
        this.tvOne = (TextView) bindings[15];
        this.tvTwo = (TextView) bindings[17];
        this.viewOne = (View) bindings[12];
        this.viewShade = (View) bindings[19];
        this.voice = (ImageView) bindings[7];
        this.voiceLl = (LinearLayout) bindings[6];
        this.xRecycler = (XRecyclerView) bindings[18];
        setRootTag(root);
        // Schedules one pass, and with nothing bound that pass only resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it makes hasPendingBindings return true until the
            // next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value passed in is ignored, and every id, known or not, gets false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are reset under the lock and no view is touched, so this pass only ends the
        // pending state seen by hasPendingBindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityVolunteerProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVolunteerProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_volunteer_project, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVolunteerProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVolunteerProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id; the cast expects it to be
        // this class.
        return (ActivityVolunteerProjectBinding)android.databinding.DataBindingUtil.<ActivityVolunteerProjectBinding>inflate(inflater, R.layout.activity_volunteer_project, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityVolunteerProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityVolunteerProjectBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the tag "layout/activity_volunteer_project_0" throws RuntimeException
        // instead of returning a binding.
        if (!"layout/activity_volunteer_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVolunteerProjectBinding(bindingComponent, view);
    }
}
