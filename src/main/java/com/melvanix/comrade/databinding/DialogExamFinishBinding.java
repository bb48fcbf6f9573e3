/*
 * Binds the dialog_exam_finish layout to typed fields for a top row, a Chronometer, three text
 * views and a divider view, and has no data variables. The static id table and mapBindings fill a
 * seven-slot array, which the constructor casts into fields; every inflate and bind factory
 * reaches that constructor. executeBindings only clears the dirty bits, so no view here is driven
 * by data.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class DialogExamFinishBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps six child ids to slots 1 to 6; slot 0 is the root LinearLayout, kept private as
   * mboundView0.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.timer, 2);
    sViewsWithIds.put(R.id.tv_photo, 3);
    sViewsWithIds.put(R.id.view_one, 4);
    sViewsWithIds.put(R.id.tv_yes, 5);
    sViewsWithIds.put(R.id.tv_no, 6);
  }
  // views
  public final LinearLayout llTop;

  /**
   * The value -1 marks a new binding as pending; after that, only bit 1 is ever set.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  public final Chronometer timer;
  public final TextView tvNo;
  public final TextView tvPhoto;
  public final TextView tvYes;
  public final View viewOne;
  public DialogExamFinishBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Seven slots: the root plus the six mapped views. Each cast must match the layout's view
    // type.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.llTop = (LinearLayout) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timer = (Chronometer) bindings[2];
    this.tvNo = (TextView) bindings[6];
    this.tvPhoto = (TextView) bindings[3];
    this.tvYes = (TextView) bindings[5];
    this.viewOne = (View) bindings[4];
    setRootTag(root);
    // Marks the binding as pending and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
   * No variable ids exist, so every call returns false.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the bits makes hasPendingBindings return false; there are no bindings to apply.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static DialogExamFinishBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogExamFinishBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogExamFinishBinding)DataBindingUtil.<DialogExamFinishBinding>inflate(inflater, R.layout.dialog_exam_finish, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DialogExamFinishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogExamFinishBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, then checked by bind.
    return bind(inflater.inflate(R.layout.dialog_exam_finish, null, false), bindingComponent);
  }
  @NonNull
  public static DialogExamFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogExamFinishBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException that includes the tag found, for any view not tagged as this
    // layout's root.
    if (!"layout/dialog_exam_finish_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogExamFinishBinding(bindingComponent, view);
  }
}
