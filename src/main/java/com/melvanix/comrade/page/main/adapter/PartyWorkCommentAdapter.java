/*
 * A RecyclerView adapter that shows a list of comments, each row with avatar, name, time,
 * organisation, like and reply counts, and either text or a voice clip. An empty list still yields
 * one row, which shows a placeholder instead of a comment, and the last row shows a load-more
 * footer based on the current page. On first bind, long text is measured and folded to three
 * lines; the fold state is kept per comment id so recycled rows restore it. A single Player and
 * one shared AnimationDrawable allow one voice clip at a time, and likes, row taps and load-more
 * are passed to a CommentOnClickListener.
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
import com.melvanix.comrade.databinding.ItemPartyWorkDetailCommentBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.player.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PartyWorkCommentAdapter extends RecyclerView.Adapter<PartyWorkCommentAdapter.ViewHolder> {

    /**
     * The list reference given to the constructor or to setCommentBean is kept as is, not copied,
     * and is read again on every bind and click.
     */
    private List<CommentsBean.BodyBean> commentsList = new ArrayList<>();
    private Context context;

    /**
     * Overwritten by every onCreateViewHolder, so it holds only the most recently inflated row;
     * binding reads each holder's own binding instead.
     */
    private ItemPartyWorkDetailCommentBinding binding;

    /**
     * Animation of the voice row that is playing now, or null when none is; shared by all rows,
     * which is how a new tap finds and stops the previous clip.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Click handlers call this directly, so it must be set before any row can be tapped.
     */
    private PartyWorkCommentAdapter.CommentOnClickListener listener;

    /**
     * Maps a comment id to one of the STATE_ values below; a missing key means that comment's text
     * has not been measured yet.
     */
    private Map<String, Integer> mTextStateMap = new ArrayMap<>();

    private final int MAX_LINE_COUNT = 3;  //最大显示行数

    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1; //文本行数没有超出最大显示行数
    private final int STATE_COLLAPSED = 2;  //折叠状态 （文本超出最大行数，且处于折叠状态）
    private final int STATE_EXPANDED = 3;    //展开状态 （文本超出最大行数，且处于展开状态）

    private Player player;

    /**
     * When "1", the first row gets the hot-comment badge.
     */
    private String isBest = "0";//是否热门评论：0,非热门；1，热门

    public PartyWorkCommentAdapter(Context context, List<CommentsBean.BodyBean> list, String type) {
        this.context = context;
        this.commentsList = list;
        this.isBest = type;
        player = new Player();
    }

    @Override
    public PartyWorkCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_party_work_detail_comment, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PartyWorkCommentAdapter.ViewHolder holder, final int position) {
        // With no comments, getItemCount returns 1, so position 0 lands in the else branch and
        // shows the placeholder.
        if(commentsList.size() != 0){
            holder.getBinding().llBottom.setVisibility(View.GONE);
            holder.getBinding().itemLl.setVisibility(View.VISIBLE);

            // When isBest is not "1" the badge visibility is left untouched, so it keeps the
            // layout's default.
            if(isBest.equals("1")){
                if(position == 0){
                    holder.getBinding().ivGoodComment.setVisibility(View.VISIBLE);
                }else {
                    holder.getBinding().ivGoodComment.setVisibility(View.GONE);
                }
            }

            // Only the last row shows the footer.
            if(commentsList.size() == (position+1)){
                holder.getBinding().tvMore.setVisibility(View.VISIBLE);
                // A full last page suggests more data: with page 2, 20 comments show the load-more
                // link, while 17 show "no more".
                if(commentsList.size() == (page * 10)){
                    holder.getBinding().tvMore.setText("点击加载更多...");
                    holder.getBinding().tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.getMoreComment();
                        }
                    });
                }else {
                    holder.getBinding().tvMore.setText("没有更多了");
                }
            }else {
                holder.getBinding().tvMore.setVisibility(View.GONE);
            }

            holder.getBinding().tvCommText.setTextColor(context.getResources().getColor(R.color.color_000000));
            holder.getBinding().voiceTime.setTextColor(context.getResources().getColor(R.color.color_000000));


            // isMyPoint decides the filled or empty like icon and the count colour.
            if(commentsList.get(position).isMyPoint()){
                holder.getBinding().zan.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre);
                holder.getBinding().likeNum.setTextColor(context.getResources().getColor(R.color.color_ec4039));
            }else {
                holder.getBinding().zan.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                holder.getBinding().likeNum.setTextColor(context.getResources().getColor(R.color.color_999999));
            }

            holder.getBinding().itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.itemListener(commentsList.get(position).getCmId(),"0");
                }
            });

            holder.getBinding().likeNum.setText(SetNumberUtils.setNumber(commentsList.get(position).getPointnum()));
            holder.getBinding().commentNum.setText(SetNumberUtils.setNumber(commentsList.get(position).getCommentnum()));
            holder.getBinding().tvCommName.setText(commentsList.get(position).getName());
            holder.getBinding().tvCommTime.setText(commentsList.get(position).getTime());
            holder.getBinding().tvOrgName.setText(commentsList.get(position).getOrgName());

            // Type "0" is text; any other type is treated as voice.
            if(commentsList.get(position).getType().equals("0")){
                //文本
                holder.getBinding().tvCommText.setVisibility(View.VISIBLE);
                holder.getBinding().rlCommVoice.setVisibility(View.GONE);
            }else {
                //语音
                holder.getBinding().tvCommText.setVisibility(View.GONE);
                holder.getBinding().rlCommVoice.setVisibility(View.VISIBLE);
            }

            //头像
            GlideUtils.getInstance().loadImageCircleCropView(context, commentsList.get(position).getHeadImage(),holder.getBinding().ivCommImg, R.mipmap.pic_dz_tx_bzb);

            holder.getBinding().llZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the opposite of the current like state; the adapter does not change
                    // isMyPoint itself, so the new state shows only after the list is refreshed.
                    listener.isLike(!commentsList.get(position).isMyPoint(),commentsList.get(position).getCmId(),"0");
                }
            });

            // Picks the icon by clip length: 25 s gives voice_3, 45 s gives voice_2, 90 s gives
            // voice_1.
            if(commentsList.get(position).getVsecond() <= 30){
                holder.getBinding().voice.setImageResource(R.mipmap.voice_3);
            }else if(commentsList.get(position).getVsecond() > 30 && commentsList.get(position).getVsecond() <= 60){
                holder.getBinding().voice.setImageResource(R.mipmap.voice_2);
            }else{
                holder.getBinding().voice.setImageResource(R.mipmap.voice_1);
            }

            holder.getBinding().voiceTime.setText(commentsList.get(position).getVsecond()+"s");

            holder.getBinding().rlCommVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //语音播放
                    if(animationDrawable != null){
                        // True when a clip is playing and its id is recorded in mAnimMap, so
                        // tapping a row while a clip plays stops it and returns without starting
                        // another.
                        boolean isCurrent = animationDrawable.isRunning()
                                && mAnimMap.containsKey(commentsList.get(position).getCmId());
                        animationDrawable.stop();
                        animationDrawable = null;
                        player.stop();
                        //每次点击之后将之前的动画图片重置
                        for(Map.Entry<String,View> m:mAnimMap.entrySet()){
                            for (int i = 0; i < commentsList.size(); i++) {
                                if(commentsList.get(i).getCmId().equals(m.getKey())){
                                    m.getValue().setBackgroundResource(R.mipmap.voice_6);
                                }
                            }
                        }
                        mAnimMap.clear();
                        if(isCurrent){
                            return;
                        }
                    }

                    // Setting the animation list as background first makes getBackground return
                    // that AnimationDrawable.
                    holder.getBinding().voiceAnim.setBackgroundResource(R.drawable.comment_vocie);
                    animationDrawable = (AnimationDrawable) holder.getBinding().voiceAnim.getBackground();

                    // Start is posted to the view's queue so it runs after this click handler
                    // returns; if it is already running by then, the run stops it and restores the
                    // idle icon.
                    holder.getBinding().voiceAnim.post(new Runnable() {
                        @Override
                        public void run() {
                            if(animationDrawable != null){
                                if(!animationDrawable.isRunning()){
                                    animationDrawable.start();
                                    // For voice comments the content field is what gets handed to
                                    // the player.
                                    player.play(commentsList.get(position).getContent());
                                    mAnimMap.put(commentsList.get(position).getCmId(),holder.getBinding().voiceAnim);
                                }else {
                                    animationDrawable.stop();
                                    holder.getBinding().voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                                    player.stop();
                                }
                            }
                        }
                    });

                    // Registered again on each tap, so completion resets the icon of the row
                    // tapped last and clears the shared drawable for the next tap.
                    player.setOnResultListener(new Player.onResultListener() {
                        @Override
                        public void onCompletion() {
                            if(animationDrawable != null){
                                animationDrawable.stop();
                                animationDrawable = null;
                                holder.getBinding().voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                            }
                        }
                    });
                }
            });

            // First bind for this comment: the listener is added, then unlimited lines and the
            // full text are set, so the pre-draw pass sees the real line count.
            if(mTextStateMap.get(commentsList.get(position).getCmId()) == null){
                holder.getBinding().tvCommText.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Removed at once so the measurement runs a single time for this
                                // view.
                                holder.getBinding().tvCommText.getViewTreeObserver().removeOnPreDrawListener(this);
                                // With 5 lines the text folds to 3 and shows "全文"; with 2 lines
                                // the toggle is hidden and no folding is stored.
                                if( holder.getBinding().tvCommText.getLineCount() > MAX_LINE_COUNT){
                                    holder.getBinding().tvCommText.setMaxLines(MAX_LINE_COUNT);
                                    holder.getBinding().tvExpandOrFold.setVisibility(View.VISIBLE);
                                    holder.getBinding().tvExpandOrFold.setText("全文");
                                    mTextStateMap.put(commentsList.get(position).getCmId(), STATE_COLLAPSED);
                                } else {
                                    //文本行数不足最大显示行数
                                    holder.getBinding().tvExpandOrFold.setVisibility(View.GONE);
                                    mTextStateMap.put(commentsList.get(position).getCmId(), STATE_NOT_OVERFLOW);
                                }
                                // Returning true lets this draw go ahead with the new line limit.
                                return true;
                            }
                        });

                holder.getBinding().tvCommText.setMaxLines(Integer.MAX_VALUE);
                holder.getBinding().tvCommText.setText(commentsList.get(position).getContent());
            }else {
                // Already measured: state is restored from the map without a new measuring pass.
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

            holder.getBinding().tvExpandOrFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between collapsed and expanded and stores the new state so a
                    // recycled row restores it; text that does not overflow has no action.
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

        }else {
            // Placeholder row for an empty list; the footer is hidden as well.
            holder.getBinding().llBottom.setVisibility(View.VISIBLE);
            holder.getBinding().itemLl.setVisibility(View.GONE);
            holder.getBinding().tvMore.setVisibility(View.GONE);
        }
    }

    /**
     * Comment id to the animated voice view started for it; reset to the idle icon and cleared
     * when a later tap finds an animation in progress.
     */
    private Map<String,View> mAnimMap = new ArrayMap<>();

    /**
     * Number of loaded pages; the footer compares list size with page * 10.
     */
    private int page = 1;

    /**
     * Replaces the whole list and redraws every row; the text fold states in mTextStateMap are
     * kept.
     */
    public void setCommentBean(List<CommentsBean.BodyBean> commentBean, int page){
        this.commentsList = commentBean;
        this.page = page;
        notifyDataSetChanged();
    }

    /**
     * Stops the animation and playback, for example when the host screen goes away; the drawable
     * reference and the row icon are left as they are.
     */
    public void setStopPlayer(){
        if(animationDrawable != null){
            animationDrawable.stop();
        }
        if(player != null){
            player.stop();
        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0, so the empty case still has a row to show the placeholder in.
        return commentsList.size() == 0? 1 : commentsList.size();
    }

    /**
     * Row holder; its binding is set just after construction in onCreateViewHolder and read on
     * every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ItemPartyWorkDetailCommentBinding binding;

        public ItemPartyWorkDetailCommentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPartyWorkDetailCommentBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * The adapter passes "0" as the type argument to isLike and itemListener.
     */
    public interface CommentOnClickListener{
        void isLike(boolean isLike, String id, String type);
        void itemListener(String id, String type);
        void getMoreComment();

    }

    public void setCommentOnClickListener(CommentOnClickListener commentOnClickListener){
        this.listener = commentOnClickListener;
    }

}
