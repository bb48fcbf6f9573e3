/*
 * Shows a paged list of comments, each either text or a voice clip, with like counts, avatar, a
 * tap-to-play voice row and a five-line collapse for long text. When the list is empty a single
 * placeholder row is shown instead. Voice playback goes through one shared Player and one shared
 * AnimationDrawable, so starting a clip first stops whichever one is running. Collapse state is
 * stored per comment id in a map, so it survives view recycling. Clicks on a row, the like area
 * and the footer are forwarded to the CommentOnClickListener set by the caller.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemStudyContentCommendBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.player.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private Context context;
    private ItemStudyContentCommendBinding binding;
    private List<CommentsBean.BodyBean> commentsList = new ArrayList<>();
    private CommentOnClickListener listener;
    /**
     * Maps a comment id to STATE_NOT_OVERFLOW, STATE_COLLAPSED or STATE_EXPANDED. It is keyed by
     * id rather than by holder, so a recycled view restores the right collapse state.
     */
    private Map<String, Integer> mTextStateMap = new ArrayMap<>();
    /**
     * Text longer than this many lines is cut to it and gets the expand/collapse toggle.
     */
    private final int MAX_LINE_COUNT = 5;
    private final int STATE_UNKNOW = -1;

    private final int STATE_NOT_OVERFLOW = 1;
    private final int STATE_COLLAPSED = 2;

    private final int STATE_EXPANDED = 3;

    /**
     * The animation of the voice row that was last started. It is shared by every row and set to
     * null when playback completes.
     */
    private AnimationDrawable animationDrawable;
    private Player player;
    private boolean mPattern;
    private boolean noClick = false;

    /**
     * Stops the current animation and the player. The row's icon background and mAnimMap are left
     * as they are.
     */
    public void setStopPlayer() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        if (player != null) {
            player.stop();
        }
    }

    public CommentAdapter(Context context, List<CommentsBean.BodyBean> commentsList, boolean mPattern) {
        this.context = context;
        this.commentsList = commentsList;
        this.mPattern = mPattern;
        // One Player serves the whole adapter, so at most one clip is driven through it at a time.
        player = new Player();
    }

    /**
     * Replaces the data and the page number used by the footer's load-more check, then rebinds
     * every row.
     */
    public void setCommentBean(List<CommentsBean.BodyBean> commentBean, int page) {
        this.commentsList = commentBean;
        this.page = page;
        this.notifyDataSetChanged();
    }

    /**
     * Comment id mapped to the animating view of the clip that is playing. It is cleared whenever
     * playback is stopped from a tap.
     */
    private Map<String, View> mAnimMap = new ArrayMap<>();

    /**
     * Number of pages loaded so far, starting at 1. The last row compares it with the list size.
     */
    private int page=1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field keeps only the most recently inflated binding; each holder keeps its own
        // binding for binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_study_content_commend, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // A non-empty list hides the placeholder block and shows the comment body.
        if (commentsList.size() != 0) {
            holder.getBinding().llBottom.setVisibility(View.GONE);
            holder.getBinding().itemLl.setVisibility(View.VISIBLE);
            // Only the last row shows the footer text.
            if(commentsList.size()==(position+1)) {
                // A size that is an exact multiple of ten per page offers loading more. For
                // example, page 2 with 20 items shows the load-more prompt, while 17 items shows
                // the no-more text with no click handler set.
                if(commentsList.size()==page*10) {
                    holder.getBinding().more.setText("点击加载更多...");
                    holder.getBinding().more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.getMoreComment();
                        }
                    });
                } else {
                    holder.getBinding().more.setText("没有更多了");
                }
                holder.getBinding().more.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().more.setVisibility(View.GONE);
            }
            // mPattern picks black text when true and light grey when false, for both the text
            // body and the voice duration.
            if (mPattern) {
                holder.getBinding().tvCommText.setTextColor(context.getResources().getColor(R.color.color_000000));
                holder.getBinding().voiceTime.setTextColor(context.getResources().getColor(R.color.color_000000));
            } else {
                holder.getBinding().tvCommText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                holder.getBinding().voiceTime.setTextColor(context.getResources().getColor(R.color.color_cccccc));
            }

            // Whether the current user has liked this comment picks the icon and the count colour.
            if (commentsList.get(position).isMyPoint()) {
                holder.getBinding().zan.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre);
                holder.getBinding().likeNum.setTextColor(context.getResources().getColor(R.color.color_ec4039));
            } else {
                holder.getBinding().zan.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                holder.getBinding().likeNum.setTextColor(context.getResources().getColor(R.color.color_999999));
            }

            holder.getBinding().itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemListener(commentsList.get(position).getCmId());
                }
            });

            holder.getBinding().likeNum.setText(SetNumberUtils.setNumber(commentsList.get(position).getPointnum()));
            holder.getBinding().commentNum.setText(SetNumberUtils.setNumber(commentsList.get(position).getCommentnum()));
            holder.getBinding().tvCommName.setText(commentsList.get(position).getName());

            holder.getBinding().tvCommTime.setText(commentsList.get(position).getTime());
            holder.getBinding().tvOrgName.setText(commentsList.get(position).getOrgName());

            // Type "0" is a text comment; any other type shows the voice row instead.
            if (commentsList.get(position).getType().equals("0")) {
                holder.getBinding().tvCommText.setVisibility(View.VISIBLE);
                holder.getBinding().rlCommVoice.setVisibility(View.GONE);
            } else {
                holder.getBinding().tvCommText.setVisibility(View.GONE);
                holder.getBinding().rlCommVoice.setVisibility(View.VISIBLE);
            }


            GlideUtils.getInstance().loadImageCircleCropView(context, commentsList.get(position).getHeadImage(),
                    holder.getBinding().ivCommImg, R.mipmap.pic_dz_tx_bzb);

            holder.getBinding().llZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the opposite of the current like state, so the caller receives the
                    // state to switch to.
                    listener.isLike(!commentsList.get(position).isMyPoint(), commentsList.get(position).getCmId());
                }
            });

            // Picks the icon by clip length: up to 30 s gives voice_3, 31 to 60 s gives voice_2,
            // and longer gives voice_1. For example, 45 s gives voice_2.
            if (commentsList.get(position).getVsecond() <= 30) {
                holder.getBinding().voice.setImageResource(R.mipmap.voice_3);
            } else if (commentsList.get(position).getVsecond() <= 60) {
                holder.getBinding().voice.setImageResource(R.mipmap.voice_2);
            } else {
                holder.getBinding().voice.setImageResource(R.mipmap.voice_1);
            }
            holder.getBinding().voiceTime.setText(commentsList.get(position).getVsecond() + "s");

            holder.getBinding().rlCommVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stop any voice comment that is currently playing and reset its icon; a tap
                    // on the clip that is playing only stops it.
                    boolean wasPlayingHere = animationDrawable != null && animationDrawable.isRunning()
                            && mAnimMap.containsKey(commentsList.get(position).getCmId());
                    // This block runs only if some clip has been started. It halts the animation
                    // and the player before anything new begins.
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                        player.stop();
                        // Resets the icon of each view in mAnimMap whose id is still present in
                        // the current list.
                        for (Map.Entry<String, View> vo : mAnimMap.entrySet()) {
                            for (int i = 0; i < commentsList.size(); i++) {
                                if (commentsList.get(i).getCmId().equals(vo.getKey())) {
                                    vo.getValue().setBackgroundResource(R.mipmap.voice_6);
                                }
                            }
                        }
                        mAnimMap.clear();
                    }
                    // A tap on the clip that was playing acts as stop only, so it does not
                    // restart.
                    if (wasPlayingHere) {
                        return;
                    }

                    // Sets the animation-list background and captures its drawable as the shared
                    // animationDrawable.
                    holder.getBinding().voiceAnim.setBackgroundResource(R.drawable.comment_vocie);
                    animationDrawable = (AnimationDrawable) holder.getBinding().voiceAnim.getBackground();
                    // Starting is posted to the view's queue so it runs after the new background
                    // is attached. The clip plays from the comment's content string and the view
                    // is recorded in mAnimMap.
                    holder.getBinding().voiceAnim.post(new Runnable() {
                        @Override
                        public void run() {
                            if (animationDrawable != null) {
                                if (!animationDrawable.isRunning()) {
                                    animationDrawable.start();
                                    player.play(commentsList.get(position).getContent());
                                    mAnimMap.put(commentsList.get(position).getCmId(), holder.getBinding().voiceAnim);
                                } else {
                                    animationDrawable.stop();
                                    holder.getBinding().voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                                    player.stop();
                                }
                            }
                        }
                    });

                    // The listener is replaced on every tap, so completion resets only the row
                    // tapped last and clears the shared drawable.
                    player.setOnResultListener(new Player.onResultListener() {
                        @Override
                        public void onCompletion() {
                            if (animationDrawable != null) {
                                animationDrawable.stop();
                                animationDrawable = null;
                                holder.getBinding().voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                            }
                        }
                    });
                }
            });

            // First bind for this id: the real line count is unknown until layout, so it is
            // measured in a one-shot pre-draw callback.
            if (mTextStateMap.get(commentsList.get(position).getCmId()) == null) {
                // First bind: measure the full text once before drawing to decide whether it must be collapsed
                holder.getBinding().tvCommText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing itself first makes the check run once. Returning true lets the
                        // frame draw with the new max lines. For example, 8 measured lines give a
                        // 5-line text marked COLLAPSED, while 3 lines give NOT_OVERFLOW.
                        holder.getBinding().tvCommText.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (holder.getBinding().tvCommText.getLineCount() > MAX_LINE_COUNT) {
                            holder.getBinding().tvCommText.setMaxLines(MAX_LINE_COUNT);
                            holder.getBinding().tvExpandOrFold.setVisibility(View.VISIBLE);
                            holder.getBinding().tvExpandOrFold.setText("全文");
                            mTextStateMap.put(commentsList.get(position).getCmId(), STATE_COLLAPSED);
                        } else {
                            holder.getBinding().tvExpandOrFold.setVisibility(View.GONE);
                            mTextStateMap.put(commentsList.get(position).getCmId(), STATE_NOT_OVERFLOW);
                        }
                        return true;
                    }
                });
                // Lifting the limit before setting text keeps a recycled holder that was capped at
                // 5 lines from under-reporting the line count.
                holder.getBinding().tvCommText.setMaxLines(Integer.MAX_VALUE);
                holder.getBinding().tvCommText.setText(commentsList.get(position).getContent());
            } else {
                // Known id: restores the stored state without measuring again.
                int state = mTextStateMap.get(commentsList.get(position).getCmId());
                switch (state) {
                    case STATE_NOT_OVERFLOW:
                        holder.getBinding().tvExpandOrFold.setVisibility(View.GONE);
                        break;
                    case STATE_COLLAPSED:
                        holder.getBinding().tvCommText.setMaxLines(MAX_LINE_COUNT);
                        holder.getBinding().tvExpandOrFold.setVisibility(View.VISIBLE);
                        holder.getBinding().tvExpandOrFold.setText("全文");
                        break;
                    case STATE_EXPANDED:
                        holder.getBinding().tvCommText.setMaxLines(Integer.MAX_VALUE);
                        holder.getBinding().tvExpandOrFold.setVisibility(View.VISIBLE);
                        holder.getBinding().tvExpandOrFold.setText("收起");
                        break;
                }
                holder.getBinding().tvCommText.setText(commentsList.get(position).getContent());
            }
            // The toggle only flips between COLLAPSED and EXPANDED; any other stored state does
            // nothing.
            holder.getBinding().tvExpandOrFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int state = mTextStateMap.get(commentsList.get(position).getCmId());
                    if (state == STATE_COLLAPSED) {
                        holder.getBinding().tvCommText.setMaxLines(Integer.MAX_VALUE);
                        holder.getBinding().tvExpandOrFold.setText("收起");
                        mTextStateMap.put(commentsList.get(position).getCmId(), STATE_EXPANDED);
                    } else if (state == STATE_EXPANDED) {
                        holder.getBinding().tvCommText.setMaxLines(MAX_LINE_COUNT);
                        holder.getBinding().tvExpandOrFold.setText("全文");
                        mTextStateMap.put(commentsList.get(position).getCmId(), STATE_COLLAPSED);
                    }
                }
            });
        } else {
          // Placeholder row for an empty list, with the footer hidden.
          holder.getBinding().llBottom.setVisibility(View.VISIBLE);
          holder.getBinding().itemLl.setVisibility(View.GONE);
          holder.getBinding().more.setVisibility(View.GONE);
      }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, so the placeholder branch of onBindViewHolder is
        // bound.
        return commentsList.size() == 0 ? 1 : commentsList.size();
    }


    public void setCommentOnClickListener(CommentOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the host supplies. Every listener in onBindViewHolder calls it without a null
     * check, so it must be set before a row is clicked.
     */
    public interface CommentOnClickListener {
        void isLike(boolean isPoint, String cmId);

        void itemListener(String id);

        void getMoreComment();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemStudyContentCommendBinding binding;

        public ItemStudyContentCommendBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemStudyContentCommendBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
