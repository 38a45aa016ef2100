/*
 * The stand-in CMS's platform (area of CmsApi): applies (type 1), reports (type 2) and community posts
 * (type 3) with their audit trail, department replies and satisfaction ratings; help objects and their
 * types; topics; shielded content. Seeded from seed-platform.json and kept in memory. Paths are those
 * chosen in the app's platform/api/PlatformService. Likes and comments of these items are the shared
 * interactions NewsApi keeps (by content id); lists and details show their counts. What a user
 * publishes is online at once (no moderation here): an apply is then being handled. Anonymous items
 * carry no name or avatar of their author.
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.mockwebserver.MockResponse;

public final class PlatformApi implements CmsApi.Area {

    private static final String BASE = "api/content/client/questionClient/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** showStatus values the app knows (style ShowStatusText): hidden from others while 1-3. */
    private static final int UNDER_REVIEW = 1, REMOVED = 3, PROCESSING = 6;

    private final CmsApi api;
    private final JsonObject seed;
    /** The items, newest first. */
    private final List<JsonObject> items = new ArrayList<>();
    private final Map<String, Set<String>> shielded = new HashMap<>();

    PlatformApi(CmsApi api, JsonObject seed) {
        this.api = api;
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("items")) items.add(e.getAsJsonObject().deepCopy());
    }

    @Override
    public synchronized MockResponse route(CmsServer.Request r) {
        if (!r.path.startsWith(BASE)) return null;
        String path = r.path.substring(BASE.length());
        if (r.method.equals("GET") && path.startsWith("auditRecord/")) {
            return api.ok(item(path.substring("auditRecord/".length())).get("audit"));
        }
        switch (r.method + " " + path) {
            case "POST page":
                return api.ok(page(r));
            case "POST detail":
                return api.ok(view(item(CmsApi.string(r.jsonBody(), "id")), optionalUser(r), 10));
            case "POST rating":
                return api.ok(new JsonPrimitive(rate(api.sessionOf(r).userId, r.jsonBody())));
            case "POST commentPage":
                return api.ok(replies(r.jsonBody()));
            case "POST publish":
                return api.ok(new JsonPrimitive(publish(api.sessionOf(r).userId, r.jsonBody())));
            case "POST topicList":
                return api.ok(topics(r.jsonBody()));
            case "GET listGroupType":
                return api.ok(seed.get("groupTypes"));
            case "POST listGroup":
                return api.ok(groups(r.jsonBody()));
            case "POST shield":
                shielded.computeIfAbsent(api.sessionOf(r).userId, k -> new HashSet<>()).add(CmsApi.string(r.jsonBody(), "contentId"));
                return api.ok(new JsonPrimitive("ok"));
            default:
                return null;
        }
    }

    // ---- state (tests may read it) -------------------------------------------------------------

    /** The items a user published, newest first, as the server holds them. */
    public synchronized List<JsonObject> itemsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : items) if (userId.equals(CmsApi.string(o, "userId"))) list.add(o);
        return list;
    }

    // ---- lists and details ---------------------------------------------------------------------

    /** {current, model{content, type, isSelf, labelId, handleStatus?, auditStatus?}}: 10 a page. */
    private JsonObject page(CmsServer.Request r) {
        JsonObject body = r.jsonBody();
        JsonObject model = body.has("model") ? body.getAsJsonObject("model") : new JsonObject();
        boolean mine = "1".equals(CmsApi.string(model, "isSelf"));
        String userId = mine ? api.sessionOf(r).userId : optionalUser(r);
        String type = CmsApi.string(model, "type");
        String keyword = CmsApi.string(model, "content");
        String labelId = CmsApi.string(model, "labelId");
        String handle = CmsApi.string(model, "handleStatus");
        boolean audit = "1".equals(CmsApi.string(model, "auditStatus"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : items) {
            int status = o.has("showStatus") ? o.get("showStatus").getAsInt() : 0;
            boolean hidden = status >= UNDER_REVIEW && status <= REMOVED;
            if (type != null && !type.isEmpty() && !type.equals(CmsApi.string(o, "type"))) continue;
            if (mine ? !userId.equals(CmsApi.string(o, "userId")) : hidden) continue;
            if (userId != null && shielded.getOrDefault(userId, Set.of()).contains(CmsApi.string(o, "id"))) continue;
            if (labelId != null && !labelId.isEmpty() && !labelId.equals(CmsApi.string(o, "labelId"))) continue;
            if (keyword != null && !keyword.isEmpty() && !(text(o, "title") + text(o, "content")).contains(keyword)) continue;
            if (handle != null && (hidden || !handle.equals(CmsApi.string(o, "handleStatus")))) continue;
            if (audit && !hidden) continue;
            found.add(o);
        }
        int current = body.has("current") ? body.get("current").getAsInt() : 1;
        int size = 10;
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
            records.add(view(found.get(i), userId, 2));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", current);
        page.addProperty("pages", Math.max(1, (found.size() + size - 1) / size));
        page.addProperty("total", found.size());
        return page;
    }

    /** An item as the app reads it: the shared like/comment state added, the author hidden when anonymous. */
    private JsonObject view(JsonObject item, String userId, int comments) {
        JsonObject o = item.deepCopy();
        o.remove("audit");
        o.remove("replies");
        o.remove("type");
        NewsApi news = api.area(NewsApi.class);
        long likes = o.has("likeCount") ? o.get("likeCount").getAsLong() : 0;
        if (news != null) {
            JsonObject state = news.state(CmsApi.string(item, "id"));
            likes += state.get("likeCount").getAsLong();
            o.addProperty("isLike", userId != null && state.get("likedBy").getAsJsonArray().contains(new JsonPrimitive(userId)));
            o.addProperty("commentCount", Integer.toString(state.get("commentCount").getAsInt()));
            JsonArray list = new JsonArray();
            for (JsonElement c : state.getAsJsonArray("comments")) if (list.size() < comments) list.add(c);
            o.add("commentList", list);
        }
        o.addProperty("likeCount", Long.toString(likes));
        if (!o.has("attr")) o.addProperty("attr", api.attrOf(CmsApi.string(item, "userId")));
        if (o.has("isApplyAnonymous") && o.get("isApplyAnonymous").getAsBoolean()) {
            o.remove("userName");
            o.remove("userHeaderImage");
        }
        return o;
    }

    private JsonObject item(String id) {
        for (JsonObject o : items) if (o.get("id").getAsString().equals(id)) return o;
        throw new CmsServer.Failure(404, "内容不存在");
    }

    private String optionalUser(CmsServer.Request r) {
        try {
            return api.sessionOf(r).userId;
        } catch (CmsServer.Failure notSignedIn) {
            return null;
        }
    }

    // ---- writes --------------------------------------------------------------------------------

    /** {type 1|2|3, title, content, groupId, groupName, helpTargetName, phone, isAnonymous, labelId, labelName, location, accessoryUrls?, videoUrl?, horizontalOrVertical?}. */
    private String publish(String userId, JsonObject body) {
        String type = CmsApi.string(body, "type");
        String title = CmsApi.string(body, "title");
        String content = CmsApi.string(body, "content");
        boolean media = body.has("accessoryUrls") || body.has("videoUrl");
        switch (type == null ? "" : type) {
            case "1":
                if (empty(title) && empty(content)) throw new CmsServer.Failure(400, "请填写诉求内容");
                if (empty(CmsApi.string(body, "phone"))) throw new CmsServer.Failure(400, "请填写联系电话");
                if (empty(CmsApi.string(body, "groupId"))) throw new CmsServer.Failure(400, "请选择求助对象");
                break;
            case "2":
                if (empty(content)) throw new CmsServer.Failure(400, "请填写爆料内容");
                break;
            case "3":
                if (empty(content) && !media) throw new CmsServer.Failure(400, "请填写动态内容");
                break;
            default:
                throw new CmsServer.Failure(400, "未知类型");
        }
        JsonObject user = api.user(userId);
        String now = LocalDateTime.now().format(TIME);
        JsonObject o = new JsonObject();
        o.addProperty("id", api.nextId());
        o.addProperty("type", type);
        for (String k : new String[] {"title", "content", "location", "labelId", "groupName", "helpTargetName", "phone", "videoUrl", "horizontalOrVertical"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) o.add(k, body.get(k));
        }
        if (body.has("labelName") && !body.get("labelName").isJsonNull()) o.add("label", body.get("labelName"));
        o.addProperty("userId", userId);
        o.addProperty("userName", CmsApi.string(user, "nickName"));
        o.addProperty("userHeaderImage", CmsApi.string(user, "avatar"));
        o.addProperty("createTime", now);
        o.addProperty("isApplyAnonymous", !"3".equals(type) && body.has("isAnonymous") && body.get("isAnonymous").getAsBoolean());
        JsonArray urls = body.has("accessoryUrls") ? body.getAsJsonArray("accessoryUrls") : new JsonArray();
        JsonArray accessories = new JsonArray();
        for (JsonElement url : urls) {
            JsonObject a = new JsonObject();
            a.add("imageUrl", url);
            a.addProperty("type", "1");
            accessories.add(a);
        }
        o.add("accessoryList", accessories);
        o.add("accessoryUrls", urls);
        if ("1".equals(type)) {
            o.addProperty("showStatus", PROCESSING);
            o.addProperty("handleStatus", "0");
        }
        JsonObject share = new JsonObject();
        share.addProperty("shareUrl", "https://privacy-test.example/share/platform/" + o.get("id").getAsString());
        share.addProperty("shareTitle", empty(title) ? content : title);
        o.add("shareInfo", share);
        JsonArray audit = new JsonArray();
        audit.add(event("提交成功", now));
        audit.add(event("审核通过", now));
        o.add("audit", audit);
        o.add("replies", new JsonArray());
        items.add(0, o);
        return o.get("id").getAsString();
    }

    /** {questionId, replyGrade}: the author rates a handled apply once. */
    private String rate(String userId, JsonObject body) {
        JsonObject o = item(CmsApi.string(body, "questionId"));
        if (!userId.equals(CmsApi.string(o, "userId"))) throw new CmsServer.Failure(403, "只能评价自己的诉求");
        if (!"1".equals(CmsApi.string(o, "handleStatus"))) throw new CmsServer.Failure(400, "诉求尚未办结");
        if (!empty(CmsApi.string(o, "userScore"))) throw new CmsServer.Failure(400, "已评价");
        o.addProperty("userScore", CmsApi.string(body, "replyGrade"));
        return "评价成功";
    }

    // ---- lookups -------------------------------------------------------------------------------

    /** ReplyInfoCommentPage of an apply's department replies {current, model{contentId}}. */
    private JsonObject replies(JsonObject body) {
        JsonObject o = item(CmsApi.string(body.getAsJsonObject("model"), "contentId"));
        JsonArray records = body.get("current").getAsInt() == 1 ? o.getAsJsonArray("replies") : new JsonArray();
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("current", body.get("current").getAsInt());
        page.addProperty("pages", 1);
        page.addProperty("total", o.getAsJsonArray("replies").size());
        return page;
    }

    /** {keyword, type "2" apply|"3" report|"4" community}. */
    private JsonArray topics(JsonObject body) {
        String keyword = CmsApi.string(body, "keyword");
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("topics").getAsJsonArray(CmsApi.string(body, "type"))) {
            if (empty(keyword) || text(e.getAsJsonObject(), "title").contains(keyword)) result.add(e);
        }
        return result;
    }

    /** {type} the help objects of a type, or {keyword} those whose name holds it. */
    private JsonArray groups(JsonObject body) {
        String type = CmsApi.string(body, "type");
        String keyword = CmsApi.string(body, "keyword");
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            String groupType = CmsApi.string(g, "groupType");
            g.remove("groupType");
            if (!empty(type) && !type.equals(groupType)) continue;
            if (!empty(keyword) && !text(g, "institutionName").contains(keyword)) continue;
            if (empty(type) && empty(keyword)) continue;
            result.add(g);
        }
        return result;
    }

    private static JsonObject event(String event, String time) {
        JsonObject e = new JsonObject();
        e.addProperty("event", event);
        e.addProperty("createTime", time);
        return e;
    }

    private static String text(JsonObject o, String name) {
        String s = CmsApi.string(o, name);
        return s == null ? "" : s;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
