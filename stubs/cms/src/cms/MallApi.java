/*
 * The stand-in CMS's points mall (area of CmsApi): goods, points and their record, earn-points rules,
 * sign-ins, receiving addresses and exchange orders, seeded from seed-mall.json and kept in memory.
 * Paths are those chosen in the app's mall/api/MallService and style/api/ApiService (getMyIntegral,
 * addIntegralRecord). An exchange is priced from the server's goods; it is refused when the user's
 * points or the stock do not cover it; cancelling an order to ship gives its points and stock back.
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import okhttp3.mockwebserver.MockResponse;

public final class MallApi implements CmsApi.Area {

    /** Record kinds (the app's getIntegralSource): 1 sign-in ... 8 exchange, 10 exchange cancelled. */
    static final int EXCHANGE = 8;
    static final int EXCHANGE_CANCEL = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final CmsApi api;
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final JsonArray rules;
    private final Map<String, Integer> points = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, List<JsonObject>> addresses = new HashMap<>();
    private final Map<String, List<JsonObject>> orders = new HashMap<>();
    private final Map<String, TreeSet<LocalDate>> signIns = new HashMap<>();
    private int serial;

    MallApi(CmsApi api, JsonObject seed) {
        this.api = api;
        for (JsonElement g : seed.getAsJsonArray("goods")) goods.put(CmsApi.string(g.getAsJsonObject(), "id"), g.getAsJsonObject().deepCopy());
        rules = seed.getAsJsonArray("rules");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("points").entrySet()) points.put(e.getKey(), e.getValue().getAsInt());
        load(seed.getAsJsonObject("records"), records);
        load(seed.getAsJsonObject("addresses"), addresses);
        load(seed.getAsJsonObject("orders"), orders);
    }

    private static void load(JsonObject byUser, Map<String, List<JsonObject>> into) {
        for (Map.Entry<String, JsonElement> e : byUser.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement o : e.getValue().getAsJsonArray()) list.add(o.getAsJsonObject().deepCopy());
            into.put(e.getKey(), list);
        }
    }

    @Override
    public synchronized MockResponse route(CmsServer.Request r) {
        switch (r.method + " " + r.path) {
            case "POST api/mall/client/product/getProductPage":
                return api.ok(page(new ArrayList<>(goods.values()), r.jsonBody()));
            case "POST api/mall/client/product/getProductDetail":
                return api.ok(goods(CmsApi.string(r.jsonBody(), "id")));
            case "GET api/mall/client/integralRecord/getMyIntegral":
                return api.ok(new JsonPrimitive(Integer.toString(points(user(r)))));
            case "POST api/mall/client/integralRecord/addIntegralRecord": {
                // the read points (rule 7) report a read: it goes to the reader's history
                if ("7".equals(CmsApi.string(r.jsonBody(), "integralRule"))) {
                    String id = CmsApi.string(r.jsonBody(), "contentId");
                    api.area(CenterApi.class).read(user(r), id, api.typeOf(id, 1));
                }
                return api.ok(new JsonPrimitive(Integer.toString(earn(user(r), r.jsonBody()))));
            }
            case "POST api/mall/client/integralRecord/getIntegralRecordPage":
                return api.ok(page(newestFirst(list(records, user(r))), r.jsonBody()));
            case "POST api/mall/client/integralRule/getEarnPointPage":
                return api.ok(earnPage(user(r)));
            case "POST api/mall/client/signIn/signIn":
                return api.ok(new JsonPrimitive(signIn(user(r))));
            case "GET api/mall/client/signIn/getMySignIn":
                return api.ok(mySignIn(user(r)));
            case "POST api/mall/client/address/getAddressPage":
                return api.ok(page(list(addresses, user(r)), r.jsonBody()));
            case "POST api/mall/client/address/addAddress":
                return api.ok(new JsonPrimitive(saveAddress(user(r), r.jsonBody(), false)));
            case "POST api/mall/client/address/updateAddress":
                return api.ok(new JsonPrimitive(saveAddress(user(r), r.jsonBody(), true)));
            case "POST api/mall/client/address/deleteAddress":
                list(addresses, user(r)).remove(address(user(r), CmsApi.string(r.jsonBody(), "id")));
                return api.ok(new JsonPrimitive("删除成功"));
            case "POST api/mall/client/userPayOrder/addOrder":
                return api.ok(exchange(user(r), r.jsonBody()));
            case "POST api/mall/client/userPayOrder/getOrderPage":
                return api.ok(page(newestFirst(list(orders, user(r))), r.jsonBody()));
            case "POST api/mall/client/userPayOrder/getOrderInfo":
                return api.ok(order(user(r), CmsApi.string(r.jsonBody(), "userPayOrderId")));
            case "POST api/mall/client/userPayOrder/cancelOrder":
                return api.ok(new JsonPrimitive(cancel(user(r), CmsApi.string(r.jsonBody(), "id"))));
            default:
                return null;
        }
    }

    // ---- state (tests may read it) -------------------------------------------------------------

    /** The points a user holds now. */
    public synchronized int points(String userId) {
        return points.getOrDefault(userId, 0);
    }

    /** A user's orders, oldest first. */
    public synchronized List<JsonObject> orders(String userId) {
        return new ArrayList<>(list(orders, userId));
    }

    /** Whether a user signed in today. */
    public synchronized boolean signedInToday(String userId) {
        return signedIn(userId, LocalDate.now());
    }

    /** A user's addresses. */
    public synchronized List<JsonObject> addresses(String userId) {
        return new ArrayList<>(list(addresses, userId));
    }

    // ---- goods and points ----------------------------------------------------------------------

    private String user(CmsServer.Request r) {
        return api.sessionOf(r).userId;
    }

    private JsonObject goods(String id) {
        JsonObject g = id == null ? null : goods.get(id);
        if (g == null) throw new CmsServer.Failure(404, "商品不存在");
        return g;
    }

    private static <T> List<T> list(Map<String, List<T>> byUser, String userId) {
        return byUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    /** Adds to (or takes from) a user's points with a line in the record. */
    private void book(String userId, int dataSource, int value) {
        points.put(userId, points(userId) + value);
        JsonObject line = new JsonObject();
        line.addProperty("dataSource", dataSource);
        line.addProperty("integralValue", value);
        line.addProperty("updateTime", LocalDateTime.now().format(TIME));
        list(records, userId).add(line);
    }

    private JsonObject rule(int ruleType) {
        for (JsonElement e : rules) {
            if (e.getAsJsonObject().get("ruleType").getAsInt() == ruleType) return e.getAsJsonObject();
        }
        return null;
    }

    /** {integralRule, contentId}: the rule's points while today's count is under its cap, else 0. */
    private int earn(String userId, JsonObject body) {
        String ruleText = CmsApi.string(body, "integralRule");
        if (ruleText == null) throw new CmsServer.Failure(400, "missing integralRule");
        int ruleType = Integer.parseInt(ruleText);
        JsonObject rule = rule(ruleType);
        if (rule == null) return 0;
        if (ruleType == 1 && !signedIn(userId, LocalDate.now())) return 0;
        String today = LocalDate.now().toString();
        int done = 0;
        for (JsonObject line : list(records, userId)) {
            if (line.get("dataSource").getAsInt() == ruleType && CmsApi.string(line, "updateTime").startsWith(today)) done++;
        }
        if (done >= rule.get("upperBound").getAsInt()) return 0;
        int value = rule.get("integralCount").getAsInt();
        book(userId, ruleType, value);
        return value;
    }

    private JsonObject earnPage(String userId) {
        JsonObject model = new JsonObject();
        model.addProperty("hasSignIn", signedIn(userId, LocalDate.now()));
        model.add("rules", rules);
        return model;
    }

    // ---- sign-ins ------------------------------------------------------------------------------

    private boolean signedIn(String userId, LocalDate day) {
        return signIns.containsKey(userId) && signIns.get(userId).contains(day);
    }

    private String signIn(String userId) {
        return signIns.computeIfAbsent(userId, k -> new TreeSet<>()).add(LocalDate.now()) ? "签到成功" : "今日已签到";
    }

    /** SignBean {signDays: days of this month, number: the points sign-ins gave this month}. */
    private JsonObject mySignIn(String userId) {
        LocalDate today = LocalDate.now();
        JsonArray days = new JsonArray();
        for (LocalDate day : signIns.getOrDefault(userId, new TreeSet<>())) {
            if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) days.add(day.getDayOfMonth());
        }
        String month = today.toString().substring(0, 7);
        int number = 0;
        for (JsonObject line : list(records, userId)) {
            if (line.get("dataSource").getAsInt() == 1 && CmsApi.string(line, "updateTime").startsWith(month)) {
                number += line.get("integralValue").getAsInt();
            }
        }
        JsonObject model = new JsonObject();
        model.add("signDays", days);
        model.addProperty("number", number);
        return model;
    }

    // ---- addresses -----------------------------------------------------------------------------

    private JsonObject address(String userId, String id) {
        for (JsonObject a : list(addresses, userId)) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        throw new CmsServer.Failure(404, "地址不存在");
    }

    private String saveAddress(String userId, JsonObject body, boolean update) {
        String[] fields = {"receiverName", "receiverPhone", "receiverProvince", "receiverCity", "receiverRegion", "receiverAddress"};
        for (String field : fields) {
            String value = CmsApi.string(body, field);
            if (value == null || value.trim().isEmpty()) throw new CmsServer.Failure(400, "收货信息不完整");
        }
        JsonObject address = update ? address(userId, CmsApi.string(body, "id")) : new JsonObject();
        if (!update) {
            address.addProperty("id", "a" + (++serial + 100));
            list(addresses, userId).add(address);
        }
        for (String field : fields) address.addProperty(field, CmsApi.string(body, field));
        boolean isDefault = "1".equals(CmsApi.string(body, "isDefault"));
        if (isDefault) {
            for (JsonObject other : list(addresses, userId)) other.addProperty("isDefault", "0");
        }
        address.addProperty("isDefault", isDefault ? "1" : "0");
        return update ? "修改成功" : "新增成功";
    }

    // ---- orders --------------------------------------------------------------------------------

    /** OrderCreaterModel -> PayResultModel {integralTotalPrice, isSuccess}; priced from the goods. */
    private JsonObject exchange(String userId, JsonObject body) {
        JsonObject g = goods(CmsApi.string(body, "productId"));
        int count = body.has("count") ? body.get("count").getAsInt() : 0;
        if (count <= 0) throw new CmsServer.Failure(400, "请选择兑换数量");
        String receiver = CmsApi.string(body, "receiverName");
        if (receiver == null || receiver.isEmpty()) throw new CmsServer.Failure(400, "请选择收货地址");
        int stock = g.get("stock").getAsInt();
        if (count > stock) throw new CmsServer.Failure(400, "库存不足");
        int total = g.get("integralAmount").getAsInt() * count;
        if (total > points(userId)) throw new CmsServer.Failure(400, "积分不足");
        g.addProperty("stock", stock - count);
        book(userId, EXCHANGE, -total);
        LocalDateTime now = LocalDateTime.now();
        JsonObject order = new JsonObject();
        order.addProperty("id", "o" + (++serial + 100));
        order.addProperty("no", "MO" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + serial);
        order.addProperty("status", "1");
        order.addProperty("productId", CmsApi.string(g, "id"));
        order.addProperty("productName", CmsApi.string(g, "name"));
        order.addProperty("productCover", CmsApi.string(g, "coverUrl"));
        order.addProperty("productType", CmsApi.string(g, "productType"));
        order.addProperty("count", count);
        order.addProperty("integralAmount", g.get("integralAmount").getAsInt());
        order.addProperty("integralTotalPrice", total);
        order.addProperty("orderCreateTime", now.format(TIME));
        order.addProperty("receiverName", receiver);
        order.addProperty("receiverPhone", CmsApi.string(body, "receiverPhone"));
        order.addProperty("receiverAddress", CmsApi.string(body, "receiverAddress"));
        list(orders, userId).add(order);
        JsonObject result = new JsonObject();
        result.addProperty("integralTotalPrice", Integer.toString(total));
        result.addProperty("isSuccess", true);
        return result;
    }

    private JsonObject order(String userId, String id) {
        for (JsonObject o : list(orders, userId)) {
            if (o.get("id").getAsString().equals(id)) return o;
        }
        throw new CmsServer.Failure(404, "订单不存在");
    }

    /** Only an order still to ship ("1") can be cancelled; its points and stock come back. */
    private String cancel(String userId, String id) {
        JsonObject order = order(userId, id);
        if (!"1".equals(CmsApi.string(order, "status"))) throw new CmsServer.Failure(400, "该订单不能取消");
        order.addProperty("status", "3");
        book(userId, EXCHANGE_CANCEL, order.get("integralTotalPrice").getAsInt());
        JsonObject g = goods.get(CmsApi.string(order, "productId"));
        if (g != null) g.addProperty("stock", g.get("stock").getAsInt() + order.get("count").getAsInt());
        return "取消成功";
    }

    // ---- paging --------------------------------------------------------------------------------

    /** {records, current, pages, total, size} of {current, size (10)}. */
    private static JsonObject page(List<JsonObject> all, JsonObject body) {
        int current = body.has("current") ? Math.max(1, body.get("current").getAsInt()) : 1;
        int size = body.has("size") ? Math.max(1, body.get("size").getAsInt()) : 10;
        int pages = Math.max(1, (all.size() + size - 1) / size);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("pages", pages);
        page.addProperty("total", all.size());
        page.addProperty("size", size);
        return page;
    }
}
