/*
 * Paper-detail screen that shows one exam paper's type, year, time limit, question count and pass
 * mark, together with the current user's avatar and nickname. It then lets the user choose one of
 * two answering modes. paper and isContinue are injected from the route before initView reads
 * them. The mode buttons pass the paper and a mode number of 1 or 2 to either the fresh-practice
 * route or the continue-practice route, depending on isContinue, and then close this screen.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.session.AccountManager;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.RoundImageView;

/**
 * 试卷详情
 */
@Route(path = "/tiku/TiKuDetailPage")
public class TikuDetailActivity extends BaseActivity {

    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.tv_paper_name)
    TextView tvPaperName;
    @BindView(R.id.tv_paper_type)
    TextView tvPaperType;
    @BindView(R.id.tv_paper_year)
    TextView tvPaperYear;
    @BindView(R.id.tv_paper_biaozhun_rule)
    TextView tvPaperBiaozhunRule;
    @BindView(R.id.tv_paper_hege_rule)
    TextView tvPaperHegeRule;
    @BindView(R.id.tv_paper_des)
    TextView tvPaperDes;
    /**
     * Filled by the generated Autowired injector from the JSON "paper" extra; it stays null if no
     * SerializationService is available.
     */
    @Autowired(name = "paper")
    public Paper paper;
    @Autowired(name = "isContinue")
    public boolean isContinue;
    @BindView(R.id.iv_avatar)
    RoundImageView mAvatarImageView;
    @BindView(R.id.tv_label_3)
    TextView tvLabel3;
    @BindView(R.id.tv_label_4)
    TextView tvLabel4;


    private UserInfo userInfo;
    private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder().
            setErrorImage(R.drawable.icon_default_avatar).setLoadingImage(R.drawable.icon_default_avatar).build();

    /**
     * If ListUtils reports paper as empty, the method returns before the status bar, title and all
     * the text are set, so the layout shows only its defaults.
     */
    @Override
    protected void initView() {
        if(ListUtils.isEmpty(paper)){
            return;
        }
        StatusBarUtils.initStatusBar(this,mStatusBar);
        mTitleTextView.setText("试卷详情");

        // userInfo is fetched before the login check. Its getters are used only on the logged-in
        // branch.
        userInfo = AccountManager.getInstance().getAccountService().getUserInfo(this);
        if(AccountManager.getInstance().getAccountService().isLoggedIn(this)){
            // With no avatar URL, nothing is loaded and the image view keeps whatever the layout
            // gives it.
            if(userInfo.getAvatar() != null){
                ImageLoader2.displayImage(getApplicationContext(),mAvatarImageView,userInfo.getAvatar(),avatarOptions);
            }
            tvLabel1.setText(userInfo.getNickname());
        }else{
            tvLabel1.setText("马上登录");
        }
        // Only types 1 and 2 have labels; any other value leaves the type text unchanged.
        if(paper.getPaperType() == 1){
            tvPaperType.setText("考题类型: 模拟题");
        }else if(paper.getPaperType() == 2){
            tvPaperType.setText("考题类型: 考场卷");
        }
        tvPaperYear.setText("考题年份: "+paper.getYear()+"年");
        // For example, examTime 45 and examNum 100 give "考题标准: 45分钟，100题".
        tvPaperBiaozhunRule.setText("考题标准: "+paper.getExamTime()+"分钟，"+paper.getExamNum()+"题");
        // For example, passScore 60 and score 100 give "合格标准: 60分及格(满分100分)".
        tvPaperHegeRule.setText("合格标准: "+paper.getPassScore()+"分及格(满分"+paper.getScore()+"分)");
        if(!TextUtils.isEmpty(paper.getDes())){
            tvPaperDes.setText("题型介绍："+paper.getDes());
        }
        tvPaperName.setText(paper.getPaperName());
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiku_detail;
    }

    /**
     * Single handler for all three clickable views; the view id selects the action.
     */
    @OnClick({R.id.img_back, R.id.btn_mode_1, R.id.btn_mode_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_mode_1:
                MobclickAgent.onEvent(this,"tiku_btn_dati_mode_1");
                if(ListUtils.isNotEmpty(paper)){
                    // isContinue picks the route. Both routes receive the same paper object and
                    // mode value.
                    if(!isContinue){
                        ARouter.getInstance().build("/tiku/TiKuPracticePage")
                                .withObject("paper",paper).withInt("mode",1).navigation();
                    }else{
                        ARouter.getInstance().build("/tiku/TiKuContinuePracticePage")
                                .withObject("paper",paper).withInt("mode",1).navigation();
                    }

                    // In mode 1, finish runs only when a paper was passed on, so an empty paper
                    // leaves this screen open.
                    finish();
                }

                break;
            case R.id.btn_mode_2:
                MobclickAgent.onEvent(this,"tiku_btn_dati_mode_2");
                if(ListUtils.isNotEmpty(paper)){

                    if(!isContinue){
                        ARouter.getInstance().build("/tiku/TiKuPracticePage")
                                .withObject("paper",paper).withInt("mode",2).navigation();
                    }else{
                        ARouter.getInstance().build("/tiku/TiKuContinuePracticePage")
                                .withObject("paper",paper).withInt("mode",2).navigation();
                    }
                }
                // In mode 2, finish sits outside the paper check, so the screen closes even when
                // nothing was navigated to.
                finish();
                break;
        }
    }
}
