/*
 * Exposes the views of the activity_volunteer_list layout as public final fields, filled once in
 * the constructor from slots assigned by a static id table and located by mapBindings. Callers
 * reach it through inflate or bind; every path ends in the constructor, and bind rejects a root
 * that does not carry this layout's tag. With no variables and no observed fields, the dirty flag
 * only marks whether a rebind has run since the last invalidateAll.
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

public class ActivityVolunteerListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-two view ids map to slots 1 through 22, and slot 0 is kept for the root, matched by
     * tag, giving the 23 used by mapBindings.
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
    public final ImageView ivRightImg;
    public final LinearLayout llBack;
    public final LinearLayout llRanking;
    public final LinearLayout llRight;
    public final LinearLayout llTop;
    public final LinearLayout llVolunteer;
    public final RelativeLayout rlBackColor;
    public final EditText searchEdit;
    public final RelativeLayout searchRl;
    public final View viewOne;
    public final View viewShade;
    public final View viewTwo;
    public final ImageView voice;
    public final LinearLayout voiceLl;
    public final XRecyclerView xRecycler;
    /**
     * -1 sets all bits, so the binding counts as pending before any rebind has run.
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
        sViewsWithIds.put(R.id.ll_right, 10);
        sViewsWithIds.put(R.id.iv_right_img, 11);
        sViewsWithIds.put(R.id.view_one, 12);
        sViewsWithIds.put(R.id.ll_top, 13);
        sViewsWithIds.put(R.id.ll_volunteer, 14);
        sViewsWithIds.put(R.id.ll_ranking, 15);
        sViewsWithIds.put(R.id.view_two, 16);
        sViewsWithIds.put(R.id.x_recycler, 17);
        sViewsWithIds.put(R.id.view_shade, 18);
        sViewsWithIds.put(R.id.bottom_input_voice, 19);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 20);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 21);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 22);
    }

    public ActivityVolunteerListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are declared, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // Fills 23 slots from the tree under root. For example, R.id.ll_ranking is slot 15 and
        // becomes llRanking, and R.id.view_two is slot 16 and becomes viewTwo.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        // Fields are assigned in name order rather than slot order; each one just reads the slot
        // that sViewsWithIds gave its id.
        this.allLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag that mapBindings matched, so bind on this root a second time
        // throws.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (ScrollView) bindings[19];
        this.bottomInputVoiceImg = (ImageView) bindings[21];
        this.bottomInputVoiceLl = (LinearLayout) bindings[20];
        this.bottomInputVoiceTv = (TextView) bindings[22];
        this.cancelInput = (TextView) bindings[9];
        this.cancelInputLl = (LinearLayout) bindings[8];
        this.img = (ImageView) bindings[4];
        this.ivRightImg = (ImageView) bindings[11];
        this.llBack = (LinearLayout) bindings[2];
        this.llRanking = (LinearLayout) bindings[15];
        this.llRight = (LinearLayout) bindings[10];
        this.llTop = (LinearLayout) bindings[13];
        this.llVolunteer = (LinearLayout) bindings[14];
        this.rlBackColor = (RelativeLayout) bindings[1];
        this.searchEdit = (EditText) bindings[5];
        this.searchRl = (RelativeLayout) bindings[3];
        this.viewOne = (View) bindings[12];
        this.viewShade = (View) bindings[18];
        this.viewTwo = (View) bindings[16];
        this.voice = (ImageView) bindings[7];
        this.voiceLl = (LinearLayout) bindings[6];
        this.xRecycler = (XRecyclerView) bindings[17];
        setRootTag(root);
        // Comes after setRootTag and all field assignments, so the rebind it requests runs on a
        // fully built binding.
        invalidateAll();
    }

    public static ActivityVolunteerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Creation is left to DataBindingUtil, which resolves the class from the layout id, so the
        // cast assumes activity_volunteer_list resolves here.
        return (ActivityVolunteerListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_volunteer_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityVolunteerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Builds a detached view tree and passes it through bind, so the same tag check applies to
        // both paths.
        return bind(inflater.inflate(R.layout.activity_volunteer_list, null, false), bindingComponent);
    }

    public static ActivityVolunteerListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVolunteerListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this exact tag string passes; other layouts and untagged views reach the exception,
        // whose message shows the tag it found, or null.
        if ("layout/activity_volunteer_list_0".equals(view.getTag())) {
            return new ActivityVolunteerListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough, because hasPendingBindings only compares the whole value
            // with 0.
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
        // Every variable id is refused, since the layout binds none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with invalidateAll's write; no view is updated because
            // there are no expressions.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
