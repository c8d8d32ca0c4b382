/*
 * Screen where a phone number is confirmed with a six-digit SMS code, either to log in or to
 * register. Intent extras set the number, the mode, an optional invite value and an optional
 * target URI. initView labels the screen for the mode and asks for a code at once. The confirm
 * button checks the code and calls UserApi login or register. Each request gets a callback object
 * built with this activity. showCodeDigits, handleTargetUri and loginWithCode are package-visible,
 * so the key listener, the text watcher and those callbacks can reach them.
 */
package com.weltemex.zqks.account.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.account.R;
import com.weltemex.zqks.account.VerifyCodeTextView;
import com.weltemex.zqks.base.utils.KeyboardUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.business.utils.DebugLog;
import com.weltemex.zqks.business.utils.Navigator;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.resource.AppConfig;

import java.net.URLEncoder;
import java.util.HashMap;

@Route(path = "/account/InputVerifyCodePage")
public class InputVerifyCodeActivity extends BaseActivity {

    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_phone_num)
    TextView mTvPhoneNum;
    @BindView(R.id.view_title_bottom_line)
    View mBottomLine;
    @BindView(R.id.edt)
    EditText edt;
    @BindView(R.id.edt_1)
    TextView edt1;
    @BindView(R.id.edt_2)
    TextView edt2;
    @BindView(R.id.edt_3)
    TextView edt3;
    @BindView(R.id.edt_4)
    TextView edt4;
    @BindView(R.id.edt_5)
    TextView edt5;
    @BindView(R.id.edt_6)
    TextView edt6;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_super_code_tips)
    TextView mTvSuperCodeTips;
    @BindView(R.id.btn_verifycode)
    VerifyCodeTextView mVerifyCodeButton;

    UserApi accountApi;

    // optional uri to navigate to before finishing
    @Autowired protected String targetUri;
    /**
     * Shown in the header and sent with every request. A missing extra leaves it null, and the
     * header then reads "null".
     */
    @Autowired protected String phoneNumber;
    @Autowired protected boolean isRegister;
    /**
     * Sent only when registering, as the "code" request parameter.
     */
    @Autowired protected String invitePhone;

    /**
     * loading dialog
     */
    protected AlertDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void initView() {
        StatusBarUtils.applyStatusBar(this, mStatusBar);
        mTitleTextView.setText("");
        if (isRegister) {
            mTvPhoneNum.setText("注册账号 " +phoneNumber);
            mTvConfirm.setText("注册");
        } else {
            mTvPhoneNum.setText("登录账号 " + phoneNumber);
            mTvConfirm.setText("登录");
        }

        // The hint is hidden exactly when superCodeEnabled is set. That is also the only case in
        // which requestVerifyCode sends anything.
        if (AppConfig.superCodeEnabled) {
            mTvSuperCodeTips.setVisibility(View.GONE);
        } else {
            mTvSuperCodeTips.setVisibility(View.VISIBLE);
        }
        mBottomLine.setVisibility(View.GONE);
        accountApi = new UserApi(this);
        edt.setOnKeyListener(new VerifyCodeKeyListener(this));
        edt.addTextChangedListener(new CodeTextWatcher(this));
        // Requests a code as soon as the screen opens, so the user does not have to tap the resend
        // button first.
        requestVerifyCode();
    }

    /**
     * Creates one non-cancelable dialog on first use and reuses it afterwards. The isLoading check
     * stops a dialog that is already showing from being shown twice.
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
     * Splits the code across the six digit boxes. Slots past the input length stay null, so "123"
     * fills the first three boxes and clears the rest. Input longer than six characters overruns
     * the array.
     */
    void showCodeDigits(String codes) {
        char[] chars = codes.toCharArray();
        String[] codeDigits = new String[6];
        for(int i = 0; i < chars.length; i++) {
            codeDigits[i] = String.valueOf(chars[i]);
        }
        edt1.setText(codeDigits[0]);
        edt2.setText(codeDigits[1]);
        edt3.setText(codeDigits[2]);
        edt4.setText(codeDigits[3]);
        edt5.setText(codeDigits[4]);
        edt6.setText(codeDigits[5]);
    }

    /**
     * The branches are separate ifs, not else-ifs. Because each view id matches at most one of
     * them, only one branch runs per click.
     */
    @OnClick({R.id.tv_confirm, R.id.btn_verifycode, R.id.img_back})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.tv_confirm) {
            KeyboardUtils.hideKeyboard(this);
            String verifyCode = edt.getText().toString();
            // Needs exactly six characters. "12345" only shows a toast and sends nothing.
            if(verifyCode.length() != 6) {
                ToastUtils.show(this, "请输入6位数验证码");
                return;
            }

            // AccountManager checks the code and the phone number together. Nothing is sent unless
            // it returns true.
            if (AccountManager.validateLoginInput(this, verifyCode, phoneNumber)) {
                if (isRegister) {
                    registerWithCode(phoneNumber, verifyCode);
                } else {
                    loginWithCode(phoneNumber, verifyCode);
                }
            }
        }
        if (id == R.id.btn_verifycode) {
            KeyboardUtils.hideKeyboard(this);
            // The dialog is shown only when requestVerifyCode will really send. Otherwise the
            // non-cancelable dialog would stay up with no request pending to end it.
            if (AppConfig.superCodeEnabled) {
                showLoading();
            }
            requestVerifyCode();
        }
        if (id== R.id.img_back) {
            finish();
        }
    }

    /**
     * Does nothing unless superCodeEnabled is set. Otherwise it picks the register or login
     * endpoint from isRegister and passes a new callback on each call.
     */
    private void requestVerifyCode() {
        if (!AppConfig.superCodeEnabled) {
            return;
        }
        VerifyCodeSendCallback callback = new VerifyCodeSendCallback(this);
        if (isRegister) {
            accountApi.sendRegisterAuthCode(phoneNumber, callback);
        } else {
            accountApi.sendLoginAuthCode(phoneNumber, callback);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so its window does not outlive
        // the activity.
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Opens targetUri, if set, and then always closes this screen. Everything after the first
     * "&htmlUrl=" is URL-encoded, so "p?x=1&htmlUrl=a/b?c=d" becomes
     * "p?x=1&htmlUrl=a%2Fb%3Fc%3Dd". This stops that value's own "?" and "&" from splitting the
     * outer URI.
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
     * The phoneNumber parameter hides the field of the same name. The request carries only
     * "mobile" and "verifyCode".
     */
    final void loginWithCode(final String phoneNumber, String verifyCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("verifyCode", verifyCode);

        accountApi.login(params, new CodeLoginCallback(this));
    }

    /**
     * Same as loginWithCode, plus "code" taken from invitePhone, which may be null. The callback
     * also gets the phone number and code.
     */
    private void registerWithCode(final String phoneNumber, String verifyCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("verifyCode", verifyCode);
        params.put("code", invitePhone);

        accountApi.registerUser(params, new VerifyCodeCallback(this, phoneNumber, verifyCode));
    }
}
