/*
 * Shows a one-row form for writing or viewing an appraisal of a report. It fills the organisation,
 * name, title and content fields from the ReportLimitsBean given to the constructor, and tracks
 * the user's edits in editTitle and editContent. The two button handlers pass the resolved title
 * and content to the callBackListener. Title and content input goes through emoji and length
 * filters, which toast a message and drop rejected text. setShow switches the row to read-only,
 * and addContentListener must be called before either button handler runs.
 */
package com.melvanix.comrade.page.main.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.ItemReportWriteAppraiseBinding;
import com.melvanix.comrade.page.main.bean.ReportLimitsBean;
import com.melvanix.comrade.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReportWriteAppraiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    /**
     * True while writing; setShow sets it to false for viewing, and nothing in this class sets it
     * back to true.
     */
    private boolean isFlag = true;//判断是否是点进来查看的，还是写评价的
    private ReportLimitsBean bean;

    public ReportWriteAppraiseAdapter(Activity context, ReportLimitsBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReportWriteAppraiseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_report_write_appraise, parent, false);
        // Gives the layout this adapter as its click variable, so the layout can call public
        // handlers such as correctClick and saveClick.
        binding.setClick(this);
        oneViewHolder holder = new oneViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // In view mode both text fields are disabled and both buttons get the alternate
        // background; the fields are still filled below.
        if (!isFlag) {
            //查看时无法修改
            ((oneViewHolder) holder).getBinding().title.setEnabled(false);
            ((oneViewHolder) holder).getBinding().content.setEnabled(false);
            ((oneViewHolder) holder).getBinding().correct.setBackgroundResource(R.drawable.button_bg_2);
            ((oneViewHolder) holder).getBinding().save.setBackgroundResource(R.drawable.button_bg_2);
        }
        // When bean is set, its body is assumed non-null; each field is overwritten only when the
        // matching body value is non-null, otherwise the layout's own text stays.
        if (bean != null) {
            if (bean.getBody().getOrgName() != null) {
                ((oneViewHolder) holder).getBinding().orgName.setText(bean.getBody().getOrgName());
            }
            if (bean.getBody().getName() != null) {
                ((oneViewHolder) holder).getBinding().name.setText(bean.getBody().getName());
            }
            if (bean.getBody().getTitle() != null) {
                ((oneViewHolder) holder).getBinding().titleContent.setText(bean.getBody().getTitle());
            }
            if (bean.getBody().getContent() != null) {
                ((oneViewHolder) holder).getBinding().edit.setText(String.valueOf(bean.getBody().getContent()));
            }
        }
        ((oneViewHolder) holder).getBinding().edit.setFilters(new InputFilter[]{emojiFilter, lengthContentFilter, new InputFilter.LengthFilter(5000)});
        ((oneViewHolder) holder).getBinding().edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is attached after the setText above, so on first bind the loaded
                // content does not reach editContent; it stays null until the user edits, which is
                // why the click handlers fall back to the bean.
                editContent = String.valueOf(s).trim();
            }
        });
        ((oneViewHolder) holder).getBinding().titleContent.setFilters(new InputFilter[]{emojiFilter, lengthFilter, new InputFilter.LengthFilter(20)});
        ((oneViewHolder) holder).getBinding().titleContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a title of only spaces becomes an empty string rather than null and
                // no longer falls back to the bean value.
                editTitle = String.valueOf(s).trim();
            }
        });
    }

    /**
     * Both stay null until the matching field is first edited after its watcher is attached.
     */
    private String editContent;
    private String editTitle;

    /**
     * Each value is the edited text if an edit happened, else the bean's stored value, else null
     * when no bean was given. Example: bean title "A" and content changed to "x " gives content
     * "x" and title "A".
     */
    public void correctClick(View view) {
        String content;
        if (editContent == null) {
            if (bean != null) {
                content = bean.getBody().getContent();
            } else {
                content = null;
            }
        } else {
            content = this.editContent;
        }
        String title;
        if (editTitle == null) {
            if (bean != null) {
                title = bean.getBody().getTitle();
            } else {
                title = null;
            }
        } else {
            title = this.editTitle;
        }
        listener.callBack(content, title);
    }

    /**
     * Resolves content and title exactly as correctClick does, but reports them through
     * saveCallBack.
     */
    public void saveClick(View view) {
        String content;
        if (editContent == null) {
            if (bean != null) {
                content = bean.getBody().getContent();
            } else {
                content = null;
            }
        } else {
            content = this.editContent;
        }
        String title;
        if (editTitle == null) {
            if (bean != null) {
                title = bean.getBody().getTitle();
            } else {
                title = null;
            }
        } else {
            title = this.editTitle;
        }
        listener.saveCallBack(content, title);
    }

    /**
     * Rebinds the single row so the disabled fields and button backgrounds take effect.
     */
    public void setShow() {
        isFlag = false;
        notifyDataSetChanged();
    }

    public interface callBackListener {
        void callBack(String editContent, String editTitle);

        void saveCallBack(String editContent, String editTitle);
    }

    private callBackListener listener;

    public void addContentListener(callBackListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The whole form is one item.
        return 1;
    }

    private class oneViewHolder extends RecyclerView.ViewHolder {
        ItemReportWriteAppraiseBinding binding;

        public ItemReportWriteAppraiseBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemReportWriteAppraiseBinding binding) {
            this.binding = binding;
        }

        public oneViewHolder(View itemView) {
            super(itemView);

        }
    }

    //表情过滤器
    InputFilter emojiFilter = new InputFilter() {
        // A match anywhere in the inserted text rejects the whole insertion, so a paste mixing
        // plain text with one matched character inserts nothing.
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtils.showToast(context, "不支持输入表情");
                // An empty result drops the insertion; returning null below keeps it unchanged.
                return "";
            }
            return null;
        }

    };


    //输入长度过滤器
    InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Filters run in array order after the emoji check, and only the current length is
            // tested here, so a paste starting below 20 is cut by the following LengthFilter(20).
            // Example: 18 characters plus a 5-character paste keeps only the first 2.
            if (dest.length() >= 20) {
                // Exactly 20 means the limit was just reached; more than 20 can happen when a
                // longer bean title was set before the filters were attached.
                if (dest.length() == 20) {
                    ToastUtils.showToast(context, "输入标题已经达到最大20个字!");
                } else {
                    ToastUtils.showToast(context, "输入标题不能超过20个字!");
                }
                return "";
            }
            return null;
        }
    };

    InputFilter lengthContentFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Same rule as lengthFilter with a 5000-character limit for the content field, paired
            // with LengthFilter(5000) to cut longer pastes.
            if (dest.length() >= 5000) {
                if (dest.length() == 5000) {
                    ToastUtils.showToast(context, "输入内容已经达到最大5000个字!");
                } else {
                    ToastUtils.showToast(context, "输入内容不能超过5000个字!");
                }
                return "";
            }
            return null;
        }
    };

}
