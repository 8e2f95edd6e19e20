// Stand-in for the app's backend server, used only in tests and local runs; the real server is not available.
// It serves the app's API on 127.0.0.1 from its own data file (data.json next to this folder).
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    static final int PAGE_SIZE = 9;

    // Shapes of data.json; field names map to snake_case keys (isPrivate <-> is_private).
    static class Data { List<User> users = new ArrayList<>(); List<Video> videos = new ArrayList<>(); }
    static class User { String uid, nickname, gender, sign, avatar, cover; List<Photo> photos = new ArrayList<>(); }
    static class Photo { String picture, isPrivate; }
    static class Video { String id, type, title, cover, video, isPrivate, likeCount, viewCount, uid; }

    private final int port;
    private final Data data;
    private final Map<String, User> usersByUid = new LinkedHashMap<>();
    private final Map<String, Video> videosById = new LinkedHashMap<>();
    private final Set<String> filePaths = new HashSet<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    // Mutable state, guarded by "this".
    private final Map<String, String> uidByAndroidId = new HashMap<>();
    private int nextUser = 0;
    private final Map<String, Set<String>> unlocked = new HashMap<>();
    private final List<Map<String, String>> events = new ArrayList<>();

    private HttpServer server;
    private ExecutorService executor;
    private byte[] png;

    public StubServer(int port, File dataFile) {
        this.port = port;
        Gson reader = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (Reader r = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            this.data = reader.fromJson(r, Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (User u : data.users) {
            usersByUid.put(u.uid, u);
            filePaths.add(u.avatar);
            filePaths.add(u.cover);
            for (Photo p : u.photos) filePaths.add(p.picture);
        }
        for (Video v : data.videos) {
            videosById.put(v.id, v);
            filePaths.add(v.cover);
        }
    }

    public synchronized void start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** "http://127.0.0.1:<port>/"; with port 0 this is the port actually bound once started. */
    public synchronized String baseUrl() {
        int p = server != null ? server.getAddress().getPort() : port;
        return "http://127.0.0.1:" + p + "/";
    }

    /** A copy of every event recorded, oldest first. */
    public synchronized List<Map<String, String>> events() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> e : events) copy.add(new LinkedHashMap<>(e));
        return copy;
    }

    /** Ids of the videos this uid has unlocked. */
    public synchronized Set<String> unlockedBy(String uid) {
        return new HashSet<>(unlocked.getOrDefault(uid, Set.of()));
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("/files/")) {
                if (filePaths.contains(path.substring("/files/".length()))) {
                    send(ex, 200, "image/png", png());
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (!method.equals("POST") || !path.startsWith("/api/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject req;
            if (body.isBlank()) {
                req = new JsonObject();
            } else {
                try {
                    JsonElement el = JsonParser.parseString(body);
                    req = el.isJsonObject() ? el.getAsJsonObject() : null;
                } catch (RuntimeException e) {
                    req = null;
                }
            }
            Map<String, Object> res;
            if (req == null) {
                res = fail("1000", "参数错误");
            } else {
                switch (path) {
                    case "/api/person_info": res = personInfo(req); break;
                    case "/api/video_list": res = videoList(req); break;
                    case "/api/user_info": res = userInfo(req); break;
                    case "/api/unlock_video": res = unlockVideo(req); break;
                    case "/api/unlock_vip": res = recordEvent("unlock_vip", req); break;
                    case "/api/event_report": res = recordEvent("event_report", req); break;
                    default:
                        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                        return;
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(res).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A missing key (or JSON null) reads as "". */
    private static String str(JsonObject req, String key) {
        JsonElement el = req.get(key);
        if (el == null || el.isJsonNull()) return "";
        return el.isJsonPrimitive() ? el.getAsString() : el.toString();
    }

    private static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "1");
        m.put("err_code", "");
        m.put("err_msg", "");
        return m;
    }

    private static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "0");
        m.put("err_code", code);
        m.put("err_msg", msg);
        return m;
    }

    private static Map<String, Object> noUser() { return fail("1001", "用户不存在"); }

    /** One small solid-colour PNG, made on first use and then shared by every image path. */
    private synchronized byte[] png() throws IOException {
        if (png == null) {
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x4A90E2));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    // ---- endpoints ----

    private synchronized Map<String, Object> personInfo(JsonObject req) {
        String androidId = str(req, "android_id");
        String uid = uidByAndroidId.get(androidId);
        if (uid == null) {
            uid = data.users.get(nextUser % data.users.size()).uid;
            nextUser++;
            uidByAndroidId.put(androidId, uid);
        }
        User u = usersByUid.get(uid);
        Map<String, Object> m = ok();
        m.put("uid", u.uid);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("gender", u.gender);
        m.put("sign", u.sign);
        m.put("version", "1.0");
        m.put("file_domain", baseUrl() + "files/");
        return m;
    }

    private synchronized Map<String, Object> videoList(JsonObject req) {
        String uid = str(req, "uid");
        String type = str(req, "type");
        if (!usersByUid.containsKey(uid)) return noUser();
        if (!type.equals("") && !type.equals("new") && !type.equals("hot")) return fail("1002", "类型不存在");
        int page;
        try {
            page = Integer.parseInt(str(req, "page").trim());
        } catch (NumberFormatException e) {
            return fail("1003", "页码错误");
        }
        if (page < 1) return fail("1003", "页码错误");

        List<Video> ofType = new ArrayList<>();
        for (Video v : data.videos) if (v.type.equals(type)) ofType.add(v);
        long from = (long) (page - 1) * PAGE_SIZE;
        List<Map<String, String>> list = new ArrayList<>();
        Set<String> mine = unlocked.getOrDefault(uid, Set.of());
        for (long i = from; i < Math.min(from + PAGE_SIZE, ofType.size()); i++) {
            Video v = ofType.get((int) i);
            User up = usersByUid.get(v.uid);
            boolean open = !"1".equals(v.isPrivate) || mine.contains(v.id);
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", v.id);
            item.put("title", v.title);
            item.put("cover_url", v.cover);
            item.put("video_url", open ? baseUrl() + v.video : "");
            item.put("is_private", v.isPrivate);
            item.put("like_count", v.likeCount);
            item.put("view_count", v.viewCount);
            item.put("nickname", up.nickname);
            item.put("avatar", up.avatar);
            item.put("sign", up.sign);
            item.put("gender", up.gender);
            item.put("uid", up.uid);
            list.add(item);
        }
        Map<String, Object> m = ok();
        m.put("list", list);
        return m;
    }

    private synchronized Map<String, Object> userInfo(JsonObject req) {
        User u = usersByUid.get(str(req, "uid"));
        if (u == null) return noUser();
        Map<String, String> user = new LinkedHashMap<>();
        user.put("uid", u.uid);
        user.put("nickname", u.nickname);
        user.put("avatar", u.avatar);
        user.put("cover", u.cover);
        user.put("gender", u.gender);
        user.put("sign", u.sign);
        List<Map<String, String>> videos = new ArrayList<>();
        for (Video v : data.videos) {
            if (v.uid.equals(u.uid)) videos.add(Map.of("is_private", v.isPrivate, "picture", v.cover));
        }
        List<Map<String, String>> photos = new ArrayList<>();
        for (Photo p : u.photos) photos.add(Map.of("is_private", p.isPrivate, "picture", p.picture));
        Map<String, Object> m = ok();
        m.put("user", user);
        m.put("video_count", String.valueOf(videos.size()));
        m.put("photo_count", String.valueOf(photos.size()));
        m.put("video_list", videos);
        m.put("photo_list", photos);
        return m;
    }

    private synchronized Map<String, Object> unlockVideo(JsonObject req) {
        Video v = videosById.get(str(req, "id"));
        if (v == null) return fail("1004", "视频不存在");
        String uid = str(req, "uid");
        if (!usersByUid.containsKey(uid)) return noUser();
        unlocked.computeIfAbsent(uid, k -> new HashSet<>()).add(v.id);
        Map<String, Object> m = ok();
        m.put("video_url", baseUrl() + v.video);
        return m;
    }

    private synchronized Map<String, Object> recordEvent(String source, JsonObject req) {
        Map<String, String> e = new LinkedHashMap<>();
        e.put("source", source);
        e.put("uid", str(req, "uid"));
        e.put("stat_name", str(req, "stat_name"));
        e.put("task_name", str(req, "task_name"));
        e.put("event_name", str(req, "event_name"));
        events.add(e);
        Map<String, Object> m = ok();
        if (source.equals("event_report")) m.put("info", List.of(String.valueOf(events.size())));
        return m;
    }
}
