/*
 * Shows one detail card for a posted question: title, author, counts, either text or a playable
 * voice clip, an image grid, a report button, a comment list and the first pioneer reply. setBean
 * stores the body and triggers a rebind, and onBindViewHolder fills the card from that bean,
 * leaving it empty while the bean is null. User actions go to the onClickCallBack registered
 * through setOnClickCallBack, which must be set before any click. One Player and one
 * AnimationDrawable handle voice playback and are stopped by setStopPlayer. mTextStateMap
 * remembers whether the reply text is expanded or collapsed, keyed by the reply's authority id.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemPartyWorkDetailBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.concentric.adapter.CustomPreviewNineGridViewClickAdapter;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.PartyWorkDetailBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.player.Player;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PartyWorkDetailAdapter extends RecyclerView.Adapter<PartyWorkDetailAdapter.ViewHolder> {

    private Context context;
    /**
     * One player for every voice click on this card, created in the constructor and stopped by
     * setStopPlayer.
     */
    private Player player;
    /**
     * Frame animation of the voice icon. It is null until the first play and is reset to null
     * after a stop or on completion, so the next click reads it again from the view's background.
     */
    private AnimationDrawable animationDrawable;
    private PartyWorkDetailBean.BodyBean bean;
    /**
     * Set in onCreateViewHolder and used by onBindViewHolder and every click handler, instead of
     * the holder's own binding.
     */
    private ItemPartyWorkDetailBinding binding;
    private PartyPioneerContentImgAdapter imgAdapter;
    /**
     * Recreated on every bind. setCommentBean calls it without a null check, so it needs at least
     * one bind first.
     */
    private PartyWorkCommentAdapter comAdapter;
    private onClickCallBack listener;

    /**
     * Maps a reply's authority id to one of the STATE_ constants. A missing key means the text has
     * not been measured yet.
     */
    private Map<String, Integer> mTextStateMap = new ArrayMap<>();
    private final int MAX_LINE_COUNT = 3;// 最大显示行数
    // 未知状态
    private final int STATE_UNKNOW = -1;
    // 文字未超出，不可展开
    private final int STATE_NOT_OVERFLOW = 1;
    // 收起状态
    private final int STATE_COLLAPSED = 2;
    // 展开状态
    private final int STATE_EXPANDED = 3;

    public PartyWorkDetailAdapter(Context context) {
        this.context = context;
        player = new Player();
    }

    @NonNull
    @Override
    public PartyWorkDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Keeps the binding in the adapter field so onBindViewHolder can reach the views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_party_work_detail, viewGroup, false);
        PartyWorkDetailAdapter.ViewHolder holder = new PartyWorkDetailAdapter.ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The bean stays null until setBean runs, and the inflated layout is then left as it is.
        if (bean != null) {
            binding.tvTitle.setText(bean.getTitle());
            binding.tvOrg.setText(bean.getOrgName());
            binding.tvName.setText(bean.getName());
            GlideUtils.getInstance().loadImageCircleCropView(context, bean.getHeadImage(), binding.ivNickImg, R.mipmap.pic_dz_tx_bzb);
            binding.tvTime.setText(bean.getTime());
            binding.tvEyeNum.setText(SetNumberUtils.setNumber(bean.getBrowsenum()));
            binding.tvAnswerNum.setText(SetNumberUtils.setNumber(bean.getCommentnum()));
            // Type "0" means the content is text to show. For any other type the content is handed
            // to Player.play, and an empty string hides the voice row.
            if (bean.getType().equals("0")) {
                binding.rlVoice.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.tvContent.setText(bean.getContent());
            } else {
                binding.tvContent.setVisibility(View.GONE);
                if (bean.getContent().equals("")) {
                    binding.rlVoice.setVisibility(View.GONE);
                } else {
                    binding.rlVoice.setVisibility(View.VISIBLE);
                    binding.rlVoice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The animation-list background is set before it is read. The toggle
                            // runs in a Runnable posted to the view's queue, so it runs after the
                            // new background has been applied.
                            binding.voiceAnim.setBackgroundResource(R.drawable.comment_vocie);
                            binding.voiceAnim.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (animationDrawable == null) {
                                        animationDrawable = (AnimationDrawable) binding.voiceAnim.getBackground();
                                    }
                                    // The same click both starts and stops playback: if the
                                    // animation is running, it stops the animation and the player
                                    // and puts back the static voice_6 icon.
                                    if (!animationDrawable.isRunning()) {
                                        animationDrawable.start();
                                        player.play(bean.getContent());
                                    } else {
                                        animationDrawable.stop();
                                        animationDrawable = null;
                                        binding.voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                                        player.stop();
                                    }
                                }
                            });
                            // The listener is replaced on each click. On completion it resets the
                            // icon only if the drawable is still tracked, so after a manual stop,
                            // when the drawable is already null, it does nothing.
                            player.setOnResultListener(new Player.onResultListener() {
                                @Override
                                public void onCompletion() {
                                    if (animationDrawable != null) {
                                        animationDrawable.stop();
                                        animationDrawable = null;
                                        binding.voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                                    }
                                }
                            });
                        }
                    });
                }
            }

            // The grid is filled only when there are images, and each URL serves as both the
            // thumbnail and the large image.
            if (bean.getImgUrl().size() != 0) {
                //九图片
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                for (String s : bean.getImgUrl()) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(s);
                    info.setBigImageUrl(s);
                    imageInfo.add(info);
                }
                binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(context, imageInfo));
                binding.nineGrid.setVisibility(View.VISIBLE);
            }
            // Once the user has reported the post, the report row is disabled so it cannot be
            // reported again. Otherwise a click passes the wqId as a string to listener.report.
            if (bean.isMyReport()) {
                binding.tvReport.setText("已举报");
                binding.llReport.setEnabled(false);
            } else {
                binding.tvReport.setText("举报");
                binding.llReport.setEnabled(true);
                binding.llReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.report(String.valueOf(bean.getWqId()));
                    }
                });
            }

            //评论
            binding.rvComment.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // A new comment adapter receives the comments and the best-comment flag. Its three
            // callbacks are passed on to the listener: getMoreComment goes to getMoreComments,
            // isLike goes to onIsTwoPoint, and itemListener goes to itemListener.
            binding.rvComment.setAdapter(comAdapter = new PartyWorkCommentAdapter(context, bean.getComments(), bean.getIsBest()));
            comAdapter.setCommentOnClickListener(new PartyWorkCommentAdapter.CommentOnClickListener() {
                @Override
                public void getMoreComment() {
                    listener.getMoreComments();
                }

                @Override
                public void isLike(boolean isLike, String cmId, String type) {
                    listener.onIsTwoPoint(isLike, cmId, type);
                }

                @Override
                public void itemListener(String cmId, String type) {
                    listener.itemListener(cmId, type);
                }
            });

            //先锋
            if (bean.getPublishVos().size() != 0) {
                // Only the first pioneer reply (index 0) is shown. Without any, the whole block is
                // hidden in the else branch.
                GlideUtils.getInstance().loadImageCircleCropView(context, bean.getPublishVos().get(0).getHeadImage(), binding.ivCommImg, R.mipmap.pic_dz_tx_bzb);
                binding.llPublish.setVisibility(View.VISIBLE);
                // A reply the user has already liked gets the filled icon and red count. Otherwise
                // the icon is outlined and the count is grey.
                if (bean.getPublishVos().get(0).isMyPoint()) {
                    binding.zan.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre);
                    binding.likeNum.setTextColor(context.getResources().getColor(R.color.color_ec4039));
                } else {
                    binding.zan.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                    binding.likeNum.setTextColor(context.getResources().getColor(R.color.color_999999));
                }
                binding.llZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the opposite of the current like state with the reply's authority
                        // id and type "1".
                        listener.onIsTwoPoint(!bean.getPublishVos().get(0).isMyPoint(), bean.getPublishVos().get(0).getAuthorityId(), "1");
                    }
                });
                binding.llPublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the reply block opens it with type "1".
                        listener.itemListener(bean.getPublishVos().get(0).getAuthorityId(), "1");
                    }
                });
                binding.likeNum.setText(SetNumberUtils.setNumber(bean.getPublishVos().get(0).getPointnum()));
                binding.commentNum.setText(SetNumberUtils.setNumber(bean.getPublishVos().get(0).getCommentnum()));
                binding.tvCommTime.setText(bean.getPublishVos().get(0).getAuthorityTime());

                //详情图片
                binding.rvImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // Lists the reply's images. Tapping one asks the listener to show that URL in a
                // popup.
                binding.rvImg.setAdapter(imgAdapter = new PartyPioneerContentImgAdapter(context, bean.getPublishVos().get(0).getAuthorityUrl()));
                imgAdapter.setOnCallBackListener(new PartyPioneerContentImgAdapter.OnCallBackListener() {
                    @Override
                    public void callBackListener(String url) {
                        listener.showImgPopup(url);
                    }
                });
                binding.llZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the toggled like state and the reply id through authorityZan.
                        listener.authorityZan(!bean.getPublishVos().get(0).isMyPoint(), bean.getPublishVos().get(0).getAuthorityId());
                    }
                });

                // With no stored state, the text is shown at full height and measured once in a
                // pre-draw pass. The result is then saved so later binds can skip measuring.
                if (mTextStateMap.get(bean.getPublishVos().get(i).getAuthorityId()) == null) {
                    binding.tvCommText.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    // Removed at once so the measurement runs only on the first
                                    // pre-draw.
                                    binding.tvCommText.getViewTreeObserver().removeOnPreDrawListener(this);
                                    // 如果一开始就隐藏了布局，则不会回调 onPreDraw()方法
                                    if (binding.tvCommText.getLineCount() > MAX_LINE_COUNT) {
                                        // For example, 5 laid-out lines is more than 3: the text
                                        // is clamped to 3 lines, "查看全文" is shown, and COLLAPSED is
                                        // saved. A text of 2 lines hides the button and saves
                                        // NOT_OVERFLOW.
                                        binding.tvCommText.setMaxLines(MAX_LINE_COUNT);
                                        binding.tvExpandOrFold.setVisibility(View.VISIBLE);
                                        binding.tvExpandOrFold.setText("查看全文");
                                        mTextStateMap.put(bean.getPublishVos().get(0).getAuthorityId(), STATE_COLLAPSED);
                                    } else {
                                        binding.tvExpandOrFold.setVisibility(View.GONE);
                                        mTextStateMap.put(bean.getPublishVos().get(0).getAuthorityId(), STATE_NOT_OVERFLOW);
                                    }
                                    // Returning true lets the current frame draw.
                                    return true;
                                }
                            });
                    // Unlimited lines are set before setText, so getLineCount in the pre-draw pass
                    // reports the full line count.
                    binding.tvCommText.setMaxLines(Integer.MAX_VALUE);
                    binding.tvCommText.setText(bean.getPublishVos().get(0).getAuthorityContent());
                } else {
                    // On a rebind the saved state is applied directly and the text is not measured
                    // again.
                    int state = mTextStateMap.get(bean.getPublishVos().get(0).getAuthorityId());
                    switch (state) {
                        case STATE_NOT_OVERFLOW:
                            binding.tvExpandOrFold.setVisibility(View.GONE);
                            break;
                        case STATE_COLLAPSED:
                            binding.tvCommText.setMaxLines(MAX_LINE_COUNT);
                            binding.tvExpandOrFold.setVisibility(View.VISIBLE);
                            binding.tvExpandOrFold.setText("查看全文");
                            break;
                        case STATE_EXPANDED:
                            binding.tvCommText.setMaxLines(Integer.MAX_VALUE);
                            binding.tvExpandOrFold.setVisibility(View.VISIBLE);
                            binding.tvExpandOrFold.setText("收起");
                            break;
                    }
                    binding.tvCommText.setText(bean.getPublishVos().get(0).getAuthorityContent());
                }
                // Switches between COLLAPSED and EXPANDED and saves the new state. Any other state
                // leaves the view unchanged.
                binding.tvExpandOrFold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int state = mTextStateMap.get(bean.getPublishVos().get(0).getAuthorityId());
                        if (state == STATE_COLLAPSED) {
                            binding.tvCommText.setMaxLines(Integer.MAX_VALUE);
                            binding.tvExpandOrFold.setText("收起");
                            mTextStateMap.put(bean.getPublishVos().get(0).getAuthorityId(), STATE_EXPANDED);
                        } else if (state == STATE_EXPANDED) {
                            binding.tvCommText.setMaxLines(MAX_LINE_COUNT);
                            binding.tvExpandOrFold.setText("查看全文");
                            mTextStateMap.put(bean.getPublishVos().get(0).getAuthorityId(), STATE_COLLAPSED);
                        }
                    }
                });
            } else {
                binding.llPublish.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one card, whether or not a bean is set.
        return 1;
    }

    public void setBean(PartyWorkDetailBean.BodyBean bean) {
        // The refresh rebinds the card, which recreates the comment and image adapters.
        this.bean = bean;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPartyWorkDetailBinding binding;

        public ItemPartyWorkDetailBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyWorkDetailBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Stops the voice animation, this adapter's player and the comment adapter's playback. Each
     * part is null-checked, so this can be called before any bind.
     */
    public void setStopPlayer() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        if (player != null) {
            player.stop();
        }
        if (comAdapter != null) {
            comAdapter.setStopPlayer();
        }
    }

    /**
     * Passes a page of comments to the comment adapter. This needs an earlier bind, because
     * comAdapter is only created there.
     */
    public void setCommentBean(List<CommentsBean.BodyBean> commentBean, int page) {
        comAdapter.setCommentBean(commentBean, page);
    }

    /**
     * Receives every user action on the card. The ids are passed as strings, and type "1" marks a
     * pioneer reply.
     */
    public interface onClickCallBack {
        void getMoreComments();

        void onIsTwoPoint(boolean isLike, String cmId, String type);

        void itemListener(String id, String type);

        void showImgPopup(String url);

        void authorityZan(boolean isLike, String authorityId);

        void report(String wqId);
    }

    public void setOnClickCallBack(onClickCallBack callBack) {
        this.listener = callBack;
    }
}
