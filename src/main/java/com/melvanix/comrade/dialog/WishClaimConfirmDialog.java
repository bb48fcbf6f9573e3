/*
 * Wish claim confirmation popup inflated from a plain layout, with cancel and claim buttons. Both
 * buttons register the dialog itself as their View.OnClickListener, so BaseDialog's click handling
 * decides what each tap does.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.melvanix.comrade.R;

public class WishClaimConfirmDialog extends BaseDialog {

    public WishClaimConfirmDialog(Context context) {
        super(context);
        // The one-argument form sets no listener here.
        this.context = context;
    }

    public WishClaimConfirmDialog(Context context, int themeResId, LeaveMyDialogListener listener) {
        super(context, themeResId, listener);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wish_claim);

        TextView tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(this);
        TextView tvClaim = (TextView) findViewById(R.id.tv_claim);
        tvClaim.setOnClickListener(this);
    }
}
