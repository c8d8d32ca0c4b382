/*
 * Full-screen, dialog-styled activity that shows update notes and the download progress of a new
 * APK. navigateToDialog serializes the update info and optional download state to URL-encoded JSON
 * and routes here; initView decodes them back into fields and renders them. Tapping download asks
 * for storage permission, and StoragePermissionCallback then starts the download. ApkDownloadEvent
 * messages on the EventBus drive the progress bar and closing. A forced update (forceUpdate == 1)
 * hides the close button and makes finish() do nothing.
 */
package com.weltemex.zqks.module.update;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.ApkDownloadEvent;
import com.weltemex.zqks.business.download.apk.ApkDownloadParams;
import com.weltemex.zqks.business.net.bean.app.AppUpdateInfoResultBean;
import com.weltemex.zqks.business.permisstion.PermissionHelper;
import com.weltemex.zqks.business.utils.FormatUtils;
import com.weltemex.zqks.business.utils.OrientationUtils;
import com.weltemex.zqks.business.utils.ParamUtils;
import com.weltemex.zqks.business.utils.StatusBarUtils;

import java.net.URLEncoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: 应用内升级提醒的弹框类
 */
@Route(path = "/main/dialog/ApkUpdateActivity")
public class ApkUpdateTipDialogActivity extends BaseActivity {

    public static final String APP_UPDATE_PARAMS_KEY = "app_update_params";
    public static final String APK_DOWNLOAD_PARAMS_KEY = "apk_download_params";
    public static final String LAUNCH_OTHER_DIALOG_KEY = "launch_other_dialog";

