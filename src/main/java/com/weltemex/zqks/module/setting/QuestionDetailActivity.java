/*
 * Shows one question with its answer. questionId comes from the intent's "id" extra through
 * ARouter autowiring, and initView asks a MinePresenter to load that question. onResult receives
 * the loaded question and writes its title and content with Q and A prefixes.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.net.bean.mine.Question;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;

@Route(path = "/question/QuestionDetailPage")
public class QuestionDetailActivity extends BaseActivity implements ResultCallback<Question> {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;

    @Autowired(name = "id")
    public int questionId;//问题Id

    private MinePresenter presenter;

    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("问题详情");
        presenter = new MinePresenter(this, this, "");
        presenter.loadQuestion(questionId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @OnClick(R.id.img_back)
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_back) {
            finish();
        }
    }


    @Override
    public void onResult(boolean isSuccess, Question data, String error) {
        // Only a non-null result is shown; isSuccess and error are not checked, so a failed load
        // leaves both text views as the layout set them.
        if (ListUtils.isNotNull(data)) {
            tvQuestion.setText("Q："+data.getQuestionTitle());
            tvAnswer.setText("A："+data.getQuestionContext());
        }
    }
}
