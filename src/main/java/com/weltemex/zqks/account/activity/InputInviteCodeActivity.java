/*
 * Screen where the user types or scans an invite code and continues to the mobile-number page. The
 * entry field gets an InviteCodeTextWatcher. queryInviteCode either hides the inviter panel and
 * disables confirm, or asks UserApi about the code through an InviteCodeCallback. showUserInfo
 * fills in the inviter's nickname and avatar. Confirm builds a deep link to the InputMobilePage
 * route, carrying the typed text as invitePhone and passing on targetUri. A ZXing scan result of
 * the right length is written into the same field.
 */
package com.weltemex.zqks.account.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weltemex.zqks.account.R;
import com.weltemex.zqks.base.utils.KeyboardUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.resource.AppConfig;

/**
 * 输入邀请码
 */
@Route(path = "/account/InputInviteCodePage")
public class InputInviteCodeActivity extends BaseActivity {

  /**
   * Null when the launching Intent had no "targetUri" extra; in that case the confirm link carries
   * only invitePhone.
   */
  @Autowired
  protected String targetUri;

  @BindView(R.id.bar_status_bar) View mStatusBar;
  @BindView(R.id.tv_title) TextView mTitleTextView;
  @BindView(R.id.view_title_bottom_line) View mBottomLine;
  @BindView(R.id.et_phone) EditText mPhoneEditText;
  @BindView(R.id.tv_confirm) TextView mConfirmTextView;
  @BindView(R.id.img_avatar) RoundImageView mAvatar;
  @BindView(R.id.tv_nick_num) TextView mTvNickName;
  @BindView(R.id.btn_scan) View mBtnScan;
  @BindView(R.id.layout_invite_info) View mLayoutInviteInfo;
  @BindView(R.id.tv_super_code_tips) TextView mTvSuperCodeTips;

  /**
   * Created in initView; queryInviteCode dereferences it when a code has an acceptable length, so
   * that path needs initView to have run first.
   */
  UserApi accountApi;
  
  /**
   * Uses the default avatar both while the image loads and when loading fails.
   */
  private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder()
          .placeholder(R.drawable.icon_default_avatar)
          .error(R.drawable.icon_default_avatar)
          .build();

  /**
   * Holds the field's text as read on the last confirm; it becomes the invitePhone query value.
   */
  String phoneNumber = "";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invite_code;
  }

  @Override
  protected void initView() {
    StatusBarUtils.applyStatusBar(this, mStatusBar);
    mTitleTextView.setText("");
    mBottomLine.setVisibility(View.GONE);

    accountApi = new UserApi(this);
    mPhoneEditText.addTextChangedListener(new InviteCodeTextWatcher(this));

    // The super-code tips line shows only when AppConfig.superCodeEnabled is set; otherwise it is
    // removed from layout with GONE.
    if (AppConfig.superCodeEnabled) {
      mTvSuperCodeTips.setVisibility(View.VISIBLE);
    } else {
      mTvSuperCodeTips.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.tv_confirm, R.id.btn_scan, R.id.img_back})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.tv_confirm) {
      phoneNumber = mPhoneEditText.getText().toString();
      // An empty field makes confirm do nothing: the keyboard stays open and there is no
      // navigation.
      if (TextUtils.isEmpty(phoneNumber)) {
        return;
      }
      KeyboardUtils.hideSoftInput(this);

      StringBuilder routePath = new StringBuilder("zqks://app.example/account/InputMobilePage");
      routePath.append("?");
      // The "&" is added only together with targetUri, so without it the query is just
      // ?invitePhone=....
      if (targetUri != null) {
        routePath.append("targetUri=");
        // Uri.encode escapes "/", "?", "&" and "=", so a targetUri that contains its own query
        // stays one parameter value.
        routePath.append(Uri.encode(targetUri));
        routePath.append("&");
      }
      routePath.append("invitePhone");
      routePath.append("=");
      routePath.append(phoneNumber);
      Uri uri = Uri.parse(routePath.toString());
      ARouter.getInstance().build(uri).navigation();
    }

    if (id == R.id.btn_scan) {
      KeyboardUtils.hideSoftInput(this);
      // The scan result comes back through onActivityResult, not through this method.
      new IntentIntegrator(this).initiateScan();
    }

    if (id == R.id.img_back) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * 查询该邀请码是否有效
   */
  void queryInviteCode(String code) {
    // Codes of 6 to 11 characters inclusive reach the server. For example, "12345" hides the
    // inviter panel and disables confirm, while "123456" is queried. Null or empty input takes the
    // hide branch.
    if (TextUtils.isEmpty(code) || code.length() < 6
            || code.length() > 11) {
      mLayoutInviteInfo.setVisibility(View.GONE);
      mConfirmTextView.setEnabled(false);
    } else {
      // The callback keeps a reference to this activity so the result can update its views.
      accountApi.queryInviteCode(code, new InviteCodeCallback(InputInviteCodeActivity.this));
    }
  }

  void showUserInfo(UserInfo userInfo) {
    // Nothing changes on screen when ListUtils.isValid rejects userInfo.
    if (ListUtils.isValid(userInfo)) {
      mTvNickName.setText(userInfo.getNickname());
      // When the avatar URL is empty, mAvatar keeps whatever it already shows.
      if (!TextUtils.isEmpty(userInfo.getAvatar())) {
        ImageLoader2.display(this, mAvatar, userInfo.getAvatar(), avatarOptions);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // parseActivityResult returns null for requests that did not come from IntentIntegrator; only
    // those results go on to super.
    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    if (result != null) {
      if (result.getContents() != null) {
        String contents = result.getContents();
        if (TextUtils.isEmpty(contents)) {
          return;
        }
        // Uses the same 6–11 range as queryInviteCode; a scan outside it leaves the field
        // unchanged. setText fires the registered text watcher just as typing does.
        if (contents.length() >= 6 && contents.length() <= 11) {
          mPhoneEditText.setText(contents);
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

}
