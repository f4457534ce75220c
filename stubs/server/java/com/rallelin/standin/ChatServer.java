/*
 * Stand-in for the chat back end (the socket.io server of the chat library's ChatService and the
 * chat HTTP calls of its api package), which cannot be had. netty-socketio speaks the socket.io
 * protocol (that of the nkzawa 0.6 client); this class does the work: it assigns threads, keeps
 * their messages, passes each message to the thread's participants, answers syncs, keeps the
 * delivery and read status, deletes messages, and answers the user detail and group update calls.
 * Its data is the "chat" section of the StandInServer's data ({threads, messages}), which also
 * serves the uploaded attachments. File paths stay relative: the chat library puts its api
 * address before them.
 */
package com.rallelin.standin;

import static com.rallelin.standin.StandInServer.find;
import static com.rallelin.standin.StandInServer.str;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Threads: {id, title, image, desc, type (1 one-to-one, 2 group, 4 support), module (5, 27, 30),
 * reference_id, reference_detail, participants:[{user_id, type}], likes:[user ids], created_at, updated_at}.
 * Messages: {id, _temp_id, chat_thread_id, post_by (user id), comment, type, attachment, status
 * (1 sent, 2 delivered, 3 read), is_deleted, created_at, updated_at}. Dates are ISO strings.
 */
public class ChatServer {

    public static final int DEFAULT_PORT = 1372;
    private static final String EPOCH = "1970-01-01T00:00:00.000Z";

    private final JsonObject db;
    private final Object lock;
    private final ObjectMapper mapper = new ObjectMapper();
    private SocketIOServer server;
    private long clock;

    /** Works on the chat section of db, holding lock (the HTTP server's) while it does. */
    public ChatServer(JsonObject db, Object lock) {
        this.db = db;
        this.lock = lock;
    }

    public void listen(int port) {
        Configuration config = new Configuration();
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(config);
        on("connectSocket", this::connectSocket);
        on("threadSync", this::threadSync);
        on("assignThread", this::assignThread);
        on("messageSync", this::messageSync);
        on("broadCastMessage", this::broadCastMessage);
        on("updateStatus", this::updateStatus);
        on("deleteMessages", this::deleteMessages);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop();
        server = null;
    }

    private interface Handler {
        void handle(SocketIOClient client, JsonObject req, AckRequest ack);
    }

    /** Runs the handler of the event on the data, one event at a time. */
    private void on(String event, Handler handler) {
        server.addEventListener(event, JsonNode.class, (client, data, ack) -> {
            JsonObject req = data != null && data.isObject() ? new JsonParser().parse(data.toString()).getAsJsonObject() : new JsonObject();
            synchronized (lock) {
                handler.handle(client, req, ack);
            }
        });
    }

    private void send(SocketIOClient client, String event, JsonObject payload) {
        client.sendEvent(event, node(payload));
    }

    /** Sends to every connection of the user. */
    private void sendTo(String userId, String event, JsonObject payload) {
        if (server != null) server.getRoomOperations("user:" + userId).sendEvent(event, node(payload));
    }

