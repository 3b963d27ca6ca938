// A stand-in for the Dranovik backend's websockets (event chat, live Q&A, social stream), served through MockWebServer.
package cc.dranovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import static cc.dranovik.server.Store.num;
import static cc.dranovik.server.Store.str;

/** Open sockets by topic ("chat:<room>", "qa:<qa id>", "social:<event id>"), each with its user (or null). */
final class Sockets {

    private static final int HISTORY_PAGE = 20;
    private final DranovikServer server;
    private final Store db;
    private final Map<String, Map<WebSocket, JsonObject>> topics = new LinkedHashMap<>();

    Sockets(DranovikServer server, Store db) {
        this.server = server;
        this.db = db;
    }

    /** after: for Q&A the client's last sync (epoch seconds), for the social stream the last item id it has. */
    MockResponse upgrade(String topic, JsonObject me, long after) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                synchronized (server) {
                    topics.computeIfAbsent(topic, k -> new LinkedHashMap<>()).put(socket, me);
                    if (topic.startsWith("qa:")) socket.send(qaFrame(Long.parseLong(topic.substring(3)), me, after).toString());
                    if (topic.startsWith("social:")) socket.send(socialFrame(Long.parseLong(topic.substring(7)), after).toString());
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                synchronized (server) {
                    if (topic.startsWith("chat:")) chat(socket, Long.parseLong(topic.substring(5)), me, text);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
                forget(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                forget(socket);
            }

            private void forget(WebSocket socket) {
                synchronized (server) {
                    Map<WebSocket, JsonObject> open = topics.get(topic);
                    if (open != null) open.remove(socket);
                }
            }
        });
    }

    /** Drops every open socket, so that the server can shut down. */
    void closeAll() {
        synchronized (server) {
            topics.values().forEach(open -> open.keySet().forEach(socket -> socket.close(1001, null)));
            topics.clear();
        }
    }

    // Event group chat

    private void chat(WebSocket socket, long room, JsonObject me, String text) {
        JsonObject in = JsonParser.parseString(text).getAsJsonObject();
        String uuid = str(in, "uuid");
        JsonObject event = db.find("events", e -> num(e, "group_chat_room_id") == room);
        if (me == null || event == null) {
            socket.send(error(me == null ? "Unauthorized" : "Chat not found", uuid));
            return;
        }
        JsonObject settings = event.getAsJsonObject("group_chat_room");
        if (settings != null && settings.has("is_enabled") && !settings.get("is_enabled").getAsBoolean()) {
            JsonObject off = new JsonObject();
            off.addProperty("type", "enabled");
            off.addProperty("is_enabled", false);
            socket.send(off.toString());
            return;
        }
        boolean operator = Store.contains(event, "operators_ids", num(me, "id"));
        String type = String.valueOf(str(in, "type"));
        switch (type) {
            case "load_history": {
                long lastId = in.has("last_id") ? in.get("last_id").getAsLong() : Long.MAX_VALUE;
                List<JsonObject> older = db.where("chat_messages", m -> num(m, "group_chat_room_id") == room && num(m, "id") < lastId);
                socket.send(history(room, older.subList(Math.max(0, older.size() - HISTORY_PAGE), older.size()), uuid).toString());
                break;
            }
            case "since": {
                long since = in.get("since").getAsLong() * 1000;
                socket.send(history(room, db.where("chat_messages", m -> num(m, "group_chat_room_id") == room
                        && Store.parse(str(m, "updated_at")).getTime() >= since), uuid).toString());
                break;
            }
            case "message": {
                String message = str(in, "message");
                if (message == null || message.trim().isEmpty()) {
                    socket.send(error("message is required", uuid));
                    return;
                }
                JsonObject row = new JsonObject();
                row.addProperty("group_chat_room_id", room);
                row.addProperty("user_id", num(me, "id"));
                row.addProperty("message", message);
                row.addProperty("is_pinned", false);
                row.addProperty("is_deleted", false);
                row.addProperty("is_incognito", in.has("is_incognito") && in.get("is_incognito").getAsBoolean());
                row.addProperty("created_by_operator", operator);
                db.insert("chat_messages", row);
                broadcastChat(room, row, "new", uuid);
                JsonObject status = new JsonObject();
                status.addProperty("type", "status");
                status.addProperty("uuid", uuid);
                socket.send(status.toString());
                break;
            }
            case "pin":
            case "delete": {
                JsonObject row = db.find("chat_messages", m -> num(m, "group_chat_room_id") == room && num(m, "id") == in.get("id").getAsLong());
                if (!operator || row == null) {
                    socket.send(error(operator ? "Message not found" : "Only operators can do this", uuid));
                    return;
                }
                if (type.equals("pin")) row.addProperty("is_pinned", in.get("is_pinned").getAsBoolean());
                else row.addProperty("is_deleted", true);
                row.addProperty("updated_at", Store.now());
                broadcastChat(room, row, type, uuid);
                break;
            }
            default:
                socket.send(error("Unknown type " + type, uuid));
        }
    }

    private JsonObject chatMessage(JsonObject row) {
        JsonObject out = row.deepCopy();
        boolean incognito = row.get("is_incognito").getAsBoolean();
        JsonObject user = db.byId("users", num(row, "user_id"));
        out.addProperty("first_name", incognito ? "Anonymous" : str(user, "first_name"));
        out.addProperty("last_name", incognito ? "" : str(user, "last_name"));
        out.addProperty("action", "new");
        if (row.get("is_deleted").getAsBoolean()) out.addProperty("message", "");
        return out;
    }

    private JsonObject history(long room, List<JsonObject> rows, String uuid) {
        JsonObject out = new JsonObject();
        out.add("messages", Store.array(rows.stream().map(this::chatMessage).collect(Collectors.toList())));
        JsonObject pinned = db.rows("chat_messages").stream()
                .filter(m -> num(m, "group_chat_room_id") == room && m.get("is_pinned").getAsBoolean() && !m.get("is_deleted").getAsBoolean())
                .max(Comparator.comparingLong(m -> num(m, "id"))).orElse(null);
        out.add("pinned", pinned == null ? JsonNull.INSTANCE : chatMessage(pinned));
        out.addProperty("uuid", uuid);
        return out;
    }

    private void broadcastChat(long room, JsonObject row, String action, String uuid) {
        JsonObject frame = chatMessage(row);
        frame.addProperty("action", action);
        frame.addProperty("uuid", uuid);
        topics.getOrDefault("chat:" + room, new LinkedHashMap<>()).keySet().forEach(s -> s.send(frame.toString()));
    }

    private static String error(String message, String uuid) {
        JsonObject out = new JsonObject();
        out.addProperty("error", message);
        out.addProperty("uuid", uuid);
        return out.toString();
    }

    // Live Q&A: every change sends each listener the questions it may see, with their likes

    void qaChanged(long qaId) {
        topics.getOrDefault("qa:" + qaId, new LinkedHashMap<>()).forEach((socket, me) -> socket.send(qaFrame(qaId, me, 0).toString()));
    }

    private JsonObject qaFrame(long qaId, JsonObject me, long sinceSeconds) {
        List<JsonObject> visible = db.where("live_questions", q -> num(q, "qa_id") == qaId
                && ("approved".equals(str(q, "status")) || "archived".equals(str(q, "status")) || (me != null && num(q, "user_id") == num(me, "id"))));
        JsonObject out = new JsonObject();
        out.add("questions", Store.array(visible.stream()
                .filter(q -> Store.parse(str(q, "updated_at")).getTime() >= sinceSeconds * 1000).collect(Collectors.toList())));
        out.add("likes", Store.array(db.where("live_question_likes", l -> visible.stream().anyMatch(q -> num(q, "id") == num(l, "question_id")))));
        return out;
    }

    // Social stream: the event's items, newest first

    private JsonArray socialFrame(long eventId, long lastId) {
        List<JsonObject> items = db.where("social_stream", i -> num(i, "event_id") == eventId && Long.parseLong(str(i, "id")) > lastId);
        items.sort(Comparator.comparingLong((JsonObject i) -> num(i, "timestamp")).reversed());
        return Store.array(items);
    }

    void socialPosted(JsonObject item) {
        String frame = Store.array(Collections.singletonList(item)).toString();
        topics.getOrDefault("social:" + num(item, "event_id"), new LinkedHashMap<>()).keySet().forEach(s -> s.send(frame));
    }
}
