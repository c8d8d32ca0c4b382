/*
 * Shows and edits a team WeChat number and its QR code image. initView asks the presenter to load
 * the current info, and onResult copies it into wechatInfo, the text field and the image view.
 * Tapping the image area opens the picker, and onActivityResult sends the picked file through
 * cropping and compression before showAvatar stores it in avatarPath. Saving sends the typed
 * number together with either that new image or the existing QR code, and onItemResult closes the
 * page on success.
 */
package com.weltemex.zqks.module.setting;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean.mine.TeamWechatInfo;
import com.weltemex.zqks.business.utils.ImageCropper;
import com.weltemex.zqks.business.utils.ImagePicker;
import com.weltemex.zqks.business.utils.ImageUrlUtils;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.module.common.view.ItemResultCallback;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;
import com.yalantis.ucrop.UCrop;

/**
 * 团队微信
 */
@Route(path = "/mine/TeamWechatInfoPage")
public class TeamWechatActivity extends BaseActivity
    implements ResultCallback<TeamWechatInfo>, ItemResultCallback<Object> {

  @BindView(R.id.bar_status_bar)
  View mStatusBar;
  @BindView(R.id.tv_title)
  TextView mTitleTextView;
  @BindView(R.id.et_wechat)
  EditText mWechatEdt;
  @BindView(R.id.img_avatar)
  ImageView mImageView;

  /**
   * Set only by onResult. saveTeamWechat returns early while ListUtils reports it empty, so a save
   * has to wait for the load.
   */
  TeamWechatInfo wechatInfo;

  /**
   * Request code for the picker. It must differ from UCrop.REQUEST_CROP because both results
   * arrive in the same switch.
   */
  private static final int REQUEST_PICK_IMAGE = 11;
  // ImageOptions设置
  private ImageOptions avatarOptions =
      new ImageOptions.ImageOptionsBuilder()
          .placeholder(R.drawable.icon_default_avatar)
          .error(R.drawable.icon_default_avatar)
          .build();

  private MinePresenter presenter;

  /**
   * Local path of the last chosen image. When saving, it takes priority over the stored QR code.
   */
  private String avatarPath;

  @Override
  protected void initView() {
    StatusBarUtils.initStatusBar(this, mStatusBar);
    mTitleTextView.setText("团队微信");
    // The activity itself is passed in as the presenter's callbacks, so loaded info returns
    // through onResult and the save outcome through onItemResult.
    presenter = new MinePresenter(this, this,
        this, "");
    presenter.loadTeamWechat();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_team_wechat_info;
  }

  @OnClick({R.id.img_back, R.id.layout_avatar, R.id.btn_save})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.img_back) {
      finish();
    }
    if (id == R.id.btn_save) {
      saveTeamWechat();
    }
    if (id == R.id.layout_avatar) {
      openImagePicker(REQUEST_PICK_IMAGE);
    }
  }

  private void openImagePicker(int requestTag) {
    ImagePicker imagePicker = ImagePicker.getInstance();
    imagePicker.open(this, requestTag);
  }

  private boolean cropEnabled = true;

  private void showAvatar(String filePath) {
    avatarPath = filePath;
    // 图片显示
    ImageLoader2.load(this, mImageView, avatarPath);
  }

  /**
   * 更新信息。
   */
  private void saveTeamWechat() {
    if (ListUtils.isEmpty(wechatInfo)) {
      return;
    }
    String wechat = mWechatEdt.getText().toString();
    if (ListUtils.isEmpty(wechat)) {
      ToastUtils.show(this,"请设置微信号");
      return;
    }
    // A QR code must exist, either as a newly chosen image or on the loaded record.
    if(ListUtils.isEmpty(avatarPath) && ListUtils.isEmpty(wechatInfo.getQrcode())){
      ToastUtils.show(this,"请上传二维码");
      return;
    }
    // Example: with no new image, avt stays null and falls back to the stored QR code. With a new
    // image, its remote path is used, unless toRemotePath returns an empty value, in which case
    // the stored code is used instead.
    String avt = null;
    if (!TextUtils.isEmpty(avatarPath)) {
      avt = ImageUrlUtils.toRemotePath(avatarPath);
    }
    if(TextUtils.isEmpty(avt)){
      avt = wechatInfo.getQrcode();
    }
    if(ListUtils.isEmpty(avt)){
      ToastUtils.show(this,"请上传二维码");
      return;
    }
    presenter.updateWechat(avt,wechat);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_PICK_IMAGE:
        if (resultCode == RESULT_OK) {
          // The picker returns its selection in the select_result list, and only the first path is
          // used.
          List<String> filePaths = data.getStringArrayListExtra("select_result");
          String filePath = filePaths.get(0);
          if (filePath != null) {
            if (cropEnabled) {
              cropImage(filePath);
            } else {
              showAvatar(filePath);
            }
          } else {
            ToastUtils.show(this, getString(R.string.reupload_pic_tips));
          }
        }
        break;
      case UCrop.REQUEST_CROP:
        if (resultCode == RESULT_OK) {
          Uri resultUri = UCrop.getOutput(data);
          String tmpPath = resultUri.getPath();
          if (tmpPath != null) {
            // The cropped file is compressed before it is shown. An empty compressed path leaves
            // the current image unchanged.
            String compressPath = ImageCropper.compressImage(tmpPath);
            if (!TextUtils.isEmpty(compressPath)) {
              showAvatar(compressPath);
            }
          } else {
            ToastUtils.show(this, getString(R.string.reupload_pic_tips));
          }
        }
        break;
      case UCrop.RESULT_ERROR:
        ImageCropper.handleCropError(data);
        break;
    }
  }

  private void cropImage(String imagePath) {
    ImageCropper.startCrop(imagePath, this);
  }

  @Override
  public void onResult(boolean success, TeamWechatInfo data, String msg) {
    // The QR code is turned into a display URL and loaded with the default-avatar placeholder. The
    // number field is filled even when there is no code.
    if(ListUtils.isNotEmpty(data)){
      wechatInfo = data;
      if(ListUtils.isNotEmpty(data.getQrcode())){
        String display = ImageUrlUtils.toDisplayUrl(data.getQrcode());
        ImageLoader2.load(this,mImageView,display , avatarOptions);
      }

      mWechatEdt.setText(data.getWechat());
    }
  }

  @Override
  public void onItemResult(boolean success, Object data, String msg) {
    // On failure the presenter's message is shown and the page stays open for another attempt.
    if(success){
      ToastUtils.show(this,"设置成功");
      finish();
    }else{
      ToastUtils.show(this,msg);
    }
  }
}
