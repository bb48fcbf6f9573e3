/*
 * Holds typed references to the views of the item_question layout, including a submit button and a
 * RecyclerView, and keeps an adapter of type QuestionAdapter as the click variable. inflate builds
 * the view and bind checks its root tag before the constructor maps the five slots in one pass.
 * The click variable is set through setVariable with id 2 or setClick, and it is only stored.
 * executeBindings clears the dirty mask and binds nothing, so any listener or adapter must be
 * attached through the public fields.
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

public class ItemQuestionBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The four ids take slots 1 to 4; slot 0 is the LinearLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_single_more, 1);
    sViewsWithIds.put(R.id.tv_prompt_text, 2);
    sViewsWithIds.put(R.id.lv_select, 3);
    sViewsWithIds.put(R.id.btn_submit, 4);
  }
  // views
  @NonNull
  public final android.widget.Button btnSubmit;
  @NonNull
  public final android.support.v7.widget.RecyclerView lvSelect;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView tvPromptText;
  @NonNull
  public final android.widget.TextView tvSingleMore;
  // variables
  @Nullable
  private com.melvanix.comrade.page.main.adapter.QuestionAdapter mClick;
  // data binding
  private long mDirtyFlags = -1L;
  public ItemQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 5 slots: root plus four views; changing the layout's ids means changing this count, the map
    // above and the casts together.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.btnSubmit = (android.widget.Button) bindings[4];
    this.lvSelect = (android.support.v7.widget.RecyclerView) bindings[3];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root tag after mapping leaves setRootTag as the only link from the view to this
    // binding.
    this.rootLayout.setTag(null);
    this.tvPromptText = (android.widget.TextView) bindings[2];
    this.tvSingleMore = (android.widget.TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; with no bound expressions it only makes hasPendingBindings
        // true until the next executeBindings.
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
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      switch(variableId) {
        // Id 2 is the click variable; any other id returns false and leaves the binding unchanged.
        case 2 :
          setClick((com.melvanix.comrade.page.main.adapter.QuestionAdapter) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setClick(@Nullable com.melvanix.comrade.page.main.adapter.QuestionAdapter Click) {
    // Stored without setting a dirty bit, so assigning a new adapter does not trigger
    // executeBindings.
    this.mClick = Click;
  }
  @Nullable
  public com.melvanix.comrade.page.main.adapter.QuestionAdapter getClick() {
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
        // The mask is reset but never used, because this layout has no expressions to re-evaluate.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
    return (ItemQuestionBinding)DataBindingUtil.<ItemQuestionBinding>inflate(inflater, R.layout.item_question, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_question, null, false), bindingComponent);
  }
  @NonNull
  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemQuestionBinding bind(@NonNull View view,
      @NonNull DataBindingComponent bindingComponent) {
    // Guards the casts in the constructor: a root from any other layout throws here with its
    // actual tag in the message.
    if (!"layout/item_question_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemQuestionBinding(bindingComponent, view);
  }
}
