/*
 * Renders a one-row report form: five reason options drawn as image toggles, a text box that can
 * be edited only for the fifth option, a grid of up to three picked images, and a submit button.
 * MyClick stores the chosen option index in choose and redraws the toggles, while a TextWatcher
 * keeps mContent in step with the text box. Image picking, image taps and submission go to the
 * RecyclerViewListener set through setListener, and setListGirdImg pushes picked media back into
 * the grid. setListener and the first bind must come before any click or setListGirdImg call,
 * since listener and gAdapter are used without checks.
 */
package com.melvanix.comrade.page.live.adapter;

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
import com.melvanix.comrade.databinding.ItemReportBinding;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.view.FullyGridLayoutManager;
import com.melvanix.comrade.view.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveReportAdapter extends RecyclerView.Adapter<LiveReportAdapter.ViewHolder> {


    /**
     * The binding from the latest onCreateViewHolder; onBindViewHolder and MyClick work through
     * this field, not the holder's.
     */
    private ItemReportBinding binding;

    /**
     * -1 means no option has been picked, and submitCallBack then receives -1.
     */
    private int choose=-1;

    /**
     * The five toggle images in option order, so an index here matches the value stored in choose.
     */
    private List<ImageView> list=new ArrayList<>();

    private GridImageAdapter gAdapter;

    /**
     * Trimmed text of the box; an empty string until something is typed.
     */
    private String mContent = "";

    private Context context;

    public LiveReportAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_report, parent, false);
        ViewHolder holder=new ViewHolder(binding.getRoot());
        // Gives the layout this adapter as its click variable.
        binding.setClick(this);
        holder.setBinding(binding);
        return holder;
    }

    /**
     * If any character of the incoming text matches the pattern, the filter shows a toast and
     * returns "", which drops the whole insertion; returning null keeps the input unchanged.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showToast(context, "不支持输入表情");
                return "";
            }
            return null;
        }
    };

    TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, "  abc " is stored as "abc".
            mContent = String.valueOf(s).trim();
        }
    };

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Cleared first so that rebinding does not add a second set; the list always ends up with
        // exactly five images.
        if(list.size()!=0){
            list.clear();
        }
        list.add(holder.getBinding().oneImg);
        list.add(holder.getBinding().twoImg);
        list.add(holder.getBinding().threeImg);
        list.add(holder.getBinding().fourImg);
        list.add(holder.getBinding().fiveImg);

        // The box starts disabled and is enabled only when the fifth option is picked.
        binding.edit.setEnabled(false);
        // Input passes the emoji filter, then is capped at 70 characters.
        binding.edit.setFilters(new InputFilter[]{emojiFilter,new InputFilter.LengthFilter(70)});
        binding.edit.addTextChangedListener(contentWatcher);

        FullyGridLayoutManager manager=new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(gAdapter = new GridImageAdapter(context,onAddPicClickListener));
        // The grid accepts at most three images.
        gAdapter.setSelectMax(3);
        // Grid taps and onReturnList are passed straight on to the outer listener.
        gAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                listener.onItemClick(position,v);
            }

            @Override
            public void onReturnList(int index) {
                listener.onReturnList(index);
            }
        });

    }

    /**
     * gAdapter exists only after the first bind, so this must not be called earlier.
     */
    public void setListGirdImg(List<LocalMedia> listGirdImg){
        gAdapter.setList(listGirdImg);
        gAdapter.notifyDataSetChanged();
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener=new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            listener.callBack();
        }
    };

    /**
     * Options one to four disable the box and clear it; the clear also runs the watcher and resets
     * mContent to "", so only option five sends typed text. Option five enables the box without
     * clearing it.
     */
    public void MyClick(View v){
        switch (v.getId()){
            case R.id.submit:
                // Sends the current text and option index; for example, after tapping option
                // three, choose is 2.
                listener.submitCallBack(mContent,choose);
                break;
            case R.id.one:
                binding.edit.setEnabled(false);
                binding.edit.setText("");
                choose=0;
                setChoose(0);
                break;
            case R.id.two:
                binding.edit.setEnabled(false);
                binding.edit.setText("");
                choose=1;
                setChoose(1);
                break;
            case R.id.three:
                binding.edit.setEnabled(false);
                binding.edit.setText("");
                choose=2;
                setChoose(2);
                break;
            case R.id.four:
                binding.edit.setEnabled(false);
                binding.edit.setText("");
                choose=3;
                setChoose(3);
                break;
            case R.id.five:
                binding.edit.setEnabled(true);
                choose=4;
                setChoose(4);
                break;
        }
    }

    /**
     * The toggle at the selected index gets btn_selected and all others get btn_normal.
     */
    private void setChoose(int selected){
        for (int i=0;i<list.size();i++){
            if (i==selected){
                list.get(i).setImageResource(R.mipmap.btn_selected);
            }else {
                list.get(i).setImageResource(R.mipmap.btn_normal);
            }
        }
    }

    private RecyclerViewListener listener;

    public void setListener(RecyclerViewListener listener) {
        this.listener = listener;
    }

    public interface RecyclerViewListener{
        void callBack();

        void onItemClick(int position, View v);

        void onReturnList(int index);

        void submitCallBack(String content, int choose);
    }

    @Override
    public int getItemCount() {
        // The whole form is a single row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemReportBinding binding;

        public ItemReportBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemReportBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
