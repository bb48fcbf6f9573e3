/*
 * Shows a summary popup for an organisation. It displays the name, an end time and five activity
 * counts taken from a MainPopupBean body. The close control goes through BaseDialog's click
 * handling.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.melvanix.comrade.R;
import com.melvanix.comrade.page.main.bean.MainPopupBean;
import com.melvanix.comrade.utils.SetNumberUtils;

public class HomeDialog extends BaseDialog {
    private MainPopupBean.BodyBean bean;

    /**
     * This constructor leaves bean null, yet onCreate reads bean, so the dialog can only be shown
     * when it was built with the four-argument constructor.
     */
    public HomeDialog(Context context) {
        super(context);
        this.context = context;
    }

    public HomeDialog(Context context, MainPopupBean.BodyBean body, int theme, LeaveMyDialogListener listener) {
        super(context, theme, listener);
        this.context = context;
        this.listener = listener;
        this.bean = body;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_show);
        // The dialog itself is the click listener, so closing is handled in BaseDialog.onClick.
        findViewById(R.id.ll_close).setOnClickListener(this);

        TextView question = (TextView) findViewById(R.id.question);
        TextView speak = (TextView) findViewById(R.id.speak);
        TextView party = (TextView) findViewById(R.id.party);
        TextView online = (TextView) findViewById(R.id.online);
        TextView time = (TextView) findViewById(R.id.time);
        TextView lecture = (TextView) findViewById(R.id.lecture);
        TextView orgName = (TextView) findViewById(R.id.org_name);
        orgName.setText(bean.getName());
        // A fixed label is put in front of the time text from the bean.
        time.setText("截止 " + bean.getTime());
        // Each count passes through SetNumberUtils.setNumber before display, so all five counts
        // are formatted the same way.
        question.setText(SetNumberUtils.setNumber(bean.getQuestion()));
        speak.setText(SetNumberUtils.setNumber(bean.getSpeak()));
        party.setText(SetNumberUtils.setNumber(bean.getParty()));
        online.setText(SetNumberUtils.setNumber(bean.getOnline()));
        lecture.setText(SetNumberUtils.setNumber(bean.getLecture()));
    }
}
