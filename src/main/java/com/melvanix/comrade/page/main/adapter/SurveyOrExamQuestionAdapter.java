/*
 * Renders a survey or exam as one RecyclerView list. The list has a header with the title and
 * memo, one row per problem, and a footer with a submit button; with no bean it shows a single
 * footer row displaying the no-data view. Choice problems get a nested
 * SurveyOrExamQuestionSelectAdapter whose callback turns the ticked options into an answer map.
 * Text problems get an EditText whose watcher does the same, and both write into qMap at the
 * problem's index. The footer button hands qMap to answerCallBack and setSubmit hands it to
 * examAnswerCallBack. setBean must supply a qMap already sized to the problem list, because
 * entries are replaced with set rather than added.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemSurveyOrExamQuestionFourBinding;
import com.melvanix.comrade.databinding.ItemSurveyOrExamQuestionOneBinding;
import com.melvanix.comrade.databinding.ItemSurveyOrExamQuestionThreeBinding;
import com.melvanix.comrade.databinding.ItemSurveyOrExamQuestionTwoBinding;
import com.melvanix.comrade.page.main.bean.SurveyOrExamQuestionBean;
import com.melvanix.comrade.utils.InputTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyOrExamQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SurveyOrExamQuestionBean bean;
    private Context context;
    /**
     * status and isAnswer are compared with "0". Only when both are "0" can the user edit text
     * answers or press the footer button; otherwise stored answers are shown read-only.
     */
    private String status;
    private String isAnswer;
    /**
     * mType "1" or "3" picks the shape of a choice answer map, and "3" adds a correctAnswer entry;
     * it is also passed on to every option adapter.
     */
    private String mType;
    private answerListener listener;

    /**
     * FOUR_VIEW serves three cases: the footer, the single row shown without a bean, and any
     * problem whose type is not "0", "1" or "2".
     */
    private static final int ONE_VIEW = 10000;
    private static final int TWO_VIEW = 10001;
    private static final int THREE_VIEW = 10002;
    private static final int FOUR_VIEW = 10003;

    /**
     * Holds one answer map per problem, indexed by problem position (adapter position minus one).
     * Writes use set, so the list must already have that many entries. setBean replaces it with
     * the caller's own list, and the callbacks receive that same list.
     */
    private List<Map<String, String>> qMap = new ArrayList<>();

    /**
     * Holds only the option adapter from the most recent choice bind; each bind of a choice row
     * builds a new one.
     */
    private SurveyOrExamQuestionSelectAdapter adapter;

    /**
     * bean may be null, in which case the list shows one no-data footer until setBean is called;
     * status, isAnswer and type must be non-null because they are compared with equals.
     */
    public SurveyOrExamQuestionAdapter(Context context, SurveyOrExamQuestionBean bean, String status, String isAnswer,String type) {
        this.bean = bean;
        this.context = context;
        this.status = status;
        this.isAnswer = isAnswer;
        this.mType = type;
    }

    /**
     * Inflates the layout matching the type from getItemViewType; any type other than the first
     * three gets the footer layout. The binding is kept on the holder so onBindViewHolder can cast
     * the holder and reach its views.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSurveyOrExamQuestionOneBinding binding1;
        ItemSurveyOrExamQuestionTwoBinding binding2;
        ItemSurveyOrExamQuestionThreeBinding binding3;
        ItemSurveyOrExamQuestionFourBinding binding4;
        OneViewHolder oneViewHolder;
        TwoViewHolder twoViewHolder;
        ThreeViewHolder threeViewHolder;
        FourViewHolder fourViewHolder;
        if (viewType == ONE_VIEW) {
            binding1 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey_or_exam_question_one, parent, false);
            oneViewHolder = new OneViewHolder(binding1.getRoot());
            oneViewHolder.setBinding(binding1);
            return oneViewHolder;
        } else if (viewType == TWO_VIEW) {
            binding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey_or_exam_question_two, parent, false);
            twoViewHolder = new TwoViewHolder(binding2.getRoot());
            twoViewHolder.setBinding(binding2);
            return twoViewHolder;
        } else if (viewType == THREE_VIEW) {
            binding3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey_or_exam_question_three, parent, false);
            threeViewHolder = new ThreeViewHolder(binding3.getRoot());
            threeViewHolder.setBinding(binding3);
            return threeViewHolder;
        } else {
            binding4 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_survey_or_exam_question_four, parent, false);
            fourViewHolder = new FourViewHolder(binding4.getRoot());
            fourViewHolder.setBinding(binding4);
            return fourViewHolder;
        }
    }

    /**
     * Positions map as header at 0, footer at getItemCount()-1, and problem position-1 in between;
     * the casts rely on getItemViewType having chosen the same layout. With 3 problems there are 5
     * rows: positions 1 to 3 bind problems 0 to 2, and position 4 is the footer.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (bean!=null){
            if (position == 0) {
                ((OneViewHolder) holder).getBinding().title.setText(bean.getBody().getTitle());
                ((OneViewHolder) holder).getBinding().state.setText("　　　　　"+bean.getBody().getMemo());

            } else if (position == getItemCount()-1) {
                ((FourViewHolder) holder).getBinding().noData.setVisibility(View.GONE);
                ((FourViewHolder) holder).getBinding().button.setVisibility(View.VISIBLE);
                // The button is red and enabled only when status and isAnswer are both "0"; in
                // every other case it is gray and disabled.
                if (status.equals("0")){
                    if (isAnswer.equals("0")){
                        ((FourViewHolder) holder).getBinding().button.setBackgroundResource(R.drawable.button_red_raduis19);
                        ((FourViewHolder) holder).getBinding().button.setEnabled(true);
                    }else {
                        ((FourViewHolder) holder).getBinding().button.setBackgroundResource(R.drawable.button_gray_raduis19);
                        ((FourViewHolder) holder).getBinding().button.setEnabled(false);
                    }
                }else {
                    ((FourViewHolder) holder).getBinding().button.setBackgroundResource(R.drawable.button_gray_raduis19);
                    ((FourViewHolder) holder).getBinding().button.setEnabled(false);
                }
                ((FourViewHolder) holder).getBinding().button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the shared qMap itself, so the receiver sees every answer written
                        // so far by the row callbacks.
                        listener.answerCallBack(qMap);
                    }
                });

            } else {
                // The same index addresses the problem list and qMap, and plus one gives the
                // number shown before the title.
                final int finalPosition = position - 1;
                final SurveyOrExamQuestionBean.BodyBean.ProblemsBean mBean = bean.getBody().getProblems().get(finalPosition);
                // Types "0" and "1" share the choice layout. "0" makes the option adapter clear
                // the other options on each tap, while "1" lets taps toggle options independently.
                if (mBean.getType().equals("0") || mBean.getType().equals("1")) {
                    ((TwoViewHolder) holder).getBinding().recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    String type;
                    if (mBean.getType().equals("0")) {
                        type = "0";
                        ((TwoViewHolder) holder).getBinding().title.setText((finalPosition + 1) + ". " + mBean.getTitle()+"(单选)");
                    } else {
                        type = "1";
                        ((TwoViewHolder) holder).getBinding().title.setText((finalPosition + 1) + ". " + mBean.getTitle()+"(多选)");
                    }
                    ((TwoViewHolder) holder).getBinding().recycler.setAdapter(adapter = new SurveyOrExamQuestionSelectAdapter(context, mBean.getOptions(), type, status,isAnswer,mBean.getAnswer(),mType));
                    adapter.setCListener(new SurveyOrExamQuestionSelectAdapter.ChoiceQuestionListener() {
                        @Override
                        public void questionCallBack(List<SurveyOrExamQuestionBean.BodyBean.ProblemsBean.OptionsBean> list, int position) {
                            // Builds a comma-terminated id list from the flagged options, matched
                            // by index against mBean's options. For example, flags on options 0
                            // and 2 with opIds 11 and 13 give "11,13,".
                            String opIds = "";
                            String correctAnswer = "";
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).isFlag()) {
                                    opIds += mBean.getOptions().get(j).getOpId() + ",";
                                }
                            }
                            // With nothing ticked, the entry is reset to a map holding only an
                            // empty content. With ticks and an mType other than "1" or "3", the
                            // entry is left unchanged.
                            if (!opIds.equals("")) {
                                if (mType.equals("1")){
                                    Map<String, String> map = new HashMap<>();
                                    map.put("content", "");
                                    map.put("opIds", opIds);
                                    map.put("qpId", String.valueOf(mBean.getQpId()));
                                    qMap.set(finalPosition, map);
                                }else if (mType.equals("3")){
                                    // correctAnswer is built the same way from every option whose
                                    // isTrue is "0", whatever was ticked, and is also
                                    // comma-terminated.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getIsTrue().equals("0")) {
                                            correctAnswer += mBean.getOptions().get(i).getOpId() + ",";
                                        }
                                    }
                                    Map<String, String> map = new HashMap<>();
                                    map.put("content", "");
                                    map.put("opIds", opIds);
                                    map.put("qpId", String.valueOf(mBean.getQpId()));
                                    map.put("correctAnswer",correctAnswer);
                                    qMap.set(finalPosition, map);
                                }

                            } else {
                                Map<String, String> map = new HashMap<>();
                                map.put("content", "");
                                qMap.set(finalPosition, map);
                            }
                        }
                    });
                } else if (mBean.getType().equals("2")) {
                    // The text stays editable and feeds qMap only when status and isAnswer are
                    // both "0"; otherwise the box is disabled and shows the problem's answer
                    // instead of its saved content.
                    if (status.equals("0")){
                        if (isAnswer.equals("0")){
                            ((ThreeViewHolder) holder).getBinding().questionEdit.setEnabled(true);
                            final int finalPosition1 = finalPosition;

                            // Drop the watcher left by an earlier bind of this recycled view
                            if (((ThreeViewHolder) holder).getBinding().questionEdit.getTag() instanceof TextWatcher) {
                                ((ThreeViewHolder) holder).getBinding().questionEdit.removeTextChangedListener((TextWatcher) ((ThreeViewHolder) holder).getBinding().questionEdit.getTag());
                            }

                            ((ThreeViewHolder) holder).getBinding().questionEdit.setText(mBean.getContent());

                            // The box is filled from mBean before this watcher is attached, so
                            // restoring text on a rebind writes nothing to qMap. The watcher is
                            // stored in the view tag so the next bind of this holder can remove
                            // it.
                            TextWatcher watcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // When the text is cleared, the bean content and the qMap
                                    // entry are both reset.
                                    if (TextUtils.isEmpty(editable.toString())) {
                                        mBean.setContent("");
                                        Map<String, String> map = new HashMap<>();
                                        map.put("content", "");
                                        qMap.set(finalPosition1, map);
                                    } else {
                                        // Non-empty text is trimmed before it is stored in mBean
                                        // and qMap. Text of only spaces passes the isEmpty check
                                        // and is stored as an empty content, with opIds and qpId
                                        // still set.
                                        mBean.setContent(editable.toString().trim());
                                        Map<String, String> map = new HashMap<>();
                                        map.put("content", editable.toString().trim());
                                        map.put("opIds", "");
                                        map.put("qpId", String.valueOf(mBean.getQpId()));
                                        qMap.set(finalPosition1, map);

                                    }
                                }
                            };
                            ((ThreeViewHolder) holder).getBinding().questionEdit.addTextChangedListener(watcher);
                            ((ThreeViewHolder) holder).getBinding().questionEdit.setTag(watcher);

                        }else {
                            ((ThreeViewHolder) holder).getBinding().questionEdit.setEnabled(false);
                            ((ThreeViewHolder) holder).getBinding().questionEdit.setText(mBean.getAnswer());
                        }
                    }else {
                        ((ThreeViewHolder) holder).getBinding().questionEdit.setEnabled(false);
                        ((ThreeViewHolder) holder).getBinding().questionEdit.setText(mBean.getAnswer());
                    }


                    ((ThreeViewHolder) holder).getBinding().question.setText((finalPosition + 1) + ". " + mBean.getTitle()+"(问答)");
                    ((ThreeViewHolder) holder).getBinding().questionEdit.setFilters(new InputFilter[]{InputTools.getFilter(context), new InputFilter.LengthFilter(500)});

                }

            }
        }else {
            ((FourViewHolder) holder).getBinding().noData.setVisibility(View.VISIBLE);
            ((FourViewHolder) holder).getBinding().button.setVisibility(View.GONE);
        }

    }

    /**
     * Returns one row when there is no bean or no problems; otherwise it counts header, problems
     * and footer. A non-null bean must have a non-null body here.
     */
    @Override
    public int getItemCount() {
        if (bean == null || bean.getBody().getProblems().size() == 0) {
            return 1;
        } else {
            // header + problems + footer
            return bean.getBody().getProblems().size() + 1 + 1;
        }
    }

    /**
     * The map list is adopted as given, so its size must match the problem count before any answer
     * is written; every row is then rebound.
     */
    public void setBean(SurveyOrExamQuestionBean bean, List<Map<String, String>> map) {
        this.bean = bean;
        qMap = map;
        notifyDataSetChanged();
    }

    /**
     * Must agree with onBindViewHolder's position rules. Without a bean the single row is
     * FOUR_VIEW showing the no-data view, while with a bean but no problems the single row is
     * position 0 and becomes the header. A problem of unknown type gets FOUR_VIEW, and
     * onBindViewHolder leaves that row untouched.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (bean != null) {
            if (position == 0) {
                type = ONE_VIEW;
            } else if ((position + 1) == getItemCount()) {
                type = FOUR_VIEW;
            } else {
                if (bean.getBody().getProblems().get(position - 1).getType().equals("0") || bean.getBody().getProblems().get(position - 1).getType().equals("1")) {
                    type = TWO_VIEW;
                } else if (bean.getBody().getProblems().get(position - 1).getType().equals("2")) {
                    type = THREE_VIEW;
                } else {
                    type = FOUR_VIEW;
                }
            }

        } else {
            type = FOUR_VIEW;
        }
        return type;
    }

    /**
     * Sends the current answers through examAnswerCallBack; setAnswerListener must have been
     * called first.
     */
    public void setSubmit() {
        listener.examAnswerCallBack(qMap);
    }

    /**
     * Holds the header binding; the three holders below follow the same pattern for the choice,
     * text and footer layouts.
     */
    private class OneViewHolder extends RecyclerView.ViewHolder {
        ItemSurveyOrExamQuestionOneBinding binding;

        public ItemSurveyOrExamQuestionOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSurveyOrExamQuestionOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemSurveyOrExamQuestionTwoBinding binding;

        public ItemSurveyOrExamQuestionTwoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSurveyOrExamQuestionTwoBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ThreeViewHolder extends RecyclerView.ViewHolder {
        ItemSurveyOrExamQuestionThreeBinding binding;

        public ItemSurveyOrExamQuestionThreeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSurveyOrExamQuestionThreeBinding binding) {
            this.binding = binding;
        }

        public ThreeViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class FourViewHolder extends RecyclerView.ViewHolder {
        ItemSurveyOrExamQuestionFourBinding binding;

        public ItemSurveyOrExamQuestionFourBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSurveyOrExamQuestionFourBinding binding) {
            this.binding = binding;
        }

        public FourViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setAnswerListener(answerListener listener) {
        this.listener = listener;
    }

    /**
     * answerCallBack fires from the footer button and examAnswerCallBack from setSubmit; both
     * receive the live qMap.
     */
    public interface answerListener {
        void answerCallBack(List<Map<String, String>> list);
        void examAnswerCallBack(List<Map<String, String>> list);
    }

}
