/*
 * Feeds a RecyclerView of recommended study items and picks one of five data-bound layouts for
 * each row from its StudyAnalogousBean's suffix. getItemViewType maps suffix "0", "1" and "2" to
 * view types 0x10001 to 0x10003 and any other suffix to 0x10004. onCreateViewHolder inflates the
 * matching binding into a typed holder. onBindViewHolder repeats the same suffix tests to cast
 * that holder back, apply the palette chosen by the constructor's pattern flag, fill title and
 * counts, and wire taps. Taps go to the single onClickListener given through setOnClickCallBack,
 * so it has to be set before the user can tap a row.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListFiveBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListFourBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListThreeBinding;
import com.melvanix.comrade.databinding.ItemMainStudyListTwoBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.StudyAnalogousBean;
import com.melvanix.comrade.utils.SetNumberUtils;

import java.util.ArrayList;
import java.util.List;

/*

 * 为你推荐适配器
 */
public class StudyYouLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, read color resources and hand to GlideUtils for image loads.
     */
    private Context context;
    /**
     * Holds the grid adapter built in the most recent bind of a multi-image row. It is reassigned
     * on each such bind and used only right after creation to attach that row's click callback.
     */
    private StudyItemFiveAdapter fiveAdapter;
    /**
     * The constructor replaces this reference with the caller's list, so the empty ArrayList here
     * is never used after construction.
     */
    private List<StudyAnalogousBean> list = new ArrayList<StudyAnalogousBean>();
    /**
     * Receives every row tap. It stays null until setOnClickCallBack runs.
     */
    private onClickListener listener;
    /**
     * Chooses the palette in onBindViewHolder. True uses ViewLine, text_black, text_black_3333 and
     * bg_fef0ef; false uses ViewLine_black, text_999 and bg_2f2221.
     */
    private boolean mPattern;

    /**
     * Stores the caller's list object itself and calls no notify method, so later changes to that
     * list reach the screen only when the caller notifies the adapter.
     */
    public StudyYouLikeAdapter(Context context, List<StudyAnalogousBean> list, boolean pattern) {
        this.mPattern = pattern;
        this.context = context;
        this.list = list;
    }

    /**
     * Turns the view type from getItemViewType into a holder. 0x10000 to 0x10003 each get their
     * own layout and holder class, and every other value, in practice 0x10004, falls to the
     * multi-image layout. Each holder keeps its binding so onBindViewHolder can reach the views
     * through it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0x10000) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_one, parent,
                    false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        } else if (viewType == 0x10001) {
            ItemMainStudyListTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_two, parent,
                    false);
            holder = new TwoViewHolder(binding.getRoot());
            ((TwoViewHolder) holder).setBinding(binding);
        } else if (viewType == 0x10002) {
            ItemMainStudyListThreeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_three, parent,
                    false);
            holder = new ThreeViewHolder(binding.getRoot());
            ((ThreeViewHolder) holder).setBinding(binding);
        } else if (viewType == 0x10003) {
            ItemMainStudyListFourBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_four, parent,
                    false);
            holder = new FourViewHolder(binding.getRoot());
            ((FourViewHolder) holder).setBinding(binding);
        } else {
            ItemMainStudyListFiveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_five, parent,
                    false);
            holder = new FiveViewHolder(binding.getRoot());
            ((FiveViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    /**
     * Chooses a branch from the row's suffix using the same tests as getItemViewType, so each
     * branch's cast matches the holder created for that position; changing one mapping without the
     * other makes the cast throw ClassCastException. In every branch the pattern flag sets colors,
     * the title and the SetNumberUtils-formatted browse and comment counts are filled, and
     * moreData is hidden.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getItemCount reports zero rows for an empty list, so this method is normally reached
        // only with data present.
        if (list.size() != 0) {
//根据条件改变颜色
            if (list.get(position).getSuffix().equals("0")) {

                // Both palette arms set the same five views, so a recycled holder always drops the
                // colors from its previous row.
                if (mPattern) {
                    ((TwoViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((TwoViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_black));
                    ((TwoViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((TwoViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((TwoViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                } else {
                    ((TwoViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((TwoViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((TwoViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((TwoViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((TwoViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));

                }
                ((TwoViewHolder) holder).getBinding().title.setText(list.get(position).getTitle());
                ((TwoViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(list.get(position).getBrowsenum()));
                ((TwoViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(list.get(position).getCommentnum()));

                ((TwoViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at bind time. The tap reports that item's
                        // StyId together with its file URL.
                        listener.OnClick(list.get(position).getStyId(), list.get(position).getFileUrl());
                    }
                });
            } else if (list.get(position).getSuffix().equals("1")) {
                if (mPattern) {
                    ((ThreeViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                    ((ThreeViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((ThreeViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_black));
                    ((ThreeViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((ThreeViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                } else {
                    ((ThreeViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((ThreeViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((ThreeViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((ThreeViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((ThreeViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                }
                // Suffix "1" rows load the item's file URL into img through GlideUtils before the
                // text is filled.
                GlideUtils.getInstance().loadImageView(context, list.get(position).getFileUrl(), ((ThreeViewHolder) holder).getBinding().img);
                ((ThreeViewHolder) holder).getBinding().title.setText(list.get(position).getTitle());
                ((ThreeViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(list.get(position).getBrowsenum()));
                ((ThreeViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(list.get(position).getCommentnum()));
                ((ThreeViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                ((ThreeViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnClick(list.get(position).getStyId(), list.get(position).getFileUrl());
                    }
                });
            } else if (list.get(position).getSuffix().equals("2")) {
                if (mPattern) {
                    ((FourViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                    ((FourViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((FourViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_black));
                    ((FourViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((FourViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                } else {
                    ((FourViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((FourViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((FourViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((FourViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((FourViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                }
                ((FourViewHolder) holder).getBinding().title.setText(list.get(position).getTitle());
                ((FourViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(list.get(position).getBrowsenum()));
                ((FourViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(list.get(position).getCommentnum()));

                // Suffix "2" rows load the file URL into the video view as an image, and a tap on
                // them reports the same StyId and URL pair as the other single rows.
                GlideUtils.getInstance().loadImageView(context, list.get(position).getFileUrl(), ((FourViewHolder) holder).getBinding().video);
                ((FourViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                ((FourViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.OnClick(list.get(position).getStyId(), list.get(position).getFileUrl());
                    }
                });
            } else {
                // This fallback covers every suffix other than "0", "1" and "2", which matches
                // view type 0x10004 and FiveViewHolder. A fresh three-column GridLayoutManager and
                // a fresh StudyItemFiveAdapter, built from the item's getFileUrl value, are
                // attached on every bind.
                if (mPattern) {
                    ((FiveViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_fef0ef);
                    ((FiveViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine);
                    ((FiveViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_black));
                    ((FiveViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                    ((FiveViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_black_3333));
                } else {
                    ((FiveViewHolder) holder).getBinding().moreData.setBackgroundResource(R.color.bg_2f2221);
                    ((FiveViewHolder) holder).getBinding().view.setBackgroundResource(R.color.ViewLine_black);
                    ((FiveViewHolder) holder).getBinding().title.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((FiveViewHolder) holder).getBinding().look.setTextColor(context.getResources().getColor(R.color.text_999));
                    ((FiveViewHolder) holder).getBinding().comment.setTextColor(context.getResources().getColor(R.color.text_999));
                }
                ((FiveViewHolder) holder).getBinding().title.setText(list.get(position).getTitle());
                ((FiveViewHolder) holder).getBinding().look.setText(SetNumberUtils.setNumber(list.get(position).getBrowsenum()));
                ((FiveViewHolder) holder).getBinding().comment.setText(SetNumberUtils.setNumber(list.get(position).getCommentnum()));
                ((FiveViewHolder) holder).getBinding().fiveImgRv.setLayoutManager(new GridLayoutManager(context, 3));
                ((FiveViewHolder) holder).getBinding().fiveImgRv.setAdapter(
                        fiveAdapter = new StudyItemFiveAdapter(list.get(position).getFileUrl(), context));
                ((FiveViewHolder) holder).getBinding().moreData.setVisibility(View.GONE);
                // The callback has to be attached to the adapter just created above, because
                // fiveAdapter is overwritten by the next multi-image bind.
                fiveAdapter.setItemOnClickListener(new StudyItemFiveAdapter.onItemOnClickListener() {
                    @Override
                    public void onClick(String url) {
                        // A tap on one grid cell reports this row's StyId with the url passed back
                        // by the cell, not the row's whole file URL value.
                        listener.OnClick(list.get(position).getStyId(), url);
                    }
                });
            }
        }
    }

    /**
     * Both arms give list.size(). An empty list therefore shows no rows at all, and no placeholder
     * row.
     */
    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Must be called before the first tap, because every click handler calls the listener
     * directly.
     */
    public void setOnClickCallBack(onClickListener listener) {

        this.listener = listener;
    }

    /**
     * Maps the suffix at position to a view type. For example, "1" gives 0x10002 and "7" gives
     * 0x10004. The loop repeats the same test on position list.size() times, so the result depends
     * only on position. 0x10000 is returned only for an empty list.
     */
    @Override
    public int getItemViewType(int position) {
        int view = 0x10000;
        if (list.size() != 0) {

            for (int i = 0; i < list.size(); i++) {
                if (list.get(position).getSuffix().equals("0")) {
                    view = 0x10001;
                } else if (list.get(position).getSuffix().equals("1")) {
                    view = 0x10002;
                } else if (list.get(position).getSuffix().equals("2")) {
                    view = 0x10003;
                } else {
                    view = 0x10004;
                }
            }
        } else {
            view = 0x10000;
        }
        return view;

    }

    /**
     * Created only for view type 0x10000, which getItemViewType returns only when the list is
     * empty.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListOneBinding binding;

        public ItemMainStudyListOneBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListOneBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for suffix "0" rows. onBindViewHolder fills them with text and counts but loads no
     * image.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListTwoBinding binding;

        public ItemMainStudyListTwoBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListTwoBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for suffix "1" rows. Its binding's img view receives the Glide-loaded file URL.
     */
    public class ThreeViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListThreeBinding binding;

        public ItemMainStudyListThreeBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListThreeBinding binding) {
            this.binding = binding;
        }

        public ThreeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for suffix "2" rows. Its binding's video view receives the file URL image.
     */
    public class FourViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListFourBinding binding;

        public ItemMainStudyListFourBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListFourBinding binding) {
            this.binding = binding;
        }

        public FourViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for every other suffix. Its binding carries the fiveImgRv grid of images.
     */
    public class FiveViewHolder extends RecyclerView.ViewHolder {
        ItemMainStudyListFiveBinding binding;

        public ItemMainStudyListFiveBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMainStudyListFiveBinding binding) {
            this.binding = binding;
        }

        public FiveViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row tap callback. The first argument is the item's StyId. The second is the row's file URL,
     * or for multi-image rows the URL of the tapped cell.
     */
    public interface onClickListener {
        void OnClick(int myid, String intId);
    }
}
