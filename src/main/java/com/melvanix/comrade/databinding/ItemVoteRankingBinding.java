/*
 * Gives the item_vote_ranking row typed fields for its rank text, rank image, name, object and
 * number views. Building the binding maps six slots, casts each to its widget class, clears the
 * root's plain tag, stores the binding on the root and schedules a rebind. Nothing is bound by
 * expression, so executeBindings only clears the dirty flag and callers fill the views directly.
 * All factory methods end in the constructor, and bind checks the root tag first.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_vote_ranking layout, the row that VoteRankingAdapter shows; it has no
 * variables and only exposes typed view references.
 */
public class ItemVoteRankingBinding extends ViewDataBinding {
    /**
     * Null: the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 must match the bindings[] indices read in the constructor; ranking_img at
        // slot 2 is the only ImageView.
        sViewsWithIds.put(R.id.ranking_tv, 1);
        sViewsWithIds.put(R.id.ranking_img, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.object, 4);
        sViewsWithIds.put(R.id.number, 5);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView number;
    public final android.widget.TextView object;
    public final android.widget.ImageView rankingImg;
    public final android.widget.TextView rankingTv;

    /**
     * All bits set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemVoteRankingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable fields are declared to the base class.
        super(bindingComponent, root, 0);
        // 6 slots: slot 0 is the root, slots 1 to 5 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; binding the same view again then fails the tag check.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.number = (android.widget.TextView) bindings[5];
        this.object = (android.widget.TextView) bindings[4];
        // If ranking_img were not an ImageView in the layout, this cast would throw a
        // ClassCastException during construction.
        this.rankingImg = (android.widget.ImageView) bindings[2];
        this.rankingTv = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until the scheduled pass resets the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every setVariable call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step; nothing else happens in the pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemVoteRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against the parent so its layout params apply; attaches only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ItemVoteRankingBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_vote_ranking, root, attachToRoot, bindingComponent);
    }

    public static ItemVoteRankingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteRankingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and lets bind check the tag.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_vote_ranking, null, false), bindingComponent);
    }

    public static ItemVoteRankingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteRankingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or a tag from another layout, such as "layout/item_vote_0".
        if (!"layout/item_vote_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteRankingBinding(bindingComponent, view);
    }
}
