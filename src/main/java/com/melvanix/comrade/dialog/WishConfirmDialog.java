/*
 * Confirmation popup whose message text the caller gives at construction; onCreate writes it into
 * tv_content. The cancel and submit buttons both route to the dialog's inherited onClick, so
 * BaseDialog handles the choice.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class WishConfirmDialog extends BaseDialog {

    /**
     * Only the four-argument constructor sets this; with the one-argument form, the text view
     * receives null.
     */
    private String confirmContent;

    public WishConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    public WishConfirmDialog(Context context, String confirmContent, int themeResId, LeaveMyDialogListener listener) {
        super(context, themeResId, listener);
        this.context = context;
        this.confirmContent = confirmContent;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wish_confirm);

        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        tvContent.setText(confirmContent);
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(this);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
    }
}
