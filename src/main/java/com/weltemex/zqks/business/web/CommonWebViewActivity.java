/*
 * Shows one web page in a WebView. The `html` extra is the address passed to loadUrl; title,
 * full-screen mode, request headers and article data also come from intent extras. initView sets
 * up the bars, the WebView with its JavaScript bridge, the clients and the listeners, then loads
 * the page and starts a 20-second timeout task. Through the WebContainer methods the page can
 * switch on pull-to-refresh, action bar buttons, reload after login, and JavaScript calls on
 * resume, pause and back. When an article id is given, a bottom bar lets a logged-in user toggle
 * collect and like; each toggle sends the matching request to the article API.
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
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.R;
import com.weltemex.zqks.business.R2;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.event.LoginEvent;
import com.weltemex.zqks.business.debug.DebugConfig;
import com.weltemex.zqks.business.account.AccountManager;
import com.weltemex.zqks.business.net.RequestHelper;
import com.weltemex.zqks.business.net.api.ArticleApi;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.business.view.ObservableWebView;
import com.weltemex.zqks.business.web.actionbarbutton.data.ActionBarButtonList;
import com.weltemex.zqks.business.web.actionbarbutton.view.ActionBarButtonView;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/web/CommonWebViewPage")
public class CommonWebViewActivity extends BaseActivity implements WebContainer, CustomWebChromeClient.FileChooserCallback {

    /**
     * Request codes for the gallery and camera intents below; onActivityResult here only forwards
     * results to the share SDK.
     */
    public static final int REQUEST_PICK_IMAGE = 10000;
    public static final int REQUEST_CAPTURE_IMAGE = 10001;


    @BindView(R2.id.bar_status_bar)
    View mStatusBar;

    @BindView(R2.id.bar_title)
    RelativeLayout mTitleBar;

    @BindView(R2.id.tv_title)
    TextView mTitleTv;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R2.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;

    @BindView(R2.id.view_webview)
    ObservableWebView mWebview;

    @BindView(R2.id.action_bar_menu_container)
    LinearLayout mMenuContainer;

    @BindView(R2.id.progressbar_progress)
    ProgressBar mProgressBar;

    @BindView(R2.id.layout_common_loading)
    View mViewLoading;

    @Autowired
    protected String title;
    /**
     * Holds a URL, not markup: loadPage passes it straight to loadUrl, and setupWeixinLoading
     * searches it for a host name.
     */
    @Autowired
    protected String html;
    @Autowired
    protected boolean isFullScreen;
    @Autowired
    protected String injectJs;
    @Autowired
    protected boolean ignoreSkipPage;

    /**
     * These three flags start false; the page turns them on through the WebContainer setters.
     */
    protected boolean jsResumeEnabled;
    protected boolean jsBackEnabled;
    protected boolean jsLoginEnabled;

    private BaseWebInterface webInterface;
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathCallbackArray;
    private String cameraImagePath;
    private ActionBarButtonView actionBarButtonView;
    Handler timeoutHandler;
    Runnable timeoutRunnable;
    /**
     * 1000 * 20 ms, which is 20 seconds between starting a load and running timeoutRunnable.
     */
    private final long loadTimeout = 1000 * 20;
    boolean pageLoaded;
    /**
     * Defaults to true; the injector keeps this value when the intent has no "withHead" extra.
     */
    @Autowired
    protected boolean withHead = true;
    boolean isWeixinArticle;
    boolean pageFinished = false;
    boolean pageErrored = false;
    boolean loadFailed = false;
    boolean titleMissing = false;
    private boolean needsReload;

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
    public String getPageTitle() {
        return title;
    }

    @Override
    public void setPullRefreshEnabled(boolean enabled) {
        if(mSmartRefreshLayout != null){
            mSmartRefreshLayout.setEnableRefresh(enabled);
        }
    }

    @Override
    public void setReloadOnLogin(boolean enabled) {
        jsLoginEnabled = enabled;
    }

    @Override
    public void setLifecycleJsEnabled(boolean enabled) {
        jsResumeEnabled = enabled;
    }

    @Override
    public void setBackPressedJsEnabled(boolean enabled) {
        jsBackEnabled = enabled;
    }

    @Override
    public void applyTitleBar(boolean enabled) {
        // The isFullScreen field decides the layout, not the argument. In full-screen mode both
        // bars are hidden and no title is set.
        if(isFullScreen){
            mTitleBar.setVisibility(View.GONE);
            mStatusBar.setVisibility(View.GONE);
        }else {
            // With an empty title, the title view keeps whatever text the layout gave it.
            if(!TextUtils.isEmpty(title)){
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
        loadPage();
    }

    @Override
    public void setActionBarButtons(String js) {
        // Calls from the page can arrive after the activity has gone; those are dropped.
        if(destroyed){
            return;
        }

        // Created once and reused, so later calls replace the buttons rather than adding another
        // view.
        if(actionBarButtonView == null){
            actionBarButtonView = new ActionBarButtonView(getApplicationContext());
        }

        // js is a JSON string that fastjson parses into the button list.
        ActionBarButtonList actionBarButtonList = JSON.parseObject(js, ActionBarButtonList.class);
        actionBarButtonView.setButtons(actionBarButtonList, mMenuContainer, mWebview);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }


    @Override
    public void openChooser(ValueCallback<Uri> callback, String acceptType) {
        filePathCallback = callback;
        resetFileChooser();
    }

    @Override
    public void openArrayChooser(ValueCallback<Uri[]> callback) {
        filePathCallbackArray = callback;
        resetFileChooser();
    }

    private void resetFileChooser() {
    }

    @Override
    protected void initView() {
        // articleApi is created only in this branch, so the collect and like handlers work only
        // when the bottom bar is shown.
        if(!TextUtils.isEmpty(articleId)){
            mNavBottom.setVisibility(View.VISIBLE);
            articleApi = new ArticleApi(this);
            mIvLike.setSelected(thumbed);
            mIvCollect.setSelected(collected);
        }else{
            mNavBottom.setVisibility(View.GONE);
        }

        if(ListUtils.isEmpty(title)){
            titleMissing = true;
        }

        StatusBarUtils.adjustStatusBar(this, mStatusBar);
        // Pull-to-refresh starts off; the page can turn it on through setPullRefreshEnabled.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableOverScrollDrag(false);
        applyTitleBar(isFullScreen);

        // Posting to the main looper runs ShowWebContentTask on the UI thread when the timeout
        // expires.
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = new ShowWebContentTask(this);
        // Order matters: loadPage returns without loading while webInterface is null, so
        // setupWebView must run first.
        setupWebView();
        setupListeners();
        loadPage();
        setupWeixinLoading();
    }

    private void setupWeixinLoading() {
        if(TextUtils.isEmpty(html)){
            return;
        }

        // A plain substring test on the URL; for a match the loading overlay is shown straight
        // away.
        isWeixinArticle = html.contains("mp.weixin.qq.com");
        if(isWeixinArticle){
            mViewLoading.setVisibility(View.VISIBLE);
        }
    }

    private void setupWebView() {
        mWebview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The bridge gets this activity as its container, which is how the page calls the setters
        // above.
        webInterface = new BaseWebInterface(this, mWebview, this);
        mWebview.setJavascriptInterface(webInterface);
        WebViewHelper.init(getApplicationContext(), mWebview, DebugConfig.getDebugMode());

        mWebview.setWebChromeClient(new WebContentChromeClient(this, this));
        mWebview.setWebViewClient(new WebContentViewClient(this));
    }


    private void setupListeners() {
        mSmartRefreshLayout.setOnRefreshListener(new WebRefreshListener(this));
        mMultipleStatusView.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadPage();
            }
        });
    }

    void setWindowProgress(int progress){
        if(mProgressBar != null){
            mProgressBar.setProgress(progress);
        }
    }

    /**
     * Each call clears the finished and failed flags and restarts the 20-second timer, so a retry
     * or refresh gets a full new timeout window.
     */
    final void loadPage() {
        if(mWebview == null || webInterface == null){
            return;
        }

        pageFinished = false;
        loadFailed = false;

        // Ends any pull-to-refresh animation that triggered this load.
        mSmartRefreshLayout.finishRefresh();
        if(timeoutHandler != null && timeoutRunnable != null){
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutHandler.postDelayed(timeoutRunnable, loadTimeout);
        }

        try {
            JSONObject paramsJson = new JSONObject();
            HashMap<String, String> headMap = new HashMap<>();
            // The same phead parameters go into paramsJson, which only decides which loadUrl
            // overload is used, and into the header map as a string.
            if(withHead){
                paramsJson.put("phead", RequestHelper.getParamsJson(getApplicationContext()));
                headMap.put("phead", RequestHelper.getParamsJson(getApplicationContext()).toString());
            }


            String encodeHtml = paramsJson.toString();
            // With withHead false, paramsJson has no keys and prints as "{}", so the page loads
            // without extra headers; with withHead true, the phead header is sent.
            if(TextUtils.isEmpty(encodeHtml) || encodeHtml.equals("{}")){
                mWebview.loadUrl(html);
            }else{
                mWebview.loadUrl(html, headMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed page is loaded again from scratch; a loaded page is asked to refresh itself through
     * its own refresh() function.
     */
    final void refreshContent() {
        if(mWebview != null){
            if(loadFailed){
                loadPage();
            }else{
                mSmartRefreshLayout.finishRefresh();
                WebViewHelper.evaluateJs(mWebview, "javascript:refresh()");
            }

        }
    }

    @Override
    public void onBackPressed() {
        // The page handles back only if it asked to and has finished loading without failure.
        // Otherwise back goes through WebView history, unless ignoreSkipPage is set. Failing both,
        // the activity closes.
        if(jsBackEnabled && mWebview != null && pageFinished && !loadFailed ){
            WebViewHelper.evaluateJs(mWebview, "javascript:onBackPressed()");
        }else {
            if(mWebview != null && mWebview.canGoBack() && html != null && !ignoreSkipPage){
                mWebview.goBack();
            }else{
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also forwarded to the share SDK so share flows started from the page can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page is told of resume and pause only if it enabled lifecycle calls.
        if(jsResumeEnabled){
            WebViewHelper.evaluateJs(mWebview, "javascript:onResume()");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(jsResumeEnabled){
            WebViewHelper.evaluateJs(mWebview, "javascript:onPause()");
        }
    }


    protected void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    protected void openCamera() {
        String status = Environment.getExternalStorageState();
        if(status.equals(Environment.MEDIA_MOUNTED)){
            // The file name is the current time in milliseconds, at the root of external storage;
            // it is stored so the result can be found later. If storage is not mounted, nothing is
            // started.
            cameraImagePath = "/" +System.currentTimeMillis()+ ".jpg";
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), cameraImagePath)));
            startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginEvent(LoginEvent event){
        if(event == null || destroyed){
            return;
        }
        int type = event.getType();
        // Types 3, 4 and 6 all reload the page when it asked for reload on login; any other type
        // is ignored.
        switch (type){
            case 4:
                if(jsLoginEnabled){
                    refreshPage();
                }
                break;
            case 3:
                if(jsLoginEnabled){
                    refreshPage();
                }
                break;
            case 6:
                if(jsLoginEnabled){
                    refreshPage();
                }
                break;
        }
    }
    @Autowired
    protected String articleId;
    @BindView(R2.id.nav_bottom)
    View mNavBottom;
    @BindView(R2.id.iv_collect)
    View mIvCollect;
    @BindView(R2.id.iv_like)
    View mIvLike;
    @Autowired
    protected boolean collected;
    @Autowired
    protected boolean thumbed;
    private ArticleApi articleApi;
    /**
     * The binding class sends the back, collect and like buttons here; the view id picks the
     * action.
     */
    @OnClick({R2.id.btn_back, R2.id.btn_collect, R2.id.btn_like})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_back) {
            onBackPressed();
        } else if (viewId == R.id.btn_collect) {
            // A user who is not logged in is sent to log in, and the collect state stays
            // unchanged.
            if(!AccountManager.getInstance().getLoginHelper().isLoggedIn(this)){
                AccountManager.getInstance().getLoginHelper().startLogin(this);
            }else {
                // The state is flipped and shown before the request is sent, and the request
                // matches the new state: true collects, false cancels.
                collected = !collected;
                mIvCollect.setSelected(collected);
                if(collected){
                    articleApi.collectArticle(articleId, null);
                }else {
                    articleApi.cancelCollectArticle(articleId, null);
                }
            }
        } else if (viewId == R.id.btn_like) {
            if(!AccountManager.getInstance().getLoginHelper().isLoggedIn(this)){
                AccountManager.getInstance().getLoginHelper().startLogin(this);
            }else {
                // Works like collect: login first, then flip, show and send the matching like or
                // cancel request.
                thumbed = !thumbed;
                mIvLike.setSelected(thumbed);
                if(thumbed){
                    articleApi.thumbUpArticle(articleId, null);
                }else {
                    articleApi.cancelThumbUpArticle(articleId, null);
                }
            }

        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share SDK's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share SDK save its own state along with the activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
}
