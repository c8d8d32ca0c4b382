/*
 * Shows the signed-in user's nickname, avatar and phone and lets the user log out through a
 * confirmation dialog. initView reads these values once from the account session. ButterKnife
 * routes clicks to onClick, where only the back and logout ids have branches. onActivityResult
 * takes a picked photo through cropping and compression toward onAvatarPicked. handleLoginEvent
 * receives LoginEvent posts on the main thread and closes the screen for code 8.
 */
package com.weltemex.zqks.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;
import com.weltemex.zqks.business.utils.ImageCropper;
import com.weltemex.zqks.business.utils.ImagePicker;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.img_avatar)
    ImageView mAvatarImageView;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.et_nickname)
    EditText mNickNameEditText;
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private UserInfo userInfo;
    /**
     * Placeholder and error use the same default icon, so the view shows it while loading and also
     * when the avatar fails to load.
     */
    private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder()
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .build();

    /**
     * Request code for the image picker; onActivityResult matches it to recognise the picker's
     * reply.
     */
    private static final int REQUEST_SELECT_PHOTO = 10;

    /**
     * Never reassigned here, so every picked photo goes through the cropper before onAvatarPicked.
     */
    private boolean cropEnabled = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    /**
     * handleLoginEvent is annotated as an event subscriber, so this stays true for it to receive
     * events.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        StatusBarUtils.apply(this, mStatusBar);
        mTitleTextView.setText("个人信息");
        // The session may return null; the fields then keep their layout defaults and nothing is
        // loaded.
        userInfo = AccountManager.getInstance().getSession().getUserInfo(this);
        if (userInfo != null) {
            mNickNameEditText.setText(userInfo.getNickname());
            // A null avatar skips loading and leaves the image view as the layout set it.
            if (userInfo.getAvatar() != null) {
                ImageLoader2.display(getApplicationContext(), mAvatarImageView, userInfo.getAvatar(), avatarOptions);
            }
            tvPhone.setText(userInfo.getPhone());
        }
    }

    @OnClick({R.id.img_back, R.id.fl_login_out, R.id.img_avatar, R.id.iv_arrow1})
    public void onClick(View view) {
        // img_avatar and iv_arrow1 are bound here but fall into default, so tapping them does
        // nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_login_out:
                NiceNiceDialogFragment.create()
                        .setLayoutRes(R.layout.dialog_logout)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                // logout runs only when the session still reports a login, but the
                                // dialog closes and the screen finishes either way.
                                holder.getView(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //退出登录
                                        if (AccountManager.getInstance().getSession().isLoggedIn(UserInfoActivity.this)) {
                                            AccountManager.getInstance().getSession().logout();
                                        }
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                            }
                        })
                        .show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    private void openImagePicker(int requestCode) {
        ImagePicker.getInstance().open(this, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes from the picker and from UCrop share this switch; any other code is
        // ignored.
        switch (requestCode) {
            case REQUEST_SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns paths under "select_result"; only the first entry is
                    // used, and a null first entry shows the retry toast.
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    String imagePath = paths.get(0);
                    if (imagePath != null) {
                        if (cropEnabled) {
                            cropImage(imagePath);
                        } else {
                            onAvatarPicked(imagePath);
                        }
                    } else {
                        ToastUtils.show(UserInfoActivity.this, getString(R.string.reupload_pic_tips));
                    }
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // UCrop.getOutput gives the cropped file's Uri; its path is compressed, and an
                    // empty compression result is dropped without a toast.
                    final Uri resultUri = UCrop.getOutput(data);
                    String imagePath = resultUri.getPath();
                    if (imagePath != null) {
                        imagePath = ImageCropper.compressImage(imagePath);
                        if (!TextUtils.isEmpty(imagePath)) {
                            onAvatarPicked(imagePath);
                        }
                    } else {
                        ToastUtils.show(UserInfoActivity.this, getString(R.string.reupload_pic_tips));
                    }
                }
                break;
            case UCrop.RESULT_ERROR:
                // ImageCropper receives the result intent to report the crop failure.
                ImageCropper.handleCropError(data);
                break;
            default:
                break;
        }
    }

    private void cropImage(String imagePath) {
        ImageCropper.startCrop(imagePath, this);
    }

    private void onAvatarPicked(String avatar) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(LoginEvent event) {
        // Returns early for a null event or once the activity is destroyed, so finish is not
        // called on a torn-down screen.
        if (event == null || destroyed) {
            return;
        }
        // Only code 8 closes this screen; any other LoginEvent code leaves it open.
        if (event.getCode() == 8) {
            finish();
        }
    }
}
