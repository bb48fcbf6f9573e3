/*
 * Shows a confirm or cancel dialog whose message is given to the constructor. Both buttons are
 * wired to this dialog as the click listener, so the handling lives in BaseDialog.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class  ConcentricConfirmDialog extends BaseDialog {

    private String confirmContent;

    /**
     * This constructor leaves confirmContent null, so the message view shows no text.
     */
    public ConcentricConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ConcentricConfirmDialog( Context context, String content, int theme, LeaveMyDialogListener listener) {
        super(context, theme, listener);
        this.context = context;
        this.listener = listener;
        this.confirmContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_concentric_confirm);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        tvContent.setText(confirmContent);
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle);
        // Passing this only compiles because BaseDialog is a View.OnClickListener, and both
        // buttons go through its onClick.
        tvCancle.setOnClickListener(this);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
    }
}
