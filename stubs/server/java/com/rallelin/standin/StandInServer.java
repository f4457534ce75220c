/*
 * Stand-in for the conference back end (the REST api the app calls through CoruscateService),
 * which cannot be had. A plain JDK HTTP server with Gson that keeps its data in
 * stubs/server/data.json (read at start; written back only when asked) and serves the files of
 * stubs/server/files and the uploads. The OTP it makes at each sign-in is printed in its log in
 * place of the SMS.
 */
package com.rallelin.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * Every record carries "_changed" (server time of its last change, 2 when the data file gives
 * none); syncs answer the records changed after the last_sync they are given.
 */
public class StandInServer {

    public static final int DEFAULT_PORT = 1371;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static StandInServer running;

    private final File dataFile;
    private final File filesDir;
    private final boolean save;
    private final JsonObject db;
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ChatServer chat;
    private HttpServer server;
    private long clock;

    public StandInServer(File dataFile, boolean save) throws IOException {
        this.dataFile = dataFile;
        this.filesDir = new File(dataFile.getParentFile(), "files");
        this.save = save;
        this.db = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        this.chat = new ChatServer(db, this);
    }

    /**
     * Starts the server on the port (0 = any free port) with the data file stubs/server/data.json
     * (or the system property standin.data) and answers the port it is bound to.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        running = new StandInServer(new File(System.getProperty("standin.data", "stubs/server/data.json")), false);
        return running.listen(port);
    }

    /** The running server's data (for a test to read what the app changed). */
    public static synchronized JsonObject data() {
        return running.db;
    }

    /** Starts the chat socket (ChatServer) of the running server on the port, on the same data. */
    public static synchronized void startChat(int port) {
        running.chat.listen(port);
    }

    public static synchronized void stop() {
        if (running != null) {
            running.chat.stop();
            running.server.stop(0);
            running = null;
        }
    }

