/*
 * Wraps an inflated item_live_list_chat layout so callers reach its nine id-bearing child views
 * through final fields and can attach a LiveListAdapter under variable id 2. Every inflate and
 * bind factory ends in the constructor, which maps the view tree once, tags the root and marks the
 * binding dirty. The dirty-flag word is the only mutable state touched by several methods, and
 * each access is synchronized on this instance.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.adapter.LiveListAdapter;

public class ItemLiveListChatBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child id its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    
    public final com.melvanix.comrade.page.live.widget.MultiShapeView chat;
    public final android.widget.TextView duty;
    public final android.widget.RelativeLayout live;
    /**
     * Root LinearLayout, reached through slot 0 rather than an id.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.RelativeLayout noData;
    public final android.widget.ImageView noDataImg;
    public final android.widget.TextView people;
    public final android.widget.TextView roomName;
    public final android.widget.RelativeLayout top;
    private LiveListAdapter mClick;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.chat, 3);
        sViewsWithIds.put(R.id.people, 4);
        sViewsWithIds.put(R.id.room_name, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.duty, 7);
        sViewsWithIds.put(R.id.no_data, 8);
        sViewsWithIds.put(R.id.noData_img, 9);
    }

    public ItemLiveListChatBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 10-element array: the root plus the nine mapped ids. For example, R.id.chat maps
        // to 3, so bindings[3] becomes the MultiShapeView below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chat = (com.melvanix.comrade.page.live.widget.MultiShapeView) bindings[3];
        this.duty = (android.widget.TextView) bindings[7];
        this.live = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout-name tag that bind checked, so the root no longer carries it once
        // bound.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[6];
        this.noData = (android.widget.RelativeLayout) bindings[8];
        this.noDataImg = (android.widget.ImageView) bindings[9];
        this.people = (android.widget.TextView) bindings[4];
        this.roomName = (android.widget.TextView) bindings[5];
        this.top = (android.widget.RelativeLayout) bindings[2];
        // Records this binding on the root so the view can later be resolved back to it.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2 is accepted, and its value must be a LiveListAdapter or the cast throws. Any other
     * id returns false, telling the caller the layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 2 :
                setClick((LiveListAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter; it sets no dirty bit and requests no rebind.
     */
    public void setClick(LiveListAdapter Click) {
        this.mClick = Click;
    }
    public LiveListAdapter getClick() {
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
    public static ItemLiveListChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the parent to DataBindingUtil, which attaches the view only when attachToRoot is
     * true.
     */
    public static ItemLiveListChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLiveListChatBinding)android.databinding.DataBindingUtil.<ItemLiveListChatBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_live_list_chat, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveListChatBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so no container supplies layout params; the result still goes
     * through bind's tag check.
     */
    public static ItemLiveListChatBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_live_list_chat, null, false), bindingComponent);
    }
    public static ItemLiveListChatBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged "layout/item_live_list_chat_0" is accepted. Any other tag, or none,
     * throws with the tag in the message.
     */
    public static ItemLiveListChatBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_live_list_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveListChatBinding(bindingComponent, view);
    }
}
