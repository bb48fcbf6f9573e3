/*
 * Renders one true/false exam question as a single row: the title with its score, optional
 * question and explanation images, and Yes/No choices. The statue string controls input: only "0"
 * enables the boxes and lets the Yes/No rows change the bean. The type string picks the mode: "0"
 * hides the explanation and restores the user's last choice. Any other value shows the correct
 * answer, the explanation and result icons worked out from the bean. Each accepted choice updates
 * the bean and then posts an OnlineExamNewTopicEvent; image taps go to a selectClickListener
 * through popupBack.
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
import com.melvanix.comrade.databinding.ItemOnlineExamQuestionJudgementBinding;
import com.melvanix.comrade.page.event.OnlineExamNewTopicEvent;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OnlineExamQuestionJudgementAdapter extends RecyclerView.Adapter<OnlineExamQuestionJudgementAdapter.ViewHolder> {


    private Context context;
    private OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean;
    /**
     * "0" means the answer can still be changed; any other value makes the question read-only,
     * both for the boxes and for the row clicks.
     */
    private String statue;
    /**
     * "0" is answering mode; any other value shows the correct answer and explanation.
     */
    private String type;
    /**
     * Adapter for the question-title images; recyclerAdapterT below serves the explanation images
     * in the same way.
     */
    private SnapshotContentImgAdapter recyclerAdapter;
    private SnapshotContentImgAdapter recyclerAdapterT;


    public OnlineExamQuestionJudgementAdapter(Context context, OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean, String statue, String type) {
        this.context = context;
        this.bean = bean;
        this.statue = statue;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemOnlineExamQuestionJudgementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_online_exam_question_judgement, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        if (bean != null) {
            // Each bind records this question's sort number in the shared AppCache.
            AppCache.getInstance().setQuestionId(bean.getSortNum());
            viewHolder.getBinding().tvPromptText.setText("　　　 " + bean.getTitle() + " （" + bean.getScore() + "分）");
            viewHolder.getBinding().ivSingleMore.setImageResource(R.mipmap.pic_judgmentproblem);
            //---------- 设置字体大小 ----------------
            int size = AppCache.getInstance().getExamTextSize();
            viewHolder.getBinding().tvPromptText.setTextSize(size);
            viewHolder.getBinding().tvNo.setTextSize(size);
            viewHolder.getBinding().tvYes.setTextSize(size);
            viewHolder.getBinding().tvPromptText.setTextSize(size);
            viewHolder.getBinding().tvOne.setTextSize(size);
            viewHolder.getBinding().tvTwo.setTextSize(size);
            viewHolder.getBinding().tvAnswer.setTextSize(size);
            viewHolder.getBinding().tvProblemSolving.setTextSize(size);
            // CheckBox是否可以点击
            if (statue.equals("0")) {
                viewHolder.getBinding().cbYes.setEnabled(true);
                viewHolder.getBinding().cbNo.setEnabled(true);
            } else {
                viewHolder.getBinding().cbYes.setEnabled(false);
                viewHolder.getBinding().cbNo.setEnabled(false);
            }
            // ---------   题目的图片  ---------
            if (bean.getTitleUrl() != null && !bean.getTitleUrl().equals("")) {
                List<String> imgList = new ArrayList<>();
                // The URL field holds a comma-separated list, e.g. "a.jpg,b.jpg" gives two images
                // stacked top to bottom. A null or empty field skips the block, and no adapter is
                // set.
                String[] bStrings = bean.getTitleUrl().split(",");
                for (int n = 0; n < bStrings.length; n++) {
                    imgList.add(bStrings[n]);
                }
                //题目 图片
                viewHolder.getBinding().recyclerQuestion.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                viewHolder.getBinding().recyclerQuestion.setAdapter(recyclerAdapter = new SnapshotContentImgAdapter(context, imgList));
                // Tapping an image passes its URL to the host through popupBack, so the listener
                // must be set before the user taps.
                recyclerAdapter.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                    @Override
                    public void callBack(String url) {
                        listener.popupBack(url);
                    }
                });
            }
            // ---------解析的图片-----------------
            if (bean.getParsingUrl() != null && !bean.getParsingUrl().equals("")) {
                List<String> imgList = new ArrayList<>();
                // The same comma split as for the title images, applied to the explanation URLs.
                String[] bStrings = bean.getParsingUrl().split(",");
                for (int n = 0; n < bStrings.length; n++) {
                    imgList.add(bStrings[n]);
                }
                //解析 图片
                viewHolder.getBinding().recyclerSolving.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                viewHolder.getBinding().recyclerSolving.setAdapter(recyclerAdapterT = new SnapshotContentImgAdapter(context, imgList));
                recyclerAdapterT.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                    @Override
                    public void callBack(String url) {
                        listener.popupBack(url);
                    }
                });
            }
            // 控制解析
            if (type.equals("0")) {
                // In answering mode the explanation block stays hidden and none of the result
                // icons are set.
                viewHolder.getBinding().llAnalysis.setVisibility(View.GONE);
            } else {
                viewHolder.getBinding().llAnalysis.setVisibility(View.VISIBLE);
                //---------   判断题答案解析
                if (!bean.getAnswer().equals("")) {
                    // 是对的
                    if (bean.getCorrect().equals("0")) {
                        // Icons and the answer text are set only when the bean has a non-empty
                        // answer. myAnswer "0" is Yes and "1" is No, and correct "0" means the
                        // pick matched. E.g. answer "1", myAnswer "1", correct "0" puts the
                        // correct icon on No and the neutral icon on Yes. Any other myAnswer, such
                        // as none given, leaves both neutral.
                        if (bean.getMyAnswer().equals("0")) {
                            viewHolder.getBinding().cbYes.setBackgroundResource(R.mipmap.icon_result_correct);
                            viewHolder.getBinding().cbNo.setBackgroundResource(R.mipmap.icon_result_nor);
                        } else if (bean.getMyAnswer().equals("1")) {
                            viewHolder.getBinding().cbYes.setBackgroundResource(R.mipmap.icon_result_nor);
                            viewHolder.getBinding().cbNo.setBackgroundResource(R.mipmap.icon_result_correct);
                        } else {
                            viewHolder.getBinding().cbYes.setBackgroundResource(R.mipmap.icon_result_nor);
                            viewHolder.getBinding().cbNo.setBackgroundResource(R.mipmap.icon_result_nor);
                        }
                    }
                    //  是错的
                    else {
                        // A wrong pick gets the error icon on the chosen box and the neutral icon
                        // on the other.
                        if (bean.getMyAnswer().equals("0")) {
                            viewHolder.getBinding().cbNo.setBackgroundResource(R.mipmap.icon_result_nor);
                            viewHolder.getBinding().cbYes.setBackgroundResource(R.mipmap.icon_result_error);
                        } else if (bean.getMyAnswer().equals("1")) {
                            viewHolder.getBinding().cbYes.setBackgroundResource(R.mipmap.icon_result_nor);
                            viewHolder.getBinding().cbNo.setBackgroundResource(R.mipmap.icon_result_error);
                        } else {
                            viewHolder.getBinding().cbYes.setBackgroundResource(R.mipmap.icon_result_nor);
                            viewHolder.getBinding().cbNo.setBackgroundResource(R.mipmap.icon_result_nor);
                        }
                    }
                    //  ------------   正确答案
                    if (bean.getAnswer().equals("0")) {
                        // Answer "0" is shown as true (正确); any other value is shown as false
                        // (错误).
                        viewHolder.getBinding().tvAnswer.setText("正确");
                    } else {
                        viewHolder.getBinding().tvAnswer.setText("错误");
                    }
                }
                // --------------  解析  -------------
                viewHolder.getBinding().tvProblemSolving.setText(bean.getParsing());
            }
            // 标记选择
            if (type.equals("0")) {
                // In answering mode the boxes are restored from the bean only after the user has
                // chosen once; jSelect true means Yes was picked, false means No.
                if (bean.isJHeadFinish()) {
                    if(bean.isJSelect()){
                        viewHolder.getBinding().cbYes.setChecked(true);
                        viewHolder.getBinding().cbNo.setChecked(false);
                    }else {
                        viewHolder.getBinding().cbYes.setChecked(false);
                        viewHolder.getBinding().cbNo.setChecked(true);
                    }
                }
            }
