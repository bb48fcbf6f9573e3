/*
 * Shows a single-item question form in which the user picks one of four options, can type a reason
 * for the last option and can attach up to three pictures, then hands the choice, the text and
 * picture actions to the host through RecyclerViewListener. The layout calls back into onMyClick
 * through the data binding set in onCreateViewHolder. onBindViewHolder sets the colour theme,
 * fills the option image list, wires the text filter and watcher and builds the picture grid. The
 * binding, option list, typed text and choice are kept in fields shared by these methods.
 * setListener must be called before any click or picture action reaches the listener, and
 * setListGirdImg only works after a bind has created the grid adapter.
 */
package com.melvanix.comrade.page.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemStudyContentErrorBinding;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.view.FullyGridLayoutManager;
import com.melvanix.comrade.view.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @describe 研习详情题目
 */
public class StudyContentErrorAdapter extends RecyclerView.Adapter<StudyContentErrorAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the binding from the latest onCreateViewHolder; the theme setters and onMyClick work
     * on it rather than on a holder passed in.
     */
    private ItemStudyContentErrorBinding binding;
    /**
     * Index of the picked option, 0 to 3, matching the order of list; stays -1 until an option is
     * clicked, and that value is what submit passes when nothing was picked.
     */
    private int choose = -1;//选择
    /**
     * The four option icons in layout order, so that an index in setChoose and choose selects the
     * same option.
     */
    private List<ImageView> list = new ArrayList<>();
    private RecyclerViewListener listener;
    /**
     * Trimmed text from the input box; stays null if the user never typed, and that is what submit
     * then passes.
     */
    private String mContent;
    /**
     * True selects the light theme in onBindViewHolder and false the dark one.
     */
    private boolean mPattern;

    public StudyContentErrorAdapter(Context context, boolean mPattern) {
        this.context = context;
        this.mPattern = mPattern;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_study_content_error, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // Lets the layout route its click events to onMyClick.
        binding.setClick(this);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mPattern) {
            setWrite();
        } else {
            setBlack();
        }

        // Emptied before refilling so that a rebind leaves exactly four entries and the indices 0
        // to 3 still match the options.
        if (list.size() != 0) {
            list.clear();
        }
        list.add(holder.getBinding().oneImg);
        list.add(holder.getBinding().twoImg);
        list.add(holder.getBinding().threeImg);
        list.add(holder.getBinding().fourImg);

        // The box stays disabled until the fourth option is picked, and submit stays disabled
        // until the first click in onMyClick.
        binding.edit.setEnabled(false);
        binding.submit.setEnabled(false);
        // Each insertion runs through the emoji filter and is then held to 70 characters in total.
        binding.edit.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(70)});
        binding.edit.addTextChangedListener(contentWatcher);

        //图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // A new grid adapter is made on each bind, and setListGirdImg and the picture clicks then
        // go through it.
        gAdapter = new GridImageAdapter(context, onAddPicClickListener);
        binding.recycler.setAdapter(gAdapter);

        // At most three pictures can be held in the grid.
        gAdapter.setSelectMax(3);
        // Picture taps and list-return events are passed straight on to the host listener.
        gAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                listener.onItemClick(position, v);
            }

            @Override
            public void onReturnList(int pos) {
                listener.onReturnList(pos);
            }
        });
    }

    private GridImageAdapter gAdapter;

    private void setWrite() {//白色
        binding.topTextView.setBackgroundResource(R.color.color_f7f1f1);
        binding.topTextView.setTextColor(context.getResources().getColor(R.color.color_999999));

        binding.textView.setHintTextColor(context.getResources().getColor(R.color.color_999999));
        binding.submit.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        binding.submit.setBackgroundResource(R.drawable.button_gray_raduis21);
        binding.edit.setHintTextColor(context.getResources().getColor(R.color.color_cccccc));
        binding.oneTv.setTextColor(context.getResources().getColor(R.color.color_333333));
        binding.twoTv.setTextColor(context.getResources().getColor(R.color.color_333333));
        binding.threeTv.setTextColor(context.getResources().getColor(R.color.color_333333));
        binding.fourTv.setTextColor(context.getResources().getColor(R.color.color_333333));
        binding.view.setBackgroundResource(R.color.color_f2f2f2);
    }

    private void setBlack() {//黑色
        binding.topTextView.setBackgroundResource(R.color.color_191919);
        binding.topTextView.setTextColor(context.getResources().getColor(R.color.color_666666));

        binding.oneTv.setTextColor(context.getResources().getColor(R.color.color_999999));
        binding.twoTv.setTextColor(context.getResources().getColor(R.color.color_999999));
        binding.threeTv.setTextColor(context.getResources().getColor(R.color.color_999999));
        binding.fourTv.setTextColor(context.getResources().getColor(R.color.color_999999));

        binding.edit.setHintTextColor(context.getResources().getColor(R.color.color_666666));
        binding.submit.setTextColor(context.getResources().getColor(R.color.color_666666));
        binding.textView.setHintTextColor(context.getResources().getColor(R.color.color_666666));
        binding.submit.setBackgroundResource(R.drawable.button_black_raduis21);
        binding.view.setBackgroundResource(R.color.color_666666);
    }

    /**
     * 返回图片集合
     *
     * @param picLis
     */
    public void setListGirdImg(List<LocalMedia> picLis) {
        // Replaces the grid contents with the given pictures and redraws all of them; gAdapter is
        // only set after onBindViewHolder has run.
        gAdapter.setList(picLis);
        gAdapter.notifyDataSetChanged();
    }

    TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the text on every change, so submit reads the latest trimmed value without
            // querying the box.
            mContent = String.valueOf(s).trim();
        }
    };

    public void onMyClick(View view) {
        // Any click from the layout, option or submit, enables submit and switches it to the
        // active background.
        binding.submit.setEnabled(true);
        binding.submit.setBackgroundResource(R.drawable.button_read_raduis21);
        switch (view.getId()) {
            case R.id.submit://提交
                // Sends the last typed text and the chosen index; the text may be null or from an
                // earlier option, since options 0 to 2 clear the box.
                listener.submitCallBack(mContent, choose);
                break;
            case R.id.one: //选1
                binding.edit.setEnabled(false);
                // Setting empty text fires the watcher, so mContent becomes "" for the first three
                // options.
                binding.edit.setText("");//清空
                choose = 0;
                setChoose(0);
                break;
            case R.id.two: //2
                binding.edit.setEnabled(false);
                binding.edit.setText("");//清空
                choose = 1;
                setChoose(1);
                break;
            case R.id.three: //3
                binding.edit.setEnabled(false);
                binding.edit.setText("");//清空
                choose = 2;
                setChoose(2);
                break;
            case R.id.four: //4
                // Only the fourth option opens the box for typing, and its earlier text is kept.
                binding.edit.setEnabled(true);
                choose = 3;
                setChoose(3);
                break;
        }
    }

    /**
     * 选中四个其中一个
     */
    private void setChoose(int pos) {
        // Marks the icon at pos as selected and resets the other three, so exactly one shows as
        // picked.
        for (int i = 0; i < list.size(); i++) {
            if (i == pos) {
                list.get(i).setImageResource(R.mipmap.option_pre);
            } else {
                list.get(i).setImageResource(R.mipmap.option_nor);
            }
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            listener.callBack();
        }
    };

    /**
     * If any character of the inserted text matches the pattern, the whole insertion is dropped
     * and a toast is shown; returning null keeps the input unchanged.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            Matcher emojiMatcher = emoji.matcher(charSequence);
            if (emojiMatcher.find()) {
                ToastUtils.showToast(context, "不支持输入表情");
                return "";
            }
            return null;
        }
    };

    @Override
    public int getItemCount() {
        // The adapter always shows exactly one item, the whole question form.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStudyContentErrorBinding binding;

        public ItemStudyContentErrorBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemStudyContentErrorBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(RecyclerViewListener listener) {
        this.listener = listener;
    }

    public interface RecyclerViewListener {
        void submitCallBack(String content, int choose);

        void onItemClick(int position, View v);

        void onReturnList(int pos);

        void callBack();
    }
}
