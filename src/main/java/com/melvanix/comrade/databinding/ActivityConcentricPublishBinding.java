/*
 * Binds the publish layout to typed fields: a text input, a picture list, share preview parts, and
 * a position row. The static id table assigns slots 1 to 12, and the constructor pulls the 13-slot
 * array from mapBindings and casts each entry into its field. The static inflate and bind methods
 * build instances, and bind refuses any view whose tag is not this layout's marker. A dirty-flag
 * word guarded by the instance lock links invalidateAll, hasPendingBindings and executeBindings.
 * The stored click handler does not feed any view update.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;

public class ActivityConcentricPublishBinding extends ViewDataBinding {

    /**
     * No sub-layouts are included, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each put assigns a view id its slot; mapBindings uses these slots to place the found
        // views into the array read by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_input_content, 1);
        sViewsWithIds.put(R.id.rl_pic_video_share, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.rl_share_pic, 4);
        sViewsWithIds.put(R.id.iv_share_pic, 5);
        sViewsWithIds.put(R.id.rl_share_content, 6);
        sViewsWithIds.put(R.id.iv_share_img, 7);
        sViewsWithIds.put(R.id.tv_share_title, 8);
        sViewsWithIds.put(R.id.top_line, 9);
        sViewsWithIds.put(R.id.rl_position, 10);
        sViewsWithIds.put(R.id.iv_position, 11);
        sViewsWithIds.put(R.id.tv_position, 12);
    }

    /**
     * The fields are final and set once from the bindings array, so they point at the same views
     * for the binding's whole life.
     */
    @NonNull
    public final EditText etInputContent;
    @NonNull
    public final ImageView ivPosition;
    @NonNull
    public final ImageView ivShareImg;
    @NonNull
    public final ImageView ivSharePic;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlPicVideoShare;
    @NonNull
    public final RelativeLayout rlPosition;
    @NonNull
    public final RelativeLayout rlShareContent;
    @NonNull
    public final RelativeLayout rlSharePic;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvShareTitle;
    // variables
    private ConcentricPublishActivity mClick;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Fills every field before clearing the root tag and scheduling the first pass; invalidateAll
     * comes last so the pass never sees unset fields.
     */
    public ActivityConcentricPublishBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 13 slots, one more than the highest table index (12), so bindings[12] for the position
        // text is in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etInputContent = (EditText) bindings[1];
        this.ivPosition = (ImageView) bindings[11];
        this.ivShareImg = (ImageView) bindings[7];
        this.ivSharePic = (ImageView) bindings[5];
        // Slot 0 is the root; nulling its tag drops the marker string that bind checks, so this
        // view cannot be bound a second time.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        this.rlPicVideoShare = (RelativeLayout) bindings[2];
        this.rlPosition = (RelativeLayout) bindings[10];
        this.rlShareContent = (RelativeLayout) bindings[6];
        this.rlSharePic = (RelativeLayout) bindings[4];
        this.topLine = (View) bindings[9];
        this.tvPosition = (TextView) bindings[12];
        this.tvShareTitle = (TextView) bindings[8];
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Requests the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock serialises this write with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any set bit: both -1 and 0x2 are nonzero, so this is true until a pass
        // resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 2, which is cast to the publish activity type; a wrong type throws
        // ClassCastException, a null is stored, and other ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setClick((com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps the reference only; nothing is marked dirty and no rebind is requested.
     */
    public void setClick(@Nullable ConcentricPublishActivity Click) {
        this.mClick = Click;
    }
    @Nullable
    public ConcentricPublishActivity getClick() {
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
    @NonNull
    public static ActivityConcentricPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the publish layout resource and hands back its binding, cast to
        // this type.
        return (ActivityConcentricPublishBinding) DataBindingUtil.<ActivityConcentricPublishBinding>inflate(inflater, R.layout.activity_concentric_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConcentricPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_concentric_publish, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConcentricPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcentricPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException carrying the found tag when the view's tag is null or belongs
        // to another layout.
        if (!"layout/activity_concentric_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConcentricPublishBinding(bindingComponent, view);
    }
}
