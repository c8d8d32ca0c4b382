/*
 * Shows a profile header (phone, a second label and the avatar) and sends taps on its rows to
 * other pages, to login or to sharing. initData builds the presenter and fills the header from the
 * cached UserInfo held by AccountManager. After that, onResume, onVisible and login event type 3
 * ask the login helper to refresh user info, while the other handled event types reset or reload
 * the header through updateUserInfo. Share taps fill one reused ShareBean and hand it to
 * ShareManager with a listener bound to this fragment.
 */
package com.weltemex.zqks.module.mine.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.account.AccountManager;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.login.LoginManager;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.net.bean.mine.Income;
import com.weltemex.zqks.business.share.ShareBean;
import com.weltemex.zqks.business.share.ShareManager;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.PrefHelper;
import com.weltemex.zqks.module.mine.callback.IncomeCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面
 */
public class MineFragment_1 extends BaseFragment implements IncomeCallback {

  /**
   * Header avatar: the default image when logged out, otherwise the image at the locally saved
   * avatar URL.
   */
  @BindView(R.id.img_avatar)
  RoundImageView mAvatarImageView;

  /**
   * First header line: the phone number, "--" when there is none, or a login prompt when there is
   * no user.
   */
  @BindView(R.id.tv_label_1)
  TextView tvLabel1;

  /**
   * Second header line: the user's label2, or the fixed exam-pass prompt.
   */
  @BindView(R.id.tv_label_2)
  TextView tvLabel2;

  @BindView(R.id.root_view)
  View rootView;

  @BindView(R.id.banner_image)
  RoundImageView bannerImage;//banner图片

  private MinePresenter presenter;
  /**
   * Shared by every avatar URL load, so both the loading image and a failed load fall back to the
   * default avatar.
   */
  private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder()
      .placeholder(R.drawable.icon_default_avatar)
      .error(R.drawable.icon_default_avatar).build();
  /**
   * The last value given to updateUserInfo; null means the header is in its logged-out state.
   */
  private UserInfo userInfo;

