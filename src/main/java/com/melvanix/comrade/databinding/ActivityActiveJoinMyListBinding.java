/*
 * Binds the activity_active_join_my_list layout to typed view fields and sends taps on its clear
 * and delete text views to an attached ActiveJoinMyListActivity. The constructor resolves every
 * view once through mapBindings and then marks the whole binding dirty. setClick stores the
 * activity and sets a dirty bit, and the next executeBindings pass consumes the bits and installs
 * one shared OnClickListenerImpl on both text views. The long dirty mask, guarded by
 * synchronized(this), is the only state shared between the setters and the binding pass.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

public class ActivityActiveJoinMyListBinding extends ViewDataBinding {
    /**
     * No included sub-layouts exist, so mapBindings gets nothing to resolve beyond this layout's
     * own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Slots 0, 1 and 2 are absent because
     * the root, clear and delete views are located by tag, which is why the constructor clears
     * exactly those three tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back_color, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.tv_title_name, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.top_View, 8);
        sViewsWithIds.put(R.id.x_recycler, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }

    // views
    public final android.widget.LinearLayout bottom;
    /**
     * clear and delete are the only views whose state this binding sets, by receiving the click
     * listener.
     */
    public final android.widget.TextView clear;
    public final android.widget.TextView delete;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llRight;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout rlBackColor;
    public final android.view.View topView;
    public final android.widget.TextView tvRight;
    public final android.widget.TextView tvTitleName;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecycler;
    // variables
    private com.melvanix.comrade.page.main.activity.ActiveJoinMyListActivity mClick;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means the click variable changed and bit 0x2 means a full invalidation. Starting at
     * -1 sets every bit, so a pass is pending from the outset.
     */
    private long mDirtyFlags = -1L;

    public ActivityActiveJoinMyListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count, indices 0 to 10. Each cast below relies on its index matching the
        // id table or the tag order, so a layout change that moves a view breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[10];
        this.clear = (android.widget.TextView) bindings[1];
        // The tag used to find this view during mapping is removed so it does not stay on the
        // view.
        this.clear.setTag(null);
        this.delete = (android.widget.TextView) bindings[2];
        this.delete.setTag(null);
        this.llBack = (android.widget.LinearLayout) bindings[4];
        this.llRight = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBackColor = (android.widget.RelativeLayout) bindings[3];
        this.topView = (android.view.View) bindings[8];
        this.tvRight = (android.widget.TextView) bindings[7];
        this.tvTitleName = (android.widget.TextView) bindings[5];
        this.xRecycler = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[9];
        // Stores this binding on the root view, which lets DataBindingUtil return the same binding
        // for that view later.
        setRootTag(root);
        // Forces a first pass, so the listener state is applied even if setClick is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. executeBindings tests against 0x3, so this bit
            // alone is enough to reapply the listeners.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                // Variable id 2 selects the click variable. Passing an object of another type
                // throws ClassCastException, and any other id returns false so the caller knows
                // the variable was not taken.
                setClick((com.melvanix.comrade.page.main.activity.ActiveJoinMyListActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(com.melvanix.comrade.page.main.activity.ActiveJoinMyListActivity Click) {
        this.mClick = Click;
        synchronized (this) {
            // OR keeps any pending invalidation bit. For example, a mask of 0x2 becomes 0x3 rather
            // than being overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules the pass that installs the
        // listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.melvanix.comrade.page.main.activity.ActiveJoinMyListActivity getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and zeroed under the lock. A setter that runs during this pass
            // therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when click is null, so the setOnClickListener calls below then remove any
        // earlier handler.
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
        com.melvanix.comrade.page.main.activity.ActiveJoinMyListActivity click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {

            if (click != null) {
                // read click::onClick
                if (mClickOnClickAndroidViewViewOnClickListener == null) {
                    mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // click is non-null here, so setValue returns the cached instance, now pointing at
                // the current activity.
                clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, so the activity's onClick must tell them apart by the
            // view it receives.
            this.clear.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }

    public static ActivityActiveJoinMyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This overload and the ones below fall back to DataBindingUtil's default component when
        // none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveJoinMyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityActiveJoinMyListBinding>inflate(inflater, com.melvanix.comrade.R.layout.activity_active_join_my_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityActiveJoinMyListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveJoinMyListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so layout parameters that a parent would supply
        // are not applied to the root.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.activity_active_join_my_list, null, false), bindingComponent);
    }

    public static ActivityActiveJoinMyListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActiveJoinMyListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with a null
        // tag, fails the check and throws.
        if (!"layout/activity_active_join_my_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveJoinMyListBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the stored activity's onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melvanix.comrade.page.main.activity.ActiveJoinMyListActivity value;

        public OnClickListenerImpl setValue(com.melvanix.comrade.page.main.activity.ActiveJoinMyListActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install a null listener instead
            // of one that would call through a null reference.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because it is only installed
            // after setValue returned this.
            this.value.onClick(arg0);
        }
    }
}
