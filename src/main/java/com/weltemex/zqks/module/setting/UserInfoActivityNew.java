/*
 * Edits the signed-in user's profile and saves it through MinePresenter. initView fills the
 * nickname, gender and birthday views from the session's UserInfo. It takes the avatar from a
 * locally saved path rather than from UserInfo, and it builds the birthday picker. A picked photo
 * is cropped, compressed, stored under "local_avatar", shown and uploaded at once. onResult keeps
 * the returned URL in avatarUrl. On Save, the current text of the views is converted and sent
 * together with avatarUrl. A successful update refreshes the session and closes the screen. The
 * upload has to finish before Save for the new avatar URL to be included.
 */
package com.weltemex.zqks.module.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.KeyboardUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.PrefHelper;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;
import com.weltemex.zqks.business.net.bean.upload.UploadResult;
import com.weltemex.zqks.business.utils.ImageCropper;
import com.weltemex.zqks.business.utils.ImagePicker;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.module.common.view.ItemResultCallback;
import com.weltemex.zqks.module.common.view.PageResultCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;
import com.yalantis.ucrop.UCrop;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Editor for nickname, gender, birthday and avatar. Save sends all four through
 * presenter.updateUserInfo, and this activity receives both the save callback and the upload
 * callback.
 */
@Route(path = "/setting/UserInfoPage")
public class UserInfoActivityNew extends BaseActivity implements ItemResultCallback<Object>, PageResultCallback<UploadResult> {
    @BindView(R.id.img_avatar)
    RoundImageView mAvatarImageView;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.et_nickname)
    EditText mNickNameEditText;
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    /**
     * Created in initView with this activity as callback; saving and uploading both go through it,
     * so it must exist before any click handler runs.
     */
    private MinePresenter presenter;
    /**
     * Built once by initTimePicker at the end of initView and reused on each birthday tap, keeping
     * whatever date was last set on it.
     */
    private TimePickerView timePicker;
    /**
     * Path of the latest cropped and compressed image; onResult displays it again after the upload
     * succeeds.
     */
    private String localAvatarPath;

    private UserInfo userInfo;
    private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder()
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .build();

    private static final int REQUEST_SELECT_PHOTO = 10;

    /**
     * Stays null until an upload reports a non-empty URL, so a save before that passes null as the
     * avatar to updateUserInfo.
     */
    private String avatarUrl;

    /**
     * Never reassigned, so picked photos always pass through the cropper before setAvatarPath.
     */
    private boolean cropEnabled = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        StatusBarUtils.apply(this, mStatusBar);
        mTitleTextView.setText("个人信息");
        userInfo = AccountManager.getInstance().getSession().getUserInfo(this);
        presenter = new MinePresenter(this, this, "");
        presenter.setProgressDialog(this);

        if (userInfo != null) {
            mNickNameEditText.setText(userInfo.getNickname());

            // The avatar shown comes from the path saved under "local_avatar", not from userInfo;
            // setAvatarPath writes that key.
            String avatarPath = PrefHelper.getInstance().getString("local_avatar");
            if(avatarPath != null) {
                ImageLoader2.display(getApplicationContext(), mAvatarImageView, avatarPath, avatarOptions);
            }
            // Gender codes are 1 for "男", 2 for "女", and anything else shows blank. saveUserInfo
            // maps the text back the same way, so both mappings must stay in sync.
            int gender = userInfo.getGender();
            if(gender == 1) {
                tvSex.setText("男");
            }else if(gender == 2) {
                tvSex.setText("女");
            }else {
                tvSex.setText("");
            }
            // Birthday text is shown as stored; the birthday click reads it back through
            // parseDate, which expects yyyy-MM-dd.
            tvBirthday.setText(userInfo.getBirthday());
        }

        // Runs even when userInfo is null, so the picker exists before any birthday click.
        initTimePicker();
    }

    @OnClick({R.id.img_back, R.id.layout_avatar, R.id.btn_save, R.id.rl_setting_sex, R.id.rl_setting_birthday})
    public void onClick(View view) {
        // Each id is checked by its own if rather than a switch, and none of the checks returns
        // early.
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        }
        if (id == R.id.btn_save) {
            MobclickAgent.onEvent(this, "userinfo_btn_save");
            KeyboardUtils.hide(this);
            saveUserInfo();
        }
        if (id == R.id.rl_setting_sex) {
            showSexDialog();
        }
        if (id == R.id.rl_setting_birthday) {
            MobclickAgent.onEvent(this, "userinfo_btn_setting_ks_date");
            // When the stored birthday parses, the picker opens on that day, e.g. "1990-05-12"
            // sets the Calendar to 12 May 1990; otherwise it opens on the date it already holds.
            if (ListUtils.isNotEmpty(userInfo) && ListUtils.isNotEmpty(userInfo.getBirthday())) {
                Calendar selectedDate = Calendar.getInstance();
                Date date = parseDate(userInfo.getBirthday());
                if (date != null) {
                    selectedDate.setTime(date);
                    timePicker.setDate(selectedDate);
                }
            }
            timePicker.show();
        }
        if (id == R.id.img_back) {
            finish();
        }
        if (id == R.id.layout_avatar) {
            MobclickAgent.onEvent(this, "userinfo_btn_modify_avatar");
            // The picker's reply comes back to onActivityResult under REQUEST_SELECT_PHOTO.
            openImagePicker(REQUEST_SELECT_PHOTO);
        }
    }

    private void saveUserInfo() {
        // All values come from the on-screen views, not from userInfo, so choices made in the sex
        // dialog and the date picker are picked up here.
        String nickname = mNickNameEditText.getText().toString().trim();
        // Blank or any other text keeps gender 0; "男" gives 1 and "女" gives 2, the reverse of the
        // mapping in initView.
        int gender = 0;
        String sex = tvSex.getText().toString();
        if(sex.equals("男")) {
            gender = 1;
        }else if(sex.equals("女")) {
            gender = 2;
        }
        String birthday = tvBirthday.getText().toString().trim();
        presenter.updateUserInfo(gender, avatarUrl, nickname, birthday);
    }

    @Override
    public void onItemResult(boolean res, Object result, String msg) {
        // On success the session's user info is refreshed before the screen closes; on failure the
        // message is shown and the screen stays open for another try.
        if (res) {
            AccountManager.getInstance().getSession().refreshUserInfo(this);
            ToastUtils.show(this, "设置成功");
            finish();
        } else {
            ToastUtils.show(this, msg);
        }
    }

    // format date
    String formatDate(Date date) {
        Log.d("getCreateTime()", "choice date millis: " + date.getTime());

        // Produces a zero-padded year-month-day, e.g. 12 May 1990 becomes "1990-05-12", in the
        // default time zone; each call creates its own formatter, so no SimpleDateFormat instance
        // is shared.
        final String DATE_FORMAT = "yyyy-MM-dd";

        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        return format.format(date);
    }

    // parse date
    private Date parseDate(String sDate) {
        final String DATE_FORMAT = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        // Returns null on a ParseException, e.g. for "12/05/1990", so callers must check for null;
        // default lenient parsing rolls over out-of-range fields, so "1990-13-01" becomes 1
        // January 1991.
        Date pDate = null;
        try {
            pDate = format.parse(sDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return pDate;
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // The type array enables only the year, month and day columns and hides hours, minutes and
        // seconds; isDialog makes the picker a dialog so that getDialog below can return it.
        timePicker = new TimePickerBuilder(this, new BirthdayPickedListener(this))
                .setTimeSelectChangeListener(new BirthdayPickListener(this))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();
        // The dialog and its window are each checked for null before the container is stretched to
        // full width and the window is pinned to the bottom with half dimming.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.DefaultAnimation);    //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);   //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5f);    //设置灰色度
            }
        }
    }

    private void showSexDialog() {
        // The chosen text is written straight into tvSex, which saveUserInfo later maps to a
        // gender code; cancel leaves the current text unchanged.
        NiceNiceDialogFragment.create()
                .setLayoutRes(R.layout.dialog_select_sex)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.tv_male).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tvSex.setText("男");
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.tv_female).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tvSex.setText("女");
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    private void openImagePicker(int requestCode) {
        ImagePicker.getInstance().open(this, requestCode);
    }

    private void setAvatarPath(String avatarPath) {
        // Storing the path under "local_avatar" lets initView show this image on the next visit,
        // whether or not the upload succeeds.
        localAvatarPath = avatarPath;
        PrefHelper.getInstance().putString("local_avatar", localAvatarPath);
        ImageLoader2.display(this, mAvatarImageView, localAvatarPath);
        ToastUtils.show(this, "设置成功");
        // The file goes up now; onResult keeps its URL, which Save sends with the profile.
        presenter.uploadFileByPath(localAvatarPath);
    }

    @Override
    public void onResult(boolean success, UploadResult result, String errorMsg) {
        // avatarUrl changes only for a non-empty URL, so a success without one keeps the previous
        // URL; a failure shows the retry toast and also keeps it.
        if(success) {
            if(ListUtils.isNotEmpty(result.getUrl())) {
                avatarUrl = result.getUrl();
                ImageLoader2.display(this, mAvatarImageView, localAvatarPath);
            }
        } else {
            ToastUtils.show(UserInfoActivityNew.this, getString(R.string.reupload_pic_tips));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first picked path is cropped; the crop output is then compressed and passed to
        // setAvatarPath, and an empty compression result is dropped silently.
        switch (requestCode) {
            case REQUEST_SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    // Only the first entry of "select_result" is used; a null entry shows the
                    // retry toast.
                    String imagePath = paths.get(0);
                    if (imagePath != null) {
                        if (cropEnabled) {
                            cropImage(imagePath);
                        } else {
                            setAvatarPath(imagePath);
                        }
                    } else {
                        ToastUtils.show(UserInfoActivityNew.this, getString(R.string.reupload_pic_tips));
                    }
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    String imagePath = resultUri.getPath();
                    if (imagePath != null) {
                        imagePath = ImageCropper.compressImage(imagePath);
                        if (!TextUtils.isEmpty(imagePath)) {
                            setAvatarPath(imagePath);
                        }
                    } else {
                        ToastUtils.show(UserInfoActivityNew.this, getString(R.string.reupload_pic_tips));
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

    /**
     * The switch in onActivityResult handles the crop reply under UCrop.REQUEST_CROP.
     */
    private void cropImage(String imagePath) {
        ImageCropper.startCrop(imagePath, this);
    }
}
