/*
 * Shows the user's profile header (name, phone and avatar) on a scrollable page and routes taps to
 * the profile, collection, recent study, liked items, about or login pages. A profile refresh is
 * requested through the account service in initView, onResume and onVisible. The stored user is
 * shown when a LoginEvent of type 6 or 8 arrives, and types 2 and 4 reset the header to its
 * signed-out text. updateUserInfo is the only method that writes the header views.
 */
package com.weltemex.zqks.module.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.constant.RouteUrls;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.net.bean.mine.Income;
import com.weltemex.zqks.business.utils.Navigator;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.module.mine.callback.IncomeCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements IncomeCallback {
    @BindView(R.id.img_back)
    View mBack;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.view_title_bottom_line)
    View mTitleBottomLine;
    @BindView(R.id.img_avatar)
    ImageView mAvatarImageView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.layout_scroll)
    NestedScrollView mScrollLayout;

    /**
     * Both the placeholder and the error image are the default avatar, so an avatar that is still
     * loading or that fails to load shows the default picture.
     */
    private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder()
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .build();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, null);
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
    public void initView() {
        // Stretches the mStatusBar view to the status bar height before the title bar is
        // configured.
        StatusBarUtils.adjustStatusBarHeight(getContext(), mStatusBar);
        mTitleTextView.setText("我的");
        mBack.setVisibility(View.GONE);
        mTitleBottomLine.setVisibility(View.GONE);

        // When logged out, the placeholder header is shown at once. When logged in, only a refresh
        // is requested, and the header is not written until updateUserInfo runs.
        if (!AccountManager.getInstance().getAccountService().isLoggedIn(getActivity())) {
            updateUserInfo(null);
        } else {
            refreshLoginState();
        }

    }


    private UserInfo currentUser;

    /**
     * Null means signed out: both text views show the login prompt and the avatar is reset to the
     * default drawable.
     */
    private void updateUserInfo(UserInfo userInfo) {
        currentUser = userInfo;
        if (userInfo == null) {
            mTvName.setText("(请登录)");
            mTvPhone.setText("(请登录)");
            ImageLoader2.loadResource(getContext(), mAvatarImageView, R.drawable.icon_default_avatar);
        } else {
            // A nickname or phone that fails ListUtils.isNotEmpty is shown as -- rather than left
            // blank.
            if (ListUtils.isNotEmpty(userInfo.getNickname())) {
                mTvName.setText(userInfo.getNickname());
            } else {
                mTvName.setText("--");
            }

            if (ListUtils.isNotEmpty(userInfo.getPhone())) {
                mTvPhone.setText(userInfo.getPhone());
            } else {
                mTvPhone.setText("--");
            }

            // With no avatar URL the image view is left untouched and keeps whatever it showed
            // before.
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoader2.loadUrl(getContext(), mAvatarImageView, userInfo.getAvatar(), avatarOptions);
            }
        }
    }

    /**
     * Required by IncomeCallback, but nothing in this class requests income, so the result is
     * ignored.
     */
    @Override
    public void onIncomeResult(boolean success, Income income, String tip) {

    }


    /**
     * Asks the account service to refresh only when logged in; the header itself changes only in
     * updateUserInfo.
     */
    private void refreshLoginState() {
        if (AccountManager.getInstance().getAccountService().isLoggedIn(getActivity())) {
            AccountManager.getInstance().getAccountService().refreshUserInfo(getActivity());
        }
    }


    private void navigateToLogin() {
        ARouter.getInstance().build("/account/LoginPage")
                .navigation();
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick({R.id.rl_info_layout, R.id.layout_my_collection, R.id.img_avatar,
            R.id.layout_recent_study, R.id.layout_like, R.id.layout_about
    })
    public void onViewClicked(View view) {
        // Profile and avatar taps open the user info page when logged in and the login page
        // otherwise; the remaining items navigate whatever the login state.
        switch (view.getId()) {
            case R.id.rl_info_layout:
            case R.id.img_avatar:
                if (AccountManager.getInstance().getAccountService().isLoggedIn(getActivity())) {
                    Navigator.navigate(RouteUrls.buildUserInfoUrl(), getContext());
                } else {
                    navigateToLogin();
                }
                break;
            case R.id.layout_my_collection:
                Navigator.navigate(RouteUrls.buildCollectionUrl(), getContext());
                break;
            case R.id.layout_recent_study:
                Navigator.navigate(RouteUrls.buildRecentStudyUrl(), getContext());
                break;
            case R.id.layout_like:
                Navigator.navigate(RouteUrls.buildLikePageUrl(), getContext());
                break;
            case R.id.layout_about:
                ARouter.getInstance().build("/mine/AboutPage").navigation();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        // destroyed is inherited; events arriving after destruction are dropped before any view is
        // touched.
        if (destroyed) {
            return;
        }
        // Types 2 and 4 clear the display and 3 requests a refresh. 6 falls through to 8, and both
        // show the stored user from account.AccountManager. Other types are ignored.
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
                // Fully qualified because this AccountManager, from the account package, is a
                // different class from the imported business.manager.AccountManager used elsewhere
                // here.
                updateUserInfo(com.weltemex.zqks.account.AccountManager.getInstance(getActivity())
                        .getUserInfo());
                break;
            }
        }
    }


    @Override
    public void onVisible() {
        super.onVisible();

        refreshLoginState();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onReselected() {
        super.onReselected();

        // Reselecting the tab scrolls the page back to the top.
        mScrollLayout.scrollTo(0, 0);
    }

}
