/*
 * Replacement of the app's backend server, which can't be had: a small working HTTP server (JDK HttpServer + Gson)
 * with in-memory state, serving the WebApi endpoints (com.pridedex.base.api.WebApi) that the app's jobs call.
 * Every answer is HTTP 200 with the envelope {"code","success","message","data"} that BaseResponseEntity reads;
 * code 0 = success, -1 = refused (the message is what the app shows), -2 = the auth-token header is missing or
 * unknown (BaseObserver then posts "key_token_invalid" and the app logs out).
 * It also stands in for the object store (Aliyun OSS): the OSS settings it hands out name this server as the
 * endpoint, and it takes the app's uploads (single put, multipart) under /{bucket}/{key} and serves them back by
 * URL. No OSS signature is checked.
 * Seed data, as any real backend holds: a few other users to browse, the gift catalogue and the diamond goods.
 * Start: BackendServer.start(port) (0 = a free port) in-process, or main(new String[]{"8080"}) from the README.
 */
package com.mibera.shanqing.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class BackendServer {
    public static final String TOKEN_HEADER = "auth-token";

    /** A refused request: answered with success false, this code and this message. */
    public static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    public static final class Req {
        public String method;
        public String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> vars = new HashMap<>();
        public JsonObject body = new JsonObject();
        public String token;
        /** The caller, for routes that need the auth-token (null on public routes without a known token). */
        public JsonObject me;

        public String q(String name, String def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String var(String name) {
            return vars.get(name);
        }

        public String s(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public boolean has(String key) {
            return body.has(key) && !body.get(key).isJsonNull();
        }

        public double d(String key) {
            try {
                return Double.parseDouble(s(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public String myId() {
            return me.get("id").getAsString();
        }
    }

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.parts = pattern.replaceAll("^/+", "").split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /** -1 = no match, else the number of literal segments matched (the most literal route wins). */
        int match(String[] segs, Map<String, String> vars) {
            if (segs.length != parts.length) {
                return -1;
            }
            int literal = 0;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                } else if (parts[i].equals(segs[i])) {
                    literal++;
                } else {
                    return -1;
                }
            }
            return literal;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final BackendState state;
    final ObjectStore objects;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new BackendState(this);
        objects = new ObjectStore();
        BackendAccounts.register(this);
        BackendSocial.register(this);
        BackendWallet.register(this);
        BackendFind.register(this);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's server setting should hold, e.g. http://127.0.0.1:8080 */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to this phone (the server "sends" it by logging it), for tests and the launcher. */
    public String smsCodeSentTo(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** A copy of the account registered with this phone (null if none), for a host to read what the app did. */
    public JsonObject account(String phone) {
        synchronized (state) {
            for (JsonObject u : state.users.values()) {
                if (phone.equals(u.get("phone").getAsString())) {
                    return u.deepCopy();
                }
            }
            return null;
        }
    }

    /** A copy of what this backend holds for the account with this phone: "user", "setting", "blacklist" (ids), "reports" (made). */
    public JsonObject accountOf(String phone) {
        synchronized (state) {
            return BackendAccounts.account(state, phone);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        BackendServer server = start(port);
        System.out.println("shanqing backend replacement listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    void on(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/api/")) {
                serveApi(ex, path);
            } else if (path.startsWith("/h5/")) {
                ObjectStore.send(ex, 200, "text/html; charset=utf-8",
                        BackendAccounts.page(path.substring(4)).getBytes(StandardCharsets.UTF_8), null);
            } else {
                objects.serve(ex, path, readAll(ex.getRequestBody()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ObjectStore.send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        parseQuery(ex.getRequestURI().getRawQuery(), r.query);
        byte[] raw = readAll(ex.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            r.body = JsonParser.parseString(text).getAsJsonObject();
        } else if (!text.isEmpty() && !text.startsWith("[")) {
            parseQuery(text, r.query);
        }
        r.token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        String[] segs = path.replaceAll("^/+", "").split("/");
        Route best = null;
        int bestScore = -1;
        for (Route route : routes) {
            Map<String, String> vars = new HashMap<>();
            if (!route.method.equals(r.method)) {
                continue;
            }
            int score = route.match(segs, vars);
            if (score > bestScore) {
                best = route;
                bestScore = score;
                r.vars.clear();
                r.vars.putAll(vars);
            }
        }
        JsonObject envelope;
        if (best == null) {
            envelope = envelope(404, false, "接口不存在: " + r.method + " " + path, JsonNull.INSTANCE);
        } else {
            synchronized (state) {
                try {
                    r.me = state.userByToken(r.token);
                    if (best.auth && r.me == null) {
                        throw new Fail(-2, "登录已失效，请重新登录");
                    }
                    Object data = best.handler.handle(r);
                    envelope = envelope(0, true, "ok", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
                } catch (Fail f) {
                    envelope = envelope(f.code, false, f.getMessage(), JsonNull.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                    envelope = envelope(-1, false, "服务器错误: " + e, JsonNull.INSTANCE);
                }
            }
        }
        ObjectStore.send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8), null);
    }

    static JsonObject envelope(int code, boolean success, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    // ---- helpers shared by the route files ----

    static Fail fail(String message) {
        return new Fail(-1, message);
    }

    /** The paged shape of the app's list responses: list, page, limit, total, totalPage. */
    static JsonObject page(List<? extends JsonElement> all, Req r, int defLimit) {
        int page = Math.max(1, r.qi("page", 1));
        int limit = Math.max(1, r.qi("limit", defLimit));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("page", page);
        o.addProperty("limit", limit);
        o.addProperty("total", all.size());
        o.addProperty("totalPage", (all.size() + limit - 1) / limit);
        o.addProperty("message", "");
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                o.add(k, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> headers(Object... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return m;
    }
}
