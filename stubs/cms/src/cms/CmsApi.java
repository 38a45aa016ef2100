/*
 * The stand-in CMS API on cms-test.example:37443 (see CmsServer). Paths are those of the app's
 * Retrofit interfaces: style/api/ApiService (known paths) and main/api/MainService (chosen there).
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class CmsApi extends Dispatcher {

    /** Session codes the app handles (style/base/Request.kt). */
    static final int SESSION_TIME_OUT = 40001;

    private static final long TOKEN_SECONDS = 2 * 3600;
    private static final long REFRESH_SECONDS = 30L * 24 * 3600;

    private final JsonObject seed;
    private final String domain;
    private final String privacyUrl;
    private final Map<String, JsonObject> tenants = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Sessions by access token and by refresh token. */
    private final Map<String, Session> byToken = new ConcurrentHashMap<>();
    private final Map<String, Session> byRefreshToken = new ConcurrentHashMap<>();
    private final Set<WebSocket> sockets = ConcurrentHashMap.newKeySet();
    /** The path each open websocket was opened on (a live's room). */
    private final Map<WebSocket, String> socketPaths = new ConcurrentHashMap<>();
    private final AtomicLong tokenSerial = new AtomicLong();
    /** One id series for what the stand-in makes (users, items, comments, chat records): no id is another's. */
    private final AtomicLong idSerial = new AtomicLong(100000);
    /** The APIs of the modules, each in its own file with its own seed part; each answers its paths or null. */
    private final List<Area> areas = new ArrayList<>();

    interface Area {
        MockResponse route(CmsServer.Request request);
    }

    /** An area holding content: its items as cards (DataListModel) with jumpContentType 1 news, 2 video, 3 live, ... */
    interface Contents {
        List<JsonObject> contents();

        /** A card that opens its content (jumpType 2) under the content's id. */
        static JsonObject card(JsonElement id, JsonElement contentType, JsonElement title, JsonElement author, JsonElement publishTime) {
            JsonObject card = new JsonObject();
            card.add("id", id);
            card.add("jumpId", id);
            card.addProperty("jumpType", "2");
            card.add("jumpContentType", contentType);
            card.add("title", title);
            card.add("author", author);
            card.add("publishTime", publishTime);
            return card;
        }
    }

    static final class Session {
        final String userId;
        final String token;
        final String refreshToken;

        Session(String userId, String token, String refreshToken) {
            this.userId = userId;
            this.token = token;
            this.refreshToken = refreshToken;
        }
    }

    CmsApi(JsonObject seed) {
        this.seed = seed;
        this.domain = seed.get("tenantDomainName").getAsString();
        this.privacyUrl = seed.get("privacyUrl").getAsString();
        for (JsonElement t : seed.getAsJsonArray("tenants")) {
            tenants.put(t.getAsJsonObject().get("code").getAsString(), t.getAsJsonObject());
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("userId").getAsString(), u.getAsJsonObject().deepCopy());
        }
        for (JsonElement s : seed.getAsJsonArray("sessions")) {
            JsonObject o = s.getAsJsonObject();
            keep(new Session(o.get("userId").getAsString(), o.get("token").getAsString(), o.get("refreshToken").getAsString()));
        }
        // the modules' APIs (one line each)
        areas.add(new StyleApi(this, part("style")));
        areas.add(new CenterApi(this, part("center")));
        areas.add(new MallApi(this, part("mall")));
        areas.add(new NewsApi(this, part("news")));
        areas.add(new PlatformApi(this, part("platform")));
        areas.add(new SearchApi(this, part("search")));
        areas.add(new LiveApi(this, part("live")));
        areas.add(new MediaAccountApi(this, part("media")));
        areas.add(new NewsExtraApi(this, part("newsextra")));
        areas.add(new ServiceApi(this, part("service")));
        areas.add(new VideoApi(this, part("video")));
        areas.add(new WebViewApi(this, part("webview")));
    }

    /** The seed part of a module: cms/seed-<name>.json beside seed.json. */
    JsonObject part(String name) {
        return CmsServer.loadPart(name);
    }

    String seedName() {
        return seed.has("_source") ? seed.get("_source").getAsString() : "?";
    }

    String domain() {
        return domain;
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        CmsServer.Request request = new CmsServer.Request(recorded);
        MockResponse response;
        String outcome = "";
        try {
            response = route(request);
        } catch (CmsServer.Failure failure) {
            response = CmsServer.envelope(failure.code, failure.getMessage(), null, domain);
            outcome = " (code " + failure.code + ": " + failure.getMessage() + ")";
        }
        CmsServer.log("cms-test.example " + request.method + " /" + request.path + " -> " + response.getStatus() + outcome);
        return response;
    }

    private MockResponse route(CmsServer.Request r) {
        String route = r.method + " " + r.path;
        switch (route) {
            // ---- main/api/MainService ----
            case "GET api/content/client/advertisement/getStartPageAd":
                return ok(tenant(r).get("ad"));
            case "GET api/interact/client/protocol/getByType": // main/api/MainService and style/api/ApiService
                return ok(protocol(tenant(r), r.param("type")));
            case "GET api/layout/client/skin/getAppSkin":
                return ok(tenant(r).get("skin"));
            case "GET api/layout/client/logo/getByTenant":
                return ok(tenantByCode(r.param("tenant")).get("logo"));
            case "GET api/layout/client/configuration/getByTenant":
                return ok(tenantByCode(r.param("tenant")).get("configs"));
            case "POST api/layout/client/bottomTab/getBottomTab":
                return ok(bottomTabs(tenant(r), string(r.jsonBody(), "type")));
            // ---- style/api/ApiService ----
            case "GET api/layout/client/appUpgradeClient/getAppUpgradeInfo":
                return ok(upgrade(tenant(r), r.query.get("versionCodeOfAndroid")));
            case "GET api/tenant/tenant/getTenantByAreaCode":
                return ok(tenantsByArea(r.query));
            case "GET api/oauth/client/user/getUserDetail":
                return ok(userDetail(sessionOf(r)));
            case "POST api/oauth/client/anno/refreshToken":
                return ok(refresh(r.jsonBody()));
            case "POST api/oauth/client/anno/getNewTenantToken": // {tenant (Base64 of the code)}
                return ok(newTenantToken(sessionOf(r), string(r.jsonBody(), "tenant")));
            default:
                break;
        }
        MockResponse answer = routeAreas(r);
        if (answer != null) return answer;
        if (r.path.startsWith("api/websocket/") && "websocket".equalsIgnoreCase(r.header("Upgrade"))) {
            return webSocket(r.path);
        }
        if (r.method.equals("GET") && seed.getAsJsonObject("files").has(r.path)) {
            return file(seed.getAsJsonObject("files").getAsJsonObject(r.path));
        }
        return CmsServer.notFound("cms-test.example", r);
    }

    /** The modules' answer to a request of either site (static files start with "static/"), or null. */
    MockResponse routeAreas(CmsServer.Request r) {
        for (Area area : areas) {
            MockResponse response = area.route(r);
            if (response != null) return response;
        }
        return null;
    }

    MockResponse ok(JsonElement data) {
        if (data == null || data.isJsonNull()) throw new CmsServer.Failure(404, "no data");
        return CmsServer.envelope(CmsServer.SUCCESS, "success", data, domain);
    }

    // ---- tenants and their content ---------------------------------------------------------

    /** The tenant of the request: header "tenant" (Base64 of the code), the first tenant without. */
    JsonObject tenant(CmsServer.Request r) {
        String header = r.header("tenant");
        if (header == null || header.isEmpty()) return tenants.values().iterator().next();
        String code;
        try {
            code = new String(Base64.getMimeDecoder().decode(header.replace('-', '+').replace('_', '/')), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new CmsServer.Failure(400, "bad tenant header " + header);
        }
        return tenantByCode(code);
    }

    public JsonObject tenantByCode(String code) {
        JsonObject tenant = tenants.get(code);
        if (tenant == null) throw new CmsServer.Failure(400, "unknown tenant " + code);
        return tenant;
    }

    /** ProtocolModel {type, name, version, url}; url is the page PrivacySite serves. */
    JsonObject protocol(JsonObject tenant, String type) {
        for (JsonElement p : tenant.getAsJsonArray("protocols")) {
            JsonObject o = p.getAsJsonObject();
            if (o.get("type").getAsString().equals(type)) {
                JsonObject model = new JsonObject();
                model.addProperty("type", o.get("type").getAsInt());
                model.addProperty("name", o.get("name").getAsString());
                model.addProperty("version", o.get("version").getAsString());
                model.addProperty("url", privacyUrl + "file/" + tenant.get("code").getAsString() + "/" + type + ".html");
                return model;
            }
        }
        throw new CmsServer.Failure(404, "no protocol of type " + type);
    }

    /** The protocol page's name and html body, or null. */
    JsonObject protocolPage(JsonObject tenant, String type) {
        for (JsonElement p : tenant.getAsJsonArray("protocols")) {
            if (p.getAsJsonObject().get("type").getAsString().equals(type)) return p.getAsJsonObject();
        }
        return null;
    }

    /** List<BottomModel> of a tab type ("3" the app's bottom bar); an unknown type has none. */
    JsonArray bottomTabs(JsonObject tenant, String type) {
        JsonObject byType = tenant.getAsJsonObject("bottomTabs");
        return type != null && byType.has(type) ? byType.getAsJsonArray(type) : new JsonArray();
    }

    /** UpgradeModel: the tenant's latest version, isAndroidToUpdate when newer than the caller's. */
    private JsonObject upgrade(JsonObject tenant, String versionCode) {
        JsonObject model = tenant.getAsJsonObject("upgrade").deepCopy();
        long latest = model.get("versionCode").getAsLong();
        long current;
        try {
            current = versionCode == null ? 0 : Long.parseLong(versionCode);
        } catch (NumberFormatException e) {
            throw new CmsServer.Failure(400, "bad versionCodeOfAndroid " + versionCode);
        }
        model.addProperty("isAndroidToUpdate", latest > current);
        return model;
    }

    /** List<TenantModel {code, name, areaCode}> serving any area code among the query values. */
    private JsonArray tenantsByArea(Map<String, String> query) {
        JsonArray result = new JsonArray();
        for (JsonObject tenant : tenants.values()) {
            for (JsonElement area : tenant.getAsJsonArray("areaCodes")) {
                if (query.containsValue(area.getAsString())) {
                    JsonObject model = new JsonObject();
                    model.addProperty("code", tenant.get("code").getAsString());
                    model.addProperty("name", tenant.get("name").getAsString());
                    model.addProperty("areaCode", area.getAsString());
                    result.add(model);
                    break;
                }
            }
        }
        return result;
    }

    // ---- users and tokens ------------------------------------------------------------------

    /** The session of header "token: Bearer <token>"; 40001 when unknown or expired. */
    Session sessionOf(CmsServer.Request r) {
        String header = r.header("token");
        String token = header == null ? "" : header.startsWith("Bearer ") ? header.substring(7) : header;
        Session session = byToken.get(token);
        if (session == null || expiry(token) < now()) throw new CmsServer.Failure(SESSION_TIME_OUT, "登录已过期，请重新登录");
        return session;
    }

    /** UserStatusInfo {account, avatar, isLive, nickName, mobile, sex_2, attribution}. */
    private JsonObject userDetail(Session session) {
        JsonObject user = user(session.userId);
        JsonObject model = new JsonObject();
        copy(user, "account", model, "account");
        copy(user, "avatar", model, "avatar");
        copy(user, "isLive", model, "isLive");
        copy(user, "nickName", model, "nickName");
        copy(user, "phone", model, "mobile");
        copy(user, "sexDesc", model, "sex_2");
        copy(user, "attribution", model, "attribution");
        return model;
    }

    /** {grantType: "refresh_token", refreshToken} -> UserInfo with a new token pair. */
    private JsonObject refresh(JsonObject body) {
        if (!"refresh_token".equals(string(body, "grantType"))) throw new CmsServer.Failure(400, "grantType must be refresh_token");
        String refreshToken = string(body, "refreshToken");
        Session old = refreshToken == null ? null : byRefreshToken.get(refreshToken);
        if (old == null || expiry(refreshToken) < now()) throw new CmsServer.Failure(SESSION_TIME_OUT, "登录已过期，请重新登录");
        // the old pair stays until its exp (a seeded session can be refreshed again)
        return userInfo(issue(old.userId));
    }

    /** UserInfo of a new session of the signed-in user in the tenant switched to. */
    private JsonObject newTenantToken(Session session, String tenant) {
        if (tenant == null || tenant.isEmpty()) throw new CmsServer.Failure(400, "missing tenant");
        String code;
        try {
            code = new String(Base64.getMimeDecoder().decode(tenant), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new CmsServer.Failure(400, "bad tenant " + tenant);
        }
        user(session.userId).addProperty("tenant", code);
        return userInfo(issue(session.userId));
    }

    /** A new session of a user (also what the login endpoints will call). */
    Session issue(String userId) {
        long now = now();
        Session session = new Session(userId, jwt(userId, now, now + TOKEN_SECONDS), jwt(userId, now, now + REFRESH_SECONDS));
        keep(session);
        return session;
    }

    /** UserInfo: the user's fields with the session's token pair. */
    JsonObject userInfo(Session session) {
        JsonObject info = user(session.userId).deepCopy();
        info.remove("tenant");
        info.addProperty("token", session.token);
        info.addProperty("refreshToken", session.refreshToken);
        return info;
    }

    /** A user as the server holds it now (tests may read it). */
    public JsonObject user(String userId) {
        JsonObject user = users.get(userId);
        if (user == null) throw new CmsServer.Failure(SESSION_TIME_OUT, "用户不存在");
        return user;
    }

    /** The users by id: areas find, add and remove users here. */
    Map<String, JsonObject> users() {
        return users;
    }

    /** The module API of a type (tests may read its state), or null. */
    public <T> T area(Class<T> type) {
        for (Area area : areas) {
            if (type.isInstance(area)) return type.cast(area);
        }
        return null;
    }

    /** A new id, unique across the stand-in. */
    String nextId() {
        return Long.toString(idSerial.incrementAndGet());
    }

    /** The content the stand-in holds (news, videos, lives, 融媒号 records), each a card, in the areas' order. */
    List<JsonObject> contents() {
        List<JsonObject> all = new ArrayList<>();
        for (Area area : areas) if (area instanceof Contents) all.addAll(((Contents) area).contents());
        return all;
    }

    /** The card of a content id (the first area holding it), or null. */
    JsonObject content(String id) {
        for (JsonObject card : contents()) if (id != null && id.equals(string(card, "id"))) return card;
        return null;
    }

    /** The list type of a content: 1 news, 2 video, 3 live (by what the stand-in holds), else [given]. */
    int typeOf(String id, int given) {
        JsonObject card = content(id);
        if (card == null) return given;
        String type = string(card, "jumpContentType");
        return "2".equals(type) ? 2 : "3".equals(type) ? 3 : 1;
    }

    /** The IP place of a user (its attribution). */
    String attrOf(String userId) {
        JsonObject user = users.get(userId);
        return user == null ? null : string(user, "attribution");
    }

    /** Whether an access token is one the server issued and still accepts (tests may ask). */
    public boolean isTokenValid(String token) {
        return token != null && byToken.containsKey(token) && expiry(token) >= now();
    }

    private void keep(Session session) {
        byToken.put(session.token, session);
        byRefreshToken.put(session.refreshToken, session);
    }

    /** header.payload.signature, base64url; payload {sub, iat, exp (seconds), jti}. */
    private String jwt(String userId, long issuedAt, long expiresAt) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", userId);
        payload.addProperty("iat", issuedAt);
        payload.addProperty("exp", expiresAt);
        payload.addProperty("jti", Long.toString(tokenSerial.incrementAndGet()));
        String content = base64Url(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(payload.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("cms-stand-in".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return content + "." + base64Url(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The exp of a JWT the server issued (or seeded), 0 when unreadable. */
    private static long expiry(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) return 0;
        try {
            JsonObject payload = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return payload.get("exp").getAsLong();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Now in the app's format, yyyy-MM-dd HH:mm:ss. */
    static String time() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- websockets and files --------------------------------------------------------------

    /** The live websockets (api/websocket/live/anchor/<id>, .../chat/<id>); a chat message reaches the whole room (broadcast). */
    private MockResponse webSocket(String path) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.add(webSocket);
                socketPaths.put(webSocket, path);
                CmsServer.log("websocket open /" + path);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                CmsServer.log("websocket /" + path + " received " + text);
                // a chat message sent on the socket goes to everyone in the room
                if (path.startsWith("api/websocket/live/chat/")) broadcast(path, text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                sockets.remove(webSocket);
                socketPaths.remove(webSocket);
                CmsServer.log("websocket closed /" + path);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.remove(webSocket);
                socketPaths.remove(webSocket);
            }
        });
    }

    /** Sends [text] to every websocket open on [path] (e.g. api/websocket/live/chat/<liveId>); how many got it. */
    int broadcast(String path, String text) {
        int sent = 0;
        for (Map.Entry<WebSocket, String> e : socketPaths.entrySet()) {
            if (e.getValue().equals(path) && e.getKey().send(text)) sent++;
        }
        CmsServer.log("websocket /" + path + " broadcast to " + sent + ": " + text);
        return sent;
    }

    private static MockResponse file(JsonObject file) {
        byte[] bytes = Base64.getDecoder().decode(file.get("base64").getAsString());
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", file.get("contentType").getAsString())
                .setBody(new Buffer().write(bytes));
    }

    // ---- json helpers ----------------------------------------------------------------------

    static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The content type (1 news, 2 video, 3 live) under [name], sent as "2" or 2.0; 1 when absent. */
    static int type(JsonObject o, String name) {
        String type = string(o, name);
        return type == null ? 1 : (int) Double.parseDouble(type);
    }

    private static void copy(JsonObject from, String name, JsonObject to, String as) {
        if (from.has(name)) to.add(as, from.get(name));
    }
}
