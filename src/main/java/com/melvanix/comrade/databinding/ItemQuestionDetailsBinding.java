/*
 * Binds the item_question_details layout and wires two of its text views, myProblem and
 * problemRanking, to click handlers on a QuestionDetailsAdapter held as the click variable.
 * setClick stores the adapter, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * wraps the adapter in two reusable listener objects and attaches them, or attaches null when the
 * adapter is null. invalidateAll uses bit 0x2, so either a new adapter or a full invalidation
 * passes the 0x3 check and reattaches both listeners. The other views are mapped by id only and
 * get no bound values.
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

public class ItemQuestionDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 3 because slots 1 and 2 are the two views with click bindings, found
    // through their own tags rather than by id.
    sViewsWithIds.put(R.id.tv_single_more, 3);
    sViewsWithIds.put(R.id.tv_prompt_text, 4);
    sViewsWithIds.put(R.id.lv_select, 5);
    sViewsWithIds.put(R.id.answer, 6);
    sViewsWithIds.put(R.id.problem_solving, 7);
  }
  // views
  @NonNull
  public final android.widget.TextView answer;
  @NonNull
  public final android.support.v7.widget.RecyclerView lvSelect;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView tvPromptText;
  @NonNull
  public final android.widget.TextView tvSingleMore;
  @NonNull
  public final android.widget.TextView myProblem;
  @NonNull
  public final android.widget.TextView problemRanking;
  @NonNull
  public final android.widget.TextView problemSolving;
  // variables
  @Nullable
  private com.melvanix.comrade.page.main.adapter.QuestionDetailsAdapter mClick;
  // data binding
  private OnClickListenerImpl1 mMyProblemClickListener;
  private OnClickListenerImpl mProblemRankingClickListener;
  /**
   * Bits: 0x1 for click changed, 0x2 for full rebind; -1 keeps the binding pending until the
   * constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;
  public ItemQuestionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 8 slots: root, the two click views at 1 and 2, and ids mapped to 3 to 7.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.answer = (android.widget.TextView) bindings[6];
    this.lvSelect = (android.support.v7.widget.RecyclerView) bindings[5];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.myProblem = (android.widget.TextView) bindings[1];
    // Like the root, myProblem and problemRanking were located by their tags, which are cleared
    // once read so only this binding refers to them.
    this.myProblem.setTag(null);
    this.problemRanking = (android.widget.TextView) bindings[2];
    this.problemRanking.setTag(null);
    this.problemSolving = (android.widget.TextView) bindings[7];
    this.tvPromptText = (android.widget.TextView) bindings[4];
    this.tvSingleMore = (android.widget.TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        case 2 :
          setClick((com.melvanix.comrade.page.main.adapter.QuestionDetailsAdapter) variable);
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setClick(@Nullable com.melvanix.comrade.page.main.adapter.QuestionDetailsAdapter Click) {
    this.mClick = Click;
    synchronized(this) {
        // Setting bit 0x1 under the lock keeps it from being lost if executeBindings is reading
        // the mask at the same moment.
        mDirtyFlags |= 0x1L;
    }
    // Tells observers that property 2, the same id setVariable accepts, has changed, before the
    // rebind is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Nullable
  public com.melvanix.comrade.page.main.adapter.QuestionDetailsAdapter getClick() {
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
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener androidViewViewOnClickListener = null;
    // Read once into a local so both listeners are built from the same adapter even if setClick
    // runs again during this pass.
    com.melvanix.comrade.page.main.adapter.QuestionDetailsAdapter click = mClick;
    android.view.View.OnClickListener androidViewViewOnClickListener1 = null;

    // True for 0x1 (click set), 0x2 (invalidateAll) or both, e.g. setClick after construction
    // gives 0x1 & 0x3 = 0x1, not zero.
    if ((dirtyFlags & 0x3L) != 0) {

                // When click is null both listener locals stay null, so the views lose their
                // handlers below instead of keeping ones that point at an old adapter.
                if (click != null) {
                    // read click::problemRankindClick
                    androidViewViewOnClickListener = (((mProblemRankingClickListener == null) ? (mProblemRankingClickListener = new OnClickListenerImpl()) : mProblemRankingClickListener).setValue(click));
                    // read click::myProblemClick
                    androidViewViewOnClickListener1 = (((mMyProblemClickListener == null) ? (mMyProblemClickListener = new OnClickListenerImpl1()) : mMyProblemClickListener).setValue(click));
                }
    }
    // Same condition as above, so the listeners are always attached in the same pass that computed
    // them.
    if ((dirtyFlags & 0x3L) != 0) {

            this.myProblem.setOnClickListener(androidViewViewOnClickListener1);
            this.problemRanking.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  @NonNull
  public static ItemQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
    return (ItemQuestionDetailsBinding)DataBindingUtil.<ItemQuestionDetailsBinding>inflate(inflater, R.layout.item_question_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_question_details, null, false), bindingComponent);
  }
  @NonNull
  public static ItemQuestionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemQuestionDetailsBinding bind(@NonNull View view,
      @NonNull DataBindingComponent bindingComponent) {
    if (!"layout/item_question_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemQuestionDetailsBinding(bindingComponent, view);
  }
  // inner classes
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.melvanix.comrade.page.main.adapter.QuestionDetailsAdapter value;
    /**
     * Returns null for a null adapter, so setOnClickListener receives null and the view is left
     * without a handler.
     */
    public OnClickListenerImpl1 setValue(com.melvanix.comrade.page.main.adapter.QuestionDetailsAdapter value) {
      this.value = value;
      return value == null ? null : this;
  }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click and the clicked view to the adapter's myProblemClick; value is non-null
      // whenever this listener is attached, because setValue returns null otherwise.
      this.value.myProblemClick(arg0); 
    }
}
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.melvanix.comrade.page.main.adapter.QuestionDetailsAdapter value;
    public OnClickListenerImpl setValue(com.melvanix.comrade.page.main.adapter.QuestionDetailsAdapter value) {
      this.value = value;
      return value == null ? null : this;
  }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to problemRankindClick on the adapter set by the latest setValue call.
      this.value.problemRankindClick(arg0); 
    }
}
}
