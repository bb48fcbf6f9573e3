/*
 * Binds the item_live_list_video_content layout: the LinearLayout root and nine child views become
 * final fields, and a LiveListGridAdapter can be stored under variable id 2. All static factories
 * reach the constructor, which resolves views by id once, tags the root and sets the dirty flags.
 * The flags are read and written only while holding this instance's lock, and executeBindings
 * clears them without touching any view.
 */
package com.melvanix.comrade.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.adapter.LiveListGridAdapter;

public class ItemLiveListVideoContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Child id to array slot. Slot 0 stays free for the root, hence slots 1 through 9.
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
    private LiveListGridAdapter mClick;

    /**
     * All bits set at start, so the binding counts as pending from the moment it exists.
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

    public ItemLiveListVideoContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns ten entries: the root at index 0 and each id at its mapped slot. For example,
        // R.id.look_number maps to 7, so bindings[7] is cast to TextView for lookNumber.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chat = (com.melvanix.comrade.page.live.widget.MultiShapeView) bindings[1];
        this.good = (android.widget.LinearLayout) bindings[8];
        this.goodNumber = (android.widget.TextView) bindings[9];
        // Unlike the other views, the root is exposed publicly as item.
        this.item = (android.widget.LinearLayout) bindings[0];
        // Removes the layout-name tag that bind validated before this binding claims the root.
        this.item.setTag(null);
        this.look = (android.widget.LinearLayout) bindings[6];
        this.lookNumber = (android.widget.TextView) bindings[7];
        this.name = (android.widget.TextView) bindings[5];
        this.play = (android.widget.ImageView) bindings[2];
        this.roomName = (android.widget.TextView) bindings[4];
        this.time = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves only bit 0x2 set and queues a rebind.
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
                // Any set bit means work is pending, from construction until executeBindings
                // zeroes the word.
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 expects a LiveListGridAdapter; a value of another type throws ClassCastException.
     * Unknown ids return false rather than throwing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 2 :
                setClick((LiveListGridAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Stores the adapter without marking anything dirty, so no rebind is queued.
     */
    public void setClick(LiveListGridAdapter Click) {
        this.mClick = Click;
    }
    public LiveListGridAdapter getClick() {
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
    public static ItemLiveListVideoContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates with the given parent and returns the binding it creates for this
     * layout.
     */
    public static ItemLiveListVideoContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLiveListVideoContentBinding)android.databinding.DataBindingUtil.<ItemLiveListVideoContentBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_live_list_video_content, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveListVideoContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent means the root gets no layout params from any container; bind then validates
     * the tag.
     */
    public static ItemLiveListVideoContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_live_list_video_content, null, false), bindingComponent);
    }
    public static ItemLiveListVideoContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Requires the root tag "layout/item_live_list_video_content_0". A view from another layout,
     * or one with no tag, gets a RuntimeException naming the tag it had.
     */
    public static ItemLiveListVideoContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_live_list_video_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveListVideoContentBinding(bindingComponent, view);
    }
}
