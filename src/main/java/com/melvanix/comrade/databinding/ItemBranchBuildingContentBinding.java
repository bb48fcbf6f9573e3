/*
 * Wraps the item_branch_building_content layout, a LinearLayout root holding text views, a
 * NiceVideoPlayer and a RecyclerView, and exposes them as typed fields with no bound variables.
 * Each inflate path reaches the constructor, which has mapBindings fill a thirteen-slot array from
 * the id table and casts every slot to its field, while the root itself stays private.
 * Pending-work state is one long of dirty flags, shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ItemBranchBuildingContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids take slots 1 to 12 and the root owns slot 0, which is why mapBindings is asked
     * for 13 slots. Adding an id here means raising that count too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.party_rl, 2);
        sViewsWithIds.put(R.id.org_name, 3);
        sViewsWithIds.put(R.id.party_time, 4);
        sViewsWithIds.put(R.id.look_number, 5);
        sViewsWithIds.put(R.id.nice_video_player, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.like_rl, 8);
        sViewsWithIds.put(R.id.like_ll, 9);
        sViewsWithIds.put(R.id.like_img, 10);
        sViewsWithIds.put(R.id.like_number, 11);
        sViewsWithIds.put(R.id.comment_rv, 12);
    }
    /**
     * -1L sets every bit, marking the binding dirty from the moment it exists.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RecyclerView commentRv;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView likeImg;
    @NonNull
    public final LinearLayout likeLl;
    @NonNull
    public final TextView likeNumber;
    @NonNull
    public final RelativeLayout likeRl;
    @NonNull
    public final TextView lookNumber;
    /**
     * The root LinearLayout from slot 0. It is private, so callers reach it through getRoot() or
     * through the public child fields.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NiceVideoPlayer niceVideoPlayer;
    @NonNull
    public final TextView orgName;
    @NonNull
    public final RelativeLayout partyRl;
    @NonNull
    public final TextView partyTime;
    @NonNull
    public final TextView title;

    public ItemBranchBuildingContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.nice_video_player sits in slot 6, so bindings[6] is cast to
        // NiceVideoPlayer. The cast throws if the layout holds a different view type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.commentRv = (RecyclerView) bindings[12];
        this.content = (TextView) bindings[7];
        this.likeImg = (ImageView) bindings[10];
        this.likeLl = (LinearLayout) bindings[9];
        this.likeNumber = (TextView) bindings[11];
        this.likeRl = (RelativeLayout) bindings[8];
        this.lookNumber = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping is done. Because bind() checks that tag, the
        // same root cannot be bound a second time.
        this.mboundView0.setTag(null);
        this.niceVideoPlayer = (NiceVideoPlayer) bindings[6];
        this.orgName = (TextView) bindings[3];
        this.partyRl = (RelativeLayout) bindings[2];
        this.partyTime = (TextView) bindings[4];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        // Leaves exactly the 0x1 bit set and requests a rebind, so a new binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Nothing here holds a variable, so every variable id is rejected with false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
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
    @NonNull
    public static ItemBranchBuildingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchBuildingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBranchBuildingContentBinding)DataBindingUtil.<ItemBranchBuildingContentBinding>inflate(inflater, R.layout.item_branch_building_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBranchBuildingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchBuildingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_branch_building_content, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBranchBuildingContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBranchBuildingContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag, including a null tag left
        // by an earlier bind. The message shows that tag.
        if (!"layout/item_branch_building_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBranchBuildingContentBinding(bindingComponent, view);
    }
}
