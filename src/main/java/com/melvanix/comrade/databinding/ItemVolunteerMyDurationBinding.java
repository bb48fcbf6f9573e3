/*
 * Wraps an item_volunteer_my_duration row and exposes its organisation-name and time text views as
 * typed fields. The static id map tells mapBindings which of three slots each view fills, and the
 * constructor casts them into fields, with slot 0 being the root. The dirty flags only say whether
 * executeBindings has run since the last invalidateAll; no text is set by the binding, so callers
 * write tvOrgName and tvTime themselves.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_volunteer_my_duration layout, the row that VolunteerMyDurationAdapter
 * shows; it has no variables and only exposes typed view references.
 */
public class ItemVolunteerMyDurationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_org_name, 1);
        // The slot index here is what the constructor reads: tv_org_name is slot 1 and tv_time is
        // slot 2.
        sViewsWithIds.put(R.id.tv_time, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvOrgName;
    public final android.widget.TextView tvTime;

    /**
     * -1L has every bit set, so the binding counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ItemVolunteerMyDurationBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 3 slots: slot 0 is the root, slots 1 to 2 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The root must be a LinearLayout in the layout file, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the item_volunteer_my_duration marker, so a second bind on this
        // view throws.
        this.mboundView0.setTag(null);
        this.tvOrgName = (android.widget.TextView) bindings[1];
        this.tvTime = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Requests a later executeBindings; until it runs the flags stay at 0x1.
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

    /**
     * Every variable id is refused with false, so nothing passed here reaches the views.
     */
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every setVariable call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * False for every callback: no observed object can make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Its only effect is taking the flags back to 0 under the lock; tvOrgName and tvTime keep
     * whatever text callers gave them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemVolunteerMyDurationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVolunteerMyDurationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the type argument must be
        // the class for that same layout.
        return android.databinding.DataBindingUtil.<ItemVolunteerMyDurationBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_volunteer_my_duration, root, attachToRoot, bindingComponent);
    }

    public static ItemVolunteerMyDurationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVolunteerMyDurationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, so layout_ attributes on the root are not applied yet; the view then
        // goes through bind's tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_volunteer_my_duration, null, false), bindingComponent);
    }

    public static ItemVolunteerMyDurationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is not the item_volunteer_my_duration marker, including one already wrapped
     * by this class, triggers the exception below.
     */
    public static ItemVolunteerMyDurationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_volunteer_my_duration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVolunteerMyDurationBinding(bindingComponent, view);
    }
}
