/*
 * Phone-number entry page for the /account/InputMobilePage route. It receives invitePhone and
 * targetUri as injected extras. Confirm hides the keyboard, checks the text with
 * AccountManager.validateLoginInput and, only on success, calls UserApi.checkMobileExist with a
 * MobileSendCodeCallback tied to that number. showPhoneRegisteredDialog posts a
 * ShowRegisterDialogTask through ThreadUtils.runOnMainThread.
 */
package com.weltemex.zqks.account.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.account.R;
import com.weltemex.zqks.base.thread.ThreadUtils;
import com.weltemex.zqks.base.utils.KeyboardUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.business.utils.StatusBarUtils;

/**
 * 输入手机号码页面
 */
@Route(path = "/account/InputMobilePage")
public class InputMobileActivity extends BaseActivity {

  /**
   * Filled from the "invitePhone" query parameter built by InputInviteCodeActivity's confirm link.
   */
  @Autowired
  protected String invitePhone;
  
  @Autowired
  protected String targetUri;

  @BindView(R.id.bar_status_bar) View mStatusBar;
  @BindView(R.id.tv_title) TextView mTitleTextView;
  @BindView(R.id.view_title_bottom_line) View mBottomLine;
  @BindView(R.id.et_phone) EditText mPhoneEditText;
  @BindView(R.id.tv_confirm) TextView mConfirmTextView;

  UserApi accountApi;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_input_mobile;
  }

  @Override
  protected void initView() {
    StatusBarUtils.applyStatusBar(this, mStatusBar);
    mTitleTextView.setText("");
    mBottomLine.setVisibility(View.GONE);

    accountApi = new UserApi(this);
    mPhoneEditText.addTextChangedListener(new PhoneTextWatcher(this));
  }

  @OnClick({R.id.tv_confirm, R.id.img_back})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.tv_confirm) {
      KeyboardUtils.hideSoftInput(this);
      Editable editable = mPhoneEditText.getText();
      // A null Editable yields a null phoneNumber, which goes to validateLoginInput unchanged.
      String phoneNumber = (editable == null ? null : editable.toString());
      boolean result = AccountManager.validateLoginInput(this,
              "ignore", phoneNumber);
      // When validation fails, no request is sent.
      if (result) {
        sendCode(phoneNumber);
      }
    }

    if (id == R.id.img_back) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  private void sendCode(String phoneNumber) {
    // The same number goes both to the request and to the callback, so the callback works with
    // exactly the number that was checked.
    accountApi.checkMobileExist(phoneNumber, new MobileSendCodeCallback(InputMobileActivity.this, phoneNumber));
  }

  final void showPhoneRegisteredDialog() {
    // The task is posted through runOnMainThread, so the dialog is shown on the main thread.
    ThreadUtils.runOnMainThread(new ShowRegisterDialogTask(InputMobileActivity.this));
  }
}
