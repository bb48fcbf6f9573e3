/*
 * Wraps an inflated fragment_me view tree in an object that hands out typed references to its
 * title text, XRecyclerView list, top bar, look_party text and back_top image. The static id table
 * tells mapBindings which array slot each view lands in, and the constructor casts those slots
 * into final fields. Callers get an instance through inflate, which builds and binds the views, or
 * through bind, which first checks the root's layout tag. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word; with no variables, it only records whether a pass is
 * pending.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the fragment_me layout; it has no variables and only exposes typed view references.
 */
public class FragmentMeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array, and each slot must match a
     * cast in the constructor. For example, back_top goes to slot 5, which is cast to ImageView,
     * so a different view type there fails with ClassCastException.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_name, 1);
        sViewsWithIds.put(R.id.my_rv, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.look_party, 4);
        sViewsWithIds.put(R.id.back_top, 5);
    }

    // views
    public final android.widget.ImageView backTop;
    public final android.widget.TextView lookParty;
    private final android.widget.LinearLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView myRv;
    public final android.widget.RelativeLayout top;
    public final android.widget.TextView tvTitleName;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 6 slots: slot 0 is the root, slots 1 to 5 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backTop = (android.widget.ImageView) bindings[5];
        this.lookParty = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked once mapBindings has read it, before setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.myRv = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2];
        this.top = (android.widget.RelativeLayout) bindings[3];
        this.tvTitleName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
            // Any set bit means a pass is pending, and after executeBindings stores 0 this returns
            // false until invalidateAll runs again.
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
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock invalidateAll also takes keeps a concurrent
        // invalidation from slipping in between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for the process.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, the root's layout params are built for that parent, and
        // attachToRoot true also adds the new view to it.
        return android.databinding.DataBindingUtil.<FragmentMeBinding>inflate(inflater, com.melvanix.comrade.R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }

    public static FragmentMeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the result through bind for
        // the tag check.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.fragment_me, null, false), bindingComponent);
    }

    public static FragmentMeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, which includes a
        // null tag.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            // For example, a view inflated from some other layout carries that layout's tag and
            // ends up here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
}
