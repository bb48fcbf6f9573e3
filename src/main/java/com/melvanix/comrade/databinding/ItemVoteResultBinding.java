/*
 * Gives the item_vote_result row typed fields for three text views and a RecyclerView. The
 * constructor maps five slots, casts each one, clears the root's plain tag, stores the binding on
 * the root and asks for a rebind. No variables exist, so executeBindings only clears the dirty
 * flag; the caller fills the texts and sets up the list. Every inflate and bind method ends in the
 * constructor, and bind first rejects any view without this layout's root tag.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_vote_result layout, the row that VoteResultAdapter shows; it has no
 * variables and only exposes typed view references.
 */
public class ItemVoteResultBinding extends ViewDataBinding {
    /**
     * Null: the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are read back by bindings[] index in the constructor; recycler at slot 4 is
        // the only one that is not a TextView.
        sViewsWithIds.put(R.id.more_vote, 1);
        sViewsWithIds.put(R.id.all_vote, 2);
        sViewsWithIds.put(R.id.join_party, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    // views
    public final android.widget.TextView allVote;
    public final android.widget.TextView joinParty;
    /**
     * The root LinearLayout, slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView moreVote;
    public final android.support.v7.widget.RecyclerView recycler;

    /**
     * Every bit set, so the binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemVoteResultBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable fields are declared.
        super(bindingComponent, root, 0);
        // 5 slots: slot 0 is the root, slots 1 to 4 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.allVote = (android.widget.TextView) bindings[2];
        this.joinParty = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, so a second bind on the same view throws.
        this.mboundView0.setTag(null);
        this.moreVote = (android.widget.TextView) bindings[1];
        // Only the reference is kept; nothing in this binding sets a layout manager or adapter on
        // the RecyclerView.
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[4];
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
     * True until the scheduled pass clears the flags.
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
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the shared lock; that is the whole pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemVoteResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against the parent so its layout params apply; the row joins it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemVoteResultBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_vote_result, root, attachToRoot, bindingComponent);
    }

    public static ItemVoteResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteResultBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so parent layout params are not applied, then runs bind's tag
        // check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_vote_result, null, false), bindingComponent);
    }

    public static ItemVoteResultBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteResultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or one from another layout, such as "layout/item_vote_0".
        if (!"layout/item_vote_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteResultBinding(bindingComponent, view);
    }
}
