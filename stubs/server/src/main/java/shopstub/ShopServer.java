// Stand-in for the shop's server, used for running and testing the app. Core: HTTP plumbing, routing, envelope, in-memory store.
package shopstub;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public final class ShopServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Gson PRETTY = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /** A failure answered in the envelope: code != 0. */
    static final class ApiError extends RuntimeException {
        final int code, http;
        final JsonElement data;
        ApiError(int code, String msg) { this(code, msg, 200, null); }
        ApiError(int code, String msg, int http, JsonElement data) { super(msg); this.code = code; this.http = http; this.data = data; }
    }

    /** A reply sent as-is, outside the envelope. */
    static final class Raw {
        final int status; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Raw json(Object o) { return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }
        static Raw html(String s) { return new Raw(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        static Raw redirect(String to) { Raw r = new Raw(302, "text/plain", new byte[0]); r.headers.put("Location", to); return r; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method; final Pattern pattern; final List<String> names = new ArrayList<>(); final Handler handler;
        Route(String method, String path, Handler h) {
            this.method = method; this.handler = h;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder(); int last = 0;
            while (m.find()) { re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)"); names.add(m.group(1)); last = m.end(); }
            re.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(re.toString());
        }
    }

    // ---------------------------------------------------------------- state
    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private String baseUrl;

    private ShopServer(Path catalogFile) throws IOException { store = new Store(this, catalogFile); }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = start(port);
        System.out.println("[shopstub] listening on " + s.baseUrl());
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port), seeded from catalog.json. */
    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(findCatalog());
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
            s.baseUrl = "http://127.0.0.1:" + s.http.getAddress().getPort();
            s.store.load();
            s.registerRoutes();
            s.pool = Executors.newFixedThreadPool(8, run -> { Thread t = new Thread(run, "shopstub"); t.setDaemon(true); return t; });
            s.http.setExecutor(s.pool);
            s.http.createContext("/", s::serve);
            s.http.start();
            return s;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return baseUrl; }
    public void stop() { http.stop(0); pool.shutdownNow(); }
    /** Latest verification code e-mailed to this address, or null. */
    public String lastCode(String email) { synchronized (store) { return store.lastCode(email); } }

    private static Path findCatalog() {
        String prop = System.getProperty("shopstub.catalog");
        List<Path> tries = new ArrayList<>();
        if (prop != null) tries.add(Paths.get(prop));
        tries.add(Paths.get("catalog.json"));
        tries.add(Paths.get("stubs/server/catalog.json"));
        tries.add(Paths.get("../stubs/server/catalog.json"));
        try { // next to the compiled classes: <dir>/../catalog.json etc.
            Path p = Paths.get(ShopServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (int i = 0; i < 6 && p != null; i++, p = p.getParent()) tries.add(p.resolve("catalog.json"));
        } catch (Exception ignored) { }
        for (Path t : tries) if (Files.isRegularFile(t)) return t;
        throw new IllegalStateException("catalog.json not found (set -Dshopstub.catalog=PATH)");
    }

    private void registerRoutes() {
        AccountApi.register(this);
        CatalogApi.register(this);
        OrderApi.register(this);
        PointsApi.register(this);
        MiscApi.register(this);
        AiGateway.register(this);
        // literal paths win over templated ones (e.g. /api/cart/select-product before /api/cart/{productId})
        routes.sort(Comparator.comparingInt(r -> r.names.size()));
    }

    void on(String method, String path, Handler h) { routes.add(new Route(method, path, h)); }

    static void log(String s) { System.out.println("[shopstub] " + s); }

    // ---------------------------------------------------------------- dispatch
    private void serve(HttpExchange ex) throws IOException {
        long t0 = System.nanoTime();
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Object result; int code = 0; String message = "success"; int httpStatus = 200; JsonElement errData = null;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Route route = null; Matcher match = null; boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (r.method.equals(method)) { route = r; match = m; break; }
            }
            if (route == null) throw pathKnown ? new ApiError(405, "method not allowed", 405, null) : new ApiError(404, "not found: " + path, 404, null);
            Req req = new Req(this, ex, method, path, body);
            for (int i = 0; i < route.names.size(); i++) req.pathParams.put(route.names.get(i), URLDecoder.decode(match.group(i + 1), StandardCharsets.UTF_8));
            synchronized (store) { result = route.handler.handle(req); }
        } catch (ApiError e) {
            result = null; code = e.code; message = e.getMessage(); httpStatus = e.http; errData = e.data;
        } catch (Exception e) {
            e.printStackTrace();
            result = null; code = 500; message = "server error: " + e; httpStatus = 500;
        }
        if (result instanceof Raw) { send(ex, (Raw) result); return; }
        if (path.startsWith("/aiboss/")) { // AI gateway uses its own envelope
            JsonObject o = new JsonObject(); o.addProperty("code", code); o.addProperty("message", message); o.add("data", errData);
            Raw raw = Raw.json(o); send(ex, new Raw(httpStatus, raw.type, raw.body)); return;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        env.addProperty("elapsed", Math.round((System.nanoTime() - t0) / 1e5) / 1e4);
        env.add("data", code == 0 ? GSON.toJsonTree(result) : errData == null ? JsonNull.INSTANCE : errData);
        Raw raw = Raw.json(env);
        send(ex, new Raw(httpStatus, raw.type, raw.body));
    }

    private static void send(HttpExchange ex, Raw r) throws IOException {
        ex.getResponseHeaders().set("Content-Type", r.type);
        r.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(r.body); }
        ex.close();
    }

    // ---------------------------------------------------------------- request
    /** One request: path params, merged query/form/JSON parameters, multipart files, caller. */
    static final class Req {
        final ShopServer srv; final HttpExchange ex; final String method, path; final byte[] raw;
        final Map<String, String> pathParams = new HashMap<>();
        final JsonObject params = new JsonObject();
        JsonElement body = JsonNull.INSTANCE;
        final List<Part> files = new ArrayList<>();

        Req(ShopServer srv, HttpExchange ex, String method, String path, byte[] raw) {
            this.srv = srv; this.ex = ex; this.method = method; this.path = path; this.raw = raw;
            parseForm(ex.getRequestURI().getRawQuery());
            String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
            if (raw.length == 0) return;
            if (ct.startsWith("multipart/")) parseMultipart(ct);
            else if (ct.contains("x-www-form-urlencoded")) parseForm(new String(raw, StandardCharsets.UTF_8));
            else {
                try {
                    body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (body.isJsonObject()) body.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
                } catch (JsonParseException e) {
                    if (!ct.contains("json")) parseForm(new String(raw, StandardCharsets.UTF_8));
                    else throw new ApiError(400, "invalid JSON body");
                }
            }
        }

        private void parseForm(String q) {
            if (q == null || q.isEmpty()) return;
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                if (k.endsWith("[]")) {
                    k = k.substring(0, k.length() - 2);
                    if (!params.has(k) || !params.get(k).isJsonArray()) params.add(k, new JsonArray());
                    params.getAsJsonArray(k).add(v.replace("\"", ""));
                } else params.addProperty(k, v);
            }
        }

        private void parseMultipart(String ct) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (!m.find()) return;
            byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            String all = new String(raw, StandardCharsets.ISO_8859_1); // byte-preserving
            String d = new String(delim, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split(Pattern.quote(d))) {
                if (chunk.startsWith("--") || chunk.isBlank()) continue;
                int sep = chunk.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = chunk.substring(0, sep);
                String content = chunk.substring(sep + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher nm = Pattern.compile("name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(head);
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(head);
                Matcher tm = Pattern.compile("content-type:\\s*([^\\r\\n]+)", Pattern.CASE_INSENSITIVE).matcher(head);
                String name = nm.find() ? nm.group(1) : "file";
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fm.find()) files.add(new Part(name, fm.group(1), tm.find() ? tm.group(1).trim() : "application/octet-stream", bytes));
                else params.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }

        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
        String path(String k) { return pathParams.get(k); }
        long pathLong(String k) { try { return Long.parseLong(path(k)); } catch (NumberFormatException e) { throw new ApiError(400, "bad id: " + path(k)); } }
        boolean has(String k) { return params.has(k) && !params.get(k).isJsonNull() && !(params.get(k).isJsonPrimitive() && params.get(k).getAsString().isEmpty()); }
        String str(String k) { return str(k, null); }
        String str(String k, String def) {
            if (!has(k)) return def;
            JsonElement e = params.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String need(String k) { String v = str(k); if (v == null || v.isBlank()) throw new ApiError(422, k + " is required"); return v.trim(); }
        long lng(String k, long def) { try { return has(k) ? new java.math.BigDecimal(str(k)).longValue() : def; } catch (Exception e) { return def; } }
        int num(String k, int def) { return (int) lng(k, def); }
        double dbl(String k, double def) { try { return has(k) ? Double.parseDouble(str(k)) : def; } catch (Exception e) { return def; } }
        List<Long> ids(String k) {
            List<Long> out = new ArrayList<>();
            if (!has(k)) return out;
            JsonElement e = params.get(k);
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) { try { out.add(new java.math.BigDecimal(x.getAsString()).longValue()); } catch (Exception ignored) { } }
            else for (String s : e.getAsString().split(",")) { try { out.add(Long.parseLong(s.trim())); } catch (Exception ignored) { } }
            return out;
        }
        int page() { return Math.max(1, num("page", 1)); }
        int pageSize() { return Math.max(1, Math.min(100, num("page_size", num("size", 10)))); }

        String token() {
            String a = header("Authorization");
            if (a == null) return null;
            a = a.trim();
            if (a.regionMatches(true, 0, "Bearer", 0, 6)) a = a.substring(6).trim();
            return a.isEmpty() || a.equals("null") ? null : a;
        }
        /** The signed-in user; -1000 when the token is missing, unknown or expired. */
        Store.User user() {
            Store.User u = optUser();
            if (u == null) throw new ApiError(-1000, "login invalid, please sign in again");
            return u;
        }
        Store.User optUser() { return srv.store.userByToken(token(), false); }
    }

    static final class Part {
        final String name, filename, type; final byte[] bytes;
        Part(String name, String filename, String type, byte[] bytes) { this.name = name; this.filename = filename; this.type = type; this.bytes = bytes; }
    }

    // ---------------------------------------------------------------- small JSON helpers shared by the API files
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
    static JsonArray arr(Collection<?> items) { JsonArray a = new JsonArray(); for (Object x : items) a.add(GSON.toJsonTree(x)); return a; }
    static String s(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? (o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString()) : null; }
    static long l(JsonObject o, String k) { try { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0; } catch (Exception e) { return 0; } }
    static int i(JsonObject o, String k) { return (int) l(o, k); }
    static double d(JsonObject o, String k) { try { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0; } catch (Exception e) { return 0; } }
    static JsonArray a(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray(); }
    static List<JsonObject> objs(JsonArray a) { List<JsonObject> out = new ArrayList<>(); for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject()); return out; }
    static String money(double v) { return String.format(Locale.ROOT, "%.2f", Math.round(v * 100) / 100.0); }
    static String now() { return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
    static long nowSec() { return System.currentTimeMillis() / 1000; }
    static String today() { return LocalDate.now().toString(); }

    /** BasePageableEntity: current_page, total, data (+ extras). */
    static JsonObject page(List<?> all, Req r, Object... extras) {
        int p = r.page(), size = r.pageSize();
        JsonObject o = obj(extras);
        o.addProperty("current_page", p);
        o.addProperty("page_size", size);
        o.addProperty("per_page", size);
        o.addProperty("total", all.size());
        o.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        o.addProperty("current_timestamp", nowSec());
        int from = Math.min(all.size(), (p - 1) * size), to = Math.min(all.size(), from + size);
        o.add("data", arr(all.subList(from, to)));
        return o;
    }
}
