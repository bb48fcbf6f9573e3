/*
 * Holds typed references to the views of the item_question_answer layout and keeps one variable,
 * an adapter of type QuestionAnswerAdapter, exposed as click. The views come from one mapBindings
 * pass in the constructor, which only runs after bind has checked the root's layout tag. The click
 * variable arrives through setVariable with id 2 or through setClick, and it is stored but not
 * applied to any view. The dirty mask only marks a requested rebind, and executeBindings clears it
 * without touching the views, so listeners for these views must be set on the public fields
 * directly.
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

public class ItemQuestionAnswerBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 10 follow this order; slot 0 is the RelativeLayout root and has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.answer_img, 1);
    sViewsWithIds.put(R.id.answer, 2);
    sViewsWithIds.put(R.id.comment, 3);
    sViewsWithIds.put(R.id.question_number, 4);
    sViewsWithIds.put(R.id.question_yes, 5);
    sViewsWithIds.put(R.id.question_no, 6);
    sViewsWithIds.put(R.id.question_probability, 7);
    sViewsWithIds.put(R.id.repair_question, 8);
    sViewsWithIds.put(R.id.go, 9);
    sViewsWithIds.put(R.id.anim, 10);
  }
  // views
  @NonNull
  public final android.widget.ImageView anim;
  @NonNull
  public final android.widget.TextView answer;
  @NonNull
  public final android.widget.ImageView answerImg;
  @NonNull
  public final android.widget.TextView comment;
  @NonNull
  public final android.widget.TextView go;
  /**
   * Private because only the constructor needs the root, to clear its tag; callers reach it
   * through getRoot of the base class.
   */
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.TextView questionNo;
  @NonNull
  public final android.widget.TextView questionNumber;
  @NonNull
  public final android.widget.TextView questionProbability;
  @NonNull
  public final android.widget.TextView questionYes;
  @NonNull
  public final android.widget.TextView repairQuestion;
  // variables
  @Nullable
  private com.melvanix.comrade.login.adapter.QuestionAnswerAdapter mClick;
  // data binding
  private long mDirtyFlags = -1L;
  public ItemQuestionAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 11 slots: the root plus the ten ids in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.anim = (android.widget.ImageView) bindings[10];
    this.answer = (android.widget.TextView) bindings[2];
    this.answerImg = (android.widget.ImageView) bindings[1];
    this.comment = (android.widget.TextView) bindings[3];
    this.go = (android.widget.TextView) bindings[9];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's tag was only needed by bind to recognise the layout, so it is cleared once the
    // slots are filled.
    this.rootLayout.setTag(null);
    this.questionNo = (android.widget.TextView) bindings[6];
    this.questionNumber = (android.widget.TextView) bindings[4];
    this.questionProbability = (android.widget.TextView) bindings[7];
    this.questionYes = (android.widget.TextView) bindings[5];
    this.repairQuestion = (android.widget.TextView) bindings[8];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind; bit 0x1 is left free for the click variable, though
        // setClick never sets it.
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
    // Starts as true and only the default branch turns it false, so the result tells the caller
    // whether this layout knows the id.
    boolean variableSet = true;
      switch(variableId) {
        // Id 2 is click; a value of another type fails the cast with a ClassCastException instead
        // of returning false.
        case 2 :
          setClick((com.melvanix.comrade.login.adapter.QuestionAnswerAdapter) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setClick(@Nullable com.melvanix.comrade.login.adapter.QuestionAnswerAdapter Click) {
    // Only stores the reference: it neither marks the mask dirty nor asks for a rebind.
    this.mClick = Click;
  }
  @Nullable
  public com.melvanix.comrade.login.adapter.QuestionAnswerAdapter getClick() {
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
        // Taking and zeroing the mask under the lock means hasPendingBindings reports false after
        // this runs; no flag is acted on.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
    return (ItemQuestionAnswerBinding)DataBindingUtil.<ItemQuestionAnswerBinding>inflate(inflater, R.layout.item_question_answer, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
    // No parent is given, so nothing is attached; the result then passes through the tag check in
    // bind.
    return bind(inflater.inflate(R.layout.item_question_answer, null, false), bindingComponent);
  }
  @NonNull
  public static ItemQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemQuestionAnswerBinding bind(@NonNull View view,
      @NonNull DataBindingComponent bindingComponent) {
    // For example, a view inflated from item_question would carry a different tag and make this
    // throw before any cast runs.
    if (!"layout/item_question_answer_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemQuestionAnswerBinding(bindingComponent, view);
  }
}
