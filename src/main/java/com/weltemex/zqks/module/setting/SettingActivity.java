/*
 * Runs the settings screen. initView fills the status bar, title, cache size and version label,
 * asks the presenter about the account-cancel entry unless a routed extra is set, and shows or
 * hides the account entries by login state. onResume reloads the avatar, and onViewClicked sends
 * each tapped row to a routed page, a confirmation dialog, the update check or cache clearing.
 * EventBus handlers react to update and login events, and binding results come back through
 * onItemResult.
 */
package com.weltemex.zqks.module.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.CacheUtils;
import com.weltemex.zqks.base.utils.PrefHelper;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageLoadHelper;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.event.ApkUpdateEvent;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.utils.PackageUtils;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.module.common.view.ItemResultCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;
import com.weltemex.zqks.module.update.ApkUpdateTipDialogActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置页
 *
 */
@Route(path = "/mine/SettingPage")
public class SettingActivity extends BaseActivity implements ItemResultCallback<Object> {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.img_avatar)
    RoundImageView mAvatarImageView;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.tv_version)
    TextView mTvApkVersion;

    @BindView(R.id.layout_account_cancel)
    View layoutAccountCancel;
    /**
     * Despite its name this is the logout button; initView shows or hides it together with
     * layoutAccountCancel and layoutUserInfo.
     */
    @BindView(R.id.btn_logout)
    View layouLogout;
    @BindView(R.id.layout_avatar)
    View layoutUserInfo;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_modify_mobile_label)
    TextView tvModifyMobileLabel;

    /**
     * Filled by the ARouter injector from the intent extra of the same name; a non-empty value
     * makes initView skip the checkCanDestroy request.
     */
    @Autowired
    public String showAccountDestory;
    private MinePresenter presenter;

    private UserInfo userInfo;
    /**
     * The same default avatar icon serves as placeholder and error image, so a failed load looks
     * the same as one still in progress.
     */
    private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder()
            .placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).build();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setupStatusBar(this, mStatusBar);
        mTitleTextView.setText("设置");

        // getTotalCacheSize returns display text; if it throws, the label falls back to "0MB"
        // rather than staying at its layout default.
        try {
            tvCacheSize.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
            tvCacheSize.setText("0MB");
        }
        // Must be created before the branch below, which calls checkCanDestroy on it.
        presenter = new MinePresenter(this, this, "");

        // The routed extra is null or empty on a normal launch, so the remote setting config
        // decides what happens. Any non-empty value skips that request and calls
        // updateAccountCancelVisibility directly.
        if (TextUtils.isEmpty(showAccountDestory)) {
            presenter.checkCanDestroy(new SettingCallback(this));
        } else {
            updateAccountCancelVisibility();
        }

        // This also sets layoutAccountCancel, so the visibility the user sees is whichever write
        // comes last: this one or the one from updateAccountCancelVisibility.
        if (AccountManager.getInstance().getAccountProvider().isLoggedIn(this)) {
            layoutAccountCancel.setVisibility(View.VISIBLE);
            layoutUserInfo.setVisibility(View.VISIBLE);
            layouLogout.setVisibility(View.VISIBLE);
        } else {
            layoutAccountCancel.setVisibility(View.GONE);

            layoutUserInfo.setVisibility(View.GONE);
            layouLogout.setVisibility(View.GONE);
        }

        // The version name gets a "v" prefix, so a version name of 1.2.0 shows as "v1.2.0".
        String apkVersion = PackageUtils.getVersionName(this, this.getPackageName());
        mTvApkVersion.setText("v"+apkVersion);
    }

    /**
     * Views may only be changed on the main thread, so the update is posted through
     * ThreadUtils.runOnMainThread and can be called from a callback on another thread.
     */
    final void updateAccountCancelVisibility() {
        ThreadUtils.runOnMainThread(new AccountCancelVisibilityUpdater(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes an avatar changed on the user info page show up when the
        // user comes back here.
        refreshUserInfo();
    }

    /**
     * The avatar comes from the "local_avatar" preference, not from userInfo, and is loaded only
     * when a user is logged in and that preference is set. Otherwise the view keeps whatever image
     * it already has.
     */
    private void refreshUserInfo(){
        userInfo = AccountManager.getInstance().getAccountProvider().getUserInfo(this);
        if(userInfo != null){
            String avatar = PrefHelper.getInstance().getString("local_avatar");
            if(avatar != null){
                ImageLoadHelper.load(getApplicationContext(), mAvatarImageView, avatar, avatarOptions);
            }
        }
    }

    @OnClick({R.id.btn_logout, R.id.layout_msg_setting, R.id.layout_account_cancel,
            R.id.layout_about_us, R.id.layout_modify_mobile, R.id.layout_avatar,
            R.id.layout_user_agreement, R.id.layout_check_update, R.id.layout_clean_cache,
            R.id.img_back})
    public void onViewClicked(View view) {
        // Most rows log an analytics event and then navigate by route path. img_back closes the
        // screen, and the logout and account-cancel rows open confirmation dialogs instead.
        switch (view.getId()) {
            case R.id.layout_msg_setting:
                ARouter.getInstance().build("/mine/MsgSettingPage").navigation();
                break;
            case R.id.layout_user_agreement:
                ARouter.getInstance().build("/mine/UserAgreementPage").navigation();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_avatar: {
                MobclickAgent.onEvent(this, "setting_btn_avatar");
                ARouter.getInstance().build("/setting/UserInfoPage").navigation();
            }
                break;
            case R.id.layout_about_us: {
                MobclickAgent.onEvent(this, "setting_btn_about_us");
                ARouter.getInstance().build("/mine/AboutUsPage").navigation();
            }
                break;
            case R.id.layout_account_cancel: {
                MobclickAgent.onEvent(this, "setting_btn_account_cancel");
                showAccountCancelDialog();
            }
                break;
            case R.id.layout_check_update:
                MobclickAgent.onEvent(this, "setting_btn_check_update");
                // The result arrives as an ApkUpdateEvent, which onEvent turns into a toast.
                ApkUpdateTipDialogActivity.show(getApplicationContext(), false);
                break;
            case R.id.layout_modify_mobile:
                ARouter.getInstance().build("/mine/ModifyMobilePage").navigation();
                break;
            case R.id.btn_logout: {
                MobclickAgent.onEvent(this, "setting_btn_logout");
                // Cancel only dismisses the dialog. OK logs out if still logged in, then dismisses
                // the dialog and finishes the screen in either case.
                NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_logout)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                View btnCancel = holder.getView(R.id.btn_cancel);
                                btnCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                View btnOk = holder.getView(R.id.btn_ok);
                                btnOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (AccountManager.getInstance().getAccountProvider().isLoggedIn(SettingActivity.this)) {
                                            AccountManager.getInstance().getAccountProvider().logout();
                                        }
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                            }
                        })
                        .show(getSupportFragmentManager());
            }
            break;

            case R.id.layout_clean_cache: {
                // All steps share one try, so if clearAllCache throws, the label reset, the
                // work-thread task and the toast are all skipped.
                try {
                    CacheUtils.clearAllCache(this);
                    tvCacheSize.setText("0MB");
                    // This task runs on a worker thread, so it may still be running when the toast
                    // appears.
                    ThreadUtils.runOnWorkThread(new GlideCacheClearer(SettingActivity.this));
                    ToastUtils.show(this, "缓存清理完成");
                } catch (Exception e) {
                    // a failed clean-up is ignored
                }
            }
            break;
            default:

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApkUpdateEvent event) {
        // Any non-null update event shows the "already latest" toast.
        if (event != null) {
            ToastUtils.show(this, "当前版本已是最新");
        }
    }

    /**
     * 弹出注销账号对话框
     */
    private void showAccountCancelDialog() {
        // Same layout pattern as the logout dialog, but OK only dismisses and does not finish the
        // screen.
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_account_cancel)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        View btnCancel = holder.getView(R.id.btn_cancel);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        View btnOk = holder.getView(R.id.btn_ok);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (AccountManager.getInstance().getAccountProvider().isLoggedIn(SettingActivity.this)) {
                                    // Runs only when a user is still logged in at the moment OK is
                                    // tapped.
                                    AccountManager.getInstance().getAccountProvider().cancelAccount(SettingActivity.this);
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());
    }


    @Override
    public void onItemResult(boolean connected, Object d, String key) {
        // On success a toast is shown and the provider refreshes the stored user info. On failure
        // key is shown as the toast text.
        if (connected) {
            ToastUtils.show(this, "绑定成功");
            AccountManager.getInstance().getAccountProvider().refreshUserInfo(this);
        } else {
            ToastUtils.show(this, key);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(LoginEvent event) {
        // Ignores events that arrive after the screen is destroyed and reacts only to type 6,
        // which reloads the avatar the same way onResume does.
        if (event != null && !destroyed) {
            if (event.getType() == 6) {
                refreshUserInfo();
            }
        }
    }

    private void fetchData(final String authCode) {
        // Passes the code unchanged to the presenter, whose result arrives through onItemResult.
        presenter.bindAliPay(authCode);
    }

    private static String getAuthCode(Bundle args) {
        // Returns the "auth_code" entry cast to String, or "" when the bundle is null or has no
        // value for that key.
        if (args != null && args.get("auth_code") != null) {
            return (String) args.get("auth_code");
        }

        return "";
    }

    private static String dumpBundle(Bundle args) {
        // Writes one "key=>value" line per entry, for example "auth_code=>abc" followed by a
        // newline. A null bundle gives the text "null", and an empty bundle gives "".
        if (args == null) {
            return "null";
        } else {
            StringBuilder sb = new StringBuilder();
            for (String key : args.keySet()) {
                sb.append(key).append("=>").append(args.get(key)).append("\n");
            }
            return sb.toString();
        }
    }
}
