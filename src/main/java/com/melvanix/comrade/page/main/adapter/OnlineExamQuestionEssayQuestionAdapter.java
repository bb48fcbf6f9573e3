/*
 * Shows a single essay question: its title and score, a text box whose trimmed content is saved
 * into the question bean on every edit, and a three-column image grid limited to three pictures.
 * The grid adapter's add and item-click callbacks are forwarded to an onContributeListener that
 * the host sets. The host pushes the chosen pictures back in through setListGirdImg. The grid
 * adapter only exists after the single row has been bound, so that call depends on binding having
 * happened first.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemOnlineExamQuestionEssayquestionBinding;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionBean;
import com.melvanix.comrade.view.FullyGridLayoutManager;
import com.melvanix.comrade.view.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class OnlineExamQuestionEssayQuestionAdapter extends RecyclerView.Adapter<OnlineExamQuestionEssayQuestionAdapter.ViewHolder> {


    private Context context;
    /**
     * The one question this adapter renders; the essay answer is written into this object
     * directly.
     */
    private OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean;

    public OnlineExamQuestionEssayQuestionAdapter(Context context, OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemOnlineExamQuestionEssayquestionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_online_exam_question_essayquestion, viewGroup, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {

        if (bean != null) {
            // The leading full-width spaces indent the title, and the score follows in brackets
            // with the 分 unit.
            viewHolder.getBinding().tvPromptText.setText("　　　 " + bean.getTitle() + " （" + bean.getScore() + "分）");
// ------------- 文本  --------
            viewHolder.getBinding().questionEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                // Surrounding whitespace is dropped, so an answer made only of spaces is stored as
                // an empty string.
                String mContent = String.valueOf(s).trim();
                    bean.setEssayAnswer(mContent);
                }
            });
// --------- 九宫图 ----------
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            // A vertical grid three cells wide; with setSelectMax(3) below, the pictures fit on
            // one row plus the add tile.
            viewHolder.getBinding().recycler.setLayoutManager(manager);
            // A new grid adapter is made on each bind and kept in gAdapter so setListGirdImg can
            // reach it later.
            viewHolder.getBinding().recycler.setAdapter(gAdapter     = new GridImageAdapter(context, onAddPicClickListener));
            gAdapter.setSelectMax(3);
            // Item clicks and list-size reports go straight to the host listener, so it must be
            // set before the user touches the grid.
            gAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    listener.onItemClick(position,v);
                }

                @Override
                public void onReturnList(int Size) {
                    listener.onReturnList(Size);
                }
            });
        }
    }

    private GridImageAdapter gAdapter;

    private onContributeListener listener;
    public void setonContributeListener(onContributeListener listener){
        this.listener = listener;
    }

    /**
     * 图片添加与点击回调
     */
    public interface onContributeListener{
        void feedBackImgClick();

        void onItemClick(int position, View v);

        void onReturnList(int Size);
    }

    /**
     * This is created along with the adapter but reads listener only when the add tile is tapped,
     * so setonContributeListener may be called after construction.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            listener.feedBackImgClick();
        }
    };

    @Override
    public int getItemCount() {
        // Always one row: the whole question is a single item.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemOnlineExamQuestionEssayquestionBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemOnlineExamQuestionEssayquestionBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemOnlineExamQuestionEssayquestionBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * 更改图片时执行该方法
     * @param listGirdImg
     */
    public void setListGirdImg(List<LocalMedia> listGirdImg) {
        // This needs onBindViewHolder to have created gAdapter first. The whole grid is then
        // redrawn from the new list.
        gAdapter.setList(listGirdImg);
        gAdapter.notifyDataSetChanged();
    }
}
