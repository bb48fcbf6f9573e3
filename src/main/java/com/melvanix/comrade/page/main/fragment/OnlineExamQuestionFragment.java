/*
 * Shows one online-exam question in a vertical list and writes the answer back into the question
 * bean. The factory packs the bean, question type, screen type and answer status into arguments.
 * initView unpacks them, and initData picks one of four adapters by question type. For essay
 * questions, picked images go from onActivityResult through the handler to an upload, and the
 * uploaded addresses come back through the handler into the bean's essay image answer. The radio
 * and judgement adapters can open a dimmed image popup and react to text size events.
 */
package com.melvanix.comrade.page.main.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.base.BaseFragment;
import com.melvanix.comrade.databinding.FragmentOnlineExamQuestionBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.oss.PictureUpload;
import com.melvanix.comrade.oss.UploadListener;
import com.melvanix.comrade.page.event.OnlineExamQuestionSizeEvent;
import com.melvanix.comrade.page.main.adapter.OnlineExamQuestionCompletionAdapter;
import com.melvanix.comrade.page.main.adapter.OnlineExamQuestionEssayQuestionAdapter;
import com.melvanix.comrade.page.main.adapter.OnlineExamQuestionJudgementAdapter;
import com.melvanix.comrade.page.main.adapter.OnlineExamQuestionRadioAdapter;
import com.melvanix.comrade.page.main.bean.OnlineExamQuestionBean;
import com.melvanix.comrade.ppWindows.ContentShowLogImgPopup;
import com.melvanix.comrade.utils.PictureSelectorUtil;
import com.melvanix.comrade.utils.StringUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类名：OnlineExamQuestionFragment <br>
 * 功能：在线考试：答题界面-Fragment <br>
 */
public class OnlineExamQuestionFragment extends BaseFragment {
    /**
     * Same value as Activity.RESULT_OK, so onActivityResult only handles results the picker
     * reports as successful.
     */
    private static final int RESULT_OK = -1;
    private FragmentOnlineExamQuestionBinding binding;
    //题型：选择题:“1”.多选题："2".判断题："3".填空题："4".问答题："5"
    private String questionType;
    //题目数据
    private OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean;
    //界面操作类型
    private String type;
    //题目答题状态
    private String statue;


    private OnlineExamQuestionRadioAdapter radioAdapter;
    private OnlineExamQuestionJudgementAdapter JudgementAdapter;
    private OnlineExamQuestionEssayQuestionAdapter essayQuestionAdapter;
    private OnlineExamQuestionCompletionAdapter complentionAdapter;
    private ContentShowLogImgPopup contentShowLogImg;

    /**
     * All values travel in the arguments Bundle, so they survive fragment re-creation.
     * questionType goes in with putString and the rest with putSerializable; initView reads all
     * four back with getSerializable and a cast, which works because String is Serializable.
     */
    public static OnlineExamQuestionFragment newInstance(OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean bean,
                                                         String questionType, String type, String statue) {
        OnlineExamQuestionFragment fragment = new OnlineExamQuestionFragment();
        Bundle args = new Bundle();
        args.putString("questionType", questionType);
        args.putSerializable("bean", bean);
        args.putSerializable("type", type);
        args.putSerializable("statue", statue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewDataBinding getLayoutResId(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_online_exam_question, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = this.getArguments();
        // The upload dialog is built here whether or not arguments exist, because setPutOssImg and
        // handler message 3 use it without a null check.
        dialog = OkHttpUtils.getDialog(context, false, context.getResources().getString(R.string.hint_text_dialog_upload));
        if (bundle != null) {
            bean = (OnlineExamQuestionBean.BodyBean.ItemsBeanX.ItemsBean) bundle.getSerializable("bean");
            questionType = (String) bundle.getSerializable("questionType");
            type = (String) bundle.getSerializable("type");
            statue = (String) bundle.getSerializable("statue");
        }
    }

    @Override
    public void initData(boolean flag) {
        // Relies on initView having filled questionType, bean, statue and type, since the adapter
        // choice reads all of them.
        initSmartTabLayout();
    }

    @Override
    public void onEvent(BaseEvent event) {
        // Events are matched by simple class name rather than instanceof, and only the size event
        // refreshes the text size.
        if (event.getClass().getSimpleName().equals(OnlineExamQuestionSizeEvent.class.getSimpleName())) {
            OnlineExamQuestionSizeEvent event1 = (OnlineExamQuestionSizeEvent) event;
            setTextSize();
        }
    }

    /**
     * 设置文字大小
     */
    public void setTextSize() {
        // Only the choice and judgement adapters take part; completion and essay lists keep their
        // size. The null checks cover whichever adapter was not created for this question type.
        if (radioAdapter != null) {
            radioAdapter.setTextSize();
        }
        if (JudgementAdapter != null) {
            JudgementAdapter.setTextSize();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    if (selectList.size() != 0) {
                        selectList.clear();
                    }
                    // The selection is rebuilt from the picker result, so selectList mirrors the
                    // latest pick. ossPutPath holds one upload path per picked item in the same
                    // order; for example, two picks where only the first was compressed give
                    // [compressPath, path].
                    List<String> ossPutPath = new ArrayList<>();
                    pSelectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < pSelectList.size(); i++) {
                        // 已压缩则取压缩地址，否则取原路径
                        if (pSelectList.get(i).isCompressed()) {
                            file = pSelectList.get(i).getCompressPath();
                        } else {
                            file = pSelectList.get(i).getPath();
                        }
                        selectList.add(pSelectList.get(i));
                        ossPutPath.add(file);
                    }
                    // The adapter shows the thumbnails at once, before any upload finishes.
                    essayQuestionAdapter.setListGirdImg(selectList);
                    // The upload is started by sending what 10002 rather than by a direct call, so
                    // it runs from the handler's queue.
                    Message ossMsg = handler.obtainMessage();
                    ossMsg.what = 10002;
                    ossMsg.obj = ossPutPath;
                    ossMsg.sendToTarget();
                    break;
            }
        }
    }

