/*
 * Holds typed references to the views of the item_party_work_search_list row layout, so callers
 * can fill a row without looking views up again. A row comes from inflate. Either DataBindingUtil
 * builds the binding, or the layout is inflated here and passed to bind, which checks the root's
 * tag before running the constructor. The constructor has the base class walk the view tree once
 * into a slot array and copies each slot into a field. The layout declares no variables, so the
 * dirty mask only records that a rebind was asked for, and executeBindings writes nothing to the
 * views.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;

public class ItemPartyWorkSearchListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its slot in the array from mapBindings; slot 0 is not listed because it
    // holds the layout root, which the constructor reads as rlItem.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_nick_img, 1);
    sViewsWithIds.put(R.id.ll_item, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_org, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.rl_voice, 6);
    sViewsWithIds.put(R.id.iv_video, 7);
    sViewsWithIds.put(R.id.voice_anim, 8);
    sViewsWithIds.put(R.id.nineGrid, 9);
    sViewsWithIds.put(R.id.tv_publish_time, 10);
    sViewsWithIds.put(R.id.ll_comment, 11);
    sViewsWithIds.put(R.id.tv_comm_num, 12);
    sViewsWithIds.put(R.id.tv_eye_num, 13);
  }
  // views
  @NonNull
  public final android.widget.ImageView ivNickImg;
  @NonNull
  public final android.widget.ImageView ivVideo;
  @NonNull
  public final android.widget.LinearLayout llComment;
  @NonNull
  public final android.widget.LinearLayout llItem;
  @NonNull
  public final com.lzy.ninegrid.NineGridView nineGrid;
  @NonNull
  public final android.widget.RelativeLayout rlItem;
  @NonNull
  public final android.widget.RelativeLayout rlVoice;
  @NonNull
  public final android.widget.TextView tvCommNum;
  @NonNull
  public final android.widget.TextView tvEyeNum;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvOrg;
  @NonNull
  public final android.widget.TextView tvPublishTime;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.ImageView voiceAnim;
  // data binding
  private long mDirtyFlags = -1L;
  public ItemPartyWorkSearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 14 slots are the root at index 0 plus the 13 ids mapped above, so the casts below must use
    // the same indexes as the sViewsWithIds values.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.ivNickImg = (android.widget.ImageView) bindings[1];
    this.ivVideo = (android.widget.ImageView) bindings[7];
    this.llComment = (android.widget.LinearLayout) bindings[11];
    this.llItem = (android.widget.LinearLayout) bindings[2];
    this.nineGrid = (com.lzy.ninegrid.NineGridView) bindings[9];
    this.rlItem = (android.widget.RelativeLayout) bindings[0];
    // The root's plain tag has already been read by bind and mapBindings, so it is cleared here;
    // setRootTag below then links the root back to this binding.
    this.rlItem.setTag(null);
    this.rlVoice = (android.widget.RelativeLayout) bindings[6];
    this.tvCommNum = (android.widget.TextView) bindings[12];
    this.tvEyeNum = (android.widget.TextView) bindings[13];
    this.tvName = (android.widget.TextView) bindings[3];
    this.tvOrg = (android.widget.TextView) bindings[4];
    this.tvPublishTime = (android.widget.TextView) bindings[10];
    this.tvTitle = (android.widget.TextView) bindings[5];
    this.voiceAnim = (android.widget.ImageView) bindings[8];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this layout uses; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero mask, including the starting -1, counts as pending until executeBindings
        // resets it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so every variableId is refused with false.
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and clears the mask under the same lock invalidateAll uses, so a flag set at the
        // same time is not lost between the read and the reset.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ItemPartyWorkSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPartyWorkSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
    return (ItemPartyWorkSearchListBinding)DataBindingUtil.<ItemPartyWorkSearchListBinding>inflate(inflater, R.layout.item_party_work_search_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemPartyWorkSearchListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPartyWorkSearchListBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root gets no parent layout params, then goes through the tag
    // check in bind.
    return bind(inflater.inflate(R.layout.item_party_work_search_list, null, false), bindingComponent);
  }
  @NonNull
  public static ItemPartyWorkSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPartyWorkSearchListBinding bind(@NonNull View view,
      @NonNull DataBindingComponent bindingComponent) {
    // The constructor's casts assume this layout, so a view with any other tag, for example one
    // from a different layout, is rejected with a RuntimeException that shows the tag found.
    if (!"layout/item_party_work_search_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemPartyWorkSearchListBinding(bindingComponent, view);
  }
}
