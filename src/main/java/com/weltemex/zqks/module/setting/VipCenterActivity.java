/*
 * Shows the member center screen: the user's name, avatar and level, a three-column grid of member
 * rights, and four progress rows toward level targets. initView sets up the title and grid, reads
 * the stored user info, and asks MinePresenter for member center data. onResult, the
 * ResultCallback method this activity implements, stores the data and calls showMemberCenter,
 * which fills every view from memberCenter and userInfo. RightAdapter draws each right with up to
 * two name lines, a lock state and a divider that depends on its column. Back, home and both
 * invite buttons are handled in onClick.
 */
package com.weltemex.zqks.module.setting;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.constant.WebUrls;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.net.bean.mine.MemberCenter;
import com.weltemex.zqks.business.utils.Navigator;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;
import com.weltemex.zqks.resource.AppConfig;
import com.weltemex.zqks.resource.ResourceOpener;

import java.util.List;

@Route(path = "/mine/VipCenterPage")
public class VipCenterActivity extends BaseActivity implements ResultCallback<MemberCenter> {
    @BindView(R.id.tv_way_1_invite_num)
    TextView tvWay1InviteNum;
    @BindView(R.id.tv_way_1_invite_process)
    TextView tvWay1InviteProcess;
    @BindView(R.id.btn_invite_1)
    TextView btnInvite1;
    @BindView(R.id.tv_way_2_invite_num)
    TextView tvWay2InviteNum;
    @BindView(R.id.tv_way_2_invite_process)
    TextView tvWay2InviteProcess;
    @BindView(R.id.btn_invite_2)
    TextView btnInvite2;
    @BindView(R.id.btn_goto_home)
    TextView btnGotoHome;
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.img_avatar)
    RoundImageView imgAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_way_2_indirect_invite_num)
    TextView tvWay2IndirectInviteNum;
    @BindView(R.id.seek_bar_1)
    AppCompatSeekBar seekBar1;
    @BindView(R.id.seek_bar_2)
    AppCompatSeekBar seekBar2;
    @BindView(R.id.seek_bar_3)
    AppCompatSeekBar seekBar3;
    @BindView(R.id.seek_bar_4)
    AppCompatSeekBar seekBar4;
    @BindView(R.id.tv_way_1_commission_day_num)
    TextView tvWay1CommissionDayNum;
    @BindView(R.id.tv_way_1_commission_process)
    TextView tvWay1CommissionProcess;
    @BindView(R.id.tv_way_2_indirect_invite_process)
    TextView tvWay2IndirectInviteProcess;
    private MinePresenter presenter;
    UserInfo userInfo;
    /**
     * Replaced on every onResult call; showMemberCenter takes all of the grid and progress data
     * from this field alone.
     */
    MemberCenter memberCenter;
    private RightAdapter rightAdapter;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;

    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("会员中心");
        // Read once here. showMemberCenter shows this snapshot even if the account changes later.
        userInfo = AccountManager.getInstance().getAccountService().getUserInfo(this);
        // Three columns per row; RightAdapter's divider rule in convert depends on this same span
        // of 3.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rightAdapter = new RightAdapter(R.layout.view_item_right);
        rvRight.setLayoutManager(manager);
        // setHasFixedSize tells RecyclerView that changes to the adapter's data do not resize the
        // list view itself, and turning nested scrolling off keeps it out of a parent's nested
        // scroll.
        rvRight.setHasFixedSize(true);
        rvRight.setNestedScrollingEnabled(false);
        rvRight.setAdapter(rightAdapter);
        presenter = new MinePresenter(this, this, "");
        // Sent once. The screen stays unfilled until onResult runs showMemberCenter.
        presenter.loadMemberCenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @OnClick({R.id.img_back, R.id.btn_goto_home, R.id.btn_invite_1, R.id.btn_invite_2})
    public void onClick(View view) {
        // The ids are distinct, so at most one of the separate if blocks below runs for any click.
        int i = view.getId();
        if (i == R.id.img_back) {
            finish();
        }
        if (i == R.id.btn_goto_home) {
            // Opens the main tab screen with tab argument "1" through Navigator; unlike the back
            // branch, this branch does not call finish.
            Navigator.navigate(WebUrls.buildMainTabUrl("1", null), this);
        }
        if (i == R.id.btn_invite_1 || i == R.id.btn_invite_2) {
            // Both invite buttons run the same action: they open the invite resource from
            // AppConfig, with a ShareNavigationCallback built for this activity.
            ResourceOpener.open(new ShareNavigationCallback(this), this, AppConfig.INVITE_RESOURCE);
        }
    }

    private void showMemberCenter() {
        // Nothing below runs unless ListUtils.isNotEmpty accepts memberCenter, so until then the
        // views keep what the layout shows.
        if (ListUtils.isNotEmpty(memberCenter)) {
            // With no rights the grid is set to GONE, which frees its space; otherwise setNewData
            // replaces the adapter's whole list instead of adding to it.
            if (ListUtils.isNotEmpty(memberCenter.getRight())){
                rvRight.setVisibility(View.VISIBLE);
                rightAdapter.setNewData(memberCenter.getRight());
            } else {
                rvRight.setVisibility(View.GONE);
            }
            tvNickName.setText(userInfo.getNickname());
            // The avatar is loaded only for a non-empty URL, so an empty value leaves the image
            // the layout already shows.
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoader2.loadImage(this, imgAvatar, userInfo.getAvatar(), null);
            }
            tvLevelName.setText(userInfo.getMemberName());
            // the maximum is set before the progress so the progress is not clamped to the old maximum
            tvWay1InviteNum.setText("邀请" + memberCenter.getDirectStandard1() + "个直属用户下载注册");
            tvWay1InviteProcess.setText(memberCenter.getDirect() + "/" + memberCenter.getDirectStandard1() + "(人)");
            // Example: getDirectStandard1() 5 and getDirect() 2 give the text 2/5(人) and a bar two
            // fifths full; a count above the target shows as a full bar, because the progress is
            // clamped to the maximum.
            seekBar1.setMax(memberCenter.getDirectStandard1());
            seekBar1.setProgress(memberCenter.getDirect());

            tvWay1CommissionDayNum.setText("连续90天累计结算佣金" + memberCenter.getCommissionStandard() + "元");
            tvWay1CommissionProcess.setText(memberCenter.getCommission() + "/" + memberCenter.getCommissionStandard() + "(元)");
            // Both values are multiplied by 100, which leaves the filled fraction unchanged:
            // commission 30 with standard 120 gives max 12000 and progress 3000, a quarter full.
            seekBar2.setMax(memberCenter.getCommissionStandard() * 100);
            seekBar2.setProgress(memberCenter.getCommission() * 100);

            tvWay2InviteNum.setText("邀请" + memberCenter.getDirectStandard2() + "个直属用户以上");
            // The direct count is the same one used for seekBar1 but is measured against the
            // second standard, so one getDirect() value fills seekBar1 and seekBar3 to different
            // fractions.
            tvWay2InviteProcess.setText(memberCenter.getDirect() + "/" + memberCenter.getDirectStandard2() + "(人)");
            seekBar3.setMax(memberCenter.getDirectStandard2());
            seekBar3.setProgress(memberCenter.getDirect());

            tvWay2IndirectInviteNum.setText("间接邀请" + memberCenter.getIndirectStandard() + "个用户以上");
            tvWay2IndirectInviteProcess.setText(memberCenter.getIndirect() + "/" + memberCenter.getIndirectStandard() + "(人)");
            // Indirect invites follow the same order as the other rows: both texts, then the
            // maximum, then the progress.
            seekBar4.setMax(memberCenter.getIndirectStandard());
            seekBar4.setProgress(memberCenter.getIndirect());

        }
    }

    @Override
    public void onResult(boolean success, MemberCenter result, String error) {
        // Stored before showMemberCenter, which reads the field. The success flag and error are not
        // consulted.
        this.memberCenter = result;
        showMemberCenter();
    }


    /**
     * Created in initView with the layout-only constructor, so it starts empty until
     * showMemberCenter passes the list to setNewData.
     */
    public class RightAdapter extends BaseQuickAdapter<MemberCenter.RightBean, BaseViewHolder> {
        public RightAdapter(@LayoutRes int layoutResId, @Nullable List<MemberCenter.RightBean> data) {
            super(layoutResId, data);
        }

        public RightAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberCenter.RightBean item) {
            ImageView imgIcon = helper.getView(R.id.ic_right_icon);
            String[] rightNames = null;
            String name1 = null;
            String name2 = null;
            // the right name holds up to two comma-separated lines
            if (ListUtils.isNotEmpty(item.getRightName())) {
                // Example: "A,B" gives lines A and B; "A" leaves name2 null; ",B" gives an empty
                // first line; anything after a second comma is ignored, and split drops trailing
                // empty parts, so "A," yields only A.
                rightNames = item.getRightName().split(",");
                name1 = rightNames[0];
                if (rightNames.length>1){
                    name2 = rightNames[1];
                }
            }
            // An empty line is made INVISIBLE rather than GONE, so it still takes up its space in
            // the cell layout.
            if (!TextUtils.isEmpty(name1)){
                ((TextView) helper.getView(R.id.tv_right_name)).setText(name1);
                ((TextView) helper.getView(R.id.tv_right_name)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) helper.getView(R.id.tv_right_name)).setVisibility(View.INVISIBLE);

            }
            if (!TextUtils.isEmpty(name2)){
                ((TextView) helper.getView(R.id.tv_right_name_1)).setText(name2);
                ((TextView) helper.getView(R.id.tv_right_name_1)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) helper.getView(R.id.tv_right_name_1)).setVisibility(View.INVISIBLE);
            }

            // The icon is loaded on every bind, because the holder may be reused for a different
            // item.
            ImageLoader2.loadImage(imgIcon.getContext(), imgIcon, item.getIcon(), null);
            // Only own == 1 hides both lock icons; any other value shows them.
            if (item.getOwn() == 1) {
                helper.getView(R.id.ic_lock_icon).setVisibility(View.GONE);
                helper.getView(R.id.ic_lock_icon_1).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ic_lock_icon).setVisibility(View.VISIBLE);
                helper.getView(R.id.ic_lock_icon_1).setVisibility(View.VISIBLE);
            }
            // In the 3-column grid, position % 3 == 2 is the rightmost column, and adding 3 does
            // not change the remainder for positions 0 and up. Example: position 5 hides line_2
            // and position 4 shows it. line_1 is GONE in both branches.
            if ((helper.getLayoutPosition() + 3) % 3 == 2) {
                helper.getView(R.id.line_1).setVisibility(View.GONE);
                helper.getView(R.id.line_2).setVisibility(View.GONE);

            } else {
                helper.getView(R.id.line_1).setVisibility(View.GONE);
                helper.getView(R.id.line_2).setVisibility(View.VISIBLE);
            }
        }
    }
}
