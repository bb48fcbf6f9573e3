/*
 * Wraps an inflated item_live_recommend_two layout, giving typed final fields for its root and
 * nine identified child views and holding a LiveGridRecommendAdapter assigned through variable id
 * 2. Whichever static factory is used, control reaches the constructor, which maps the view tree,
 * tags the root and marks all bindings dirty. The dirty flags are guarded by this instance's
 * monitor in every method that touches them, and executeBindings only zeroes them.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.adapter.LiveGridRecommendAdapter;

public class ItemLiveRecommendTwoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; ids fill slots 1 to 9 because slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    
    public final com.melvanix.comrade.page.live.widget.MultiShapeView chat;
    public final android.widget.LinearLayout good;
    public final android.widget.TextView goodNumber;
    public final android.widget.LinearLayout item;
    public final android.widget.LinearLayout look;
    public final android.widget.TextView lookNumber;
    public final android.widget.TextView name;
    public final android.widget.ImageView play;
    public final android.widget.TextView roomName;
    public final android.widget.TextView time;
    private LiveGridRecommendAdapter mClick;

    /**
     * Initially all ones, so pending bindings are reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat, 1);
        sViewsWithIds.put(R.id.play, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.room_name, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.look, 6);
        sViewsWithIds.put(R.id.look_number, 7);
        sViewsWithIds.put(R.id.good, 8);
        sViewsWithIds.put(R.id.good_number, 9);
    }

    public ItemLiveRecommendTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects ten views: the root plus the nine mapped ids. For example, R.id.time is put at
        // 3, so bindings[3] is the time TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chat = (com.melvanix.comrade.page.live.widget.MultiShapeView) bindings[1];
        this.good = (android.widget.LinearLayout) bindings[8];
        this.goodNumber = (android.widget.TextView) bindings[9];
        // The LinearLayout root is exposed as the public field item.
        this.item = (android.widget.LinearLayout) bindings[0];
        // The root's layout-name tag, already validated by bind, is removed here.
        this.item.setTag(null);
        this.look = (android.widget.LinearLayout) bindings[6];
        this.lookNumber = (android.widget.TextView) bindings[7];
        this.name = (android.widget.TextView) bindings[5];
        this.play = (android.widget.ImageView) bindings[2];
        this.roomName = (android.widget.TextView) bindings[4];
        this.time = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty (bit 0x2) inside the lock and requests a rebind pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2 is handled, and its value must be a LiveGridRecommendAdapter or the cast fails.
     * For other ids it returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 2 :
                setClick((LiveGridRecommendAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Assigns the adapter only; no dirty bit is set and no rebind is requested.
     */
    public void setClick(LiveGridRecommendAdapter Click) {
        this.mClick = Click;
    }
    public LiveGridRecommendAdapter getClick() {
        return mClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemLiveRecommendTwoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses DataBindingUtil so the parent supplies layout params, and it attaches the view when
     * attachToRoot is true.
     */
    public static ItemLiveRecommendTwoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLiveRecommendTwoBinding)android.databinding.DataBindingUtil.<ItemLiveRecommendTwoBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_live_recommend_two, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveRecommendTwoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and then goes through the same tag check as bind.
     */
    public static ItemLiveRecommendTwoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_live_recommend_two, null, false), bindingComponent);
    }
    public static ItemLiveRecommendTwoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must be tagged "layout/item_live_recommend_two_0". Otherwise, including a null tag,
     * a RuntimeException reports the tag found.
     */
    public static ItemLiveRecommendTwoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_live_recommend_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveRecommendTwoBinding(bindingComponent, view);
    }
}
