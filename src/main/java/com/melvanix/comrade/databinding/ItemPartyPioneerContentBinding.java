/*
 * Binds the item_party_pioneer_content layout by collecting its LinearLayout root and twenty-eight
 * id-carrying children into typed final fields. The view types include a RecyclerView for
 * comments, another RecyclerView for images, and two NiceVideoPlayer views. The static id table
 * gives each view a slot in the array that mapBindings fills, and the constructor casts each slot
 * into its field. The inflate and bind overloads all create the binding through the constructor.
 * No variables or observed fields exist, so the dirty-flag cycle is the only binding state.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class ItemPartyPioneerContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers follow the order of the views in this table, not the alphabetical order
        // of the fields below. For example, R.id.party_ll maps to slot 1 and R.id.comment_rv to
        // slot 28.
        sViewsWithIds.put(R.id.party_ll, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.look_number, 4);
        sViewsWithIds.put(R.id.nice_video_player, 5);
        sViewsWithIds.put(R.id.recycler_img, 6);
        sViewsWithIds.put(R.id.name_ll, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.org_name, 9);
        sViewsWithIds.put(R.id.xu_view, 10);
        sViewsWithIds.put(R.id.video_player, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.live_ll, 13);
        sViewsWithIds.put(R.id.live, 14);
        sViewsWithIds.put(R.id.icon, 15);
        sViewsWithIds.put(R.id.live_name, 16);
        sViewsWithIds.put(R.id.live_duty, 17);
        sViewsWithIds.put(R.id.look, 18);
        // Both look_number and live_look_number are mapped, to slots 4 and 19. They are separate
        // fields and separate views.
        sViewsWithIds.put(R.id.live_look_number, 19);
        sViewsWithIds.put(R.id.live_time, 20);
        sViewsWithIds.put(R.id.party_ll_2, 21);
        sViewsWithIds.put(R.id.like_rl, 22);
        sViewsWithIds.put(R.id.like_ll, 23);
        sViewsWithIds.put(R.id.like_img, 24);
        sViewsWithIds.put(R.id.like_number, 25);
        sViewsWithIds.put(R.id.view, 26);
        sViewsWithIds.put(R.id.bar, 27);
        // The largest slot is 28, which is why the constructor asks mapBindings for 29 entries.
        sViewsWithIds.put(R.id.comment_rv, 28);
    }

    // views
    public final TextView bar;
    public final android.support.v7.widget.RecyclerView commentRv;
    public final TextView content;
    public final ImageView icon;
    public final LinearLayout item;
    public final ImageView likeImg;
    public final LinearLayout likeLl;
    public final TextView likeNumber;
    public final RelativeLayout likeRl;
    public final RelativeLayout live;
    public final TextView liveDuty;
    public final LinearLayout liveLl;
    public final TextView liveLookNumber;
    public final TextView liveName;
    public final TextView liveTime;
    public final LinearLayout look;
    public final TextView lookNumber;
    public final TextView name;
    public final LinearLayout nameLl;
    public final NiceVideoPlayer niceVideoPlayer;
    public final TextView orgName;
    public final LinearLayout partyLl;
    public final LinearLayout partyLl2;
    public final android.support.v7.widget.RecyclerView recyclerImg;
    public final TextView time;
    public final TextView title;
    public final NiceVideoPlayer videoPlayer;
    public final View view;
    public final View xuView;

    public ItemPartyPioneerContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // After this walk, any id in the table that is absent from the inflated tree leaves a null
        // in its slot, and the matching field stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.bar = (TextView) bindings[27];
        this.commentRv = (android.support.v7.widget.RecyclerView) bindings[28];
        this.content = (TextView) bindings[12];
        this.icon = (ImageView) bindings[15];
        // Slot 0 is the layout root, which is never in the id table. mapBindings finds it through
        // its layout tag, and the next line clears that tag.
        this.item = (LinearLayout) bindings[0];
        this.item.setTag(null);
        this.likeImg = (ImageView) bindings[24];
        this.likeLl = (LinearLayout) bindings[23];
        this.likeNumber = (TextView) bindings[25];
        this.likeRl = (RelativeLayout) bindings[22];
        this.live = (RelativeLayout) bindings[14];
        this.liveDuty = (TextView) bindings[17];
        this.liveLl = (LinearLayout) bindings[13];
        this.liveLookNumber = (TextView) bindings[19];
        this.liveName = (TextView) bindings[16];
        this.liveTime = (TextView) bindings[20];
        // In this layout look is a LinearLayout container, unlike the ImageView of the same name
        // in item_party_pioneer. The two fields are not interchangeable.
        this.look = (LinearLayout) bindings[18];
        this.lookNumber = (TextView) bindings[4];
        this.name = (TextView) bindings[8];
        this.nameLl = (LinearLayout) bindings[7];
        // niceVideoPlayer (slot 5) and videoPlayer (slot 11) are two separate NiceVideoPlayer
        // instances.
        this.niceVideoPlayer = (NiceVideoPlayer) bindings[5];
        this.orgName = (TextView) bindings[9];
        this.partyLl = (LinearLayout) bindings[1];
        this.partyLl2 = (LinearLayout) bindings[21];
        this.recyclerImg = (android.support.v7.widget.RecyclerView) bindings[6];
        this.time = (TextView) bindings[3];
        this.title = (TextView) bindings[2];
        this.videoPlayer = (NiceVideoPlayer) bindings[11];
        this.view = (View) bindings[26];
        this.xuView = (View) bindings[10];
        setRootTag(root);
        // Setting the flag and requesting a rebind here means hasPendingBindings returns true from
        // construction until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0 counts as clean. The initializer's all-ones value and invalidateAll's 0x1
            // both report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that this layout accepts no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock makes hasPendingBindings return false once this pass has
            // started.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemPartyPioneerContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyPioneerContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from R.layout.item_party_pioneer_content. The
        // cast holds only while that mapping points here.
        return (ItemPartyPioneerContentBinding) DataBindingUtil.inflate(inflater, R.layout.item_party_pioneer_content,
                root, attachToRoot, bindingComponent);
    }

    public static ItemPartyPioneerContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyPioneerContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so the root's layout params are not resolved
        // against a container before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_party_pioneer_content, null, false), bindingComponent);
    }

    public static ItemPartyPioneerContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyPioneerContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag is rejected. This includes a root whose tag was already nulled
        // when an earlier binding was constructed on it.
        if (!"layout/item_party_pioneer_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartyPioneerContentBinding(bindingComponent, view);
    }
}
