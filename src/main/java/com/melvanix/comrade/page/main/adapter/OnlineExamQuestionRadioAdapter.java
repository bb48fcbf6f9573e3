/*
 * Renders one exam question from a single shared question bean as a one-row list. The row shows
 * the title with its score, optional question and explanation image lists, a single- or
 * multiple-choice icon, and, outside answering mode, the correct letters and the explanation. The
 * options are shown by a nested OnlineExamQuestionSelectAdapter. When an option is tapped, that
 * adapter calls back here; this class then writes the selection flags, myAnswer, correct and
 * headFinish into the bean, refreshes the options and posts OnlineExamNewTopicEvent on the default
 * EventBus. Image taps are passed on through selectClickListener.popupBack.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.AppCache;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemOnlineExamQuestionRadioBinding;
import com.melvanix.comrade.page.event.OnlineExamNewTopicEvent;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OnlineExamQuestionRadioAdapter extends RecyclerView.Adapter<OnlineExamQuestionRadioAdapter.ViewHolder> {

    private Context context;
    /**
     * The same bean object is given to the nested option adapter, so both adapters read and change
     * its options and answer fields.
     */
    private OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean;
    /**
     * 0 means single choice and 1 means multiple choice; any other value gets no type icon, and
     * the selection callback changes no answer fields for it.
     */
    private int questionType;
    private OnlineExamQuestionSelectAdapter mAdapter;
    private SnapshotContentImgAdapter recyclerAdapter;
    private SnapshotContentImgAdapter recyclerAdapterT;
    /**
     * Passed to the option adapter, where "0" enables the checkboxes.
     */
    private String statue;
    /**
     * "0" is answering mode and hides the analysis block; any other value shows the correct
     * letters and the explanation.
     */
    private String type;
    /**
     * Counts unselected options during one multiple-choice callback; it is reset to 0 at the end
     * of each callback so the next tap starts from zero.
     */
    private int count = 0;
    /**
     * Receives taps on question and explanation images; it must be set before an image is tapped,
     * because the image callbacks call it directly.
     */
    private selectClickListener listener;

    public OnlineExamQuestionRadioAdapter(Context context, OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean, int questionType, String statue, String type) {
        this.context = context;
        this.bean = bean;
        this.questionType = questionType;
        this.statue = statue;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemOnlineExamQuestionRadioBinding itemOnlineExamQuestionRadioBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_online_exam_question_radio, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemOnlineExamQuestionRadioBinding.getRoot());
        viewHolder.setBinding(itemOnlineExamQuestionRadioBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (bean != null) {
            // Because getItemCount is 1, this records the current question's sort number in
            // AppCache each time the question is bound.
            AppCache.getInstance().setQuestionId(bean.getSortNum());
            viewHolder.getBinding().tvPromptText.setText("　　　 " + bean.getTitle() + " （" + bean.getScore() + "分）");
            List<String> mList;
            //图片加载
            if (bean.getTitleUrl() != null && !bean.getTitleUrl().equals("")) {
                viewHolder.getBinding().recyclerQuestion.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                mList = new ArrayList<>();
                // The URL field is comma separated and each piece becomes one image row, so a
                // value with two comma-separated entries gives two rows.
                String[] titleUrl = bean.getTitleUrl().split(",");
                for (int j = 0; j < titleUrl.length; j++) {
                    mList.add(titleUrl[j]);
                }
                viewHolder.getBinding().recyclerQuestion.setAdapter(recyclerAdapter = new SnapshotContentImgAdapter(context, mList));
                recyclerAdapter.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                    @Override
                    public void callBack(String text) {
                        listener.popupBack(text);
                    }
                });
            }

            if (bean.getParsingUrl() != null && !bean.getParsingUrl().equals("")) {
                viewHolder.getBinding().recyclerSolving.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                mList = new ArrayList<>();

                String[] parsingUrl = bean.getParsingUrl().split(",");
                for (int j = 0; j < parsingUrl.length; j++) {
                    mList.add(parsingUrl[j]);
                }
                // Explanation images follow the same comma-split rule but go into the second list,
                // and their taps use the same popup listener.
                viewHolder.getBinding().recyclerSolving.setAdapter(recyclerAdapterT = new SnapshotContentImgAdapter(context, mList));
                recyclerAdapterT.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                    @Override
                    public void callBack(String text) {
                        listener.popupBack(text);
                    }
                });
            }

            if (questionType == 0) {
                viewHolder.getBinding().ivSingleMore.setImageResource(R.mipmap.pic_singleelection);
            } else {
                if (questionType == 1) {
                    viewHolder.getBinding().ivSingleMore.setImageResource(R.mipmap.pic_multiselection);
                }
            }

            String answer = "";
            // Only rows shown outside answering mode get the letters of the correct options and
            // the explanation text.
            if (type.equals("0")) {
                viewHolder.getBinding().llAnalysis.setVisibility(View.GONE);
            } else {
                viewHolder.getBinding().llAnalysis.setVisibility(View.VISIBLE);
                // An option counts as correct when isTrue is "0". For example, correct options at
                // indexes 0 and 2 build "A,C,", which is trimmed to "A,C".
                for (int j = 0; j < bean.getOptions().size(); j++) {
                    if (bean.getOptions().get(j).getIsTrue().equals("0")) {
                        String select = getSelect(j);
                        answer += select + ",";
                    }
                }
                // The trim is guarded because calling substring on an empty string with length
                // minus one would throw.
                if (!answer.equals("")) {
                    answer = answer.substring(0, answer.length() - 1);
                }
                viewHolder.getBinding().tvAnswer.setText(answer);
                viewHolder.getBinding().tvProblemSolving.setText(bean.getParsing());
            }

            viewHolder.getBinding().lvSelect.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // A new option adapter replaces mAdapter on every bind, and the callback below refers
            // to that newest instance.
            viewHolder.getBinding().lvSelect.setAdapter(mAdapter = new OnlineExamQuestionSelectAdapter(context, bean, type, statue));
            mAdapter.setListener(new OnlineExamQuestionSelectAdapter.callBackListener() {
                @Override
                public void listener(int position) {

                    String mAnswer = "";
                    String myAnswer = "";
                    for (int j = 0; j < bean.getOptions().size(); j++) {
                        // Single choice selects only the tapped option and clears all others.
                        // myAnswer becomes that option's opId, and correct becomes "0" when the
                        // option has isTrue "0", otherwise "1".
                        if (questionType == 0) {
                            if (j == position) {
                                bean.getOptions().get(j).setSelect(true);
                                if (bean.getOptions().get(j).getIsTrue().equals("0")) {
                                    bean.setCorrect("0");
                                    bean.setMyAnswer(bean.getOptions().get(j).getOpId() + "");
                                } else {
                                    bean.setCorrect("1");
                                    bean.setMyAnswer(bean.getOptions().get(j).getOpId() + "");
                                }
                            } else {
                                bean.getOptions().get(j).setSelect(false);
                            }
                        } else if (questionType == 1) { //多选判断对错
                            //判断有没有做题
                            if (!bean.getOptions().get(j).isSelect()) {
                                count++;
                                //错误题目判断
                                if (bean.getOptions().get(j).getIsTrue().equals("0")) {
                                    bean.setCorrect("1");
                                }
                            } else {
                                // Both lists are built in option order, not tap order. For
                                // example, with opIds 11, 12 and 13, correct options 11 and 13,
                                // and 11 and 13 selected, both strings are "11,13,", so they
                                // match.
                                myAnswer += bean.getOptions().get(j).getOpId() + ",";
                            }
                            if (bean.getOptions().get(j).getIsTrue().equals("0")) {
                                mAnswer += bean.getOptions().get(j).getOpId() + ",";
                            }
                        }
                    }
                    if (questionType == 0) {
                        bean.setHeadFinish(true);
                    } else if (questionType == 1) {
                        // This comparison overrides any correct value set inside the loop, so only
                        // a selection that exactly matches the correct options gives "0".
                        if (mAnswer.equals(myAnswer)) {
                            bean.setCorrect("0");
                        } else {
                            bean.setCorrect("1");
                        }
                        // When no option is selected, count equals the option count and the
                        // question is marked unfinished.
                        if (count == bean.getOptions().size()) {
                            bean.setHeadFinish(false);
                        } else {
                            bean.setHeadFinish(true);
                        }
                        count = 0;
                        if (!myAnswer.equals(""))
                            myAnswer = myAnswer.substring(0, myAnswer.length() - 1);
                        bean.setMyAnswer(myAnswer);
                    }
                    // Refreshes the checkboxes from the updated flags, then announces the change
                    // through EventBus.
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new OnlineExamNewTopicEvent());
                }
            });
            //修改文字大小
            int textSize = AppCache.getInstance().getExamTextSize();
            viewHolder.getBinding().tvPromptText.setTextSize(textSize);
            viewHolder.getBinding().tvOne.setTextSize(textSize);
            viewHolder.getBinding().tvTwo.setTextSize(textSize);
            viewHolder.getBinding().tvAnswer.setTextSize(textSize);
            viewHolder.getBinding().tvProblemSolving.setTextSize(textSize);
            mAdapter.setTextSize(textSize);
        }
    }

    public void setListener(selectClickListener listener) {
        this.listener = listener;
    }

    /**
     * Maps option indexes 0 to 9 to the letters A to J; any other index gives "#".
     */
    private String getSelect(int i) {
        if (i == 0) {
            return "A";
        } else if (i == 1) {
            return "B";
        } else if (i == 2) {
            return "C";
        } else if (i == 3) {
            return "D";
        } else if (i == 4) {
            return "E";
        } else if (i == 5) {
            return "F";
        } else if (i == 6) {
            return "G";
        } else if (i == 7) {
            return "H";
        } else if (i == 8) {
            return "I";
        } else if (i == 9) {
            return "J";
        } else {
            return "#";
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemOnlineExamQuestionRadioBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOnlineExamQuestionRadioBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamQuestionRadioBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Takes no size because rebinding reads the exam text size from AppCache again and passes it
     * to a new option adapter.
     */
    public void setTextSize() {
        notifyDataSetChanged();
    }

    public interface selectClickListener {
        void popupBack(String text);
    }
}
