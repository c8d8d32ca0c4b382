/*
 * A single shared instance holds one pending share description (a ShareBean, optionally parsed
 * from JSON) plus a target platform, and passes them to the UMShareAPI social sharing SDK. Callers
 * set content through setShareContentStr or setShareBean, which also copy the bean's platform
 * type, or through setPlatformType. They then call share2 with an Activity and a listener. share2
 * picks a text, single-image, web-page or multi-image path from the bean's content type. Each path
 * builds a ShareAction, chooses the platform through setPlatform, attaches media and starts the
 * share. The state stays on the instance between calls, so earlier settings remain until replaced.
 */
package com.weltemex.zqks.business.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weltemex.zqks.base.utils.ToastUtils;
import com.weltemex.zqks.business.R;
import com.weltemex.zqks.business.utils.PackageUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLDecoder;
import java.util.ArrayList;

public class ShareManager {

    /**
     * Platform codes that ShareBean.getPlatformType supplies and setPlatform maps to SHARE_MEDIA
     * targets.
     */
    public final static int PLATFORM_WEIBO = 0;
    public final static int PLATFORM_WX = 1;
    public final static int PLATFORM_WX_CIRCLE = 2;
    public final static int PLATFORM_WX_FAVOR = 3;
    public final static int PLATFORM_QQ = 4;
    public final static int PLATFORM_QZONE = 5;


