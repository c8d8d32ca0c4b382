/*
 * Entry login screen offering WeChat sign-in, a route to the phone login page and the user
 * agreement. Clicks reach onClick, which branches on view id; the WeChat branch starts UMeng OAuth
 * with a WeixinAuthListener, and its result is handed back to UMeng through onActivityResult.
 * handleTargetUri forwards to the route carried in the launch extra and closes the screen, and an
 * account event of type 3 on the event bus closes it too. The loading dialog is built lazily and
 * dismissed in onDestroy.
 */
package com.weltemex.zqks.account.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltemex.zqks.account.R;
import com.weltemex.zqks.account.R2;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.AccountEvent;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.business.utils.DebugLog;
import com.weltemex.zqks.business.utils.Navigator;
import com.weltemex.zqks.business.utils.PackageUtils;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.base.utils.ToastUtils;

import java.net.URLEncoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginMainActivity extends BaseActivity {

    /**
     * Created in initView; null until that runs.
     */
    UserApi apiClient;

    @BindView(R2.id.bar_status_bar)
    View mStatusBar;

    @BindView(R2.id.view_title_bottom_line)
    View mBottomLine;

    @BindView(R2.id.tv_title)
    TextView mTitleTextView;

    @BindView(R2.id.tv_app_name)
    TextView mTvAppName;

    @BindView(R2.id.tv_label_1)
    TextView mLabel1;

    @BindView(R2.id.tv_label_2)
    TextView mLabel2;

    /**
     * Set by the ARouter injector from the "targetUri" intent extra; null when the screen was
     * opened without one.
     */
    @Autowired
    protected String targetUri;

    protected AlertDialog loadingDialog;

    private boolean enabled = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_wechat;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setupStatusBar(this, mStatusBar);
        mTitleTextView.setText("");
        mBottomLine.setVisibility(View.GONE);

        apiClient = new UserApi(this);

        // The label is looked up for this app's own package name and shown on screen.
        String appName = PackageUtils.getAppLabel(this, getPackageName());
        mTvAppName.setText(appName);

        mLabel1.setText("《用户协议》");
        mLabel2.setText("《隐私策略》");
    }

    @OnClick({R2.id.img_back, R2.id.btn_wechat_login, R2.id.btn_user_agreement, R2.id.btn_mobile_login})
    public void onClick(View v) {
        // The checks are separate ifs rather than else-ifs; since each id is distinct, only one
        // branch acts per click.
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        }
        if (id == R.id.btn_user_agreement) {
            ARouter.getInstance().build("/mine/UserAgreementPage")
                    .navigation();
        }
        if (id == R.id.btn_mobile_login) {
            ARouter.getInstance().build("/account/LoginPage")
                    .navigation();
        }
        if (id == R.id.btn_wechat_login) {

            // OAuth starts only when WeChat is installed; otherwise a toast asks the user to
            // install it and nothing else happens.
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, new WeixinAuthListener(this));
            } else {
                ToastUtils.show(this, "请先安装微信客户端");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The OAuth result comes back through onActivityResult, so it must be handed on here for
        // the WeixinAuthListener callback to run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理路由参数
     */
    final void handleTargetUri() {
        // Only the first "&htmlUrl=" splits the string. For "app/scan?id=7&htmlUrl=page?y=1&z=2",
        // scanUrl is "app/scan?id=7&htmlUrl=", htmlUrl is "page?y=1&z=2", and the route navigated
        // to is "app/scan?id=7&htmlUrl=page%3Fy%3D1%26z%3D2".
        DebugLog.logLogin("targetUri" + targetUri);
        // 对"&htmlUrl="之后的部分编码，避免其中的"&"被当做参数处理
        if (targetUri != null) {
            if (targetUri.contains("&htmlUrl=")) {
                String htmlUrl = targetUri.substring(targetUri.indexOf("&htmlUrl=") + "&htmlUrl=".length());
                String scanUrl = targetUri.substring(0, targetUri.indexOf("&htmlUrl=") + "&htmlUrl=".length());
                Navigator.navigate(scanUrl + URLEncoder.encode(htmlUrl), this);
            } else {
                Navigator.navigate(targetUri, this);
            }
        }
        // Runs whether or not a target was given, so a null targetUri simply closes the screen.
        finish();
    }

    /**
     * Builds the non-cancelable dialog once and reuses it; show is skipped while it is visible, so
     * repeated calls never stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.operation_loading_tips));
            loadingDialog.setCancelable(false);
        }
        if (!isLoadingShowing()) {
            loadingDialog.show();
        }
    }

    protected boolean isLoadingShowing() {
        // False before the first showLoading, since the dialog is created lazily.
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void dismissLoading() {
        if (isLoadingShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAccountEvent(AccountEvent accountEvent) {

        // Events arriving after the inherited destroyed flag is set are ignored, so finish is not
        // called again on a torn-down screen.
        if (accountEvent == null || destroyed) {
            return;
        }
        // Only type 3 closes this screen; every other account event type is ignored here.
        if (accountEvent.getType() == 3) {
            finish();
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Opts this screen into event bus delivery, on which handleAccountEvent depends.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so the dialog is not left attached to a window being torn down.
        dismissLoading();
        super.onDestroy();
    }
}
