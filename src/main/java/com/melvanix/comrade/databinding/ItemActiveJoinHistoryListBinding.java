/*
 * Gives typed access to the views of the item_active_join_history_list layout: an image, three
 * text fields and a RelativeLayout with the item id under a LinearLayout root. The static block
 * gives those ids slots 1 to 5, and the constructor has mapBindings fill a six-slot array, then
 * casts each slot into its field. All inflate and bind overloads end in that constructor, with the
 * default component when none is given. A long of dirty flags under the instance lock is set by
 * invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_active_join_history_list layout, the row that ActiveJoinHistoryListAdapter
 * shows; it has no variables and only exposes typed view references.
 */
public class ItemActiveJoinHistoryListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each id with its slot; the item id takes slot 5, so the item field is read from
     * bindings[5].
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_org_name, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        // Slot 5 is the highest used, so 6 slots are requested; a new id needs a put here and a
        // larger count in the constructor.
        sViewsWithIds.put(R.id.item, 5);
    }

    // views
    public final android.widget.RelativeLayout item;
    public final android.widget.ImageView ivImage;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvOrgName;
    public final android.widget.TextView tvTitle;

    /**
     * Starts with all bits set until invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemActiveJoinHistoryListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 6 slots: slot 0 is the root, slots 1 to 5 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.item = (android.widget.RelativeLayout) bindings[5];
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag makes a second bind on the same view fail the tag check.
        this.mboundView0.setTag(null);
        this.tvNumber = (android.widget.TextView) bindings[4];
        this.tvOrgName = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Attaches this binding to the root so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings; hasPendingBindings is true until that pass clears the flag.
        requestRebind();
    }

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
        // No observable fields exist, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Shares its lock with invalidateAll, so an invalidation racing with this pass is not
            // lost.
            mDirtyFlags = 0;
        }
    }

    public static ItemActiveJoinHistoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActiveJoinHistoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row into the given parent and returns its binding.
        return android.databinding.DataBindingUtil.<ItemActiveJoinHistoryListBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_active_join_history_list, root, attachToRoot, bindingComponent);
    }

    public static ItemActiveJoinHistoryListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActiveJoinHistoryListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means the root gets no layout params from a container before the tag
        // check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_active_join_history_list, null, false), bindingComponent);
    }

    public static ItemActiveJoinHistoryListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemActiveJoinHistoryListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any other tag, including a null tag, which is what a root
        // already passed to the constructor has.
        if (!"layout/item_active_join_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActiveJoinHistoryListBinding(bindingComponent, view);
    }
}
