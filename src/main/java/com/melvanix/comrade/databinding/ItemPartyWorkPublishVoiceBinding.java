/*
 * Wraps an inflated item_party_work_publish_voice view tree, including an EditText, a RecyclerView
 * and a group of voice views, as public final fields. The inflate overloads lead to bind, which
 * checks the root tag, and the constructor then collects all nine mapped views in one pass.
 * Nothing is bound from data: the flag methods only record a pending rebind, and executeBindings
 * clears it without touching the views.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvanix.comrade.R;

public class ItemPartyWorkPublishVoiceBinding extends ViewDataBinding {
    /**
     * There are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns array slots 1 through 9 to the view ids. Slot 0 is the root. The constructor's casts
     * must use the same numbers.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_title, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.rl_publish_voice, 3);
        sViewsWithIds.put(R.id.iv_publish_voice, 4);
        sViewsWithIds.put(R.id.rl_voice, 5);
        sViewsWithIds.put(R.id.iv_voice_bg, 6);
        sViewsWithIds.put(R.id.voice_anim, 7);
        sViewsWithIds.put(R.id.voice_time, 8);
        sViewsWithIds.put(R.id.iv_voice_delete, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText editTitle;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivPublishVoice;
    /**
     * 录音背景
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivVoiceBg;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivVoiceDelete;
    /**
     * The root RelativeLayout from slot 0. It is kept private and only has its tag cleared.
     */
    @android.support.annotation.Nullable
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPublishVoice;
    /**
     * 语音
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlVoice;
    @android.support.annotation.NonNull
    public final android.widget.ImageView voiceAnim;
    @android.support.annotation.NonNull
    public final android.widget.TextView voiceTime;

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x1L. It is
     * guarded by this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super registers no observable fields, so onFieldChange never matches
     * anything.
     */
    public ItemPartyWorkPublishVoiceBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: nine mapped views plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.editTitle = (android.widget.EditText) bindings[1];
        this.ivPublishVoice = (android.widget.ImageView) bindings[4];
        this.ivVoiceBg = (android.widget.ImageView) bindings[6];
        this.ivVoiceDelete = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // With the tag now null, a later static bind on this root would throw.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rlPublishVoice = (android.widget.RelativeLayout) bindings[3];
        this.rlVoice = (android.widget.RelativeLayout) bindings[5];
        this.voiceAnim = (android.widget.ImageView) bindings[7];
        this.voiceTime = (android.widget.TextView) bindings[8];
        // Attaches the binding to the root before requesting the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // With no layout variables, every id is reported as unhandled.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch leaves every change unhandled, so no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkPublishVoiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkPublishVoiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping item_party_work_publish_voice to this class.
        return (ItemPartyWorkPublishVoiceBinding)android.databinding.DataBindingUtil.<ItemPartyWorkPublishVoiceBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_party_work_publish_voice, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkPublishVoiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkPublishVoiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent makes LayoutInflater ignore the root's layout_ attributes.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_party_work_publish_voice, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkPublishVoiceBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemPartyWorkPublishVoiceBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws RuntimeException with the tag appended to the
        // message.
        if (!"layout/item_party_work_publish_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartyWorkPublishVoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
