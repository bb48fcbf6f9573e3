/*
 * Turns an inflated item_main_study_list_four row into seven typed view fields, looked up once by
 * mapBindings in the constructor. The fields are four TextViews, an ImageView called video, a
 * plain View called view and the item RelativeLayout. Nothing is bound from a model: the dirty
 * flag only records that a rebind was requested, and executeBindings clears it. The static inflate
 * overloads end either in DataBindingUtil or in bind, whose tag check guarantees the constructor
 * gets this layout's unbound root.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_main_study_list_four layout, the row that StudyListAdapter,
 * StudySearchCAdapter, StudyYouLikeAdapter show; it has no variables and only exposes typed view
 * references.
 */
public class ItemMainStudyListFourBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.more_data, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.look, 4);
        sViewsWithIds.put(R.id.comment, 5);
        sViewsWithIds.put(R.id.video, 6);
        // Seven ids fill slots 1 to 7, so mapBindings needs an 8-slot array; for example,
        // R.id.video is slot 6 and is read back as the video ImageView. Adding an id here without
        // raising the slot count would overflow the array.
        sViewsWithIds.put(R.id.item, 7);
    }

    // views
    public final android.widget.TextView comment;
    public final android.widget.RelativeLayout item;
    public final android.widget.TextView look;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView moreData;
    public final android.widget.TextView title;
    public final android.widget.ImageView video;
    /**
     * Typed as plain View, so any widget type with this id in the XML casts without error.
     */
    public final android.view.View view;

    /**
     * -1L means all bits are dirty; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMainStudyListFourBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Passing 0 declares no observable fields, which leaves onFieldChange nothing to handle.
        super(bindingComponent, root, 0);
        // 8 slots: slot 0 is the root, slots 1 to 7 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Assignments run in field order, not slot order: comment reads slot 5, item slot 7, look
        // slot 4.
        this.comment = (android.widget.TextView) bindings[5];
        this.item = (android.widget.RelativeLayout) bindings[7];
        this.look = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so bind on this same view would now throw.
        this.mboundView0.setTag(null);
        this.moreData = (android.widget.TextView) bindings[2];
        this.title = (android.widget.TextView) bindings[1];
        this.video = (android.widget.ImageView) bindings[6];
        this.view = (android.view.View) bindings[3];
        // Stores the binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Requests the rebind only after the lock is released.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags atomically with respect to invalidateAll; no view is updated
        // because there are no variables.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemMainStudyListFourBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainStudyListFourBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only if attachToRoot is true, and builds
        // the binding from the inflated view.
        return android.databinding.DataBindingUtil.<ItemMainStudyListFourBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_main_study_list_four, root, attachToRoot, bindingComponent);
    }

    public static ItemMainStudyListFourBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainStudyListFourBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attach, the row's layout attributes get no LayoutParams until some
        // parent adds it.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_main_study_list_four, null, false), bindingComponent);
    }

    public static ItemMainStudyListFourBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainStudyListFourBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Guards the constructor's casts: only this layout's unbound root has this tag, and
        // anything else throws RuntimeException.
        if (!"layout/item_main_study_list_four_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainStudyListFourBinding(bindingComponent, view);
    }
}
