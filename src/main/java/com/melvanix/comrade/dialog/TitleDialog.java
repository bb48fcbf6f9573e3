/*
 * Confirmation popup that shows a caller-given title with OK and cancel actions. Both choices
 * close the dialog, but only OK calls the ResultListener. OK calls it before dismissing, so the
 * callback runs while the dialog is still showing.
 */
package com.melvanix.comrade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogTitleBinding;

public class TitleDialog extends Dialog {

    private Context mContext;
    private DialogTitleBinding inflate;
    /**
     * Defaults to true; only the five-argument constructor changes it.
     */
    private boolean mPattern = true;
    private String title;

    public interface ResultListener {
        void onCallBack();
    }

    private ResultListener resultListener;


    public TitleDialog(@NonNull Context context, @StyleRes int themeResId,ResultListener resultListener,String title) {
        super(context, themeResId);
        this.mContext = context;
        this.title = title;
        this.resultListener = resultListener;
    }

    public TitleDialog(@NonNull Context context, @StyleRes int themeResId, boolean mPattern, ResultListener resultListener,String title) {
        super(context, themeResId);
        this.mContext = context;
        this.title = title;
        this.resultListener = resultListener;
        this.mPattern = mPattern;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_title, null, false);
        // Hands this dialog to the layout as its click variable. ok and cancle are public and take
        // a View, the shape a layout click binding calls.
        inflate.setClick(this);
        inflate.title.setText(title);

        setContentView(inflate.getRoot());


    }


    public void ok(View view) {
        resultListener.onCallBack();
        this.dismiss();
    }


    /**
     * Closes without calling the listener.
     */
    public void cancle(View view) {
        this.dismiss();
    }
}
