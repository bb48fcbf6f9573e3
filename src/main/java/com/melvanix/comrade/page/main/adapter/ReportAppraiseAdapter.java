/*
 * Shows a list of appraisal items, each row offering four choice icons, and collects one choice
 * per row for submission. setBean stores the items and, while the choice list is still empty,
 * fills it with one placeholder map per item. Tapping one of a row's four areas replaces that
 * row's map with its spoId and a type code "0" to "3". When state is false the rows are editable
 * and the last row shows a submit button that hands the whole choice list to the listener; when
 * true the rows are disabled and show the type each item already carries.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemReportAppraiseBinding;
import com.melvanix.comrade.page.main.bean.ReportAppraiseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportAppraiseAdapter extends RecyclerView.Adapter<ReportAppraiseAdapter.ViewHolder> {
    /**
     * Fixed at construction; it picks between the editable bind path and the read-only one.
     */
    private boolean state = false;//false是评议中，true是已评议
    /**
     * Starts empty so that getItemCount and onBindViewHolder work before setBean is called.
     */
    private List<ReportAppraiseBean.BodyBean> bean = new ArrayList();
    private Context context;
    private ViewHolder holder;
    private onReportAppraiseListener listener;
    /**
     * One map per item, indexed by adapter position. Rows not yet tapped keep the placeholder map,
     * which has no "type" key, so looking up their type gives null.
     */
    private List<Map<String, String>> listMap = new ArrayList();

    public ReportAppraiseAdapter(Context context, boolean state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemReportAppraiseBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_report_appraise, parent, false);
        this.holder = new ViewHolder(b.getRoot());
        b.setClick(this);
        holder.setBinding(b);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        this.holder = holder;
        if (bean.size() != 0) {
            // Hidden first because a recycled holder may still show the button from when it was
            // bound to the last row.
            holder.getBinding().submit.setVisibility(View.GONE);
            //添加提交按钮
            if (position == bean.size() - 1 && state == false) {
                holder.getBinding().submit.setVisibility(View.VISIBLE);
                holder.getBinding().submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands over the adapter's own listMap, so rows never tapped arrive with
                        // the placeholder map.
                        listener.callBackListener(listMap);
                    }
                });
            }
            holder.getBinding().ifAppraise.setVisibility(View.GONE);
            holder.getBinding().title.setText(bean.get(position).getContent());
            holder.getBinding().ll.setVisibility(View.VISIBLE);
            //状态
            if (!state) {
                holder.getBinding().preferably.setEnabled(true);
                holder.getBinding().nice.setEnabled(true);
                holder.getBinding().ordinary.setEnabled(true);
                holder.getBinding().bad.setEnabled(true);
                // The icons are restored from listMap on every bind, so a recycled row shows its
                // own choice and not the previous row's. The size check covers a listMap shorter
                // than bean: a later setBean with more items does not refill it.
                String type = position < listMap.size() ? listMap.get(position).get("type") : null;
                // Code mapping used throughout: nice is "1", preferably is "0", ordinary is "2",
                // bad is "3". Any other value, null included, leaves all four icons unselected.
                holder.getBinding().nice.setImageResource("1".equals(type) ? R.mipmap.icon_sel : R.mipmap.icon_normat);
                holder.getBinding().preferably.setImageResource("0".equals(type) ? R.mipmap.icon_sel : R.mipmap.icon_normat);
                holder.getBinding().ordinary.setImageResource("2".equals(type) ? R.mipmap.icon_sel : R.mipmap.icon_normat);
                holder.getBinding().bad.setImageResource("3".equals(type) ? R.mipmap.icon_sel : R.mipmap.icon_normat);
                //优秀
                holder.getBinding().llOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getBinding().nice.setImageResource(R.mipmap.icon_sel);
                        holder.getBinding().preferably.setImageResource(R.mipmap.icon_normat);
                        holder.getBinding().ordinary.setImageResource(R.mipmap.icon_normat);
                        holder.getBinding().bad.setImageResource(R.mipmap.icon_normat);
                        //type 0：不好，1：优秀，2：一般，3：差
                        Map map = new HashMap();
                        map.put("spoId", String.valueOf(bean.get(position).getSpoId()));
                        map.put("type", "1");
                        // Replaces the whole map, so a later tap overwrites an earlier choice. It
                        // needs an entry at this position, which setBean's fill provides.
                        listMap.set(position, map);
                    }
                });
                holder.getBinding().llTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getBinding().nice.setImageResource(R.mipmap.icon_normat);
                        holder.getBinding().preferably.setImageResource(R.mipmap.icon_sel);
                        holder.getBinding().ordinary.setImageResource(R.mipmap.icon_normat);
                        holder.getBinding().bad.setImageResource(R.mipmap.icon_normat);
                        //type 0：不好，1：优秀，2：一般，3：差
                        Map map = new HashMap();
                        map.put("spoId", String.valueOf(bean.get(position).getSpoId()));
                        // "0" is paired with the preferably icon, matching the restore step above.
                        map.put("type", "0");
                        listMap.set(position, map);
                    }
                });
                holder.getBinding().llThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getBinding().nice.setImageResource(R.mipmap.icon_normat);
                        holder.getBinding().preferably.setImageResource(R.mipmap.icon_normat);
                        holder.getBinding().ordinary.setImageResource(R.mipmap.icon_sel);
                        holder.getBinding().bad.setImageResource(R.mipmap.icon_normat);
                        //type 0：不好，1：优秀，2：一般，3：差
                        Map map = new HashMap();
                        map.put("spoId", String.valueOf(bean.get(position).getSpoId()));
                        // The ordinary area records "2".
                        map.put("type", "2");
                        listMap.set(position, map);
                    }
                });
                //差
                holder.getBinding().llFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.getBinding().nice.setImageResource(R.mipmap.icon_normat);
                        holder.getBinding().preferably.setImageResource(R.mipmap.icon_normat);
                        holder.getBinding().ordinary.setImageResource(R.mipmap.icon_normat);
                        holder.getBinding().bad.setImageResource(R.mipmap.icon_sel);
                        //type 0：不好，1：优秀，2：一般，3：差
                        Map map = new HashMap();
                        // The bad area records "3".
                        map.put("spoId", String.valueOf(bean.get(position).getSpoId()));
                        map.put("type", "3");
                        listMap.set(position, map);
                    }
                });
            } else {
                //false是评议中，true是已评议
                holder.getBinding().submit.setVisibility(View.GONE);
                // All four icons are cleared first because a recycled holder may still show
                // another item's selection. The icons are then disabled so the row is view-only.
                holder.getBinding().nice.setImageResource(R.mipmap.icon_normat);
                holder.getBinding().preferably.setImageResource(R.mipmap.icon_normat);
                holder.getBinding().ordinary.setImageResource(R.mipmap.icon_normat);
                holder.getBinding().bad.setImageResource(R.mipmap.icon_normat);
                holder.getBinding().preferably.setEnabled(false);
                holder.getBinding().nice.setEnabled(false);
                holder.getBinding().ordinary.setEnabled(false);
                holder.getBinding().bad.setEnabled(false);

                // In read-only mode the selection comes from the item's own type, not from
                // listMap. A type outside "0" to "3" leaves all four icons cleared.
                if (bean.get(position).getType().equals("1")) {
                    //优秀
                    holder.getBinding().nice.setImageResource(R.mipmap.icon_sel);
                } else if (bean.get(position).getType().equals("0")) {
                    holder.getBinding().preferably.setImageResource(R.mipmap.icon_sel);
                } else if (bean.get(position).getType().equals("2")) {
                    holder.getBinding().ordinary.setImageResource(R.mipmap.icon_sel);
                } else if (bean.get(position).getType().equals("3")) {
                    //差
                    holder.getBinding().bad.setImageResource(R.mipmap.icon_sel);
                }
            }
        } else {
            // This is the single fallback row shown when bean is empty. The choice area and the
            // submit button are hidden.
            holder.getBinding().ll.setVisibility(View.GONE);
            holder.getBinding().submit.setVisibility(View.GONE);
            //添加无评议的状态
            holder.getBinding().ifAppraise.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the binding, which onCreateViewHolder sets right after construction. getBinding
     * returns null before that.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemReportAppraiseBinding binding;

        public ItemReportAppraiseBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemReportAppraiseBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Must be set before the submit button is tapped in editing mode, because the click calls it
     * directly.
     */
    public void setOnReportAppraiseListener(onReportAppraiseListener listener) {
        this.listener = listener;
    }

    public interface onReportAppraiseListener {
        /**
         * Receives the list of choice maps, in the same order as the items.
         */
        void callBackListener(List<Map<String, String>> back);
    }

    @Override
    public int getItemCount() {
        // Never returns less than 1, so the empty view has a row to appear in. For example, 0
        // items gives 1 row and 3 items give 3 rows.
        return bean.size() != 0 ? bean.size() : 1;
    }

    /**
     * Keeps a reference to the list it is given. listMap is filled only while it is empty. For
     * example, a first call with 3 items creates three placeholders; a second call with 5 items
     * leaves those three, so rows 3 and 4 read a null type.
     */
    public void setBean(List<ReportAppraiseBean.BodyBean> bean) {
        this.bean = bean;

        if (listMap.size() == 0) {
            for (int i = 0; i < this.bean.size(); i++) {
                Map map = new HashMap();
                // A placeholder with neither "spoId" nor "type", standing in until the row is
                // tapped.
                map.put("", "");
                listMap.add(map);
            }
        }
        // Rebinds every row, so the icons and the submit button reflect the new list.
        notifyDataSetChanged();
    }
}
