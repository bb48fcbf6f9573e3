/*
 * Shows greeting cards over a falling-flower animation and lets the user share a card. The card
 * list comes from one request whose body is handed to CardAdapter. A share with type 0 renders the
 * card view to a file and uploads it through PictureUpload; the upload callback posts the
 * resulting URL to a Handler, which opens the publish screen. Any other type draws the view into a
 * bitmap and passes it to ShareUtils' WeiXin bitmap share. uploadFilePaths and ossPictureSuccess
 * are shared between the upload and getFileUrl.
 */
package com.melvanix.comrade.page.me.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityMyCardBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.concentric.activity.ConcentricPublishActivity;
import com.melvanix.comrade.page.me.adapter.CardAdapter;
import com.melvanix.comrade.page.me.bean.CardBean;
import com.melvanix.comrade.utils.StringUtil;
import com.melvanix.comrade.utils.ToastUtils;
import com.melvanix.comrade.utils.img.CreateBitmapUtils;
import com.melvanix.comrade.utils.share.ShareUtils;
import com.melvanix.comrade.view.FallObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MyCardActivity extends BaseActivity implements ResultCallBack{

    private ActivityMyCardBinding binding;
    private CardBean.BodyBean mBean;
    private CardAdapter adapter;

    private Paint snowPaint;
    private Canvas bitmapCanvas;
    private Bitmap bitmap;
    /**
     * Type of the most recent share tap; 0 selects the upload-and-publish path.
     */
    private int mType=0;
    private String fileUrl;

    /**
     * Local paths of the current upload; getFileUrl matches the upload's success keys against
     * these entries.
     */
    private List<String> uploadFilePaths=new ArrayList<>();
    /**
     * Both maps are replaced by the maps that the upload callbacks receive.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Map<String, Object> ossPictureFailure = new HashMap<>();

    public static void startActivity(Context mContext) {
        Intent intent=new Intent();
        intent.setClass(mContext, MyCardActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_my_card);


        //画笔和画布
        snowPaint = new Paint();
        snowPaint.setColor(Color.WHITE);
        snowPaint.setStyle(Paint.Style.FILL);
        // A 50×50 bitmap holding a white filled circle of radius 25 centred at (25, 25), so the
        // circle reaches every edge. The share path later reassigns this same bitmap field.
        bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        bitmapCanvas.drawCircle(25, 25, 25, snowPaint);


        // Five flower drawables are set up with identical speed, size and wind settings, and each
        // is added with the same second argument, 15.
        FallObject object = new FallObject.Builder(getResources().getDrawable(R.mipmap.icon_card_flower))
                .setSpeed(4,true)//降落速度
                .setSize(100,100,true)//尺寸美容
                .setWind(5,true,true)//风偏移
                .build();
        binding.fallingView.addFallObject(object,15);


        FallObject object1 = new FallObject.Builder(getResources().getDrawable(R.mipmap.icon_card_flower1))
                .setSpeed(4,true)//降落速度
                .setSize(100,100,true)//尺寸美容
                .setWind(5,true,true)//风偏移
                .build();
        binding.fallingView.addFallObject(object1,15);


        FallObject object2 = new FallObject.Builder(getResources().getDrawable(R.mipmap.icon_card_flower2))
                .setSpeed(4,true)//降落速度
                .setSize(100,100,true)//尺寸美容
                .setWind(5,true,true)//风偏移
                .build();
        binding.fallingView.addFallObject(object2,15);


        FallObject object3 = new FallObject.Builder(getResources().getDrawable(R.mipmap.icon_card_flower3))
                .setSpeed(4,true)//降落速度
                .setSize(100,100,true)//尺寸美容
                .setWind(5,true,true)//风偏移
                .build();
        binding.fallingView.addFallObject(object3,15);

        FallObject object4 = new FallObject.Builder(getResources().getDrawable(R.mipmap.icon_card_flower4))
                .setSpeed(4,true)//降落速度
                .setSize(100,100,true)//尺寸美容
                .setWind(5,true,true)//风偏移
                .build();
        binding.fallingView.addFallObject(object4,15);

    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        binding.recycler.setAdapter(adapter = new CardAdapter(this));

        adapter.setCardListener(new CardAdapter.CardListener() {
            @Override
            public void share(int mType,View view) {

                // The parameter hides the field of the same name, so the field has to be written
                // through MyCardActivity.this.
                MyCardActivity.this.mType = mType;
                if (mType == 0){
                    // The type 0 path saves the card view to a file and uploads that file's path.
                    String fileByView = CreateBitmapUtils.getFileByView(MyCardActivity.this, view);
                    setPutOssImg(fileByView);
                }else {
                    // The bitmap takes the view's current width and height; Bitmap.createBitmap
                    // throws if either is zero, so the view must already be laid out.
                    bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(bitmap));
                    ShareUtils.getInstance(MyCardActivity.this).showShareWeiXinBitmap(bitmap,true);
                }

            }
        });

    }


    private void setPutOssImg(String mUrl){
        // Clearing first means only the current file is uploaded and later matched in getFileUrl.
        if (uploadFilePaths.size() != 0) {
            uploadFilePaths.clear();
        }

        uploadFilePaths.add(mUrl);
        // The handler is passed to PictureUpload along with the path list; results come back
        // through the listener below.
        PictureUpload.getInstance(this, "your-oss-bucket", handler).upload("roundheart", uploadFilePaths, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> ossPictureSuccess) {
                // On success, the URL is sent as message 10111 so that it is handled by the
                // handler rather than inside this callback.
                MyCardActivity.this.ossPictureSuccess = ossPictureSuccess;
                if (MyCardActivity.this.ossPictureSuccess.size() != 0) {

                    Message message = handler.obtainMessage();
                    // 10111 signals success and 10112 signals failure; both carry getFileUrl's
                    // string, but the failure branch never reads it.
                    message.what = 10111;
                    message.obj = getFileUrl();
                    message.sendToTarget();

                }
            }

            @Override
            public void onUploadFailure(Map<String, Object> ossPictureFailure) {
                MyCardActivity.this.ossPictureFailure = ossPictureFailure;
                if (MyCardActivity.this.ossPictureFailure.size() != 0) {
                    Message message = handler.obtainMessage();
                    message.what = 10112;
                    message.obj = getFileUrl();
                    message.sendToTarget();
                }
            }
        });

    }

    /**
     * Created during field initialisation, this handler runs its messages on the thread that built
     * the activity, where the activity start and the toast happen. Returning true marks a message
     * as handled; unknown codes return false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case 10111:
                    //上传图片（阿里云OSS）成功消息
                    fileUrl = String.valueOf(msg.obj);

                    // Opens the publish screen with "1", the title "贺卡" and the uploaded file URL.
                    ConcentricPublishActivity.startActivity(MyCardActivity.this,"1","贺卡",fileUrl);

                    break;
                case 10112:
                    ToastUtils.showToast(MyCardActivity.this,R.string.toast_network_abnormal_loading_failure);
                    break;



                // Message 3 is consumed with no action.
                case 3:

                    break;

                default:
                    return false;
            }
            return true;
        }
    });
    /**
     * For each success entry whose key equals one of the uploaded local paths, collects its value,
     * then joins the collected values with StringUtil.ArrayList2String. For example, one path
     * mapped to one URL gives a one-item list, which becomes that URL.
     */
    private String getFileUrl() {
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ossPictureSuccess.entrySet()) {
            for (int i = 0; i < uploadFilePaths.size(); i++) {
                if (uploadFilePaths.get(i).equals(entry.getKey())) {
                    list.add(String.valueOf(entry.getValue()));
                }
            }
        }
        String mString = StringUtil.ArrayList2String(list);

        return mString;
    }

    @Override
    public void initData(boolean isShowDialog) {

        // Flag 1 marks the card-list request in onSuccess.
        OkHttpUtils.postJsonAsync(this, "http://server-net.example:8016/comrade/communist/greetCard",
                new RequestParams(this).getCommunistCardParams(),
                this, false, 1);

    }

    @Override
    public void onSuccess(String response, int flag) {
        if (flag==1){
            CardBean bean = JSONObject.parseObject(response, CardBean.class);
            // Only code "0" hands the body to the adapter; any other code leaves the current cards
            // in place.
            if (bean.getCode().equals("0")){
                mBean = bean.getBody();
                adapter.setBean(mBean);
            }

        }
    }

    /**
     * Failures are ignored, so the list keeps whatever it last showed.
     */
    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }
}
