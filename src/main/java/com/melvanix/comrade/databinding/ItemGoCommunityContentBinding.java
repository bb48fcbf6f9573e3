/*
 * Binds the item_go_community_content layout, a LinearLayout root with eight id-tagged children
 * exposed as final fields, and binds no variables. The factories inflate the layout or validate
 * the tag on an existing view, then call the constructor. The constructor maps the slots and
 * requests one rebind. executeBindings only clears the dirty state, so the class is a typed view
 * holder whose texts and listeners are set by its callers.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;

public class ItemGoCommunityContentBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slot 0 is the root, so the indices run from 1 to 8, and each cast in the
     * constructor relies on them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_2, 3);
        sViewsWithIds.put(R.id.tv_3, 4);
        sViewsWithIds.put(R.id.active_plan, 5);
        sViewsWithIds.put(R.id.content_ll, 6);
        sViewsWithIds.put(R.id.active_content, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    public final android.widget.TextView activeContent;
    public final android.widget.TextView activePlan;
    public final android.widget.LinearLayout contentLl;
    /**
     * Root LinearLayout, kept private because it has no id entry.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView submit;
    public final android.widget.TextView title;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tv3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemGoCommunityContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root plus the eight id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activeContent = (android.widget.TextView) bindings[7];
        this.activePlan = (android.widget.TextView) bindings[5];
        this.contentLl = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then associates the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.submit = (android.widget.TextView) bindings[8];
        this.title = (android.widget.TextView) bindings[1];
        this.tv1 = (android.widget.TextView) bindings[2];
        this.tv2 = (android.widget.TextView) bindings[3];
        this.tv3 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Schedules the first rebind. It only clears the flags, so no view content changes here.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true between invalidateAll and the next executeBindings pass.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables, so the method always returns false and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset atomically under the object lock; no expressions follow.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemGoCommunityContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the view to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemGoCommunityContentBinding>inflate(inflater, R.layout.item_go_community_content, root, attachToRoot, bindingComponent);
    }
    public static ItemGoCommunityContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityContentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.item_go_community_content, null, false), bindingComponent);
    }
    public static ItemGoCommunityContentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityContentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout, including an untagged one, is rejected
        // with RuntimeException.
        if (!"layout/item_go_community_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoCommunityContentBinding(bindingComponent, view);
    }
}
