/*
 * Binds the ppwindows_change_image layout to a ChangeNickImgPopup kept as the click variable, and
 * routes taps on the photo, album and cancel text views to the popup's onMyClick. setClick stores
 * the popup, raises dirty bit 0 and requests a pass, while invalidateAll sets bit 1 alone.
 * executeBindings snapshots and clears the flags. When either bit was set, it wraps the popup in
 * the cached OnClickListenerImpl and installs that single instance on all three views. The bottom,
 * view and viewBg views are looked up by id only and get no bindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.ppWindows.ChangeNickImgPopup;

public class PpwindowsChangeImageBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives the id-only views slots 4, 5 and 6 of the array mapBindings fills; slots 0 to 3 hold
    // the root and the three tagged text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.view_bg, 6);
  }
  // views
  public final TextView album;
  @Nullable
  public final RelativeLayout bottom;
  public final TextView cancel;
  @NonNull
  private final RelativeLayout mboundView0;
  public final TextView photo;
  @Nullable
  public final View view;
  @Nullable
  public final View viewBg;
  // variables
  private ChangeNickImgPopup mClick;
  // listeners
  private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;

  public PpwindowsChangeImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 7 matches the highest slot plus one: 0 to 3 come from binding tags and 4 to 6 come
    // from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.album = (TextView) bindings[2];
    this.album.setTag(null);
    this.bottom = (RelativeLayout) bindings[4];
    this.cancel = (TextView) bindings[3];
    this.cancel.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.photo = (TextView) bindings[1];
    this.photo.setTag(null);
    this.view = (View) bindings[5];
    this.viewBg = (View) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 1 alone still passes the 0x3 checks in executeBindings, so the first pass
        // runs even if click was never set. In that case the listeners are set to null.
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
   * Variable id 2 is the only one accepted; it casts the value to the popup type, so a wrong type
   * throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
          case 2 :
              setClick((ChangeNickImgPopup) variable);
              break;
          default:
              variableSet = false;
              break;
      }
    return variableSet;
  }

  public void setClick(@Nullable ChangeNickImgPopup Click) {
    this.mClick = Click;
      // Bit 0 is ORed in rather than assigned, so a pending bit 1 from invalidateAll is kept.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Notifies observers with id 2, the same id setVariable routes here, and then schedules the
      // binding pass.
      notifyPropertyChanged(2);
      super.requestRebind();
  }
  @Nullable
  public ChangeNickImgPopup getClick() {
    return mClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // The field is read once, so the whole pass works with one popup even if setClick runs
      // meanwhile.
      ChangeNickImgPopup click = mClick;
      android.view.View.OnClickListener clickOnMyClickAndroidViewViewOnClickListener = null;

      // The mask 0x3 accepts either bit. For example, a new binding with setClick called before
      // its first pass holds 0x2 | 0x1 = 0x3, and a later setClick alone gives 0x1. Both results
      // are nonzero.
      if ((dirtyFlags & 0x3L) != 0) {

                  if (click != null) {
                      // read click::onMyClick
                      clickOnMyClickAndroidViewViewOnClickListener = ((mClickOnMyClickAndroidViewViewOnClickListener == null) ? (mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnMyClickAndroidViewViewOnClickListener).setValue(click);
                  }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          // All three views share one listener, so onMyClick receives the tapped view as its only
          // way to tell them apart.
          this.album.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
          this.cancel.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
          this.photo.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
      }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ChangeNickImgPopup value;
    public OnClickListenerImpl setValue(ChangeNickImgPopup value) {
      this.value = value;
      // Returning null for a null popup lets the caller pass the result straight to
      // setOnClickListener, which then removes the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the tap and its view to the popup last given to setValue.
      this.value.onMyClick(arg0); 
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/

  @NonNull
  public static PpwindowsChangeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PpwindowsChangeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
    // DataBindingUtil creates the binding it maps to this layout id, and the cast narrows it to
    // this class.
    return (PpwindowsChangeImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvanix.comrade.R.layout.ppwindows_change_image, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PpwindowsChangeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PpwindowsChangeImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then goes through bind, so the root tag
    // check still applies.
    return bind(inflater.inflate(com.melvanix.comrade.R.layout.ppwindows_change_image, null, false), bindingComponent);
  }
  @NonNull
  public static PpwindowsChangeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PpwindowsChangeImageBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    // The layout's root carries this tag. A view from any other layout is rejected with a
    // RuntimeException showing the tag it had.
    if (!"layout/ppwindows_change_image_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PpwindowsChangeImageBinding(bindingComponent, view);
  }
}
