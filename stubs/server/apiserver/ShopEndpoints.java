/* Part of the API server stand-in: income, withdrawal, orders, member centre, customer service and fans (UserApi, GoodsApi). */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class ShopEndpoints {

    private ShopEndpoints() {
    }

    static void register(ApiServer server) {
        State state = server.state;
        JSONObject seed = state.seed.getJSONObject("shop");
        // Per user id: the withdrawable balance, the withdrawals (newest first) and the team WeChat.
        Map<String, BigDecimal> balances = new ConcurrentHashMap<>();
        Map<String, List<JSONObject>> withdrawals = new ConcurrentHashMap<>();
        Map<String, JSONObject> teamWechats = new ConcurrentHashMap<>();

        server.on("user/bonus", r -> {
            String userId = r.user().getString("id");
            JSONObject income = new JSONObject(seed.getJSONObject("income"));
            income.put("balance", balance(balances, seed, userId));
            return income;
        });
        server.on("user/cash/apply", r -> {
            String userId = r.user().getString("id");
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.require("amount"));
            } catch (NumberFormatException e) {
                throw new ApiServer.ApiError(400, "提现金额有误");
            }
            synchronized (balances) {
                BigDecimal balance = balance(balances, seed, userId);
                if (amount.signum() <= 0) {
                    throw new ApiServer.ApiError(400, "提现金额有误");
                }
                if (amount.compareTo(balance) > 0) {
                    throw new ApiServer.ApiError(400, "超出可提现金额");
                }
                balances.put(userId, balance.subtract(amount));
            }
            JSONObject record = new JSONObject();
            record.put("applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            record.put("cash", amount.toPlainString());
            withdrawals.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(0, record);
            return null;
        });
        server.on("user/cash/list", r -> {
            List<JSONObject> records = withdrawals.getOrDefault(r.user().getString("id"), new ArrayList<>());
            return MineEndpoints.page(records, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
        });
        // tkStatus "" (or "null") is every order; 12 paid, 3 settled, 13 invalid.
        server.on("goods/order/mine", r -> {
            r.user();
            String status = r.param("tkStatus");
            List<Object> orders = new ArrayList<>();
            for (Object o : seed.getJSONArray("orders")) {
                if (status == null || status.isEmpty() || "null".equals(status)
                        || status.equals(((JSONObject) o).getString("tkStatus"))) {
                    orders.add(o);
                }
            }
            return MineEndpoints.page(orders, r.intParam("pageNum", 1), r.intParam("pageSize", 10));
        });
        // Progress against the upgrade thresholds; a right is owned from its level on.
        server.on("user/member/center", r -> {
            JSONObject user = r.user();
            JSONObject center = new JSONObject(seed.getJSONObject("memberCenter"));
            List<JSONObject> direct = fans(state, user.getString("id"));
            int indirect = 0;
            for (JSONObject fan : direct) {
                indirect += fans(state, fan.getString("id")).size();
            }
            center.put("nickname", user.getString("nickname"));
            center.put("direct", direct.size());
            center.put("indirect", indirect);
            JSONArray rights = new JSONArray();
            for (Object o : seed.getJSONArray("rights")) {
                JSONObject right = new JSONObject((JSONObject) o);
                right.put("own", right.getIntValue("levelId") <= user.getIntValue("memberLevel") ? 1 : 0);
                rights.add(right);
            }
            center.put("right", rights);
            return center;
        });
        server.on("user/wechat", r -> teamWechats.getOrDefault(r.user().getString("id"), new JSONObject()));
        server.on("user/wechat/update", r -> {
            JSONObject wechat = new JSONObject();
            wechat.put("qrcode", r.require("qrcode"));
            wechat.put("wechat", r.require("wechat"));
            teamWechats.put(r.user().getString("id"), wechat);
            return null;
        });
        // The inviter's team WeChat when set, else the platform's customer service.
        server.on("user/teacher/wechat", r -> {
            JSONObject kefu = new JSONObject(seed.getJSONObject("kefu"));
            JSONObject team = teamWechats.get(r.require("id"));
            if (team != null) {
                kefu.putAll(team);
            }
            return kefu;
        });
        // type 0: the user's direct fans; 1: the fans of those (the team).
        server.on("user/fans", r -> {
            List<JSONObject> list = fans(state, r.user().getString("id"));
            if ("1".equals(r.param("type"))) {
                List<JSONObject> team = new ArrayList<>();
                for (JSONObject fan : list) {
                    team.addAll(fans(state, fan.getString("id")));
                }
                list = team;
            }
            List<JSONObject> views = new ArrayList<>();
            for (JSONObject fan : list) {
                JSONObject view = State.view(fan);
                view.remove("token");
                view.put("fansNum", fans(state, fan.getString("id")).size());
                views.add(view);
            }
            return MineEndpoints.page(views, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
        });
    }

    private static BigDecimal balance(Map<String, BigDecimal> balances, JSONObject seed, String userId) {
        return balances.computeIfAbsent(userId, k -> seed.getJSONObject("income").getBigDecimal("balance"));
    }

    /** The users who registered with this user as their inviter (parentId). */
    private static List<JSONObject> fans(State state, String userId) {
        List<JSONObject> fans = new ArrayList<>();
        for (JSONObject user : state.usersByPhone.values()) {
            if (userId != null && userId.equals(user.getString("parentId"))) {
                fans.add(user);
            }
        }
        return fans;
    }
}
