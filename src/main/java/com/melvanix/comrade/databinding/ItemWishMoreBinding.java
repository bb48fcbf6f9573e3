/*
 * Wraps one inflated item_wish_more row and exposes its image, grid, video player, layout and text
 * views as typed fields, along with a WishMoreAdapter held through the click variable. The static
 * inflate and bind methods all funnel into the constructor, which collects the tagged views into a
 * nine-slot array and casts each slot to its field. The dirty flags are shared by invalidateAll,
 * hasPendingBindings and executeBindings, and are only touched while holding the lock on this.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;

import com.melvanix.comrade.R;

/**
 * Binding for the item_wish_more layout, the row that WishMoreAdapter shows; besides its views it
 * holds the adapter given as the click variable.
 */
public class ItemWishMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The value for each id is its slot index; tv_content maps to 8, so the constructor reads
     * bindings[8] into tvContent.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_org_name, 4);
        sViewsWithIds.put(R.id.nineGrid, 5);
        sViewsWithIds.put(R.id.nice_video_player, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
    }

    // views
    public final android.widget.ImageView ivHead;
    private final android.widget.LinearLayout mboundView0;
    public final com.xiao.nicevideoplayer.NiceVideoPlayer niceVideoPlayer;
    public final com.lzy.ninegrid.NineGridView nineGrid;
    public final android.widget.RelativeLayout rlItem;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOrgName;
    public final android.widget.TextView tvState;
    // variables
    private com.melvanix.comrade.page.wish.adapter.WishMoreAdapter mClick;

    /**
     * -1L sets all bits, so the object reads as dirty even before the constructor's invalidateAll
     * settles it to 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ItemWishMoreBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 9 slots: slot 0 is the root, slots 1 to 8 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Slots are filled by id, not by declaration order, so ivHead takes slot 2 while rlItem
        // takes slot 1; each cast must name the type the layout declares or construction fails
        // with ClassCastException.
        this.ivHead = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.niceVideoPlayer = (com.xiao.nicevideoplayer.NiceVideoPlayer) bindings[6];
        this.nineGrid = (com.lzy.ninegrid.NineGridView) bindings[5];
        this.rlItem = (android.widget.RelativeLayout) bindings[1];
        this.tvContent = (android.widget.TextView) bindings[8];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvOrgName = (android.widget.TextView) bindings[4];
        this.tvState = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Called after every field is assigned; from here until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2L forces a full rebind; bit 0x1L stays reserved for the click variable.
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
                // The cast throws ClassCastException if id 2 carries anything other than a
                // WishMoreAdapter; null passes the cast and clears the stored adapter.
                setClick((com.melvanix.comrade.page.wish.adapter.WishMoreAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the adapter without marking anything dirty: no expression in this layout reads it.
     */
    public void setClick(com.melvanix.comrade.page.wish.adapter.WishMoreAdapter Click) {
        this.mClick = Click;
    }

    public com.melvanix.comrade.page.wish.adapter.WishMoreAdapter getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means an invalidateAll racing with this pass is
        // either consumed here or left pending for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemWishMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemWishMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which can attach the row to root and resolve its layout
        // params against that parent.
        return android.databinding.DataBindingUtil.<ItemWishMoreBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_wish_more, root, attachToRoot, bindingComponent);
    }

    public static ItemWishMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemWishMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from its XML; whatever adds
        // the view to a parent decides them.
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_wish_more, null, false), bindingComponent);
    }

    public static ItemWishMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemWishMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Bind on any other view, including a child of this row, fails this comparison and throws.
        if (!"layout/item_wish_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWishMoreBinding(bindingComponent, view);
    }
}
