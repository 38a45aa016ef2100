/*
 * The news module's part of the stand-in CMS (an area of CmsApi), seeded from seed-news.json:
 * news/api/NewsService (columns, layouts and their paging, hot words, newspaper, topic pages,
 * micro-headlines, article text and related news, TV/radio programmes), the static files of
 * news/api/StaticService (static/{tenant}/..., answered on privacy-test.example through
 * routeAreas), and the interactions of style/api/ApiService that the news pages call (statistics,
 * comments, likes, collects, user relations (black, shield, follow), view counts). What the app
 * writes is kept here; a signed-in reader's view count is also a read in the history (CenterApi).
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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;

public final class NewsApi implements CmsApi.Area, CmsApi.Contents {

    private static final Pattern STATIC = Pattern.compile("static/([^/]+)/(column|layout|news|imageSet)/([^/]+)\\.json");
    private static final Pattern STATIC_PAGED = Pattern.compile("static/([^/]+)/layout/([^/]+)/([^/]+)/([^/]+)/([0-9]+)\\.json");
    private static final Pattern STATIC_SUBJECT = Pattern.compile("static/([^/]+)/subject/([^/]+)/([0-9]+)\\.json");
    /** The static library holds pages 1 to 5 of a paged component; later pages only the dynamic one. */
    private static final int STATIC_PAGES = 5;
    private static final String FOLLOW = "3";

    private final CmsApi api;
    private final JsonObject seed;
    /** contentId -> userIds who like it. */
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    /** contentId -> the likes counted: one a like, virtualLike a repeated like, less one a cancel. */
    private final Map<String, AtomicLong> likeCounts = new ConcurrentHashMap<>();
    /** The collects, newest first: {userId, contentId, type (1 news, 2 video, 3 live)}. */
    private final List<JsonObject> collects = new CopyOnWriteArrayList<>();
    /** "userId type" -> the relation ids saved (type "1" black, "2" shield, "3" follow), oldest first. */
    private final Map<String, Set<String>> relations = new ConcurrentHashMap<>();
    private final Map<String, AtomicLong> views = new ConcurrentHashMap<>();
    /** contentId -> its comments (top level, newest first), each with "replies". */
    private final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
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
                return api.ok(servedLayout(string(r.jsonBody(), "nodeId")));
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
                return api.ok(like(r.jsonBody(), api.sessionOf(r).userId, false));
            case "POST api/interact/client/interaction/newsLikeStatusUpdate":
                return api.ok(like(r.jsonBody(), api.sessionOf(r).userId, true));
            case "POST api/interact/client/interaction/updateCollectStatus":
                return api.ok(collect(r.jsonBody(), api.sessionOf(r).userId));
            case "POST api/interact/client/userRelation/save":
                return api.ok(relation(r.jsonBody(), api.sessionOf(r).userId, true));
            case "POST api/interact/client/userRelation/removeOne":
                return api.ok(relation(r.jsonBody(), api.sessionOf(r).userId, false));
            case "POST api/interact/client/interaction/incrViewNum": {
                // a signed-in reader's read goes to the history
                String id = string(r.jsonBody(), "contentId");
                String user = userOf(r);
                JsonObject count = count(views, id);
                if (user != null) api.area(CenterApi.class).read(user, id, api.typeOf(id, CmsApi.type(r.jsonBody(), "contentType")));
                return api.ok(count);
            }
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
                return api.ok(servedLayout(m.group(3)));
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
     * ListPagedModel {dataList, totalPage} of page [page] of a component: its stored items are its
     * dataList (page 1) and then the seed's "more", as many a page as page 1 holds; past the last
     * page a page is empty.
     */
    private JsonObject page(JsonObject component, int page) {
        JsonObject prop = component.getAsJsonObject("propValue");
        JsonArray first = prop.getAsJsonArray("dataList");
        JsonArray all = first.deepCopy();
        if (prop.has("more")) all.addAll(prop.getAsJsonArray("more"));
        int size = Math.max(1, first.size());
        int total = Math.max(1, (all.size() + size - 1) / size);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) list.add(all.get(i).deepCopy());
        JsonObject model = new JsonObject();
        model.add("dataList", list);
        model.addProperty("totalPage", Integer.toString(total));
        model.addProperty("pages", total);
        return model;
    }

    /** A layout as the app reads it: each component with its first page and its number of pages (not its stored rest). */
    private JsonArray servedLayout(String nodeId) {
        JsonArray layout = layout(nodeId).deepCopy();
        for (JsonElement c : layout) {
            JsonObject prop = c.getAsJsonObject().getAsJsonObject("propValue");
            if (prop != null && (prop.has("more") || prop.has("totalPage"))) {
                prop.add("totalPage", page(c.getAsJsonObject(), 1).get("totalPage"));
                prop.remove("more");
            }
        }
        return layout;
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
        vo.addProperty("likeCount", base(id, "likeCount") + counter(likeCounts, id));
        vo.addProperty("commentCount", comments.getOrDefault(id, List.of()).size());
        vo.addProperty("collectCount", collectors(id).size());
        vo.addProperty("isLike", userId != null && set(likes, id).contains(userId));
        vo.addProperty("isCollect", userId != null && collectors(id).contains(userId));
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
            JsonObject vo = new JsonObject();
            vo.addProperty("isFans", userId != null && followsOf(userId).contains(id.getAsString()));
            vo.addProperty("fansCount", base(id.getAsString(), "fansCount") + fansOf(id.getAsString()));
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

    /** LikeStatusModel {isLike, likeCount}; a repeated like (the app's tap) counts its virtualLike likes, 1 when absent. */
    private JsonObject like(JsonObject body, String userId, boolean repeat) {
        String id = string(body, "contentId");
        boolean clear = "0".equals(string(body, "status"));
        boolean had = set(likes, id).contains(userId);
        toggle(likes, id, userId, clear);
        String virtual = string(body, "virtualLike");
        long change = clear ? (had ? -1 : 0) : repeat ? (virtual == null ? 1 : (long) Double.parseDouble(virtual)) : (had ? 0 : 1);
        likeCounts.computeIfAbsent(id, k -> new AtomicLong()).addAndGet(change);
        JsonObject model = new JsonObject();
        model.addProperty("isLike", set(likes, id).contains(userId));
        model.addProperty("likeCount", base(id, "likeCount") + counter(likeCounts, id));
        return model;
    }

    /** {relationId, type}: type "1" blacklists a user, "2" shields one, "3" follows a group. */
    private JsonPrimitive relation(JsonObject body, String userId, boolean save) {
        String id = string(body, "relationId");
        String type = string(body, "type");
        if (id == null) throw new CmsServer.Failure(400, "missing relationId");
        if (!"1".equals(type) && !"2".equals(type) && !FOLLOW.equals(type)) throw new CmsServer.Failure(400, "unknown relation type " + type);
        Set<String> ids = relations.computeIfAbsent(userId + " " + type, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
        if (save) ids.add(id); else ids.remove(id);
        return new JsonPrimitive("ok");
    }

    /** The ids a user saved with relation [type] ("1" black, "2" shield, "3" follow), newest first. */
    public List<String> relationsOf(String userId, String type) {
        List<String> ids = new ArrayList<>(relations.getOrDefault(userId + " " + type, Set.of()));
        java.util.Collections.reverse(ids);
        return ids;
    }

    /** {contentId, contentTitle, contentType, status}: status 1 collects, 0 cancels. */
    private JsonPrimitive collect(JsonObject body, String userId) {
        String id = string(body, "contentId");
        if (id == null) throw new CmsServer.Failure(400, "missing contentId");
        collects.removeIf(c -> userId.equals(string(c, "userId")) && id.equals(string(c, "contentId")));
        if (!"0".equals(string(body, "status"))) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", userId);
            c.addProperty("contentId", id);
            c.addProperty("type", api.typeOf(id, CmsApi.type(body, "contentType")));
            collects.add(0, c);
        }
        return new JsonPrimitive("ok");
    }

    private List<String> collectors(String contentId) {
        List<String> users = new ArrayList<>();
        for (JsonObject c : collects) if (string(c, "contentId").equals(contentId)) users.add(string(c, "userId"));
        return users;
    }

    /** The content ids a user collected of a type (1 news, 2 video, 3 live), newest first. */
    List<String> collectsOf(String userId, int type) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : collects) {
            if (string(c, "userId").equals(userId) && c.get("type").getAsInt() == type) ids.add(string(c, "contentId"));
        }
        return ids;
    }

    /** Cancels a user's collects of a type. */
    void clearCollects(String userId, int type) {
        collects.removeIf(c -> string(c, "userId").equals(userId) && c.get("type").getAsInt() == type);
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
        comment.addProperty("commentId", api.nextId());
        comment.addProperty("contentId", string(body, "newsId"));
        comment.addProperty("content", content);
        comment.addProperty("userId", userId);
        comment.addProperty("userName", string(user, "nickName"));
        comment.addProperty("userHeaderImage", string(user, "avatar"));
        comment.addProperty("createTime", CmsApi.time());
        comment.addProperty("attr", api.attrOf(userId));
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

    /** A user's comments and replies as MyCommentDataModel, newest first, with the content they are on. */
    List<JsonObject> commentsOf(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) {
                if (userId.equals(string(c, "userId"))) mine.add(c);
                if (c.has("replies")) for (JsonElement reply : c.getAsJsonArray("replies")) {
                    if (userId.equals(string(reply.getAsJsonObject(), "userId"))) mine.add(reply.getAsJsonObject());
                }
            }
        }
        mine.sort((a, b) -> String.valueOf(string(b, "createTime")).compareTo(String.valueOf(string(a, "createTime"))));
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject c : mine) {
            JsonObject card = api.content(string(c, "contentId"));
            JsonObject record = new JsonObject();
            record.add("id", c.get("commentId"));
            record.add("content", c.get("content"));
            record.add("createTime", c.get("createTime"));
            record.add("status", c.get("statusId"));
            record.addProperty("contentShowStatus", card != null);
            if (card != null) {
                record.add("contentTitle", card.get("title"));
                record.add("contentImage", card.get("minImageUrl"));
                record.add("contentAuthor", card.get("author"));
                for (String k : new String[] {"jumpType", "jumpContentType", "jumpId"}) record.add(k, card.get(k));
            }
            records.add(record);
        }
        return records;
    }

    /** Removes a user's comments and replies of [ids] (all of them when null). */
    void deleteComments(String userId, JsonArray ids) {
        for (List<JsonObject> list : comments.values()) {
            list.removeIf(c -> userId.equals(string(c, "userId")) && (ids == null || ids.contains(c.get("commentId"))));
            for (JsonObject c : list) {
                JsonArray replies = c.has("replies") ? c.getAsJsonArray("replies") : new JsonArray();
                for (int i = replies.size() - 1; i >= 0; i--) {
                    JsonObject reply = replies.get(i).getAsJsonObject();
                    if (userId.equals(string(reply, "userId")) && (ids == null || ids.contains(reply.get("commentId")))) replies.remove(i);
                }
            }
        }
    }

    /** The news, atlases, micro-headlines, topics and column items of the layouts, each a card once, titled as the content is. */
    @Override
    public List<JsonObject> contents() {
        Map<String, JsonObject> cards = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> layout : seed.getAsJsonObject("layouts").entrySet()) {
            for (JsonElement c : layout.getValue().getAsJsonArray()) {
                JsonObject prop = c.getAsJsonObject().getAsJsonObject("propValue");
                JsonArray items = new JsonArray();
                if (prop.has("dataList")) items.addAll(prop.getAsJsonArray("dataList"));
                if (prop.has("more")) items.addAll(prop.getAsJsonArray("more"));
                for (JsonElement tab : prop.has("dataList") ? prop.getAsJsonArray("dataList") : new JsonArray()) {
                    if (tab.getAsJsonObject().has("newsList")) items.addAll(tab.getAsJsonObject().getAsJsonArray("newsList"));
                }
                for (JsonElement e : items) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.has("id") && item.has("jumpContentType") && !cards.containsKey(string(item, "id"))) {
                        cards.put(string(item, "id"), item.deepCopy());
                    }
                }
            }
        }
        for (String kind : new String[] {"news", "atlas", "headlines", "topics"}) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject(kind).entrySet()) {
                if (cards.containsKey(e.getKey())) cards.get(e.getKey()).add("title", e.getValue().getAsJsonObject().get("title"));
            }
        }
        return new ArrayList<>(cards.values());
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
        collectors(contentId).forEach(collectors::add);
        o.add("collectedBy", collectors);
        return o;
    }

    /** How many users follow a group. */
    long fansOf(String groupId) {
        long fans = 0;
        for (Map.Entry<String, Set<String>> e : relations.entrySet()) {
            if (e.getKey().endsWith(" " + FOLLOW) && e.getValue().contains(groupId)) fans++;
        }
        return fans;
    }

    /** The group ids a user follows (tests read it). */
    public List<String> followsOf(String userId) {
        return relationsOf(userId, FOLLOW);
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
