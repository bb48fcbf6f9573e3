/*
 * Gives the item_volunteer_ranking row seven typed view fields that are looked up once, when the
 * binding is built. The constructor walks the inflated tree with mapBindings, casts each slot to
 * its view class, clears the root's plain tag, stores the binding on the root, then marks itself
 * dirty and asks for a rebind. With no variables, the later executeBindings pass only resets the
 * dirty flag. Every static inflate and bind method ends in the constructor, and bind refuses any
 * view whose tag is not this layout's tag.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_volunteer_ranking layout, the row that VolunteerRankingAdapter shows; it
 * has no variables and only exposes typed view references.
 */
public class ItemVolunteerRankingBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots must be distinct, start at 1 and
     * stay below the slot count passed to mapBindings, because slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads each slot back by number, so changing a value here means changing
        // the matching cast below; for example tv_ranking goes to slot 1 and is read back as
        // tvRanking.
        sViewsWithIds.put(R.id.tv_ranking, 1);
        sViewsWithIds.put(R.id.iv_ranking, 2);
        sViewsWithIds.put(R.id.iv_nickimg, 3);
        sViewsWithIds.put(R.id.tv_org_name, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_ci, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
    }

    // views
    public final android.widget.ImageView ivNickimg;
    public final android.widget.ImageView ivRanking;
    /**
     * The root LinearLayout; it stays private, and callers reach it through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCi;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOrgName;
    public final android.widget.TextView tvRanking;
    public final android.widget.TextView tvScore;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists until
     * the first executeBindings pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemVolunteerRankingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Declares zero observable fields to the base class, which is why onFieldChange never has
        // a field to react to.
        super(bindingComponent, root, 0);
        // 8 slots: slot 0 is the root, slots 1 to 7 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast trusts the layout: if the view with that id is not an ImageView, building the
        // binding fails with a ClassCastException.
        this.ivNickimg = (android.widget.ImageView) bindings[3];
        this.ivRanking = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which held "layout/item_volunteer_ranking_0"; after this,
        // calling bind again on the same root fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.tvCi = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[5];
        this.tvOrgName = (android.widget.TextView) bindings[4];
        this.tvRanking = (android.widget.TextView) bindings[1];
        this.tvScore = (android.widget.TextView) bindings[7];
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once even though
        // there is nothing to bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which is what sets mDirtyFlags back to 0.
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings has run; there are no
     * child bindings to ask.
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
        // No observable fields are registered, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock invalidateAll and hasPendingBindings use;
        // with no bound expressions, clearing them is the whole effect.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Same as the four-argument form, using the default binding component.
     */
    public static ItemVolunteerRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVolunteerRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent so its layout params apply; the row is
        // added to the parent only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemVolunteerRankingBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_volunteer_ranking, root, attachToRoot, bindingComponent);
    }

    public static ItemVolunteerRankingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVolunteerRankingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then passes the view to
        // bind so the tag check still runs.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_volunteer_ranking, null, false), bindingComponent);
    }

    public static ItemVolunteerRankingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVolunteerRankingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws; a root inflated from item_vote, whose tag is
        // "layout/item_vote_0", would be rejected here.
        if (!"layout/item_volunteer_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVolunteerRankingBinding(bindingComponent, view);
    }
}
