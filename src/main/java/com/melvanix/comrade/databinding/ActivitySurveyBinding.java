/*
 * Holds typed references to the sixteen views of the activity_survey layout. The layout declares
 * no variables or expressions, so a binding pass does nothing beyond clearing the dirty flag. The
 * constructor maps the tree into a 16-slot array, casts each slot into its field, clears the
 * root's tag and requests a first rebind. The inflate overloads go through DataBindingUtil or
 * through bind, which accepts only a root tagged for this layout.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivitySurveyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 15 are found by id. Slot 0 is not listed; the constructor takes it as the
        // root, allLayout.
        sViewsWithIds = new android.util.SparseIntArray();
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
    public final EditText searchEdit;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final RelativeLayout searchRl;
    @NonNull
    public final View view;
    @NonNull
    public final View viewShade;
    @NonNull
    public final ImageView voice;
    @NonNull
    public final LinearLayout voiceLl;
    @NonNull
    public final XRecyclerView xRecycler;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivitySurveyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 16 slots are the root in slot 0 plus the fifteen ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.allLayout = (RelativeLayout) bindings[0];
        // Only the root is found through a tag, so only the root has its tag cleared here.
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
        setRootTag(root);
        // Called after every field is assigned, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. Setting it keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is rejected and the caller learns nothing was
        // set.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change report can trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets the caller choose the parent and whether to attach; the root tag is checked when
        // the binding is created.
        return android.databinding.DataBindingUtil.<ActivitySurveyBinding>inflate(inflater, R.layout.activity_survey, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_survey, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySurveyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySurveyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not the tagged root of activity_survey, or has no tag, throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivitySurveyBinding(bindingComponent, view);
    }

}
