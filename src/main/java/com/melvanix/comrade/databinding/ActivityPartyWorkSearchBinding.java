/*
 * Holds typed references to the views of the activity_party_work_search layout and carries no
 * variables or click listeners. The constructor pulls all 23 views from mapBindings, then clears
 * the root's tag and queues a pass. Slot 0 is the root, allLayout, and slots 1 to 22 come from
 * sViewsWithIds. The dirty flags use a single bit, set by invalidateAll and cleared by
 * executeBindings, which updates no views. Callers reach the views through the public fields after
 * creating an instance with a static inflate or bind method.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityPartyWorkSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot. Every slot from 1 to 22 is listed here, and only slot 0,
     * the root, is left out.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
        sViewsWithIds.put(R.id.ll_news, 14);
        sViewsWithIds.put(R.id.tv_new, 15);
        sViewsWithIds.put(R.id.tv_clear, 16);
        sViewsWithIds.put(R.id.new_search_rv, 17);
        sViewsWithIds.put(R.id.view_shade, 18);
        sViewsWithIds.put(R.id.bottom_input_voice, 19);
        sViewsWithIds.put(R.id.bottom_input_voice_ll, 20);
        sViewsWithIds.put(R.id.bottom_input_voice_img, 21);
        sViewsWithIds.put(R.id.bottom_input_voice_tv, 22);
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
    public final TextView hotTv;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llNews;
    @NonNull
    public final RecyclerView newSearchRv;
    @NonNull
    public final XRecyclerView searchContentRv;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final LinearLayout searchResultLl;
    @NonNull
    public final RecyclerView searchResultRv;
    @NonNull
    public final RelativeLayout searchRl;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final View view;
    @NonNull
    public final View viewShade;
    @NonNull
    public final ImageView voice;
    @NonNull
    public final LinearLayout voiceLl;
    /**
     * Only bit 0x1 is used. The starting value -1 lasts until the constructor's invalidateAll sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPartyWorkSearchBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 slots cover indexes 0 to 22. Each cast must match the view type in the layout at that
        // slot, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 23/*numBindings*/, sIncludes, sViewsWithIds);
        this.allLayout = (android.widget.RelativeLayout) bindings[0];
        // The root is the only view whose tag is cleared; the views mapped by id keep their tags.
        this.allLayout.setTag(null);
        this.bottomInputVoice = (android.widget.ScrollView) bindings[19];
        this.bottomInputVoiceImg = (android.widget.ImageView) bindings[21];
        this.bottomInputVoiceLl = (android.widget.LinearLayout) bindings[20];
        this.bottomInputVoiceTv = (android.widget.TextView) bindings[22];
        this.cancelInput = (android.widget.TextView) bindings[8];
        this.cancelInputLl = (android.widget.LinearLayout) bindings[7];
        this.hotTv = (android.widget.TextView) bindings[12];
        this.img = (android.widget.ImageView) bindings[3];
        this.llNews = (android.widget.LinearLayout) bindings[14];
        this.newSearchRv = (android.support.v7.widget.RecyclerView) bindings[17];
        this.searchContentRv = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[10];
        this.searchEdit = (android.widget.EditText) bindings[4];
        this.searchLl = (android.widget.LinearLayout) bindings[1];
        this.searchResultLl = (android.widget.LinearLayout) bindings[11];
        this.searchResultRv = (android.support.v7.widget.RecyclerView) bindings[13];
        this.searchRl = (android.widget.RelativeLayout) bindings[2];
        this.tvClear = (android.widget.TextView) bindings[16];
        this.tvNew = (android.widget.TextView) bindings[15];
        this.view = (android.view.View) bindings[9];
        this.viewShade = (android.view.View) bindings[18];
        this.voice = (android.widget.ImageView) bindings[6];
        this.voiceLl = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        // Queues a pass even though executeBindings here changes no views; the pass only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit. hasPendingBindings then returns true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With only one bit in use, this is true exactly from an invalidateAll until the following
     * pass.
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
     * The layout declares no variables, so every id is refused with false and the passed object is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Nothing is observed, so change notices always return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, which ends the pending state; no view is
        // changed by the pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ActivityPartyWorkSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into root, attaching when attachToRoot is true, and
        // casts the result to this binding type.
        return (ActivityPartyWorkSearchBinding)DataBindingUtil.<ActivityPartyWorkSearchBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_party_work_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPartyWorkSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and runs the result through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_party_work_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPartyWorkSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartyWorkSearchBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found unless the root carries this exact tag
        // string.
        if (!"layout/activity_party_work_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction reads the view tree and queues the first pass through invalidateAll.
        return new ActivityPartyWorkSearchBinding(bindingComponent, view);
    }
}
