/*
 * Shows the About Us screen at the /mine/AboutUsPage route, filling the version and app-name
 * labels and opening the user-agreement page when the second label is tapped. It can also snapshot
 * the icon layout into a bitmap on the calling thread and hand it, with a time-stamped name, to a
 * new background thread running BitmapSaveRunnable. A MediaScanHandler constructed with this
 * activity is kept in a field alongside that work.
 */
package com.weltemex.zqks.module.setting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.app.R;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.utils.PackageUtils;
import com.weltemex.zqks.business.utils.StatusBarUtils;

@Route(path = "/mine/AboutUsPage")
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.tv_apk_version)
    TextView mTvApkVersion;
    @BindView(R.id.tv_phone_num)
    TextView mTvPhone;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.layout_icon)
    View mLayoutIcon;
    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.tv_label_3)
    TextView tvLabel3;

    Handler handler = new MediaScanHandler(this);

    public void saveIconImage() {
        // The name is pdhb_ followed by the current epoch milliseconds; the view is drawn here,
        // before the save thread starts.
        saveBitmap("pdhb_" + System.currentTimeMillis(), captureView(mLayoutIcon));
    }

    public void saveBitmap(final String bitName, final Bitmap mBitmap) {
        new Thread(new BitmapSaveRunnable(this, bitName, mBitmap)).start();
    }

    public Bitmap captureView(View v) {
        // A width or height of zero, as before layout, makes createBitmap throw
        // IllegalArgumentException.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setPaddingForStatusBar(this, mStatusBar);
        mTitleTextView.setText("关于我们");
        String versionName = PackageUtils.getVersionName(this, getPackageName());
        String appName = PackageUtils.getAppLabel(this, getPackageName());
        // Shows for example v1.0; the app name goes into the first label instead.
        mTvApkVersion.setText("v" + versionName);
        tvLabel1.setText(appName);
        tvLabel2.setText("用户协议及隐私策略");
    }

    @OnClick({R.id.img_back, R.id.tv_label_2})
    public void onClick(View view) {
        int id = view.getId();
        // The two ids differ, so at most one branch runs per click.
        if (id == R.id.img_back) {
            finish();
        }
        if (id == R.id.tv_label_2) {
            ARouter.getInstance().build("/mine/UserAgreementPage").navigation();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
