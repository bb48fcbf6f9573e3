/*
 * Drives a list whose row 0 is a profile header filled from the communist record in
 * MyBean.BodyBean. Each later row shows one AskzhengsBean entry, or a single placeholder row
 * appears when the list is empty. getItemViewType picks one of three view-type codes,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back to
 * that type by position, so these three methods must stay in step. The header shows either the
 * erweima button or the add-friend button, depending on the type given to the constructor. Every
 * tap is forwarded to the onMyListener set through setOnMyListener.
 */
package com.melvanix.comrade.page.me.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemMyBinding;
import com.melvanix.comrade.databinding.ItemMyListBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.me.bean.MyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的豆腐块适配器
 */
public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private onMyListener listener;

    private MyBean.BodyBean bean;  // 数据源
    /**
     * Entry list shown below the header; list index i appears at adapter position i + 1.
     */
    private List<MyBean.BodyBean.AskzhengsBean> list = new ArrayList<>();
    /**
     * Fixed at construction: 0 shows the erweima button on the header, and any other value shows
     * the add-friend button instead.
     */
    private int mType;


    public MyAdapter(Context context, int type) {
        this.context = context;
        this.mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 65536 is returned for the placeholder row and 65538 for the header at position 0; the
        // remaining code, 65537, falls through to the entry layout.
        if (viewType == 65536) {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_study_list_one, parent, false);
            OneViewHolder oneViewHolder = new OneViewHolder(binding.getRoot());
            oneViewHolder.setBinding(binding);

            holder = oneViewHolder;
        } else if (viewType == 65538) {
            ItemMyBinding itemMyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my, parent, false);
            ThreeViewHolder threeViewHolder = new ThreeViewHolder(itemMyBinding.getRoot());
            threeViewHolder.setBinding(itemMyBinding);

            holder = threeViewHolder;
        } else {
            ItemMyListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_list, parent, false);
            TwoViewHolder twoViewHolder = new TwoViewHolder(binding.getRoot());
            twoViewHolder.setBinding(binding);

            holder = twoViewHolder;

        }


        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Nothing is bound until setBean has supplied a bean, so rows created earlier stay as
        // inflated.
        if (bean != null) {
            // Position 0 always has the header type, so the casts to ThreeViewHolder in this
            // branch match what onCreateViewHolder built.
            if (position == 0) {  // 顶部久党员信息
                // 头像
                GlideUtils.getInstance().loadImageCircleCropView(context, bean.getCommunist().getHeadImage(), ((ThreeViewHolder) holder).getBinding().partyMemberImage, R.mipmap.pic_dz_tx);

                // 评级
                ((ThreeViewHolder) holder).getBinding().starBar.setStar(bean.getCommunist().getStar());

                // 姓名
                ((ThreeViewHolder) holder).getBinding().name.setText(bean.getCommunist().getName());

                // 党组織
                ((ThreeViewHolder) holder).getBinding().orgName.setText(bean.getCommunist().getOrgName());

                // 先锋指数
                if (bean.getCommunist().getPioneerIndex() == 0) {
                    ((ThreeViewHolder) holder).getBinding().pioneerIndex.setText("正常");
                } else {
                    ((ThreeViewHolder) holder).getBinding().pioneerIndex.setText(String.valueOf(bean.getCommunist().getPioneerIndex()));
                }

                // 备案年份
                ((ThreeViewHolder) holder).getBinding().record.setText(bean.getCommunist().getYearCareful());

                // 性别
                ((ThreeViewHolder) holder).getBinding().sex.setText(bean.getCommunist().getSex());

                // 民族
                ((ThreeViewHolder) holder).getBinding().ethnic.setText(bean.getCommunist().getNation());

                // 学历
                ((ThreeViewHolder) holder).getBinding().education.setText(bean.getCommunist().getEdu());

                // 手机号码
                ((ThreeViewHolder) holder).getBinding().phoneNumber.setText(bean.getCommunist().getPhone());

                // 出生日期
                ((ThreeViewHolder) holder).getBinding().dateOfBirth.setText(bean.getCommunist().getBirthDay());

                // 入党日期
                ((ThreeViewHolder) holder).getBinding().thePartyDate.setText(bean.getCommunist().getJoinDate());

                // 转正时间
                ((ThreeViewHolder) holder).getBinding().conversionDate.setText(bean.getCommunist().getPositiveDate());


                // 个人二维码名片
                if (mType == 0) {
                    ((ThreeViewHolder) holder).getBinding().addFriend.setVisibility(View.GONE);
                    ((ThreeViewHolder) holder).getBinding().erweima.setVisibility(View.VISIBLE);

                    ((ThreeViewHolder) holder).getBinding().erweima.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bean field is read when the button is tapped, so after a later
                            // setBean the tap sends the new record's qrUrl.
                            listener.erweimaClick(bean.getCommunist().getQrUrl());
                        }
                    });
                } else {
                    ((ThreeViewHolder) holder).getBinding().erweima.setVisibility(View.GONE);
                    ((ThreeViewHolder) holder).getBinding().addFriend.setVisibility(View.VISIBLE);

                    // 添加好友
                    ((ThreeViewHolder) holder).getBinding().addFriend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.addFriend();
                        }
                    });

                }


                // 更多回调
                ((ThreeViewHolder) holder).getBinding().selectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu list is taken from the current bean at tap time and handed to
                        // the listener whole.
                        listener.moreClick(bean.getMenus());
                    }
                });


            } else {
                // With entries present, position p shows list index p - 1; for example, with three
                // entries, positions 1 to 3 show indexes 0 to 2. An empty year hides the year
                // label. A monthDay of "今天" is shown as-is in the day slot with the month hidden.
                // Any other non-empty monthDay shows the day, and the month with "月" appended,
                // while a null or empty one blanks both labels.
                if (list.size() != 0) {

                    // 年份显示
                    if (!list.get(position - 1).getYear().equals("")) {
                        ((TwoViewHolder) holder).getBinding().year.setVisibility(View.VISIBLE);
                        ((TwoViewHolder) holder).getBinding().year.setText(list.get(position - 1).getYear());
                    } else {
                        ((TwoViewHolder) holder).getBinding().year.setVisibility(View.GONE);
                    }

                    // 月份显示
                    if ("今天".equals(list.get(position - 1).getMonthDay())) {
                        ((TwoViewHolder) holder).getBinding().day.setText(list.get(position - 1).getMonthDay());
                        ((TwoViewHolder) holder).getBinding().month.setVisibility(View.GONE);
                    } else if ((list.get(position - 1).getMonthDay() != null) && !"".equals(list.get(position - 1).getMonthDay())) {
                        ((TwoViewHolder) holder).getBinding().month.setVisibility(View.VISIBLE);
                        ((TwoViewHolder) holder).getBinding().day.setText(list.get(position - 1).getDay());
                        ((TwoViewHolder) holder).getBinding().month.setText(list.get(position - 1).getMonth() + "月");
                    } else {
                        ((TwoViewHolder) holder).getBinding().month.setVisibility(View.VISIBLE);
                        ((TwoViewHolder) holder).getBinding().day.setText("");
                        ((TwoViewHolder) holder).getBinding().month.setText("");

                    }

                    // 标题
                    ((TwoViewHolder) holder).getBinding().title.setText(list.get(position - 1).getTitle());

                    // 内容
                    ((TwoViewHolder) holder).getBinding().bar.setText("[" + list.get(position - 1).getBar() + "]");

                    // The entry index is frozen at bind time for the click listener, while the
                    // list itself is read again when the row is clicked.
                    final int finalPosition = position - 1;
                    // Entries whose dohandle is "0" are disabled rather than given a listener, so
                    // a listener left on a recycled row cannot fire; other values re-enable the
                    // row and forward the entry's handleId and type on click.
                    if (list.get(position - 1).getDohandle().equals("0")) {
                        ((TwoViewHolder) holder).getBinding().item.setEnabled(false);
                    } else {

                        ((TwoViewHolder) holder).getBinding().item.setEnabled(true);

                        ((TwoViewHolder) holder).getBinding().item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.itemClick(list.get(finalPosition).getHandleId(), list.get(finalPosition).getType());
                            }
                        });
                    }


                } else {
                    // 正在努力的建设中
                    ((OneViewHolder) holder).getBinding().moreLl.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    public void setOnMyListener(onMyListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {  // 顶部党员信息
            // The header occupies position 0 whether or not any entries have arrived.
            return 65538;
        }else {
            // With entries present, every later position uses the entry layout; with none,
            // position 1 is the only other row and gets the placeholder.
            if (list.size() != 0) {   // 其他显示
                return 65537;
            } else {
                return 65536;
            }
        }


    }

    @Override
    public int getItemCount() {
        // Header plus one row per entry; an empty list gives 2, the header plus the placeholder,
        // so the adapter never has fewer than two rows.
        return list.size() == 0 ? 2 : list.size() + 1;
    }


    /**
     * 数据源更新
     *
     * @param bean
     */
    public void setBean(MyBean.BodyBean bean, List<MyBean.BodyBean.AskzhengsBean> list) {
        this.bean = bean;
        // The caller's list is stored by reference rather than copied, and replaced together with
        // the bean.
        this.list = list;
        notifyDataSetChanged();
    }


    public interface onMyListener {

        /**
         * Receives the handleId and type of a tapped entry whose dohandle is not "0".
         */
        void itemClick(String handleId, String type);

        void erweimaClick(String qrCodeUrl);

        void moreClick(List<MyBean.BodyBean.MenusBean> menus);

        void addFriend();
    }

    // 没有需要处理的豆腐块
    public class OneViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the placeholder layout; its moreLl view is made visible when there are no
         * entries.
         */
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

    // 需要处理的豆腐块
    public class TwoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for one entry row, holding the year, day, month, title, bar and clickable item
         * views.
         */
        ItemMyListBinding binding;

        public ItemMyListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyListBinding binding) {
            this.binding = binding;
        }

        public TwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 久党员头部
    public class ThreeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the profile header at position 0.
         */
        ItemMyBinding binding;

        public ItemMyBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMyBinding binding) {
            this.binding = binding;
        }

        public ThreeViewHolder(View itemView) {
            super(itemView);
        }
    }


}
