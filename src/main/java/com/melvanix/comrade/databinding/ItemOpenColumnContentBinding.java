/*
 * Binds the item_open_column_content layout by finding its root and twelve id-carrying child views
 * in one pass over the inflated tree, then exposing them as typed final fields. The static id
 * table fixes each view's slot in the array that mapBindings fills, and the constructor casts each
 * slot into its field. Every inflate and bind factory ends in the constructor, either through
 * DataBindingUtil or through bind's tag check. The layout declares no variables or observed
 * fields, so the binding cycle only sets and clears a single dirty flag.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemOpenColumnContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the layout root. The array size passed to
        // mapBindings must be one more than the largest slot, here 12 + 1 = 13.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.look_number, 3);
        sViewsWithIds.put(R.id.name_ll, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.org_name, 6);
        sViewsWithIds.put(R.id.xu_view, 7);
        sViewsWithIds.put(R.id.top_img, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.org_name_rl, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.comment_rv, 12);
    }

    // views
    public final android.support.v7.widget.RecyclerView commentRv;
    public final TextView content;
    public final LinearLayout item;
    public final TextView lookNumber;
    public final TextView name;
    public final LinearLayout nameLl;
    public final TextView orgName;
    public final TextView orgNameRl;
    public final TextView time;
    public final TextView title;
    public final ImageView topImg;
    public final View view;
    public final View xuView;

    public ItemOpenColumnContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One walk of the tree under root puts each view whose id is in sViewsWithIds into its
        // slot. A type in the layout that differs from a cast below fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.commentRv = (android.support.v7.widget.RecyclerView) bindings[12];
        this.content = (TextView) bindings[9];
        // Clearing the root's tag removes the layout marker that bind checks, which leaves the tag
        // free for other code. setRootTag then attaches this binding to the root.
        this.item = (LinearLayout) bindings[0];
        this.item.setTag(null);
        this.lookNumber = (TextView) bindings[3];
        this.name = (TextView) bindings[5];
        this.nameLl = (LinearLayout) bindings[4];
        this.orgName = (TextView) bindings[6];
        this.orgNameRl = (TextView) bindings[10];
        this.time = (TextView) bindings[2];
        this.title = (TextView) bindings[1];
        this.topImg = (ImageView) bindings[8];
        this.view = (View) bindings[11];
        this.xuView = (View) bindings[7];
        setRootTag(root);
        // The field initializer has already set all 64 dirty bits before this body runs.
        // invalidateAll narrows that to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen under the same lock, so an invalidateAll that races
            // with this call is either consumed here or leaves a flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemOpenColumnContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOpenColumnContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemOpenColumnContentBinding) DataBindingUtil.inflate(inflater, R.layout.item_open_column_content, root,
                attachToRoot, bindingComponent);
    }

    public static ItemOpenColumnContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOpenColumnContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_open_column_content, null, false), bindingComponent);
    }

    public static ItemOpenColumnContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOpenColumnContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_open_column_content carries this tag. A view from another layout
        // fails here, as does a root whose tag an earlier binding already cleared; a null tag is
        // printed as "null".
        if (!"layout/item_open_column_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOpenColumnContentBinding(bindingComponent, view);
    }
}
