/* Part of the API server stand-in: income, withdrawal, orders, member centre, customer service and fans (UserApi, GoodsApi). */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class ShopEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The income fields for today, yesterday, this month and last month. */
    private static final String[] PAY = {"todayPay", "yesterdayPay", "thisMonthPay", "lastMonthPay"};
    private static final String[] SETTLED = {"todaySettled", "yesterdaySettled", "thisMonthSettled", "lastMonthSettled"};

    private ShopEndpoints() {
    }

    static void register(ApiServer server) {
        State state = server.state;
        JSONObject seed = state.seed.getJSONObject("shop");
        // Per user id: the withdrawable balance, the withdrawals (newest first) and the team WeChat.
        Map<String, BigDecimal> balances = new ConcurrentHashMap<>();
        Map<String, List<JSONObject>> withdrawals = new ConcurrentHashMap<>();
        Map<String, JSONObject> teamWechats = new ConcurrentHashMap<>();
        // Per user id: the orders. The seed's belong to its "userId", paid ("paidAgo") and settled
        // ("settledAgo") those periods before the server starts.
        Map<String, List<JSONObject>> orders = new ConcurrentHashMap<>();
        LocalDateTime start = LocalDateTime.now().withNano(0);
        for (Object o : seed.getJSONArray("orders")) {
            JSONObject order = (JSONObject) ((JSONObject) o).clone();
            order.put("tbPaidTime", TIME.format(start.minus(Period.parse((String) order.remove("paidAgo")))));
            String settledAgo = (String) order.remove("settledAgo");
            if (settledAgo != null) {
                order.put("tkEarningTime", TIME.format(start.minus(Period.parse(settledAgo))));
            }
            orders.computeIfAbsent((String) order.remove("userId"), k -> new CopyOnWriteArrayList<>()).add(order);
        }

        server.on("user/bonus", r -> {
            String userId = r.user().getString("id");
            JSONObject income = income(orders.getOrDefault(userId, new ArrayList<>()));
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
            String status = r.param("tkStatus");
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject order : orders.getOrDefault(r.user().getString("id"), new ArrayList<>())) {
                if (status == null || status.isEmpty() || "null".equals(status)
                        || status.equals(order.getString("tkStatus"))) {
                    mine.add(order);
                }
            }
            return MineEndpoints.page(mine, r.intParam("pageNum", 1), r.intParam("pageSize", 10));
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
            // the commission settled in the last 90 days, in whole yuan
            BigDecimal commission = BigDecimal.ZERO;
            for (JSONObject order : orders.getOrDefault(user.getString("id"), new ArrayList<>())) {
                LocalDate settled = day(order.getString("tkEarningTime"));
                if (settled != null && !settled.isBefore(LocalDate.now().minusDays(90))) {
                    commission = commission.add(order.getBigDecimal("profit"));
                }
            }
            center.put("commission", commission.intValue());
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
                JSONObject view = state.view(fan);
                view.remove("token");
                view.put("fansNum", fans(state, fan.getString("id")).size());
                views.add(view);
            }
            return MineEndpoints.page(views, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
        });
    }

    private static BigDecimal balance(Map<String, BigDecimal> balances, JSONObject seed, String userId) {
        return balances.computeIfAbsent(userId, k -> seed.getBigDecimal("balance"));
    }

    /**
     * The user's earnings from their orders: the profit of the orders paid (and their count) and of those
     * settled today, yesterday, this month and last month, and the total; invalid orders (13) earn nothing.
     */
    private static JSONObject income(List<JSONObject> orders) {
        BigDecimal[] pay = new BigDecimal[4];
        BigDecimal[] settled = new BigDecimal[4];
        Arrays.fill(pay, BigDecimal.ZERO);
        Arrays.fill(settled, BigDecimal.ZERO);
        int[] payNum = new int[2];
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject order : orders) {
            if (order.getIntValue("tkStatus") == 13) {
                continue;
            }
            BigDecimal profit = order.getBigDecimal("profit");
            total = total.add(profit);
            boolean[] paidIn = periods(order.getString("tbPaidTime"));
            boolean[] settledIn = periods(order.getString("tkEarningTime"));
            for (int i = 0; i < 4; i++) {
                if (paidIn[i]) {
                    pay[i] = pay[i].add(profit);
                    if (i < 2) {
                        payNum[i]++;
                    }
                }
                if (settledIn[i]) {
                    settled[i] = settled[i].add(profit);
                }
            }
        }
        JSONObject income = new JSONObject();
        for (int i = 0; i < 4; i++) {
            income.put(PAY[i], money(pay[i]));
            income.put(SETTLED[i], money(settled[i]));
        }
        income.put("todayPayNum", String.valueOf(payNum[0]));
        income.put("yesterdayPayNum", String.valueOf(payNum[1]));
        income.put("totalProfit", money(total));
        return income;
    }

    /** Whether the time (yyyy-MM-dd HH:mm:ss, or none) falls today, yesterday, this month, last month. */
    private static boolean[] periods(String time) {
        boolean[] in = new boolean[4];
        LocalDate day = day(time);
        if (day != null) {
            LocalDate today = LocalDate.now();
            in[0] = day.equals(today);
            in[1] = day.equals(today.minusDays(1));
            in[2] = YearMonth.from(day).equals(YearMonth.from(today));
            in[3] = YearMonth.from(day).equals(YearMonth.from(today).minusMonths(1));
        }
        return in;
    }

    /** The day of a time (yyyy-MM-dd HH:mm:ss), or null for none. */
    private static LocalDate day(String time) {
        return time == null ? null : LocalDate.parse(time.substring(0, 10));
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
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
