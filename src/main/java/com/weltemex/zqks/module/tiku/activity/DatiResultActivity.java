/*
 * Shows the outcome of a finished paper. initView tallies the answered items in paperContent,
 * compares the score with the paper's pass score, shows the time taken only in mode 2, saves wrong
 * items to the local database and picks a random banner with a matching slogan. paper,
 * paperContent, useTime and mode are the route arguments set by the injector, and the views come
 * from the binding class. A click either opens the wrong-item page with the same paper data,
 * closes the screen, or shares a fixed link through ShareManager.
 */
package com.weltemex.zqks.module.tiku.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.weltemex.app.R;
import com.weltemex.zqks.application.MainProcessInitializer;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.AccountManager;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean2.tiku.Paper;
import com.weltemex.zqks.business.net.bean2.tiku.PaperContent;
import com.weltemex.zqks.business.net.bean2.tiku.TimuItem;
import com.weltemex.zqks.business.share.ShareBean;
import com.weltemex.zqks.business.share.ShareManager;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.module.database.entity.TimuEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

@Route(path = "/tiku/DatiResultPage")
public class DatiResultActivity extends BaseActivity {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.share_view)
    View mShareView;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    /**
     * Reused for every share, so each shareToPlatform call overwrites its fields, and a type
     * outside the switch keeps the previous platform type.
     */
    ShareBean shareBean = new ShareBean();
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_pass_result)
    TextView tvPassResult;
    @BindView(R.id.layout_wrong_entrance)
    LinearLayout layoutWrongEntrance;

    @Autowired(name = "paper")
    public Paper paper;

    @Autowired(name = "paperContent")
    public PaperContent paperContent;
    @Autowired(name = "useTime")
    public long useTime;
    @Autowired(name = "mode")
    public int mode;

    /**
     * Recomputed by scoreAnswers. score decides the pass text, and wrongCount decides whether the
     * wrong-item entrance is shown and wrongList is saved.
     */
    int rightCount = 0;
    int wrongCount = 0;
    int score = 0;
    /**
     * Holds one TimuEntity per item marked wrong, carrying the paper's id, name and type;
     * scoreAnswers appends to it without clearing it.
     */
    List<TimuEntity> wrongList = new ArrayList<>();
    private UserInfo userInfo;
    @BindView(R.id.tv_take_time)
    TextView tvTakeTime;
    @BindView(R.id.banner_image)
    RoundImageView bannerImage;
    private ImageOptions imageOptions = new ImageOptions.ImageOptionsBuilder().setDefaults().build();
    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.layout_use_time)
    View layoutUseTime;
    /**
     * The banner, slogan and tip arrays are indexed together by one random index from 0 to 5, so
     * all three must keep six entries in the same order.
     */
    public static int[] bannerResIds = new int[]{R.drawable.timg, R.drawable.timg1
            , R.drawable.timg2, R.drawable.timg3, R.drawable.timg4, R.drawable.timg5};
    public static String[] slogans = new String[]{"信手拈來", "努力学习", "天天向上", "知识成才",
            "求知，求智", "天道酬勤"};
    public static String[] sloganTips = new String[]{
            "考试遇到的题目，信手拈来俱天成",
            "离离原上草，努力要趁早",
            "坚持不懈，等待那一场破茧的美丽",
            "非学无以广才，非志无以成学",
            "十年磨剑三日锋 "+"数载人生在其中",
            "积一时之跬步,臻千里之遥程"
    };
    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("答题结果");
        userInfo = AccountManager.getInstance().getAccountProvider().getUserInfo(this);
        if (mode == 2) {
            // Rounds a partial second up. For example, 61500 ms becomes 62000 ms, giving minute 1
            // and second 2, which shows as 01:02. A whole value such as 60000 ms is left as it is
            // and shows as 01:00.
            if(useTime%1000>0){
                useTime = (useTime/1000+1)*1000;
            }
            long minute = useTime / 60 / 1000;
            long second =(useTime-60*minute*1000)/1000;
            String minuteStr = String.valueOf(minute);
            // Pads to two digits only, so 100 minutes or more print with three digits.
            if (minuteStr.length() < 2) {
                minuteStr = "0" + minuteStr;
            }
            String secondStr = String.valueOf(second);
            if (secondStr.length() < 2) {
                secondStr = "0" + secondStr;
            }
            tvTakeTime.setText(minuteStr + ":" + secondStr);
            layoutUseTime.setVisibility(View.VISIBLE);
        } else {
            layoutUseTime.setVisibility(View.GONE);
        }
        // Must run before the pass check and the database save below, because both read the totals
        // and list it fills.
        scoreAnswers();
        // A score exactly equal to the pass score counts as a pass.
        if (score >= paper.getPassScore()) {//合格
            tvPassResult.setText("合格");
        } else {
            tvPassResult.setText("不合格");
        }
        tvGrade.setText("" + score);
        if (wrongCount > 0) {
            layoutWrongEntrance.setVisibility(View.VISIBLE);
            // Wrong items are written to the local database only when at least one item was wrong.
            // A question already in ct (unique paper_id, tid) is replaced, as when a paper is redone.
            MainProcessInitializer.getInstance().getDaoSession().getTimuEntityDao().insertOrReplaceInTx(wrongList);
        } else {
            layoutWrongEntrance.setVisibility(View.GONE);
        }
        AccountManager.getInstance().getAccountProvider().refreshUserInfo(this);
        // nextInt() % 6 lies in -5..5, and Math.abs maps it into 0..5. For example, -13 % 6 is -1,
        // which gives index 1.
        int index = Math.abs(new Random().nextInt()%6);
        ImageLoader2.loadImage(this, bannerImage, bannerResIds[index]);
        tvLabel1.setText(slogans[index]);
        tvLabel2.setText(sloganTips[index]);
    }

    @OnClick({R.id.layout_wrong_entrance, R.id.img_back, R.id.fl_share_wechat_circle, R.id.fl_share_qq_friend
            , R.id.fl_share_qq_zone, R.id.fl_share_wechat})
    public void onViewClicked(View view) {
        // Only the wrong-entrance, wechat-circle and wechat buttons send an analytics event; the
        // two QQ buttons share without one.
        switch (view.getId()) {
            case R.id.layout_wrong_entrance:
                MobclickAgent.onEvent(this, "dati_result_btn_wrong_entrance");
                // withObject hands paper and paperContent to the next page through ARouter's
                // serialization, in the form this screen received them.
                ARouter.getInstance().build("/tiku/ErrorTiPage").
                        withObject("paperContent", paperContent)
                        .withObject("paper", paper).navigation();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_share_wechat_circle:
                MobclickAgent.onEvent(this, "dati_result_btn_share_wechat_circle");
                shareToPlatform(2);//朋友圈
                break;
            case R.id.fl_share_qq_friend:
                shareToPlatform(4);//qq好友
                break;
            case R.id.fl_share_qq_zone:
                shareToPlatform(5);//qq空间
                break;
            case R.id.fl_share_wechat:
                MobclickAgent.onEvent(this, "dati_result_btn_share_wechat");
                shareToPlatform(1);//微信好友
                break;
        }
    }
    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. The view must already be
     * laid out, because a zero width or height makes Bitmap.createBitmap throw.
     */
    public Bitmap captureView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Copies type into the share bean when it is 1, 2, 4 or 5. It then sets the fixed link,
     * content type 2, title and text, and passes the bean to ShareManager with a listener built on
     * this activity.
     */
    private void shareToPlatform(int type) {
        switch (type) {
            case 2:
                shareBean.setPlatformType(2);
                break;
            case 1:
                shareBean.setPlatformType(1);
                break;
            case 4://qq好友
                shareBean.setPlatformType(4);
                break;
            case 5://qq空间
                shareBean.setPlatformType(5);
                break;
        }
        String url = "https://store.example/myapp/detail.htm?apkName=com.example.quiz";
        shareBean.setUrl(url);
        shareBean.setContentType(2);
        shareBean.setTitle("每天一刷,逢考必过");
        shareBean.setDetail("我在这里刷题，一起学习吧！");
        ShareManager.getInstance().setShareBean(shareBean).share2(this, new DatiShareListener(this));
    }


    /**
     * Walks every item of paperContent's exam list. rightOrWrong 1 counts the item as right and
     * adds its right score to score. rightOrWrong 2 counts it as wrong and copies it, with the
     * paper's details, into wrongList. Any other value is skipped. If the checks at the top fail,
     * all three totals stay 0.
     */
    private void scoreAnswers() {
        rightCount = 0;
        wrongCount = 0;
        score = 0;
        if (ListUtils.isNotEmpty(paperContent) && ListUtils.isNotEmpty(paperContent.getExamDtoList())) {
            for (int i = 0; i < paperContent.getExamDtoList().size(); i++) {
                TimuItem timu = paperContent.getExamDtoList().get(i);
                if (timu.getRightOrWrong() == 1) {
                    rightCount++;
                    score += timu.getRightScore();
                } else if (timu.getRightOrWrong() == 2) {
                    wrongCount++;
                    TimuEntity timuEntity = new TimuEntity();
                    timuEntity.setAnalysis(timu.getAnalysis());
                    timuEntity.setAnswer(timu.getAnswer());
                    timuEntity.setContent(timu.getContent());
                    timuEntity.setExamType(timu.getExamType());
                    timuEntity.setOptions(timu.getOptions());
                    timuEntity.setRightOrWrong(timu.getRightOrWrong());
                    timuEntity.setRightScore(timu.getRightScore());
                    timuEntity.setUserAnswer(timu.getUserAnswer());
                    timuEntity.setTId(timu.getTId());
                    timuEntity.setPaperId(paper.getId());
                    timuEntity.setPaperName(paper.getPaperName());
                    timuEntity.setPaperType(paper.getPaperType());
                    // Stored in whole seconds since the epoch rather than milliseconds.
                    timuEntity.setCreateDate(new Date().getTime() / 1000);
                    wrongList.add(timuEntity);
                }
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ks_result;
    }
}
