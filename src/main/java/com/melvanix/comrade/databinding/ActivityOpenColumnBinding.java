/*
 * Gives typed access to the sixteen id-carrying views of the activity_open_column layout and holds
 * one layout variable, an OpenColumnActivity reference. The static table assigns each view id a
 * slot that mapBindings fills in the constructor, and the root RelativeLayout is kept as the
 * public allLayout. setVariable routes variable id 2 to setClick, which only stores the reference.
 * Flag 0x2 marks the whole binding dirty; executeBindings clears it without updating views. The
 * inflate and bind factories all pass through bind's root-tag check.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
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
import com.melvanix.comrade.page.main.activity.OpenColumnActivity;

public class ActivityOpenColumnBinding extends ViewDataBinding {

    /**
     * Null since the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot; slots 1 to 16 are listed here and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout allLayout;
    public final ScrollView bottomInputVoice;
    public final ImageView bottomInputVoiceImg;
    public final LinearLayout bottomInputVoiceLl;
    public final TextView bottomInputVoiceTv;
    public final TextView cancelInput;
    public final LinearLayout cancelInputLl;
    public final ImageView img;
    public final RecyclerView recycler;
    public final EditText searchEdit;
    public final LinearLayout searchLl;
    public final RelativeLayout searchRl;
    public final View view;
    public final ViewPager viewPager;
    public final View viewShade;
    public final ImageView voice;
    public final LinearLayout voiceLl;
    /**
     * Last value given to setClick or setVariable; null until one of them runs.
     */
    private OpenColumnActivity mClick;
    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.view_shade, 12);
        sViewsWithIds.put(R.id.bottom_input_voice, 13);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 14);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 15);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 16);
    }

    public ActivityOpenColumnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 slots: root plus the 16 ids in sViewsWithIds; a missing id leaves its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        allLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root now that allLayout holds it.
        allLayout.setTag(null);
        bottomInputVoice = (ScrollView) bindings[13];
        bottomInputVoiceImg = (ImageView) bindings[15];
        bottomInputVoiceLl = (LinearLayout) bindings[14];
        bottomInputVoiceTv = (TextView) bindings[16];
        cancelInput = (TextView) bindings[8];
        cancelInputLl = (LinearLayout) bindings[7];
        img = (ImageView) bindings[3];
        recycler = (RecyclerView) bindings[10];
        searchEdit = (EditText) bindings[4];
        searchLl = (LinearLayout) bindings[1];
        searchRl = (RelativeLayout) bindings[2];
        view = (View) bindings[9];
        viewPager = (ViewPager) bindings[11];
        viewShade = (View) bindings[12];
        voice = (ImageView) bindings[6];
        voiceLl = (LinearLayout) bindings[5];
        // Links this binding to the root view so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    /**
     * Sets 0x2, the bit this class uses for invalidating everything, inside the lock before asking
     * for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a pass is pending; read under the lock shared with invalidateAll and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and stored via setClick, returning true; any other id returns
     * false. A value of another type fails the cast with ClassCastException, while null passes and
     * clears mClick.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2 :
                setClick((com.melvanix.comrade.page.main.activity.OpenColumnActivity) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    public void setClick(OpenColumnActivity Click) {
        this.mClick = Click;
    }
    public OpenColumnActivity getClick() {
        return mClick;
    }

    /**
     * No observable fields are bound, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock; mClick is not read and no view is
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Default-component form of the four-argument inflate.
     */
    public static ActivityOpenColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates via DataBindingUtil with the given parent and attach choice.
     */
    public static ActivityOpenColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOpenColumnBinding)DataBindingUtil.<ActivityOpenColumnBinding>inflate(inflater, R.layout.activity_open_column, root, attachToRoot, bindingComponent);
    }
    public static ActivityOpenColumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and hands the view to bind for the tag check.
     */
    public static ActivityOpenColumnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_open_column, null, false), bindingComponent);
    }
    public static ActivityOpenColumnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the root's tag equals layout/activity_open_column_0; a null
     * tag also fails.
     */
    public static ActivityOpenColumnBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_open_column_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOpenColumnBinding(bindingComponent, view);
    }
}
