/*
 * Builds the newer profile page: nickname, avatar, level and invite code, an income summary card,
 * and a set of entries that open pages by ARouter path or through ResourceOpener with an AppConfig
 * key. initView creates a MinePresenter, sizes the income card from the screen width, requests
 * profile and income data and calls the presenter's checkCanDestroy. Income arrives in
 * onIncomeResult, and the stored profile is shown through updateUserInfo when a LoginEvent of type
 * 6 or 8 arrives. refreshLoginState is repeated on resume, on becoming visible and on event type
 * 3, and it does work only while the user is logged in.
 */
package com.weltemex.zqks.module.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ScreenUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.net.bean.mine.Income;
import com.weltemex.zqks.business.utils.ClipboardUtils;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.business.view.banner.Banner;
import com.weltemex.zqks.module.mine.callback.IncomeCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;
import com.weltemex.zqks.resource.AppConfig;
import com.weltemex.zqks.resource.ResourceOpener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragmentNew extends BaseFragment implements IncomeCallback {
    /**
     * Sent unchanged as the showAccountDestory extra when settings opens; nothing in this class
     * writes it, so it holds whatever was assigned from outside or null.
     */
    String accountDestroyTip;
    @BindView(R.id.view_banner)
    Banner mViewBanner;
    @BindView(R.id.btn_setting)
    LinearLayout mBtnSetting;
    @BindView(R.id.layout_share_to_friend)
    RelativeLayout mLayoutShareToFriend;
    @BindView(R.id.layout_my_income)
    RelativeLayout mLayoutMyIncome;
    @BindView(R.id.layout_order_list)
    RelativeLayout mLayoutOrderList;
    @BindView(R.id.layout_my_collection)
    RelativeLayout mLayoutMyCollection;
    @BindView(R.id.layout_fan_list)
    RelativeLayout mLayoutFanList;
    @BindView(R.id.layout_zuji)
    RelativeLayout mLayoutZuji;
    @BindView(R.id.layout_feedback)
    RelativeLayout mLayoutFeedback;
    @BindView(R.id.layout_cooperation)
    RelativeLayout mLayoutCooperation;
    @BindView(R.id.layout_about_us)
    RelativeLayout mLayoutAboutUs;
    @BindView(R.id.layout_gonggao)
    RelativeLayout mLayoutGonggao;
    @BindView(R.id.layout_kefu)
    RelativeLayout mLayoutKefu;
    @BindView(R.id.layout_question)
    RelativeLayout mLayoutQuestion;
    @BindView(R.id.img_avatar)
    RoundImageView mImgAvatar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_level_name)
    TextView mTvLevelName;
    @BindView(R.id.layout_update_level)
    LinearLayout mLayoutUpdateLevel;
    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;
    @BindView(R.id.btn_copy)
    TextView mBtnCopy;
    @BindView(R.id.tv_total_income)
    TextView mTvTotalIncome;
    @BindView(R.id.tv_day_income)
    TextView mTvDayIncome;
    @BindView(R.id.tv_month_income)
    TextView mTvMonthIncome;
    @BindView(R.id.layout_total_income)
    LinearLayout mLayoutTotalIncome;
    @BindView(R.id.layout_income)
    LinearLayout mLayoutIncome;
    @BindView(R.id.red_point_number)
    TextView mRedPointNumber;
    @BindView(R.id.red_point_number1)
    TextView mRedPointNumber1;
    @BindView(R.id.red_point_number2)
    TextView mRedPointNumber2;
    @BindView(R.id.red_point_number3)
    TextView mRedPointNumber3;
    @BindView(R.id.red_point_number5)
    TextView mRedPointNumber5;
    @BindView(R.id.red_point_number6)
    TextView mRedPointNumber6;
    @BindView(R.id.red_point_number7)
    TextView mRedPointNumber7;
    @BindView(R.id.red_point_number8)
    TextView mRedPointNumber8;
    @BindView(R.id.red_point_number9)
    TextView mRedPointNumber9;
    @BindView(R.id.red_point_number10)
    TextView mRedPointNumber10;
    @BindView(R.id.red_point_number11)
    TextView mRedPointNumber11;
    @BindView(R.id.red_point_number12)
    TextView mRedPointNumber12;

    /**
     * Created in initView; refreshLoginState dereferences it, so a call before initView would
     * throw NullPointerException.
     */
    private MinePresenter presenter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_new, null);
        ButterKnife.bind(this, view);

        afterBindView();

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
        refreshLoginState();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        presenter = new MinePresenter(getContext(), this, "");

        // The card height keeps a 355:166 width-to-height ratio after cpt_20dp is subtracted from
        // the screen width, using integer division. For example, a 1080 px screen with cpt_20dp at
        // 60 px gives width 1020 and height 1020*166/355 = 476.
        int lrSpace = (int) (getContext().getResources().getDimension(R.dimen.cpt_20dp));
        int width = ScreenUtils.getScreenWidth() - lrSpace;
        int height = width * 166 / 355;
        mLayoutIncome.getLayoutParams().height = height;

        // Runs only after the presenter is assigned, so the income request inside it has a
        // presenter to call.
        refreshLoginState();

        presenter.checkCanDestroy(new MineFragmentNewCallback(this));

    }

    private UserInfo currentUser;

    private void updateUserInfo(UserInfo userInfo) {
        currentUser = userInfo;
        // A null or empty user clears currentUser and resets the name, avatar, invite code and
        // level views.
        if (!ListUtils.isNotEmpty(userInfo)) {
            mTvNickName.setText("--");
            mImgAvatar.setImageResource(R.drawable.icon_default_avatar);
            mTvInviteCode.setText("");
            mTvLevelName.setText("");
            return;
        }

        // An empty nickname is shown as --, while the invite code and level name are set as given,
        // so null or empty values display as blank text.
        if (ListUtils.isNotEmpty(userInfo.getNickname())) {
            mTvNickName.setText(userInfo.getNickname());
        } else {
            mTvNickName.setText("--");
        }

        // With no avatar URL the previous image stays in place, unlike the reset done above for a
        // null user.
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            ImageLoader2.loadUrl(getContext(), mImgAvatar, userInfo.getAvatar(), avatarOptions);
        }

        mTvInviteCode.setText(userInfo.getInviteCode());
        mTvLevelName.setText(userInfo.getMemberName());
        // Level 0 or 1 shows the upgrade entry and any other level hides it; for example, level 2
        // hides it.
        if (userInfo.getMemberLevel() == 1 || userInfo.getMemberLevel() == 0) {
            mLayoutUpdateLevel.setVisibility(View.VISIBLE);
        } else {
            mLayoutUpdateLevel.setVisibility(View.GONE);
        }
    }

    /**
     * success and tip are not read; only whether income passes ListUtils.isNotEmpty matters. A
     * missing Income shows 0.00 in all three amounts, and otherwise the three strings are
     * displayed as given.
     */
    @Override
    public void onIncomeResult(boolean success, Income income, String tip) {
        if (ListUtils.isNotEmpty(income)) {
            mTvTotalIncome.setText(income.getTotalProfit());
            mTvDayIncome.setText(income.getTodayPay());
            mTvMonthIncome.setText(income.getThisMonthPay());
        } else {
            mTvTotalIncome.setText("0.00");
            mTvDayIncome.setText("0.00");
            mTvMonthIncome.setText("0.00");
        }
    }

    private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder()
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .build();

    @OnClick({R.id.btn_setting, R.id.layout_share_to_friend, R.id.layout_my_income,
            R.id.layout_order_list, R.id.layout_my_collection, R.id.layout_fan_list,
            R.id.layout_zuji, R.id.layout_feedback, R.id.layout_cooperation,
            R.id.layout_about_us, R.id.layout_update_level, R.id.layout_user_level, R.id.layout_total_income, R.id.btn_copy,
            R.id.layout_question, R.id.tv_total_income, R.id.layout_gonggao,R.id.layout_kefu
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setting:
                ARouter.getInstance().build("/mine/SettingPage")
                        .withString("showAccountDestory", accountDestroyTip)
                        .navigation();
                break;
            case R.id.layout_share_to_friend:
                ResourceOpener.open(new NavShareToFriend(this), getContext(), AppConfig.SHARE_TO_FRIEND);
                break;
            case R.id.layout_my_income:
            case R.id.layout_total_income:
            case R.id.tv_total_income:
                ARouter.getInstance().build("/mine/IncomePage").navigation();
                break;
            case R.id.layout_order_list:
                ARouter.getInstance().build("/mine/OrderPage").navigation();
                break;
            case R.id.layout_my_collection:
                ResourceOpener.open(new NavMyCollection(this), getContext(), AppConfig.MY_COLLECTION);
                break;
            case R.id.layout_fan_list:
                ResourceOpener.open(new NavCuotiCategory(this), getContext(), AppConfig.FAN_LIST);
                break;
            case R.id.layout_zuji:
                ResourceOpener.open(new NavZuji(this), getContext(), AppConfig.FOOTPRINT);
                break;
            case R.id.layout_feedback:
                ResourceOpener.open(new NavFeedBack(this), getContext(), AppConfig.FEEDBACK);
                break;
            case R.id.layout_cooperation:
                ResourceOpener.open(new NavCooperation(this), getContext(), AppConfig.COOPERATION);
                break;
            case R.id.layout_about_us:
                ResourceOpener.open(new NavAboutUs(this), getContext(), AppConfig.ABOUT_US);
                break;
            case R.id.layout_update_level:
            case R.id.layout_user_level:
                ResourceOpener.open(new NavVipCenter(this), getContext(), AppConfig.VIP_CENTER);
                break;
            case R.id.btn_copy:
                // Copies whatever the invite-code view shows, which is empty text after
                // updateUserInfo(null).
                ClipboardUtils.copyToClipboard(getContext(), null, mTvInviteCode.getText());
                break;
            case R.id.layout_question:
                ResourceOpener.open(new NavQuestion(this), getContext(), AppConfig.QUESTION);
                break;
            case R.id.layout_gonggao:
                ResourceOpener.open(new NavMsgList(this), getContext(), AppConfig.NOTICE);
                break;
            case R.id.layout_kefu:
                ResourceOpener.open(new NavKefu(this), getContext(), AppConfig.CUSTOMER_SERVICE);
                break;
        }
    }

    /**
     * When logged out nothing is requested, so the profile and income views keep their current
     * values.
     */
    private void refreshLoginState() {
        if (AccountManager.getInstance().getAccountService().isLoggedIn(getActivity())) {
            AccountManager.getInstance().getAccountService().refreshUserInfo(getActivity());
            // Income is requested alongside the profile refresh; the presenter was given this
            // fragment as its callback in initView.
            presenter.loadIncome();
        }
    }


    @Override
    public void onVisible() {
        super.onVisible();

        refreshLoginState();
    }


    private void navigateToLogin() {
        ARouter.getInstance().build("/account/LoginPage")
                .navigation();
    }


    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onReselected() {
        super.onReselected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        // Skips events after destruction so that no bound view is written once the fragment is
        // gone.
        if (destroyed) {
            return;
        }
        // Types 2 and 4 call updateUserInfo(null), which resets the profile views, and 3
        // refreshes. 6 falls through to 8 and shows the stored user.
        switch (event.getType()) {
            case 2: {
                updateUserInfo(null);
                break;
            }
            case 4: {
                updateUserInfo(null);
                break;
            }
            case 3: {
                refreshLoginState();
                break;
            }
            case 6: {
            }
            case 8: {
                // Reads the stored user from the account-package AccountManager, a different class
                // from the imported business.manager one.
                updateUserInfo(com.weltemex.zqks.account.AccountManager.getInstance(getActivity())
                        .getUserInfo());
                break;
            }
        }
    }

}