  /**
   * Passed as-is to the settings page as its showAccountDestory extra; it stays null until
   * something assigns it.
   */
  String accountDestroyHint;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mine_1, null);
    // Fills the @BindView fields and wires onViewClicked; updateUserInfo writes to these fields,
    // so it must not run before this binding.
    ButterKnife.bind(this, view);

    initView();

    return view;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Each return to the foreground asks for fresh user info, but refreshLoginState does so only
    // when logged in.
    refreshLoginState();
  }

  /**
   * Delivered on the main thread because the cases below change views.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLoginEvent(LoginEvent loginEvent) {

    // Ignores null events and any event that arrives once destroyed is set, so no view is touched
    // after teardown.
    if (loginEvent == null || destroyed) {
      return;
    }

    switch (loginEvent.getType()) {
      // Type 3 only requests a refresh and leaves the header as it is for now.
      case 3:
        refreshLoginState();
        break;

      // Types 2 and 4 switch the header to its logged-out state.
      case 2:
      case 4:
        updateUserInfo(null);
        break;

      // Types 6 and 8 redraw the header from the account's current cached user.
      case 6:
      case 8:
        updateUserInfo(AccountManager.getInstance(getActivity()).getUserInfo());
        break;
    }
  }

  @Override
  public void initData() {
    presenter = new MinePresenter(getContext(), this, "");
    presenter.checkCanDestroy(new MineFragment1Callback(this));//设置回调

    // Reads the cached user so the header can show at once; refreshLoginState then requests newer
    // data when logged in.
    userInfo = AccountManager.getInstance(getActivity()).getUserInfo();

    //是否登录
    if (!LoginManager.getInstance().getLoginHelper().isLoggedIn(getActivity())) {
      updateUserInfo(null);
    }
    else {
      //已经登录

      updateUserInfo(userInfo);

      refreshLoginState();
    }
  }

  @Override
  public boolean isFullScreen() {
    return false;
  }

  /**
   * Redraws the header from the given user and stores that user in userInfo, with null giving the
   * logged-out header. For example, a user with a phone and an empty label2 shows the phone on the
   * first line and the fixed prompt on the second.
   */
  private void updateUserInfo(UserInfo cacheUserInfo) {
    userInfo = cacheUserInfo;
    if (cacheUserInfo == null) {
      tvLabel1.setText("立即登录");
      tvLabel2.setText("增加考试通过率");
      ImageLoader2.displayResource(getContext(), mAvatarImageView, R.drawable.icon_default_avatar);
    }
    else {
      // Without a phone, "--" is shown so the first line is never blank.
      if (ListUtils.isNotEmpty(cacheUserInfo.getPhone())) {
        tvLabel1.setText(cacheUserInfo.getPhone());
      }
      else {
        tvLabel1.setText("--");
      }

      if (ListUtils.isNotEmpty(cacheUserInfo.getLabel2())) {
        tvLabel2.setText(cacheUserInfo.getLabel2());
      }
      else {
        tvLabel2.setText("增加考试通过率");
      }


      // The avatar comes from the local_avatar preference, not from cacheUserInfo. When that
      // preference is empty, the avatar view keeps whatever it showed before, so the logged-out
      // default can remain.
      String avatarUrl = PrefHelper.getInstance().getString("local_avatar");
      if (!TextUtils.isEmpty(avatarUrl)) {
        ImageLoader2.displayUrl(getContext(), mAvatarImageView, avatarUrl, avatarOptions);
      }
    }
  }

  /**
   * 如果已经登录，刷新用户信息
   */
  private void refreshLoginState() {

    // A logged-out state sends no request, and the header is left unchanged.
    if (LoginManager.getInstance().getLoginHelper().isLoggedIn(getActivity())) {

      LoginManager.getInstance().getLoginHelper().refreshUserInfo(getActivity());

    }
  }

  /**
   * Hands control to the login helper, which starts the login flow for the current activity.
   */
  private void gotoLogin() {
    LoginManager.getInstance().getLoginHelper().startLogin(getActivity());
  }

  @Override
  protected boolean isCacheEnabled() {
    return true;
  }

  @Override
  public void onVisible() {
    super.onVisible();

    // Refreshes again each time the fragment becomes visible, in addition to onResume.
    refreshLoginState();

  }

  @OnClick({R.id.btn_setting, R.id.layout_user_info, R.id.layout_my_collection,
      R.id.layout_feedback, R.id.layout_cooperation, R.id.fl_share_wechat_circle,
      R.id.fl_share_wechat, R.id.fl_share_qq_friend, R.id.fl_share_qq_zone,
      R.id.layout_user_agreement,R.id.layout_zuoti_record,R.id.layout_error_record})
  public void onViewClicked(View view) {
    // Every bound clickable view shares this handler, which chooses by id. Most branches log an
    // analytics event before acting, but the two QQ share branches log none.
    switch (view.getId()) {
      case R.id.btn_setting://设置

        MobclickAgent.onEvent(getContext(), "mine_btn_setting");
        ARouter.getInstance().build("/mine/SettingPage")
            .withString("showAccountDestory", accountDestroyHint)
            .navigation();
        break;

      case R.id.layout_user_info://用户信息
        //用户未登录就登录
        if (!LoginManager.getInstance().getLoginHelper().isLoggedIn(getContext())) {
          MobclickAgent.onEvent(getContext(), "mine_btn_login");
          gotoLogin();
        }
        else {
          MobclickAgent.onEvent(getContext(), "mine_btn_user_info_entrance");
          ARouter.getInstance().build("/setting/UserInfoPage")
              .navigation();
        }
        break;

      case R.id.layout_my_collection:
        MobclickAgent.onEvent(getContext(), "mine_btn_my_collection");
        ARouter.getInstance().build("/mine/MyCollectionPage").navigation();
        break;

      case R.id.layout_feedback:

        // The event is logged before the login check, so it counts taps from logged-out users too.
        MobclickAgent.onEvent(getContext(), "mine_btn_feedback");
        //用户未登录就登录
        if (!LoginManager.getInstance().getLoginHelper().isLoggedIn(getContext())) {
          gotoLogin();
        }
        else {
          ARouter.getInstance().build("/mine/FeedBackPage").navigation();
        }
        break;

      case R.id.layout_cooperation:
        MobclickAgent.onEvent(getContext(), "mine_btn_cooperation");
        ARouter.getInstance().build("/mine/CooperationPage").navigation();
        break;

      case R.id.layout_user_agreement:
        MobclickAgent.onEvent(getContext(), "mine_btn_user_agreement");
        ARouter.getInstance().build("/mine/UserAgreementPage").navigation();
        break;

      case R.id.fl_share_wechat_circle:

        MobclickAgent.onEvent(getContext(), "mine_btn_share_wechat_circle");
        // The Moments button passes platform code 2; the other share buttons pass 1, 4 and 5.
        shareToPlatform(2);
        break;

      case R.id.fl_share_wechat:

        MobclickAgent.onEvent(getContext(), "mine_btn_share_wechat");
        shareToPlatform(1);
        break;

      case R.id.fl_share_qq_friend:

        shareToPlatform(4);

        break;

      case R.id.fl_share_qq_zone:

        shareToPlatform(5);
        break;

      case R.id.layout_zuoti_record://练题记录
        MobclickAgent.onEvent(getContext(), "mine_btn_zuoti_record");
        ARouter.getInstance().build("/paper/zuotiRecordPage").navigation();
        break;

      case R.id.layout_error_record://错题记录
        MobclickAgent.onEvent(getContext(), "mine_btn_error_record");
        ARouter.getInstance().build("/mine/CuotiCategory").navigation();
        break;
    }
  }

  /**
   * 将某一view绘制为bitmap
   */
  public Bitmap captureView(View view) {
    // Needs a view that has been laid out, because a zero width or height makes createBitmap throw
    // IllegalArgumentException.
    Bitmap bitmap =
        Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    return bitmap;
  }

  /**
   * A single ShareBean is reused for every share; each call overwrites the platform, URL, content
   * type, title and detail before sharing.
   */
  ShareBean shareBean = new ShareBean();

  private void shareToPlatform(int platformType) {
    // Only codes 1, 2, 4 and 5 set the platform; any other code keeps the type from the previous
    // share.
    switch (platformType) {
      case 1:
        shareBean.setPlatformType(1);
        break;
      case 2:
        shareBean.setPlatformType(2);
        break;
      case 4:
        shareBean.setPlatformType(4);
        break;
      case 5:
        shareBean.setPlatformType(5);
        break;
    }

    shareBean.setUrl("https://sj.qq.com/myapp/detail.htm?apkName=com.weltemex.zqks");

    shareBean.setContentType(2);
    shareBean.setTitle("每天一刷,逢考必过");
    shareBean.setDetail("我在这里刷题，一起学习吧！");
    // The share result is reported to a ShareResultListener that holds this fragment.
    ShareManager.getInstance().setShareBean(shareBean).share2(getActivity(),
        new ShareResultListener(this));
  }

  //此界面不需要用到的内容

  @Override
  public void onIncomeResult(boolean isSucc, Income income, String msg) {

  }
}
