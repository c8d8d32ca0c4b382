package com.weltemex.zqks.account.activity;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class MobileSendCodeCallback extends StringResultCallback {
    final  InputMobileActivity activity;
    final  String phone;

    MobileSendCodeCallback(InputMobileActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String response) {
        // Opens the verify-code page with isRegister=true. It passes targetUri (encoded, empty when
        // none was given), the phone and invitePhone as query parameters.
        ARouter.getInstance().build(Uri.parse("zqks://com.weltemex/account/InputVerifyCodePage?targetUri="
                + (activity.targetUri == null ? "" : Uri.encode(activity.targetUri))
                + "&phoneNumber=" + phone
                + "&invitePhone=" + activity.invitePhone
                + "&isRegister=true"))
                .navigation();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Code 21009 calls showPhoneRegisteredDialog instead of showing a toast. Any other code is shown with its
        // number.
        if (errCode == 21009) {
            activity.showPhoneRegisteredDialog();
        } else {
            ToastUtils.show(activity, errMsg + "错误代码" + errCode);
        }
    }
}
