/*
 * Binds the item_main layout, exposing its eleven id-tagged views, among them a Banner and three
 * RecyclerViews, as typed fields, and holds one variable, a MainAdapter named click. Each static
 * inflate or bind call ends in the constructor, where mapBindings fills a twelve-slot array that
 * is cast slot by slot into the fields. setVariable routes variable id 2 to setClick, and getClick
 * returns what was stored. executeBindings only takes and clears the dirty flags, so no view is
 * written by this class.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvanix.comrade.page.main.adapter.MainAdapter;

public class ItemMainBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot from 1 to 11, with slot 0 kept for the root; for example more maps
        // to slot 5 and is cast into the ImageView field more, between hintMore at 4 and hintRv at
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvanix.comrade.R.id.banner, 1);
        sViewsWithIds.put(com.melvanix.comrade.R.id.function, 2);
        sViewsWithIds.put(com.melvanix.comrade.R.id.hint_ll, 3);
        sViewsWithIds.put(com.melvanix.comrade.R.id.hint_more, 4);
        sViewsWithIds.put(com.melvanix.comrade.R.id.more, 5);
        sViewsWithIds.put(com.melvanix.comrade.R.id.hint_rv, 6);
        sViewsWithIds.put(com.melvanix.comrade.R.id.organization_ll, 7);
        sViewsWithIds.put(com.melvanix.comrade.R.id.organization_more, 8);
        sViewsWithIds.put(com.melvanix.comrade.R.id.organization_rv, 9);
        sViewsWithIds.put(com.melvanix.comrade.R.id.no_content_ll, 10);
        sViewsWithIds.put(com.melvanix.comrade.R.id.no_content, 11);
    }

    // views
    public final com.youth.banner.Banner banner;
    public final android.support.v7.widget.RecyclerView function;
    public final android.widget.LinearLayout hintLl;
    public final android.widget.LinearLayout hintMore;
    public final android.support.v7.widget.RecyclerView hintRv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView more;
    public final android.widget.ImageView noContent;
    public final android.widget.LinearLayout noContentLl;
    public final android.widget.LinearLayout organizationLl;
    public final android.widget.LinearLayout organizationMore;
    public final android.support.v7.widget.RecyclerView organizationRv;
    // variables
    private MainAdapter mClick;

    public ItemMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 12 is the eleven mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[1];
        this.function = (android.support.v7.widget.RecyclerView) bindings[2];
        this.hintLl = (android.widget.LinearLayout) bindings[3];
        this.hintMore = (android.widget.LinearLayout) bindings[4];
        this.hintRv = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks on the root; setRootTag below then records this
        // binding on the same root view.
        this.mboundView0.setTag(null);
        this.more = (android.widget.ImageView) bindings[5];
        this.noContent = (android.widget.ImageView) bindings[11];
        this.noContentLl = (android.widget.LinearLayout) bindings[10];
        this.organizationLl = (android.widget.LinearLayout) bindings[7];
        this.organizationMore = (android.widget.LinearLayout) bindings[8];
        this.organizationRv = (android.support.v7.widget.RecyclerView) bindings[9];
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java applies right after the super call,
        // so the all-ones start value becomes 0x2 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0x2 alone; within this class the flag value is only ever tested against
                // zero, so any bit marks pending work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as invalidateAll and executeBindings; true until
        // executeBindings resets the flags to zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the default branch, so id 2 is the one id that
        // reports success.
        boolean variableSet = true;
        switch(variableId) {
            case 2 : // the click variable
                // A non-null object that is not a MainAdapter makes this cast throw
                // ClassCastException; null passes the cast and clears the stored adapter.
                setClick((MainAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    public void setClick(@Nullable MainAdapter Click) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mClick = Click;
    }
    @Nullable
    public MainAdapter getClick() {
        // Null until setClick runs, whether called directly or through setVariable with id 2.
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is ever handled, since the super call registered zero observable fields.
        return false;
    }






    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock; the snapshot goes unused and mClick
            // is not read, so no view changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice and lets DataBindingUtil build the
        // binding for the result.
        return android.databinding.DataBindingUtil.<ItemMainBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so LayoutInflater builds no layout params for the root, then
        // hands the view to bind for the tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_main, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this equals check and throws
        // instead of being cast.
        if (!"layout/item_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainBinding(bindingComponent, view);
    }
}
