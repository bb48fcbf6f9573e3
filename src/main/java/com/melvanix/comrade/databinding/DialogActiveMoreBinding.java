/*
 * Binds the dialog_active_more layout to nine typed view fields and has no data variables. The
 * constructor maps ids to slots, casts each slot, tags the root and calls invalidateAll, and every
 * static inflate and bind method leads to that constructor. Dirty bits are only set and cleared:
 * executeBindings applies nothing, so the fields serve as plain view lookups.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvanix.comrade.R;

public class DialogActiveMoreBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Id-to-slot table for the eight child views; slot 0 is the root RelativeLayout, which is
   * exposed publicly as rlActiveMore.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll, 1);
    sViewsWithIds.put(R.id.rl_all_active, 2);
    sViewsWithIds.put(R.id.iv_all, 3);
    sViewsWithIds.put(R.id.rl_org_active, 4);
    sViewsWithIds.put(R.id.iv_org, 5);
    sViewsWithIds.put(R.id.rl_my_active, 6);
    sViewsWithIds.put(R.id.iv_my, 7);
    sViewsWithIds.put(R.id.iv_active_close, 8);
  }
  // views
  public final ImageView ivActiveClose;
  public final ImageView ivAll;
  public final ImageView ivMy;
  public final ImageView ivOrg;
  public final LinearLayout ll;

  /**
   * Starts at -1, so the new binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;
  public final RelativeLayout rlActiveMore;
  public final RelativeLayout rlAllActive;
  public final RelativeLayout rlMyActive;
  public final RelativeLayout rlOrgActive;
  public DialogActiveMoreBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Nine slots: the root plus indexes 1 to 8 from the table. Any slot whose view type differs
    // from its cast fails during construction.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.ivActiveClose = (ImageView) bindings[8];
    this.ivAll = (ImageView) bindings[3];
    this.ivMy = (ImageView) bindings[7];
    this.ivOrg = (ImageView) bindings[5];
    this.ll = (LinearLayout) bindings[1];
    this.rlActiveMore = (RelativeLayout) bindings[0];
    // Drops the root's layout tag, which bind verified, after the view has been captured.
    this.rlActiveMore.setTag(null);
    this.rlAllActive = (RelativeLayout) bindings[2];
    this.rlMyActive = (RelativeLayout) bindings[6];
    this.rlOrgActive = (RelativeLayout) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, the only bit ever used is 1, which marks a whole-layout invalidation.
        mDirtyFlags = 1L;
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
   * This layout defines no variable ids, so every call returns false and ignores the value.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
        default:
            variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 observable fields to super, so there is never a field change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the pending bits makes hasPendingBindings return false; nothing else runs.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static DialogActiveMoreBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogActiveMoreBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogActiveMoreBinding)DataBindingUtil.<DialogActiveMoreBinding>inflate(inflater, R.layout.dialog_active_more, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DialogActiveMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogActiveMoreBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view stands alone and must pass bind's tag check.
    return bind(inflater.inflate(R.layout.dialog_active_more, null, false), bindingComponent);
  }
  @NonNull
  public static DialogActiveMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogActiveMoreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose plain tag is not this layout's root marker, such as the root of
    // another layout.
    if (!"layout/dialog_active_more_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogActiveMoreBinding(bindingComponent, view);
  }
}
