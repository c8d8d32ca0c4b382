/*
 * Hosts a dialog that asks the user to accept the agreement, shown as soon as the activity
 * initialises. Accepting records isAgreement in preferences and routes to the main page with a
 * launch-view flag, while declining ends the process. Tapping outside cannot dismiss the dialog,
 * so one of the two buttons must be chosen.
 */
package com.weltemex.zqks.module.setting;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.PrefHelper;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.fragment.BaseNiceDialog;
import com.weltemex.zqks.business.fragment.NiceNiceDialogFragment;
import com.weltemex.zqks.business.fragment.ViewConvertListener;
import com.weltemex.zqks.business.fragment.ViewHolder;
import com.weltemex.zqks.business.utils.PackageUtils;

@Route(path = "/mine/UserAgreementDialogPage")
public class UserAgreementActivityDialog extends BaseActivity {

  @Override
  protected void initView() {
    showUserAgreementDialog();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_user_agreement_dialog;
  }

  private void showUserAgreementDialog() {
    NiceNiceDialogFragment.newInstance()
        .setLayoutId(R.layout.dialog_user_agreement)
        .setConvertListener(
            new ViewConvertListener() {
              @Override
              public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                // The app label is placed before the dialog's own label text, as on the full
                // agreement page.
                String appName =
                    PackageUtils.getAppLabel(UserAgreementActivityDialog.this, getPackageName());
                TextView labelView = (TextView) holder.getView(R.id.tv_label_1);
                labelView.setText(appName + labelView.getText());
                holder
                    .getView(R.id.btn_1)
                    .setOnClickListener(
                        new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                            // Saved before navigating, so the choice is stored even if the main
                            // page fails to open.
                            PrefHelper.getInstance().put("isAgreement", true);
                            // 参数一：路由地址
                            // 参数二：路由地址需要就行传参
                            // 参数三和四: 路由跳转页面的转场效果
                            ARouter.getInstance()
                                .build(Uri.parse("zqks://app.example/main/MainPage"))
                                .withBoolean("needShowLaunchView", true)
                                .withTransition(0, 0)
                                .navigation(
                                    UserAgreementActivityDialog.this,
                                    new DismissAndFinishCallback(
                                        dialog, UserAgreementActivityDialog.this));
                          }
                        });

                holder
                    .getView(R.id.btn_2)
                    .setOnClickListener(
                        new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                            // The dialog is dismissed first, then System.exit(0) stops the whole
                            // process, not just this activity.
                            dialog.dismiss();
                            System.exit(0);
                          }
                        });
              }
            })
        .setCancelOutside(false)
        .show(getSupportFragmentManager());
  }
}
