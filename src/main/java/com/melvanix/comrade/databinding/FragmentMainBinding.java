/*
 * Wraps the root of the fragment_main layout and exposes seven views as typed fields: an
 * XRecyclerView, three ImageViews, a news row with its count TextView, and a search
 * RelativeLayout. mapBindings walks the inflated tree and drops each view whose id is in the
 * static map into the slot number given there; the constructor then casts each slot into its
 * field. Callers obtain an instance through inflate or bind, and the single dirty bit set at
 * construction is cleared by executeBindings without touching any view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the fragment_main layout; it has no variables and only exposes typed view
 * references.
 */
public class FragmentMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_rv, 1);
        sViewsWithIds.put(R.id.nick_img, 2);
        sViewsWithIds.put(R.id.sao, 3);
        sViewsWithIds.put(R.id.news, 4);
        sViewsWithIds.put(R.id.search_rl, 5);
        sViewsWithIds.put(R.id.news_number, 6);
        // Slots run 1 to 7 in map order; the array size of 8 in the constructor covers these plus
        // the root at 0.
        sViewsWithIds.put(R.id.suspension_img, 7);
    }

    // views
    public final com.jcodecraeer.xrecyclerview.XRecyclerView mainRv;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout news;
    public final android.widget.TextView newsNumber;
    public final android.widget.ImageView nickImg;
    public final android.widget.ImageView sao;
    public final android.widget.RelativeLayout searchRl;
    public final android.widget.ImageView suspensionImg;

    private long mDirtyFlags = -1L;

    public FragmentMainBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // 8 slots: slot 0 is the root, slots 1 to 7 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mainRv = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the layout tag from the root makes a second bind on it fail.
        this.mboundView0.setTag(null);
        this.news = (android.widget.LinearLayout) bindings[4];
        // newsNumber reads slot 6 because news_number was mapped to 6; the assignments follow
        // field name order, so the slot numbers jump around.
        this.newsNumber = (android.widget.TextView) bindings[6];
        this.nickImg = (android.widget.ImageView) bindings[2];
        this.sao = (android.widget.ImageView) bindings[3];
        this.searchRl = (android.widget.RelativeLayout) bindings[5];
        // A cast throws if the view with that id has another type, e.g. suspension_img must be an
        // ImageView; a missing id leaves the field null.
        this.suspensionImg = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the "everything" bit exists because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock is the only work a rebind does, since no variables feed
            // these views.
            mDirtyFlags = 0;
        }
    }

    public static FragmentMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMainBinding>inflate(inflater, com.melvanix.comrade.R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching, then bind checks the root tag as it does for any view.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.fragment_main, null, false), bindingComponent);
    }

    public static FragmentMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
}
