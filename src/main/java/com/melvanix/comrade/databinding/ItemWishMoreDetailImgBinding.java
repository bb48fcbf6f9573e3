/*
 * Binds the item_wish_more_detail_img layout to a WishMoreDetailImgesAdapter kept as the click
 * variable. The layout's root is also its only bound view, and it is exposed as ivWishFile. Both
 * inflate paths and both bind overloads end in the constructor, which maps the view and then calls
 * invalidateAll to mark the binding dirty and request a pass. executeBindings only takes and
 * clears the dirty flags, so no view property is set from the click variable.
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
import android.widget.ImageView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.wish.adapter.WishMoreDetailImgesAdapter;

public class ItemWishMoreDetailImgBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final ImageView ivWishFile;
  // variables
  private WishMoreDetailImgesAdapter mClick;

  public ItemWishMoreDetailImgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 1 sizes the returned array. Slot 0 always holds the root, so ivWishFile is the
    // root view itself. Both lookup tables are null because no included layout or id-only view is
    // mapped.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.ivWishFile = (ImageView) bindings[0];
    // Clears the tag the layout carried for binding lookup, so the view's tag is free afterwards.
    this.ivWishFile.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every flag with bit 1 alone; any nonzero value keeps hasPendingBindings true
        // until executeBindings zeroes it.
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
   * Accepts only variable id 2, which is cast and passed to setClick; any other id returns false.
   * A value of another type under id 2 throws ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
          case 2 :
              setClick((WishMoreDetailImgesAdapter) variable);
              break;
          default:
              variableSet = false;
              break;
      }
    return variableSet;
  }

  /**
   * Stores the reference only, without touching mDirtyFlags or requesting a pass; getClick hands
   * back the same reference.
   */
  public void setClick(@Nullable WishMoreDetailImgesAdapter Click) {
    this.mClick = Click;
  }
  @Nullable
  public WishMoreDetailImgesAdapter getClick() {
    return mClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags;
      // The flags are snapshotted and zeroed under the lock the other methods use, so bits raised
      // during this pass remain for the next one.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/

  @NonNull
  public static ItemWishMoreDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemWishMoreDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
    return (ItemWishMoreDetailImgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvanix.comrade.R.layout.item_wish_more_detail_img, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemWishMoreDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemWishMoreDetailImgBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.melvanix.comrade.R.layout.item_wish_more_detail_img, null, false), bindingComponent);
  }
  @NonNull
  public static ItemWishMoreDetailImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemWishMoreDetailImgBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    // Only the root of this layout carries this tag. Any other view is refused with a
    // RuntimeException that quotes the tag it found.
    if (!"layout/item_wish_more_detail_img_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemWishMoreDetailImgBinding(bindingComponent, view);
  }
}