    /**
     * Passed to the picker as its cap on selected images.
     */
    private int MaxSNumber = 3;// 最大图片选择数量
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> pSelectList = new ArrayList<>();
    private String file;// 文件地址
    /**
     * Result maps from the upload listener; getFileUrl treats the success map's keys as local
     * paths and its values as uploaded addresses.
     */
    private Map<String, Object> ossPictureSuccess = new HashMap<>();
    private Map<String, Object> ossPictureFailure = new HashMap<>();
    private String fileUrl = "";
    /**
     * Paths of the images being uploaded. Message 10002 replaces this list, and the essay
     * adapter's onReturnList shrinks it.
     */
    private List<String> localPhotos = new ArrayList<>();

    /**
     * 获取文件地址组
     */
    private String getFileUrl() {
        // For each successful entry, every matching local path adds that entry's value, so only
        // uploaded images appear. For example, localPhotos [a, b] with success {a: u1} gives [u1],
        // and an empty map gives an empty list. Order follows the map's iteration order, not
        // localPhotos.
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ossPictureSuccess.entrySet()) {
            for (int i = 0; i < localPhotos.size(); i++) {
                if (localPhotos.get(i).equals(entry.getKey())) {
                    list.add(String.valueOf(entry.getValue()));
                }
            }
        }
        return StringUtil.ArrayList2String(list);
    }

    private void setPutOssImg() {
        // The check avoids showing the dialog twice when a new pick arrives during an upload.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Oss上传操作
        PictureUpload upload = PictureUpload.getInstance(getActivity(), "comrade-mhxx", handler);
        upload.upload("exam", localPhotos, new UploadListener() {
            @Override
            public void onUploadSuccess(Map<String, Object> success) {
                // Results are forwarded as messages so the bean is updated on the handler's
                // thread. An empty map sends nothing and leaves the previous answer in place.
                ossPictureSuccess = success;
                if (ossPictureSuccess.size() != 0) {
                    Message successMsg = handler.obtainMessage();
                    successMsg.what = 10111;
                    successMsg.obj = getFileUrl();
                    successMsg.sendToTarget();
                }
            }

            @Override
            public void onUploadFailure(Map<String, Object> failure) {
                // A failure also posts getFileUrl, but message 10112 ignores that value and clears
                // the answer.
                ossPictureFailure = failure;
                if (ossPictureFailure.size() != 0) {
                    Message successMsg = handler.obtainMessage();
                    successMsg.what = 10112;
                    successMsg.obj = getFileUrl();
                    successMsg.sendToTarget();
                }
            }
        });
    }

    private Dialog dialog;
    /**
     * Built without a Looper argument, so it is bound to the looper of the thread that constructs
     * the fragment. Upload results and dialog changes all pass through it, and the same handler is
     * also passed to PictureUpload.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Closes the upload dialog, then asks for storage write permission. On grant the
                // picker's cache directory is cleared; otherwise a toast reports the missing
                // permission.
                case 3:
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    RxPermissions permissions = new RxPermissions(getActivity());
                    permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        PictureFileUtils.deleteCacheDirFile(getActivity());
                                    } else {
                                        Toast.makeText(getActivity(),
                                                getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                    return true;
                case 10002:
                    // 上传OSS操作
                    localPhotos = (List<String>) msg.obj;
                    setPutOssImg();
                    return true;
                case 10111:// oss图片上传成功回调
                    // The joined address string from getFileUrl becomes the essay image answer
                    // stored in the question bean.
                    fileUrl = String.valueOf(msg.obj);
                    bean.setEssayImgAnswer(fileUrl);
                    return true;
                case 10112:// oss图片上传失败回调
                    // Any failure report clears the image answer, even if some images did upload.
                    fileUrl = "";
                    bean.setEssayImgAnswer(fileUrl);
                    return true;
            }
            // Returning false for other codes lets the Handler fall through to its own
            // handleMessage.
            return false;
        }
    });

    /**
     * 初始化题目列表
     */
    private void initSmartTabLayout() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // equals is called on questionType directly, so it must come from the arguments. Codes 1
        // and 2 share the radio adapter, passed 0 and 1 respectively; any other code leaves the
        // list without an adapter.
        if (questionType.equals("1")) {
            binding.recycler.setAdapter(radioAdapter = new OnlineExamQuestionRadioAdapter(context, bean, 0, statue, type));
        } else if (questionType.equals("2")) {
            binding.recycler.setAdapter(radioAdapter = new OnlineExamQuestionRadioAdapter(context, bean, 1, statue, type));
        } else if (questionType.equals("3")) {
            binding.recycler.setAdapter(JudgementAdapter = new OnlineExamQuestionJudgementAdapter(context, bean, statue, type));
        } else if (questionType.equals("4")) {
            binding.recycler.setAdapter(complentionAdapter = new OnlineExamQuestionCompletionAdapter(context, bean));
        } else if (questionType.equals("5")) {
            binding.recycler.setAdapter(essayQuestionAdapter = new OnlineExamQuestionEssayQuestionAdapter(context, bean));
            // The essay adapter reports taps on the add-image button, taps on a thumbnail, and
            // removal of an image by index.
            essayQuestionAdapter.setonContributeListener(new OnlineExamQuestionEssayQuestionAdapter.onContributeListener() {
                @Override
                public void feedBackImgClick() {
                    // Passing selectList gives the picker the current selection, and MaxSNumber
                    // caps it at 3. The result returns in onActivityResult.
                    PictureSelectorUtil.createFragment(OnlineExamQuestionFragment.this, PictureMimeType.ofImage(),
                            selectList, MaxSNumber);
                }

                @Override
                public void onItemClick(int position, View v) {
                    if (selectList.size() > 0) {
                        // position indexes selectList, which is the same list the adapter received
                        // through setListGirdImg.
                        LocalMedia media = selectList.get(position);
                        String pictureType = media.getPictureType();
                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                        switch (mediaType) {
                            case 1:
                                // 预览图片
                                PictureSelector.create(getActivity()).externalPicturePreview(position, selectList);
                                break;
                            case 2:
                                // 预览视频
                                PictureSelector.create(getActivity()).externalPictureVideo(media.getPath());
                                break;
                            case 3:
                                // 预览音频
                                PictureSelector.create(getActivity()).externalPictureAudio(media.getPath());
                                break;
                        }
                    }
                }

                @Override
                public void onReturnList(int item) {
                    // Removes by index, relying on the adapter's index matching localPhotos, which
                    // was built in the same order as selectList.
                    localPhotos.remove(item);
                }
            });
        }
        // Only one adapter is created per fragment, so at most one of these two listener blocks
        // runs.
        if (radioAdapter != null) {
            radioAdapter.setListener(new OnlineExamQuestionRadioAdapter.selectClickListener() {
                @Override
                public void popupBack(String Url) {
                    contentImgDialog(Url);
                }
            });
        }
        if (JudgementAdapter != null) {
            JudgementAdapter.setListener(new OnlineExamQuestionJudgementAdapter.selectClickListener() {
                @Override
                public void popupBack(String Url) {
                    contentImgDialog(Url);
                }
            });
        }
    }

    /**
     * 答案图片弹窗
     *
     * @param Url
     */
    private void contentImgDialog(String Url) {
        // A new popup is created on every tap and shown centred over the list.
        contentShowLogImg = new ContentShowLogImgPopup(context, Url);
        contentShowLogImg.showAtLocation(binding.recycler, Gravity.CENTER, 0, 0);
        // The window is dimmed after showing, and only the dismiss listener restores it.
        setPopupBlack();
        contentShowLogImg.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setPopupWrite();
            }
        });
    }

    /**
     * 设置popup窗口背景
     */
    private void setPopupBlack() {
        //设置窗口背景颜色
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        // An alpha of 0.3 dims the whole activity window behind the popup; setPopupWrite puts it
        // back to 1.
        layoutParams.alpha = 0.3f;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    /**
     * 取消popup窗口设置
     */
    private void setPopupWrite() {
        //取消popup窗口背景颜色
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getActivity().getWindow().setAttributes(layoutParams);
    }
}
