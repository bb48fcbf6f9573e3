/*
 * Renders a single detail row from a StudyContentBean.BodyBean: title, source, time, an HTML body
 * with inline images and links, a like row, view and like counts, a nested comment list, a nested
 * list of related items, and a video player when the suffix field is "2". Display switches between
 * two colour sets by the mPattern flag and applies the tetxSize font size to the body. The caller
 * must wire an onClickCallBack before binding, since binding hands the body view to it, and taps
 * on the like button, comment controls, related items and the video player are forwarded to it.
 * setBean, setPattern and setSize each store their value and trigger a full rebind, which builds
 * fresh nested adapters.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemStudyContentBinding;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.StudyContentBean;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.img.MImageGetter;
import com.melvanix.comrade.utils.img.URLTagHandler;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class StudyContentAdapter extends RecyclerView.Adapter<StudyContentAdapter.ViewHolder> {

    private Context context;
    private ItemStudyContentBinding binding;
    private StudyContentBean.BodyBean bean;
    private CommentAdapter commentAdapter;
    private StudyYouLikeAdapter youLikeAdapter;
    private CommentsBean.BodyBean commentBean;
    private List<StudyContentBean> list = new ArrayList<>();
    private onClickCallBack listener;
    /**
     * true selects the lighter colour set (black title, light divider) and false the darker one
     * (white title, dark divider), as chosen in onBindViewHolder; it is also handed to both nested
     * adapters.
     */
    private boolean mPattern = true;
    /**
     * Body text size passed to setTextSize, 17 by default; a value of 0 skips the call and leaves
     * the view's current size.
     */
    private int tetxSize = 17;

    public StudyContentAdapter(Context context,boolean pattern){
        this.context = context;
        this.mPattern = pattern;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_study_content, parent, false);
        ViewHolder holder=new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Nothing is filled in until setBean gives a bean, though getItemCount still reports one
        // row.
        if (bean!=null){
            holder.getBinding().title.setText(bean.getTitle());
            holder.getBinding().address.setText(bean.getSource());
            holder.getBinding().time.setText(bean.getTime());
            holder.getBinding().study.setText(bean.getBarTitle());
            if (tetxSize!=0){
                holder.getBinding().content.setTextSize(tetxSize);
            }

            // The body is filtered by HttpUtils.stringFilter, then parsed as HTML with
            // MImageGetter supplying drawables for img tags and URLTagHandler receiving tags Html
            // does not handle itself; LinkMovementMethod makes the resulting link spans respond to
            // taps.
            String html = HttpUtils.stringFilter(bean.getContent());
            holder.getBinding().content.setText(Html.fromHtml(html, new MImageGetter(context,holder.getBinding().content), new URLTagHandler(context)));
            holder.getBinding().content.setMovementMethod(LinkMovementMethod.getInstance());
            // Hands the body view to the callback on each bind, so setOnClickCallBack must have
            // been called first.
            listener.backView(holder.getBinding().content);


            // An isPoint of "0" hides the whole like row; any other value shows it.
            if (bean.getIsPoint().equals("0")){
                holder.getBinding().likeRl.setVisibility(View.GONE);
            }else {
                holder.getBinding().likeRl.setVisibility(View.VISIBLE);
            }
            holder.getBinding().likeLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for the opposite of the current state: true means like, false means
                    // unlike. The bean field is read at tap time, so after setBean the handler
                    // sees the new bean.
                    if (bean.isMyPoint()) {
                        listener.onLike(false);
                    }else {
                        listener.onLike(true);
                    }
                }
            });
            // The liked state gets the _pre icon and the red count colour; the background also
            // depends on mPattern, giving four combinations, e.g. liked with mPattern false uses
            // bg_zan_red_ec4039_black.
            if (bean.isMyPoint()){
                holder.getBinding().likeImg.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre);
                holder.getBinding().likeNumber.setTextColor(context.getResources().getColor(R.color.color_ec4039));
                if (mPattern){
                    holder.getBinding().likeLl.setBackgroundResource(R.drawable.bg_zan_red_ec4039);
                }else {
                    holder.getBinding().likeLl.setBackgroundResource(R.drawable.bg_zan_red_ec4039_black);
                }
            }else {
                holder.getBinding().likeImg.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                holder.getBinding().likeNumber.setTextColor(context.getResources().getColor(R.color.color_666666));
                if (mPattern){
                    holder.getBinding().likeLl.setBackgroundResource(R.drawable.bg_zan_gray_ccc);
                }else {
                    holder.getBinding().likeLl.setBackgroundResource(R.drawable.bg_zan_gray_ccc_black);
                }
            }
            if (mPattern){
                holder.getBinding().title.setTextColor(context.getResources().getColor(R.color.color_000000));
                holder.getBinding().content.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.getBinding().view.setBackgroundResource(R.color.color_f2f2f2);
                holder.getBinding().study.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.getBinding().read.setTextColor(context.getResources().getColor(R.color.color_333333));
            }else {
                holder.getBinding().title.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                holder.getBinding().content.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.getBinding().view.setBackgroundResource(R.color.color_333333);
                holder.getBinding().study.setTextColor(context.getResources().getColor(R.color.color_dddddd));
                holder.getBinding().read.setTextColor(context.getResources().getColor(R.color.color_dddddd));
            }
            holder.getBinding().likeNumber.setText(SetNumberUtils.setNumber(bean.getPointNum()));
            holder.getBinding().lookNumber.setText(SetNumberUtils.setNumber(bean.getBrowsenum()));

            holder.getBinding().commentRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // A new comment adapter is built on every bind and stored, replacing the old one;
            // setCommentBean and setStopPlayer act on whichever one is current.
            holder.getBinding().commentRv.setAdapter(commentAdapter = new CommentAdapter(context,bean.getComments(),mPattern));
            // A zero change duration makes item-change updates in the comment list apply without
            // the change animation's fade.
            holder.getBinding().commentRv.getItemAnimator().setChangeDuration(0);
            // Comment events are relayed one-to-one to the callback: more comments, a comment like
            // with its id, and a comment tap with its id.
            commentAdapter.setCommentOnClickListener(new CommentAdapter.CommentOnClickListener() {
                @Override
                public void getMoreComment() {
                    listener.getMoreComments();
                }

                @Override
                public void isLike(boolean isLike, String cmId) {
                    listener.onIsTwoPoint(isLike, cmId);
                }

                @Override
                public void itemListener(String cmId) {
                    listener.itemListener(cmId);
                }
            });
            holder.getBinding().youLikeRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.getBinding().youLikeRv.setAdapter(youLikeAdapter = new StudyYouLikeAdapter(context,bean.getAnalogous(),mPattern));
            holder.getBinding().youLikeRv.getItemAnimator().setChangeDuration(0);
            // Related-item taps pass the position and id on as onContentPoint.
            youLikeAdapter.setOnClickCallBack(new StudyYouLikeAdapter.onClickListener() {
                @Override
                public void OnClick(int position, String likedId) {
                    listener.onContentPoint(position, likedId);
                }
            });
            // A suffix of "2" shows the video player; any other value hides it.
            if (bean.getSuffix().equals("2")){
                holder.getBinding().niceVideoPlayer.setVisibility(View.VISIBLE);
                TxVideoPlayerController controller = new TxVideoPlayerController(context);
                controller.setTitle("");
                // An empty file URL uses the built-in bg_video cover; otherwise the cover is
                // fetched by Glide.
                if (bean.getFileUrl().equals("")){
                    controller.setImage(R.mipmap.bg_video);  //封面
                }else {
                    // The cover loads asynchronously; this target sets it on the controller when
                    // ready, and bg_video shows while loading or on error. The controller is
                    // captured here, so the drawable lands on the controller built in this bind.
                    SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            controller.setImageDrawable(resource);
                        }
                    };
                    RequestOptions options = RequestOptions
                            .bitmapTransform(new CenterInside())
                            .placeholder(R.mipmap.bg_video)
                            .error(R.mipmap.bg_video)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(context).load(bean.getFileUrl()).apply(options).into(simpleTarget);
                }
                holder.getBinding().niceVideoPlayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The holder itself is passed so the callback can reach the player in this
                        // row.
                        listener.videoListener(holder);
                    }
                });
                holder.getBinding().niceVideoPlayer.setController(controller);
                // The controller is attached before setUp is given the video URL, with null as its
                // second argument.
                holder.getBinding().niceVideoPlayer.setUp(bean.getVideoUrl(),null);
            }else {
                holder.getBinding().niceVideoPlayer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row only; all content, including both nested lists, lives inside it.
        return 1;
    }

    public void setCommentBean(List<CommentsBean.BodyBean> commentBean,int practiceNum){
        // Requires a prior bind with a non-null bean, since commentAdapter is created only there.
        commentAdapter.setCommentBean(commentBean, practiceNum);
    }

    public void setStopPlayer(){
        // Unlike setCommentBean, this checks for a comment adapter, so it may be called before any
        // bind.
        if (commentAdapter!=null){
            commentAdapter.setStopPlayer();
        }
    }

    public void setPattern(boolean pattern){
        this.mPattern = pattern;
        // Rebinding redraws the row with the new colours and re-creates both nested adapters with
        // the new flag.
        notifyDataSetChanged();
    }

    public void setSize(int size){
        // Takes effect at the rebind this call triggers; 0 skips the resize.
        this.tetxSize = size;
        notifyDataSetChanged();
    }
    public void setOnClickCallBack(StudyContentAdapter.onClickCallBack callBack){
        this.listener = callBack;
    }

    public void setBean(StudyContentBean.BodyBean bean){
        // The bean is read again on each bind and in the tap handlers, so replacing it here
        // updates both.
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * backView receives the body view; onLike gets the requested like state; onIsTwoPoint gets a
     * comment's like state and id; onContentPoint gets a related item's position and id.
     */
    public interface onClickCallBack{
        void backView(View textView);
        void videoListener(RecyclerView.ViewHolder holder);
        void onLike(boolean type);
        void onContentPoint(int position,String content);
        void onIsTwoPoint(boolean type,String cmId);
        void getMoreComments();
        void itemListener(String cmId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemStudyContentBinding binding;

        public ItemStudyContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemStudyContentBinding binding) {
            this.binding = binding;
        }

        /**
         * getBinding returns null until onCreateViewHolder attaches the binding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