//            ---------------- 选择“否”
            viewHolder.getBinding().llNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored when read-only, so a closed question never changes the
                    // bean or posts an event.
                    if (!statue.equals("0")) {
                        return;
                    }
                    bean.setJHeadFinish(true);
                    viewHolder.getBinding().cbNo.setChecked(true);
                    viewHolder.getBinding().cbYes.setChecked(false);
                    bean.setJSelect(false);
                    // No is right exactly when the answer is "1". E.g. answer "1" gives correct
                    // "0", and answer "0" gives correct "1".
                    if (bean.getAnswer().equals("1")) {
                        bean.setCorrect("0");
                    } else {
                        bean.setCorrect("1");
                    }
                    // "1" records No. The event is posted only after the bean is fully updated, so
                    // subscribers see the new choice and its correctness.
                    bean.setMyAnswer("1");
                    EventBus.getDefault().post(new OnlineExamNewTopicEvent());
                }
            });
//            ---------------- 选择“是”
            viewHolder.getBinding().llYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!statue.equals("0")) {
                        return;
                    }
                    bean.setJHeadFinish(true);
                    viewHolder.getBinding().cbNo.setChecked(false);
                    viewHolder.getBinding().cbYes.setChecked(true);
                    bean.setJSelect(true);
                    // Yes is right exactly when the answer is "0", and myAnswer "0" records Yes;
                    // this mirrors the No handler above.
                    if (bean.getAnswer().equals("0")) {
                        bean.setCorrect("0");
                    } else {
                        bean.setCorrect("1");
                    }
                    bean.setMyAnswer("0");
                    EventBus.getDefault().post(new OnlineExamNewTopicEvent());
                }
            });
        }
    }


    // ------------- 接口 -------------
    private selectClickListener listener;

    /**
     * Both image lists report taps through this listener, so set it before the user can tap an
     * image.
     */
    public void setListener(selectClickListener listener) {
        this.listener = listener;
    }

    public interface selectClickListener {
        void popupBack(String url);
    }

    @Override
    public int getItemCount() {
        // One row holds the whole question.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemOnlineExamQuestionJudgementBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOnlineExamQuestionJudgementBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamQuestionJudgementBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    /**
     * 更改字体
     */
    public void setTextSize() {
        // Rebinds the row so every label picks up the current text size from AppCache.
        notifyDataSetChanged();
    }
}
