/*
 * Phone-and-password login screen. The login button checks the phone through AccountManager and
 * the trimmed password through PasswordValidator. It then posts both through UserApi.login with a
 * LoginCallback built around this activity. Other controls open the register and user-agreement
 * routes or close the screen. The activity also subscribes to LoginEvent and finishes itself when
 * an event of type 3 arrives. handleTargetUri is package-visible so that objects holding this
 * activity can navigate onward and close it.
 */
package com.weltemex.zqks.account.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.Editable;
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
import com.weltemex.zqks.base.utils.KeyboardUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.business.utils.DebugLog;
import com.weltemex.zqks.business.utils.Navigator;
import com.weltemex.zqks.business.utils.PackageUtils;
import com.weltemex.zqks.business.utils.PasswordValidator;
import com.weltemex.zqks.business.utils.StatusBarUtils;

import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/LoginPage")
public class LoginActivity extends BaseActivity {

    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.view_title_bottom_line)
    View mBottomLine;
    @BindView(R.id.et_phone)
    EditText mPhoneEditText;
    @BindView(R.id.edit_password_1)
    EditText mPasswordEditText;
    @BindView(R.id.tv_right)
    TextView mRightTextView;
    @BindView(R.id.tv_label_1)
    TextView mLabel1;
    @BindView(R.id.tv_label_2)
    TextView mLabel2;

    UserApi accountApi;

    // optional uri to navigate to before finishing
    @Autowired
    protected String targetUri;

    /**
     * loading dialog
     */
    protected AlertDialog progressDialog;

    boolean active = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_2;
    }

    @Override
    protected void initView() {
        StatusBarUtils.applyStatusBar(this, mStatusBar);
        mTitleTextView.setText("");
        mRightTextView.setText("注册");
        mBottomLine.setVisibility(View.GONE);
        accountApi = new UserApi(this);
        PackageUtils.getAppLabel(this, getPackageName());
        mLabel1.setText("《用户协议》");
        mLabel2.setText("《隐私策略》");

        // The watcher is handed this activity so it can react to changes in the phone field.
        mPhoneEditText.addTextChangedListener(new LoginTextWatcher(this));
    }

    @OnClick({R.id.btn_login, R.id.img_back, R.id.tv_right, R.id.btn_user_agreement})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.btn_login) {
            KeyboardUtils.hideKeyboard(this);

            Editable phoneEdit = mPhoneEditText.getText();
            // A null Editable is passed on as a null phone, leaving the null case to
            // validateLoginInput.
            String phone = phoneEdit != null ? phoneEdit.toString() : null;
            // The password is read only after the phone check passes. A rejected phone therefore
            // never reaches password validation.
            if (AccountManager.validateLoginInput(this, "ignore", phone)) {
                // Trimming drops leading and trailing spaces before both validation and sending.
                String password = mPasswordEditText.getText().toString().trim();
                if (!PasswordValidator.isValidPassword(password)) {
                    ToastUtils.show(this,"请输入密码，6-16位 （大小写，数字），非空格，非特殊字符");
                    return;
                }
                loginWithPassword(phone, password);
            }

        }
        if (id == R.id.img_back) {
            finish();
        }
        if (id == R.id.tv_right) {
            // Opens the register route while this screen stays on the back stack.
            ARouter.getInstance().build("/account/RegisterPage").navigation();
        }
        if (id == R.id.btn_user_agreement) {
            ARouter.getInstance().build("/mine/UserAgreementPage").navigation();
        }
    }

    /**
     * Sends only "mobile" and "password"; LoginCallback gets this activity for the result.
     */
    private void loginWithPassword(String phoneNumber, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("password", password);

        accountApi.login(params, new LoginCallback(this));
    }

    /**
     * Same handling as on the verify-code screen. The part after the first "&htmlUrl=" is
     * URL-encoded before navigating, and the screen is finished whether or not targetUri is set.
     */
    final void handleTargetUri() {
        DebugLog.logLogin("targetUri" + targetUri);
        if (targetUri != null) {
            if (targetUri.contains("&htmlUrl=")) {
                String htmlUrl = targetUri.substring(targetUri.indexOf("&htmlUrl=") + "&htmlUrl=".length());
                String targetUri2 = targetUri.substring(0, targetUri.indexOf("&htmlUrl=") + "&htmlUrl=".length())
                        + URLEncoder.encode(htmlUrl);
                Navigator.navigate(targetUri2, this);
            } else {
                Navigator.navigate(targetUri, this);
            }
        }
        finish();
    }

    /**
     * Builds one non-cancelable dialog lazily and shows it only if it is not already showing.
     */
    private void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.operation_loading_tips));
            progressDialog.setCancelable(false);
        }

        if (!isLoading()) {
            progressDialog.show();
        }
    }

    protected boolean isLoading() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void dismissLoading() {
        if (isLoading()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread. Null events and events arriving after the activity is destroyed are
     * ignored; type 3 closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAccountEvent(LoginEvent accountEvent) {
        if (accountEvent != null && !destroyed) {
            int eventType = accountEvent.getEventType();
            if (eventType == 3) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the superclass teardown so its window does not outlive
        // the activity.
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Event-bus delivery is switched on for this screen, since handleAccountEvent is its
     * LoginEvent subscriber.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

}
