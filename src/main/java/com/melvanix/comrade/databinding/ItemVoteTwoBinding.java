/*
 * Gives the item_vote_two row typed fields for its button, five text views and an image
 * RecyclerView. Building the binding maps eight slots, casts each to its widget class, clears the
 * root's plain tag, stores the binding on the root and schedules a rebind. With nothing bound by
 * expression, executeBindings only clears the dirty flag, so the caller sets texts, the click
 * handling of gitVote and the contents of imgRv. All factory methods end in the constructor, and
 * bind checks the root tag first.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_vote_two layout, the row that VoteAdapter shows; it has no variables and
 * only exposes typed view references.
 */
public class ItemVoteTwoBinding extends ViewDataBinding {
    /**
     * Null: no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 match the bindings[] indices read in the constructor; git_vote at slot 1 is
        // a Button and img_rv at slot 7 is a RecyclerView, the rest are TextViews.
        sViewsWithIds.put(R.id.git_vote, 1);
        sViewsWithIds.put(R.id.org_name, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.duty, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.vote_num, 6);
        sViewsWithIds.put(R.id.img_rv, 7);
    }

    // views
    public final android.widget.TextView content;
    public final android.widget.TextView duty;
    public final android.widget.Button gitVote;
    public final android.support.v7.widget.RecyclerView imgRv;
    /**
     * The root LinearLayout, slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView orgName;
    public final android.widget.TextView voteNum;

    /**
     * All bits set, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemVoteTwoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable fields are declared to the base class.
        super(bindingComponent, root, 0);
        // 8 slots: slot 0 is the root, slots 1 to 7 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[5];
        this.duty = (android.widget.TextView) bindings[4];
        // Throws a ClassCastException during construction if the view with the git_vote id is not
        // a Button.
        this.gitVote = (android.widget.Button) bindings[1];
        // Only the reference is kept; no layout manager or adapter is set here.
        this.imgRv = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; binding this view a second time then throws.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.orgName = (android.widget.TextView) bindings[2];
        this.voteNum = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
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
     * True until the scheduled pass resets the flags; there are no child bindings.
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
        // No observable fields are registered, so this never reports a change.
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

    public static ItemVoteTwoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteTwoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against the parent so its layout params apply; attaches only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ItemVoteTwoBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_vote_two, root, attachToRoot, bindingComponent);
    }

    public static ItemVoteTwoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteTwoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and lets bind check the tag.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_vote_two, null, false), bindingComponent);
    }

    public static ItemVoteTwoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteTwoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or a tag from another layout; for example "layout/item_vote_0"
        // from the item_vote row is rejected.
        if (!"layout/item_vote_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteTwoBinding(bindingComponent, view);
    }
}
