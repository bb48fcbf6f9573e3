/*
 * Binds the item_go_community layout to an object that exposes its root as the public field item,
 * along with seven id-tagged child views. No variables or expressions are bound. The inflate and
 * bind factories produce a tagged view and pass it to the constructor. The constructor fills the
 * fields from mapBindings slots and schedules a single rebind that only clears the dirty flags.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;

public class ItemGoCommunityBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to mapBindings slots 1 to 7; slot 0 is the root, which has no entry here. The
     * constructor's casts depend on these indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.org_name, 3);
        sViewsWithIds.put(R.id.predict_tv_time, 4);
        sViewsWithIds.put(R.id.predict_time, 5);
        sViewsWithIds.put(R.id.predict_tv_number, 6);
        sViewsWithIds.put(R.id.predict_party, 7);
    }
    // views
    public final android.widget.RelativeLayout item;
    public final android.widget.LinearLayout ll;
    public final android.widget.TextView orgName;
    public final android.widget.TextView predictParty;
    public final android.widget.TextView predictTime;
    public final android.widget.TextView predictTvNumber;
    public final android.widget.TextView predictTvTime;
    public final android.widget.TextView title;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemGoCommunityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.item = (android.widget.RelativeLayout) bindings[0];
        // The root is public as item, and its layout tag is cleared once mapping has used it.
        this.item.setTag(null);
        this.ll = (android.widget.LinearLayout) bindings[1];
        this.orgName = (android.widget.TextView) bindings[3];
        this.predictParty = (android.widget.TextView) bindings[7];
        this.predictTime = (android.widget.TextView) bindings[5];
        this.predictTvNumber = (android.widget.TextView) bindings[6];
        this.predictTvTime = (android.widget.TextView) bindings[4];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings is true until the first
        // executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag means a pass is still owed; the lock matches the one used where the flags
     * are written.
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
     * No variables exist for this layout, so every id is rejected.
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
        // Zeroes the flags under the lock and binds nothing, since no view has an expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemGoCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return android.databinding.DataBindingUtil.<ItemGoCommunityBinding>inflate(inflater, R.layout.item_go_community, root, attachToRoot, bindingComponent);
    }
    public static ItemGoCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_go_community, null, false), bindingComponent);
    }
    public static ItemGoCommunityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoCommunityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag identifies the source layout; any other tag, or none, throws RuntimeException
        // before a cast can fail.
        if (!"layout/item_go_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoCommunityBinding(bindingComponent, view);
    }
}
