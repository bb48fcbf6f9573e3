/*
 * Shows one detail record as a single RecyclerView item, with the layout chosen by the type string
 * given to the constructor. Types "0" and "1" show a titled article with an HTML body, a like
 * button, and either an image list or a video; type "2" shows a full-width video with presenter
 * details. setBean stores the record and rebinds, and every bind with a record rebuilds the
 * comment adapter, and also the image adapter when images are shown. Taps in the item, its image
 * list and its comment list are forwarded to one OnPartyPioneerContentListener, which must be set
 * before the user can tap.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemPartyPioneerContentBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.PartyPioneerContentBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.img.MImageGetter;
import com.melvanix.comrade.utils.img.URLTagHandler;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

public class PartyPioneerContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds the most recently inflated binding; each holder keeps its own reference, and
     * onBindViewHolder reads the holder's one, not this field.
     */
    private ItemPartyPioneerContentBinding binding;
    /**
     * The single record shown, replaced as a whole by setBean.
     */
    private PartyPioneerContentBean.BodyBean mBean;
    private OnPartyPioneerContentListener listener;
    private PartyPioneerContentImgAdapter partyPioneerContentImgAdapter;
    private int viewWidth;
    private int page;
    /**
     * Comment adapter created by the latest bind; it stays null until the first bind with a
     * record, which is why setCommentBean and setStopPlayer check it.
     */
    private CommentAdapter commentAdapter;
    /**
     * Selects the branch in onBindViewHolder: "0" and "1" share the article layout and "2" uses
     * the video layout; any other value fills only the comment list.
     */
    private String type;

    public PartyPioneerContentAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_party_pioneer_content, parent, false);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Nothing is filled until setBean supplies a record, but the item still exists because
        // getItemCount returns 1.
        if (mBean != null) {
            switch (type) {
                case "0":
                case "1":
                    ((OneViewHolder) holder).getBinding().bar.setText("致敬词");
                    ((OneViewHolder) holder).getBinding().videoPlayer.setVisibility(View.GONE);

                    ((OneViewHolder) holder).getBinding().partyLl.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).getBinding().partyLl2.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).getBinding().liveLl.setVisibility(View.GONE);


                    ((OneViewHolder) holder).getBinding().title.setText(mBean.getTitle());
                    ((OneViewHolder) holder).getBinding().time.setText(mBean.getTime());
                    ((OneViewHolder) holder).getBinding().content.setText(Html.fromHtml(mBean.getContent(), new MImageGetter(context, ((OneViewHolder) holder).getBinding().content), new URLTagHandler(context)));
                    ((OneViewHolder) holder).getBinding().content.setMovementMethod(LinkMovementMethod.getInstance());
                    ((OneViewHolder) holder).getBinding().likeLl.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            // The request is the opposite of the current state: a liked record
                            // asks to unlike (false) and an unliked one asks to like (true). The
                            // views are not changed here; they are redrawn only when a new record
                            // is set.
                            if(mBean.isMyPoint()){
                                listener.onLike(false);
                            }else{
                                listener.onLike(true);
                            }
                        }
                    });
                    ((OneViewHolder) holder).getBinding().likeNumber.setText(SetNumberUtils.setNumber(mBean.getPointnum()));
                    ((OneViewHolder) holder).getBinding().lookNumber.setText(SetNumberUtils.setNumber(mBean.getBrowsenum()));
                    if (mBean.isMyPoint()) { // 已点赞
                        ((OneViewHolder) holder).getBinding().likeImg.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre); // 点赞成功样式
                        ((OneViewHolder) holder).getBinding().likeNumber.setTextColor(context.getResources().getColor(R.color.color_ec4039)); // 点赞成功样式
                        ((OneViewHolder) holder).getBinding().likeLl.setBackgroundResource(R.drawable.bg_zan_red_ec4039);
                    } else { // 未点赞
                        ((OneViewHolder) holder).getBinding().likeImg.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                        ((OneViewHolder) holder).getBinding().likeNumber.setTextColor(context.getResources().getColor(R.color.color_666666));
                        ((OneViewHolder) holder).getBinding().likeLl.setBackgroundResource(R.drawable.bg_zan_gray_ccc);
                    }
                    // Type "0" shows the organisation and author names; type "1" hides that row.
                    if (type.equals("0")) {
                        ((OneViewHolder) holder).getBinding().nameLl.setVisibility(View.VISIBLE);
                        ((OneViewHolder) holder).getBinding().orgName.setText(mBean.getOrgName());
                        ((OneViewHolder) holder).getBinding().name.setText(mBean.getName());
                    } else if (type.equals("1")) {
                        ((OneViewHolder) holder).getBinding().nameLl.setVisibility(View.GONE);
                    }

                    ((OneViewHolder) holder).getBinding().xuView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    // Suffix "1" lists every file as an image and suffix "2" plays the first file
                    // as a video; any other suffix leaves both views as the layout or an earlier
                    // bind set them.
                    if (mBean.getSuffix().equals("1")) {// 图片
                        ((OneViewHolder) holder).getBinding().recyclerImg.setVisibility(View.VISIBLE);
                        ((OneViewHolder) holder).getBinding().niceVideoPlayer.setVisibility(View.GONE);

                        ((OneViewHolder) holder).getBinding().recyclerImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        ((OneViewHolder) holder).getBinding().recyclerImg.setAdapter(partyPioneerContentImgAdapter = new PartyPioneerContentImgAdapter(context, mBean.getFiles()));
                        // Image taps are passed up with their URL to showPopupWindows.
                        partyPioneerContentImgAdapter.setOnCallBackListener(new PartyPioneerContentImgAdapter.OnCallBackListener() {
                            @Override
                            public void callBackListener(String url) {
                                listener.showPopupWindows(url);
                            }
                        });
                    } else if (mBean.getSuffix().equals("2")) {// 视频
                        ((OneViewHolder) holder).getBinding().niceVideoPlayer.setVisibility(View.VISIBLE);
                        ((OneViewHolder) holder).getBinding().recyclerImg.setVisibility(View.GONE);
                        // A new controller is built on each bind. With no cover URL it shows the
                        // bundled background; otherwise Glide loads the cover into the
                        // controller's image view. Only the first file is handed to the player, so
                        // a video record needs at least one file.
                        TxVideoPlayerController controller = new TxVideoPlayerController(context);
                        controller.setTitle("");
                        if (StringUtil.isNullOrEmpty(mBean.getVideoImg())) {
                            controller.setImage(R.mipmap.bg_video);
                        } else {
                            GlideUtils.getInstance().loadImageView(context, mBean.getVideoImg(), controller.imageView());
                        }
                        ((OneViewHolder) holder).getBinding().niceVideoPlayer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The holder is passed so the listener can reach the bound views,
                                // including this player.
                                listener.videoListener(holder);
                            }
                        });
                        ((OneViewHolder) holder).getBinding().niceVideoPlayer.setController(controller);
                        ((OneViewHolder) holder).getBinding().niceVideoPlayer.setUp(mBean.getFiles().get(0), null);
                    }
                    break;
                // Type "2" hides both article blocks and shows the player with presenter name,
                // duty, play time and view count. The title goes into the same content view that
                // holds the HTML body in the other branch.
                case "2":
                    ((OneViewHolder) holder).getBinding().bar.setText("观后感");

                    ((OneViewHolder) holder).getBinding().partyLl.setVisibility(View.GONE);
                    ((OneViewHolder) holder).getBinding().partyLl2.setVisibility(View.GONE);
                    ((OneViewHolder) holder).getBinding().videoPlayer.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).getBinding().liveLl.setVisibility(View.VISIBLE);

                    // The cover is loaded circle-cropped into the icon, with pic_tx passed as the
                    // default drawable.
                    GlideUtils.getInstance().loadImageCircleCropView(context, mBean.getCoverImg(), ((OneViewHolder) holder).getBinding().icon, R.drawable.pic_tx);
                    ((OneViewHolder) holder).getBinding().content.setText(mBean.getTitle());
                    ((OneViewHolder) holder).getBinding().liveName.setText(mBean.getName());
                    ((OneViewHolder) holder).getBinding().liveDuty.setText(mBean.getDuty());
                    // Play time is set only when present, so a null leaves whatever text the
                    // layout or an earlier bind left.
                    if (mBean.getVideoTime() != null) {
                        ((OneViewHolder) holder).getBinding().liveTime.setText(mBean.getVideoTime());
                    }
                    ((OneViewHolder) holder).getBinding().liveLookNumber.setText(SetNumberUtils.setNumber(mBean.getBrowsenum()));

                    // Sizes the player to the full screen width at 16:9. For example, a width of
                    // 1080 pixels gives 9*1080/16 = 607.5, which is truncated to a height of 607
                    // pixels.
                    ViewGroup.LayoutParams params = ((OneViewHolder) holder).getBinding().videoPlayer.getLayoutParams();
                    params.width = ((OneViewHolder) holder).getBinding().getRoot().getResources().getDisplayMetrics().widthPixels;
                    params.height = (int) ((9 * params.width) / 16f);
                    ((OneViewHolder) holder).getBinding().videoPlayer.setLayoutParams(params);
                    TxVideoPlayerController controller = new TxVideoPlayerController(context);
                    controller.setTitle("");
                    // With no preview URL the default video drawable is loaded; otherwise the
                    // preview is loaded with that drawable as its fallback.
                    if (StringUtil.isNullOrEmpty(mBean.getVideoImage())) {
                        GlideUtils.getInstance().loadImageView(context, R.drawable.ic_default_video_b, controller.imageView());
                    } else {
                        GlideUtils.getInstance().loadImageView(context, mBean.getVideoImage(), controller.imageView(), R.drawable.ic_default_video_b);
                    }
                    ((OneViewHolder) holder).getBinding().videoPlayer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.videoListener(holder);
                        }
                    });
                    ((OneViewHolder) holder).getBinding().videoPlayer.setController(controller);
                    ((OneViewHolder) holder).getBinding().videoPlayer.setUp(mBean.getFileurl(), null);
                    ((OneViewHolder) holder).getBinding().videoPlayer.setVisibility(View.VISIBLE);
                    break;
            }
            ((OneViewHolder) holder).getBinding().commentRv.getItemAnimator().setChangeDuration(0);
            ((OneViewHolder) holder).getBinding().commentRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ((OneViewHolder) holder).getBinding().commentRv.setAdapter(commentAdapter = new CommentAdapter(context, mBean.getComments(), true));
            // The comment list is rebuilt on each bind from the record's comments, with its change
            // animation set to zero so refreshed rows redraw without a crossfade. Its events are
            // forwarded one to one: load more, a like toggle on a comment with its id, and a tap
            // on a comment with its id.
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
        }
    }

    /**
     * 刷新数据
     *
     * @param commentBean 刷新数据
     */
    public void setCommentBean(List<CommentsBean.BodyBean> commentBean, int page) {
        // Before the first bind with a record there is no comment adapter, so the data is dropped;
        // page is passed through unchanged.
        if (commentAdapter != null)
            commentAdapter.setCommentBean(commentBean, page);
    }

    /** * 停止播放语音 */
    public void setStopPlayer() {
        // Does nothing before the comment adapter exists.
        if (commentAdapter != null)
            commentAdapter.setStopPlayer();
    }

    /**
     * 接口回调
     */
    public interface OnPartyPioneerContentListener {
        /**
         * Receives the URL of a tapped image in the image list.
         */
        void showPopupWindows(String url);

        void getMoreComments();

        void onIsTwoPoint(boolean isTwoPoint, String cmId);

        /**
         * Called when either video player is tapped, with the adapter's only holder.
         */
        void videoListener(RecyclerView.ViewHolder holder);

        /**
         * Receives the requested like state: true to like, false to unlike.
         */
        void onLike(boolean isLike);

        void itemListener(String cmId);
    }

    public void setOnPartyPioneerContentListener(OnPartyPioneerContentListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // Always exactly one item, even before setBean; that bind then leaves the views as
        // inflated.
        return 1;
    }

    /**
     * Replaces the record and rebinds the single item. Passing null leaves the views as they were,
     * because the bind then skips everything.
     */
    public void setBean(PartyPioneerContentBean.BodyBean bean) {
        mBean = bean;
        notifyDataSetChanged();
    }

    /**
     * 正常样式的ViewHolder
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        ItemPartyPioneerContentBinding binding;

        public ItemPartyPioneerContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyPioneerContentBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }
}