    /**
     * Filled from the route's query parameters by ARouter and holds encoded JSON that initView
     * decodes.
     */
    @Autowired(name = APP_UPDATE_PARAMS_KEY)
    protected String appUpdateParams;
    @Autowired(name = APK_DOWNLOAD_PARAMS_KEY)
    protected String apkDownloadParams;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_apk_finish_length)
    TextView mTvApkFinishLength;
    @BindView(R.id.progressbar_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_dialog_app_update_download)
    TextView mDownloadBtn;
    @BindView(R.id.rl_progress_layout)
    RelativeLayout mRlProgressLayout;
    @BindView(R.id.iv_dialog_app_update_close)
    View mCloseBtn;
    @BindView(R.id.tv_dialog_app_version)
    TextView mVersion;
    @BindView(R.id.tv_dialog_app_content)
    TextView mContent;
    AppUpdateInfoResultBean updateInfo;
    private ApkDownloadParams apkDownloadInfo;
    /**
     * Copied from the update info; the value 1 blocks finish() and hides the close button.
     */
    private int forceUpdate = 0;
    /**
     * Set once finish() really closes the activity, so event callbacks arriving afterwards are
     * ignored.
     */
    private boolean finished;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrientationUtils.lockPortrait(this);
        overridePendingTransition(0, 0);
    }

    /**
     * The two payloads are parsed in separate try blocks so a bad download payload cannot stop the
     * update notes from showing. Failures are swallowed and leave the fields null, in which case
     * the download button does nothing.
     */
    @Override
    protected void initView() {
        try {
            String json = ParamUtils.decode(appUpdateParams);
            updateInfo = JSON.parseObject(json, AppUpdateInfoResultBean.class);
            showUpdateInfo(updateInfo);
        } catch (Exception e) {
        }

        try {
            if (!TextUtils.isEmpty(apkDownloadParams)) {
                String json = ParamUtils.decode(apkDownloadParams);
                apkDownloadInfo = JSON.parseObject(json, ApkDownloadParams.class);
                showDownloadProgress(apkDownloadInfo);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent background and -1 (MATCH_PARENT) for both sides let the dialog layout fill
        // the screen over whatever is behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(-1, -1);
    }

    @OnClick({R.id.iv_dialog_app_update_close, R.id.rl_app_update_header_dialog,
            R.id.tv_dialog_app_update_download})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_app_update_close:
                finish();
                break;

            // The header is bound to this handler but has no action, so taps on it are consumed
            // and do nothing.
            case R.id.rl_app_update_header_dialog:
                break;

            case R.id.tv_dialog_app_update_download:
                if (updateInfo != null) {
                    // Request code 9998 goes to the permission helper; StoragePermissionCallback
                    // starts the download on grant or shows a toast on denial.
                    PermissionHelper.requestPermissions(this,
                            9998,
                            new StoragePermissionCallback(this),
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                break;
        }
    }

    /**
     * 展示升级信息
     */
    private void showUpdateInfo(AppUpdateInfoResultBean bean) {
        // Checks the field rather than `bean`; initView passes the same object, so both refer to
        // the parsed update info.
        if (updateInfo != null) {
            mVersion.setText(String.format("V%s", updateInfo.getVersionName()));
            mContent.setText(updateInfo.getUpdateDesc());
            forceUpdate = bean.getForceUpdate();
            if (forceUpdate == 1) {
                mCloseBtn.setVisibility(View.GONE);
            } else {
                mCloseBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Swaps the download button for the progress layout and updates the size text, bar and
     * percentage label; null input leaves the views unchanged.
     */
    void showDownloadProgress(ApkDownloadParams downloadInfo) {
        if (downloadInfo == null) {
            return;
        }

        mRlProgressLayout.setVisibility(View.VISIBLE);
        mTvProgress.setVisibility(View.VISIBLE);
        mDownloadBtn.setVisibility(View.GONE);

        mTvApkFinishLength.setText(String.format("%s/%s", FormatUtils.formatSize(downloadInfo.getFinishedLength()),
                FormatUtils.formatSize(downloadInfo.getTotalLength())));

        int progress = downloadInfo.getProgress();
        mProgressBar.setProgress(progress);
        // The doubled percent sign prints a literal one, so progress 42 shows as "42%".
        mTvProgress.setText(String.format("%d%%", progress));
        updateProgressMargin(progress);
    }

    @Override
    public void finish() {
        // While an update is forced, every close path (close button, back press, a type-3 event)
        // ends here and is ignored, so the user cannot leave the dialog.
        if (forceUpdate != 1) {
            super.finish();
            overridePendingTransition(0, 0);
            finished = true;
        }
    }

    /**
     * 更新进度条比例
     */
    private void updateProgressMargin(int progress) {
        if (getApplicationContext() == null) {
            return;
        }

        Resources resources = getApplicationContext().getResources();
        if (resources == null) {
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mTvProgress.getLayoutParams();
        // The label follows the bar: 13dp start offset plus progress percent of 240dp. At density
        // 3, progress 50 gives 39 + 720 * 50 / 100 = 399 px; multiplying before dividing keeps
        // integer precision.
        layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.cpt_13dp)+ (resources.getDimensionPixelSize(R.dimen.cpt_240dp) * progress / 100);
        mTvProgress.setLayoutParams(layoutParams);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApkDownloadEvent(ApkDownloadEvent event) {
        if (event == null || finished) {
            return;
        }

        // Event type 1 is ignored, type 2 carries ApkDownloadParams for a progress refresh, type 3
        // closes the dialog, and type 4 shows a failure toast that depends on network state.
        if (event.getType() == 1) {
            return;
        } else if (event.getType() == 2) {
            ApkDownloadParams params = (ApkDownloadParams) event.getData();
            showDownloadProgress(params);
        } else if (event.getType() == 3) {
            finish();
        } else if (event.getType() == 4) {
            if (!StatusBarUtils.isNetworkAvailable(getApplicationContext())) {
                ToastUtils.show(getApplicationContext(), "网络错误，请关闭重试");
            } else {
                ToastUtils.show(getApplicationContext(), "下载失败，请关闭重试");
            }
        }
    }

    /**
     * 弹出对话框，用于提示更新，根据updateInfo 和 apkDownloadInfo 共同来进行展示
     */
    public static void show(Context context, final boolean launchOtherDialog) {
        // launchOtherDialog only travels to LaunchDialogCallback; the dialog opens only if the
        // checker reports a new version.
        ApkUpdateChecker.checkUpdate(context, new LaunchDialogCallback(launchOtherDialog));
    }

    /**
     * The update info is required; download state is appended as a second parameter only when
     * present. Each JSON value is URL-encoded so it survives as a single query value, and any
     * encoding or routing exception is printed and swallowed.
     */
    static void navigateToDialog(AppUpdateInfoResultBean info, ApkDownloadParams apkDownloadParams) {
        if (info == null) {
            return;
        }
        try {
            String data = JSON.toJSONString(info);
            StringBuffer path = new StringBuffer();
            path.append("zqks://app.example");

            path.append("/main/dialog/ApkUpdateActivity");
            path.append("?");
            path.append(APP_UPDATE_PARAMS_KEY);
            path.append("=");
            path.append(URLEncoder.encode(data, "UTF-8"));

            if (apkDownloadParams != null) {
                String downloadData = JSON.toJSONString(apkDownloadParams);
                path.append("&");
                path.append(APK_DOWNLOAD_PARAMS_KEY);
                path.append("=");
                path.append(URLEncoder.encode(downloadData, "utf-8"));
            }

            ARouter.getInstance().build(Uri.parse(path.toString())).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
