/*
 * Stand-in for the app's HTTP API (stubs/server; the real back end can't be had here).
 * One small server on the JDK's built-in HTTP server: it answers the paths of the app's Retrofit
 * interfaces from the data set in stubs/server/data, keeps what calls change in memory, and
 * serves plain placeholder images. The app reaches it through its local environment
 * (endpoint.ApiEnvironment.LocalEnvironment), whose host:port is the setting SETTING.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class ApiServer {

    /** System property read by ApiEnvironment.LocalEnvironment: "host:port" of this server. */
    public static final String SETTING = "catalogue.api.local";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Prefixes of the app's API families (see the Retrofit interfaces). */
    static String v5(String path) { return "{region}/api/native-app/v5/{locale}/" + path; }
    static String v1(String path) { return "native_app/{version}/{brand}/{region}/" + path; }
    static String cv3(String path) { return "{region}/api/commerce/v3/{locale}/" + path; }

    final Path dataDir;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    /** The start's calls; the wallet reads the member signed in. */
    final StartApi start;
    /** The catalogue, for the handlers of favourites, cart, stock and the like. */
    final ProductApi products;
    /** The web account signed in on the app, which a device sign-in starts without. */
    final AccountApi accounts;

    public ApiServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "api-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::serve);
        route("GET", "images/{name}", call -> image(call.path("name")));
        start = new StartApi(this);
        products = new ProductApi(this);
        new FavoritesApi(this);
        new ReviewApi(this);
        new BrataVioApi(this);
        new CouponApi(this);
        accounts = new AccountApi(this);
        new DeviceSettingsApi(this);
        new MessageApi(this);
        new DetailApi(this);
        new IqApi(this);
        new SearchApi(this);
        new RankingApi(this);
        new OrderApi(this);
        new BasketApi(this);
        new StoreApi(this);
        new PayApi(this);
        new AffiliateApi(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = new ApiServer(port, args.length > 1 ? Paths.get(args[1]) : defaultDataDir());
        server.http.start();
        System.out.println("API server stand-in on 127.0.0.1:" + server.port()
                + " (run the app with -D" + SETTING + "=127.0.0.1:" + server.port() + ")");
    }

    /** Starts on a free port and points the app at it: the in-process start of tests and the start command. */
    public static ApiServer startLocal() throws IOException {
        ApiServer server = new ApiServer(0, defaultDataDir());
        server.http.start();
        System.setProperty(SETTING, "127.0.0.1:" + server.port());
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** stubs/server/data, seen from the project root or from target/ (the tests' working directory). */
    static Path defaultDataDir() {
        for (String candidate : new String[] {"stubs/server/data", "../stubs/server/data"}) {
            if (Files.isDirectory(Paths.get(candidate))) return Paths.get(candidate);
        }
        throw new IllegalStateException("stubs/server/data not found from " + Paths.get("").toAbsolutePath());
    }

    /** A file of the data set, parsed fresh so each server owns its copy. */
    JsonElement load(String file) {
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("data file " + file, e);
        }
    }

    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template.split("/"), handler));
    }

    // ---- requests ----

    interface Handler { Object handle(Call call) throws ApiError; }

    private record Route(String method, String[] segments, Handler handler) {
        /** Number of literal segments matched, or -1: the most literal route wins. */
        int match(String[] path, Map<String, String> params) {
            if (path.length != segments.length) return -1;
            int literal = 0;
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (segment.equals(path[i])) {
                    literal++;
                } else {
                    return -1;
                }
            }
            return literal;
        }
    }

    /** One request: path parameters, query parameters (repeatable), headers and JSON body. */
    static final class Call {
        final String method;
        final Map<String, String> params;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        private final JsonElement body;

        Call(HttpExchange exchange, Map<String, String> params) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.params = params;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement parsed = JsonParser.parseReader(reader);
                body = parsed.isJsonObject() || parsed.isJsonArray() ? parsed : new JsonObject();
            } catch (RuntimeException e) {
                throw new IOException("request body is not JSON", e);
            }
        }

        String path(String name) { return params.get(name); }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.get(0).isEmpty() ? null : values.get(0);
        }

        int queryInt(String name, int fallback) {
            String value = query(name);
            return value == null ? fallback : Integer.parseInt(value);
        }

        /** A comma-separated query value as a list; empty when absent. */
        List<String> queryList(String name) {
            String value = query(name);
            return value == null ? List.of() : Arrays.asList(value.split(","));
        }

        JsonObject body() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        /** A JSON array body (lists of ids); empty when the body is not an array. */
        JsonArray bodyArray() { return body.isJsonArray() ? body.getAsJsonArray() : new JsonArray(); }

        /** A required string field of the JSON body; 400 when missing. */
        String field(String name) throws ApiError {
            JsonElement value = body().get(name);
            if (value == null || value.isJsonNull()) throw new ApiError(400, "missing " + name);
            return value.getAsString();
        }

        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    }

    // ---- responses ----

    /** An error answer: the body the app's ErrorMapper reads (error.id "#C-0000-<status>", error.code for SPA codes). */
    static class ApiError extends Exception {
        final int status;
        final Integer spaCode;

        ApiError(int status, String message) { this(status, null, message); }

        ApiError(int status, Integer spaCode, String message) {
            super(message);
            this.status = status;
            this.spaCode = spaCode;
        }

        static ApiError notFound(String what, String id) { return new ApiError(404, what + " " + id + " not found"); }

        JsonObject body() {
            JsonObject error = new JsonObject();
            if (spaCode != null) error.addProperty("code", spaCode);
            error.addProperty("id", String.format("#C-0000-%04d", status));
            error.addProperty("message", getMessage());
            JsonObject body = new JsonObject();
            body.addProperty("status", "nok");
            body.add("error", error);
            return body;
        }
    }

    /** The envelope of SPAResponseT and of the v1 results: {"status":"ok","result":...}. */
    static JsonObject ok(Object result) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return body;
    }

    /** A redirect answer: 302 to location. */
    record Redirect(String location) {}

    /** One page of items by the offset and limit query values, with its pagination object. */
    static JsonObject page(List<? extends JsonElement> items, Call call, int defaultLimit) {
        int total = items.size();
        int offset = Math.min(Math.max(call.queryInt("offset", 0), 0), total);
        int limit = Math.max(call.queryInt("limit", defaultLimit), 0);
        JsonArray pageItems = new JsonArray();
        items.subList(offset, Math.min(total, offset + limit)).forEach(pageItems::add);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", total);
        pagination.addProperty("offset", offset);
        pagination.addProperty("count", pageItems.size());
        pagination.addProperty("limit", limit);
        JsonObject page = new JsonObject();
        page.add("pagination", pagination);
        page.add("items", pageItems);
        return page;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Route best = null;
            Map<String, String> bestParams = null;
            int bestScore = -1;
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = new LinkedHashMap<>();
                int score = route.match(path, params);
                if (score < 0) continue;
                pathKnown = true;
                if (route.method.equals(exchange.getRequestMethod()) && score > bestScore) {
                    best = route;
                    bestParams = params;
                    bestScore = score;
                }
            }
            Object result;
            int status = 200;
            try {
                if (best == null) throw new ApiError(pathKnown ? 405 : 404, "no " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
                result = best.handler.handle(new Call(exchange, bestParams));
            } catch (ApiError e) {
                status = e.status;
                result = e.body();
            } catch (RuntimeException | IOException e) {
                status = 400;
                result = new ApiError(400, String.valueOf(e.getMessage())).body();
            }
            if (result instanceof Redirect redirect) {
                exchange.getResponseHeaders().set("Location", redirect.location());
                exchange.sendResponseHeaders(302, -1);
            } else if (result instanceof byte[] png) {
                send(exchange, status, "image/png", png);
            } else {
                JsonElement json = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
                String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
                send(exchange, status, "application/json; charset=utf-8", GSON.toJson(absolute(json, base)).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** Image paths of the data set ("/images/...") become URLs of this server as the app reached it. */
    private static JsonElement absolute(JsonElement json, String base) {
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() && json.getAsString().startsWith("/images/")) {
            return new JsonPrimitive(base + json.getAsString());
        }
        if (json.isJsonArray()) {
            JsonArray copy = new JsonArray();
            json.getAsJsonArray().forEach(item -> copy.add(absolute(item, base)));
            return copy;
        }
        if (json.isJsonObject()) {
            JsonObject copy = new JsonObject();
            json.getAsJsonObject().entrySet().forEach(entry -> copy.add(entry.getKey(), absolute(entry.getValue(), base)));
            return copy;
        }
        return json;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A placeholder image: one solid colour, named by its hex code ("images/1f3a93.png"). */
    private byte[] image(String name) throws ApiError {
        if (!name.matches("[0-9a-fA-F]{6}\\.png")) throw ApiError.notFound("image", name);
        return images.computeIfAbsent(name.toLowerCase(), key -> {
            BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
            int rgb = new Color(Integer.parseInt(key.substring(0, 6), 16)).getRGB();
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }
}
