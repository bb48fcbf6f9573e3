/*
 * Sign-in and sign-out popup for a volunteer activity, with its layout built through data binding.
 * Taps on the submit button and on the image both go to the caller's LeaveMyDialogListener as the
 * tapped view, so that one callback tells the two apart by view. Tapping the position row opens
 * ConcentricAmapActivity instead. The caller later pushes a position text and a chosen media list
 * into views that only exist after onCreate, so those setters must come after the dialog is shown.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogVolunteerSignBinding;
import com.melvanix.comrade.glide.GlideUtils;
import com.melvanix.comrade.page.concentric.activity.ConcentricAmapActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 志愿服务活动签到&签退窗口
 */
public class SignDialog extends BaseDialog {
    private DialogVolunteerSignBinding binding;
    private List<LocalMedia> urlList;
    private String position;

    public SignDialog(Context context) {
        super(context);
    }

    public SignDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SignDialog(Context context, int themeResId, LeaveMyDialogListener listener) {
        super(context, themeResId, listener);
        // Stores context and listener in the inherited fields that onCreate and the click handlers
        // read.
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_volunteer_sign, null, false);
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(binding.tvSubmit);
            }
        });
        binding.rlPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConcentricAmapActivity.startActivity(context, "");
            }
        });
        binding.ivSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(binding.ivSign);
            }
        });
        setContentView(binding.getRoot());
    }

    /**
     * binding is created only in onCreate, so this works only once the dialog has been shown.
     */
    public void setPosition(String position) {
        binding.tvPosition.setText(position);
    }

    public void setUrlList(List<LocalMedia> urlList) {
        this.urlList = urlList;
        // Only the first entry is shown, so the list must hold at least one item; a null path
        // leaves the current image unchanged.
        if (urlList.get(0).getPath() != null) {
            GlideUtils.getInstance().loadImageView(context, urlList.get(0).getPath(), binding.ivSign);
        }
    }
}
