/*
 * Binds the ppwindows_main_go_community_publish layout to a GoCommunityPublishPopup kept as the
 * click variable, and routes taps on the text, photo and cancel views to the popup's onMyClick.
 * setClick raises dirty bit 0 and requests a pass, while invalidateAll sets bit 1 alone.
 * executeBindings snapshots and clears the flags, and when either bit was present it installs one
 * cached OnClickListenerImpl, wrapping the current popup, on all three views. The bottom layout is
 * found by id only and receives no binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.ppWindows.GoCommunityPublishPopup;

public class PpwindowsMainGoCommunityPublishBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only bottom is resolved by id, into slot 4; slots 0 to 3 are the root and the three tagged
    // views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom, 4);
  }
  // views
  @Nullable
  public final LinearLayout bottom;
  public final TextView cancel;
  @NonNull
  private final RelativeLayout mboundView0;
  @Nullable
  public final LinearLayout photo;
  @Nullable
  public final LinearLayout text;
  // variables
  private GoCommunityPublishPopup mClick;
  // listeners
  private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;

  public PpwindowsMainGoCommunityPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 5 is the highest slot, 4, plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.bottom = (LinearLayout) bindings[4];
    this.cancel = (TextView) bindings[3];
    // Clears the binding-lookup tag the layout put on this view.
    this.cancel.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.photo = (LinearLayout) bindings[2];
    this.photo.setTag(null);
    this.text = (LinearLayout) bindings[1];
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 1 makes the first pass run through the 0x3 checks even with no popup
        // set, which leaves all three views with a null listener.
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
   * Only id 2 is recognised, cast to the popup type and passed to setClick; other ids return
   * false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
          case 2 :
              setClick((GoCommunityPublishPopup) variable);
              break;
          default:
              variableSet = false;
              break;
      }
    return variableSet;
  }

  public void setClick(@Nullable GoCommunityPublishPopup Click) {
    this.mClick = Click;
      synchronized(this) {
          // The bit is ORed so that an invalidate still pending from bit 1 is not lost.
          mDirtyFlags |= 0x1L;
      }
      // Id 2 here is the same id setVariable uses for click; observers hear of the change before
      // the pass is scheduled.
      notifyPropertyChanged(2);
      super.requestRebind();
  }
  @Nullable
  public GoCommunityPublishPopup getClick() {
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
      // A single read keeps the pass consistent if setClick is called concurrently.
      GoCommunityPublishPopup click = mClick;
      android.view.View.OnClickListener clickOnMyClickAndroidViewViewOnClickListener = null;

      // Passes when bit 0 (click changed) or bit 1 (full invalidate) is set. For example, flags
      // 0x1 give 0x1 & 0x3 = 1, while 0x0 skips both blocks and leaves the listeners as they were.
      if ((dirtyFlags & 0x3L) != 0) {

                  if (click != null) {
                      // read click::onMyClick
                      clickOnMyClickAndroidViewViewOnClickListener = ((mClickOnMyClickAndroidViewViewOnClickListener == null) ? (mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnMyClickAndroidViewViewOnClickListener).setValue(click);
                  }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          // The three views share one listener, so onMyClick gets the tapped view as its argument
          // to tell them apart.
          this.cancel.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
          this.photo.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
          this.text.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
      }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private GoCommunityPublishPopup value;
    public OnClickListenerImpl setValue(GoCommunityPublishPopup value) {
      this.value = value;
      // A null popup yields a null return, which makes setOnClickListener drop any listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Hands the tapped view to the popup most recently set through setValue.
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
  public static PpwindowsMainGoCommunityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PpwindowsMainGoCommunityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil creating the binding registered for this layout id.
    return (PpwindowsMainGoCommunityPublishBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvanix.comrade.R.layout.ppwindows_main_go_community_publish, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PpwindowsMainGoCommunityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PpwindowsMainGoCommunityPublishBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
    // Inflates detached from any parent and then calls bind, so the root tag is checked here too.
    return bind(inflater.inflate(com.melvanix.comrade.R.layout.ppwindows_main_go_community_publish, null, false), bindingComponent);
  }
  @NonNull
  public static PpwindowsMainGoCommunityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PpwindowsMainGoCommunityPublishBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    // The tag identifies this layout's root. Any other view throws a RuntimeException naming the
    // tag it carried.
    if (!"layout/ppwindows_main_go_community_publish_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PpwindowsMainGoCommunityPublishBinding(bindingComponent, view);
  }
}