    private JsonNode node(JsonObject o) {
        try {
            return mapper.readTree(o.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // socket events

    /** Names the user of the connection: what is sent to the user reaches it from now on. */
    private void connectSocket(SocketIOClient client, JsonObject req, AckRequest ack) {
        String userId = str(req, "user_id");
        if (userId != null) {
            client.set("user_id", userId);
            client.joinRoom("user:" + userId);
        }
        if (ack.isAckRequested()) ack.sendAckData(true);
    }

    /**
     * The threads of the module the user sees that changed after last_sync_date, with the
     * unread count and last message of each, and its comment (message) and like counts.
     */
    private void threadSync(SocketIOClient client, JsonObject req, AckRequest ack) {
        String userId = str(req, "user_id");
        int module = req.has("module") ? req.get("module").getAsInt() : 0;
        String since = str(req, "last_sync_date") != null && !str(req, "last_sync_date").isEmpty() ? str(req, "last_sync_date") : EPOCH;
        JsonArray threads = new JsonArray();
        JsonArray counts = new JsonArray();
        JsonArray comments = new JsonArray();
        JsonArray likes = new JsonArray();
        for (JsonElement e : table("threads")) {
            JsonObject thread = e.getAsJsonObject();
            if (thread.get("module").getAsInt() != module || !recipients(thread).contains(userId)
                    || str(thread, "updated_at").compareTo(since) <= 0) continue;
            threads.add(threadFor(thread, userId));
            JsonObject id = new JsonObject();
            id.addProperty("chat_thread_id", str(thread, "id"));
            JsonObject value = new JsonObject();
            value.addProperty("unread_count", unread(str(thread, "id"), userId));
            List<JsonObject> messages = messagesOf(str(thread, "id"));
            JsonObject last = messages.isEmpty() ? null : messages.get(0);
            value.addProperty("lastCreatedAt", last != null ? str(last, "created_at") : "");
            value.addProperty("comment", last == null ? "" : last.get("is_deleted").getAsBoolean() ? "This message was deleted."
                    : str(last, "comment").isEmpty() && last.has("attachment") ? "Attachment" : str(last, "comment"));
            JsonObject count = new JsonObject();
            count.add("id", id);
            count.add("value", value);
            counts.add(count);
            JsonObject comment = new JsonObject();
            comment.addProperty("_id", str(thread, "id"));
            comment.addProperty("myCount", messages.stream().filter(m -> !m.get("is_deleted").getAsBoolean()).count());
            comments.add(comment);
            JsonObject byReaction = new JsonObject();
            byReaction.addProperty("1", thread.has("likes") ? thread.getAsJsonArray("likes").size() : 0);
            JsonObject param = new JsonObject();
            param.add("userCountByReaction", byReaction);
            JsonObject like = new JsonObject();
            like.addProperty("reference_id", str(thread, "reference_id"));
            like.add("ratingParams", new JsonArray());
            like.getAsJsonArray("ratingParams").add(param);
            likes.add(like);
        }
        JsonObject answer = new JsonObject();
        answer.add("threads", threads);
        answer.add("chatCounts", counts);
        answer.add("chatCountSummary", comments);
        answer.add("data", new JsonObject());
        answer.getAsJsonObject("data").add("reactionSummary", likes);
        answer.addProperty("module", module);
        answer.addProperty("last_sync_date", now());
        send(client, "threadSynced", answer);
    }

    /**
     * The thread of the request (a one-to-one thread by its two participants, another by its
     * module and reference), made when there is none.
     */
    private void assignThread(SocketIOClient client, JsonObject req, AckRequest ack) {
        String userId = str(req, "user_id");
        int type = req.has("type") ? req.get("type").getAsInt() : 2;
        int module = req.has("module") ? req.get("module").getAsInt() : 0;
        Set<String> members = new LinkedHashSet<>();
        members.add(userId);
        if (req.has("participants")) {
            for (JsonElement p : req.getAsJsonArray("participants")) members.add(str(p.getAsJsonObject(), "user_id"));
        }
        JsonObject thread = null;
        for (JsonElement e : table("threads")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("module").getAsInt() != module) continue;
            if (type == 1 ? t.get("type").getAsInt() == 1 && participants(t).equals(members)
                    : str(req, "reference_id").equals(str(t, "reference_id"))) thread = t;
        }
        if (thread == null) {
            thread = newThread(type, module, str(req, "reference_id"), members);
            thread.addProperty("title", str(req, "title") != null ? str(req, "title") : "");
            thread.addProperty("image", str(req, "image") != null ? str(req, "image") : "");
        }
        JsonObject answer = threadFor(thread, userId);
        answer.addProperty("thread_id", str(thread, "id"));
        answer.addProperty("reference_id", str(req, "reference_id"));
        answer.addProperty("user_id", userId);
        send(client, "assignedThread", answer);
    }

    /**
     * A page (limit, 20 when not given) of the thread's messages, newest first: the latest ones,
     * or those before last_sync_date when it is given (the page above the oldest one shown).
     */
    private void messageSync(SocketIOClient client, JsonObject req, AckRequest ack) {
        String before = str(req, "last_sync_date");
        int limit = req.has("limit") ? req.get("limit").getAsInt() : 20;
        JsonArray page = new JsonArray();
        for (JsonObject message : messagesOf(str(req, "chat_thread_id"))) {
            if (page.size() == limit) break;
            if (before == null || str(message, "created_at").compareTo(before) < 0) page.add(messageFor(message));
        }
        JsonObject answer = new JsonObject();
        answer.add("messages", page);
        answer.addProperty("last_sync_date", now());
        send(client, "messageSynced", answer);
    }

    /**
     * Stores the message (once per _temp_id: an unsent one may come again), tells the sender it
     * is sent, and passes it to the thread's participants.
     */
    private void broadCastMessage(SocketIOClient client, JsonObject req, AckRequest ack) {
        JsonObject thread = find(table("threads"), "id", str(req, "chat_thread_id"));
        if (thread == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "No such chat");
            send(client, "message", error);
            return;
        }
        String postBy = str(req, "post_by");
        JsonObject message = null;
        for (JsonObject m : messagesOf(str(thread, "id"))) {
            if (str(m, "_temp_id").equals(str(req, "_temp_id")) && str(m, "post_by").equals(postBy)) message = m;
        }
        if (message == null) {
            String time = now();
            message = new JsonObject();
            message.addProperty("id", UUID.randomUUID().toString());
            message.addProperty("_temp_id", str(req, "_temp_id"));
            message.addProperty("chat_thread_id", str(thread, "id"));
            message.addProperty("post_by", postBy);
            message.addProperty("comment", str(req, "comment") != null ? str(req, "comment") : "");
            message.addProperty("type", req.has("type") ? req.get("type").getAsInt() : 1);
            if (req.has("attachment") && req.get("attachment").isJsonObject()) message.add("attachment", req.get("attachment"));
            message.addProperty("status", 1);
            message.addProperty("is_deleted", false);
            message.addProperty("created_at", time);
            message.addProperty("updated_at", time);
            table("messages").add(message);
            thread.addProperty("updated_at", time);
        }
        send(client, "updatedStatus", status(message));
        for (String member : recipients(thread)) {
            JsonObject seen = messageFor(message);
            seen.add("chat_thread_id", threadFor(thread, member));
            sendTo(member, "broadCastedMessage", seen);
        }
    }

    /**
     * Raises the status (2 delivered, 3 read) of the given messages, or of all the thread's
     * messages when no id is given, that others sent to the user; their senders are told.
     */
    private void updateStatus(SocketIOClient client, JsonObject req, AckRequest ack) {
        String userId = str(req, "user_id");
        int status = req.get("status").getAsInt();
        Set<String> ids = new LinkedHashSet<>();
        if (req.has("id") && req.get("id").isJsonArray()) {
            for (JsonElement id : req.getAsJsonArray("id")) ids.add(id.getAsString());
        }
        for (JsonObject message : messagesOf(str(req, "chat_thread_id"))) {
            if ((ids.isEmpty() || ids.contains(str(message, "id"))) && !str(message, "post_by").equals(userId)
                    && !message.get("is_deleted").getAsBoolean() && message.get("status").getAsInt() < status) {
                message.addProperty("status", status);
                message.addProperty("updated_at", now());
                sendTo(str(message, "post_by"), "updatedStatus", status(message));
            }
        }
    }

    /**
     * Clears the thread (messageIds "all") or deletes the listed messages for every member, and
     * tells the members.
     */
    private void deleteMessages(SocketIOClient client, JsonObject req, AckRequest ack) {
        JsonElement ids = req.get("messageIds");
        if (ids != null && ids.isJsonPrimitive() && ids.getAsString().equals("all")) {
            JsonObject thread = find(table("threads"), "id", str(req, "chat_thread_id"));
            if (thread == null) return;
            for (JsonObject message : messagesOf(str(thread, "id"))) table("messages").remove(message);
            thread.addProperty("updated_at", now());
            JsonObject cleared = new JsonObject();
            cleared.addProperty("cleared", true);
            cleared.addProperty("threadId", str(thread, "id"));
            for (String member : recipients(thread)) sendTo(member, "deletedMessages", cleared);
            return;
        }
        Map<String, JsonArray> byThread = new LinkedHashMap<>();
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject message = find(table("messages"), "id", id.getAsString());
            if (message == null) continue;
            String time = now();
            message.addProperty("is_deleted", true);
            message.addProperty("comment", "");
            message.remove("attachment");
            message.addProperty("updated_at", time);
            JsonObject thread = find(table("threads"), "id", str(message, "chat_thread_id"));
            thread.addProperty("updated_at", time);
            JsonObject deleted = new JsonObject();
            deleted.addProperty("_temp_id", str(message, "_temp_id"));
            deleted.addProperty("chat_thread_id", str(thread, "id"));
            byThread.computeIfAbsent(str(thread, "id"), k -> new JsonArray()).add(deleted);
        }
        for (Map.Entry<String, JsonArray> entry : byThread.entrySet()) {
            JsonObject answer = new JsonObject();
            answer.add("messageDeleted", entry.getValue());
            for (String member : recipients(find(table("threads"), "id", entry.getKey()))) sendTo(member, "deletedMessages", answer);
        }
    }

