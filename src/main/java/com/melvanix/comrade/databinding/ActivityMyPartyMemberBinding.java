/*
 * Wraps the activity_my_party_member layout in a binding that exposes sixteen views, including its
 * root as the public allLayout. The static inflate and bind methods build an instance after
 * checking the root's layout tag. The constructor resolves every view in one walk of the tree and
 * casts each one to its widget type. No variables or expressions are bound, so mDirtyFlags,
 * guarded by the instance lock, is the only state, and executeBindings just clears it.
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

public class ActivityMyPartyMemberBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tells mapBindings there are no included bound layouts.
        sIncludes = null;
        // Maps fifteen view ids to slots 1 to 15; slot 0 has no entry because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.search_rl, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.voice_ll, 5);
        sViewsWithIds.put(R.id.voice, 6);
        sViewsWithIds.put(R.id.cancel_input_ll, 7);
        sViewsWithIds.put(R.id.cancel_input, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.x_recycler, 10);
        sViewsWithIds.put(R.id.view_shade, 11);
        sViewsWithIds.put(R.id.bottom_input_voice, 12);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 13);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 14);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 15);
    }

    /**
     * The root at slot 0, exposed publicly here instead of kept in a private field.
     */
    public final RelativeLayout allLayout;
    public final ScrollView bottomInputVoice;
    public final ImageView bottomInputVoiceImg;
    public final LinearLayout bottomInputVoiceLl;
    public final TextView bottomInputVoiceTv;
    public final TextView cancelInput;
    public final LinearLayout cancelInputLl;
    public final ImageView img;
    public final EditText searchEdit;
    public final LinearLayout searchLl;
    public final RelativeLayout searchRl;
    /**
     * view and viewShade are cast only to View, so callers get nothing more specific than the base
     * view.
     */
    public final View view;
    public final View viewShade;
    public final ImageView voice;
    public final LinearLayout voiceLl;
    public final XRecyclerView xRecycler;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityMyPartyMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 16 slots, the root plus fifteen ids, so the count must stay one more than the
        // highest slot, 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.allLayout = (RelativeLayout) bindings[0];
        // Removes the marker tag from the root once it has been captured.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (ScrollView) bindings[12];
        this.bottomInputVoiceImg = (ImageView) bindings[14];
        this.bottomInputVoiceLl = (LinearLayout) bindings[13];
        this.bottomInputVoiceTv = (TextView) bindings[15];
        this.cancelInput = (TextView) bindings[8];
        this.cancelInputLl = (LinearLayout) bindings[7];
        this.img = (ImageView) bindings[3];
        this.searchEdit = (EditText) bindings[4];
        this.searchLl = (LinearLayout) bindings[1];
        this.searchRl = (RelativeLayout) bindings[2];
        this.view = (View) bindings[9];
        this.viewShade = (View) bindings[11];
        this.voice = (ImageView) bindings[6];
        this.voiceLl = (LinearLayout) bindings[5];
        this.xRecycler = (XRecyclerView) bindings[10];
        // Associates this binding with the root view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    public static ActivityMyPartyMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyPartyMemberBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root,
                                                       boolean attachToRoot,
                                                       DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil builds for the layout inflated under the given
        // parent.
        return (ActivityMyPartyMemberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_party_member, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyPartyMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyPartyMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and relies on bind to
        // validate the result.
        return bind(inflater.inflate(R.layout.activity_my_party_member, null, false), bindingComponent);
    }

    public static ActivityMyPartyMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyPartyMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or one marking a different layout makes equals false, so the method throws.
        if (!"layout/activity_my_party_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyPartyMemberBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any existing flags with the single invalidate bit before requesting a
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags under the lock so a rebind requested meanwhile is not
            // lost; no view needs updating.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
