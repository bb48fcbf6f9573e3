/*
 * Binds the item_volunteer_content layout to typed view references. A static table gives 29 view
 * ids each a slot, and the constructor walks the inflated tree once through mapBindings, then
 * casts each slot into a public final field. The static inflate and bind methods are the ways to
 * get an instance. The layout declares no variables, so the dirty-flag cycle only records whether
 * a rebind is pending and never writes to a view: invalidateAll sets the flag and executeBindings
 * clears it. Callers fill in the item themselves through fields such as commentRv or tvSubmit.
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

public class ItemVolunteerContentBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so ids use slots 1 to 29 and the constructor asks for 30 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView commentRv;
    public final ImageView ivNoEvery;
    public final ImageView ivTitle;
    public final LinearLayout llActiveTime;
    public final LinearLayout llBottomButton;
    public final LinearLayout llPage1;
    public final LinearLayout llPage2;
    public final LinearLayout llRegistrationTime;
    public final LinearLayout llScene;
    public final LinearLayout llServerType;
    public final LinearLayout llSign;
    public final LinearLayout llWishTime;
    /**
     * The root LinearLayout from slot 0, held only so its tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerSceneImg;
    public final RecyclerView recyclerSupporter;
    public final RelativeLayout rlAllJoinParty;
    public final TextView tvActiveContent;
    public final TextView tvActiveTime;
    public final TextView tvCity;
    public final TextView tvLookMore;
    public final TextView tvOrg;
    public final TextView tvRegistrationTime;
    public final TextView tvSceneContent;
    public final TextView tvServerType;
    public final TextView tvSignTime;
    public final TextView tvSubmit;
    public final TextView tvSupporter;
    public final TextView tvTitle;
    public final TextView tvUpRecord;
    public final TextView tvWishTime;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tv_title maps to 2, so the constructor casts bindings[2] to TextView
        // and stores it as tvTitle. Changing a slot number here means changing the matching cast
        // below.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.tv_org, 4);
        sViewsWithIds.put(R.id.ll_registration_time, 5);
        sViewsWithIds.put(R.id.tv_registration_time, 6);
        sViewsWithIds.put(R.id.ll_active_time, 7);
        sViewsWithIds.put(R.id.tv_active_time, 8);
        sViewsWithIds.put(R.id.ll_wish_time, 9);
        sViewsWithIds.put(R.id.tv_wish_time, 10);
        sViewsWithIds.put(R.id.ll_server_type, 11);
        sViewsWithIds.put(R.id.tv_server_type, 12);
        sViewsWithIds.put(R.id.tv_active_content, 13);
        sViewsWithIds.put(R.id.rl_all_join_party, 14);
        sViewsWithIds.put(R.id.tv_supporter, 15);
        sViewsWithIds.put(R.id.recycler_supporter, 16);
        sViewsWithIds.put(R.id.ll_page1, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
        sViewsWithIds.put(R.id.ll_page2, 19);
        sViewsWithIds.put(R.id.ll_sign, 20);
        sViewsWithIds.put(R.id.tv_sign_time, 21);
        sViewsWithIds.put(R.id.ll_scene, 22);
        sViewsWithIds.put(R.id.tv_scene_content, 23);
        sViewsWithIds.put(R.id.recycler_scene_img, 24);
        sViewsWithIds.put(R.id.iv_no_every, 25);
        sViewsWithIds.put(R.id.ll_bottom_button, 26);
        sViewsWithIds.put(R.id.tv_look_more, 27);
        sViewsWithIds.put(R.id.tv_up_record, 28);
        sViewsWithIds.put(R.id.comment_rv, 29);
    }

    /**
     * Nonzero while a rebind is pending; it is read and written only inside synchronized(this)
     * blocks.
     */
    private long mDirtyFlags;

    public ItemVolunteerContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll at the end of the constructor sets it to
        // 1; either value makes hasPendingBindings return true.
        this.mDirtyFlags = -1;
        // Walks root's view tree once and fills 30 slots: the root in slot 0 and every other view
        // by its id lookup in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        // Each cast must match the view type the layout declares for that id, otherwise
        // construction fails with ClassCastException.
        this.commentRv = (RecyclerView) bindings[29];
        this.ivNoEvery = (ImageView) bindings[25];
        this.ivTitle = (ImageView) bindings[1];
        this.llActiveTime = (LinearLayout) bindings[7];
        this.llBottomButton = (LinearLayout) bindings[26];
        this.llPage1 = (LinearLayout) bindings[17];
        this.llPage2 = (LinearLayout) bindings[19];
        this.llRegistrationTime = (LinearLayout) bindings[5];
        this.llScene = (LinearLayout) bindings[22];
        this.llServerType = (LinearLayout) bindings[11];
        this.llSign = (LinearLayout) bindings[20];
        this.llWishTime = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the string tag that bind() checked, so after construction the static bind check
        // no longer matches this view.
        this.mboundView0.setTag(null);
        this.recyclerSceneImg = (RecyclerView) bindings[24];
        this.recyclerSupporter = (RecyclerView) bindings[16];
        this.rlAllJoinParty = (RelativeLayout) bindings[14];
        this.tvActiveContent = (TextView) bindings[13];
        this.tvActiveTime = (TextView) bindings[8];
        this.tvCity = (TextView) bindings[3];
        this.tvLookMore = (TextView) bindings[27];
        this.tvOrg = (TextView) bindings[4];
        this.tvRegistrationTime = (TextView) bindings[6];
        this.tvSceneContent = (TextView) bindings[23];
        this.tvServerType = (TextView) bindings[12];
        this.tvSignTime = (TextView) bindings[21];
        this.tvSubmit = (TextView) bindings[18];
        this.tvSupporter = (TextView) bindings[15];
        this.tvTitle = (TextView) bindings[2];
        this.tvUpRecord = (TextView) bindings[28];
        this.tvWishTime = (TextView) bindings[10];
        // Links this binding to root so later lookups from the view can return it.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * The lock covers only the flag write; requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout has no variables, so every id is rejected and false tells the caller the value
     * was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so no change ever triggers a rebind from here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag under the lock; with no expressions to evaluate, no view is
     * written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemVolunteerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding through the library's mapper; attachToRoot decides
        // whether the inflated view is added to root.
        return (ItemVolunteerContentBinding) DataBindingUtil.inflate(inflater, R.layout.item_volunteer_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVolunteerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_volunteer_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVolunteerContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVolunteerContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must still carry this layout's string tag; a view from another layout, or one
        // whose tag the constructor already cleared, fails here.
        if ("layout/item_volunteer_content_0".equals(view.getTag())) {
            return new ItemVolunteerContentBinding(bindingComponent, view);
        }
        // The message includes the tag actually found, which shows which layout the view came
        // from.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