    /**
     * Lint-only constraint on annotated int values; with SOURCE retention it has no effect at
     * runtime.
     */
    @IntDef({PLATFORM_WEIBO, PLATFORM_WX,PLATFORM_WX_FAVOR,PLATFORM_WX_CIRCLE, PLATFORM_QQ, PLATFORM_QZONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private volatile static ShareManager instance;
    /**
     * Raw JSON last given to setShareContentStr; shareText requires it to be non-empty even though
     * the text itself comes from the bean.
     */
    private String shareContentStr;
    private ShareBean shareBean;
    /**
     * Starts as PLATFORM_WX until a bean or setPlatformType changes it.
     */
    private int platformType=PLATFORM_WX;



    private ShareManager(){
    }

    /**
     * The outer check skips locking once created, and the inner check stops two threads that both
     * saw null from each creating an instance.
     */
    public static ShareManager getInstance(){
        if(instance == null) {
            //存在对象创建过程中额线程安全问题，进行两次判断
            synchronized(ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    public ShareManager setShareContentStr(String shareContentStr){
        this.shareContentStr=shareContentStr;
        // A null or empty string leaves the previous shareBean in place, and its platform type is
        // applied again below.
        if(!TextUtils.isEmpty(shareContentStr)){
            shareBean= JSON.parseObject(shareContentStr, ShareBean.class);
        }
        if(shareBean!=null){
            setPlatformType(shareBean.getPlatformType());
        }

        return this;
    }

    /**
     * Passing null clears the bean but leaves platformType as it was.
     */
    public ShareManager setShareBean(ShareBean shareBean){
        this.shareBean=shareBean;
        if(shareBean!=null){
            setPlatformType(shareBean.getPlatformType());
        }
        return this;
    }

    public ShareManager setPlatformType(int type){
        this.platformType=type;
        return this;
    }

    /**
     * 根据 shareBean 的内容类型进行分享
     */
    public void share2(Activity context,UMShareListener mShareListener) {
        // In this case the listener is never called; only a log line is written.
        if (context==null||shareBean==null){
            Log.e("cpt","activity 为空或者 ShareBean 为空");
            return;
        }
        // Content types: 0 text, 1 single image, 2 web page, 4 image list; any other value, such
        // as 3, shares nothing and never notifies the listener.
        if(shareBean.getContentType()==0){
            shareText(context,mShareListener);
        }
        else if(shareBean.getContentType()==1){
            // Image sources are tried in order: Base64 data, then URL, then an in-memory bitmap;
            // if all three are empty, nothing is shared.
            if(!TextUtils.isEmpty(shareBean.getData())){
                // android.util.Base64 throws IllegalArgumentException for malformed input, which
                // is not caught here.
                byte[] iconBytes= Base64.decode(shareBean.getData(), Base64.DEFAULT);
                BitmapFactory.Options opts=new BitmapFactory.Options();
                opts.inJustDecodeBounds=false;
                // decodeByteArray returns null for bytes that are not an image; setMediaFromBitmap
                // then attaches nothing, but the share still starts.
                Bitmap bitmap= BitmapFactory.decodeByteArray(iconBytes,0,iconBytes.length,opts);
                shareBitmap(context,bitmap,mShareListener);
            }
            else if(!TextUtils.isEmpty(shareBean.getUrl())){
                shareUrl(context,shareBean.getUrl(),mShareListener);
            }
            else if(shareBean.getBitmap()!=null){
                shareBitmap(context,shareBean.getBitmap(),mShareListener);
            }
        }
        else if(shareBean.getContentType()==2){
            shareWeb(context,mShareListener);
        }
        else if(shareBean.getContentType()==4){
            // A null list shares nothing; an empty list still shares, with zero images and only
            // the text.
            if(shareBean.getUrlList()!=null){
                shareImages(context,shareBean.getUrlList(),shareBean.getTitle(),mShareListener);
            }
        }
    }

    //分享web
    private void shareWeb(Activity activity,UMShareListener listener) {
        // Sends a link card built by setWebMedia from the bean's URL, title, detail and thumbnail.
        if(activity!=null&&shareBean!=null){
            ShareAction shareAction = new ShareAction(activity);
            ShareContent shareContent = new ShareContent();
            shareAction.setShareContent(shareContent);
            ShareBean shareBean=this.shareBean;
            setPlatform(activity,shareAction);
            setWebMedia(activity, shareContent, shareBean);
                UMShareAPI.get(activity).doShare(activity, shareAction, listener);
        }
        else{
            Log.e("cpt","activity为空或者mShareBean为空");
        }
    }
    private void shareText(Activity activity,UMShareListener listener) {
        // A bean set only through setShareBean shares text only if some JSON string was set
        // earlier.
        if(activity!=null&&shareBean!=null&&!TextUtils.isEmpty(shareContentStr)){
            ShareAction shareAction = new ShareAction(activity);
            shareAction.withText(shareBean.getDetail());
            setPlatform(activity,shareAction);
            UMShareAPI.get(activity).doShare(activity, shareAction, listener);
        }else{
            Log.e("cpt","activity为空或者mShareBean为空或者mShareContentStr为空");
        }
    }
    //分享图片
    private void shareBitmap(Activity activity,Bitmap bitmap, UMShareListener listener) {
        if(activity==null){
            Log.e("cpt","activity为空");
            return ;
        }
        ShareAction shareAction = new ShareAction(activity);
        ShareContent shareContent = new ShareContent();
        shareAction.setShareContent(shareContent);
        setPlatform(activity,shareAction);
        setMediaFromBitmap(activity, shareContent ,bitmap);
        UMShareAPI.get(activity).doShare(activity, shareAction, listener);
    }

    /**
     * Builds the media array directly and starts through ShareAction.share with setCallback
     * instead of doShare; an empty text becomes the app label plus "分享", so a label "Foo" gives
     * "Foo分享".
     */
    private void shareImages(Activity activity, ArrayList<String> arrayList, String text,UMShareListener listener) {
        if (activity == null) {
            Log.e("cpt", "activity为空");
            return;
        }
        ShareAction shareAction = new ShareAction(activity);
        ShareContent shareContent = new ShareContent();
        shareAction.setShareContent(shareContent);
        setPlatform(activity, shareAction);
        UMImage[] mImages = new UMImage[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            mImages[i] = new UMImage(activity, arrayList.get(i));
        }
        String content = "";
        String appName = PackageUtils.getAppLabel(activity, activity.getPackageName());
        if (TextUtils.isEmpty(text)) {
            content = appName + "分享";
        } else {
            content = text;
        }
        shareAction.withMedias(mImages).withText(content).setCallback(listener)
                .share();
    }
    //分享链接
    private void shareUrl(Activity activity,String url, UMShareListener listener) {
        // The URL is shared as an image loaded from that address, not as a web link.
        if(activity==null){
            Log.e("cpt","activity为空");
            return ;
        }
        ShareAction shareAction = new ShareAction(activity);
        ShareContent shareContent = new ShareContent();
        shareAction.setShareContent(shareContent);
        setPlatform(activity,shareAction);
        setMediaFromUrl(activity, shareContent,url);
        UMShareAPI.get(activity).doShare(activity, shareAction, listener);
    }

    public void reset() {
    }



    //-----设置分享媒体--------------------------------------------------------------
    private void setMediaFromUrl(Activity activity, ShareContent shareContent, String url) {
        // The same URL supplies both the image and its thumbnail; an empty URL attaches no media.
        if(TextUtils.isEmpty(url)){
            return ;
        }
        UMImage image = new UMImage(activity, url);
        shareContent.mMedia=image;
        image.setThumb(new UMImage(activity,url));
    }

    /**
     * A null or recycled bitmap cannot be drawn, so in that case no media is attached.
     */
    private void setMediaFromBitmap(Activity activity, ShareContent shareContent,Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()){
            UMImage umImage =  new UMImage(activity, bitmap);
            shareContent.mMedia = (umImage);
            umImage.setThumb(new UMImage(activity,bitmap));
        }
    }
    /**
     * A null or empty list returns before mText is set, leaving the text untouched.
     */
    private void setMediaImages(Activity activity,String content,ShareContent shareContent,ArrayList<String> shareImages) {
        if(shareImages==null||shareImages.size()==0){

            return ;
        }
        UMImage[] images=new UMImage[shareImages.size()];
        for (int i=0;i<shareImages.size();i++){
            images[i] = new UMImage(activity,shareImages.get(i));
        }
        shareContent.mMedias=images;
        String appName= PackageUtils.getAppLabel(activity,activity.getPackageName());
        if(TextUtils.isEmpty(content)){
            content = appName+"分享";
        }
        shareContent.mText = content;
    }


    /**
     * Percent-decodes the stored URL, so "a%2Fb" becomes "a/b"; any failure, including a null URL,
     * is printed and leaves url null for UMWeb.
     */
    private void setWebMedia(Activity activity, ShareContent shareContent,ShareBean shareBean) {

        String url= null;
        try {
            url = URLDecoder.decode(shareBean.getUrl(), "UTF-8" );
        } catch (Exception e) {
            e.printStackTrace();
        }
        UMWeb web=new UMWeb(url);

        web.setTitle(shareBean.getTitle());
        web.setDescription(shareBean.getDetail());
        if (!TextUtils.isEmpty(shareBean.getThumbUrl())){
            web.setThumb(new UMImage(activity,shareBean.getThumbUrl()));
       }
       else {
           Bitmap bitmap=drawableToBitmap(activity.getResources().getDrawable(R.drawable.share_icon));
           UMImage image=new UMImage(activity,bitmap);
            // PNG is lossless and keeps the icon's alpha channel, which JPEG would drop.
            image.compressFormat=Bitmap.CompressFormat.PNG;
            web.setThumb(image);

       }

        shareContent.mMedia=web;
    }
    /**
     * Renders a drawable at its intrinsic size into a new bitmap.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        // 获取 drawable 长宽
        int width = drawable.getIntrinsicWidth();
        // Drawables without an intrinsic size report -1, and Bitmap.createBitmap rejects sizes
        // that are not positive with IllegalArgumentException.
        int height = drawable.getIntrinsicHeight();

        // 不透明时使用 RGB_565
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // A drawable draws inside its bounds, which start empty, so without this call nothing
        // would be painted.
        drawable.setBounds(0, 0, width, height);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }
    /**
     * A missing client only shows a toast and leaves the action's platform unset, and the caller
     * still starts the share.
     */
    private void setPlatform(Activity activity, ShareAction shareAction) {
        if (activity==null){
            return;
        }

        // A platformType outside 0 to 5 matches no case, so nothing is set and no toast appears.
        switch (platformType){
            case PLATFORM_WEIBO:

                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA)) {

                    shareAction.setPlatform(SHARE_MEDIA.SINA);
                } else {
                    ToastUtils.showToast(activity, "微博客户端没有安装");
                }
                break;
            case PLATFORM_WX:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtils.showToast(activity, "微信客户端没有安装");
                }
                break;
            case PLATFORM_WX_CIRCLE:

                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN_CIRCLE)) {

                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtils.showToast(activity, "微信客户端没有安装");
                }
                break;
            case PLATFORM_WX_FAVOR:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN_CIRCLE)) {

                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE);
                } else {
                    ToastUtils.showToast(activity, "微信客户端没有安装");
                }
                break;
            case PLATFORM_QQ:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {

                    shareAction.setPlatform(SHARE_MEDIA.QQ);
                } else {
                    ToastUtils.showToast(activity, "QQ客户端没有安装");
                }
                break;

            case PLATFORM_QZONE:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QZONE)) {

                    shareAction.setPlatform(SHARE_MEDIA.QZONE);
                } else {
                    ToastUtils.showToast(activity, "QQ客户端没有安装");
                }
                break;
        }
    }


    /**
     * Display name for platformType; any value without a case, PLATFORM_WX_FAVOR included, falls
     * back to the initial "QQ空间".
     */
    private String getPlatformName(){

        String name = "QQ空间";
        switch (this.platformType){
            case PLATFORM_WEIBO:
                name = "微博";
                break;
            case PLATFORM_WX:
                name = "微信";
                break;
            case PLATFORM_WX_CIRCLE:
                name = "朋友圈";
                break;
            case PLATFORM_QQ:
                name = "QQ";
                break;

            case PLATFORM_QZONE:
                name = "QQ空间";
                break;
        }

        return name;
    }


}
