/*
 * Binds the dialog_audience_chat layout and routes clicks on the cancel and muteThe text views to
 * an AudienceDialog. setClick stores the dialog, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then wraps the dialog in two reusable listener objects and installs them, or
 * installs null when no dialog is set. Bit 0x2 marks a full invalidation, and the binding's lock
 * guards the bits that setters and the rebind share. Every inflate and bind factory ends in the
 * constructor.
 */
package com.melvanix.comrade.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.live.dialog.AudienceDialog;

public class DialogAudienceChatBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only name is located through this table; the constructor reads cancel and muteThe from slots
    // 2 and 1 and clears their tags as bound views.
    sViewsWithIds.put(R.id.name, 3);
  }
  // views
  public final TextView cancel;
  public final TextView muteThe;
  public final TextView name;
  // variables
  private AudienceDialog mClick;
  // listeners
  private OnClickListenerImpl mClickCancelAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mClickMuteTheAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 tracks the click variable and bit 0x2 a full invalidation; the initial -1 sets both.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  public DialogAudienceChatBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.cancel = (TextView) bindings[2];
    // Clears the tags on the views that will receive listeners, after they are captured.
    this.cancel.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.muteThe = (TextView) bindings[1];
    this.muteThe.setTag(null);
    this.name = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidation bit; executeBindings tests the mask 0x3, so this bit alone
        // refreshes both listeners.
        mDirtyFlags = 2L;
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
    // Id 2 is the click variable, and notifyPropertyChanged in setClick uses the same id. Other
    // ids return false.
    case 2 :
			setClick((AudienceDialog) variable);
      break;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable AudienceDialog Click) {

    this.mClick = Click;
    synchronized(this) {
        // The OR keeps any pending invalidation bit; for example, flags of 0x2 become 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // Schedules executeBindings, which installs listeners for the new value.
    super.requestRebind();
  }

  public AudienceDialog getClick() {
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
        // Read and reset under the lock, so bits set during this pass wait for the next one.
        mDirtyFlags = 0;
    }
        android.view.View.OnClickListener clickCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickMuteTheAndroidViewViewOnClickListener = null;
        // A local copy, so both listeners are built from one value.
        com.melvanix.comrade.page.live.dialog.AudienceDialog click = mClick;

        // Worked case: after setClick(d) on a settled binding the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so listeners are built for d. The initial -1 also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // When click is null, both listener locals stay null, so the views below lose
                // their click handlers.
                if (click != null) {
                    // read click::cancel
                    clickCancelAndroidViewViewOnClickListener = (((mClickCancelAndroidViewViewOnClickListener == null) ? (mClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickCancelAndroidViewViewOnClickListener).setValue(click));
                    // read click::muteThe
                    clickMuteTheAndroidViewViewOnClickListener = (((mClickMuteTheAndroidViewViewOnClickListener == null) ? (mClickMuteTheAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickMuteTheAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Uses the same mask, so a null click clears the handlers instead of leaving the previous
        // dialog's listeners in place.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancel.setOnClickListener(clickCancelAndroidViewViewOnClickListener);
            this.muteThe.setOnClickListener(clickMuteTheAndroidViewViewOnClickListener);
        }
  }
  @NonNull
  public static DialogAudienceChatBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogAudienceChatBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogAudienceChatBinding)DataBindingUtil.<DialogAudienceChatBinding>inflate(inflater, R.layout.dialog_audience_chat, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DialogAudienceChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogAudienceChatBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.dialog_audience_chat, null, false), bindingComponent);
  }
  @NonNull
  public static DialogAudienceChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogAudienceChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/dialog_audience_chat_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogAudienceChatBinding(bindingComponent, view);
  }
  /**
   * Forwards each click to AudienceDialog.cancel. setValue returns null for a null dialog, so
   * executeBindings installs null instead of a listener with no target.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AudienceDialog value;
    public OnClickListenerImpl setValue(AudienceDialog value) {
        this.value = value;
        return value == null ? null : this;
    }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
  /**
   * Follows the same pattern as OnClickListenerImpl but forwards clicks to muteThe.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AudienceDialog value;
    public OnClickListenerImpl1 setValue(AudienceDialog value) {
        this.value = value;
        return value == null ? null : this;
    }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.muteThe(arg0); 
        }
    }
}
