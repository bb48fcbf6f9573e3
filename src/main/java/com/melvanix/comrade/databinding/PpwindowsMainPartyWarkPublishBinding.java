/*
 * Binds the ppwindows_main_party_wark_publish layout to a PartyWarkPublishPopup kept as the click
 * variable, and routes taps on the text, voice and cancel views to the popup's onMyClick. setClick
 * stores the popup, raises dirty bit 0 and requests a pass, while invalidateAll sets bit 1 alone.
 * executeBindings snapshots and clears the flags, and if either bit was set it puts a single
 * cached OnClickListenerImpl, wrapping the popup, on all three views. The bottom layout is only
 * looked up by id.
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
import com.melvanix.comrade.ppWindows.PartyWarkPublishPopup;

public class PpwindowsMainPartyWarkPublishBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // bottom takes slot 4 by id, after the root and the three tagged views in slots 0 to 3.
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
  public final LinearLayout text;
  @Nullable
  public final LinearLayout voice;
  // variables
  private PartyWarkPublishPopup mClick;
  // listeners
  private OnClickListenerImpl mClickOnMyClickAndroidViewViewOnClickListener;

  public PpwindowsMainPartyWarkPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 5 covers slots 0 to 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.bottom = (LinearLayout) bindings[4];
    this.cancel = (TextView) bindings[3];
    this.cancel.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text = (LinearLayout) bindings[1];
    // Removes the tag used for binding lookup so the view's tag is free.
    this.text.setTag(null);
    this.voice = (LinearLayout) bindings[2];
    this.voice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone forces the first pass through the 0x3 checks even before any popup is set,
        // so the listeners start out null.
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
   * Id 2 is the only accepted variable and is cast to the popup type; unknown ids return false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
          case 2 :
              setClick((PartyWarkPublishPopup) variable);
              break;
          default:
              variableSet = false;
              break;
      }
    return variableSet;
  }

  public void setClick(@Nullable PartyWarkPublishPopup Click) {
    this.mClick = Click;
      synchronized(this) {
          // ORing keeps bit 1 if a full invalidate is still pending.
          mDirtyFlags |= 0x1L;
      }
      // Observers are told of id 2, the id setVariable maps to click, before the pass is
      // requested.
      notifyPropertyChanged(2);
      super.requestRebind();
  }
  @Nullable
  public PartyWarkPublishPopup getClick() {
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
      // The field is read once so that all three views get the same popup within this pass.
      PartyWarkPublishPopup click = mClick;
      android.view.View.OnClickListener clickOnMyClickAndroidViewViewOnClickListener = null;

      // Either bit satisfies the mask. For example, invalidateAll followed by setClick before the
      // pass leaves 0x3, and a second setClick after the pass leaves 0x1.
      if ((dirtyFlags & 0x3L) != 0) {

                  if (click != null) {
                      // read click::onMyClick
                      clickOnMyClickAndroidViewViewOnClickListener = ((mClickOnMyClickAndroidViewViewOnClickListener == null) ? (mClickOnMyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnMyClickAndroidViewViewOnClickListener).setValue(click);
                  }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          // One listener serves all three views, and onMyClick receives the tapped view to
          // distinguish them.
          this.cancel.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
          this.text.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
          this.voice.setOnClickListener(clickOnMyClickAndroidViewViewOnClickListener);
      }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private PartyWarkPublishPopup value;
    public OnClickListenerImpl setValue(PartyWarkPublishPopup value) {
      this.value = value;
      // Returns null for a null popup, so the caller's setOnClickListener clears the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the tapped view to the popup given in the most recent setValue.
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
  public static PpwindowsMainPartyWarkPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PpwindowsMainPartyWarkPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding tied to this layout id, so the cast to this class holds.
    return (PpwindowsMainPartyWarkPublishBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvanix.comrade.R.layout.ppwindows_main_party_wark_publish, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PpwindowsMainPartyWarkPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PpwindowsMainPartyWarkPublishBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and not attached, then bind checks its root tag.
    return bind(inflater.inflate(com.melvanix.comrade.R.layout.ppwindows_main_party_wark_publish, null, false), bindingComponent);
  }
  @NonNull
  public static PpwindowsMainPartyWarkPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PpwindowsMainPartyWarkPublishBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    // Only this layout's root has this tag. Any other view raises a RuntimeException that shows
    // its actual tag.
    if (!"layout/ppwindows_main_party_wark_publish_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PpwindowsMainPartyWarkPublishBinding(bindingComponent, view);
  }
}
