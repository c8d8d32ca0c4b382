/*
 * Request callback that records its outcome on the held MineFragment_1: accountDestroyHint becomes
 * "1" on success and "0" on error, whatever the response text or error code.
 */
package com.weltemex.zqks.module.mine.fragment;

import com.weltemex.zqks.business.net.wrapper.StringResultCallback;

class MineFragment1Callback extends StringResultCallback {
  final MineFragment_1 mineFragment1;

  MineFragment1Callback(MineFragment_1 mineFragment_1) {
    this.mineFragment1 = mineFragment_1;
  }

  @Override
  public void onSuccess(String str) {
    this.mineFragment1.accountDestroyHint = "1";
  }

  @Override
  public void onError(int i, String str) {
    this.mineFragment1.accountDestroyHint = "0";
  }
}
