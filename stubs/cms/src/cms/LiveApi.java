/*
 * The stand-in CMS's live API (news module): live details, the anchor feed, appointments, more
 * lives and the chat room (news/api/NewsService). A chat message posted is kept and broadcast to the
 * live's chat websocket (api/websocket/live/chat/<liveId>, CmsApi) as WebSocketChatRoomModel.
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.MockResponse;

public final class LiveApi implements CmsApi.Area, CmsApi.Contents {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final CmsApi api;
    private final Map<String, JsonObject> lives = new ConcurrentHashMap<>();
    /** Chat records by live id, oldest first. */
    private final Map<String, List<JsonObject>> chats = new ConcurrentHashMap<>();
    /** "userId/liveId" of each appointment made, oldest first. */
    private final Set<String> appointments = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());

    LiveApi(CmsApi api, JsonObject seed) {
        this.api = api;
        for (JsonElement e : seed.getAsJsonArray("lives")) {
            JsonObject live = e.getAsJsonObject();
            lives.put(live.get("id").getAsString(), live);
            List<JsonObject> chat = new CopyOnWriteArrayList<>();
            if (live.has("chat")) for (JsonElement c : live.getAsJsonArray("chat")) chat.add(c.getAsJsonObject());
            chats.put(live.get("id").getAsString(), chat);
        }
    }

    @Override
    public MockResponse route(CmsServer.Request r) {
        switch (r.method + " " + r.path) {
            case "POST api/content/client/liveClient/getLiveDetail": // {id}
                return api.ok(detail(r));
            case "POST api/content/client/liveClient/graphics": // {id}
                return api.ok(live(CmsApi.string(r.jsonBody(), "id")).get("graphics"));
            case "POST api/content/client/interaction/appointLive": // {contentId, isReserve 0/1, type}
                return api.ok(new com.google.gson.JsonPrimitive(appoint(r)));
            case "POST api/content/client/liveClient/listLive": // {current (from 1), model{liveId, groupId}}
                return api.ok(more(r.jsonBody()));
            case "POST api/interact/client/chat/getLiveChatRecord":
                return api.ok(chatRecords(r.jsonBody()));
            case "POST api/interact/client/chat/addLiveChatRecord":
                return api.ok(new com.google.gson.JsonPrimitive(addChat(r)));
            default:
                return null;
        }
    }

    private JsonObject live(String id) {
        JsonObject live = id == null ? null : lives.get(id);
        if (live == null) throw new CmsServer.Failure(404, "直播不存在");
        return live;
    }

    /** LiveDetailModel: the live without its feed and chat; isAppointment for a signed-in user. */
    private JsonObject detail(CmsServer.Request r) {
        JsonObject model = live(CmsApi.string(r.jsonBody(), "id")).deepCopy();
        model.remove("graphics");
        model.remove("chat");
        String user = userOrNull(r);
        model.addProperty("isAppointment", user != null && appointments.contains(user + "/" + model.get("id").getAsString()));
        return model;
    }

    private String appoint(CmsServer.Request r) {
        String user = api.sessionOf(r).userId;
        JsonObject body = r.jsonBody();
        String id = live(CmsApi.string(body, "contentId")).get("id").getAsString();
        appointments.remove(user + "/" + id);
        if ("1".equals(CmsApi.string(body, "isReserve"))) appointments.add(user + "/" + id);
        return "1".equals(CmsApi.string(body, "isReserve")) ? "预约成功" : "已取消预约";
    }

    /** MoreLiveModel: the other lives (of the same group when one is given), 10 a page. */
    private JsonObject more(JsonObject body) {
        JsonObject model = body.has("model") ? body.getAsJsonObject("model") : new JsonObject();
        String liveId = CmsApi.string(model, "liveId");
        String groupId = CmsApi.string(model, "groupId");
        int current = body.has("current") ? body.get("current").getAsInt() : 1;
        JsonArray others = new JsonArray();
        for (JsonObject live : lives.values()) {
            if (live.get("id").getAsString().equals(liveId)) continue;
            if (groupId != null && !groupId.isEmpty() && !groupId.equals(CmsApi.string(live, "groupId"))) continue;
            JsonObject item = live.deepCopy();
            item.remove("graphics");
            item.remove("chat");
            others.add(item);
        }
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * 10; i >= 0 && i < Math.min(others.size(), current * 10); i++) records.add(others.get(i));
        JsonObject result = new JsonObject();
        result.add("records", records);
        result.addProperty("current", current);
        result.addProperty("pages", (others.size() + 9) / 10);
        return result;
    }

    /**
     * List<ChatRoomModel>, newest first: the latest {size} without chatId; with it, those older
     * (queryType 2) or newer (queryType 1) than that record.
     */
    private JsonArray chatRecords(JsonObject body) {
        List<JsonObject> chat = chats.get(live(CmsApi.string(body, "liveId")).get("id").getAsString());
        int size = body.has("size") ? body.get("size").getAsInt() : 20;
        String chatId = CmsApi.string(body, "chatId");
        int from = 0;
        int to = chat.size();
        if (chatId != null && !chatId.isEmpty()) {
            int at = -1;
            for (int i = 0; i < chat.size(); i++) if (chatId.equals(CmsApi.string(chat.get(i), "id"))) at = i;
            if (at < 0) throw new CmsServer.Failure(400, "unknown chatId " + chatId);
            if ("1".equals(CmsApi.string(body, "queryType"))) from = at + 1;
            else to = at;
        }
        JsonArray result = new JsonArray();
        for (int i = to - 1; i >= from && result.size() < size; i--) result.add(chat.get(i));
        return result;
    }

    /** Keeps the message of the signed-in user and sends it to the live's chat room. */
    private String addChat(CmsServer.Request r) {
        CmsApi.Session session = api.sessionOf(r);
        JsonObject body = r.jsonBody();
        String liveId = live(CmsApi.string(body, "liveId")).get("id").getAsString();
        String content = CmsApi.string(body, "content");
        if (content == null || content.isEmpty()) throw new CmsServer.Failure(400, "内容不能为空");
        JsonObject user = api.user(session.userId);
        String now = LocalDateTime.now().format(TIME);
        JsonObject record = new JsonObject();
        record.addProperty("id", api.nextId());
        record.addProperty("content", content);
        record.addProperty("userId", session.userId);
        record.addProperty("userName", CmsApi.string(user, "nickName"));
        record.addProperty("userHeadUrl", CmsApi.string(user, "avatar"));
        record.addProperty("createTime", now);
        record.addProperty("auditTime", now);
        chats.get(liveId).add(record);
        JsonObject message = new JsonObject();
        for (String name : new String[]{"content", "userHeadUrl", "userId", "userName"}) message.add(name, record.get(name));
        api.broadcast("api/websocket/live/chat/" + liveId, message.toString());
        return "发送成功";
    }

    /** AppointmentModel.Record {id, title, coverImg, startTime, userName, liveStatus, viewCount} of a user's appointments, newest first. */
    JsonArray appointmentsOf(String userId) {
        List<String> mine = new java.util.ArrayList<>();
        synchronized (appointments) {
            for (String a : appointments) if (a.startsWith(userId + "/")) mine.add(0, a.substring(userId.length() + 1));
        }
        JsonArray records = new JsonArray();
        for (String id : mine) {
            JsonObject live = live(id);
            JsonObject record = new JsonObject();
            for (String k : new String[] {"id", "title", "coverImg", "startTime", "userName", "liveStatus"}) {
                if (live.has(k)) record.add(k, live.get(k));
            }
            if (live.has("pageViewsCount")) record.add("viewCount", live.get("pageViewsCount"));
            records.add(record);
        }
        return records;
    }

    /** The lives as cards (jumpContentType 3). */
    @Override
    public List<JsonObject> contents() {
        List<JsonObject> cards = new java.util.ArrayList<>();
        for (JsonObject live : lives.values()) {
            JsonObject card = CmsApi.Contents.card(live.get("id"), new JsonPrimitive("3"), live.get("title"),
                    live.get("userName"), live.get("startTime"));
            card.add("minImageUrl", live.get("coverImg"));
            card.add("liveStatus", live.get("liveStatus"));
            cards.add(card);
        }
        return cards;
    }

    /** Whether a user booked a live (tests may ask). */
    public boolean isAppointed(String userId, String liveId) {
        return appointments.contains(userId + "/" + liveId);
    }

    /** The chat records of a live as the server holds them now (tests may read them). */
    public List<JsonObject> chat(String liveId) {
        return chats.get(liveId);
    }

    private String userOrNull(CmsServer.Request r) {
        try {
            return api.sessionOf(r).userId;
        } catch (CmsServer.Failure notSignedIn) {
            return null;
        }
    }
}
