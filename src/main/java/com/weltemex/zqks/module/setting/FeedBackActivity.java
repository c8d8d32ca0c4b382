/*
 * Feedback screen: the user writes a description with a live length counter, may add contact
 * details, picks a type from a bottom dialog and attaches pictures, then submits. A picture comes
 * in as a PicActionEvent and goes through the photo picker, then the optional uCrop crop and
 * compression, then presenter.uploadFileByPath. onResult puts each uploaded picture at the front
 * of picList, which the grid shows. submitFeedback turns the fields and picList into a map for the
 * presenter, and onItemResult closes the screen on success. initView creates the presenter, so it
 * must run before any submit or upload.
 */
package com.weltemex.zqks.module.setting;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.PicActionEvent;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.net.bean.upload.UploadResult;
import com.weltemex.zqks.business.utils.ImageCropper;
import com.weltemex.zqks.business.utils.PhotoPicker;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.module.common.view.ItemResultCallback;
import com.weltemex.zqks.module.common.view.PageResultCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;
import com.weltemex.zqks.module.setting.adapter.FeedbackPicAdapter;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 意见反馈
 */
@Route(path = "/mine/FeedBackPage")
public class FeedBackActivity extends BaseActivity implements TextWatcher, ItemResultCallback<Object>, PageResultCallback<UploadResult> {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_len_count)
    public TextView mTvLenCount;
    @BindView(R.id.edt_contact_information)
    EditText edtContactInformation;//联系方式
    @BindView(R.id.et_inf)
    EditText edtInf;
    @BindView(R.id.btn_type)
    View mBtnType;
    @BindView(R.id.tv_type)
    TextView mTvType;
    /**
     * Starting text for the description box, set by initViews; its length seeds the counter.
     */
    public String content = "";
    /**
     * The chosen type, 1 to 7, is set by the dialog's option listeners; -1 means none was chosen,
     * and it is sent that way.
     */
    int feedbackType = -1;
    /**
     * Used for the counter text and as the length at which the counter changes colour.
     */
    private int maxLength = 100;

    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;
    private FeedbackPicAdapter picAdapter;
    /**
     * picList is shared with the adapter. A type 1 entry is the add tile and type 2 entries are
     * uploaded pictures. New pictures go in at index 0, so the add tile stays at the end.
     */
    List<FeedbackPicAdapter.AddPicInfo> picList = new ArrayList<>();
    private MinePresenter presenter;

    private static final int REQUEST_PICK_IMAGE = 11;

    private String uploadedUrl;
    /**
     * Path of the file last sent for upload, saved by uploadImage so onResult can store it
     * alongside the returned URL.
     */
    private String localPath;
    /**
     * When true, a picked image is cropped and compressed before upload; when false it is uploaded
     * as picked.
     */
    private boolean needCrop = true;

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarView(this, mStatusBar);
        mTitleTextView.setText("意见反馈");
        // The activity itself is passed in, as it implements both callback interfaces the
        // presenter reports through.
        presenter = new MinePresenter(this, this, "");
        presenter.setProgressDialog(this);
        initViews();
    }

    private void initViews() {
        edtInf.addTextChangedListener(this);
        mTvLenCount = (TextView) findViewById(R.id.tv_len_count);
        edtInf.setText(content);
        edtInf.setSelection(content.length());
        // The counter starts as length/maxLength, e.g. "0/100" for the empty default content.
        mTvLenCount.setText(content.length() + "/" + maxLength);

        // The grid starts with a single type 1 entry, the add tile.
        FeedbackPicAdapter.AddPicInfo picInfo = new FeedbackPicAdapter.AddPicInfo();
        picInfo.setType(1);
        picList.add(picInfo);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        picAdapter = new FeedbackPicAdapter();
        mRecyclerView.setAdapter(picAdapter);
        picAdapter.setPics(picList);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString() != null) {
            // The counter shows current length over the limit. At maxLength or more characters
            // (e.g. "100/100") it takes text_colorD7321A; below that it takes text_color999999.
            mTvLenCount.setText(s.toString().length() + "/" + maxLength);
            if (s.toString().length() >= maxLength) {
                mTvLenCount.setTextColor(getResources().getColor(R.color.text_colorD7321A));
            } else {
                mTvLenCount.setTextColor(getResources().getColor(R.color.text_color999999));
            }
        }
    }

    /**
     * Only the description is required; contact may be blank. The map carries "contact", "des",
     * the chosen "type" (-1 when none) and the uploaded pictures' "pics".
     */
    private void submitFeedback() {
        String contact = edtContactInformation.getText().toString();
        String desc = edtInf.getText().toString();

        if (ListUtils.isEmpty(desc)) {
            ToastUtils.show(this, "请填写反馈内容");
            return;
        }
        HashMap map = new HashMap<>();
        map.put("contact", contact);
        map.put("des", desc);
        map.put("type", feedbackType);
        // The uploaded pictures' URLs, comma-separated; the add tile has none.
        List<String> pics = new ArrayList<>();
        for (FeedbackPicAdapter.AddPicInfo pic : picList) {
            if (pic.getType() == 2) {
                pics.add(pic.getUrl());
            }
        }
        // With no pictures this stores an empty string; with two it stores "url1,url2".
        map.put("pics", TextUtils.join(",", pics));
        presenter.submitFeedback(map);
    }

    /**
     * One handler serves all three buttons bound by FeedBackActivity_ViewBinding; the view id
     * picks the action, and any other id falls to the empty default.
     */
    @OnClick({R.id.img_back, R.id.btn_submit, R.id.btn_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_submit:
                // The analytics event is sent before validation, so it also counts taps made while
                // the description is empty.
                MobclickAgent.onEvent(this, "feedback_btn_submit");
                submitFeedback();
                break;
            case R.id.btn_type:
                showTypeDialog();
                break;
            default:
        }
    }

    /**
     * Opens the type picker at the bottom of the screen; FeedBackActivity$1 wires its options,
     * which write feedbackType and mTvType.
     */
    private void showTypeDialog() {
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_select_feedback_type)
                .setConvertListener(new FeedBackActivity$1(this))
                .setGravity(Gravity.BOTTOM).show(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(PicActionEvent event) {
        // Delivered on the main thread; an event that arrives once destroyed is set is ignored,
        // because it would touch the grid and list.
        if (event == null || destroyed) {
            return;
        }
        int type = event.getType();
        // Type 1 asks to add a picture. Picking starts only while picList holds fewer than 7
        // entries, so there can be six pictures plus the add tile.
        if (type == 1) {
            //添加图片
            if (picList.size() < 7) {
                pickImage(REQUEST_PICK_IMAGE);
            }
        } else if (type == 2) {
            //删除图片
            int deletePosition = (int) event.getData();
            picList.remove(deletePosition);
            picAdapter.notifyDataSetChanged();
        }
    }

    private void pickImage(int requestCode) {
        PhotoPicker.getInstance().start(this, requestCode);
    }

    private void uploadImage(String imagePath) {
        localPath = imagePath;
        presenter.uploadFileByPath(imagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two flows end here. The picker returns under REQUEST_PICK_IMAGE; when cropping is on,
        // uCrop then returns under UCrop.REQUEST_CROP, and the cropped file is compressed and
        // uploaded.
        switch (requestCode) {
            case UCrop.REQUEST_CROP://裁剪
                if (resultCode == RESULT_OK) {
                    //上传图片
                    Uri resultUri = UCrop.getOutput(data);
                    String croppedFileNamePath = resultUri.getPath();
                    // A null cropped path shows the re-upload toast; a compression that yields an
                    // empty path uploads nothing and shows no message.
                    if (croppedFileNamePath != null) {
                        String compressPath = ImageCropper.compressImage(croppedFileNamePath);
                        if (!TextUtils.isEmpty(compressPath)) {
                            uploadImage(compressPath);
                        }
                    } else {
                        ToastUtils.show(this, getString(R.string.reupload_pic_tips));
                    }
                }
                break;
            case UCrop.RESULT_ERROR://裁剪错误
                ImageCropper.handleCropError(data);
                break;
            case REQUEST_PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The picker puts its picks under "select_result"; only index 0 is read, so
                    // one picture is handled per pick.
                    List<String> images = data.getStringArrayListExtra("select_result");
                    String localPath = images.get(0);
                    if (localPath != null) {
                        if (needCrop) {
                            cropImage(localPath);
                        } else {
                            uploadImage(localPath);
                        }
                    } else {
                        ToastUtils.show(this, getString(R.string.reupload_pic_tips));
                    }
                }
                break;
            default:
        }
    }

    private void cropImage(String path) {
        ImageCropper.startCrop(path, this);
    }

    /**
     * On success the user is told and the screen closes; on failure errorMsg is shown and the form
     * stays filled for another try.
     */
    @Override
    public void onItemResult(boolean success, Object result, String errorMsg) {
        if (success) {
            ToastUtils.show(this, "提交成功");
            finish();
        } else {
            ToastUtils.show(this, errorMsg);
        }
    }

    /**
     * A failed upload or an empty URL adds nothing. A successful one adds a type 2 entry at index
     * 0, ahead of earlier pictures and the add tile.
     */
    @Override
    public void onResult(boolean success, UploadResult data, String errorMsg) {
        if (success && ListUtils.isNotEmpty(data.getUrl())) {
            uploadedUrl = data.getUrl();

            FeedbackPicAdapter.AddPicInfo picInfo = new FeedbackPicAdapter.AddPicInfo();
            picInfo.setType(2);
            picInfo.setLocalPath(localPath);
            picInfo.setUrl(uploadedUrl);
            picList.add(0, picInfo);
            picAdapter.notifyDataSetChanged();
        }
    }
}
