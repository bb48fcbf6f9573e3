/*
 * Shows a one-row RecyclerView whose row is either a placeholder, before setBean gives data, or a
 * panel with two nested four-column grids: "my" entries through MainMenuMyAdapter over myList and
 * all entries through MainMenuAllAdapter over allList. Both lists are shared by reference with the
 * caller and the nested adapters. Every add, remove or reorder changes them in place, then reports
 * myList through onSelectClick and pushes both lists back into the nested adapters. setIsChange
 * switches an edit mode in which the my grid gets long-press drag reordering and tap-to-remove,
 * while taps in normal mode go out as OnItemClick. Each bind builds both nested adapters anew.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemMainStudyListOneBinding;
import com.melvanix.comrade.databinding.ItemMenuMoreBinding;
import com.melvanix.comrade.page.main.bean.MainMoreItemBean;
import com.melvanix.comrade.page.main.bean.MenuMoreBean;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.view.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainMenuMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private MenuMoreBean.BodyBean bean;

    private List<MainMoreItemBean> myList = new ArrayList<>();

    private List<MainMoreItemBean> allList = new ArrayList<>();

    private String TAG = "MainMenuMoreAdapter";

    /**
     * Edit-mode flag; it is passed to both nested adapters and decides which touch handling the my
     * grid gets on bind.
     */
    private boolean isChange = false;

    private MainMenuCommonAdapter commonRecycler;

    private MainMenuAllAdapter allAdapter;

    private MainMenuMyAdapter myAdapter;

    public MainMenuMoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 0x10001 is what getItemViewType returns once bean is set, so the panel layout is only
        // inflated when there is data.
        if (viewType == 0x10001) {
            ItemMenuMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_menu_more, parent, false);
            holder = new ViewHolder(binding.getRoot());
            ((ViewHolder) holder).setBinding(binding);
        } else {
            ItemMainStudyListOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_main_study_list_one, parent, false);
            holder = new OneViewHolder(binding.getRoot());
            ((OneViewHolder) holder).setBinding(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderf, final int position) {
        // With bean set the view type was 0x10001, so the holder is the panel ViewHolder and the
        // cast holds.
        if (bean != null) {
            ((ViewHolder) holderf).getBinding().swipeRecycler.setAdapter(myAdapter =
                    new MainMenuMyAdapter(context, myList, isChange));
            ((ViewHolder) holderf).getBinding().swipeRecycler.setLayoutManager(new GridLayoutManager(context, 4));
            // The helper and touch listener from the previous bind are detached first, so the old
            // ones stop handling touches on the recycler.
            if (mItemTouchHelper != null) {
                mItemTouchHelper.attachToRecyclerView(null);
            }
            if (mItemClickListener != null) {
                ((ViewHolder) holderf).getBinding().swipeRecycler.removeOnItemTouchListener(mItemClickListener);
                mItemClickListener = null;
            }
            // In edit mode myHint is shown and taps remove entries instead of opening them.
            if (isChange) {
                ((ViewHolder) holderf).getBinding().myHint.setVisibility(View.VISIBLE);
                // A new ItemTouchHelper and touch listener are attached on every bind while isChange
                // is true; the ones from the previous bind are removed above.
                mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                    @Override
                    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        // The my grid always uses a GridLayoutManager, so dragging is allowed in
                        // all four directions; swiping is off in both branches.
                        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                            final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                            final int swipeFlags = 0;
                            return makeMovementFlags(dragFlags, swipeFlags);
                        } else {
                            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                            final int swipeFlags = 0;
                            return makeMovementFlags(dragFlags, swipeFlags);
                        }
                    }

                    @Override
                    public boolean onMove(RecyclerView recyclerView,
                                          RecyclerView.ViewHolder viewHolder,
                                          RecyclerView.ViewHolder target) {
                        //得到当拖拽的viewHolder的Position
                        int fromPosition = viewHolder.getAdapterPosition();
                        //拿到当前拖拽到的item的viewHolder
                        int toPosition = target.getAdapterPosition();
                        // Adjacent swaps carry the dragged entry to toPosition and shift the ones
                        // between by one, e.g. [A,B,C,D] from 1 to 3 gives [A,C,B,D] and then
                        // [A,C,D,B].
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(myList, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(myList, i, i - 1);
                            }
                        }
                        // onMove fires each time the dragged entry passes another, so the listener
                        // hears about every intermediate order, not just the final one.
                        listener.onSelectClick(myList);
                        // notifyItemMoved instead of a full refresh keeps the drag in progress on
                        // the same view.
                        myAdapter.notifyItemMoved(fromPosition, toPosition);
                        return true;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    }

                    // Drags start only through startDrag in onItemLongClick, not on every long
                    // press.
                    @Override
                    public boolean isLongPressDragEnabled() {
                        return false;
                    }

                    @Override
                    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                        // The dragged row is grey while held; clearView resets it to colour 0,
                        // which is transparent, when the drag ends.
                        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                        }
                        super.onSelectedChanged(viewHolder, actionState);
                    }

                    @Override
                    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        super.clearView(recyclerView, viewHolder);
                        viewHolder.itemView.setBackgroundColor(0);
                    }
                });
                mItemTouchHelper.attachToRecyclerView(((ViewHolder) holderf).getBinding().swipeRecycler);
                ((ViewHolder) holderf).getBinding().swipeRecycler.addOnItemTouchListener(mItemClickListener =
                        new OnRecyclerItemClickListener(((ViewHolder) holderf).getBinding().swipeRecycler) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        // The tapped entry is matched by amId, and the matching allList entries
                        // get myMenu false so the all grid offers them for adding again.
                        for (int i = 0; i < allList.size(); i++) {
                            if (myList.get(vh.getLayoutPosition()).getAmId() == allList.get(i).getAmId()) {
                                allList.get(i).setMyMenu(false);
                            }
                        }
                        for (int i = 0; i < myList.size(); i++) {
                            if (myList.get(vh.getLayoutPosition()).getAmId() == myList.get(i).getAmId()) {
                                myList.remove(i);
                            }
                        }
                        // After both lists are updated, myList is reported and both nested
                        // adapters reload from the same list objects.
                        listener.onSelectClick(myList);
                        myAdapter.setList(myList);
                        allAdapter.setList(allList);
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder vh) {
                        // This listener is only added in edit mode, so the check repeats the
                        // condition already met when it was attached.
                        if (isChange) {
                            mItemTouchHelper.startDrag(vh);//调用ItemTouchHelper的startDrag方法手动开启拖拽
                            Vibrator vibrator = (Vibrator) context
                                    .getSystemService(Context.VIBRATOR_SERVICE);
                            // A 70 ms vibration marks the start of the drag.
                            vibrator.vibrate(70);
                        }
                    }
                });
            } else {
                ((ViewHolder) holderf).getBinding().myHint.setVisibility(View.GONE);
                // In normal mode taps in the my grid come up from MainMenuMyAdapter with amId and
                // appId and go straight to OnItemClick.
                myAdapter.setOnItemClickListener(new MainMenuMyAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int am, int app) {
                        listener.OnItemClick(am, app);
                    }
                });
            }

            ((ViewHolder) holderf).getBinding().allRecycler.setLayoutManager(new GridLayoutManager(context, 4));
            ((ViewHolder) holderf).getBinding().allRecycler.setAdapter(allAdapter =
                    new MainMenuAllAdapter(context, allList, isChange));
            // In the all grid, isDelet false asks to add the entry to myList and true asks to
            // remove it; onChangeFalseClick is an ordinary open.
            allAdapter.setOnItemAllListener(new MainMenuAllAdapter.onItemAllListener() {
                @Override
                public void onChangeTrueClick(boolean isDelet, MainMoreItemBean moreBean) {
                    if (!isDelet) {
                        // myList is capped at 7 entries: with 6 the add goes through and makes 7,
                        // and the next add only shows the toast.
                        if (myList.size() < 7) {
                            moreBean.setMyMenu(true);
                            myList.add(moreBean);
                            for (int i = 0; i < allList.size(); i++) {
                                if (allList.get(i).getAmId() == moreBean.getAmId()) {
                                    allList.get(i).setMyMenu(true);
                                }
                            }
                        } else {
                            ToastUtils.showToast(context, "已达到上限无法继续添加!");
                        }
                    } else {
                        // Removal matches on amId, the same as a tap in the my grid, and then
                        // clears the myMenu flag in allList.
                        for (int i = 0; i < myList.size(); i++) {
                            if (moreBean.getAmId() == myList.get(i).getAmId()) {
                                myList.remove(i);
                            }
                        }
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(i).getAmId() == moreBean.getAmId()) {
                                allList.get(i).setMyMenu(false);
                            }
                        }
                    }
                    // This runs even when an add was refused, so the listener may get an unchanged
                    // list.
                    listener.onSelectClick(myList);
                    myAdapter.setList(myList);
                    allAdapter.setList(allList);
                }

                @Override
                public void onChangeFalseClick(int am, int app) {
                    listener.OnItemClick(am, app);
                }
            });
        } else {
            ((OneViewHolder) holderf).getBinding().moreLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row: the panel once bean is set, otherwise the placeholder.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on bean; 0x10000 selects the placeholder layout whose moreLl is
        // made visible.
        if (bean == null) {
            return 0x10000;
        } else {
            return 0x10001;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMenuMoreBinding binding;

        public ItemMenuMoreBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemMenuMoreBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {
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

    public void setOnMainMenuListener(onMainMenuSelectListener listener) {
        this.listener = listener;
    }

    private onMainMenuSelectListener listener;

    public interface onMainMenuSelectListener {
        void onSelectClick(List<MainMoreItemBean> list);

        void OnItemClick(int amId, int appId);
    }

    /**
     * Kept between binds so the next bind can detach the helper before it attaches a new one.
     */
    private ItemTouchHelper mItemTouchHelper;

    private OnRecyclerItemClickListener mItemClickListener;

    /**
     * The lists are stored by reference, so all later edits change the caller's lists directly.
     */
    public void setBean(MenuMoreBean.BodyBean bean, List<MainMoreItemBean> myList, List<MainMoreItemBean> allList) {
        this.bean = bean;
        this.myList = myList;
        this.allList = allList;
        notifyDataSetChanged();
    }

    /**
     * The rebind that follows builds new nested adapters in the new mode and swaps the touch
     * handling on the my grid.
     */
    public void setIsChange(boolean isChange) {
        this.isChange = isChange;
        notifyDataSetChanged();
    }
}
