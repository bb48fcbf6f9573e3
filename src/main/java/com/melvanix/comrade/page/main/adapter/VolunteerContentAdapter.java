/*
 * Shows one volunteer activity's details as a single-row list: a title image and text fields, a
 * grid of supporters, one of two page sections, and a comment list. setBean stores the activity
 * and triggers a rebind. onBindViewHolder then fills every view from that bean and builds the
 * nested supporter, scene-image and comment adapters. User actions are forwarded to the host
 * through VolunteerContentListener or open other activities with the activity's vsId.
 * setCommentBean and setStopPlayer reach the comment adapter, which exists only after a bind has
 * run with a non-null bean.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemVolunteerContentBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.main.activity.VolunteerContentLookMoreActivity;
import com.melvanix.comrade.page.main.activity.VolunteerContentPublishActivity;
import com.melvanix.comrade.page.main.activity.VolunteerPartyActivity;
import com.melvanix.comrade.page.main.bean.CommentsBean;
import com.melvanix.comrade.page.main.bean.VolunteerContentBean;

import java.util.List;

/**
 * Holds at most one activity; the only view type is OneViewHolder, so onBindViewHolder casts the
 * holder to it.
 */
public class VolunteerContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    public VolunteerContentAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_volunteer_content through data binding and stores the binding on the
        // holder, so binding code reaches views by their generated field names.
        ItemVolunteerContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_volunteer_content, parent, false);
        OneViewHolder holder = new OneViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Until setBean supplies a non-null bean, the single row stays as it was inflated and no
        // nested adapters or listeners are created.
        if (bean == null){

        }else {
        GlideUtils.getInstance().loadImageRoundCropView(context, bean.getTitleUrl(), ((OneViewHolder) holder).getBinding().ivTitle, 5);
        ((OneViewHolder) holder).getBinding().tvTitle.setText(bean.getTitle());
        ((OneViewHolder) holder).getBinding().tvCity.setText("市.区（县）：" + bean.getAddress());
        ((OneViewHolder) holder).getBinding().tvOrg.setText("发布组织：" + bean.getOrgName());
        ((OneViewHolder) holder).getBinding().tvRegistrationTime.setText(bean.getRegistrationStartTime() + "-" + bean.getRegistrationEndTime());
        ((OneViewHolder) holder).getBinding().tvActiveTime.setText(bean.getStartTime() + "-" + bean.getEndTime());
        ((OneViewHolder) holder).getBinding().tvWishTime.setText(bean.getTime());
        ((OneViewHolder) holder).getBinding().tvServerType.setText(bean.getVtType());
        ((OneViewHolder) holder).getBinding().tvActiveContent.setText(bean.getContent());
        ((OneViewHolder) holder).getBinding().tvSupporter.setText(bean.getSignupNum() + "/" + bean.getRecruitNum() + " >");
            // The click that opens the participant list is attached only when the bean lists at
            // least one person; with an empty list no listener is set in this bind.
            if (bean.getPersons().size()>0) {
                ((OneViewHolder) holder).getBinding().rlAllJoinParty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // vsId is passed on as a string; the same conversion is used for the
                        // look-more and publish screens.
                        VolunteerPartyActivity.startActivity(context, String.valueOf(bean.getVsId()));
                    }
                });
            }
            ((OneViewHolder) holder).getBinding().recyclerSupporter.setLayoutManager(new GridLayoutManager(context , 5));
            ((OneViewHolder) holder).getBinding().recyclerSupporter.setAdapter(supporterAdapter = new VolunteerSupporterAdapter(context ,bean.getPersons() ));
        // pageType "1" shows the llPage1 section with the action button, and "2" shows llPage2
        // with sign-in and scene records. Any other value leaves both sections' visibility as it
        // was.
        if (bean.getPageType().equals("1")){
            ((OneViewHolder) holder).getBinding().llPage1.setVisibility(View.VISIBLE);
            ((OneViewHolder) holder).getBinding().llPage2.setVisibility(View.GONE);
            ((OneViewHolder) holder).getBinding().tvSubmit.setText(bean.getButtonText());
            // isClick "0" only restyles the button and removes its click listener; "1" also sends
            // clickType and refuseReason to the listener. Any other value leaves the button's
            // background untouched.
            if (bean.getIsClick().equals("0")){
                ((OneViewHolder) holder).getBinding().tvSubmit.setBackgroundResource(R.drawable.button_ec4039_20);
                ((OneViewHolder) holder).getBinding().tvSubmit.setOnClickListener(null);
            }else if (bean.getIsClick().equals("1")){
                ((OneViewHolder) holder).getBinding().tvSubmit.setBackgroundResource(R.drawable.button_red_raduis19);
                ((OneViewHolder) holder).getBinding().tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.buttonClick(bean.getClickType(), bean.getRefuseReason());
                    }
                });
            }
        }else if (bean.getPageType().equals("2")){
            ((OneViewHolder) holder).getBinding().llPage1.setVisibility(View.GONE);
            ((OneViewHolder) holder).getBinding().llPage2.setVisibility(View.VISIBLE);
            // An empty sign time hides the sign-in row instead of showing a blank value.
            if (bean.getSignTime().equals("")){
                ((OneViewHolder) holder).getBinding().llSign.setVisibility(View.GONE);
            }else {
                ((OneViewHolder) holder).getBinding().llSign.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).getBinding().tvSignTime.setText(bean.getSignTime());
            }
            // The scene area is replaced by the ivNoEvery placeholder only when both the record
            // text is empty and there are no record images. For example, an empty record with two
            // image URLs still shows the scene area, with the text hidden and two images listed.
            if (bean.getRecord().equals("")&&bean.getRecordUrl().size()==0){
                ((OneViewHolder) holder).getBinding().llScene.setVisibility(View.GONE);
                ((OneViewHolder) holder).getBinding().ivNoEvery.setVisibility(View.VISIBLE);
            }else {
                ((OneViewHolder) holder).getBinding().llScene.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).getBinding().ivNoEvery.setVisibility(View.GONE);
                // Inside a visible scene area, the text line is hidden on its own when only images
                // exist.
                if (!bean.getRecord().equals("")){
                    ((OneViewHolder) holder).getBinding().tvSceneContent.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).getBinding().tvSceneContent.setText(bean.getRecord());
                }else {
                    ((OneViewHolder) holder).getBinding().tvSceneContent.setVisibility(View.GONE);
                }
                ((OneViewHolder) holder).getBinding().recyclerSceneImg.setLayoutManager(new LinearLayoutManager(context , LinearLayoutManager.VERTICAL , false));
                ((OneViewHolder) holder).getBinding().recyclerSceneImg.setAdapter(recyclerAdapter = new SnapshotContentImgAdapter(context , bean.getRecordUrl()));
                // A tap on a scene image passes that image's URL to the host to show it large.
                recyclerAdapter.setOnItemListener(new SnapshotContentImgAdapter.setOnItemListener() {
                    @Override
                    public void callBack(String url) {
                        listener.showPopupWindows(url);
                    }
                });
            }
            // The "look more" link appears only when isShowMore is "1" and opens the look-more
            // screen for this activity.
            if (bean.getIsShowMore().equals("1")){
                ((OneViewHolder) holder).getBinding().tvLookMore.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).getBinding().tvLookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VolunteerContentLookMoreActivity.startActivity(context , String.valueOf(bean.getVsId()));
                    }
                });
            }else {
                ((OneViewHolder) holder).getBinding().tvLookMore.setVisibility(View.GONE);
            }
            // The upload-record button appears only when isUploadRecord is "1" and opens the
            // publish screen for this activity.
            if (bean.getIsUploadRecord().equals("1")){
                ((OneViewHolder) holder).getBinding().tvUpRecord.setVisibility(View.VISIBLE);
                ((OneViewHolder) holder).getBinding().tvUpRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VolunteerContentPublishActivity.startActivity(context , String.valueOf(bean.getVsId()));
                    }
                });
            }else {
                ((OneViewHolder) holder).getBinding().tvUpRecord.setVisibility(View.GONE);
            }
        }
        ((OneViewHolder) holder).getBinding().commentRv.getItemAnimator().setChangeDuration(0);
        ((OneViewHolder) holder).getBinding().commentRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((OneViewHolder) holder).getBinding().commentRv.setAdapter(commentAdapter = new CommentAdapter(context, bean.getComments(), true));
        // A new CommentAdapter is built on every bind from the bean's comments. Each of its
        // callbacks maps one-to-one onto the host listener: getMoreComment to getMoreComments,
        // isLike to onIsTwoPoint and itemListener to itemListener.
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
                //评论接口调用参数
                listener.itemListener(cmId);
            }
        });
        }
    }

    @Override
    public int getItemCount() {
        // The count is always one, even before a bean is set; in that case the row is bound empty.
        return 1;
    }

    /**
     * The activity being shown; it stays null until setBean is called.
     */
    private VolunteerContentBean.BodyBean bean;
    private VolunteerSupporterAdapter supporterAdapter;
    private SnapshotContentImgAdapter recyclerAdapter;
    private class OneViewHolder extends RecyclerView.ViewHolder {
        ItemVolunteerContentBinding binding;

        public ItemVolunteerContentBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemVolunteerContentBinding binding) {
            this.binding = binding;
        }

        public OneViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaced on each bind; setCommentBean and setStopPlayer forward to whichever instance was
     * created last.
     */
    private CommentAdapter commentAdapter;
    /**
     * notifyDataSetChanged rebinds the single row, which rebuilds every nested adapter from the
     * new bean.
     */
    public void setBean(VolunteerContentBean.BodyBean bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * Adds or replaces comments for the given page in the current comment adapter. Before the
     * first bind with a bean this does nothing.
     */
    public void setCommentBean(List<CommentsBean.BodyBean> commentBean, int page) {
        if (commentAdapter != null) {
            commentAdapter.setCommentBean(commentBean, page);
        }
    }

    /**
     * Forwards the stop request to the comment adapter, if one has been created.
     */
    public void setStopPlayer(){
        if (commentAdapter != null){
            commentAdapter.setStopPlayer();
        }
    }

    /**
     * Must be set before the user taps the button, a scene image or a comment, because those
     * handlers call it directly.
     */
    private VolunteerContentListener listener;
    public void setOpenColumnListener(VolunteerContentListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the host implements to handle comment loading, like toggling, comment taps, the
     * action button and the large-image view.
     */
    public interface VolunteerContentListener {
        void getMoreComments(); //获取评论列表

        void onIsTwoPoint(boolean isLike, String cmId);

        void itemListener(String cmId);

        void buttonClick(String clickType , String refuseReason);       //按钮的点击状态

        void showPopupWindows(String url);      //大图展示
    }
}
