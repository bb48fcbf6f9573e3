/*
 * Binds the activity_snapshot_publish layout to typed view fields and has no data variables. The
 * static id table tells mapBindings which array slot each view with an id fills, and the
 * constructor casts those slots into the public fields. The static inflate and bind factories are
 * the ways to get an instance. With no variables, the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a flag and never changes a view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;

public class ActivitySnapshotPublishBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; ids use slots 1 to 8 and
     * slot 0 holds the layout root, which is why the constructor asks for 9 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_back_color, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.submit_ll, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.iv_right_img, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }

    @NonNull
    public final android.widget.ImageView ivRightImg;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.RelativeLayout rlBackColor;
    @NonNull
    public final android.widget.LinearLayout submitLl;
    @NonNull
    public final android.widget.TextView timer;
    @NonNull
    public final android.widget.TextView tvTitleName;
    /**
     * Starts with every bit set so a fresh binding reports pending work; after construction it is
     * read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivitySnapshotPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills a 9-slot array indexed as in sViewsWithIds; each
        // cast below expects the view type the layout declares in that slot, or it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivRightImg = (android.widget.ImageView) bindings[6];
        this.llBack = (android.widget.LinearLayout) bindings[2];
        this.llRight = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked the root for mapping; bind has already checked that
        // tag before this constructor runs.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rlBackColor = (android.widget.RelativeLayout) bindings[1];
        this.submitLl = (android.widget.LinearLayout) bindings[4];
        this.timer = (android.widget.TextView) bindings[7];
        this.tvTitleName = (android.widget.TextView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil lookups on that view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass, which has nothing to set
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step so an invalidateAll that lands
            // afterwards still leaves a flag set; with no bound expressions, nothing follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySnapshotPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySnapshotPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySnapshotPublishBinding) DataBindingUtil.<ActivitySnapshotPublishBinding>inflate(inflater, R.layout.activity_snapshot_publish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySnapshotPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySnapshotPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_snapshot_publish, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySnapshotPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySnapshotPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws before a
        // binding is built.
        if (!"layout/activity_snapshot_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySnapshotPublishBinding(bindingComponent, view);
    }
}
