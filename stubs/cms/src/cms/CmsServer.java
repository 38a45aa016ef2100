/*
 * A STAND-IN of the CMS backend, for tests and local runs only; it is not the product's server.
 * Built on OkHttp's MockWebServer (HTTPS and websocket upgrade on one port), two instances:
 *   127.0.0.1:37443  cms-test.example      the CMS API (CmsApi) and the live websockets
 *   127.0.0.1:443    privacy-test.example  static JSON files and protocol pages (PrivacySite)
 * Content comes from seed.json (classpath cms/seed.json, or -Dcms.seed=<file>); what the app writes
 * is kept in memory. The certificate comes from the keystore that build/cms-certs.sh makes
 * (-Dcms.keystore=<file>, default: server.p12 beside the javax.net.ssl.trustStore).
 */
package cms;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class CmsServer {

    public static final int CMS_PORT = 37443;
    public static final int PRIVACY_PORT = 443;

    /** MockWebServer logs every request at INFO; kept here so the level sticks. */
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static MockWebServer cms;
    private static MockWebServer privacy;
    private static CmsApi api;

    private CmsServer() {
    }

    /** Starts both instances; fails when a port is taken. */
    public static synchronized void start() throws IOException {
        startInstances(false);
    }

    /**
     * Starts the instances whose port is free: a server already listening on 37443 (another
     * process, or an earlier test) is used as it is.
     */
    public static synchronized void ensureStarted() throws IOException {
        startInstances(true);
    }

    /** The in-process API state, or null when the server runs in another process. */
    public static synchronized CmsApi api() {
        return api;
    }

    public static synchronized void stop() throws IOException {
        if (cms != null) cms.shutdown();
        if (privacy != null) privacy.shutdown();
        cms = null;
        privacy = null;
        api = null;
    }

    public static void main(String[] args) throws Exception {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                stop();
            } catch (IOException ignored) {
            }
        }));
        log("listening: https://cms-test.example:" + CMS_PORT + "/ (API, wss) and https://privacy-test.example:"
                + PRIVACY_PORT + "/ (static), both on 127.0.0.1");
        Thread.currentThread().join();
    }

    private static void startInstances(boolean skipBusy) throws IOException {
        if (cms != null) return;
        if (skipBusy && isListening(CMS_PORT)) {
            log("a server already listens on " + CMS_PORT + "; not starting another");
            return;
        }
        MOCK_LOG.setLevel(Level.WARNING);
        SSLSocketFactory tls = sslSocketFactory();
        CmsApi state = new CmsApi(loadSeed());
        cms = instance(tls, state, CMS_PORT);
        if (skipBusy && isListening(PRIVACY_PORT)) {
            log("a server already listens on " + PRIVACY_PORT + "; not starting the privacy-test.example instance");
        } else {
            privacy = instance(tls, new PrivacySite(state), PRIVACY_PORT);
        }
        api = state;
        log("started (seed: " + state.seedName() + ")");
    }

    private static MockWebServer instance(SSLSocketFactory tls, Dispatcher dispatcher, int port) throws IOException {
        MockWebServer server = new MockWebServer();
        server.useHttps(tls, false);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(dispatcher);
        // The JVM may resolve names from a hosts file only, where getLocalHost() fails: bind the address.
        server.start(loopback(), port);
        return server;
    }

    private static InetAddress loopback() throws IOException {
        return InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
    }

    private static boolean isListening(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(loopback(), port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * TLS with the stand-in certificate. Robolectric puts Conscrypt first among the providers, and a
     * JDK TLS server in the same JVM then fails; the server takes its own Conscrypt provider when
     * Conscrypt is on the class path, the JDK's otherwise.
     */
    private static SSLSocketFactory sslSocketFactory() throws IOException {
        String password = System.getProperty("cms.keystore.password",
                System.getProperty("javax.net.ssl.trustStorePassword", "standin"));
        File file = keystoreFile();
        try (InputStream in = new FileInputStream(file)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password.toCharArray());
            Provider conscrypt = conscryptProvider();
            SSLContext context = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context.getSocketFactory();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cms: cannot set up TLS with " + file + ": " + e, e);
        }
    }

    private static Provider conscryptProvider() {
        try {
            return (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private static File keystoreFile() throws IOException {
        String path = System.getProperty("cms.keystore");
        if (path == null) {
            String trustStore = System.getProperty("javax.net.ssl.trustStore");
            if (trustStore != null) path = new File(new File(trustStore).getAbsoluteFile().getParentFile(), "server.p12").getPath();
        }
        if (path == null || !new File(path).isFile()) {
            throw new IOException("cms: no server keystore (" + path + "); build/cms-certs.sh <dir> makes it,"
                    + " pass -Dcms.keystore=<dir>/server.p12 or -Djavax.net.ssl.trustStore=<dir>/truststore.p12");
        }
        return new File(path);
    }

    private static JsonObject loadSeed() throws IOException {
        String path = System.getProperty("cms.seed");
        InputStream in = path != null ? new FileInputStream(path) : CmsServer.class.getResourceAsStream("/cms/seed.json");
        if (in == null) throw new IOException("cms: seed cms/seed.json not on the class path (or pass -Dcms.seed=<file>)");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            seed.addProperty("_source", path != null ? path : "classpath:cms/seed.json");
            return seed;
        }
    }

    /** A seed part, cms/seed-<name>.json on the class path (or beside -Dcms.seed=<file>). */
    static JsonObject loadPart(String name) {
        String path = System.getProperty("cms.seed");
        String file = "seed-" + name + ".json";
        try (InputStream in = path != null ? new FileInputStream(new File(new File(path).getParentFile(), file))
                : CmsServer.class.getResourceAsStream("/cms/" + file)) {
            if (in == null) throw new IOException("cms: seed part cms/" + file + " not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void log(String line) {
        System.out.println("[cms] " + line);
    }

    // ---- shared answers --------------------------------------------------------------------

    static final int SUCCESS = 200;

    /** The envelope {code, msg, data, tenantDomainName}. */
    static MockResponse envelope(int code, String msg, JsonElement data, String domain) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        body.addProperty("tenantDomainName", domain);
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    static MockResponse notFound(String host, Request request) {
        System.err.println("[cms] 404 NO ENDPOINT on " + host + ": " + request.method + " /" + request.path
                + (request.query.isEmpty() ? "" : " " + request.query));
        return envelope(404, "no endpoint " + request.method + " /" + request.path, null, null).setResponseCode(404);
    }

    /** A business failure: HTTP 200 with the code in the envelope, as the app reads it. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request, its path without the leading slash and query, the query decoded. */
    static final class Request {
        final RecordedRequest raw;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        private JsonElement body;

        Request(RecordedRequest raw) {
            this.raw = raw;
            this.method = raw.getMethod();
            String target = raw.getPath() == null ? "/" : raw.getPath();
            int q = target.indexOf('?');
            String p = q < 0 ? target : target.substring(0, q);
            while (p.startsWith("/")) p = p.substring(1);
            this.path = decode(p);
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        String header(String name) {
            return raw.getHeader(name);
        }

        String param(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) throw new Failure(400, "missing parameter " + name);
            return value;
        }

        JsonObject jsonBody() {
            if (body == null) {
                String text = raw.getBody().readUtf8();
                try {
                    body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Failure(400, "body is not JSON");
                }
            }
            if (!body.isJsonObject()) throw new Failure(400, "body is not a JSON object");
            return body.getAsJsonObject();
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }
}
