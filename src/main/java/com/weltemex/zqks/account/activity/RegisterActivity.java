/*
 * Registration screen where the user enters a phone number and a password twice. onClick validates
 * these in order and, if all checks pass, register sends mobile and password through UserApi with
 * a RegisterCallback that holds both values. loginAfterRegister sends the same pair to the login
 * call with a RegisterLoginCallback, and handleTargetUri forwards to the launch route and closes
 * the screen. An account event of type 3 on the event bus closes it too, and the loading dialog is
 * built lazily and dismissed in onDestroy.
 */
package com.weltemex.zqks.account.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.account.R;
import com.weltemex.zqks.account.R2;
import com.weltemex.zqks.base.utils.KeyboardUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.AccountEvent;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.business.utils.DebugLog;
import com.weltemex.zqks.business.utils.Navigator;
import com.weltemex.zqks.business.utils.PasswordValidator;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.utils.PackageUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path, so other screens can open it through ARouter.
 */
@Route(path = "/account/RegisterPage")
public class RegisterActivity extends BaseActivity {

    boolean enabled = true;
    @BindView(R2.id.et_phone)
    EditText mPhoneEditText;
    @BindView(R2.id.edit_password_1)
    EditText mPasswordEditText;
    @BindView(R2.id.edit_password_2)
    EditText mConfirmPasswordEditText;

    @BindView(R2.id.tv_label_1)
    TextView mLabel1;

    UserApi apiClient;

    @BindView(R2.id.bar_status_bar)
    View mStatusBar;

    @BindView(R2.id.view_title_bottom_line)
    View mBottomLine;

    @BindView(R2.id.tv_title)
    TextView mTitleTextView;

    /**
     * Set by the ARouter injector from the "targetUri" intent extra; null when no extra was
     * passed.
     */
    @Autowired
    protected String targetUri;

    protected AlertDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setupStatusBar(this, mStatusBar);
        mTitleTextView.setText("");
        mBottomLine.setVisibility(View.GONE);

        PackageUtils.getAppLabel(this, getPackageName());
        mLabel1.setText("《用户协议及隐私策略》");

        // Must be set before any click reaches register or loginAfterRegister, which both use it.
        apiClient = new UserApi(this);
        mPhoneEditText.addTextChangedListener(new RegisterTextWatcher(this));
    }

    @OnClick({R2.id.img_back, R2.id.btn_user_agreement, R2.id.btn_register})
    public void onClick(View v) {
        // Separate ifs rather than else-ifs; each id is distinct, so only one branch acts per
        // click.
        int i = v.getId();
        if (i == R.id.btn_register) {
            KeyboardUtils.hideKeyboard(this);
            // A null Editable yields a null phone, which validateLoginInput receives unchanged.
            String phone = mPhoneEditText.getText() != null ? mPhoneEditText.getText().toString() : null;
            if (AccountManager.validateLoginInput(this, "ignore", phone)) {
                // Both passwords are trimmed before checking, so " abc123 " and "abc123" compare
                // equal and only the trimmed value is sent.
                String password_1 = mPasswordEditText.getText().toString().trim();
                // Checks run in order: password format, non-empty confirmation, then equality; the
                // first failure shows a toast and returns without any request.
                boolean flag = PasswordValidator.isValidPassword(password_1);
                if (!flag) {
                    ToastUtils.show(this, "输入密码，6-16位 （大小写，数字），非空格，非特殊字符");
                    return;

                }
                String password_2 = mConfirmPasswordEditText.getText().toString().trim();
                // Checked on its own so an empty confirmation gets its own message rather than the
                // mismatch toast.
                if (TextUtils.isEmpty(password_2)) {
                    ToastUtils.show(this, "请输入确认密码");
                    return;
                }
                if (!password_2.equals(password_1)) {
                    ToastUtils.show(this, "密码不一致");
                    return;
                }
                // Reached only after the phone and both password checks pass.
                register(phone, password_1);

            }
        }
        if (i == R.id.img_back) {
            finish();
        }
        if (i == R.id.btn_user_agreement) {
            ARouter.getInstance().build("/mine/UserAgreementPage")
                    .navigation();
        }
    }

    private void register(String phone, String password) {
        // The login call in loginAfterRegister builds a map with the same two keys.
        Map<String, String> registerMap = new HashMap<>();
        registerMap.put("mobile", phone);
        registerMap.put("password", password);

        // The callback receives the phone and password as well as the activity, so the result
        // handler has the credentials just submitted.
        apiClient.registerUser(registerMap,
                new RegisterCallback(RegisterActivity.this, phone, password));
    }

    /**
     * Sends the given credentials to the login call; RegisterLoginCallback, which holds this
     * activity, handles the outcome.
     */
    final void loginAfterRegister(final String phone, final String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", password);

        apiClient.login(map, new RegisterLoginCallback(RegisterActivity.this));
    }

    /**
     * 处理路由参数
     */
    final void handleTargetUri() {
        // Only the first "&htmlUrl=" splits the string. For "a?b=1&htmlUrl=c&d=2", scanUrl is
        // "a?b=1&htmlUrl=", htmlUrl is "c&d=2", and the route becomes "a?b=1&htmlUrl=c%26d%3D2".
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
        // Runs even when targetUri is null, so the screen always closes here.
        finish();
    }

    /**
     * Builds the non-cancelable dialog once and reuses it; it is only shown when not already
     * visible, so repeated calls never stack.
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
        // False until showLoading first creates the dialog.
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void dismissLoading() {
        if (isLoadingShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAccountEvent(AccountEvent accountEvent) {

        // Ignores events once the inherited destroyed flag is set, so finish is not repeated on a
        // torn-down screen.
        if (accountEvent == null || destroyed) {
            return;
        }
        // Only type 3 closes this screen; all other types are ignored.
        if (accountEvent.getType() == 3) {
            finish();
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Opts this screen into event bus delivery, which handleAccountEvent needs in order to
        // receive events.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so the dialog does not outlive its window.
        dismissLoading();
        super.onDestroy();
    }
}
