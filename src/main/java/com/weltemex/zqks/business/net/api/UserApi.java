/*
 * Account and profile endpoints: login, registration and SMS codes, profile and uploads, feedback
 * and cooperation, messages and questions, bonus and cash, WeChat and Alipay binding, and fans.
 * Calls that change state go through send as POSTs, and reads go through request. Reads such as
 * getBonus send no user id; like requestUserInfo, they rely on the token in phead.
 */
package com.weltemex.zqks.business.net.api;

import android.content.Context;

import com.weltemex.zqks.business.net.wrapper.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class UserApi extends BaseApi {

    public UserApi(Context context) {
        super(context);
    }

    /**
     * params: mobile and password. data is the UserInfo with its token.
     */
    public void login(Map<String, String> params, ResultCallback callback) {
        // The caller's map is copied into a raw HashMap, so any Map works and the caller's map is
        // not handed on.
        send("user/login", new HashMap(params), callback);
    }

    /**
     * params: mobile and password, or mobile, verifyCode and the inviter's code.
     */
    public void registerUser(Map<String, String> params, ResultCallback callback) {
        // Same copy as login.
        send("user/register", new HashMap(params), callback);
    }

    /**
     * Error 21009 means the number is already registered.
     */
    public void checkMobileExist(String phone, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("mobile", phone);
        request("user/mobile/check", params, callback);
    }

    /**
     * Looks up the inviter of an invite code. Error 21010 means no such code.
     */
    public void queryInviteCode(String code, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("code", code);
        request("user/invite/query", params, callback);
    }

    public void sendRegisterAuthCode(String phone, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("mobile", phone);
        // Same mobile parameter as sendLoginAuthCode; only the path differs.
        send("user/sms/register", params, callback);
    }

    public void sendLoginAuthCode(String phone, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("mobile", phone);
        send("user/sms/login", params, callback);
    }

    /**
     * Sends the WeChat profile map as it came from the share SDK.
     */
    public void weixinLogin(HashMap params, ResultCallback callback) {
        // The map is passed on as it is, without the copy that login makes.
        send("user/login/weixin", params, callback);
    }

    /**
     * params: token.
     */
    public void destroyAccount(HashMap params, ResultCallback callback) {
        // The token goes in the posted body, besides the one in phead.
        send("user/destroy", params, callback);
    }

    /**
     * The user of the token in the phead header.
     */
    public void requestUserInfo(ResultCallback callback) {
        request("user/info", null, callback);
    }

    /**
     * Saves the profile edited on the user info page.
     */
    public void updateInfo(int gender, String avatar, String nickname, String birthday, ResultCallback callback) {
        // All four fields are sent on every save; a null avatar, nickname or birthday goes into
        // the map as is.
        HashMap params = new HashMap();
        params.put("gender", gender);
        params.put("avatar", avatar);
        params.put("nickname", nickname);
        params.put("birthday", birthday);
        send("user/info/update", params, callback);
    }

    /**
     * Uploads an image file (avatar or feedback picture). data.url is its address.
     */
    public void uploadAvatar(String path, ResultCallback callback) {
        // path is a local file path, passed to upload as its fileName.
        upload("user/upload", path, callback);
    }

    /**
     * body: contact and des.
     */
    public void createFeedback(HashMap body, ResultCallback callback) {
        send("user/feedback", body, callback);
    }

    /**
     * body: corporateName, phone, describes, post and name.
     */
    public void createCooperation(HashMap body, ResultCallback callback) {
        send("user/cooperation", body, callback);
    }

    /**
     * Success means the account may be cancelled.
     */
    public void checkCanDestroy(HashMap params, ResultCallback callback) {
        // Read through request with the caller's params, unlike destroyAccount, which posts.
        request("user/destroy/check", params, callback);
    }

    /**
     * params: pageNo, pageSize, type (1 system, 2 activity, 3 service, 4 notice) and, for type 3,
     * userid.
     */
    public void getMessages(HashMap params, ResultCallback callback) {
        request("user/messages", params, callback);
    }

    /**
     * params: pageNo and pageSize.
     */
    public void getQuestions(HashMap params, ResultCallback callback) {
        request("user/questions", params, callback);
    }

    public void getQuestionDetail(int id, ResultCallback callback) {
        HashMap params = new HashMap();
        // id is an int here, unlike the long id of getTeacherWechat.
        params.put("id", id);
        request("user/question/detail", params, callback);
    }

    public void getBonus(ResultCallback callback) {
        request("user/bonus", null, callback);
    }

    /**
     * amount is sent as typed.
     */
    public void applyCash(String amount, ResultCallback callback) {
        HashMap params = new HashMap();
        // The string is not parsed or checked before it is sent.
        params.put("amount", amount);
        send("user/cash/apply", params, callback);
    }

    public void getCashApplyList(int page, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        request("user/cash/list", params, callback);
    }

    public void getMemberCenter(ResultCallback callback) {
        request("user/member/center", null, callback);
    }

    public void getWechat(ResultCallback callback) {
        request("user/wechat", null, callback);
    }

    public void setWechat(String qrcode, String wechat, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("qrcode", qrcode);
        params.put("wechat", wechat);
        // Both values go in one POST.
        send("user/wechat/update", params, callback);
    }

    /**
     * The WeChat contact of the user with this id (the inviter).
     */
    public void getTeacherWechat(long id, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("id", id);
        request("user/teacher/wechat", params, callback);
    }

    public void bindAliPay(String authCode, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("authCode", authCode);
        // authCode is passed to the server unchanged.
        send("user/alipay/bind", params, callback);
    }

    /**
     * type is the index of the fans tab.
     */
    public void getFans(int page, String type, ResultCallback callback) {
        HashMap params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", 20);
        // type is sent as a String, so callers convert the tab index before the call.
        params.put("type", type);
        request("user/fans", params, callback);
    }
}
