/*
 * Binds the wish-publishing layout to typed view fields and holds one optional WishPublishActivity
 * variable. The static block maps each view id to an array index; the constructor asks mapBindings
 * for 15 slots, casts each slot to its field, tags the root and calls invalidateAll. Every inflate
 * and bind factory ends in the constructor, either through DataBindingUtil or after a tag check. A
 * long of dirty bits, guarded by the binding's own lock, records pending work; executeBindings
 * only reads and clears it, because no view property here depends on the variable.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.wish.activity.WishPublishActivity;

public class ActivityWishPublishBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its index in the array that mapBindings returns; index 0 belongs to the
   * root, which has no entry here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_input_content, 1);
    sViewsWithIds.put(R.id.v_et_line, 2);
    sViewsWithIds.put(R.id.tv_type_title, 3);
    sViewsWithIds.put(R.id.rl_type_pic, 4);
    sViewsWithIds.put(R.id.iv_type_pic, 5);
    sViewsWithIds.put(R.id.rl_type_video, 6);
    sViewsWithIds.put(R.id.iv_type_video, 7);
    sViewsWithIds.put(R.id.recycler, 8);
    sViewsWithIds.put(R.id.recycler1, 9);
    sViewsWithIds.put(R.id.recycler2, 10);
    sViewsWithIds.put(R.id.top_line, 11);
    sViewsWithIds.put(R.id.rl_position, 12);
    sViewsWithIds.put(R.id.iv_position, 13);
    sViewsWithIds.put(R.id.tv_position, 14);
  }
  // views
  public final EditText etInputContent;
  public final ImageView ivPosition;
  public final ImageView ivTypePic;
  public final ImageView ivTypeVideo;
  // variables
  private WishPublishActivity mClick;

  /**
   * Starts with every bit set, so a new binding counts as pending; invalidateAll later replaces
   * this with the single value 2.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;
  public final RecyclerView recycler;
  public final RecyclerView recycler1;
  public final RecyclerView recycler2;
  public final RelativeLayout rlPosition;
  public final RelativeLayout rlTypePic;
  public final RelativeLayout rlTypeVideo;
  public final View topLine;
  public final TextView tvPosition;
  public final TextView tvTypeTitle;
  public final View vEtLine;
  public ActivityWishPublishBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The count 15 covers the root at index 0 plus the mapped indexes 1 to 14. Each cast below
    // must match the view type in the layout, or construction fails with a ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.etInputContent = (EditText) bindings[1];
    this.ivPosition = (ImageView) bindings[13];
    this.ivTypePic = (ImageView) bindings[5];
    this.ivTypeVideo = (ImageView) bindings[7];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's layout tag, which bind checked, now that the view has been captured.
    this.mboundView0.setTag(null);
    this.recycler = (RecyclerView) bindings[8];
    this.recycler1 = (RecyclerView) bindings[9];
    this.recycler2 = (RecyclerView) bindings[10];
    this.rlPosition = (RelativeLayout) bindings[12];
    this.rlTypePic = (RelativeLayout) bindings[4];
    this.rlTypeVideo = (RelativeLayout) bindings[6];
    this.topLine = (View) bindings[11];
    this.tvPosition = (TextView) bindings[14];
    this.tvTypeTitle = (TextView) bindings[3];
    this.vEtLine = (View) bindings[2];
    setRootTag(root);
    // Runs last, so any scheduled rebind sees every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit reports work pending until executeBindings clears it; this includes the
        // initial -1 and the 2 set by invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only variable id 2 and casts the value to WishPublishActivity, so a value of another
   * type throws ClassCastException. Any other id returns false and leaves state unchanged.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
    case 2 :
			setClick((WishPublishActivity) variable);
      break;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only, without setting a dirty bit or requesting a rebind; executeBindings
   * reads nothing from it.
   */
  public void setClick(@Nullable WishPublishActivity Click) {

    this.mClick = Click;
  }

  public WishPublishActivity getClick() {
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
        // The snapshot and the reset happen together under the lock, so bits set during a rebind
        // are kept for the next pass. The snapshot has no further use because no view is bound to
        // data.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityWishPublishBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWishPublishBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds this binding for it, attaching to root only
    // when attachToRoot is true.
    return (ActivityWishPublishBinding)DataBindingUtil.<ActivityWishPublishBinding>inflate(inflater, R.layout.activity_wish_publish, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWishPublishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWishPublishBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent's layout params apply, and then passes through bind
    // and its tag check.
    return bind(inflater.inflate(R.layout.activity_wish_publish, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityWishPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWishPublishBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The plain tag must be this layout's root marker. Any other view throws here, including one
    // already bound, whose plain tag was cleared by an earlier constructor.
    if (!"layout/activity_wish_publish_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWishPublishBinding(bindingComponent, view);
  }
}
