/*
 * Binds the item_party_work layout, whose RelativeLayout root is exposed as rlItem, and fourteen
 * id-carrying children as typed fields. These include a NineGridView and voice and video image
 * views. The constructor takes the views out of the fifteen-slot array that mapBindings fills
 * according to the static id table. Callers get an instance from inflate, which works with or
 * without a parent, or from bind on a view that is already inflated. With no variables declared,
 * the binding cycle only sets and clears one dirty flag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.lzy.ninegrid.NineGridView;

public class ItemPartyWorkBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here match the constructor's indices, for example R.id.nineGrid goes to
        // slot 10 and is cast to NineGridView. Changing a number on one side without the other
        // puts the wrong view into a field.
        sViewsWithIds.put(R.id.iv_nick_img, 1);
        sViewsWithIds.put(R.id.ll_item, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_org, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_voice, 6);
        sViewsWithIds.put(R.id.rl_voice, 7);
        sViewsWithIds.put(R.id.iv_video, 8);
        sViewsWithIds.put(R.id.voice_anim, 9);
        sViewsWithIds.put(R.id.nineGrid, 10);
        sViewsWithIds.put(R.id.tv_publish_time, 11);
        sViewsWithIds.put(R.id.ll_comment, 12);
        sViewsWithIds.put(R.id.tv_comm_num, 13);
        // The highest slot, 14, means mapBindings needs 15 entries, one extra for the root at slot
        // 0.
        sViewsWithIds.put(R.id.tv_eye_num, 14);
    }

    // views
    public final ImageView ivNickImg;
    public final ImageView ivVideo;
    public final LinearLayout llComment;
    public final LinearLayout llItem;
    public final LinearLayout llVoice;
    public final NineGridView nineGrid;
    public final RelativeLayout rlItem;
    public final RelativeLayout rlVoice;
    public final TextView tvCommNum;
    public final TextView tvEyeNum;
    public final TextView tvName;
    public final TextView tvOrg;
    public final TextView tvPublishTime;
    public final TextView tvTitle;
    public final ImageView voiceAnim;

    public ItemPartyWorkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings sets each slot to the view whose id matches the table. The root goes to slot
        // 0, and views that are not listed get no slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivNickImg = (ImageView) bindings[1];
        this.ivVideo = (ImageView) bindings[8];
        this.llComment = (LinearLayout) bindings[12];
        this.llItem = (LinearLayout) bindings[2];
        this.llVoice = (LinearLayout) bindings[6];
        this.nineGrid = (NineGridView) bindings[10];
        this.rlItem = (RelativeLayout) bindings[0];
        // rlItem is the root, slot 0. Nulling its tag removes the layout marker, and setRootTag
        // then records this binding on the same view.
        this.rlItem.setTag(null);
        this.rlVoice = (RelativeLayout) bindings[7];
        this.tvCommNum = (TextView) bindings[13];
        this.tvEyeNum = (TextView) bindings[14];
        this.tvName = (TextView) bindings[3];
        this.tvOrg = (TextView) bindings[4];
        this.tvPublishTime = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[5];
        this.voiceAnim = (ImageView) bindings[9];
        setRootTag(root);
        // When this runs, mDirtyFlags already holds all ones from its initializer. The call resets
        // it to 0x1 and queues a rebind.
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
            // A non-zero flag means a rebind is queued. The flag stays set until executeBindings
            // zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are defined for item_party_work, so this returns false for all of them.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect of a pass, because this layout has no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemPartyWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
        // params.
        return (ItemPartyWorkBinding) DataBindingUtil.inflate(inflater, R.layout.item_party_work, root, attachToRoot,
                bindingComponent);
    }

    public static ItemPartyWorkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyWorkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's layout params are not resolved against any container.
        return bind(inflater.inflate(R.layout.item_party_work, null, false), bindingComponent);
    }

    public static ItemPartyWorkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyWorkBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an untouched item_party_work root passes this check. Binding the same root a second
        // time fails, because the constructor has already cleared its tag.
        if (!"layout/item_party_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartyWorkBinding(bindingComponent, view);
    }
}
