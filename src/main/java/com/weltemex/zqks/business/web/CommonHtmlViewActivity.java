/*
 * Shows an HTML string passed in the launch extras inside a WebView page, with an optional title
 * bar, optional pull-to-refresh and a retry view. initView builds the WebView, its clients and the
 * JavaScript bridge before the first load. Setters called from the bridge then switch on lifecycle
 * script calls, page-side back handling, pull refresh and reload on login. Each load re-arms a
 * 20-second timeout task on the main thread and resets the pageLoaded and loadError flags, which
 * the back key and refresh paths read.
 */
package com.weltemex.zqks.business.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;
import com.weltemex.zqks.business.R;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.debug.DebugConfig;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.business.view.ObservableWebView;
import com.weltemex.zqks.business.web.actionbarbutton.data.ActionBarButtonList;
import com.weltemex.zqks.business.web.actionbarbutton.view.ActionBarButtonView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/web/CommonHTMLWebViewPage")
public class CommonHtmlViewActivity extends BaseActivity implements WebContainer, CustomWebChromeClient.FileChooserCallback {

  @Autowired
  protected String title;
  @Autowired(name = "isFullScreen")
  protected boolean fullScreen;
  @Autowired(name = "injectJS")
  protected String injectJs;
  @Autowired
  protected boolean ignoreSkipPage;
  @Autowired
  protected String htmlContent;

  @BindView(R.id.title_tv)
  TextView mTitleTv;
  @BindView(R.id.view_loading)
  View mViewLoading;
  @BindView(R.id.msv)
  MultipleStatusView mMultipleStatusView;

