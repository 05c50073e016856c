// Stand-in for the app's backend API, which is not available here: a small HTTP server that answers every endpoint
// of the app's Retrofit interfaces from an in-memory store seeded from server-seed.json (categories, media,
// articles, one reader's follows and collections). Answers are computed from the request and the store; follows
// and collections change with op_type 1/0. Start it on its own with: mvn -q test-compile exec:java (see README).
package cn.alvirex.bitarticle.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Every reader shares one follows list and one collections list; the token from
 * device/reg_temporary is counted, but no endpoint reads it, so requests are never told apart by
 * device.
 */
public class ApiServer {
    public static final int DEFAULT_PORT = 18080;
    private static final String API = "/api/v1/user/";
    private final Gson gson = new Gson();
    private final Map<Integer, JsonObject> media = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> articles = new LinkedHashMap<>();
    private final Map<Integer, String> categories = new HashMap<>();
    private final List<Integer> follows = new ArrayList<>();
    /** Collected article ids, newest collection first. */
    private final List<Integer> collections = new ArrayList<>();
    private final JsonObject update;
    private final int pageSize;
    private final HttpServer server;
    private int tokens;
    private boolean newer = true;
    private final List<String> failing = new ArrayList<>();

    public ApiServer(int port) throws IOException {
        JsonObject seed = gson.fromJson(new InputStreamReader(
                ApiServer.class.getResourceAsStream("/server-seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            categories.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().get("name").getAsString());
        }
        for (JsonElement m : seed.getAsJsonArray("media")) media.put(m.getAsJsonObject().get("id").getAsInt(), m.getAsJsonObject());
        for (JsonElement a : seed.getAsJsonArray("articles")) articles.put(a.getAsJsonObject().get("id").getAsInt(), a.getAsJsonObject());
        JsonObject reader = seed.getAsJsonObject("reader");
        for (JsonElement id : reader.getAsJsonArray("follows")) follows.add(id.getAsInt());
        for (JsonElement id : reader.getAsJsonArray("collections")) collections.add(id.getAsInt());
        update = seed.getAsJsonObject("update");
        pageSize = seed.get("page_size").getAsInt();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(port);
        api.server.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API stand-in server listening at " + api.baseUrl());
    }

    /** The update that update_check describes, as seeded; a test may change it. */
    public synchronized JsonObject update() {
        return update;
    }

    /** Whether update_check describes a newer version than the app's. */
    public synchronized void setNewer(boolean newer) {
        this.newer = newer;
    }

    /** The endpoint, e.g. "device/reg_temporary", answers from now on as a failing server does: an error, no data. */
    public synchronized void fail(String endpoint) {
        failing.add(endpoint);
    }

    public synchronized boolean isFollowed(int mediumId) {
        return follows.contains(mediumId);
    }

    public synchronized List<Integer> collectedIds() {
        return new ArrayList<>(collections);
    }

    public synchronized String lastToken() {
        return "token-" + tokens;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        boolean post = "POST".equals(exchange.getRequestMethod());
        if (path.startsWith("/download/")) {
            // The body is a short text naming the version, not an installable package.
            send(exchange, 200, "application/vnd.android.package-archive", ("APK " + update.get("newest_version").getAsString()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonElement data;
        String endpoint = path.startsWith(API) ? path.substring(API.length()) : path;
        switch ((post ? "POST " : "GET ") + endpoint) {
            case "POST device/reg_temporary":
                data = object("token", "token-" + (++tokens));
                break;
            case "GET article/feed":
                data = page(a -> true, q);
                break;
            case "GET article/sub_feed":
                data = page(a -> follows.contains(a.get("medium_id").getAsInt()), q);
                data.getAsJsonObject().addProperty("sub_medium_count", follows.size());
                break;
            case "GET article/medium_feed": {
                int mediumId = Integer.parseInt(q.get("medium_id"));
                if (!media.containsKey(mediumId)) {
                    send(exchange, 404, "application/json", "{\"code\":\"404\",\"message\":\"no such medium\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                data = page(a -> a.get("medium_id").getAsInt() == mediumId, q);
                data.getAsJsonObject().add("medium", medium(mediumId));
                break;
            }
            case "GET article/get_article_info": {
                JsonObject article = articles.get(Integer.parseInt(q.get("article_id")));
                if (article == null) {
                    data = null;
                    break;
                }
                JsonObject info = article(article);
                info.addProperty("is_collect", collections.contains(article.get("id").getAsInt()));
                info.add("mediaInfo", medium(article.get("medium_id").getAsInt()));
                data = info;
                break;
            }
            case "POST article/article_collect": {
                Integer id = Integer.valueOf(q.get("article_id"));
                collections.remove(id);
                if ("1".equals(q.get("op_type")) && articles.containsKey(id)) collections.add(0, id);
                data = new JsonArray();
                break;
            }
            case "GET article/collections": {
                JsonArray list = new JsonArray();
                for (int id : collections) list.add(article(articles.get(id)));
                data = list;
                break;
            }
            case "POST media/medium_sub": {
                Integer id = Integer.valueOf(q.get("medium_id"));
                follows.remove(id);
                if ("1".equals(q.get("op_type")) && media.containsKey(id)) follows.add(id);
                data = new JsonArray();
                break;
            }
            case "GET media/medium_category":
                data = mediaWhere(m -> true);
                break;
            case "GET media/medium_subs":
                data = mediaWhere(m -> follows.contains(m.get("id").getAsInt()));
                break;
            case "GET search/full_media":
                data = mediaWhere(matches(q.get("keyword")));
                break;
            case "GET search/search": {
                String keyword = q.get("keyword");
                JsonObject result = page(a -> contains(a.get("title").getAsString(), keyword), q);
                JsonArray found = mediaWhere(matches(keyword));
                result.add("media", found);
                result.addProperty("medium_count", String.valueOf(found.size()));
                data = result;
                break;
            }
            case "GET user/get_user_info":
                data = object("sub_medium_count", String.valueOf(follows.size()));
                data.getAsJsonObject().addProperty("collect_article_count", String.valueOf(collections.size()));
                break;
            case "GET device/update_check": {
                JsonObject info = new JsonObject();
                info.addProperty("newer", newer);
                info.addProperty("newest_version", update.get("newest_version").getAsString());
                if (update.has("force_update")) info.addProperty("force_update", update.get("force_update").getAsBoolean());
                info.addProperty("summary", update.get("summary").getAsString());
                info.addProperty("download_url", baseUrl() + "download/" + update.get("file").getAsString());
                data = info;
                break;
            }
            default:
                send(exchange, 404, "application/json", "{\"code\":\"404\",\"message\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8));
                return;
        }
        // A failing endpoint still runs its case first, so a collect, follow or token request
        // changes the store even though the answer reports failure.
        if (failing.contains(endpoint)) data = null;
        JsonObject answer = new JsonObject();
        answer.addProperty("code", data == null ? "400" : "200");
        answer.addProperty("message", data == null ? "not found" : "");
        answer.addProperty("result", data == null ? "fail" : "success");
        if (data != null) answer.add("data", data);
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * One page of the matching articles, newest first, older than the cursor (min_posted_at, min_article_id)
     * when one is given; the page's oldest article is the cursor for the next page.
     */
    private JsonObject page(Predicate<JsonObject> filter, Map<String, String> q) {
        long cursorTime = q.containsKey("min_posted_at") ? Long.parseLong(q.get("min_posted_at")) : Long.MAX_VALUE;
        int cursorId = q.containsKey("min_article_id") ? Integer.parseInt(q.get("min_article_id")) : Integer.MAX_VALUE;
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject a : articles.values()) {
            long time = a.get("posted_at").getAsLong();
            int id = a.get("id").getAsInt();
            if (filter.test(a) && (time < cursorTime || (time == cursorTime && id < cursorId))) older.add(a);
        }
        older.sort(Comparator.comparingLong((JsonObject a) -> a.get("posted_at").getAsLong())
                .thenComparingInt(a -> a.get("id").getAsInt()).reversed());
        List<JsonObject> page = older.subList(0, Math.min(pageSize, older.size()));
        JsonArray list = new JsonArray();
        for (JsonObject a : page) list.add(article(a));
        JsonObject result = new JsonObject();
        JsonObject last = page.isEmpty() ? null : page.get(page.size() - 1);
        result.addProperty("min_article_id", last == null ? 0 : last.get("id").getAsInt());
        result.addProperty("min_posted_at", last == null ? 0 : last.get("posted_at").getAsLong());
        result.addProperty("has_next", older.size() > page.size());
        result.add("articles", list);
        return result;
    }

    private JsonObject article(JsonObject a) {
        JsonObject row = a.deepCopy();
        JsonObject m = media.get(a.get("medium_id").getAsInt());
        row.addProperty("medium_name", m.get("medium_name").getAsString());
        row.addProperty("medium_logo", m.get("medium_logo").getAsString());
        row.addProperty("medium_id", String.valueOf(a.get("medium_id").getAsInt()));
        return row;
    }

    private JsonObject medium(int id) {
        JsonObject row = media.get(id).deepCopy();
        int count = 0;
        long last = 0;
        for (JsonObject a : articles.values()) {
            if (a.get("medium_id").getAsInt() != id) continue;
            count++;
            last = Math.max(last, a.get("posted_at").getAsLong());
        }
        row.addProperty("medium_type_name", categories.get(row.get("medium_type").getAsInt()));
        // No medium is ever deleted here, so del_flag is always "0".
        row.addProperty("del_flag", "0");
        row.addProperty("article_count", String.valueOf(count));
        row.addProperty("article_last_updated_at", last);
        // With a single seeded reader, sub_count is only ever 0 or 1.
        row.addProperty("sub_count", String.valueOf(follows.contains(id) ? 1 : 0));
        row.addProperty("is_sub", follows.contains(id));
        return row;
    }

    private JsonArray mediaWhere(Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonObject m : media.values()) if (filter.test(m)) list.add(medium(m.get("id").getAsInt()));
        return list;
    }

    private static Predicate<JsonObject> matches(String keyword) {
        return m -> contains(m.get("medium_name").getAsString(), keyword) || contains(m.get("medium_desc").getAsString(), keyword);
    }

    private static boolean contains(String text, String keyword) {
        return keyword != null && !keyword.isEmpty() && text.toLowerCase().contains(keyword.toLowerCase());
    }

    private static JsonObject object(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
