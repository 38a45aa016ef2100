/*
 * STAND-IN area of the CMS (see CmsServer): login, register and password (center/api/LoginService,
 * the shared authcode/thirdPartyLogin/bind paths of style/api/ApiService), the personal centre
 * (center/api/CenterService, StaticService's minePage.json) and the file upload (utils/upload).
 * It issues and keeps SMS codes, passwords (md5), third-party bindings, messages and read history;
 * the other lists are computed from what the areas keep of the user's requests (collects, relations
 * and comments in NewsApi, appointments in LiveApi). Seeded from seed-center.json; what the app
 * writes stays in memory.
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class CenterApi implements CmsApi.Area {

    private static final String OAUTH = "api/oauth/client/";
    private static final String INTERACT = "api/interact/client/";

    private final CmsApi api;
    private final JsonObject seed;
    /** The last SMS code sent to a phone, until it is used. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Phones whose register / forgotten-password code was checked (checkAccount), for dealAccount. */
    private final Set<String> verified = ConcurrentHashMap.newKeySet();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** "openType:openId" -> userId */
    private final Map<String, String> bindings = new ConcurrentHashMap<>();
    /** userId -> its lists (messages, unread, tags, history), a copy of the seed's byUser. */
    private final Map<String, JsonObject> lists = new ConcurrentHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final AtomicLong serial = new AtomicLong();

    CenterApi(CmsApi api, JsonObject seed) {
        this.api = api;
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("passwords").entrySet()) {
            passwords.put(e.getKey(), md5(e.getValue().getAsString()));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("byUser").entrySet()) {
            lists.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }
    }

    /** The SMS code the server last sent to [phone] and still accepts (tests read it as a user reads the SMS). */
    public String codeOf(String phone) {
        return codes.get(phone);
    }

    /** A new session of the user of a phone (made as phone login makes it), as login answers it (UserInfo json): tests start signed in. */
    public String signIn(String phone) {
        JsonObject user = userByPhone(phone);
        if (user == null) user = newUser(phone, null, null, null);
        return api.userInfo(api.issue(id(user))).toString();
    }

    /** Whether the user of [phone] has [password] now (tests may ask). */
    public boolean hasPassword(String phone, String password) {
        JsonObject user = userByPhone(phone);
        return user != null && md5(password).equals(passwords.get(id(user)));
    }

    /** A user's lists (messages, unread, tags, history {contentId, type, time}) as the server holds them (tests may read). */
    public JsonObject listsOf(String userId) {
        return lists(userId);
    }

    /** The feedback received so far (tests may read it). */
    public List<JsonObject> feedback() {
        return feedback;
    }

    @Override
    public MockResponse route(CmsServer.Request r) {
        String path = r.path;
        if (r.method.equals("GET")) return get(r, path);
        if (!r.method.equals("POST")) return null;
        if (path.equals("api/file/client/upload")) return upload(r);
        if (path.startsWith(OAUTH)) return oauth(r, path.substring(OAUTH.length()));
        if (path.startsWith(INTERACT)) return interact(r, path.substring(INTERACT.length()));
        return null;
    }

    private MockResponse get(CmsServer.Request r, String path) {
        if (path.matches("static/[^/]+/conf/minePage\\.json")) {
            api.tenantByCode(path.split("/")[1]);
            return api.ok(seed.get("minePage"));
        }
        if (uploads.containsKey(path)) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                    .setBody(new Buffer().write(uploads.get(path)));
        }
        switch (path) {
            case OAUTH + "user/getInviteCode": {
                JsonObject model = new JsonObject();
                model.add("urls", seed.get("inviteUrls"));
                model.addProperty("inviteCode", "RM" + api.sessionOf(r).userId);
                return api.ok(model);
            }
            case INTERACT + "message/getMessageTypeList":
                return api.ok(seed.get("messageTypes"));
            case INTERACT + "message/getUnreadCount": {
                JsonElement unread = lists(api.sessionOf(r).userId).get("unread");
                return api.ok(new JsonPrimitive(unread == null ? 0 : unread.getAsInt()));
            }
            default:
                return null;
        }
    }

    // ---- login, register, password, account ---------------------------------------------------

    private static final Set<String> OAUTH_PATHS = Set.of("anno/authcode", "anno/phoneLogin", "anno/accountLogin",
            "anno/thirdPartyLogin", "anno/checkAccount", "anno/checkPassword", "anno/dealAccount", "anno/getUserTagList",
            "user/updateUserTag", "user/updateUserDetail", "user/checkPhone", "user/setNewNumber", "user/updateUserPwd",
            "user/cancelAccount", "user/bindThirdPartyInfo", "user/unBindThirdPartyInfo");

    private MockResponse oauth(CmsServer.Request r, String path) {
        if (!OAUTH_PATHS.contains(path)) return null;
        JsonObject body = r.jsonBody();
        String phone = CmsApi.string(body, "phone");
        switch (path) {
            case "anno/authcode": {
                String type = CmsApi.string(body, "authCodeType");
                if (phone == null || !phone.matches("1\\d{10}")) throw new CmsServer.Failure(400, "请输入正确的手机号");
                if ("register".equals(type) && userByPhone(phone) != null) throw new CmsServer.Failure(400, "该手机号已注册");
                if ("forgetPwd".equals(type) && userByPhone(phone) == null) throw new CmsServer.Failure(400, "该手机号未注册");
                if ("checkNewPhone".equals(type) && userByPhone(phone) != null) throw new CmsServer.Failure(400, "该手机号已被使用");
                String code = String.format("%06d", (123457 * (serial.incrementAndGet() + 3)) % 1000000);
                codes.put(phone, code);
                CmsServer.log("sms to " + phone + " (" + type + "): " + code);
                JsonObject model = new JsonObject();
                model.addProperty("authCode", code);
                return api.ok(model);
            }
            case "anno/phoneLogin": {
                useCode(phone, body);
                JsonObject user = userByPhone(phone);
                if (user == null) user = newUser(phone, null, null, null);
                if ("1".equals(CmsApi.string(body, "isOpenLogin"))) {
                    bind(user, CmsApi.string(body, "openType"), CmsApi.string(body, "openId"));
                }
                return api.ok(api.userInfo(api.issue(id(user))));
            }
            case "anno/accountLogin": {
                String account = CmsApi.string(body, "account");
                JsonObject user = null;
                for (JsonObject u : api.users().values()) {
                    if (account != null && (account.equals(CmsApi.string(u, "account")) || account.equals(CmsApi.string(u, "phone")))) user = u;
                }
                String password = CmsApi.string(body, "password");
                if (user == null || password == null || !password.equalsIgnoreCase(passwords.get(id(user)))) {
                    throw new CmsServer.Failure(400, "账号或密码错误");
                }
                return api.ok(api.userInfo(api.issue(id(user))));
            }
            case "anno/thirdPartyLogin": {
                String userId = bindings.get(CmsApi.string(body, "openType") + ":" + CmsApi.string(body, "openId"));
                if (userId == null) throw new CmsServer.Failure(400, "该账号未绑定手机号");
                return api.ok(api.userInfo(api.issue(userId)));
            }
            case "anno/checkAccount": {
                String type = CmsApi.string(body, "authCodeType");
                if ("register".equals(type) && userByPhone(phone) != null) throw new CmsServer.Failure(400, "该手机号已注册");
                if ("forgetPwd".equals(type) && userByPhone(phone) == null) throw new CmsServer.Failure(400, "该手机号未注册");
                useCode(phone, body);
                verified.add(phone);
                return api.ok(new JsonPrimitive("success"));
            }
            case "anno/checkPassword":
                samePasswords(body);
                return api.ok(new JsonPrimitive("success"));
            case "anno/dealAccount": {
                samePasswords(body);
                if (phone == null || !verified.remove(phone)) throw new CmsServer.Failure(400, "请先验证手机号");
                JsonObject user = userByPhone(phone);
                if ("register".equals(CmsApi.string(body, "authCodeType"))) {
                    if (user != null) throw new CmsServer.Failure(400, "该手机号已注册");
                    user = newUser(phone, CmsApi.string(body, "nickName"), CmsApi.string(body, "avatar"), CmsApi.string(body, "sex"));
                } else if (user == null) {
                    throw new CmsServer.Failure(400, "该手机号未注册");
                }
                passwords.put(id(user), md5(CmsApi.string(body, "password")));
                return api.ok(api.userInfo(api.issue(id(user))));
            }
            case "anno/getUserTagList":
                return api.ok(seed.get("tags"));
            default:
                break;
        }
        JsonObject user = api.user(api.sessionOf(r).userId);
        switch (path) {
            case "user/updateUserTag":
                lists(id(user)).add("tags", body.get("userLabelList"));
                return api.ok(new JsonPrimitive("success"));
            case "user/updateUserDetail":
                if (body.has("nickName")) user.add("nickName", body.get("nickName"));
                if (body.has("avatar")) user.add("avatar", body.get("avatar"));
                if (body.has("sex")) user.addProperty("sexDesc", sexDesc(CmsApi.string(body, "sex")));
                return api.ok(new JsonPrimitive("success"));
            case "user/checkPhone": {
                useCode(phone, body);
                if ("checkNewPhone".equals(CmsApi.string(body, "grantType"))) {
                    if (userByPhone(phone) != null) throw new CmsServer.Failure(400, "该手机号已被使用");
                    user.addProperty("phone", phone);
                } else if (!phone.equals(CmsApi.string(user, "phone"))) {
                    throw new CmsServer.Failure(400, "不是当前绑定的手机号");
                }
                return api.ok(new JsonPrimitive("success"));
            }
            case "user/setNewNumber":
                useCode(phone, body);
                return api.ok(new JsonPrimitive("success"));
            case "user/updateUserPwd":
                samePasswords(body);
                passwords.put(id(user), md5(CmsApi.string(body, "password")));
                return api.ok(new JsonPrimitive("success"));
            case "user/cancelAccount":
                useCode(phone, body);
                api.users().remove(id(user));
                lists.remove(id(user));
                return api.ok(new JsonPrimitive("success"));
            case "user/bindThirdPartyInfo":
                bind(user, CmsApi.string(body, "openType"), CmsApi.string(body, "openId"));
                return api.ok(new JsonPrimitive("success"));
            case "user/unBindThirdPartyInfo": {
                String openType = CmsApi.string(body, "openType");
                bindings.entrySet().removeIf(b -> b.getKey().startsWith(openType + ":") && b.getValue().equals(id(user)));
                thirdStatus(user, openType, false);
                return api.ok(new JsonPrimitive("success"));
            }
            default:
                return null;
        }
    }

    /** The code sent to the phone must be the one given; it is used up once accepted. */
    private void useCode(String phone, JsonObject body) {
        String code = CmsApi.string(body, "authCode");
        if (phone == null || code == null || !code.equals(codes.get(phone))) throw new CmsServer.Failure(400, "验证码错误");
        codes.remove(phone);
    }

    private static void samePasswords(JsonObject body) {
        String password = CmsApi.string(body, "password");
        if (password == null || password.isEmpty() || !password.equals(CmsApi.string(body, "rePassword"))) {
            throw new CmsServer.Failure(400, "两次输入的密码不一致");
        }
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : api.users().values()) {
            if (phone != null && phone.equals(CmsApi.string(u, "phone"))) return u;
        }
        return null;
    }

    /** Registration sends the code ("M", "W"), the profile the word: the user keeps the word. */
    private static String sexDesc(String sex) {
        return "M".equals(sex) ? "男" : "W".equals(sex) ? "女" : sex;
    }

    private JsonObject newUser(String phone, String nickName, String avatar, String sex) {
        JsonObject user = new JsonObject();
        String userId = api.nextId();
        user.addProperty("userId", userId);
        user.addProperty("account", phone);
        user.addProperty("phone", phone);
        user.addProperty("nickName", nickName == null || nickName.isEmpty() ? "用户" + phone.substring(7) : nickName);
        user.addProperty("avatar", avatar == null ? "" : avatar);
        user.addProperty("sexDesc", sex == null ? "" : sexDesc(sex));
        user.addProperty("attribution", "四川成都");
        user.addProperty("isLive", false);
        JsonArray third = new JsonArray();
        for (String type : new String[] {"weixin", "qq", "weibo"}) {
            JsonObject t = new JsonObject();
            t.addProperty("openType", type);
            t.addProperty("isBindStatus", false);
            third.add(t);
        }
        user.add("thirdPartyInfo", third);
        api.users().put(userId, user);
        return user;
    }

    private void bind(JsonObject user, String openType, String openId) {
        if (openType == null || openId == null) throw new CmsServer.Failure(400, "缺少三方账号");
        bindings.put(openType + ":" + openId, id(user));
        thirdStatus(user, openType, true);
    }

    private static void thirdStatus(JsonObject user, String openType, boolean bound) {
        if (!user.has("thirdPartyInfo")) return;
        for (JsonElement t : user.getAsJsonArray("thirdPartyInfo")) {
            if (t.getAsJsonObject().get("openType").getAsString().equals(openType)) {
                t.getAsJsonObject().addProperty("isBindStatus", bound);
            }
        }
    }

    private static String id(JsonObject user) {
        return user.get("userId").getAsString();
    }

    // ---- the personal centre's lists -----------------------------------------------------------

    private MockResponse interact(CmsServer.Request r, String path) {
        if (path.equals("help/getHelpCenter")) return api.ok(page(seed.getAsJsonArray("help"), r.jsonBody(), "records"));
        switch (path) {
            case "appointment/getAppointmentList":
            case "userRelation/getUserRelationList":
            case "collection/getUserCollectPage":
            case "collection/deleteCollection":
            case "feedback/addUserFeedback":
            case "history/getHistoryList":
            case "history/deleteViewHistory":
            case "message/getMessageList":
            case "message/readAll":
            case "message/clearMessage":
            case "userRelation/getMyFocusList":
            case "comment/getMyCommentList":
            case "comment/deleteMyComment":
            case "comment/clearMyComment":
                break;
            default:
                return null;
        }
        JsonObject body = r.jsonBody();
        String userId = api.sessionOf(r).userId;
        JsonObject mine = lists(userId);
        JsonObject model = body.has("model") && body.get("model").isJsonObject() ? body.getAsJsonObject("model") : new JsonObject();
        NewsApi news = api.area(NewsApi.class);
        switch (path) {
            case "appointment/getAppointmentList":
                return api.ok(page(api.area(LiveApi.class).appointmentsOf(userId), body, "records"));
            case "userRelation/getUserRelationList":
                return api.ok(page(blocked(news.relationsOf(userId, CmsApi.string(model, "type"))), body, "records"));
            case "collection/getUserCollectPage":
                return api.ok(page(cards(news.collectsOf(userId, CmsApi.type(model, "type"))), body, "dataList"));
            case "history/getHistoryList": {
                List<String> ids = new ArrayList<>();
                for (JsonElement e : array(mine, "history")) {
                    if (e.getAsJsonObject().get("type").getAsInt() == CmsApi.type(model, "type")) ids.add(CmsApi.string(e.getAsJsonObject(), "contentId"));
                }
                return api.ok(page(cards(ids), body, "dataList"));
            }
            case "collection/deleteCollection":
                news.clearCollects(userId, CmsApi.type(body, "type"));
                return api.ok(new JsonPrimitive(true));
            case "history/deleteViewHistory": {
                JsonArray history = array(mine, "history");
                synchronized (history) {
                    for (int i = history.size() - 1; i >= 0; i--) {
                        if (history.get(i).getAsJsonObject().get("type").getAsInt() == CmsApi.type(body, "type")) history.remove(i);
                    }
                }
                return api.ok(new JsonPrimitive(true));
            }
            case "feedback/addUserFeedback": {
                String content = CmsApi.string(body, "content");
                if (content == null || content.trim().isEmpty()) throw new CmsServer.Failure(400, "请输入反馈内容");
                JsonObject item = new JsonObject();
                item.addProperty("userId", userId);
                item.addProperty("content", content);
                synchronized (feedback) {
                    feedback.add(item);
                }
                return api.ok(new JsonPrimitive(true));
            }
            case "message/getMessageList":
                return api.ok(page(array(object(mine, "messages"), CmsApi.string(model, "messageTypeId")), body, "records"));
            case "message/readAll":
                mine.addProperty("unread", 0);
                return api.ok(new JsonPrimitive(true));
            case "message/clearMessage":
                mine.add("messages", new JsonObject());
                mine.addProperty("unread", 0);
                return api.ok(new JsonPrimitive(true));
            case "userRelation/getMyFocusList":
                return api.ok(page(followed(news.followsOf(userId)), body, "records"));
            case "comment/getMyCommentList": {
                JsonArray records = new JsonArray();
                news.commentsOf(userId).forEach(records::add);
                return api.ok(page(records, body, "records"));
            }
            case "comment/deleteMyComment":
                news.deleteComments(userId, body.has("ids") ? body.getAsJsonArray("ids") : new JsonArray());
                return api.ok(new JsonPrimitive(true));
            case "comment/clearMyComment":
                news.deleteComments(userId, null);
                return api.ok(new JsonPrimitive(true));
            default:
                return null;
        }
    }

    /** Records a signed-in user's read of a content (type 1 news, 2 video, 3 live) in its history, newest first; a read again moves up. */
    void read(String userId, String contentId, int type) {
        if (contentId == null || contentId.isEmpty()) return;
        JsonArray history = array(lists(userId), "history");
        synchronized (history) {
            for (int i = history.size() - 1; i >= 0; i--) {
                if (contentId.equals(CmsApi.string(history.get(i).getAsJsonObject(), "contentId"))) history.remove(i);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("contentId", contentId);
            entry.addProperty("type", type);
            entry.addProperty("time", CmsApi.time());
            JsonArray updated = new JsonArray();
            updated.add(entry);
            updated.addAll(history);
            while (history.size() > 0) history.remove(0);
            history.addAll(updated);
        }
    }

    /** The cards (DataListModel) of content ids, those the stand-in holds. */
    private JsonArray cards(List<String> ids) {
        JsonArray cards = new JsonArray();
        for (String id : ids) {
            JsonObject card = api.content(id);
            if (card != null) cards.add(card);
        }
        return cards;
    }

    /** BlockDataModel {id, avatar, nickName} of user ids. */
    private JsonArray blocked(List<String> userIds) {
        JsonArray records = new JsonArray();
        for (String id : userIds) {
            JsonObject user = api.users().get(id);
            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            if (user != null) {
                record.add("avatar", user.get("avatar"));
                record.add("nickName", user.get("nickName"));
            }
            records.add(record);
        }
        return records;
    }

    /** MyFocusModel.Record {id, name, avatar, fans} of followed 融媒号 ids. */
    private JsonArray followed(List<String> groupIds) {
        JsonArray records = new JsonArray();
        for (String id : groupIds) {
            JsonObject group = api.area(MediaAccountApi.class).find(id);
            if (group == null) continue;
            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            record.add("name", group.get("institutionName"));
            record.add("avatar", group.get("imageUrl"));
            record.addProperty("fans", true);
            records.add(record);
        }
        return records;
    }

    private JsonObject lists(String userId) {
        return lists.computeIfAbsent(userId, k -> new JsonObject());
    }

    private static JsonObject object(JsonObject o, String name) {
        if (!o.has(name)) o.add(name, new JsonObject());
        return o.getAsJsonObject(name);
    }

    private static JsonArray array(JsonObject o, String name) {
        if (name == null) return new JsonArray();
        if (!o.has(name)) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    /** {<list>: the page's items, current, pages} of {current, size (10)}. */
    private static JsonObject page(JsonArray all, JsonObject body, String listName) {
        int current = body.has("current") ? body.get("current").getAsInt() : 1;
        int size = body.has("size") ? body.get("size").getAsInt() : 10;
        JsonArray items = new JsonArray();
        for (int i = (current - 1) * size; i >= 0 && i < Math.min(all.size(), current * size); i++) items.add(all.get(i).deepCopy());
        JsonObject page = new JsonObject();
        page.add(listName, items);
        page.addProperty("current", current);
        page.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        return page;
    }

    // ---- uploads -------------------------------------------------------------------------------

    /** A multipart body: each file part is kept and answered by its url (List<UploadModel {url}>). */
    private MockResponse upload(CmsServer.Request r) {
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new CmsServer.Failure(400, "not a multipart body");
        byte[] data = r.raw.getBody().readByteArray();
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray result = new JsonArray();
        int start = indexOf(data, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, boundary, start + boundary.length);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("filename=")) {
                byte[] file = java.util.Arrays.copyOfRange(data, headersEnd + 4, next - 2);
                String url = "upload/user/" + serial.incrementAndGet() + ".png";
                uploads.put(url, file);
                JsonObject model = new JsonObject();
                model.addProperty("url", url);
                result.add(model);
            }
            start = next;
        }
        if (result.size() == 0) throw new CmsServer.Failure(400, "no file");
        return api.ok(result);
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