  @BindView(R.id.iv_like)
  View mIvLike;
  @BindView(R.id.iv_collect)
  View mIvCollect;
  @BindView(R.id.nav_bottom)
  View mNavBottom;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.status_bar)
  View mStatusBar;
  @BindView(R.id.layout_title_bar)
  RelativeLayout mTitleBar;
  @BindView(R.id.menu_container)
  LinearLayout mMenuContainer;
  @BindView(R.id.web_view)
  ObservableWebView mWebview;
  @BindView(R.id.pb_progress)
  ProgressBar mProgressBar;

  private BaseWebInterface jsInterface;
  private ActionBarButtonView actionBarButtonView;

  /**
   * Upload callbacks handed over by the chrome client, one for the single-Uri chooser form and one
   * for the Uri-array form.
   */
  private ValueCallback<Uri> uploadMessage;
  private ValueCallback<Uri[]> uploadMessageArray;
  /**
   * Path of the latest camera output, relative to the external storage root, set by startCamera.
   */
  private String capturedImagePath;
  private boolean pendingRefresh;
  /**
   * Request codes passed to startActivityForResult for the gallery pick and the camera capture.
   */
  public static final int REQUEST_PICK_IMAGE = 10000;
  public static final int REQUEST_CAPTURE_IMAGE = 10001;

  @Autowired
  protected boolean withHead = true;

  /**
   * Set through setLifecycleJsEnabled; gates the onResume() and onPause() script calls made from
   * the activity lifecycle.
   */
  protected boolean jsReady;
  protected boolean hasBackHandler;
  protected boolean needLoginRefresh;
  /**
   * Delay between the start of a load and the timeout task: 20000 ms, that is 20 seconds.
   */
  private final long loadTimeoutMillis = 20000L;
  boolean pageLoaded = false;
  boolean timedOut = false;
  boolean loadError = false;
  boolean noTitle = false;
  Handler timeoutHandler;
  Runnable timeoutRunnable;
  boolean loadingFlag;
  boolean refreshingFlag;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_common_web_activity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    KeyboardAdjuster.assistActivity(this, false);
  }

  @Override
  protected void initView() {
    if (ListUtils.isEmpty(title)) {
      noTitle = true;
    }
    StatusBarUtils.setStatusBarHeight(this, mStatusBar);
    mSmartRefreshLayout.setEnableRefresh(false);
    mSmartRefreshLayout.setEnableOverScrollDrag(false);
    applyTitleBar(fullScreen);
    // The handler and runnable must exist before loadHtmlContent runs, since it only schedules the
    // timeout when both are set.
    timeoutHandler = new Handler(Looper.getMainLooper());
    timeoutRunnable = new ShowHtmlContentTask(this);
    // Order matters: loadHtmlContent returns without loading unless the WebView and jsInterface
    // exist, so initWebView must run before it.
    initWebView();
    initListeners();
    loadHtmlContent();
  }

  private void initWebView() {
    mWebview.setOverScrollMode(View.OVER_SCROLL_NEVER);
    // The bridge receives this activity, which implements WebContainer, together with the WebView
    // it is attached to.
    jsInterface = new BaseWebInterface(this, mWebview, this);
    mWebview.setJavascriptInterface(jsInterface);

    WebViewHelper.init(getApplicationContext(), mWebview, DebugConfig.getDebugMode());
    HtmlWebChromeClient webChromeClient = new HtmlWebChromeClient(this, this);
    mWebview.setWebChromeClient(webChromeClient);
    mWebview.setWebViewClient(new HtmlWebViewClient(this));
  }

  private void initListeners() {
    mSmartRefreshLayout.setOnRefreshListener(new HtmlRefreshListener(this));
    // Retry on the status view repeats the full load, which also restarts the timeout window.
    mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loadHtmlContent();
      }
    });
  }

  @Override
  public String getPageTitle() {
    return title;
  }

  @Override
  public Activity getHostActivity() {
    return CommonHtmlViewActivity.this;
  }

  @Override
  public void setPullRefreshEnabled(boolean enabled) {
    if (mSmartRefreshLayout != null) {
      mSmartRefreshLayout.setEnableRefresh(enabled);
    }
  }

  /**
   * Read only by handleLoginEvent, which reloads the content on matching login events while this
   * is true.
   */
  @Override
  public void setReloadOnLogin(boolean enabled) {
    needLoginRefresh = enabled;
  }

  @Override
  public void setLifecycleJsEnabled(boolean enabled) {
    jsReady = enabled;
  }

  /**
   * When true, the back key goes to the page's onBackPressed() once the page has loaded without an
   * error.
   */
  @Override
  public void setBackPressedJsEnabled(boolean enabled) {
    hasBackHandler = enabled;
  }

  @Override
  public void applyTitleBar(boolean enabled) {
    // Full screen hides both the title bar and the status bar spacer; otherwise the title text is
    // set only when a non-empty title was passed.
    if (fullScreen) {
      mTitleBar.setVisibility(View.GONE);
      mStatusBar.setVisibility(View.GONE);
    } else {
      if (!TextUtils.isEmpty(title)) {
        mTitleTv.setText(title);
      }
    }
  }

  @Override
  public void closePage() {
    finish();
  }

  @Override
  public void refreshPage() {
    loadHtmlContent();
  }

  @Override
  public void setActionBarButtons(String config) {
    // Ignores calls after destruction, so no button view is created or attached for a finished
    // page.
    if (destroyed) {
      return;
    }
    // The button view is created once and reused across later calls.
    if (actionBarButtonView == null) {
      actionBarButtonView = new ActionBarButtonView(getApplicationContext());
    }
    // config is JSON parsed into an ActionBarButtonList, whose buttons are placed in the menu
    // container together with the WebView.
    ActionBarButtonList buttonList = JSON.parseObject(config, ActionBarButtonList.class);
    actionBarButtonView.setButtons(buttonList, mMenuContainer, mWebview);
  }

  @Override
  public void openChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
    uploadMessage = uploadMsg;
    clearUploadState();
  }

  @Override
  public void openArrayChooser(ValueCallback<Uri[]> uploadMsg) {
    uploadMessageArray = uploadMsg;
    clearUploadState();
  }

  private void clearUploadState() {
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (jsReady) {
      WebViewHelper.evaluateJs(mWebview, "javascript:onResume()");
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (jsReady) {
      WebViewHelper.evaluateJs(mWebview, "javascript:onPause()");
    }
  }

  protected void startImagePicker() {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_PICK);
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    startActivityForResult(intent, REQUEST_PICK_IMAGE);
  }

  protected void startCamera() {
    String state = Environment.getExternalStorageState();
    // Does nothing unless external storage is mounted, so the camera is never opened without a
    // place for its output file.
    if (state.equals(Environment.MEDIA_MOUNTED)) {
      // The file name is the current time in milliseconds, for example "/123456.jpg", placed at
      // the root of external storage.
      capturedImagePath = "/" + System.currentTimeMillis() + ".jpg";
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), capturedImagePath)));
      startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded to UMShareAPI so its share flows receive their results.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  void setWindowProgress(int progress) {
    if (mProgressBar != null) mProgressBar.setProgress(progress);
  }

  final void loadHtmlContent() {
    if (mWebview != null && jsInterface != null) {
      // Resets the load state so onBackPressed and refreshPage2 do not act on the outcome of the
      // previous load.
      pageLoaded = false;
      loadError = false;
      mSmartRefreshLayout.finishRefresh();
      // removeCallbacks before postDelayed keeps at most one pending timeout, so a reload restarts
      // the 20-second window instead of stacking tasks.
      if (timeoutHandler != null && timeoutRunnable != null) {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutHandler.postDelayed(timeoutRunnable, loadTimeoutMillis);
      }
      // htmlContent is loaded with a null base URL, which WebView treats as about:blank.
      mWebview.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }
  }

  /**
   * After a failed load this repeats the full load. Otherwise it stops the refresh indicator and
   * calls the page's own refresh() function.
   */
  final void refreshPage2() {
    if (mWebview != null) {
      if (loadError) {
        loadHtmlContent();
        return;
      }
      mSmartRefreshLayout.finishRefresh();
      WebViewHelper.evaluateJs(mWebview, "javascript:refresh()");
    }
  }

  @Override
  public void onBackPressed() {
    // The page handles back only when it asked to, has loaded and had no error, so a page that
    // failed to load cannot trap the back key.
    if (hasBackHandler && mWebview != null && pageLoaded && !loadError) {
      WebViewHelper.evaluateJs(mWebview, "javascript:onBackPressed()");
      return;
    }
    // Next, WebView history is walked back unless ignoreSkipPage is set; the activity closes only
    // when there is nothing to go back to.
    if (mWebview != null && mWebview.canGoBack() && htmlContent != null && !ignoreSkipPage) {
      mWebview.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleLoginEvent(LoginEvent event) {
    if (event == null || destroyed) return;
    // Event types 3, 4 and 6 all reload the content while needLoginRefresh is set; other types are
    // ignored.
    switch (event.getType()) {
      case 3:
      case 4:
        if (needLoginRefresh) {
          refreshPage();
        }
        break;
      case 6:
        if (needLoginRefresh) {
          refreshPage();
        }
        break;
      default:
        break;
    }
  }

  @OnClick(value = {R.id.btn_back, R.id.btn_close, R.id.iv_online_service})
  public void onClick(View v) {
    // The back button takes the same path as the hardware back key, including the page's own
    // handler.
    if (v.getId() == R.id.btn_back) {
      onBackPressed();
    }
  }

  @Override
  protected boolean isEventBusEnabled() {
    return true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    UMShareAPI.get(this).release();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Lets UMShareAPI add its own state to the saved bundle.
    UMShareAPI.get(this).onSaveInstanceState(outState);
  }
}
