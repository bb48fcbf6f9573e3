/*
 * Binds the item_party_pioneer layout, whose RelativeLayout root is kept private, by exposing
 * eleven id-carrying children as typed fields. The constructor reads the children out of the
 * twelve-slot array that mapBindings fills from the static id table. The static inflate and bind
 * overloads reach the constructor either through DataBindingUtil or directly through bind. The
 * binding has no variables, so rebinding only moves one dirty flag.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class ItemPartyPioneerBinding extends ViewDataBinding {

    /**
     * A null value here means the layout contains no include tags, so no slots are filled with
     * nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_rl, 1);
        sViewsWithIds.put(R.id.item_img, 2);
        sViewsWithIds.put(R.id.video_player, 3);
        sViewsWithIds.put(R.id.statue_img, 4);
        sViewsWithIds.put(R.id.statue_tv, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.look, 8);
        sViewsWithIds.put(R.id.look_num, 9);
        sViewsWithIds.put(R.id.comment, 10);
        sViewsWithIds.put(R.id.comment_num, 11);
    }

    // views
    public final ImageView comment;
    public final TextView commentNum;
    public final RelativeLayout imgRl;
    public final ImageView itemImg;
    public final ImageView look;
    public final TextView lookNum;
    private final RelativeLayout mboundView0;
    public final ImageView statueImg;
    public final TextView statueTv;
    public final TextView time;
    public final TextView title;
    public final ImageView videoPlayer;

    public ItemPartyPioneerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size is 12: eleven id slots from 1 to 11, plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.comment = (ImageView) bindings[10];
        this.commentNum = (TextView) bindings[11];
        this.imgRl = (RelativeLayout) bindings[1];
        this.itemImg = (ImageView) bindings[2];
        this.look = (ImageView) bindings[8];
        this.lookNum = (TextView) bindings[9];
        // The root has no public field; callers reach it through getRoot(). Its tag is nulled
        // after the layout marker has been consumed.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statueImg = (ImageView) bindings[4];
        this.statueTv = (TextView) bindings[5];
        this.time = (TextView) bindings[7];
        this.title = (TextView) bindings[6];
        this.videoPlayer = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses. Any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemPartyPioneerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyPioneerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. DataBindingUtil selects
        // this class from the layout id, so the cast holds for this layout.
        return (ItemPartyPioneerBinding) DataBindingUtil.inflate(inflater, R.layout.item_party_pioneer, root,
                attachToRoot, bindingComponent);
    }

    public static ItemPartyPioneerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyPioneerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the view is inflated standalone. bind then checks
        // that its tag marks it as this layout's root.
        return bind(inflater.inflate(R.layout.item_party_pioneer, null, false), bindingComponent);
    }

    public static ItemPartyPioneerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyPioneerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or a root whose tag was already cleared when an earlier
        // binding was made, throws here. Call bind only once per inflated root.
        if (!"layout/item_party_pioneer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartyPioneerBinding(bindingComponent, view);
    }
}
