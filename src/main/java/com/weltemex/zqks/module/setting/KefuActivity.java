/*
 * Shows the user's assigned support contact. initView reads the signed-in user's parent id and
 * asks MinePresenter for KefuInfo, which comes back through onResult. onResult stores the info,
 * loads the QR code image, fills the account and service-time labels, copies the account to the
 * clipboard and opens a dialog. The copy button repeats the copy and the dialog from the stored
 * info, and the dialog's add button calls openWechat, which starts the app only when
 * isAppInstalled finds its package.
 */
package com.weltemex.zqks.module.setting;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.manager.AccountManager;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;
import com.weltemex.zqks.business.net.bean.mine.KefuInfo;
import com.weltemex.zqks.business.utils.ClipboardUtils;
import com.weltemex.zqks.business.utils.ImageUrlUtils;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.module.common.view.ResultCallback;
import com.weltemex.zqks.module.mine.presenter.MinePresenter;

import pl.droidsonroids.gif.GifImageView;

@Route(path = "/mine/KefuPage")
public class KefuActivity extends BaseActivity implements ResultCallback<KefuInfo> {

    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.iv_qrcode)
    GifImageView ivQrcode;
    @BindView(R.id.tv_wechat_num)
    TextView tvWechatNum;
    @BindView(R.id.btn_copy)
    TextView btnCopy;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;

    private MinePresenter presenter;

    private UserInfo userInfo;
    /**
     * Passed to every QR code load, with bg_gray as placeholder and app_logo as error image.
     */
    private ImageOptions imageOptions = new ImageOptions.ImageOptionsBuilder().placeholderRes(R.drawable.bg_gray).errorRes(R.mipmap.app_logo).build();
    /**
     * Set only in onResult, so the copy button has nothing to copy before a result arrives.
     */
    KefuInfo kefuInfo ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanshu_kefu;
    }

    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("专属客服");


        userInfo = AccountManager.getInstance().getAccountProvider().getUserInfo(this);
        // The activity is passed both as context and as the ResultCallback that receives the
        // KefuInfo.
        presenter = new MinePresenter(this, this, "");
        // parentId must parse as a decimal long; null or non-numeric text makes Long.parseLong
        // throw a NumberFormatException before any request is sent.
        presenter.loadKefuInfo(Long.parseLong(userInfo.getParentId()));


    }

    @OnClick({R.id.img_back, R.id.btn_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;


            case R.id.btn_copy:
                // Copies and shows the dialog only when the info has loaded and its account text
                // is non-empty; otherwise the click does nothing.
                if(ListUtils.isNotEmpty(kefuInfo)){
                    if (!TextUtils.isEmpty(kefuInfo.getWechat())){

                        ClipboardUtils.copyToClipboard(KefuActivity.this, null, kefuInfo.getWechat());
                        showAddWechatDialog();

                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onResult(boolean success, KefuInfo result, String errorMsg) {

        // Only result is tested; success and errorMsg are not read, so a call with an empty result
        // changes nothing on screen.
        if (ListUtils.isNotEmpty(result)) {
            this.kefuInfo  = result;
            if (ListUtils.isNotEmpty(result.getQrcode())) {
                ImageLoader2.loadImage(this, ivQrcode, ImageUrlUtils.getImageUrl(result.getQrcode()), imageOptions);
            }

            if (ListUtils.isNotEmpty(result.getWechat())) {
                tvWechatNum.setText("专属运营导师微信号:" + result.getWechat());
            } else {
                tvWechatNum.setText("专属运营导师微信号:");
            }

            // The service-time row is hidden entirely when absent, unlike the account label, which
            // keeps its prefix.
            if (ListUtils.isNotEmpty(result.getServiceTime())) {
                tvServiceTime.setVisibility(View.VISIBLE);
                tvServiceTime.setText("服务时间:" + result.getServiceTime());
            } else {
                tvServiceTime.setVisibility(View.GONE);
            }

            if (ListUtils.isNotEmpty(result.getWechat())){

                // Each load with an account copies it automatically and opens the dialog, so the
                // user sees it without pressing copy.
                ClipboardUtils.copyToClipboard(this, null, result.getWechat());
                showAddWechatDialog();
            }

        }

    }

    /**
     * The add button launches the app and then dismisses the dialog; the close button only
     * dismisses it.
     */
    private void showAddWechatDialog() {
        NiceNiceDialogFragment.init().setLayoutId(R.layout.dialog_go_to_add_wechat).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder viewHolder, final BaseNiceDialog dialog) {

                viewHolder.getView(R.id.btn_add_wechat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWechat();

                        dialog.dismiss();

                    }
                });
                viewHolder.getView(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
            }
        }).setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    /**
     * Returns true only if the package manager finds the package. A null or empty packageName returns
     * false without a lookup.
     */
    public boolean isAppInstalled(Context context, String packageName) {
        if (packageName != null && !"".equals(packageName)) {
            try {
                // 8192: also match packages that are uninstalled but keep data
                context.getPackageManager().getApplicationInfo(packageName, 8192);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return false;
    }


    /**
     * Exceptions from fetching or starting the launch intent are caught and ignored, so a failed
     * launch shows nothing; a package that is not found gives a toast instead.
     */
    final void openWechat() {
        String packageName = "com.tencent.mm";
        if (isAppInstalled(this, packageName)) {
            try {
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
                this.startActivity(intent);
            } catch (Exception e) {
            }
        } else {
            ToastUtils.show(this, "本机未安装QQ应用");
        }
    }


}
