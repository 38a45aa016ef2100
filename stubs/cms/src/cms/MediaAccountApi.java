/*
 * The stand-in CMS's 融媒号 API (news module): a group's page and its content by node, and the
 * feed of the followed groups. The directory (questionClient/listGroupType, listGroup) is PlatformApi's:
 * the same groups, whose ids seed-media.json uses. Follows are those NewsApi keeps (it serves
 * userRelation/save|removeOne), and a group's fans count adds its followers. Content pages count from 1.
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;

final class MediaAccountApi implements CmsApi.Area, CmsApi.Contents {

    static final int PAGE = 10;

    private final CmsApi api;
    private final JsonObject seed;
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();

    MediaAccountApi(CmsApi api, JsonObject seed) {
        this.api = api;
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("groups")) groups.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
    }

    @Override
    public MockResponse route(CmsServer.Request r) {
        switch (r.method + " " + r.path) {
            case "GET api/content/client/groupClient/newInfo": // ?id
                return api.ok(info(r, r.param("id")));
            case "POST api/content/client/groupClient/newGetGroupContentPage": // {current, model{groupNodeId}}
                return api.ok(nodeContent(r.jsonBody()));
            case "POST api/content/client/groupClient/getFansGroupContentPage": // {current}
                return api.ok(fansFeed(r));
            default:
                return null;
        }
    }

    private JsonObject group(String id) {
        JsonObject group = id == null ? null : groups.get(id);
        if (group == null) throw new CmsServer.Failure(404, "融媒号不存在");
        return group;
    }

    /** MediaMainInfoModel: the group with its nodes. */
    private JsonObject info(CmsServer.Request r, String id) {
        JsonObject group = group(id);
        JsonObject model = group.deepCopy();
        model.remove("nodes");
        JsonArray nodes = new JsonArray();
        for (JsonElement n : group.getAsJsonArray("nodes")) {
            JsonObject node = new JsonObject();
            node.add("id", n.getAsJsonObject().get("id"));
            node.add("name", n.getAsJsonObject().get("name"));
            nodes.add(node);
        }
        model.add("listGroupNode", nodes);
        model.addProperty("isFans", isFan(userOrNull(r), group));
        model.addProperty("fansCount", (group.has("fansCount") ? group.get("fansCount").getAsLong() : 0) + api.area(NewsApi.class).fansOf(id));
        return model;
    }

    /** MediaInfoPageModel of a node's records. */
    private JsonObject nodeContent(JsonObject body) {
        JsonObject model = body.has("model") ? body.getAsJsonObject("model") : new JsonObject();
        String nodeId = CmsApi.string(model, "groupNodeId");
        for (JsonObject group : groups.values()) {
            for (JsonElement n : group.getAsJsonArray("nodes")) {
                if (n.getAsJsonObject().get("id").getAsString().equals(nodeId)) {
                    return page(n.getAsJsonObject().getAsJsonArray("records"), current(body));
                }
            }
        }
        throw new CmsServer.Failure(404, "栏目不存在 " + nodeId);
    }

    /** MediaInfoPageModel: the records of the groups the signed-in user follows, with the group named; searchCount: follows any. */
    private JsonObject fansFeed(CmsServer.Request r) {
        String user = api.sessionOf(r).userId;
        JsonArray records = new JsonArray();
        for (JsonObject group : groups.values()) {
            if (!isFan(user, group)) continue;
            for (JsonElement n : group.getAsJsonArray("nodes")) {
                for (JsonElement e : n.getAsJsonObject().getAsJsonArray("records")) {
                    JsonObject record = e.getAsJsonObject().deepCopy();
                    record.add("groupId", group.get("id"));
                    record.add("groupName", group.get("institutionName"));
                    record.add("groupImageUrl", group.get("imageUrl"));
                    record.addProperty("groupIsFans", true);
                    records.add(record);
                }
            }
        }
        JsonObject page = page(records, current(r.jsonBody()));
        page.addProperty("searchCount", !api.area(NewsApi.class).followsOf(user).isEmpty()); // whether any group is followed
        return page;
    }

    /** A 融媒号 by id, or null. */
    JsonObject find(String id) {
        return id == null ? null : groups.get(id);
    }

    /** The 融媒号 (search type 22) and their content records as cards (jumpContentType the record's type). */
    @Override
    public List<JsonObject> contents() {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject group : groups.values()) {
            for (JsonElement n : group.getAsJsonArray("nodes")) {
                for (JsonElement e : n.getAsJsonObject().getAsJsonArray("records")) {
                    JsonObject record = e.getAsJsonObject();
                    cards.add(CmsApi.Contents.card(record.get("contentId"), record.get("type"), record.get("title"),
                            group.get("institutionName"), record.get("publishTime")));
                }
            }
        }
        return cards;
    }

    /** The 融媒号 as search items (type 22). */
    List<JsonObject> searchGroups() {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject group : groups.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 22);
            item.add("id", group.get("id"));
            item.add("institutionName", group.get("institutionName"));
            item.add("imageUrl", group.get("imageUrl"));
            item.addProperty("jumpType", "2");
            item.addProperty("jumpContentType", "24");
            items.add(item);
        }
        return items;
    }

    private boolean isFan(String user, JsonObject group) {
        return user != null && api.area(NewsApi.class).followsOf(user).contains(group.get("id").getAsString());
    }

    private static int current(JsonObject body) {
        int current = body.has("current") ? body.get("current").getAsInt() : 1;
        if (current < 1) throw new CmsServer.Failure(400, "current counts from 1");
        return current;
    }

    private static JsonObject page(JsonArray all, int current) {
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * PAGE; i < Math.min(all.size(), current * PAGE); i++) records.add(all.get(i));
        JsonObject result = new JsonObject();
        result.add("records", records);
        result.addProperty("current", current);
        result.addProperty("pages", (all.size() + PAGE - 1) / PAGE);
        return result;
    }

    private String userOrNull(CmsServer.Request r) {
        try {
            return api.sessionOf(r).userId;
        } catch (CmsServer.Failure notSignedIn) {
            return null;
        }
    }
}
