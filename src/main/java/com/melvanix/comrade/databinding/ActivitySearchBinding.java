/*
 * Wraps the view tree inflated from R.layout.activity_search and exposes eighteen of its views
 * plus the root as final fields. The static inflate and bind entry points lead to the constructor,
 * which gets the views from mapBindings in an array indexed by the slots registered in
 * sViewsWithIds. A dirty-flag word, guarded by the instance lock, records whether a binding pass
 * is pending: invalidateAll sets it and executeBindings clears it. The one settable variable is a
 * StudySearchActivity click target, which is stored but never applied to a view here.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.melvanix.comrade.page.main.activity.StudySearchActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivitySearchBinding extends ViewDataBinding {
    public final RelativeLayout allLayout;
    public final ScrollView bottomInputVoice;
    public final ImageView bottomInputVoiceImg;
    public final LinearLayout bottomInputVoiceLl;
    public final TextView bottomInputVoiceTv;
    public final TextView cancelInput;
    public final LinearLayout cancelInputLl;
    public final TextView hotTv;
    public final ImageView img;
    public final XRecyclerView searchContentRv;
    public final EditText searchEdit;
    public final LinearLayout searchLl;
    public final LinearLayout searchResultLl;
    public final RecyclerView searchResultRv;
    public final RelativeLayout searchRl;
    public final View view;
    public final View viewShade;
    public final ImageView voice;
    public final LinearLayout voiceLl;
    private StudySearchActivity mClick;
    /**
     * Nonzero means a binding pass is pending; the constructor's invalidateAll replaces the
     * initial -1 with 2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the array that mapBindings returns; the static block
     * at the end fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 19 must be one more than the highest slot (18) registered in sViewsWithIds, or
        // the casts below would index past the array; slot 0 holds the root, which has no id
        // entry.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.allLayout = (RelativeLayout)bindings[0];
        // The root's tag held the marker string that bind checks, so once it is cleared, passing
        // the same view to bind again throws.
        this.allLayout.setTag((Object)null);
        this.bottomInputVoice = (ScrollView)bindings[15];
        this.bottomInputVoiceImg = (ImageView)bindings[17];
        this.bottomInputVoiceLl = (LinearLayout)bindings[16];
        this.bottomInputVoiceTv = (TextView)bindings[18];
        this.cancelInput = (TextView)bindings[8];
        this.cancelInputLl = (LinearLayout)bindings[7];
        this.hotTv = (TextView)bindings[12];
        this.img = (ImageView)bindings[3];
        this.searchContentRv = (XRecyclerView)bindings[10];
        this.searchEdit = (EditText)bindings[4];
        this.searchLl = (LinearLayout)bindings[1];
        this.searchResultLl = (LinearLayout)bindings[11];
        this.searchResultRv = (RecyclerView)bindings[13];
        this.searchRl = (RelativeLayout)bindings[2];
        this.view = (View)bindings[9];
        this.viewShade = (View)bindings[14];
        this.voice = (ImageView)bindings[6];
        this.voiceLl = (LinearLayout)bindings[5];
        this.setRootTag(root);
        // Marks the whole binding dirty and schedules the first executeBindings pass.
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
     * Only variable id 2 is recognised, and it goes to setClick; any other id returns false. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 2:
            this.setClick((StudySearchActivity)variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty flag, requests no rebind, and no view reads it.
     */
    public void setClick(StudySearchActivity Click) {
        this.mClick = Click;
    }

    public StudySearchActivity getClick() {
        return this.mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so hasPendingBindings turns false; no view
     * property is written in this pass.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then sends the new root through bind for
        // the tag check.
        return (ActivitySearchBinding)bind(inflater.inflate(R.layout.activity_search, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout's marker tag; a view from another layout, or one
        // whose tag is null or already cleared by a constructor, makes this throw with the found
        // tag in the message.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }

    static {
        // Slots 1 to 18 must match the indices the constructor casts from; registering an id at a
        // slot whose cast type differs would throw ClassCastException when a binding is built.
        sViewsWithIds.put(R.id.search_ll, 1);
        sViewsWithIds.put(R.id.search_rl, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.voice_ll, 5);
        sViewsWithIds.put(R.id.voice, 6);
        sViewsWithIds.put(R.id.cancel_input_ll, 7);
        sViewsWithIds.put(R.id.cancel_input, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.search_content_rv, 10);
        sViewsWithIds.put(R.id.search_result_ll, 11);
        sViewsWithIds.put(R.id.hot_tv, 12);
        sViewsWithIds.put(R.id.search_result_rv, 13);
        sViewsWithIds.put(R.id.view_shade, 14);
        sViewsWithIds.put(R.id.bottom_input_voice, 15);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 16);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 17);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 18);
    }
}
