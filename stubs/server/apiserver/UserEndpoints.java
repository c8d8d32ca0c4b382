/* Part of the API server stand-in: accounts and the session (UserApi). */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(ApiServer server) {
        State state = server.state;
        Random random = new Random();
        // The seed's accounts (seed/account.json), so the pages have someone to log in as or be invited by.
        JSONArray seedUsers = state.seed.getJSONArray("accounts");
        for (int i = 0; seedUsers != null && i < seedUsers.size(); i++) {
            JSONObject user = (JSONObject) seedUsers.getJSONObject(i).clone();
            state.usersByPhone.put(user.getString("phone"), user);
        }

        server.on("user/register", r -> {
            String mobile = r.require("mobile");
            if (state.usersByPhone.containsKey(mobile)) {
                throw new ApiServer.ApiError(21009, "该手机号已注册");
            }
            String password = r.param("password");
            if (password == null) {
                checkSmsCode(state, mobile, r.require("verifyCode"));
            }
            JSONObject user = new JSONObject();
            user.put("id", String.valueOf(state.nextId()));
            user.put("phone", mobile);
            user.put("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.put("password", password);
            user.put("parentId", inviterId(state, r.param("code")));
            // 6 characters at least: the invite page looks up codes of 6 to 11
            user.put("inviteCode", "ZQ" + user.getString("id"));
            user.put("createTime", String.valueOf(System.currentTimeMillis()));
            user.put("gender", 0);
            user.put("memberLevel", 0);
            state.usersByPhone.put(mobile, user);
            return null;
        });
        server.on("user/login", r -> {
            JSONObject user = state.usersByPhone.get(r.require("mobile"));
            String password = r.param("password");
            if (user == null) {
                throw new ApiServer.ApiError(21011, "该手机号未注册");
            }
            if (password != null) {
                if (!password.equals(user.getString("password"))) {
                    throw new ApiServer.ApiError(21012, "密码错误");
                }
            } else {
                checkSmsCode(state, user.getString("phone"), r.require("verifyCode"));
            }
            return state.view(state.issueToken(user));
        });
        server.on("user/info/update", r -> {
            JSONObject user = r.user();
            user.put("gender", r.intParam("gender", 0));
            if (r.param("avatar") != null) {
                user.put("avatar", r.param("avatar"));
            }
            user.put("nickname", r.param("nickname"));
            user.put("birthday", r.param("birthday"));
            return null;
        });
        server.on("user/mobile/check", r -> {
            if (state.usersByPhone.containsKey(r.require("mobile"))) {
                throw new ApiServer.ApiError(21009, "该手机号已注册");
            }
            return null;
        });
        server.on("user/invite/query", r -> {
            JSONObject user = inviter(state, r.require("code"));
            JSONObject inviter = new JSONObject();
            inviter.put("nickname", user.getString("nickname"));
            inviter.put("avatar", user.getString("avatar"));
            return inviter;
        });
        ApiServer.Endpoint sendCode = r -> {
            String code = String.format("%06d", random.nextInt(1000000));
            state.smsCodes.put(r.require("mobile"), code);
            System.out.println("API server stand-in: SMS code for " + r.param("mobile") + " is " + code);
            return null;
        };
        server.on("user/sms/register", sendCode);
        server.on("user/sms/login", sendCode);
        server.on("user/login/weixin", r -> {
            throw new ApiServer.ApiError(21013, "微信登录不可用");
        });
        server.on("user/info", r -> state.view(r.user()));
        server.on("user/upload", r -> {
            ApiServer.Upload file = r.files.get("file");
            if (file == null) {
                throw new ApiServer.ApiError(400, "缺少文件");
            }
            JSONObject result = new JSONObject();
            result.put("url", server.storeFile(file.fileName, file.bytes));
            return result;
        });
        server.on("user/destroy/check", r -> {
            if (r.userOrNull() == null) {
                throw new ApiServer.ApiError(21015, "请先登录");
            }
            return null;
        });
        server.on("user/destroy", r -> {
            JSONObject user = r.user();
            state.usersByPhone.remove(user.getString("phone"));
            state.usersByToken.values().removeIf(u -> u == user);
            return null;
        });
    }

    /** A code stays good until the next one is sent: the app logs in with it right after registering. */
    private static void checkSmsCode(State state, String mobile, String code) throws ApiServer.ApiError {
        if (!code.equals(state.smsCodes.get(mobile))) {
            throw new ApiServer.ApiError(21014, "验证码错误");
        }
    }

    /** The user whose invite code or phone this is; 21010 when there is none. */
    private static JSONObject inviter(State state, String code) throws ApiServer.ApiError {
        for (JSONObject user : state.usersByPhone.values()) {
            if (code.equals(user.getString("inviteCode")) || code.equals(user.getString("phone"))) {
                return user;
            }
        }
        throw new ApiServer.ApiError(21010, "邀请人不存在");
    }

    /** The inviter's numeric id (the app reads parentId as a long), or "0" without a code. */
    private static String inviterId(State state, String code) throws ApiServer.ApiError {
        return code == null || code.isEmpty() || code.equals("null") ? "0" : inviter(state, code).getString("id");
    }
}
