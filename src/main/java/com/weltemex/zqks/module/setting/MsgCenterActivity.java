/*
 * Shows a message center with three tabs: system, activity and service. initView creates the
 * UserApi and requests the first message of each type, and tapping a tab opens the message list
 * route with that tab's type.
 */
package com.weltemex.zqks.module.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.app.R;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.net.api.UserApi;
import com.weltemex.zqks.module.setting.loader.HomeDataPresenter;

import java.util.HashMap;

@Route(path = "/mine/MsgCenterPage")
public class MsgCenterActivity extends BaseActivity {

    private HomeDataPresenter msgListAdapter;
    /**
     * Assigned in initView before any request is sent; all three getMessages calls share this one
     * instance.
     */
    private UserApi msgApi;

    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_right)
    TextView mRightTitleTextView;
    @BindView(R.id.tv_service_msg)
    TextView tvServiceMsg;
    @BindView(R.id.tv_system_msg)
    TextView tvSystemMsg;
    @BindView(R.id.tv_activity_msg)
    TextView tvActivityMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected void initView() {
        com.weltemex.zqks.business.utils.StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("消息中心");
        mRightTitleTextView.setTextColor(getResources().getColor(R.color.text_colorD7321A));

        // The API must exist before loadLatestMessages, which sends all three requests through it.
        msgApi = new UserApi(this);
        loadLatestMessages();
    }

    /**
     * Sends three requests with pageNo 1 and pageSize 1, so each asks for at most one entry of its
     * type; each request has its own callback, built with this activity, to handle that type's
     * reply.
     */
    private void loadLatestMessages() {

        HashMap<String, Integer> systemParams = new HashMap<>();
        systemParams.put("pageNo", 1);
        systemParams.put("pageSize", 1);
        systemParams.put("type", 1);
        msgApi.getMessages(systemParams, new MsgListCallback(this));



        HashMap<String, Integer> activityParams = new HashMap<>();
        activityParams.put("pageNo", 1);
        activityParams.put("pageSize", 1);
        activityParams.put("type", 2);
        msgApi.getMessages(activityParams, new ActivityMsgCallback(this));


        HashMap<String, Integer> serviceParams = new HashMap<>();
        serviceParams.put("pageNo", 1);
        serviceParams.put("pageSize", 1);
        serviceParams.put("type", 3);
        msgApi.getMessages(serviceParams, new ServiceMsgCallback(this));
    }


    /**
     * The msgType passed for each tab matches the type of that tab's request in loadLatestMessages: system
     * 1, activity 2, service 3.
     */
    @OnClick({R.id.img_back, R.id.tab_service_msg, R.id.tab_system_msg, R.id.tab_activity_msg, R.id.tv_right})
    public void onViewClicked(View view) {
        // tv_right is bound to this handler but has no case, so tapping it falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tab_system_msg:
                // Passes the tab's type to the list route as the int extra msgType.
                ARouter.getInstance().build("/mine/MsgList")
                        .withInt("msgType", 1)
                        .navigation();
                break;
            case R.id.tab_service_msg:
                ARouter.getInstance().build("/mine/MsgList")
                        .withInt("msgType", 3)
                        .navigation();
                break;
            case R.id.tab_activity_msg:
                ARouter.getInstance().build("/mine/MsgList")
                        .withInt("msgType", 2)
                        .navigation();
                break;
            default:
                break;
        }

    }
}
