/*
 * Binds study comments into RecyclerView rows, where each row is either a text comment, folded at
 * five lines, or a voice comment played through one shared Player with a frame animation. Data
 * arrives through setBean, which swaps the list and redraws every row, and taps go to the
 * CommentOnClickListener, which must be set before any tap because the handlers call it without a
 * null check. All rows share one Player and one animationDrawable, so at most one voice plays at a
 * time, and mAnimMap remembers which row's icon is animating. mTextStateMap keeps each comment's
 * fold state by cmId, so a recycled view gets its state back instead of being measured again.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemStudyTwoCommentBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.bean.StudyTwoCommentBean;
import com.melvanix.comrade.utils.SetNumberUtils;
import com.melvanix.comrade.utils.player.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TwoCommentAdapter extends RecyclerView.Adapter<TwoCommentAdapter.ViewHolder> {
    private Context context;
    private List<StudyTwoCommentBean.BodyBean.ItemsBean> list = new ArrayList<>();
    /**
     * When true, rows get light backgrounds with black text; when false, dark backgrounds with
     * grey text, and row 0 always gets its own shade in both cases.
     */
    private boolean mPattern;//日间模式
    /**
     * Only row 0 reads this: "0" shows name and organisation like any other row, any other value
     * shows the auth badge and the image list instead.
     */
    private String type;
    /**
     * Replaced by a new instance each time row 0 is bound with images, so it always belongs to the
     * last such bind.
     */
    private PartyPioneerContentImgAdapter imgAdapter;
    private CommentOnClickListener listener;
    private final int MAX_LINE_COUNT = 5; // 最大显示行数
    private final int STATE_UNKNOW = -1;    // 未知状态
    private final int STATE_NOT_OVERFLOW = 1;   // 文本资源没有超过最大显示行数
    private final int STATE_COLLAPSED = 2;  // 折叠状态
    private final int STATE_EXPANDED = 3;   // 展开状态
    // 一个列表中可能有多个TextView需要折叠/展开，所以需要一个Map分别记录它们的状态
    private Map<String, Integer> mTextStateMap = new ArrayMap<>();
    /**
     * One player for the whole adapter; every voice row starts and stops this same instance.
     */
    private Player player;
    /**
     * Frame animation of the voice row started last; it is set to null when playback completes, so
     * the next tap skips the stop-and-reset block.
     */
    private AnimationDrawable animationDrawable;
    private boolean ifStopPlayer = false;

    /**
     * Maps a cmId to the voiceAnim view whose animation was started, so a later tap can put that
     * icon back to voice_6 even if another row is tapped.
     */
    private Map<String,View> mAnimMap=new ArrayMap<>();
    public TwoCommentAdapter(Context context, boolean mPattern,String type){
        this.context=context;
        this.mPattern=mPattern;
        this.type=type;
        player = new Player();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemStudyTwoCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_study_two_comment, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With an empty list nothing is bound; getItemCount also returns 0 then, so this branch is
        // not normally reached.
        if(list.size()!=0){
            // Captured for the click handlers; the handlers keep the position from bind time, so
            // they stay right only because setBean redraws every row when the data changes.
            final int finalPosition=position;
            if(list.size()!=0){
                if(mPattern){
                    if(position==0){
                        holder.getBinding().itemLl.setBackgroundResource(R.color.color_f2f2f2);

                    }else {
                        holder.getBinding().itemLl.setBackgroundResource(R.color.color_ffffff);
                    }
                    holder.getBinding().tvCommText.setTextColor(context.getResources().getColor(R.color.color_000000));
                    holder.getBinding().voiceTime.setTextColor(context.getResources().getColor(R.color.color_000000));
                }else {
                    if(position==0){
                        holder.getBinding().itemLl.setBackgroundResource(R.color.color_000000);
                    }else {
                        holder.getBinding().itemLl.setBackgroundResource(R.color.bg_black);
                    }
                    holder.getBinding().tvCommText.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                    holder.getBinding().voiceTime.setTextColor(context.getResources().getColor(R.color.color_cccccc));
                }

                // Row 0 with type "0" shows name and organisation; otherwise it shows the auth
                // badge and the image list. Other rows show name and organisation only.
                if(position==0){
                    if(type.equals("0")){
                        holder.getBinding().rvImg.setVisibility(View.GONE);
                        holder.getBinding().ivAuth.setVisibility(View.GONE);
                        holder.getBinding().tvOrgName.setVisibility(View.VISIBLE);
                        holder.getBinding().tvCommName.setVisibility(View.VISIBLE);
                    }else {
                        holder.getBinding().ivAuth.setVisibility(View.VISIBLE);
                        holder.getBinding().tvCommName.setVisibility(View.GONE);
                        holder.getBinding().tvOrgName.setVisibility(View.GONE);

                        // An empty image list hides rvImg; otherwise a new layout manager and
                        // adapter are built on every bind of row 0.
                        if(list.get(position).getImgUrl().size()!=0){
                            holder.getBinding().rvImg.setVisibility(View.VISIBLE);
                            holder.getBinding().rvImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            holder.getBinding().rvImg.setAdapter(imgAdapter = new PartyPioneerContentImgAdapter(context,list.get(position).getImgUrl()));
                            imgAdapter.setOnCallBackListener(new PartyPioneerContentImgAdapter.OnCallBackListener() {
                                @Override
                                public void callBackListener(String url) {
                                    // A tap on an image hands its url straight to the host's popup
                                    // callback.
                                    listener.showImgPopup(url);
                                }
                            });
                        }else {
                            holder.getBinding().rvImg.setVisibility(View.GONE);
                        }

                    }
                }else {
                    holder.getBinding().rvImg.setVisibility(View.GONE);
                    holder.getBinding().ivAuth.setVisibility(View.GONE);
                    holder.getBinding().tvOrgName.setVisibility(View.VISIBLE);
                    holder.getBinding().tvCommName.setVisibility(View.VISIBLE);
                }

                // isMyPoint picks the highlighted thumb and red count; nothing in this adapter
                // flips it, so the icon changes only after the row is bound again with new data.
                if(list.get(position).isMyPoint()){
                    holder.getBinding().zan.setImageResource(R.mipmap.icon_reviewarea_fabulous_pre);
                    holder.getBinding().likeNum.setTextColor(context.getResources().getColor(R.color.color_ec4039));
                }else {
                    holder.getBinding().zan.setImageResource(R.mipmap.icon_reviewarea_fabulous);
                    holder.getBinding().likeNum.setTextColor(context.getResources().getColor(R.color.color_999999));
                }


                holder.getBinding().itemLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text comments (type "0") pass their content, and voice comments pass the
                        // word "语音" instead; row 0 passes "权威发布" as the name. For example, a voice
                        // comment at row 3 sends its cmId, "语音" and its own name.
                        listener.itemComment(list.get(position).getCmId(),v,String.valueOf(list.get(position).getCommunistId()),list.get(position).getType().equals("0")?list.get(position).getContent():"语音",position!=0?list.get(position).getName():"权威发布");
                    }
                });
                holder.getBinding().likeNum.setText(SetNumberUtils.setNumber(list.get(position).getPointnum()));
                holder.getBinding().tvCommName.setText(list.get(position).getName());
                holder.getBinding().tvCommTime.setText(list.get(position).getTime());
                holder.getBinding().tvOrgName.setText(list.get(position).getOrgName());
                // This is the item's own type, not the adapter's type field: "0" means text, and
                // any other value shows the voice block.
                if(list.get(position).getType().equals("0")){
                    holder.getBinding().tvCommText.setVisibility(View.VISIBLE);
                    holder.getBinding().rlCommVoice.setVisibility(View.GONE);
                }else {
                    holder.getBinding().tvCommText.setVisibility(View.GONE);
                    holder.getBinding().rlCommVoice.setVisibility(View.VISIBLE);
                    // The receiver label is set when a name exists and cleared otherwise.
                    if(list.get(position).getReceiveName()!=null&&!list.get(position).getReceiveName().equals("")){
                        // The voice label uses a full-width colon, while the text body below uses
                        // ": ".
                        holder.getBinding().name.setText("评论"+list.get(position).getReceiveName()+"：");
                    }else {
                        holder.getBinding().name.setText("");
                    }
                }

                // The head image is cropped to a circle, and the given mipmap is used as the
                // placeholder.
                GlideUtils.getInstance().loadImageCircleCropView(context,list.get(position).getHeadImage(),holder.getBinding().ivCommImg,R.mipmap.pic_dz_tx_bzb);
                holder.getBinding().llZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the opposite of the current like state, so a liked comment asks
                        // for an unlike.
                        listener.isLike(!list.get(finalPosition).isMyPoint(),list.get(finalPosition).getCmId());
                    }
                });
                // Reset on each bind because a recycled view may still show another row's icon.
                holder.getBinding().voice.setImageResource(R.mipmap.voice_3);
                //  语音播放时长
                holder.getBinding().voiceTime.setText(list.get(position).getVsecond() + "s");
                //  播放语音
                holder.getBinding().rlCommVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // True only when an animation is running and this row's cmId is in
                        // mAnimMap. Example: if row 2 is playing, tapping row 2 stops it and
                        // returns, while tapping row 4 stops row 2 and starts row 4.
                        final boolean wasPlayingHere = animationDrawable != null && animationDrawable.isRunning()
                                && mAnimMap.containsKey(list.get(finalPosition).getCmId());
                        if (animationDrawable != null) {

                            // Animation and player are both stopped before anything new starts,
                            // which keeps playback to one voice at a time.
                            animationDrawable.stop();
                            player.stop();
                            // Each recorded view is set back to voice_6, but only if its cmId is
                            // still in the current list.
                            for(Map.Entry<String,View> vo:mAnimMap.entrySet()){
                                for(int i=0;i<list.size();i++){
                                    if(list.get(i).getCmId().equals(vo.getKey())){
                                        vo.getValue().setBackgroundResource(R.mipmap.voice_6);
                                    }
                                }


                            }
                            mAnimMap.clear();

                        }
                        if (wasPlayingHere) {
                            return;
                        }
                        // The cast on the next line needs comment_vocie to be an animation-list
                        // drawable.
                        holder.getBinding().voiceAnim.setBackgroundResource(R.drawable.comment_vocie);
                        animationDrawable = (AnimationDrawable) holder.getBinding().voiceAnim.getBackground();

                        // Starting is posted to the view's queue so the AnimationDrawable is
                        // attached before start() is called. A second tap while it runs returns
                        // after the stop-and-reset block above and acts as a toggle.
                        holder.getBinding().voiceAnim.post(new Runnable() {
                            @Override
                            public void run() {
                                if (animationDrawable != null) {
                                    // If the animation is already running when the post runs, the
                                    // else branch stops it and resets this row's icon instead of
                                    // starting it.
                                    if (!animationDrawable.isRunning()) {
                                        animationDrawable.start();
                                        // The comment's content is what gets handed to the player
                                        // for voice items.
                                        player.play(list.get(finalPosition).getContent());
                                        // Recorded so the next tap on any row can find this view
                                        // and reset it.
                                        mAnimMap.put(list.get(finalPosition).getCmId(),holder.getBinding().voiceAnim);

                                    }else {
                                        animationDrawable.stop();
                                        holder.getBinding().voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                                        player.stop();
                                    }
                                }
                            }
                        });

                        // The listener is replaced on every tap and only captures this tap's
                        // holder, so completion resets the icon of the row started last and clears
                        // animationDrawable.
                        player.setOnResultListener(new Player.onResultListener() {
                            @Override
                            public void onCompletion() {
                                if (animationDrawable != null) {
                                    animationDrawable.stop();
                                    animationDrawable=null;
                                    holder.getBinding().voiceAnim.setBackgroundResource(R.mipmap.voice_6);
                                }
                            }
                        });
                    }
                });

                // No state for this cmId means the text has never been measured, so its line count
                // is read once before the first draw.
                if (mTextStateMap.get(list.get(position).getCmId()) == null) {
                    holder.getBinding().tvCommText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed first so the check runs only once, and not on every later
                            // frame of this view.
                            holder.getBinding().tvCommText.getViewTreeObserver().removeOnPreDrawListener(this);
                            // 如果内容超过最大显示行数，就让它显示为最大显示行数，然后把展开/折叠按钮显示出来
                            if (holder.getBinding().tvCommText.getLineCount() > MAX_LINE_COUNT) {
                                holder.getBinding().tvCommText.setMaxLines(MAX_LINE_COUNT);
                                holder.getBinding().tvExpandOrFold.setVisibility(View.VISIBLE);
                                holder.getBinding().tvExpandOrFold.setText("全文");
                                // Stored by cmId so later binds use the switch below and do not
                                // measure again.
                                mTextStateMap.put(list.get(position).getCmId(), STATE_COLLAPSED);
                            } else {    // 显示的内容没有超过最大显示行数，就不需要展开/折叠功能
                                holder.getBinding().tvExpandOrFold.setVisibility(View.GONE);
                                mTextStateMap.put(list.get(position).getCmId(), STATE_NOT_OVERFLOW);
                            }
                            // Returning true lets this frame draw with the max lines just set.
                            return true;
                        }
                    });
                    // 这里需要设置它的最大显示行数为Integer.MAX_VALUE而不是MAX_LINE_COUNT
                    //是因为测量完后是根据实际的行数进行计算的，并不能准确通过获取getLineCount()获取到具体的行数。
                    holder.getBinding().tvCommText.setMaxLines(Integer.MAX_VALUE);
                    // With a receiver name the text is prefixed, for example receiveName "A" and
                    // content "hi" give "评论A: hi"; with a null or empty name only the content is
                    // shown.
                    if(list.get(position).getReceiveName()!=null&&!list.get(position).getReceiveName().equals("")){
                        holder.getBinding().tvCommText.setText("评论"+list.get(position).getReceiveName()+": "+list.get(position).getContent());
                    }else {
                        holder.getBinding().tvCommText.setText(list.get(position).getContent());
                    }
                } else {    // 设置过状态，可能是展开也可能是未展开
                    // Safe to unbox because the null case took the branch above.
                    int state = mTextStateMap.get(list.get(position).getCmId());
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
                    if(list.get(position).getReceiveName()!=null&&!list.get(position).getReceiveName().equals("")){
                        holder.getBinding().tvCommText.setText("评论"+list.get(position).getReceiveName()+": "+list.get(position).getContent());
                    }else {
                        holder.getBinding().tvCommText.setText(list.get(position).getContent());
                    }
                }
                // 展开/收起按钮包含两个状态：展开 收起
                holder.getBinding().tvExpandOrFold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tvExpandOrFold is visible only in the collapsed and expanded states, so
                        // only those two are handled, and the tap toggles between them.
                        int state = mTextStateMap.get(list.get(position).getCmId());
                        if (state == STATE_COLLAPSED) {  // 由折叠状态 --> 展开状态
                            holder.getBinding().tvCommText.setMaxLines(Integer.MAX_VALUE);
                            holder.getBinding().tvExpandOrFold.setText("收起");
                            mTextStateMap.put(list.get(position).getCmId(), STATE_EXPANDED);
                        } else if (state == STATE_EXPANDED) { // 由展开状态 --> 折叠状态
                            holder.getBinding().tvCommText.setMaxLines(MAX_LINE_COUNT);
                            holder.getBinding().tvExpandOrFold.setText("全文");
                            mTextStateMap.put(list.get(position).getCmId(), STATE_COLLAPSED);
                        }
                    }
                });
            }
        }
    }


    /**
     * Stops the current animation and playback without resetting the icon or clearing mAnimMap, so
     * a later tap on that row still goes through the stop-and-reset block.
     */
    public void setStopPlayer(){
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        if (player!=null){
            player.stop();
        }


    }

    /**
     * Holds the binding, which onCreateViewHolder sets right after construction; getBinding
     * returns null before that.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStudyTwoCommentBinding binding;
        public ItemStudyTwoCommentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemStudyTwoCommentBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    public void setCommentOnClickListener(CommentOnClickListener listener){
        this.listener=listener;
    }
    /**
     * Callbacks the host must provide; every row handler calls them directly.
     */
    public interface CommentOnClickListener {
        /**
         * isLike is the state being requested, already inverted from the current one.
         */
        void isLike(boolean isLike,String cmId);
        /**
         * content is the text, or "语音" for voice comments, and name is "权威发布" for row 0.
         */
        void itemComment(String cmId,View view,String communistId,String content,String name);
        void showImgPopup(String imgUrl);
    }
    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list yields 0.
        return list.size()==0?0:list.size();
    }

    /**
     * The caller's list is kept as given, not copied. mTextStateMap and mAnimMap survive this
     * call, so a comment with the same cmId keeps its fold state.
     */
    public void setBean(List<StudyTwoCommentBean.BodyBean.ItemsBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
}
