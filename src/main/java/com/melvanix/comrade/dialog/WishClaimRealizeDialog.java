/*
 * Shows the dialog_wish_claim_realize layout with a single acknowledge button. Its tap goes to the
 * dialog's own onClick inherited from BaseDialog, which therefore implements View.OnClickListener.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class WishClaimRealizeDialog extends BaseDialog {

    public WishClaimRealizeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public WishClaimRealizeDialog(Context context, int themeResId, LeaveMyDialogListener listener) {
        super(context, themeResId, listener);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which searches this dialog's content.
        setContentView(R.layout.dialog_wish_claim_realize);

        TextView tvKnow = (TextView) findViewById(R.id.tv_know);
        tvKnow.setOnClickListener(this);
    }
}