    /**
     * Arguments: [port] [--save] (--save writes every change back to the data file).
     */
    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        boolean save = false;
        for (String arg : args) {
            if (arg.equals("--save")) save = true;
            else port = Integer.parseInt(arg);
        }
        StandInServer s = new StandInServer(new File(System.getProperty("standin.data", "stubs/server/data.json")), save);
        System.out.println("[stand-in] conference back end on http://localhost:" + s.listen(port) + "/");
        s.chat.listen(ChatServer.DEFAULT_PORT);
        System.out.println("[stand-in] chat socket on http://localhost:" + ChatServer.DEFAULT_PORT + "/");
    }

    public int listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    // http

    private static class ApiError extends Exception {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                sendFile(ex, path.substring("/files/".length()));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                answer = route(ex.getRequestMethod(), path, ex, body);
                if (save && !"GET".equals(ex.getRequestMethod())) {
                    Files.write(dataFile.toPath(), GSON.toJson(db).getBytes(StandardCharsets.UTF_8));
                }
            }
            send(ex, 200, path.startsWith("/upload") || path.startsWith("/api/v1/") ? answer : forApp(answer));
        } catch (ApiError e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            send(ex, e.status, error);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("code", "E_BAD_REQUEST");
            error.addProperty("message", String.valueOf(e.getMessage()));
            send(ex, 400, error);
        }
    }

    private JsonObject route(String method, String path, HttpExchange ex, byte[] body) throws ApiError {
        String[] p = path.replaceAll("^/+|/+$", "").split("/");
        String head = method + " " + p[0] + (p.length > 1 ? "/" + p[1] : "");
        JsonObject req = body.length > 0 && !path.startsWith("/upload") ? new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        JsonObject user = userOf(ex);
        if (head.equals("POST user/signin")) return signIn(req);
        if (head.equals("POST user/signup")) return signUp(req);
        if (head.equals("POST upload")) return upload(ex, body);
        if (head.equals("POST sync/master")) return masterSync(req, user);
        if (p.length == 3 && head.equals("POST sync/module")) return moduleSync(Integer.parseInt(p[2]), since(req), user);
        if (head.equals("POST sync/ipl")) return iplSync(req, user);
        if (head.equals("POST notifications")) return notifications(req);
        if (head.equals("POST contactus")) return contactUs(req, user);
        if (p.length == 3 && head.equals("GET quiz/graph")) return graph(p[2]);
        if (p.length == 2 && head.equals("GET announcements/" + p[1])) return announcement(p[1]);
        // the calls below act for the signed-in user
        if (head.equals("POST user/otp")) return checkOtp(req, me(user));
        if (head.equals("PUT user")) return updateUser(req, me(user));
        if (head.equals("POST sync/notes")) return noteSync(req, me(user));
        if (head.equals("POST events/attend")) return attend(req, me(user));
        if (head.equals("POST quiz/answers")) return quizAnswers(req, me(user));
        if (head.equals("POST events/qrcode")) return qrCode(req, me(user));
        if (head.equals("POST events/comment")) return comment(req, me(user));
        if (head.equals("POST sos")) return sos(req, me(user));
        if (head.equals("POST user/device")) return registerDevice(req, me(user));
        if (head.equals("POST edirectory/share")) return share(req, me(user));
        if (head.equals("POST ipl/rating")) return iplRating(req, me(user));
        if (head.equals("POST clinicalpearls/vote")) return vote(req, me(user));
        // the chat library's calls (ChatServer)
        if (head.equals("POST upload-file")) return chatUpload(ex, body);
        if (p.length == 5 && path.startsWith("/api/v1/user/detail/")) return chat.userDetail(p[4]);
        if (head.equals("POST api/v1") && path.matches("/api/v1/group/?(create)?")) {
            JsonObject group = chat.saveGroup(req, path.endsWith("create"));
            if (group == null) throw new ApiError(404, "E_NOT_FOUND", "No such group");
            return group;
        }
        throw new ApiError(404, "E_NOT_FOUND", "No such call: " + method + " " + path);
    }

    private static long since(JsonObject req) {
        return req.has("last_sync") ? req.get("last_sync").getAsLong() : 1;
    }

    private static JsonObject me(JsonObject user) throws ApiError {
        if (user == null) throw new ApiError(401, "E_UNAUTHORIZED", "Please sign in again");
        return user;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = uploads.get(name);
        }
        File file = new File(filesDir, name);
        if (bytes == null && !name.contains("..") && file.isFile()) bytes = Files.readAllBytes(file.toPath());
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A copy for the app: without the "_changed" stamps, and with the paths of served files
     * ("/files/...") made full addresses of this server.
     */
    private JsonElement forApp(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (!entry.getKey().equals("_changed")) copy.add(entry.getKey(), forApp(entry.getValue()));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) copy.add(forApp(item));
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive("http://127.0.0.1:" + server.getAddress().getPort() + e.getAsString());
        }
        return e;
    }

    // data helpers

    private synchronized long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    private static long changed(JsonObject o) {
        return o.has("_changed") ? o.get("_changed").getAsLong() : 2;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    private JsonArray module(int module) {
        if (!db.has("modules")) db.add("modules", new JsonObject());
        JsonObject modules = db.getAsJsonObject("modules");
        if (!modules.has(String.valueOf(module))) modules.add(String.valueOf(module), new JsonArray());
        return modules.getAsJsonArray(String.valueOf(module));
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<JsonObject> findAll(JsonArray list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /**
     * The row of the table with key = value and userKey = userId, added when there is none.
     */
    private JsonObject userRow(String tableName, String key, String value, String userKey, String userId) {
        for (JsonObject r : findAll(table(tableName), key, value)) {
            if (userId.equals(str(r, userKey))) return r;
        }
        JsonObject row = new JsonObject();
        row.addProperty(key, value);
        row.addProperty(userKey, userId);
        table(tableName).add(row);
        return row;
    }

    private static JsonArray changedSince(JsonArray list, long since) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (changed(e.getAsJsonObject()) > since) out.add(e);
        }
        return out;
    }

    /**
     * Ids of the records of one table deleted after since.
     */
    private JsonArray deletedSince(String tableName, long since) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("deleted")) {
            JsonObject d = e.getAsJsonObject();
            if (tableName.equals(str(d, "table")) && changed(d) > since) {
                JsonObject item = new JsonObject();
                item.addProperty("recordId", str(d, "recordId"));
                out.add(item);
            }
        }
        return out;
    }

    private String newId() {
        return Long.toHexString(now()) + Integer.toHexString(random.nextInt(0x10000));
    }

    private static String iso(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /**
     * Stamps a new or changed record and gives it an id when it has none.
     */
    private JsonObject stamp(JsonObject o) {
        long time = now();
        if (str(o, "id") == null) o.addProperty("id", newId());
        if (!o.has("createdAt")) o.addProperty("createdAt", iso(time));
        o.addProperty("updatedAt", iso(time));
        o.addProperty("_changed", time);
        return o;
    }

    private static JsonObject message(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject answer(String message, JsonElement data) {
        JsonObject o = message("OK", message);
        o.add("data", data);
        return o;
    }

    private JsonObject conference() {
        return db.getAsJsonObject("conference");
    }

    private JsonObject settings() {
        return table("settings").get(0).getAsJsonObject();
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    // users

    /**
     * The user of the "Authorization: JWT token" header, or null.
     */
    private JsonObject userOf(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("JWT ")) return null;
        synchronized (this) {
            return find(table("users"), "jwtToken", header.substring(4).trim());
        }
    }

    /**
     * The user's token (made at the first sign-in; a resent OTP is checked with the same one) and
     * a new OTP, printed here in place of the SMS.
     */
    private void issueTokenAndOtp(JsonObject user) {
        if (str(user, "jwtToken") == null) {
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            StringBuilder token = new StringBuilder();
            for (byte b : bytes) token.append(String.format("%02x", b));
            user.addProperty("jwtToken", token.toString());
        }
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(str(user, "id"), otp);
        System.out.println("[stand-in] SMS to " + str(user, "countryCode") + " " + str(user, "cell")
                + " (" + str(user, "email") + "): your OTP is " + otp);
    }

    private JsonObject signIn(JsonObject req) throws ApiError {
        String cell = str(req, "cell");
        JsonObject user = null;
        for (JsonElement e : table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (cell != null && (cell.equals(str(u, "cell")) || cell.equalsIgnoreCase(str(u, "email")))) user = u;
        }
        if (user == null) throw new ApiError(404, "E_USER_NOT_FOUND", "No user is registered with " + cell);
        issueTokenAndOtp(user);
        return answer("An OTP has been sent to you", user);
    }

    private JsonObject checkOtp(JsonObject req, JsonObject user) throws ApiError {
        String otp = otps.get(str(user, "id"));
        if (otp == null || !otp.equals(str(req, "code"))) throw new ApiError(400, "E_INVALID_OTP", "The OTP is not valid");
        otps.remove(str(user, "id"));
        stamp(user);
        return answer("Verified", user);
    }

    private JsonObject signUp(JsonObject req) throws ApiError {
        for (JsonElement e : table("users")) {
            JsonObject u = e.getAsJsonObject();
            String cell = str(req, "cell"), email = str(req, "email");
            if ((cell != null && cell.equals(str(u, "cell"))) || (email != null && email.equalsIgnoreCase(str(u, "email")))) {
                throw new ApiError(409, "E_USER_EXISTS", "A user is already registered with this number or e-mail");
            }
        }
        JsonObject user = new JsonObject();
        copyProfile(req, user);
        if (!user.has("type")) user.addProperty("type", 1);
        user.addProperty("conferenceId", str(conference(), "id"));
        user.addProperty("isActive", !flag(settings(), "is_admin_verification_required"));
        user.addProperty("is_authenticated", false);
        stamp(user);
        user.addProperty("regId", "REG-" + (table("users").size() + 1001));
        user.addProperty("qrCode", str(user, "id"));
        table("users").add(user);
        issueTokenAndOtp(user);
        return answer("Registered", user);
    }

    private JsonObject updateUser(JsonObject req, JsonObject user) {
        copyProfile(req, user);
        stamp(user);
        return answer("Profile updated", user);
    }

    private static void copyProfile(JsonObject req, JsonObject user) {
        for (Map.Entry<String, JsonElement> entry : req.entrySet()) {
            if (!entry.getKey().equals("id") && !entry.getKey().equals("jwtToken")) user.add(entry.getKey(), entry.getValue());
        }
        StringBuilder name = new StringBuilder();
        for (String key : new String[]{"firstName", "middleName", "lastName"}) {
            String part = str(user, key);
            if (part != null && !part.isEmpty()) name.append(name.length() > 0 ? " " : "").append(part);
        }
        user.addProperty("name", name.toString());
    }

    /**
     * Keeps the first part of a multipart body and answers its path.
     */
    private JsonObject upload(HttpExchange ex, byte[] body) throws ApiError {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new ApiError(400, "E_BAD_REQUEST", "A multipart body is expected");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        // the part of the file (other fields of the form may come first)
        while (start >= 0 && text.indexOf("filename=", start) > text.indexOf("\r\n\r\n", start)) start = text.indexOf(boundary, start + 1);
        int headersEnd = text.indexOf("\r\n\r\n", start);
        int end = text.indexOf("\r\n" + boundary, headersEnd);
        if (start < 0 || headersEnd < 0 || end < 0) throw new ApiError(400, "E_BAD_REQUEST", "No file in the body");
        String headers = text.substring(start, headersEnd);
        String fileName = headers.contains("filename=\"") ? headers.substring(headers.indexOf("filename=\"") + 10) : "file";
        fileName = fileName.substring(0, Math.max(0, fileName.indexOf('"'))).replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "uploads/" + newId() + "-" + fileName;
        byte[] bytes = new byte[end - headersEnd - 4];
        System.arraycopy(body, headersEnd + 4, bytes, 0, bytes.length);
        uploads.put(name, bytes);
        if (save) {
            try {
                File file = new File(filesDir, name);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), bytes);
            } catch (IOException e) {
                throw new ApiError(500, "E_SERVER", e.getMessage());
            }
        }
        JsonObject file = new JsonObject();
        file.addProperty("absolutePath", "/files/" + name);
        JsonArray files = new JsonArray();
        files.add(file);
        JsonObject o = new JsonObject();
        o.add("files", files);
        return o;
    }

    /** A chat attachment: kept as an upload, answered with its path. */
    private JsonObject chatUpload(HttpExchange ex, byte[] body) throws ApiError {
        JsonObject data = new JsonObject();
        data.addProperty("path", upload(ex, body).getAsJsonArray("files").get(0).getAsJsonObject().get("absolutePath").getAsString());
        JsonObject o = message("OK", "Uploaded");
        o.add("data", data);
        return o;
    }

    // syncs

    private JsonObject masterSync(JsonObject req, JsonObject user) {
        long since = since(req);
        JsonObject data = new JsonObject();
        if (changed(conference()) > since) data.add("conference", conference());
        data.add("settings", changedSince(table("settings"), since));
        data.add("version", table("version"));
        data.add("master", changedSince(table("master"), since));
        JsonObject navSetting = db.getAsJsonObject("deviceNavMenuSetting").deepCopy();
        navSetting.add("nav_menus", changedSince(navSetting.getAsJsonArray("nav_menus"), since));
        data.add("deviceNavMenuSetting", navSetting);
        data.add("tags_with_color", changedSince(table("tags_with_color"), since));
        data.add("moduleSetting", changedSince(table("moduleSetting"), since));
        data.add("beacons", changedSince(table("beacons"), since));
        JsonObject deleted = new JsonObject();
        deleted.add("nav_menus", deletedSince("nav_menus", since));
        deleted.add("master", deletedSince("master", since));
        deleted.add("tags", deletedSince("tags", since));
        deleted.add("beacons", deletedSince("beacons", since));
        data.add("deleted", deleted);
        if (user != null) {
            data.add("user", user);
            List<JsonObject> alerts = findAll(table("sos"), "userId", str(user, "id"));
            if (!alerts.isEmpty()) data.add("sos", alerts.get(alerts.size() - 1));
        }
        data.addProperty("last_sync", now());
        return answer("OK", data);
    }

    /**
     * One module's records changed after since, as this user sees them (own attendance, answers,
     * votes, notes and contact requests), with the deleted ones.
     */
    private JsonObject moduleSync(int module, long since, JsonObject user) {
        String userId = user != null ? str(user, "id") : null;
        JsonArray list = new JsonArray();
        for (JsonElement e : module(module)) {
            JsonObject item = e.getAsJsonObject();
            if (module == 35 && (userId == null || !userId.equals(str(item, "userId")))) continue;
            JsonObject seen = item.deepCopy();
            long time = changed(item);
            if (module == 7) time = Math.max(time, eventForUser(seen, userId));
            if (module == 5) time = Math.max(time, contactForUser(seen, userId));
            if (module == 18) time = Math.max(time, pearlForUser(seen, userId));
            if (time > since) list.add(seen);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        if (module == 9) {
            JsonArray questions = new JsonArray();
            for (JsonElement e : table("questions")) {
                JsonObject seen = e.getAsJsonObject().deepCopy();
                if (Math.max(changed(seen), questionForUser(seen, userId)) > since) questions.add(seen);
            }
            data.add("questions", questions);
        }
        data.add("deleted", deletedSince(String.valueOf(module), since));
        data.addProperty("last_sync", now());
        return answer("OK", data);
    }

    private long eventForUser(JsonObject event, String userId) {
        long time = 0;
        for (JsonObject row : findAll(table("attendance"), "eventId", str(event, "id"))) {
            if (row.get("userId").getAsString().equals(userId)) {
                event.add("willAttend", row.get("willAttend"));
                time = Math.max(time, changed(row));
            }
        }
        for (JsonObject row : findAll(table("qrcodes"), "eventId", str(event, "id"))) {
            if (row.get("userId").getAsString().equals(userId)) {
                event.addProperty("isEventAttended", true);
                time = Math.max(time, changed(row));
            }
        }
        return time;
    }

    private long contactForUser(JsonObject contact, String userId) {
        long time = 0;
        for (JsonElement e : table("shares")) {
            JsonObject row = e.getAsJsonObject();
            String id = str(contact, "id");
            boolean mine = userId != null && (id.equals(str(row, "reqSentTo")) && userId.equals(str(row, "reqSentBy"))
                    || id.equals(str(row, "reqSentBy")) && userId.equals(str(row, "reqSentTo")));
            if (mine) {
                for (String key : new String[]{"status", "reqSentBy", "reqSentTo", "updatedAt"}) contact.add(key, row.get(key));
                time = Math.max(time, changed(row));
            }
        }
        return time;
    }

    private long pearlForUser(JsonObject pearl, String userId) {
        long time = 0;
        int up = pearl.has("upVote") ? pearl.get("upVote").getAsInt() : 0;
        int down = pearl.has("downVote") ? pearl.get("downVote").getAsInt() : 0;
        for (JsonObject row : findAll(table("votes"), "clinicalPearlId", str(pearl, "id"))) {
            if (row.get("type").getAsInt() == 1) up++;
            else down++;
            if (row.get("userId").getAsString().equals(userId)) {
                JsonObject myVote = new JsonObject();
                myVote.addProperty("id", str(row, "id"));
                myVote.add("type", row.get("type"));
                pearl.add("myVote", myVote);
            }
            time = Math.max(time, changed(row));
        }
        pearl.addProperty("upVote", up);
        pearl.addProperty("downVote", down);
        return time;
    }

    private long questionForUser(JsonObject question, String userId) {
        for (JsonObject row : findAll(table("answers"), "id", str(question, "id"))) {
            if (row.get("userId").getAsString().equals(userId)) {
                question.add("userAns", row.get("userAns"));
                question.addProperty("issync", true);
                return changed(row);
            }
        }
        return 0;
    }

    private JsonObject iplSync(JsonObject req, JsonObject user) {
        long since = since(req);
        JsonObject ipl = db.getAsJsonObject("ipl");
        JsonObject data = new JsonObject();
        JsonObject deleted = new JsonObject();
        for (String key : new String[]{"groups", "speakers", "settings"}) {
            data.add(key, changedSince(ipl.getAsJsonArray(key), since));
            deleted.add(key, deletedSince("ipl_" + key, since));
        }
        data.add("deleted", deleted);
        boolean speakerDone = false, groupDone = false;
        for (JsonObject row : findAll(table("ipl_ratings"), "userId", user != null ? str(user, "id") : null)) {
            if (str(row, "speaker_id") != null) speakerDone = true;
            else if (str(row, "group_id") != null) groupDone = true;
        }
        data.addProperty("isIplSpeakerSubmitted", speakerDone);
        data.addProperty("isIplGroupSubmitted", groupDone);
        data.addProperty("last_sync", now());
        return answer("OK", data);
    }

    private JsonObject noteSync(JsonObject req, JsonObject user) {
        String userId = str(user, "id");
        JsonArray notes = module(35);
        if (req.has("list") && req.get("list").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("list")) {
                JsonObject note = e.getAsJsonObject();
                JsonObject stored = str(note, "id") != null ? find(notes, "id", str(note, "id")) : find(notes, "deviceId", str(note, "deviceId"));
                if (stored == null || !userId.equals(str(stored, "userId"))) {
                    stored = new JsonObject();
                    notes.add(stored);
                }
                for (Map.Entry<String, JsonElement> entry : note.entrySet()) {
                    if (!entry.getKey().equals("key")) stored.add(entry.getKey(), entry.getValue());
                }
                stored.addProperty("userId", userId);
                stored.addProperty("conferenceId", str(conference(), "id"));
                stored.addProperty("deleted", false);
                stamp(stored);
            }
        }
        if (req.has("deleted") && req.get("deleted").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("deleted")) {
                JsonObject stored = find(notes, "id", e.getAsString());
                if (stored != null && userId.equals(str(stored, "userId"))) {
                    notes.remove(stored);
                    JsonObject d = new JsonObject();
                    d.addProperty("table", "35");
                    d.addProperty("recordId", e.getAsString());
                    d.addProperty("_changed", now());
                    table("deleted").add(d);
                }
            }
        }
        JsonArray mine = new JsonArray();
        for (JsonObject note : findAll(notes, "userId", userId)) mine.add(note);
        JsonObject data = new JsonObject();
        data.add("list", mine);
        data.addProperty("last_sync", now());
        return answer("OK", data);
    }

    // features

    private JsonObject attend(JsonObject req, JsonObject user) {
        for (JsonElement e : req.getAsJsonArray("events")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject row = userRow("attendance", "eventId", str(item, "eventId"), "userId", str(user, "id"));
            row.addProperty("willAttend", item.has("willAttend") && item.get("willAttend").getAsBoolean());
            stamp(row);
        }
        return message("OK", "Saved");
    }

    private JsonObject qrCode(JsonObject req, JsonObject user) throws ApiError {
        // the dashboard's scanner knows no event: the code tells it
        JsonObject event = str(req, "eventId") != null ? find(module(7), "id", str(req, "eventId")) : find(module(7), "qr_code", str(req, "code"));
        if (event == null) throw new ApiError(404, "E_EVENT_NOT_FOUND", "No such event");
        if (str(event, "qr_code") != null && !str(event, "qr_code").equals(str(req, "code"))) {
            throw new ApiError(400, "E_INVALID_QR_CODE", "This code is not the code of the event");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", str(user, "id"));
        row.addProperty("eventId", str(event, "id"));
        row.addProperty("code", str(req, "code"));
        table("qrcodes").add(stamp(row));
        return message("OK", "Your attendance is marked");
    }

    private JsonObject comment(JsonObject req, JsonObject user) {
        String eventId = str(req, "event_id");
        JsonObject commentRow = null;
        if (str(req, "comment") != null && !str(req, "comment").isEmpty()) {
            commentRow = new JsonObject();
            commentRow.addProperty("event_id", eventId);
            commentRow.addProperty("conference_id", str(req, "conference_id"));
            commentRow.addProperty("comment", str(req, "comment"));
            commentRow.addProperty("approve_status", flag(settings(), "is_comment_moderation") ? 0 : 1);
            commentRow.addProperty("is_public", true);
            commentRow.addProperty("type", 1);
            JsonObject by = new JsonObject();
            by.addProperty("id", str(user, "id"));
            by.addProperty("name", str(user, "name"));
            commentRow.add("user_id", by);
            table("comments").add(stamp(commentRow));
        }
        if (req.has("ratings") && req.get("ratings").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("ratings")) {
                JsonObject rating = e.getAsJsonObject();
                JsonObject row = null;
                for (JsonObject r : findAll(table("ratings"), "reference_id", eventId)) {
                    if (str(user, "id").equals(str(r, "user_id")) && str(rating, "ratingType").equals(str(r, "ratingType"))) row = r;
                }
                if (row == null) {
                    row = new JsonObject();
                    table("ratings").add(row);
                }
                row.addProperty("reference_id", eventId);
                row.addProperty("user_id", str(user, "id"));
                row.addProperty("conference_id", str(req, "conference_id"));
                row.addProperty("module", 7);
                row.addProperty("ratingType", str(rating, "ratingType"));
                row.add("rating", rating.get("rating"));
                stamp(row);
            }
        }
        // average of every user's ratings of the event, one item per rating type
        Map<String, JsonObject> averages = new HashMap<>();
        JsonArray averageList = new JsonArray();
        for (JsonObject r : findAll(table("ratings"), "reference_id", eventId)) {
            JsonObject avg = averages.get(str(r, "ratingType"));
            if (avg == null) {
                avg = new JsonObject();
                avg.addProperty("type", str(r, "ratingType"));
                avg.addProperty("rating", 0);
                avg.addProperty("totalUserCount", 0);
                avg.addProperty("totalRating", 0);
                avg.add("userCountByRating", new JsonObject());
                averages.put(str(r, "ratingType"), avg);
                averageList.add(avg);
            }
            int value = r.get("rating").getAsInt();
            int count = avg.get("totalUserCount").getAsInt() + 1;
            int total = avg.get("totalRating").getAsInt() + value;
            avg.addProperty("totalUserCount", count);
            avg.addProperty("totalRating", total);
            avg.addProperty("avgRating", (double) total / count);
            if (str(user, "id").equals(str(r, "user_id"))) avg.addProperty("rating", value);
            JsonObject byRating = avg.getAsJsonObject("userCountByRating");
            String key = String.valueOf(value);
            byRating.addProperty(key, byRating.has(key) ? byRating.get(key).getAsInt() + 1 : 1);
        }
        JsonObject data = new JsonObject();
        if (commentRow != null) data.add("comment", commentRow);
        data.add("averageRating", averageList);
        return answer("Thank you for your feedback", data);
    }

    private JsonObject sos(JsonObject req, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", str(user, "id"));
        for (String key : new String[]{"cell", "alertStatus", "lat", "lng"}) {
            if (req.has(key)) row.add(key, req.get(key));
        }
        int alert = req.has("alertStatus") ? req.get("alertStatus").getAsInt() : 0;
        // green ends the alert (3 = stopped); otherwise it is on (2) or waits for approval (1)
        row.addProperty("sosStatus", alert == 3 ? 3 : flag(settings(), "is_sos_approval_required") ? 1 : 2);
        table("sos").add(stamp(row));
        System.out.println("[stand-in] SOS from " + str(user, "name") + " (" + str(row, "cell") + "): alert " + alert);
        return answer("Your alert is sent", row);
    }

    /**
     * The push service's registration: the user's device gets one endpoint, to which pushes for
     * that user would be sent.
     */
    private JsonObject registerDevice(JsonObject req, JsonObject user) {
        JsonObject row = userRow("devices", "deviceType", str(req, "deviceType"), "userId", str(user, "id"));
        row.addProperty("endpointArn", "arn:stand-in:push/" + str(req, "deviceType") + "/" + str(user, "id"));
        return answer("Registered", stamp(row));
    }

    private JsonObject contactUs(JsonObject req, JsonObject user) {
        JsonObject row = req.deepCopy();
        if (user != null) row.addProperty("userId", str(user, "id"));
        table("contactus").add(stamp(row));
        return message("OK", "Thank you, we will get back to you");
    }

    private JsonObject share(JsonObject req, JsonObject user) throws ApiError {
        JsonObject contact = find(module(5), "id", str(req, "reqSentTo"));
        if (contact == null) throw new ApiError(404, "E_CONTACT_NOT_FOUND", "No such contact");
        // accepting (2) or rejecting (4) answers the contact's request to this user; a request (1) is the user's own
        JsonObject row = null;
        for (JsonObject r : findAll(table("shares"), "reqSentBy", str(contact, "id"))) {
            if (req.get("status").getAsInt() != 1 && str(user, "id").equals(str(r, "reqSentTo"))) row = r;
        }
        if (row == null) row = userRow("shares", "reqSentTo", str(req, "reqSentTo"), "reqSentBy", str(user, "id"));
        row.add("status", req.get("status"));
        stamp(row);
        JsonObject seen = contact.deepCopy();
        contactForUser(seen, str(user, "id"));
        return answer("Request sent", seen);
    }

    private JsonObject iplRating(JsonObject req, JsonObject user) {
        JsonArray saved = new JsonArray();
        for (JsonElement e : req.getAsJsonArray("ratting")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("userId", str(user, "id"));
            row.addProperty("conference_id", str(req, "conference_id"));
            table("ipl_ratings").add(stamp(row));
            saved.add(row);
        }
        return answer("Thank you for rating", saved);
    }

    private JsonObject vote(JsonObject req, JsonObject user) throws ApiError {
        JsonObject pearl = find(module(18), "id", str(req, "clinicalPearlId"));
        if (pearl == null) throw new ApiError(404, "E_NOT_FOUND", "No such clinical pearl");
        JsonObject row = userRow("votes", "clinicalPearlId", str(pearl, "id"), "userId", str(user, "id"));
        row.add("type", req.get("type"));
        stamp(row);
        JsonObject seen = pearl.deepCopy();
        pearlForUser(seen, str(user, "id"));
        return answer("Voted", seen);
    }

    private JsonObject quizAnswers(JsonObject req, JsonObject user) {
        for (JsonElement e : req.getAsJsonArray("answers")) {
            JsonObject answer = e.getAsJsonObject();
            JsonObject row = userRow("answers", "id", str(answer, "id"), "userId", str(user, "id"));
            row.addProperty("categoryId", str(req, "categoryId"));
            row.addProperty("userAns", str(answer, "userAns"));
            stamp(row);
        }
        return message("OK", "Your answers are saved");
    }

    /**
     * For each question of the category: the share (in %) of the answers that chose each option.
     */
    private JsonObject graph(String categoryId) {
        JsonArray data = new JsonArray();
        for (JsonObject question : findAll(table("questions"), "category_id", categoryId)) {
            List<JsonObject> answers = findAll(table("answers"), "id", str(question, "id"));
            JsonObject options = question.getAsJsonObject("option");
            JsonArray results = new JsonArray();
            for (Map.Entry<String, JsonElement> option : options.entrySet()) {
                int chosen = 0;
                for (JsonObject a : answers) {
                    if (option.getKey().equals(str(a, "userAns"))) chosen++;
                }
                JsonObject result = new JsonObject();
                result.addProperty("option", option.getValue().getAsString());
                result.addProperty("result", answers.isEmpty() ? 0f : chosen * 100f / answers.size());
                results.add(result);
            }
            JsonObject item = new JsonObject();
            item.addProperty("que", str(question, "que"));
            item.add("results", results);
            data.add(item);
        }
        JsonObject o = message("OK", "OK");
        o.add("data", data);
        return o;
    }

    private JsonObject announcement(String id) throws ApiError {
        JsonObject item = find(module(17), "id", id);
        if (item == null) throw new ApiError(404, "E_NOT_FOUND", "No such announcement");
        return answer("OK", item);
    }

    /**
     * One page (from 1) of the notifications, newest first.
     */
    private JsonObject notifications(JsonObject req) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : table("notifications")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> String.valueOf(str(b, "createdAt")).compareTo(String.valueOf(str(a, "createdAt"))));
        int page = Math.max(1, req.has("page") ? req.get("page").getAsInt() : 1);
        int limit = req.has("limit") && req.get("limit").getAsInt() > 0 ? req.get("limit").getAsInt() : 10;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) list.add(all.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("count", all.size());
        data.add("list", list);
        return answer("OK", data);
    }
}
