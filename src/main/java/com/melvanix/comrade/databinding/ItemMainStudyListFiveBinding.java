/*
 * Binds the item_main_study_list_five layout, giving callers typed fields for its ten id-tagged
 * views, among them a RecyclerView, text and image views and one plain View. Each static inflate
 * or bind call ends in the constructor, where mapBindings fills an eleven-slot array that is cast
 * slot by slot into the fields. No variables or expressions exist, so invalidateAll, requestRebind
 * and executeBindings only move the dirty flags between set and cleared and never write to a view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMainStudyListFiveBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives each id a slot from 1 to 10, with slot 0 kept for the root; for example fiveImgRv
        // maps to slot 4 and is cast into the RecyclerView field of that name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvanix.comrade.R.id.more_data, 1);
        sViewsWithIds.put(com.melvanix.comrade.R.id.item, 2);
        sViewsWithIds.put(com.melvanix.comrade.R.id.title, 3);
        sViewsWithIds.put(com.melvanix.comrade.R.id.fiveImgRv, 4);
        sViewsWithIds.put(com.melvanix.comrade.R.id.iv_look, 5);
        sViewsWithIds.put(com.melvanix.comrade.R.id.look, 6);
        sViewsWithIds.put(com.melvanix.comrade.R.id.comment_ll, 7);
        sViewsWithIds.put(com.melvanix.comrade.R.id.iv_comment, 8);
        sViewsWithIds.put(com.melvanix.comrade.R.id.comment, 9);
        sViewsWithIds.put(com.melvanix.comrade.R.id.view, 10);
    }

    // views
    public final android.widget.TextView comment;
    public final android.widget.LinearLayout commentLl;
    public final android.support.v7.widget.RecyclerView fiveImgRv;
    public final android.widget.RelativeLayout item;
    public final android.widget.ImageView ivComment;
    public final android.widget.ImageView ivLook;
    public final android.widget.TextView look;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView moreData;
    public final android.widget.TextView title;
    public final android.view.View view;

    public ItemMainStudyListFiveBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 11 is the ten mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.comment = (android.widget.TextView) bindings[9];
        this.commentLl = (android.widget.LinearLayout) bindings[7];
        this.fiveImgRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.item = (android.widget.RelativeLayout) bindings[2];
        this.ivComment = (android.widget.ImageView) bindings[8];
        this.ivLook = (android.widget.ImageView) bindings[5];
        this.look = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checks on the root; setRootTag below then records this
        // binding on the same root view.
        this.mboundView0.setTag(null);
        this.moreData = (android.widget.TextView) bindings[1];
        this.title = (android.widget.TextView) bindings[3];
        // Cast to the base View type, so any widget under this id is accepted here.
        this.view = (android.view.View) bindings[10];
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java applies right after the super call,
        // so the all-ones start value becomes 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is rejected with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is ever handled, since the super call registered zero observable fields.
        return false;
    }






    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock; the snapshot goes unused, so no view
            // changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemMainStudyListFiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainStudyListFiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice and lets DataBindingUtil build the
        // binding for the result.
        return android.databinding.DataBindingUtil.<ItemMainStudyListFiveBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_main_study_list_five, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainStudyListFiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainStudyListFiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so LayoutInflater builds no layout params for the root, then
        // hands the view to bind for the tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_main_study_list_five, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMainStudyListFiveBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainStudyListFiveBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this equals check and throws
        // instead of being cast.
        if (!"layout/item_main_study_list_five_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainStudyListFiveBinding(bindingComponent, view);
    }
}
