/*
 * Shows one fill-in question: the prompt with its score, the images listed in the question's
 * titleUrl, and a list of answer inputs built from the question's JSON answer field. Image taps
 * are passed out through selectClickListener.popupBack with the tapped path, so the host must call
 * setListener before an image can be tapped. The answer adapter lives in a field of this adapter
 * rather than in the view holder.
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

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemOnlineExamQuestionCompletionBinding;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionBean;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionCompletionAnswerBean;

import java.util.ArrayList;
import java.util.List;

/*
@item_online_exam_question_completion.xml
完形填空adapter
 */
public class OnlineExamQuestionCompletionAdapter extends RecyclerView.Adapter<OnlineExamQuestionCompletionAdapter.ViewHolder> {
    private Context context;
    private OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean;
    /**
     * The most recently built image adapter; replaced on each bind.
     */
    private SnapshotContentImgAdapter recyclerAdapter;
    /**
     * Replaced by the parsed list on the first bind; this initial empty list is never handed to an
     * adapter.
     */
    private List<OnlineExamQuestionCompletionAnswerBean> answerList = new ArrayList<>();
    /**
     * Null until the first bind; that null state is the test for whether the answers still need
     * parsing.
     */
    private OnlineExamQuestionCompletionAnswerAdapter answerAdapter;
    private selectClickListener listener;

    public OnlineExamQuestionCompletionAdapter(Context context, OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemOnlineExamQuestionCompletionBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_online_exam_question_completion, viewGroup,
                        false);
        ViewHolder viewHolder = new ViewHolder(itemBinding.getRoot());
        viewHolder.setBinding(itemBinding);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (bean != null) {
            // The full-width spaces indent the first line; a title "X" worth 5 points reads "X
            // （5分）" after the indent.
            viewHolder.getBinding().tvPromptText.setText("　　　 " + bean.getTitle() + " （" + bean.getScore() + "分）");
            //填空图片
            viewHolder.getBinding().rvQuestionImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            List<String> imgList = new ArrayList<>();
            // Each comma-separated entry becomes one image row, so "a,b" gives two images.
            String[] urls = bean.getTitleUrl().split(",");
            for (int j = 0; j < urls.length; j++) {
                imgList.add(urls[j]);
            }
            // The image adapter is rebuilt on every bind, unlike the answer adapter below.
            viewHolder.getBinding().rvQuestionImg.setAdapter(recyclerAdapter = new SnapshotContentImgAdapter(context, imgList));
            recyclerAdapter.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                @Override
                public void callBack(String path) {
                    // Hands the tapped image path to the host's listener.
                    listener.popupBack(path);
                }
            });
            // The answer list is parsed on the first bind only and kept afterwards. Invalid JSON
            // makes fastjson throw here, and a null answer may leave the list null.
            if (answerAdapter == null) {
                answerList = JSONObject.parseArray(bean.getAnswer(), OnlineExamQuestionCompletionAnswerBean.class);
                answerAdapter = new OnlineExamQuestionCompletionAnswerAdapter(context, answerList);
            }
            viewHolder.getBinding().rvAnswer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The answer adapter is reused on each bind, so answers typed into it are kept
            // across rebinds.
            viewHolder.getBinding().rvAnswer.setAdapter(answerAdapter);

        }

    }


    @Override
    public int getItemCount() {
        // One row holding the whole question.
        return 1;
    }

    /**
     * Set by the host to receive image taps.
     */
    public void setListener(selectClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemOnlineExamQuestionCompletionBinding binding;

        public ItemOnlineExamQuestionCompletionBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamQuestionCompletionBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback to the host with the path of an image tapped in the question.
     */
    public interface selectClickListener {
        void popupBack(String path);
    }
}
