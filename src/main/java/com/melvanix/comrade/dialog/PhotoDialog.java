/*
 * Shows a one-row dialog that displays a given text and passes a tap on that row to the caller's
 * listener. It uses the single-argument BaseDialog constructor, so it has no explicit theme.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogPhotoBinding;

public class PhotoDialog extends BaseDialog {

    private DialogPhotoBinding binding;
    private String photo;


    public PhotoDialog(Context context, String photo, LeaveMyDialogListener listener) {
        // The single-argument super takes no listener, so the listener is assigned here, and it
        // must be set before the row is tapped.
        super(context);
        this.context = context;
        this.photo = photo;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_photo, null, false);

        binding.tvPhoto.setText(photo);
        // The whole row layout is clickable, and the listener gets that layout view, not the text
        // view.
        binding.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(binding.llPhoto);
            }
        });
        setContentView(binding.getRoot());


    }

}
