/*
 * Feeds a RecyclerView with a fixed profile header at position 0, followed by one row per post in
 * list, so a post sits at list index position − 1. The header shows the user's avatar and name
 * from shared preferences and the unread count newsnum. Header taps reach this adapter's onClick,
 * which opens other screens. A post row shows author, formatted time and text that can fold, then
 * one of an image grid, a video player or a shared-link card, chosen by isShare and suffix, plus
 * address, delete button, likes and comments. The fold state of each post is cached in
 * mTextStateList by rhId, and delete and operation taps are posted on the default EventBus as
 * ConcentricListItemEvent.
 */
package com.melvanix.comrade.page.concentric.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemConcentricOneBinding;
import com.melvanix.comrade.databinding.ItemConcentricTwoBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.concentric.activity.ConcentricMessageActivity;
import com.melvanix.comrade.page.concentric.activity.ConcentricMyActivity;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.page.concentric.activity.ConcentricShareH5Activity;
import com.melvanix.comrade.page.concentric.bean.ConcentricBean;
import com.melvanix.comrade.page.event.ConcentricListItemEvent;
import com.melvanix.comrade.utils.DateUtil;
import com.melvanix.comrade.utils.SharedPreferencesUtils;
import com.melvanix.comrade.utils.StringUtil;
import com.lzy.ninegrid.ImageInfo;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConcentricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener
{

	/**
	 * View-type ids returned by getItemViewType and checked in onCreateViewHolder; ONE_TYPE is the
	 * header and TWO_TYPE is any post row.
	 */
	public static final int ONE_TYPE = 1000000;
	public static final int TWO_TYPE = 1000001;
	private Context context;
	private List<ConcentricBean.BodyBean.BodyItem> list = new ArrayList<>();
	/**
	 * Unread-message count for the header; zero or less hides the badge.
	 */
	private int newsnum = 0;

	private final int MAX_LINE_COUNT = 5;// 最大显示行数
	/**
	 * Default for posts whose text has not been measured yet; mTextStateList.get returns it when
	 * no entry exists.
	 */
	private final int STATE_UNKNOW = -1;
	private final int STATE_NOT_OVERFLOW = 1;
	private final int STATE_COLLAPSED = 2;
	private final int STATE_EXPANDED = 3;
	/**
	 * Keyed by the post's rhId rather than position, so a recycled view restores the right fold
	 * state after scrolling or a refresh; entries are never removed.
	 */
	private SparseArray<Integer> mTextStateList;


	/**
	 * The caller's list is kept by reference, so onLoadMoreData appends to that same list object.
	 */
	public ConcentricAdapter(Context context, int newsnum, List<ConcentricBean.BodyBean.BodyItem> list)
	{
		this.context = context;
		this.newsnum = newsnum;
		this.list = list;
		mTextStateList = new SparseArray<>();
	}

	/**
	 * Replaces the list and redraws every row; cached fold states stay because they are keyed by
	 * rhId.
	 */
	public void onRefreshData(List<ConcentricBean.BodyBean.BodyItem> mlist)
	{
		this.list = mlist;
		notifyDataSetChanged();
	}

	/**
	 * Appends in place to the current list, then redraws all rows, not only the new range.
	 */
	public void onLoadMoreData(List<ConcentricBean.BodyBean.BodyItem> mlist)
	{
		this.list.addAll(mlist);
		notifyDataSetChanged();
	}


	/**
	 * The header gets item_concentric_one and every other type gets item_concentric_two;
	 * setClick(this) hands the layout's views this adapter as listener, and the binding is kept on
	 * the holder so onBindViewHolder can reach the views.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder holder;
		if (viewType == ONE_TYPE) {
			ItemConcentricOneBinding binding;
			binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_concentric_one, parent, false);
			holder = new OneViewHolder(binding.getRoot());
			binding.setClick(this);
			((OneViewHolder) holder).setBinding(binding);
		} else {
			ItemConcentricTwoBinding binding;
			binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_concentric_two, parent, false);
			holder = new TwoViewHolder(binding.getRoot());
			binding.setClick(this);
			((TwoViewHolder) holder).setBinding(binding);
		}
		return holder;
	}

	/**
	 * Only the three header ids open screens; a tap on any other view id does nothing.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
			case R.id.rl_profile:
				ConcentricMyActivity.startActivity(context);
				break;
			case R.id.tv_new_sum:
				ConcentricMessageActivity.startActivity(context);
				break;
			case R.id.concentric_publish_iv:
				ConcentricPublishActivity.startActivity(context);
				break;
		}
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
	{
		// Position 0 is always the header; every other position is read from list.
		if (position == 0) {
			// Avatar falls back to an empty string, and loadImageCircleCropView is given pic_dz_tx
			// as its fallback image.
			String headImage = SharedPreferencesUtils.getString(context, "comrade_headImage", "");
			String name = SharedPreferencesUtils.getString(context, "COMMUNSIT");
			GlideUtils.getInstance().loadImageCircleCropView(context, headImage, ((OneViewHolder) holder).binding.ivMyImage, R.mipmap.pic_dz_tx);
			((OneViewHolder) holder).binding.tvName.setText(name);
			if (newsnum > 0) {
				((OneViewHolder) holder).binding.tvNewSum.setVisibility(View.VISIBLE);
				((OneViewHolder) holder).binding.tvNewSum.setText(newsnum + "条新消息");
			} else {
				((OneViewHolder) holder).binding.tvNewSum.setVisibility(View.GONE);
			}

		} else if (list != null) {
			// Header offset: position 3 binds list.get(2).
			final int index = position - 1;
			GlideUtils.getInstance().loadImageCircleCropView(context, list.get(index).getHeadImage(), ((TwoViewHolder) holder).binding.ivHeadImage, R.mipmap.pic_dz_tx);
			((TwoViewHolder) holder).binding.tvName.setText(list.get(index).getName());
			((TwoViewHolder) holder).binding.tvOrgName.setText(list.get(index).getOrgName());

			String time = list.get(index).getTime();
			// Time string is reformatted for display as yyyy-MM-dd HH:mm.
			String tempTime = DateUtil.formatDefault2Define(time, "yyyy-MM-dd HH:mm");
			((TwoViewHolder) holder).binding.tvTime.setText(tempTime);

			int state = mTextStateList.get(list.get(index).getRhId(), STATE_UNKNOW);
			// First bind of this post: the text is set with no line limit and a one-shot pre-draw
			// listener counts the laid-out lines before the first frame.
			if (state == STATE_UNKNOW) {
				((TwoViewHolder) holder).binding.tvContent.getViewTreeObserver().addOnPreDrawListener(
						new ViewTreeObserver.OnPreDrawListener() {
							// The listener removes itself first so it runs once; for example, 8
							// lines is more than 5, so the text is clamped to 5 lines, the 全文
							// label is shown and COLLAPSED is cached, while 5 lines or fewer hides
							// the label and caches NOT_OVERFLOW. Returning true lets the frame
							// draw.
							@Override
							public boolean onPreDraw()
							{
								((TwoViewHolder) holder).binding.tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
								// 如果内容显示的行数，大于最大显示行数，显示“全文”
								if (((TwoViewHolder) holder).binding.tvContent.getLineCount() > MAX_LINE_COUNT) {
									((TwoViewHolder) holder).binding.tvContent.setMaxLines(MAX_LINE_COUNT);
									((TwoViewHolder) holder).binding.tvExpandOrFold.setVisibility(View.VISIBLE);
									((TwoViewHolder) holder).binding.tvExpandOrFold.setText("全文");

									mTextStateList.put(list.get(index).getRhId(), STATE_COLLAPSED);
								} else {
									// 如果内容显示的行数，不大于最大显示行数，隐藏“全文”
									((TwoViewHolder) holder).binding.tvExpandOrFold.setVisibility(View.GONE);
									mTextStateList.put(list.get(index).getRhId(), STATE_NOT_OVERFLOW);
								}
								return true;
							}
						}
				);

				((TwoViewHolder) holder).binding.tvContent.setMaxLines(Integer.MAX_VALUE);
				((TwoViewHolder) holder).binding.tvContent.setText(list.get(index).getContent());
			} else {
				// A known state is replayed directly without measuring, so the row opens at its
				// last folded or unfolded size.
				switch (state) {
					case STATE_NOT_OVERFLOW:
						((TwoViewHolder) holder).binding.tvExpandOrFold.setVisibility(View.GONE);
						break;
					case STATE_COLLAPSED:
						((TwoViewHolder) holder).binding.tvContent.setMaxLines(MAX_LINE_COUNT);
						((TwoViewHolder) holder).binding.tvExpandOrFold.setVisibility(View.VISIBLE);
						((TwoViewHolder) holder).binding.tvExpandOrFold.setText("全文");
						break;
					case STATE_EXPANDED:
						((TwoViewHolder) holder).binding.tvContent.setMaxLines(Integer.MAX_VALUE);
						((TwoViewHolder) holder).binding.tvExpandOrFold.setVisibility(View.VISIBLE);
						((TwoViewHolder) holder).binding.tvExpandOrFold.setText("收起");
						break;
				}
				((TwoViewHolder) holder).binding.tvContent.setText(list.get(index).getContent());
			}

			((TwoViewHolder) holder).binding.tvExpandOrFold.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					// State is read again at tap time, so the tap follows earlier toggles;
					// COLLAPSED goes to EXPANDED and back, and any other state is ignored.
					int state = mTextStateList.get(list.get(index).getRhId(), STATE_UNKNOW);
					if (state == STATE_COLLAPSED) {
						((TwoViewHolder) holder).binding.tvContent.setMaxLines(Integer.MAX_VALUE);
						((TwoViewHolder) holder).binding.tvExpandOrFold.setText("收起");
						mTextStateList.put(list.get(index).getRhId(), STATE_EXPANDED);
					} else if (state == STATE_EXPANDED) {
						((TwoViewHolder) holder).binding.tvContent.setMaxLines(MAX_LINE_COUNT);
						((TwoViewHolder) holder).binding.tvExpandOrFold.setText("全文");
						mTextStateList.put(list.get(index).getRhId(), STATE_COLLAPSED);
					}
				}
			});

			// isShare "0" shows the post's own media: suffix "1" shows images, suffix "2" with
			// URLs shows video, and anything else hides all three media views; isShare "1" shows
			// images and "2" shows a link card.
			if (list.get(index).getIsShare().equals("0")) {
				if (list.get(index).getSuffix().equals("1")) {
					// Each URL serves as both thumbnail and full image; with no URLs the grid gets
					// an empty list.
					ArrayList<ImageInfo> imageInfo = new ArrayList<>();
					if (!StringUtil.isEmpty(list.get(index).getUrl())) {
						for (String url : list.get(index).getUrl()) {
							ImageInfo info = new ImageInfo();
							info.setThumbnailUrl(url);
							info.setBigImageUrl(url);
							imageInfo.add(info);
						}
					}
					((TwoViewHolder) holder).binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(context, imageInfo));
					((TwoViewHolder) holder).binding.nineGrid.setVisibility(View.VISIBLE);
					((TwoViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.GONE);
					((TwoViewHolder) holder).binding.rlShareContent.setVisibility(View.GONE);
				} else if (list.get(index).getSuffix().equals("2") && !StringUtil.isEmpty(list.get(index).getUrl())) {
					ViewGroup.LayoutParams params = ((TwoViewHolder) holder).binding.niceVideoPlayer.getLayoutParams();
					// Player width is the screen width and height keeps 16:9, truncated to int; a
					// 1080-pixel-wide screen gives 9 × 1080 / 16 = 607.5, stored as 607.
					params.width = ((TwoViewHolder) holder).binding.getRoot().getResources().getDisplayMetrics().widthPixels;
					params.height = (int) (9f * params.width / 16f);
					((TwoViewHolder) holder).binding.niceVideoPlayer.setLayoutParams(params);
					// A new controller is built on each bind; only the first URL is used, both for
					// the cover frame and for playback.
					TxVideoPlayerController controller = new TxVideoPlayerController(context);
					controller.setTitle("");
					GlideUtils.getInstance().loadVideoScreenshot(context, list.get(index).getUrl().get(0), controller.imageView(), 1, R.drawable.ic_default_video_b);
					((TwoViewHolder) holder).binding.niceVideoPlayer.setController(controller);
					((TwoViewHolder) holder).binding.niceVideoPlayer.setUp(list.get(index).getUrl().get(0), null);
					((TwoViewHolder) holder).binding.nineGrid.setVisibility(View.GONE);
					((TwoViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.VISIBLE);
					((TwoViewHolder) holder).binding.rlShareContent.setVisibility(View.GONE);
				} else {
					((TwoViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.GONE);
					((TwoViewHolder) holder).binding.nineGrid.setVisibility(View.GONE);
					((TwoViewHolder) holder).binding.rlShareContent.setVisibility(View.GONE);
				}
			} else if (list.get(index).getIsShare().equals("1")) {
				ArrayList<ImageInfo> imageInfo = new ArrayList<>();
				if (!StringUtil.isEmpty(list.get(index).getUrl())) {
					for (String url : list.get(index).getUrl()) {
						ImageInfo info = new ImageInfo();
						info.setThumbnailUrl(url);
						info.setBigImageUrl(url);
						imageInfo.add(info);
					}
				}
				((TwoViewHolder) holder).binding.nineGrid.setAdapter(new CustomPreviewNineGridViewClickAdapter(context, imageInfo));
				((TwoViewHolder) holder).binding.nineGrid.setVisibility(View.VISIBLE);
				((TwoViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.GONE);
				((TwoViewHolder) holder).binding.rlShareContent.setVisibility(View.GONE);
			} else if (list.get(index).getIsShare().equals("2")) {
				((TwoViewHolder) holder).binding.nineGrid.setVisibility(View.GONE);
				((TwoViewHolder) holder).binding.niceVideoPlayer.setVisibility(View.GONE);
				((TwoViewHolder) holder).binding.rlShareContent.setVisibility(View.VISIBLE);
				((TwoViewHolder) holder).binding.tvShareTitle.setText(list.get(index).getShareTitle());
				((TwoViewHolder) holder).binding.rlShareContent.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						// The card opens the shared link's page using the post's share title and
						// URL.
						ConcentricShareH5Activity.startActivity(context, list.get(index).getShareTitle(), list.get(index).getShareUrl());
					}
				});
			}

			// Address row is shown only when the post has a non-empty address.
			if (!StringUtil.isNullOrEmpty(list.get(index).getAddress())) {
				((TwoViewHolder) holder).binding.tvAddress.setVisibility(View.VISIBLE);
				((TwoViewHolder) holder).binding.tvAddress.setText(list.get(index).getAddress());
			} else {
				((TwoViewHolder) holder).binding.tvAddress.setVisibility(View.GONE);
			}

			// The delete button appears only on posts where getIsmy is true.
			if (list.get(index).getIsmy()) {
				((TwoViewHolder) holder).binding.tvDelete.setVisibility(View.VISIBLE);
				((TwoViewHolder) holder).binding.tvDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v)
					{
						// The event carries the tapped view, the post and its list index, so a
						// subscriber can tell delete from the operation button by the view.
						EventBus.getDefault().post(new ConcentricListItemEvent(v, list.get(index), index));
					}
				});
			} else {
				((TwoViewHolder) holder).binding.tvDelete.setVisibility(View.GONE);
			}

			((TwoViewHolder) holder).binding.ivOperatetion.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					EventBus.getDefault().post(new ConcentricListItemEvent(v, list.get(index), index));
				}
			});
			// The comment block is hidden when there are no like names and no comments; otherwise
			// each part is shown or hidden on its own.
			if (TextUtils.isEmpty(list.get(index).getPointNames()) && list.get(index).getComments().size() <= 0) {
				((TwoViewHolder) holder).binding.rlComment.setVisibility(View.GONE);
			} else {
				((TwoViewHolder) holder).binding.rlComment.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(list.get(index).getPointNames())) {
					((TwoViewHolder) holder).binding.ivLike.setVisibility(View.VISIBLE);
					((TwoViewHolder) holder).binding.tvLikeNames.setText(list.get(index).getPointNames());
					((TwoViewHolder) holder).binding.tvLikeNames.setVisibility(View.VISIBLE);
					((TwoViewHolder) holder).binding.commLine.setVisibility(View.VISIBLE);
				} else {
					((TwoViewHolder) holder).binding.ivLike.setVisibility(View.GONE);
					((TwoViewHolder) holder).binding.tvLikeNames.setVisibility(View.GONE);
					((TwoViewHolder) holder).binding.commLine.setVisibility(View.GONE);
				}

				// The nested list gets a new vertical layout manager and comments adapter on each
				// bind; the divider is hidden when there are no comments, even if likes are shown.
				if (list.get(index).getComments().size() > 0) {
					((TwoViewHolder) holder).binding.recyclerComments.setVisibility(View.VISIBLE);
					((TwoViewHolder) holder).binding.recyclerComments.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
					((TwoViewHolder) holder).binding.recyclerComments.setAdapter(new ConcentricCommentsAdapter(context, list.get(index).getComments()));
				} else {
					((TwoViewHolder) holder).binding.recyclerComments.setVisibility(View.GONE);
					((TwoViewHolder) holder).binding.commLine.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public int getItemViewType(int position)
	{
		if (position == 0) {
			return ONE_TYPE;
		} else {
			return TWO_TYPE;
		}
	}

	@Override
	public long getItemId(int position)
	{
		// Ids follow the position, not the post.
		return position;
	}

	@Override
	public int getItemCount()
	{
		// One extra row for the header: an empty list gives 1 and 10 posts give 11.
		return list.size() == 0 ? 1 : list.size() + 1;
	}

	/**
	 * Replaces the unread count and the list together, then redraws every row including the
	 * header.
	 */
	public void setBean(int newsnum, List<ConcentricBean.BodyBean.BodyItem> refreshBean)
	{
		this.newsnum = newsnum;
		this.list = refreshBean;
		this.notifyDataSetChanged();
	}

	/**
	 * Holds the header binding, set by onCreateViewHolder right after construction.
	 */
	public class OneViewHolder extends RecyclerView.ViewHolder
	{
		ItemConcentricOneBinding binding;

		public ItemConcentricOneBinding getBinding()
		{
			return binding;
		}

		public void setBinding(ItemConcentricOneBinding binding)
		{
			this.binding = binding;
		}

		public OneViewHolder(View itemView)
		{
			super(itemView);
		}
	}

	/**
	 * Holds the post-row binding, set by onCreateViewHolder right after construction.
	 */
	public class TwoViewHolder extends RecyclerView.ViewHolder
	{
		ItemConcentricTwoBinding binding;

		public ItemConcentricTwoBinding getBinding()
		{
			return binding;
		}

		public void setBinding(ItemConcentricTwoBinding binding)
		{
			this.binding = binding;
		}

		public TwoViewHolder(View itemView)
		{
			super(itemView);
		}
	}
}
