/*
 * Entry screen that asks for external storage read and write permissions and hands the outcome to
 * LaunchPermissionCallback, which either routes onward or closes this screen.
 */
package com.weltemex.zqks.module.launch;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.weltemex.zqks.business.permisstion.PermissionHelper;

/**
 * @description 启动页面
 */
public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No layout is set here; the screen only waits for the permission outcome.
        PermissionHelper.requestPermissions(this, 9990, new LaunchPermissionCallback(this)
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        super.onCreate(savedInstanceState);
    }
}
