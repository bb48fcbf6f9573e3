/*
 * Popup list of volunteer project types from which the user picks one. The type value given at
 * construction chooses between two layouts, for 0 or 1, each holding a vertical RecyclerView fed
 * by VolunteerTypeOneAdapter over the same list. A pick closes the dialog and then forwards the
 * adapter's position and title to the OnVolunteerType set through setOnVolunteerType, which has to
 * be set before the user can tap a row.
 */
package com.melvanix.comrade.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.melvanix.comrade.R;
import com.melvanix.comrade.databinding.DialogVolunteerTypeBinding;
import com.melvanix.comrade.databinding.DialogVolunteerTypeOneBinding;
import com.melvanix.comrade.page.main.adapter.VolunteerTypeOneAdapter;
import com.melvanix.comrade.page.main.bean.VolunteerProjectTypeBean;

import java.util.ArrayList;
import java.util.List;

public class VolunteerTypeDialog extends BaseDialog {

    /**
     * Starts empty so that the one-argument constructor, which also keeps type 0, still has a list
     * to bind.
     */
    private List<VolunteerProjectTypeBean> list = new ArrayList<>();
    private VolunteerTypeOneAdapter adapterOne;
    private VolunteerTypeOneAdapter adapterTwo;
    private OnVolunteerType listener;
    private int type = 0;

    public VolunteerTypeDialog(Context context) {
        super(context);
    }

    public VolunteerTypeDialog(Context context, int themeResId, List<VolunteerProjectTypeBean> list, int type) {
        super(context, themeResId);
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any type other than 0 or 1 sets no content view.
        if (type==0){
            DialogVolunteerTypeBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_volunteer_type, null, false);
            inflate.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The assignment inside the call keeps the adapter in adapterOne so the listener can
            // be attached next; both branches pass "0" to it.
            inflate.recycler.setAdapter(adapterOne = new VolunteerTypeOneAdapter(context, list,"0"));

            adapterOne.setOnVolunteerType(new VolunteerTypeOneAdapter.OnVolunteerType() {
                @Override
                public void callBack(int position, String title) {
                    // Dismissing first means the listener runs after the dialog has begun closing.
                    // listener is not checked, so setOnVolunteerType must have been called.
                    dismiss();
                    listener.callBack(position,title);
                }
            });



            setContentView(inflate.getRoot());
        }else if (type==1){
            DialogVolunteerTypeOneBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_volunteer_type_one, null, false);
            inflate.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            inflate.recycler.setAdapter(adapterOne = new VolunteerTypeOneAdapter(context, list,"0"));

            adapterOne.setOnVolunteerType(new VolunteerTypeOneAdapter.OnVolunteerType() {
                @Override
                public void callBack(int position, String Title) {
                    dismiss();
                    listener.callBack(position,Title);
                }
            });



            setContentView(inflate.getRoot());
        }

    }

    public void setOnVolunteerType(OnVolunteerType listener) {
        this.listener = listener;
    }

    public interface OnVolunteerType {
        /**
         * The dialog passes the adapter's reported position as typeId.
         */
        void callBack(int typeId,String typeName);
    }
}
