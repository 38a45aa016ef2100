/*
 * The news module's part of the stand-in CMS (an area of CmsApi), seeded from seed-news.json:
 * news/api/NewsService (columns, layouts and their paging, hot words, newspaper, topic pages,
 * micro-headlines, article text and related news, TV/radio programmes), the static files of
 * news/api/StaticService (static/{tenant}/..., answered on privacy-test.example through
 * routeAreas), and the interactions of style/api/ApiService that the news pages call (statistics,
 * comments, likes, collects, follows, view counts). What the app writes is kept here.
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;

public final class NewsApi implements CmsApi.Area {

    private static final Pattern STATIC = Pattern.compile("static/([^/]+)/(column|layout|news|imageSet)/([^/]+)\\.json");
    private static final Pattern STATIC_PAGED = Pattern.compile("static/([^/]+)/layout/([^/]+)/([^/]+)/([^/]+)/([0-9]+)\\.json");
    private static final Pattern STATIC_SUBJECT = Pattern.compile("static/([^/]+)/subject/([^/]+)/([0-9]+)\\.json");
    /** The static library holds pages 1 to 5 of a paged component; later pages only the dynamic one. */
    private static final int STATIC_PAGES = 5;

    private final CmsApi api;
    private final JsonObject seed;
    /** contentId -> userIds who like / collect it; userId -> followed group ids. */
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> collects = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    private final Map<String, AtomicLong> views = new ConcurrentHashMap<>();
    /** contentId -> its comments (top level, newest first), each with "replies". */
    private final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    private final AtomicLong commentSerial = new AtomicLong(900);
    /** Requests of the dynamic paging endpoints, "path page" (tests read it). */
    public final List<String> dynamicPages = new ArrayList<>();

    NewsApi(CmsApi api, JsonObject seed) {
        this.api = api;
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("comments").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement c : e.getValue().getAsJsonArray()) list.add(c.getAsJsonObject().deepCopy());
            comments.put(e.getKey(), list);
        }
    }

    @Override
    public MockResponse route(CmsServer.Request r) {
        if (r.path.startsWith("static/")) return r.method.equals("GET") ? staticFile(r.path) : null;
        switch (r.method + " " + r.path) {
            // ---- news/api/NewsService ----
            case "POST api/layout/client/nodeClient/node":
                return api.ok(layout(string(r.jsonBody(), "nodeId")));
            case "POST api/layout/client/nodeClient/getPageRelatedWithCache":
                return api.ok(dynamicPage(r, "componentId"));
            case "POST api/layout/client/nodeClient/getKingKongSiteMore":
            case "POST api/layout/client/nodeClient/getZhengShenPageDataMore":
                return api.ok(dynamicPage(r, "nodeComponentId"));
            case "POST api/content/client/questionClient/pageSocial": {
                JsonObject page = new JsonObject();
                page.add("dataList", r.jsonBody().get("current").getAsInt() == 1 ? seed.get("social") : new JsonArray());
                page.addProperty("totalPage", "1");
                return api.ok(page);
            }
            case "GET api/content/client/readingClient/getCurrentReading":
                return api.ok(seed.get("newspaper"));
            case "POST api/content/client/subject/subjectAndPageById": {
                JsonObject body = r.jsonBody();
                synchronized (dynamicPages) { dynamicPages.add(r.path + " " + body.get("current")); }
                return api.ok(subject(string(body.getAsJsonObject("model"), "id"), body.get("current").getAsInt()));
            }
            case "POST api/content/client/mictopClient/findMictopDetail":
                return api.ok(item("headlines", string(r.jsonBody(), "id")));
            case "GET api/content/client/newsClient/getNewsDetailContent":
                return api.ok(new JsonPrimitive(item("news", r.param("id"), true).get("text").getAsString()));
            case "GET api/content/client/newsClient/queryNewsRelatedById":
                return api.ok(seed.getAsJsonObject("related").has(r.param("id"))
                        ? seed.getAsJsonObject("related").get(r.param("id")) : new JsonArray());
            case "POST api/content/client/liveProgramme/getLiveProgrammeList":
                return api.ok(item("programmes", string(r.jsonBody(), "contentId"), true).get("days"));
            // ---- style/api/ApiService: statistics and interactions ----
            case "POST api/content/client/groupClient/getGroupInteractData":
                return api.ok(groupStatistics(arrayBody(r), userOf(r)));
            case "POST api/interact/client/interaction/interactiveStatisticsList":
                return api.ok(contentStatistics(arrayBody(r), userOf(r)));
            case "POST api/interact/client/interaction/interactiveStatistics":
                return api.ok(interaction(string(r.jsonBody(), "contentId"), userOf(r)));
            case "POST api/interact/client/comment/getInfoCommentList":
                return api.ok(commentPage(r.jsonBody()));
            case "POST api/interact/client/comment/getInfoCommentDetail":
                return api.ok(commentDetail(r.jsonBody()));
            case "POST api/interact/client/comment/addCommentOrReply":
                return api.ok(addComment(r.jsonBody(), api.sessionOf(r).userId));
            case "POST api/interact/client/interaction/delComment":
                return api.ok(deleteComment(r.jsonBody(), api.sessionOf(r).userId));
            case "POST api/interact/client/interaction/likeStatusUpdate":
            case "POST api/interact/client/interaction/newsLikeStatusUpdate":
                return api.ok(like(r.jsonBody(), api.sessionOf(r).userId));
            case "POST api/interact/client/interaction/updateCollectStatus":
                return api.ok(toggle(collects, string(r.jsonBody(), "contentId"), api.sessionOf(r).userId, "0".equals(string(r.jsonBody(), "status"))));
            case "POST api/interact/client/userRelation/save":
                return api.ok(relation(r.jsonBody(), api.sessionOf(r).userId, true));
            case "POST api/interact/client/userRelation/removeOne":
                return api.ok(relation(r.jsonBody(), api.sessionOf(r).userId, false));
            case "POST api/interact/client/interaction/incrViewNum":
                return api.ok(count(views, string(r.jsonBody(), "contentId")));
            default:
                return null;
        }
    }

    // ---- static files ------------------------------------------------------------------------

    private MockResponse staticFile(String path) {
        Matcher m = STATIC_PAGED.matcher(path);
        if (m.matches()) {
            api.tenantByCode(m.group(1));
            int page = Integer.parseInt(m.group(5));
            if (page > STATIC_PAGES) throw new CmsServer.Failure(404, "not in the static library");
            return api.ok(page(component(m.group(2), m.group(4)), page));
        }
        m = STATIC_SUBJECT.matcher(path);
        if (m.matches()) {
            api.tenantByCode(m.group(1));
            int page = Integer.parseInt(m.group(3));
            if (page > STATIC_PAGES) throw new CmsServer.Failure(404, "not in the static library");
            return api.ok(subject(m.group(2), page));
        }
        m = STATIC.matcher(path);
        if (!m.matches()) return null;
        api.tenantByCode(m.group(1));
        switch (m.group(2)) {
            case "column":
                return api.ok(item("columns", m.group(3)));
            case "layout":
                return api.ok(layout(m.group(3)));
            case "news":
                JsonObject news = item("news", m.group(3), true).deepCopy();
                news.remove("text");
                return api.ok(news);
            default:
                return api.ok(item("atlas", m.group(3)));
        }
    }

    // ---- layouts and paging ------------------------------------------------------------------

    private JsonElement item(String kind, String id) {
        JsonObject all = seed.getAsJsonObject(kind);
        if (id == null || !all.has(id)) throw new CmsServer.Failure(404, "no " + kind + " " + id);
        return all.get(id);
    }

    private JsonObject item(String kind, String id, boolean object) {
        return item(kind, id).getAsJsonObject();
    }

    private JsonArray layout(String nodeId) {
        return item("layouts", nodeId).getAsJsonArray();
    }

    private JsonObject component(String nodeId, String nodeComponentId) {
        for (JsonElement c : layout(nodeId)) {
            if (nodeComponentId.equals(string(c.getAsJsonObject(), "nodeComponentId"))) return c.getAsJsonObject();
        }
        // a tab of a government-voice component pages its own newsList
        for (JsonElement c : layout(nodeId)) {
            JsonArray tabs = c.getAsJsonObject().getAsJsonObject("propValue").getAsJsonArray("dataList");
            for (JsonElement tab : tabs == null ? new JsonArray() : tabs) {
                if (nodeComponentId.equals(string(tab.getAsJsonObject(), "nodeComponentId")) && tab.getAsJsonObject().has("newsList")) {
                    JsonObject prop = new JsonObject();
                    prop.add("dataList", tab.getAsJsonObject().get("newsList"));
                    prop.addProperty("totalPage", 1);
                    JsonObject part = new JsonObject();
                    part.addProperty("nodeComponentId", nodeComponentId);
                    part.add("propValue", prop);
                    return part;
                }
            }
        }
        throw new CmsServer.Failure(404, "no component " + nodeComponentId + " in layout " + nodeId);
    }

    /** {current, model{nodeId, componentId|nodeComponentId}} of the dynamic library (any page). */
    private JsonObject dynamicPage(CmsServer.Request r, String idKey) {
        JsonObject body = r.jsonBody();
        JsonObject model = body.getAsJsonObject("model");
        String id = string(model, idKey) != null ? string(model, idKey) : string(model, "nodeComponentId");
        int page = body.get("current").getAsInt();
        synchronized (dynamicPages) { dynamicPages.add(r.path + " " + page); }
        return page(component(string(model, "nodeId"), id), page);
    }

    /**
     * ListPagedModel {dataList, totalPage} of page [page] of a component: page 1 is its own
     * dataList; each later page (up to propValue.totalPage) repeats the last item of the page
     * before it (content moved on between the two requests) and adds two new items.
     */
    private JsonObject page(JsonObject component, int page) {
        JsonObject prop = component.getAsJsonObject("propValue");
        int total = prop.has("totalPage") ? prop.get("totalPage").getAsInt() : 1;
        JsonArray list = new JsonArray();
        if (page == 1) {
            list = prop.getAsJsonArray("dataList").deepCopy();
        } else if (page <= total) {
            list.add(page == 2 ? last(prop.getAsJsonArray("dataList")) : generated(component, page - 1, 2));
            list.add(generated(component, page, 1));
            list.add(generated(component, page, 2));
        }
        JsonObject model = new JsonObject();
        model.add("dataList", list);
        model.addProperty("totalPage", Integer.toString(total));
        model.addProperty("pages", total);
        return model;
    }

    private static JsonObject last(JsonArray list) {
        return list.get(list.size() - 1).getAsJsonObject().deepCopy();
    }

    /** Item [i] of page [page]: a copy of the component's first item with its own id and title. */
    private static JsonObject generated(JsonObject component, int page, int i) {
        JsonObject item = component.getAsJsonObject("propValue").getAsJsonArray("dataList").get(0).getAsJsonObject().deepCopy();
        String id = string(component, "nodeComponentId") + "-" + page + "-" + i;
        item.addProperty("id", id);
        item.addProperty("jumpId", id);
        item.addProperty("title", "第" + page + "页第" + i + "条");
        return item;
    }

    /** TopicPageModel of a subject with page [page] of its records (the seed holds page 1). */
    private JsonObject subject(String id, int page) {
        JsonObject topic = item("topics", id, true).deepCopy();
        JsonObject contents = topic.getAsJsonObject("contentPageList");
        if (page > 1) contents.add("records", new JsonArray());
        contents.addProperty("current", page);
        return topic;
    }

    // ---- statistics --------------------------------------------------------------------------

    private String userOf(CmsServer.Request r) {
        try {
            return r.header("token") == null ? null : api.sessionOf(r).userId;
        } catch (CmsServer.Failure notLoggedIn) {
            return null;
        }
    }

    private JsonArray contentStatistics(JsonElement ids, String userId) {
        JsonArray result = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject one = new JsonObject();
            one.add("id", id);
            one.add("contentInteractVO", interactVO(id.getAsString(), userId));
            result.add(one);
        }
        return result;
    }

    private JsonObject interactVO(String id, String userId) {
        JsonObject vo = new JsonObject();
        vo.addProperty("viewCount", base(id, "viewCount") + counter(views, id));
        vo.addProperty("likeCount", base(id, "likeCount") + set(likes, id).size());
        vo.addProperty("commentCount", comments.getOrDefault(id, List.of()).size());
        vo.addProperty("collectCount", set(collects, id).size());
        vo.addProperty("isLike", userId != null && set(likes, id).contains(userId));
        vo.addProperty("isCollect", userId != null && set(collects, id).contains(userId));
        return vo;
    }

    /** InteractiveModel {statistics, status} of one content. */
    private JsonObject interaction(String id, String userId) {
        JsonObject vo = interactVO(id, userId);
        JsonObject statistics = new JsonObject();
        for (String k : new String[] {"likeCount", "commentCount", "collectCount", "viewCount"}) statistics.add(k, vo.get(k));
        JsonObject status = new JsonObject();
        status.add("isLike", vo.get("isLike"));
        status.add("isCollect", vo.get("isCollect"));
        JsonObject model = new JsonObject();
        model.add("statistics", statistics);
        model.add("status", status);
        return model;
    }

    private long base(String id, String name) {
        JsonObject counts = seed.getAsJsonObject("counts");
        return counts.has(id) && counts.getAsJsonObject(id).has(name) ? counts.getAsJsonObject(id).get(name).getAsLong() : 0;
    }

    private JsonArray groupStatistics(JsonElement ids, String userId) {
        JsonArray result = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            long fans = 0;
            for (Set<String> followed : follows.values()) if (followed.contains(id.getAsString())) fans++;
            JsonObject vo = new JsonObject();
            vo.addProperty("isFans", userId != null && set(follows, userId).contains(id.getAsString()));
            vo.addProperty("fansCount", base(id.getAsString(), "fansCount") + fans);
            JsonObject one = new JsonObject();
            one.add("groupId", id);
            one.add("groupStatisticsVO", vo);
            result.add(one);
        }
        return result;
    }

    // ---- writes ------------------------------------------------------------------------------

    private static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key == null ? "" : key, k -> ConcurrentHashMap.newKeySet());
    }

    private static long counter(Map<String, AtomicLong> map, String id) {
        AtomicLong n = map.get(id);
        return n == null ? 0 : n.get();
    }

    private static JsonObject count(Map<String, AtomicLong> map, String id) {
        if (id == null) throw new CmsServer.Failure(400, "missing contentId");
        JsonObject model = new JsonObject();
        model.addProperty("contentId", id);
        model.addProperty("count", map.computeIfAbsent(id, k -> new AtomicLong()).incrementAndGet());
        return model;
    }

    /** status 1 sets, 0 clears (DefaultApiRepository: 0 when it was set). */
    private static JsonPrimitive toggle(Map<String, Set<String>> map, String id, String userId, boolean clear) {
        if (id == null) throw new CmsServer.Failure(400, "missing contentId");
        if (clear) set(map, id).remove(userId); else set(map, id).add(userId);
        return new JsonPrimitive("ok");
    }

    /** LikeStatusModel {isLike, likeCount}. */
    private JsonObject like(JsonObject body, String userId) {
        String id = string(body, "contentId");
        toggle(likes, id, userId, "0".equals(string(body, "status")));
        JsonObject model = new JsonObject();
        model.addProperty("isLike", set(likes, id).contains(userId));
        model.addProperty("likeCount", base(id, "likeCount") + set(likes, id).size());
        return model;
    }

    /** {relationId, type}: type 1 follows a group (the other types block/shield users). */
    private JsonPrimitive relation(JsonObject body, String userId, boolean save) {
        String id = string(body, "relationId");
        if (id == null) throw new CmsServer.Failure(400, "missing relationId");
        if (save) set(follows, userId).add(id); else set(follows, userId).remove(id);
        return new JsonPrimitive("ok");
    }

    /** ReplyInfoCommentPage of a content's comments {current, model{contentId}}, 10 a page. */
    private JsonObject commentPage(JsonObject body) {
        List<JsonObject> list = comments.getOrDefault(string(body.getAsJsonObject("model"), "contentId"), List.of());
        return pageOf(list, body.get("current").getAsInt());
    }

    private static JsonObject pageOf(List<JsonObject> list, int page) {
        int size = 10;
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) records.add(view(list.get(i)));
        JsonObject model = new JsonObject();
        model.add("records", records);
        model.addProperty("current", page);
        model.addProperty("pages", Math.max(1, (list.size() + size - 1) / size));
        model.addProperty("total", list.size());
        return model;
    }

    /** A comment as the app reads it (CommentList): without the server's own reply list. */
    private static JsonObject view(JsonObject comment) {
        JsonObject c = comment.deepCopy();
        JsonArray replies = c.has("replies") ? c.remove("replies").getAsJsonArray() : new JsonArray();
        JsonObject page = new JsonObject();
        page.add("records", replies);
        page.addProperty("current", 1);
        page.addProperty("pages", 1);
        page.addProperty("total", replies.size());
        c.add("replyInfoCommentPage", page);
        return c;
    }

    private JsonObject findComment(String commentId) {
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) if (commentId != null && commentId.equals(string(c, "commentId"))) return c;
        }
        throw new CmsServer.Failure(404, "no comment " + commentId);
    }

    /** CommentList of {current, model{commentId}} with page [current] of its replies. */
    private JsonObject commentDetail(JsonObject body) {
        JsonObject comment = findComment(string(body.getAsJsonObject("model"), "commentId"));
        JsonObject detail = view(comment);
        List<JsonObject> replies = new ArrayList<>();
        if (comment.has("replies")) for (JsonElement e : comment.getAsJsonArray("replies")) replies.add(e.getAsJsonObject());
        detail.add("replyInfoCommentPage", pageOf(replies, body.get("current").getAsInt()));
        return detail;
    }

    /** CommentParamModel {content, newsId, sourceName, contentType, rootId, topId, auditId}. */
    private JsonPrimitive addComment(JsonObject body, String userId) {
        String content = string(body, "content");
        if (content == null || content.trim().isEmpty()) throw new CmsServer.Failure(400, "评论内容不能为空");
        JsonObject user = api.user(userId);
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", Long.toString(commentSerial.incrementAndGet()));
        comment.addProperty("contentId", string(body, "newsId"));
        comment.addProperty("content", content);
        comment.addProperty("userId", userId);
        comment.addProperty("userName", string(user, "nickName"));
        comment.addProperty("userHeaderImage", string(user, "avatar"));
        comment.addProperty("createTime", "刚刚");
        comment.addProperty("totalLike", "0");
        comment.addProperty("statusId", 2);
        String rootId = string(body, "rootId");
        if (rootId == null) {
            comment.addProperty("topId", comment.get("commentId").getAsString());
            comments.computeIfAbsent(string(body, "newsId"), k -> new ArrayList<>()).add(0, comment);
        } else {
            JsonObject root = findComment(rootId);
            comment.addProperty("topId", rootId);
            if (!root.has("replies")) root.add("replies", new JsonArray());
            root.getAsJsonArray("replies").add(comment);
        }
        return new JsonPrimitive(comment.get("commentId").getAsString());
    }

    /** {commentId, topId}: the user's own comment or reply. */
    private JsonPrimitive deleteComment(JsonObject body, String userId) {
        String id = string(body, "commentId");
        if (id == null) throw new CmsServer.Failure(400, "missing commentId");
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) {
                if (id.equals(string(c, "commentId"))) {
                    if (!userId.equals(string(c, "userId"))) throw new CmsServer.Failure(403, "只能删除自己的评论");
                    list.remove(c);
                    return new JsonPrimitive("ok");
                }
                JsonArray replies = c.has("replies") ? c.getAsJsonArray("replies") : new JsonArray();
                for (JsonElement reply : replies) {
                    if (id.equals(string(reply.getAsJsonObject(), "commentId"))) {
                        if (!userId.equals(string(reply.getAsJsonObject(), "userId"))) throw new CmsServer.Failure(403, "只能删除自己的评论");
                        replies.remove(reply);
                        return new JsonPrimitive("ok");
                    }
                }
            }
        }
        throw new CmsServer.Failure(404, "no comment " + id);
    }

    /** What the server holds for a content (tests read it): comments, likes, collects, views. */
    public JsonObject state(String contentId) {
        JsonObject o = interactVO(contentId, null);
        JsonArray list = new JsonArray();
        for (JsonObject c : comments.getOrDefault(contentId, List.of())) list.add(view(c));
        o.add("comments", list);
        JsonArray likers = new JsonArray();
        set(likes, contentId).forEach(likers::add);
        o.add("likedBy", likers);
        JsonArray collectors = new JsonArray();
        set(collects, contentId).forEach(collectors::add);
        o.add("collectedBy", collectors);
        return o;
    }

    /** The group ids a user follows (tests read it). */
    public Set<String> followsOf(String userId) {
        return set(follows, userId);
    }

    /** A body that is a JSON array (the statistics calls send their ids so). */
    private static JsonArray arrayBody(CmsServer.Request r) {
        try {
            return com.google.gson.JsonParser.parseString(r.raw.getBody().clone().readUtf8()).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new CmsServer.Failure(400, "body is not a JSON array");
        }
    }

    private static String string(JsonObject o, String name) {
        return o == null ? null : CmsApi.string(o, name);
    }
}