    // http (through StandInServer, holding its lock)

    /** GET api/v1/user/detail/{id}: the user's name, picture and numbers. */
    public JsonObject userDetail(String userId) {
        JsonObject user = find(table(db, "users"), "id", userId);
        JsonObject data = new JsonObject();
        if (user != null) {
            for (String key : new String[]{"id", "name", "image", "cell", "countryCode", "email"}) {
                if (user.has(key)) data.add(key, user.get(key));
            }
        }
        return answer(data);
    }

    /**
     * POST api/v1/group/ (a case's update, {id, ...}) and api/v1/group/create (a new case of
     * the user): the name and description are the thread's title and description, and every
     * field (case history, links, pictures, tags...) goes to the case details. Null when there
     * is no such case.
     */
    public JsonObject saveGroup(JsonObject req, boolean create) {
        JsonObject thread;
        if (create) {
            Set<String> members = new LinkedHashSet<>();
            members.add(str(req, "user_id"));
            thread = newThread(2, 27, UUID.randomUUID().toString(), members);
        } else {
            thread = find(table("threads"), "id", str(req, "id"));
            if (thread == null) return null;
        }
        JsonObject detail = thread.getAsJsonObject("reference_detail");
        for (Map.Entry<String, JsonElement> field : req.entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("user_id") && !field.getKey().equals("conference_id")) {
                detail.add(field.getKey(), field.getValue());
            }
        }
        if (str(req, "name") != null) thread.addProperty("title", str(req, "name"));
        if (str(req, "desc") != null) thread.addProperty("desc", str(req, "desc"));
        thread.addProperty("updated_at", now());
        return answer(threadFor(thread, str(req, "user_id")));
    }

    // data helpers

    private JsonObject newThread(int type, int module, String referenceId, Set<String> members) {
        JsonObject thread = new JsonObject();
        String time = now();
        thread.addProperty("id", UUID.randomUUID().toString());
        thread.addProperty("title", "");
        thread.addProperty("image", "");
        thread.addProperty("type", type);
        thread.addProperty("module", module);
        thread.addProperty("reference_id", referenceId);
        thread.add("reference_detail", new JsonObject());
        JsonArray participants = new JsonArray();
        for (String member : members) {
            JsonObject p = new JsonObject();
            p.addProperty("user_id", member);
            p.addProperty("type", 2);
            participants.add(p);
        }
        thread.add("participants", participants);
        thread.addProperty("created_at", time);
        thread.addProperty("updated_at", time);
        table("threads").add(thread);
        return thread;
    }

    private String now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(clock));
    }

    private static JsonObject answer(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "OK");
        o.add("data", data);
        return o;
    }

    private static JsonArray table(JsonObject parent, String name) {
        if (!parent.has(name)) parent.add(name, new JsonArray());
        return parent.getAsJsonArray(name);
    }

    private JsonArray table(String name) {
        if (!db.has("chat")) db.add("chat", new JsonObject());
        return table(db.getAsJsonObject("chat"), name);
    }

    /** The thread's messages, newest first. */
    private List<JsonObject> messagesOf(String threadId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table("messages")) {
            if (e.getAsJsonObject().get("chat_thread_id").getAsString().equals(threadId)) list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        return list;
    }

    private int unread(String threadId, String userId) {
        int count = 0;
        for (JsonObject m : messagesOf(threadId)) {
            if (!str(m, "post_by").equals(userId) && !m.get("is_deleted").getAsBoolean() && m.get("status").getAsInt() < 3) count++;
        }
        return count;
    }

    private static Set<String> participants(JsonObject thread) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement p : thread.getAsJsonArray("participants")) ids.add(str(p.getAsJsonObject(), "user_id"));
        return ids;
    }

    /** Who gets the thread's messages: its participants, and the admins for a support thread. */
    private Set<String> recipients(JsonObject thread) {
        Set<String> ids = participants(thread);
        if (thread.get("module").getAsInt() == 30) {
            for (JsonElement e : table(db, "users")) {
                JsonObject user = e.getAsJsonObject();
                int type = user.has("type") ? user.get("type").getAsInt() : 0;
                if (type == 1 || type == 2) ids.add(str(user, "id"));
            }
        }
        return ids;
    }

    private JsonObject user(String userId) {
        JsonObject user = find(table(db, "users"), "id", userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", userId);
        o.addProperty("name", user != null && str(user, "name") != null ? str(user, "name") : "");
        o.addProperty("image", user != null && str(user, "image") != null ? str(user, "image") : "");
        return o;
    }

    /**
     * The thread as the user gets it: participants with their names and pictures, and the
     * reference of a one-to-one thread being the other member.
     */
    private JsonObject threadFor(JsonObject thread, String userId) {
        JsonObject seen = thread.deepCopy();
        JsonArray participants = new JsonArray();
        for (String member : participants(thread)) {
            JsonObject p = new JsonObject();
            p.add("user_id", user(member));
            p.addProperty("type", 2);
            participants.add(p);
            if (thread.get("type").getAsInt() == 1 && !member.equals(userId)) seen.addProperty("reference_id", member);
        }
        seen.add("participants", participants);
        return seen;
    }

    /** The message as the app gets it: the sender with name and picture, the thread as its id. */
    private JsonObject messageFor(JsonObject message) {
        JsonObject seen = message.deepCopy();
        seen.add("post_by", user(str(message, "post_by")));
        return seen;
    }

    private static JsonObject status(JsonObject message) {
        JsonObject o = new JsonObject();
        o.addProperty("_temp_id", str(message, "_temp_id"));
        o.addProperty("id", str(message, "id"));
        o.addProperty("status", message.get("status").getAsInt());
        o.addProperty("chat_thread_id", str(message, "chat_thread_id"));
        return o;
    }
}
