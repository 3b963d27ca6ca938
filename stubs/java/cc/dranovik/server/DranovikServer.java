// A stand-in for the Dranovik backend (the real one cannot be had here): a small stateful server for the
// app's DranovikService routes and websockets, seeded from stubs/seed.json, on okhttp3 MockWebServer.
package cc.dranovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static cc.dranovik.server.Store.has;
import static cc.dranovik.server.Store.num;
import static cc.dranovik.server.Store.str;

/**
 * Serves "/api/v1/…" (the "/api" prefix is optional) and the websockets "/ws/…". The caller is the user whose api_key the
 * X-Api-Key header carries. Errors are {"status":"error","message","errors":[{"name","description"}]}.
 * Start: java … cc.dranovik.server.DranovikServer [port] [seed.json]; point the app at it with
 * -Ddranovik.server=http://127.0.0.1:&lt;port&gt;.
 */
public final class DranovikServer implements Closeable {

    public static void main(String[] args) throws Exception {
        DranovikServer server = new DranovikServer(Paths.get(args.length > 1 ? args[1] : "stubs/seed.json"));
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Dranovik stand-in server at " + server.url() + " (app: -Ddranovik.server=" + server.url() + ")");
        Thread.currentThread().join();
    }

    private interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String template, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int at = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(at, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                at = m.end();
            }
            this.pattern = Pattern.compile(regex.append(Pattern.quote(template.substring(at))).toString());
        }
    }

    /** A failed request: the HTTP status and the error body the app parses into ApiError. */
    private static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body = new JsonObject();

        Fail(int status, String message, String... causes) {
            super(message);
            this.status = status;
            body.addProperty("status", "error");
            body.addProperty("message", message);
            JsonArray errors = new JsonArray();
            for (int i = 0; i + 1 < causes.length; i += 2) {
                JsonObject cause = new JsonObject();
                cause.addProperty("name", causes[i]);
                cause.addProperty("description", causes[i + 1]);
                errors.add(cause);
            }
            body.add("errors", errors);
        }

        Fail with(String key, String value) {
            body.addProperty(key, value);
            return this;
        }
    }

    private final class Req {
        final RecordedRequest raw;
        final HttpUrl url;
        final Map<String, String> params = new LinkedHashMap<>();
        final JsonObject body;
        final JsonObject me;

        Req(RecordedRequest raw, Route route, Matcher m) {
            this.raw = raw;
            this.url = raw.getRequestUrl();
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
            String text = raw.getBody().clone().readUtf8();
            String type = raw.getHeader("Content-Type");
            JsonElement parsed = text.isEmpty() || (type != null && type.startsWith("multipart")) ? null : JsonParser.parseString(text);
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            JsonObject session = db.find("sessions", s -> str(s, "api_key").equals(raw.getHeader("X-Api-Key")));
            me = session == null ? null : db.byId("users", num(session, "user_id"));
        }

        long id(String name) {
            return Long.parseLong(params.get(name));
        }

        long meId() {
            return num(me, "id");
        }

        String query(String key) {
            String v = url.queryParameter(key);
            return v == null || v.isEmpty() ? null : v;
        }

        /** Fails with 400 and one cause per key that is missing, null or empty. */
        Req require(String... keys) {
            List<String> causes = new ArrayList<>();
            for (String key : keys) {
                if (!has(body, key)) {
                    causes.add(key);
                    causes.add(key + " is required");
                }
            }
            if (!causes.isEmpty()) throw new Fail(400, "Missing field: " + causes.get(0), causes.toArray(new String[0]));
            return this;
        }

        JsonObject event() {
            JsonObject event = db.byId("events", id(params.containsKey("event_id") ? "event_id" : "id"));
            if (event == null) throw new Fail(404, "Event not found");
            if (event.has("is_deleted") && event.get("is_deleted").getAsBoolean()) throw new Fail(410, "Event was deleted");
            if (Boolean.TRUE.equals(bool(event, "is_offline"))) throw new Fail(400, "Event is offline", "event_offline", "This event was set offline");
            return event;
        }

        String baseUrl() {
            return url.scheme() + "://" + url.host() + ":" + url.port();
        }
    }

    private final MockWebServer http = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    final Store db;
    private final Sockets sockets;

    public DranovikServer(Path seed) throws IOException {
        db = new Store(seed);
        sockets = new Sockets(this, db);
        routes();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return DranovikServer.this.dispatch(request);
            }
        });
    }

    public void start(int port) throws IOException {
        http.start(InetAddress.getByName("127.0.0.1"), port);
        for (String table : db.tables()) db.rows(table).forEach(this::resolveImages);
    }

    /** Seed image paths ("/images/…") become URLs on this server, whatever port it runs on. */
    private void resolveImages(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (isImagePath(a.get(i))) a.set(i, new JsonPrimitive(url() + a.get(i).getAsString()));
                else resolveImages(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                if (isImagePath(field.getValue())) field.setValue(new JsonPrimitive(url() + field.getValue().getAsString()));
                else resolveImages(field.getValue());
            }
        }
    }

    private static boolean isImagePath(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/images/");
    }

    /** "http://127.0.0.1:port", the value for the app's dranovik.server property. */
    public String url() {
        return "http://127.0.0.1:" + http.getPort();
    }

    /** A post that the event's hashtag brings from Twitter or Instagram: kept, and pushed to the event's open stream sockets. */
    public synchronized void socialPost(String post) {
        JsonObject item = db.insert("social_stream", JsonParser.parseString(post).getAsJsonObject());
        resolveImages(item);
        sockets.socialPosted(item);
    }

    @Override
    public void close() throws IOException {
        sockets.closeAll();
        http.shutdown();
    }

    private synchronized MockResponse dispatch(RecordedRequest raw) {
        String path = raw.getRequestUrl().encodedPath().replaceFirst("^/(api/)?", "");
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(raw.getMethod()) || !m.matches()) continue;
            try {
                Req req = new Req(raw, route, m);
                if (route.auth && req.me == null) throw new Fail(401, "Missing or invalid api key");
                Object out = route.handler.handle(req);
                if (out instanceof MockResponse) return (MockResponse) out;
                if (out == PDF) return respond(200, "application/pdf").setBody(PDF);
                return respond(200, "application/json").setBody(out.toString());
            } catch (Fail f) {
                return respond(f.status, "application/json").setBody(f.body.toString());
            } catch (RuntimeException e) {
                return respond(500, "application/json").setBody(new Fail(500, String.valueOf(e)).body.toString());
            }
        }
        return respond(404, "application/json").setBody(new Fail(404, "No route " + raw.getMethod() + " " + path).body.toString());
    }

    private static MockResponse respond(int status, String type) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", type).setHeader("Date", f.format(new Date()));
    }

    /** A handler returns this for a PDF document (a confirmation or a ticket). */
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";

    private void on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, true, handler));
    }

    private void open(String method, String template, Handler handler) {
        routes.add(new Route(method, template, false, handler));
    }

    // Shapes

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            String k = (String) pairs[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? null : v.toString());
        }
        return o;
    }

    private static JsonObject items(List<JsonObject> rows) {
        return obj("items", Store.array(rows));
    }

    private static final JsonObject OK = obj("status", "success");

    /** PageList: {items, meta, error}; page is 1-based, items_per_page defaults to 10. */
    private static JsonObject page(Req r, List<JsonObject> rows) {
        int perPage = r.query("items_per_page") == null ? 10 : Integer.parseInt(r.query("items_per_page"));
        int page = r.query("page") == null ? 1 : Integer.parseInt(r.query("page"));
        int pages = Math.max(1, (rows.size() + perPage - 1) / perPage);
        List<JsonObject> slice = rows.subList(Math.min(rows.size(), (page - 1) * perPage), Math.min(rows.size(), page * perPage));
        JsonObject meta = obj("page", page, "previous", page > 1 ? page - 1 : 0, "next", page < pages ? page + 1 : 0,
                "pages", pages, "total", rows.size(), "per_page", perPage);
        return obj("items", Store.array(slice), "meta", meta, "error", false);
    }

    private static Predicate<JsonObject> matches(String search, String... keys) {
        return row -> {
            if (search == null) return true;
            StringBuilder text = new StringBuilder();
            for (String key : keys) text.append(' ').append(str(row, key));
            return text.toString().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
        };
    }

    private static Predicate<JsonObject> inEvent(long eventId) {
        return row -> num(row, "event_id") == eventId;
    }

    private JsonObject rowOr404(String table, Predicate<JsonObject> filter) {
        JsonObject row = db.find(table, filter);
        if (row == null) throw new Fail(404, "Not found");
        return row;
    }

    private Set<Long> friendIds(long userId) {
        Set<Long> ids = new HashSet<>();
        for (JsonObject i : db.where("invitations", i -> "accepted".equals(str(i, "status")))) {
            if (num(i, "from_user_id") == userId) ids.add(num(i, "to_user_id"));
            if (num(i, "to_user_id") == userId) ids.add(num(i, "from_user_id"));
        }
        return ids;
    }

    private JsonObject user(JsonObject u, JsonObject me) {
        JsonObject out = u.deepCopy();
        out.remove("password");
        out.remove("facebook_friends");
        out.addProperty("has_facebook_merged", has(u, "facebook_id"));
        if (has(u, "facebook_id") && !has(u, "facebook_profile_url")) out.addProperty("facebook_profile_url", "https://www.facebook.com/" + str(u, "facebook_id"));
        out.addProperty("logo", has(u, "photo") ? str(u, "photo") : url() + "/images/user.png");
        if (me != null && num(u, "id") != num(me, "id")) {
            long id = num(u, "id"), myId = num(me, "id");
            boolean friend = friendIds(myId).contains(id);
            Predicate<JsonObject> pending = i -> "pending".equals(str(i, "status"));
            String status = friend ? "1"
                    : db.find("invitations", pending.and(i -> num(i, "from_user_id") == myId && num(i, "to_user_id") == id)) != null ? "2"
                    : db.find("invitations", pending.and(i -> num(i, "from_user_id") == id && num(i, "to_user_id") == myId)) != null ? "3" : "0";
            out.addProperty("friendship_status", status);
            out.addProperty("is_friend", friend);
            out.addProperty("blocked_by_me", db.find("blocks", b -> num(b, "user_id") == myId && num(b, "blocked_id") == id) != null);
        }
        return out;
    }

    private static boolean facebookFriends(JsonObject a, JsonObject b) {
        return has(a, "facebook_id") && has(b, "facebook_id") && (listed(a, "facebook_friends", str(b, "facebook_id"))
                || listed(b, "facebook_friends", str(a, "facebook_id")));
    }

    private static boolean listed(JsonObject row, String arrayKey, String value) {
        return row.has(arrayKey) && row.getAsJsonArray(arrayKey).asList().stream().anyMatch(e -> e.getAsString().equals(value));
    }

    private JsonObject userById(long id, JsonObject me) {
        JsonObject u = db.byId("users", id);
        return u == null ? null : user(u, me);
    }

    private JsonObject attendeeOf(long eventId, long userId) {
        return db.find("attendees", a -> num(a, "event_id") == eventId && num(a, "user_id") == userId);
    }

    private JsonObject event(JsonObject e, JsonObject me) {
        JsonObject out = e.deepCopy();
        out.remove("passcode");
        out.remove("invitation_token");
        out.remove("qr_code");
        long myId = num(me, "id");
        out.addProperty("is_attendee", me != null && attendeeOf(num(e, "id"), myId) != null);
        out.addProperty("is_operator", me != null && Store.contains(e, "operators_ids", myId));
        Set<Long> friends = me == null ? new HashSet<>() : friendIds(myId);
        List<JsonObject> attending = db.where("attendees", a -> num(a, "event_id") == num(e, "id") && friends.contains(num(a, "user_id")))
                .stream().map(a -> userById(num(a, "user_id"), me)).collect(Collectors.toList());
        out.addProperty("has_assigned_speakers", db.find("trackitems", t -> num(t, "event_id") == num(e, "id")
                && t.has("prelegents_ids") && t.getAsJsonArray("prelegents_ids").size() > 0) != null);
        out.addProperty("attending_friends_count", attending.size());
        out.add("attending_friends", Store.array(attending));
        return out;
    }

    private JsonObject attendee(JsonObject a, JsonObject me) {
        JsonObject out = a.deepCopy();
        JsonObject u = userById(num(a, "user_id"), me);
        out.add("user", u);
        for (String key : new String[]{"first_name", "last_name", "photo"}) out.add(key, u == null || !u.has(key) ? JsonNull.INSTANCE : u.get(key));
        long userId = num(a, "user_id"), myId = num(me, "id");
        List<JsonObject> shared = me == null || userId == myId ? new ArrayList<>() : db.where("meetings", inEvent(num(a, "event_id"))
                .and(m -> !Boolean.TRUE.equals(bool(m, "is_cancelled")) && inMeeting(m, userId) && inMeeting(m, myId)));
        out.addProperty("total_meetings_count", shared.size());
        out.addProperty("meeting_invitations_count", shared.stream().filter(m -> num(m, "creator_id") == userId
                && "pending".equals(str(participant(m, myId), "status"))).count());
        return out;
    }

    private JsonArray tagsOf(JsonObject event, JsonArray ids) {
        JsonArray out = new JsonArray();
        if (event.has("tags") && ids != null) {
            for (JsonElement tag : event.getAsJsonArray("tags")) {
                for (JsonElement id : ids) if (tag.getAsJsonObject().get("id").getAsLong() == id.getAsLong()) out.add(tag);
            }
        }
        return out;
    }

    private JsonObject join(JsonObject event, JsonObject me, JsonArray tagIds) {
        JsonObject a = attendeeOf(num(event, "id"), num(me, "id"));
        if (a == null) {
            a = db.insert("attendees", obj("event_id", num(event, "id"), "user_id", num(me, "id"),
                    "participation_types", Store.array(new ArrayList<>()), "description", null,
                    "meeting_invitations_count", 0, "total_meetings_count", 0));
            a.getAsJsonArray("participation_types").add(Boolean.TRUE.equals(bool(event, "is_virtual")) ? "online" : "in-person");
            a.addProperty("code", "A-" + num(event, "id") + "-" + num(a, "id"));
        }
        if (tagIds != null) a.add("tags", tagsOf(event, tagIds));
        if (!a.has("tags")) a.add("tags", new JsonArray());
        return obj("status", "success", "message", "You have joined " + str(event, "name"), "errors", new JsonArray(), "event_id", num(event, "id"));
    }

    private static Boolean bool(JsonObject row, String key) {
        return row != null && row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsBoolean() : null;
    }

    private void notify(long userId, String type, JsonObject fields) {
        JsonObject n = fields.deepCopy();
        n.addProperty("user_id", userId);
        n.addProperty("nt", type);
        if (!n.has("logo_url")) n.addProperty("logo_url", "");
        n.add("read_at", JsonNull.INSTANCE);
        db.insert("notifications", n).addProperty("nid", num(n, "id"));
    }

    private JsonObject session(JsonObject user, JsonObject body) {
        String key = UUID.randomUUID().toString();
        db.insert("sessions", obj("api_key", key, "user_id", num(user, "id"), "device_id", str(body, "device_id"), "push_rid", str(body, "push_rid")));
        return obj("user", user(user, null), "api_key", key, "status", "success");
    }

    /** Sign-in through a provider that cannot be reached here: the provider's code or token names the account, an id token (JWT) by its subject. */
    private Handler social(String provider, String codeKey) {
        return r -> {
            r.require(codeKey);
            String[] token = str(r.body, codeKey).split("\\.");
            String code = token.length < 2 ? token[0]
                    : str(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token[1]), StandardCharsets.UTF_8)).getAsJsonObject(), "sub");
            JsonObject u = db.find("users", x -> code.equals(str(x, provider + "_id")));
            if (u == null) {
                u = db.insert("users", obj("first_name", has(r.body, "first_name") ? str(r.body, "first_name") : provider,
                        "last_name", has(r.body, "last_name") ? str(r.body, "last_name") : "user",
                        "email", provider + "-" + code + "@example.invalid", provider + "_id", code));
            }
            JsonObject out = session(u, r.body);
            if (provider.equals("facebook")) r.body.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            return out;
        };
    }

    private JsonObject dashboard(JsonObject me) {
        long id = num(me, "id");
        JsonObject out = obj(
                "unread_conversations_count", db.where("conversations", c -> Store.contains(c, "subscribers_ids", id)
                        && db.find("messages", m -> num(m, "channel_id") == num(c, "id") && num(m, "user_id") != id
                        && (readAt(c, id) == null || str(m, "created_at").compareTo(readAt(c, id)) > 0)) != null).size(),
                "unread_notifications_count", db.where("notifications", n -> num(n, "user_id") == id && !has(n, "read_at")).size(),
                "my_events_count", db.where("attendees", a -> num(a, "user_id") == id).size(),
                "friendship_requests_count", db.where("invitations", i -> num(i, "to_user_id") == id && "pending".equals(str(i, "status"))).size(),
                "new_recommendations_count", db.where("recommendations", x -> num(x, "user_id") == id && !Boolean.TRUE.equals(bool(x, "is_ignored"))).size());
        out.add("user", user(me, null));
        return out;
    }

    private static String readAt(JsonObject conversation, long userId) {
        JsonObject reads = conversation.getAsJsonObject("read_at_by");
        return reads == null ? null : str(reads, String.valueOf(userId));
    }

    private static JsonObject chatUser(JsonObject u) {
        return u == null ? null : obj("id", num(u, "id"), "first_name", str(u, "first_name"), "last_name", str(u, "last_name"),
                "current_company", str(u, "current_company"), "photo", str(u, "photo"));
    }

    private JsonObject message(JsonObject m) {
        return obj("id", num(m, "id"), "user", chatUser(db.byId("users", num(m, "user_id"))), "channel_id", num(m, "channel_id"),
                "text", str(m, "text"), "created_at", str(m, "created_at"), "updated_at", str(m, "updated_at"));
    }

    private JsonObject conversation(JsonObject c, JsonObject me) {
        JsonObject out = obj("id", num(c, "id"), "creator_id", num(c, "creator_id"), "read_at", readAt(c, num(me, "id")),
                "created_at", str(c, "created_at"), "updated_at", str(c, "updated_at"), "event_id", c.get("event_id"));
        List<JsonObject> subscribers = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("subscribers_ids")) subscribers.add(chatUser(db.byId("users", id.getAsLong())));
        out.add("subscribers", Store.array(subscribers));
        List<JsonObject> messages = db.where("messages", m -> num(m, "channel_id") == num(c, "id"));
        if (!messages.isEmpty()) {
            JsonObject last = messages.get(messages.size() - 1);
            out.add("last_message", message(last));
            out.addProperty("last_message_id", num(last, "id"));
        }
        JsonObject e = has(c, "event_id") ? db.byId("events", num(c, "event_id")) : null;
        if (e != null) out.add("event", obj("id", num(e, "id"), "logo", str(e, "logo"), "name", str(e, "name"), "operators_ids", e.get("operators_ids")));
        return out;
    }

    private JsonObject myConversation(Req r) {
        return rowOr404("conversations", c -> num(c, "id") == r.id("id") && Store.contains(c, "subscribers_ids", r.meId()));
    }

    private JsonObject meeting(JsonObject m, JsonObject me) {
        JsonObject out = m.deepCopy();
        out.add("creator", userById(num(m, "creator_id"), me));
        JsonObject place = has(m, "place_id") ? db.byId("meeting_places", num(m, "place_id")) : null;
        out.add("place", place == null ? JsonNull.INSTANCE : place);
        for (JsonElement p : out.getAsJsonArray("participants")) {
            JsonObject u = db.byId("users", num(p.getAsJsonObject(), "user_id"));
            for (String key : new String[]{"first_name", "last_name", "current_company", "current_position", "photo", "kanji"}) {
                p.getAsJsonObject().addProperty(key, str(u, key));
            }
            p.getAsJsonObject().remove("token");
        }
        return out;
    }

    private JsonObject myMeeting(Req r) {
        long id = r.id("id");
        return rowOr404("meetings", m -> num(m, "id") == id && num(m, "event_id") == r.id("event_id")
                && (num(m, "creator_id") == r.meId() || participant(m, r.meId()) != null));
    }

    private static boolean inMeeting(JsonObject meeting, long userId) {
        return num(meeting, "creator_id") == userId || participant(meeting, userId) != null;
    }

    private static JsonObject participant(JsonObject meeting, long userId) {
        for (JsonElement p : meeting.getAsJsonArray("participants")) if (num(p.getAsJsonObject(), "user_id") == userId) return p.getAsJsonObject();
        return null;
    }

    private Handler answerMeeting(String status) {
        return r -> {
            JsonObject m = myMeeting(r);
            JsonObject p = participant(m, r.meId());
            if (p == null) throw new Fail(400, "Not a participant", "meeting", "Only invited participants can answer");
            if (status != null) p.addProperty("status", status);
            for (String key : new String[]{"phone", "comment", "message"}) if (has(r.body, key)) p.add(key, r.body.get(key));
            m.addProperty("updated_at", Store.now());
            notify(num(m, "creator_id"), "accepted".equals(status) ? "51" : "rejected".equals(status) ? "52" : "53",
                    obj("eid", num(m, "event_id"), "cid", num(m, "id"), "m", str(r.me, "first_name") + " answered your meeting invitation"));
            return meeting(m, r.me);
        };
    }

    private JsonObject survey(JsonObject s, boolean withQuestions) {
        JsonObject out = s.deepCopy();
        JsonArray questions = s.has("questions") ? s.getAsJsonArray("questions") : new JsonArray();
        out.addProperty("question_count", questions.size());
        if (!withQuestions) out.remove("questions");
        return out;
    }

    private Handler answers(String table) {
        return r -> {
            r.require("questions");
            JsonObject s = rowOr404(table, x -> num(x, "id") == r.id("id") && num(x, "event_id") == r.id("event_id"));
            Set<Long> answered = new HashSet<>();
            for (JsonElement q : r.body.getAsJsonArray("questions")) {
                JsonObject a = q.getAsJsonObject();
                if (!a.has("answer") && !a.has("answers") && !a.has("rate")) throw new Fail(400, "Answer the required questions", "questions", "Question " + num(a, "id") + " has no answer");
                answered.add(num(a, "id"));
            }
            for (JsonElement q : s.has("questions") ? s.getAsJsonArray("questions") : new JsonArray()) {
                if (Boolean.TRUE.equals(bool(q.getAsJsonObject(), "required")) && !answered.contains(num(q.getAsJsonObject(), "id"))) {
                    throw new Fail(400, "Answer the required questions", "questions", "Question " + num(q.getAsJsonObject(), "id") + " is required");
                }
            }
            db.delete(table + "_answers", a -> num(a, "survey_id") == num(s, "id") && num(a, "user_id") == r.meId());
            JsonObject a = db.insert(table + "_answers", obj("survey_id", num(s, "id"), "event_id", num(s, "event_id"),
                    "user_id", r.meId(), "questions", r.body.get("questions")));
            return obj("id", num(a, "id"), "event_id", num(s, "event_id"), "user_id", r.meId(), "updated_at", str(a, "updated_at"));
        };
    }

    private JsonObject ticket(JsonObject a) {
        JsonObject e = db.byId("events", num(a, "event_id"));
        JsonObject u = db.byId("users", num(a, "user_id"));
        return obj("id", "T-" + num(a, "id"), "first_name", str(u, "first_name"), "last_name", str(u, "last_name"),
                "code", str(a, "code"), "checkin", false, "label", "Attendee", "participation_types", a.get("participation_types"),
                "access_type", "registration", "event_id", num(e, "id"), "event_name", str(e, "name"),
                "event_start_date", str(e, "start_date"), "event_start_datetime", str(e, "start_date"),
                "event_end_date", str(e, "end_date"), "event_end_datetime", str(e, "end_date"), "event_timezone", str(e, "timezone"),
                "event_logo", str(e, "logo"), "event_city", str(e, "city"), "event_address_state", str(e, "address_state"),
                "event_country", str(e, "country"), "event_is_virtual", String.valueOf(Boolean.TRUE.equals(bool(e, "is_virtual"))),
                "event_country_name", str(e, "country_name"));
    }

    private JsonObject trackItem(JsonObject t, JsonObject me) {
        JsonObject out = t.deepCopy();
        List<JsonObject> speakers = new ArrayList<>();
        if (t.has("prelegents_ids")) for (JsonElement id : t.getAsJsonArray("prelegents_ids")) speakers.add(db.byId("prelegents", id.getAsLong()));
        out.add("prelegents", Store.array(speakers));
        JsonObject qa = db.find("qas", q -> num(q, "trackitem_id") == num(t, "id"));
        if (qa != null) out.add("qa", qa);
        out.addProperty("attendees_scheduled_count", db.where("my_schedule", s -> num(s, "trackitem_id") == num(t, "id")).size());
        if (me != null) {
            out.addProperty("is_scheduled", db.find("my_schedule", s -> num(s, "trackitem_id") == num(t, "id") && num(s, "user_id") == num(me, "id")) != null);
            JsonObject rate = db.find("ratings", x -> num(x, "trackitem_id") == num(t, "id") && num(x, "user_id") == num(me, "id"));
            if (rate != null) {
                out.add("rate", rate.get("rate"));
                out.add("comment", rate.get("comment"));
            }
        }
        return out;
    }

    private JsonObject trackItemOr404(Req r) {
        return rowOr404("trackitems", t -> num(t, "id") == r.id("id") && num(t, "event_id") == r.id("event_id"));
    }

    private JsonObject invite(JsonObject me, JsonObject to, long eventId, String message) {
        if (num(to, "id") == num(me, "id") || friendIds(num(me, "id")).contains(num(to, "id"))) {
            throw new Fail(400, "Already friends", "user_id", "You are already friends");
        }
        db.insert("invitations", obj("from_user_id", num(me, "id"), "to_user_id", num(to, "id"), "event_id", eventId,
                "message", message, "status", "pending"));
        notify(num(to, "id"), "3", obj("eid", eventId, "cid", num(me, "id"), "m", str(me, "first_name") + " wants to be your friend"));
        JsonArray messages = new JsonArray();
        messages.add("Invitation sent");
        return obj("user_id", num(to, "id"), "event_id", eventId, "message", message, "status", "pending", "messages", messages);
    }

    private JsonObject pendingInvitation(Req r) {
        return rowOr404("invitations", i -> num(i, "from_user_id") == r.id("id") && num(i, "to_user_id") == r.meId() && "pending".equals(str(i, "status")));
    }

    private JsonObject answerInvitation(Req r, String status) {
        JsonObject i = pendingInvitation(r);
        i.addProperty("status", status);
        if (status.equals("accepted")) {
            notify(num(i, "from_user_id"), "4", obj("cid", r.meId(), "m", str(r.me, "first_name") + " accepted your invitation"));
        }
        return obj("user_id", num(i, "from_user_id"), "event_id", num(i, "event_id"), "status", status, "messages", new JsonArray());
    }

    private JsonObject exhibitors(JsonObject event, JsonObject me) {
        long eventId = num(event, "id");
        List<JsonObject> exhibitors = db.where("exhibitors", inEvent(eventId));
        JsonArray assocs = new JsonArray();
        for (JsonObject x : exhibitors) {
            if (!x.has("categories_ids")) continue;
            for (JsonElement c : x.getAsJsonArray("categories_ids")) {
                JsonArray pair = new JsonArray();
                pair.add(num(x, "id"));
                pair.add(c);
                assocs.add(pair);
            }
        }
        Set<Long> ids = exhibitors.stream().map(x -> num(x, "id")).collect(Collectors.toSet());
        return obj("categories", Store.array(db.where("exhibitor_categories", inEvent(eventId))),
                "maps", Store.array(db.where("exhibitor_maps", inEvent(eventId))),
                "photos", Store.array(db.where("exhibitor_photos", p -> ids.contains(num(p, "exhibitor_id")))),
                "notes", Store.array(me == null ? new ArrayList<>() : db.where("exhibitor_notes", inEvent(eventId).and(n -> num(n, "user_id") == num(me, "id")))),
                "categories_assocs", assocs,
                "exhibitors", Store.array(exhibitors));
    }

    private JsonObject qrCode(Req r) {
        String code = str(r.body, "code");
        JsonObject e = db.find("events", x -> code.equals(str(x, "qr_code")));
        if (e != null) {
            boolean was = attendeeOf(num(e, "id"), r.meId()) != null;
            JsonObject joined = join(e, r.me, null);
            return obj("qrcode_type", "e", "status", "success", "message", str(joined, "message"), "context", event(e, r.me), "was_attendee", was);
        }
        if (code.startsWith("F-")) {
            JsonObject u = db.byId("users", Long.parseLong(code.substring(2)));
            if (u != null) {
                JsonObject invitation = invite(r.me, u, 0, null);
                return obj("qrcode_type", "f", "status", "success", "messages", invitation.get("messages"), "context", user(u, r.me));
            }
        }
        JsonObject spot = db.find("qrspots", s -> code.equals(str(s, "code")));
        if (spot == null) throw new Fail(404, "Wrong QR code");
        db.delete("qrspot_scans", s -> num(s, "qrspot_id") == num(spot, "id") && num(s, "user_id") == r.meId());
        db.insert("qrspot_scans", obj("qrspot_id", num(spot, "id"), "user_id", r.meId()));
        return obj("qrcode_type", "s", "context", qrSpot(spot, r.me));
    }

    private JsonObject qrSpot(JsonObject spot, JsonObject me) {
        JsonObject out = spot.deepCopy();
        out.remove("code");
        JsonObject scan = db.find("qrspot_scans", s -> num(s, "qrspot_id") == num(spot, "id") && num(s, "user_id") == num(me, "id"));
        out.addProperty("scanned_at", str(scan, "created_at"));
        return out;
    }

    private JsonObject agenda(JsonObject event, JsonObject me) {
        long eventId = num(event, "id");
        List<JsonObject> blocks = db.where("blocks", inEvent(eventId));
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject d : db.where("days", inEvent(eventId))) {
            JsonObject day = d.deepCopy();
            day.add("blocks", Store.array(blocks.stream().filter(b -> num(b, "day_id") == num(d, "id")).collect(Collectors.toList())));
            days.add(day);
        }
        return obj("id", eventId, "days", Store.array(days), "blocks", Store.array(blocks),
                "tracks", Store.array(db.where("tracks", inEvent(eventId)).stream().map(t -> {
                    JsonObject track = t.deepCopy();
                    JsonArray ids = new JsonArray();
                    db.where("trackitems", i -> num(i, "track_id") == num(t, "id")).forEach(i -> ids.add(num(i, "id")));
                    track.add("trackitems_ids", ids);
                    return track;
                }).collect(Collectors.toList())),
                "trackitems", Store.array(db.where("trackitems", inEvent(eventId)).stream().map(t -> trackItem(t, me)).collect(Collectors.toList())),
                "prelegents", Store.array(db.where("prelegents", inEvent(eventId))),
                "prelegent_categories", Store.array(db.where("prelegent_categories", inEvent(eventId))),
                "qas", Store.array(db.where("qas", inEvent(eventId))),
                "timezone", str(event, "timezone"), "sort_tracks_alpha", false);
    }

    private JsonObject mergeProfile(Req r) {
        if (has(r.body, "phone") && !str(r.body, "phone").matches("\\+?[0-9 ()-]{5,20}")) {
            throw new Fail(400, "Invalid phone number", "phone", "Enter a valid phone number");
        }
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (e.getKey().endsWith("_url") && !e.getValue().isJsonNull() && !e.getValue().getAsString().isEmpty()
                    && !e.getValue().getAsString().startsWith("http")) {
                throw new Fail(400, "Invalid link", e.getKey(), "Enter a link starting with http");
            }
            if (!e.getKey().equals("id") && !e.getKey().equals("password")) r.me.add(e.getKey(), e.getValue());
        }
        r.me.addProperty("updated_at", Store.now());
        return dashboard(r.me);
    }

    private void routes() {
        // Version, auth and account
        open("POST", "v1/version/compatibility", r -> {
            JsonObject rule = db.find("app_versions", v -> String.valueOf(str(r.body, "device_type")).equals(str(v, "device_type")));
            boolean system = rule == null || Long.parseLong(str(r.body, "system_version")) >= num(rule, "min_system_version");
            boolean app = rule == null || Long.parseLong(str(r.body, "version")) >= num(rule, "min_version");
            return obj("compatible", app && system, "system_compatible", system);
        });
        open("POST", "v1/auth/register", r -> {
            r.require("first_name", "last_name", "email", "password");
            if (db.find("users", u -> str(r.body, "email").equalsIgnoreCase(str(u, "email"))) != null) {
                throw new Fail(400, "Email already taken", "email", "This email is already registered");
            }
            if (str(r.body, "password").length() < 6) throw new Fail(400, "Password too short", "password", "Use at least 6 characters");
            JsonObject u = obj("first_name", str(r.body, "first_name"), "last_name", str(r.body, "last_name"),
                    "email", str(r.body, "email"), "password", str(r.body, "password"), "enable_notifications", true);
            db.insert("users", u);
            JsonObject out = r.body.deepCopy();
            out.remove("password");
            out.addProperty("status", "success");
            JsonArray messages = new JsonArray();
            messages.add("Account created");
            out.add("messages", messages);
            return out;
        });
        open("POST", "v1/auth/api_key", r -> {
            r.require("username", "password");
            JsonObject u = db.find("users", x -> str(r.body, "username").equalsIgnoreCase(str(x, "email")));
            if (u == null || !str(r.body, "password").equals(str(u, "password"))) {
                throw new Fail(400, "Wrong email or password", "password", "Wrong email or password");
            }
            if (has(u, "blocked")) throw new Fail(400, "Account blocked", "blocked", "This account is blocked").with("email", str(u, "email"));
            if (has(u, "deleted")) throw new Fail(400, "Account deleted", "deleted", "This account was deleted").with("email", str(u, "email"));
            return session(u, r.body);
        });
        open("POST", "v1/auth/api_key/magic_link", r -> {
            r.require("token");
            JsonObject link = db.find("magic_links", l -> str(r.body, "token").equals(str(l, "token")));
            if (link == null || has(link, "used")) {
                Fail f = new Fail(400, "The link has expired", "token", "The link has expired");
                f.body.getAsJsonArray("errors").get(0).getAsJsonObject().addProperty("code", "expired_magic_link");
                throw f;
            }
            link.addProperty("used", true);
            return session(db.byId("users", num(link, "user_id")), r.body);
        });
        open("POST", "v1/auth/magic_link", r -> {
            r.require("token");
            db.insert("magic_link_requests", r.body.deepCopy());
            return OK;
        });
        on("DELETE", "v1/auth/api_key", r -> {
            db.delete("sessions", s -> str(s, "api_key").equals(r.raw.getHeader("X-Api-Key")));
            return OK;
        });
        open("POST", "v1/auth/password_strength", r -> {
            r.require("password");
            String p = str(r.body, "password");
            boolean strong = p.length() >= 8 && p.matches(".*[0-9].*") && p.matches(".*[A-Za-z].*");
            return obj("is_strong", strong, "msg", strong ? "Strong password" : "Use 8 characters with letters and digits");
        });
        on("PUT", "v1/me/password", r -> {
            r.require("old_password", "password");
            if (!str(r.body, "old_password").equals(str(r.me, "password"))) throw new Fail(400, "Wrong password", "old_password", "Wrong password");
            r.me.addProperty("password", str(r.body, "password"));
            return OK;
        });
        open("POST", "v1/auth/forgot_password", r -> {
            r.require("email");
            if (db.find("users", u -> str(r.body, "email").equalsIgnoreCase(str(u, "email"))) == null) {
                throw new Fail(400, "Unknown email", "email", "No account uses this email");
            }
            JsonArray messages = new JsonArray();
            messages.add("We sent you a link to reset the password");
            return obj("status", "success", "email", str(r.body, "email"), "messages", messages);
        });
        open("POST", "v1/auth/api_key/linkedin", social("linkedin", "code"));
        open("POST", "v1/auth/api_key/apple", social("apple", "id_token"));
        open("POST", "v1/auth/api_key/microsoft", social("microsoft", "access_token"));
        open("POST", "v1/auth/api_key/facebook", social("facebook", "access_token"));
        open("PUT", "v1/auth/push_rid", r -> {
            r.require("api_key");
            JsonObject s = rowOr404("sessions", x -> str(r.body, "api_key").equals(str(x, "api_key")));
            s.add("push_rid", r.body.get("push_rid"));
            return obj("user", user(db.byId("users", num(s, "user_id")), null), "api_key", str(s, "api_key"), "status", "success");
        });
        on("GET", "v1/auth/push_rid", r -> obj("push_rid", str(rowOr404("sessions", x -> str(x, "api_key").equals(r.raw.getHeader("X-Api-Key"))), "push_rid")));
        on("POST", "v1/users/{id}/deactivate", r -> {
            if (r.id("id") != r.meId()) throw new Fail(403, "Not your account");
            if (db.find("events", e -> Store.contains(e, "operators_ids", r.meId())) != null) {
                throw new Fail(400, "Operators cannot deactivate their account", "operator", "You are an event operator");
            }
            r.me.addProperty("deleted", true);
            db.delete("sessions", s -> num(s, "user_id") == r.meId());
            return OK;
        });
        on("DELETE", "v1/me", r -> {
            db.delete("sessions", s -> num(s, "user_id") == r.meId());
            db.delete("attendees", a -> num(a, "user_id") == r.meId());
            db.delete("users", u -> num(u, "id") == r.meId());
            return OK;
        });
        for (String kind : new String[]{"deactivation_request", "activation_request", "activation_link"}) {
            open("POST", "v1/account/" + kind, r -> {
                r.require("email");
                db.insert("account_requests", obj("kind", kind, "email", str(r.body, "email"), "reason", str(r.body, "reason")));
                return OK;
            });
        }

        // Profile and settings
        on("GET", "v1/me/dashboard", r -> dashboard(r.me));
        on("GET", "v1/me/counters", r -> {
            JsonObject counters = dashboard(r.me);
            counters.remove("user");
            return counters;
        });
        on("PUT", "v1/me/profile", this::mergeProfile);
        on("PATCH", "v1/me/profile", this::mergeProfile);
        on("PUT", "v1/me/settings", this::mergeProfile);
        on("PUT", "v1/me/settings/instagram", this::mergeProfile);
        on("POST", "v1/me/photo", r -> {
            String url = r.baseUrl() + "/uploads/" + r.meId() + "-" + System.currentTimeMillis() + ".jpg";
            r.me.addProperty("photo", url);
            return obj("url", url);
        });

        // Events
        open("GET", "v1/events", r -> page(r, db.where("events", e -> !Boolean.TRUE.equals(bool(e, "is_deleted")))
                .stream().filter(matches(r.query("query"), "name", "city")).map(e -> event(e, r.me)).collect(Collectors.toList())));
        on("GET", "v1/me/events/all", r -> items(db.where("events", e -> attendeeOf(num(e, "id"), r.meId()) != null)
                .stream().map(e -> event(e, r.me)).collect(Collectors.toList())));
        on("GET", "v1/me/events", r -> page(r, db.where("events", e -> attendeeOf(num(e, "id"), r.meId()) != null)
                .stream().filter(matches(r.query("search_query"), "name", "city")).map(e -> event(e, r.me)).collect(Collectors.toList())));
        on("GET", "v1/users/{id}/events", r -> page(r, db.where("events", e -> attendeeOf(num(e, "id"), r.id("id")) != null)
                .stream().map(e -> event(e, r.me)).collect(Collectors.toList())));
        on("POST", "v1/events/join/passcode", r -> {
            r.require("passcode");
            JsonObject e = db.find("events", x -> str(r.body, "passcode").equals(str(x, "passcode"))
                    && (!has(r.body, "event_id") || num(x, "id") == num(r.body, "event_id")));
            if (e == null) throw new Fail(400, "Wrong passcode", "passcode", "Wrong passcode");
            return join(e, r.me, null);
        });
        on("POST", "v1/events/join/invitation", r -> {
            r.require("token");
            JsonObject e = db.find("events", x -> str(r.body, "token").equals(str(x, "invitation_token")));
            if (e == null) throw new Fail(404, "Invitation not found");
            boolean was = attendeeOf(num(e, "id"), r.meId()) != null;
            JsonObject joined = join(e, r.me, null);
            return obj("message", str(joined, "message"), "was_attendee", was, "event", event(e, r.me));
        });
        open("GET", "v1/events/{id}", r -> event(r.event(), r.me));
        on("POST", "v1/events/{id}/join", r -> join(r.event(), r.me, r.body.has("tags") ? r.body.getAsJsonArray("tags") : null));
        on("POST", "v1/events/{id}/leave", r -> {
            long eventId = num(r.event(), "id");
            db.delete("attendees", a -> num(a, "event_id") == eventId && num(a, "user_id") == r.meId());
            return obj("status", "success", "message", "You left the event", "errors", new JsonArray(), "event_id", eventId);
        });
        on("GET", "v1/events/{id}/my_tags", r -> {
            JsonObject e = r.event();
            JsonObject a = attendeeOf(num(e, "id"), r.meId());
            return obj("my_tags", a == null || !a.has("tags") ? new JsonArray() : a.get("tags"), "items", e.has("tags") ? e.get("tags") : new JsonArray());
        });
        on("PUT", "v1/events/{id}/my_tags", r -> {
            r.require("tags");
            JsonObject e = r.event();
            JsonObject a = attendeeOf(num(e, "id"), r.meId());
            if (a == null) throw new Fail(404, "You are not attending this event");
            a.add("tags", tagsOf(e, r.body.getAsJsonArray("tags")));
            return obj("my_tags", a.get("tags"), "items", e.has("tags") ? e.get("tags") : new JsonArray());
        });

        // Venues, POI, announcements, partners
        open("GET", "v1/events/{id}/venue_maps", r -> obj("maps", Store.array(db.where("venue_maps", inEvent(num(r.event(), "id"))))));
        open("GET", "v1/events/{id}/pois", r -> {
            JsonObject e = r.event();
            List<JsonObject> pois = db.where("pois", inEvent(num(e, "id"))).stream().map(p -> {
                JsonObject item = p.deepCopy();
                item.remove("data");
                return item;
            }).collect(Collectors.toList());
            return obj("latitude", e.get("latitude"), "longitude", e.get("longitude"), "items", Store.array(pois));
        });
        open("GET", "v1/events/{id}/pois/{place_id}", r -> rowOr404("pois", inEvent(r.id("id")).and(p -> r.params.get("place_id").equals(str(p, "place_id")))));
        on("PUT", "v1/events/{event_id}/announcements/read", r -> {
            r.require("announcements");
            for (JsonElement id : r.body.getAsJsonArray("announcements")) {
                if (db.find("announcement_reads", x -> num(x, "announcement_id") == id.getAsLong() && num(x, "user_id") == r.meId()) == null) {
                    db.insert("announcement_reads", obj("announcement_id", id.getAsLong(), "user_id", r.meId()));
                }
            }
            return obj("announcements", r.body.get("announcements"));
        });
        open("GET", "v1/events/{event_id}/announcements", r -> page(r, db.where("announcements", inEvent(num(r.event(), "id")))
                .stream().map(a -> announcement(a, r.me)).sorted(Comparator.comparing((JsonObject a) -> str(a, "published_at")).reversed())
                .collect(Collectors.toList())));
        open("GET", "v1/events/{event_id}/announcements/{id}", r -> announcement(rowOr404("announcements",
                inEvent(r.id("event_id")).and(a -> num(a, "id") == r.id("id"))), r.me));
        open("GET", "v1/events/{event_id}/partners", r -> obj("partners", Store.array(db.where("partners", inEvent(num(r.event(), "id"))))));

        // Agenda
        open("GET", "v1/events/{event_id}/agenda", r -> agenda(r.event(), r.me));
        open("GET", "v1/events/{event_id}/agenda/user", r -> {
            JsonObject counts = new JsonObject();
            for (JsonObject t : db.where("trackitems", inEvent(num(r.event(), "id")))) {
                counts.addProperty(String.valueOf(num(t, "id")), db.where("my_schedule", s -> num(s, "trackitem_id") == num(t, "id")).size());
            }
            return obj("trackitem_attendees_registered_count", counts);
        });
        open("GET", "v1/events/{event_id}/trackitems/{id}", r -> trackItem(trackItemOr404(r), r.me));
        on("GET", "v1/events/{event_id}/trackitems/{id}/stream", r -> {
            JsonObject t = trackItemOr404(r);
            if (!has(t, "stream_url")) throw new Fail(404, "No stream for this item");
            JsonArray configs = new JsonArray();
            configs.add(obj("id", num(t, "id"), "is_deleted", false, "url", str(t, "stream_url")));
            return obj("id", num(t, "id"), "event_id", num(t, "event_id"), "name", str(t, "name"), "is_deleted", false,
                    "service", has(t, "stream_service") ? str(t, "stream_service") : "other", "configs", configs);
        });
        on("GET", "v1/events/{event_id}/trackitems/{id}/attendees", r -> {
            long id = num(trackItemOr404(r), "id");
            return page(r, db.where("my_schedule", s -> num(s, "trackitem_id") == id).stream()
                    .map(s -> attendeeOf(r.id("event_id"), num(s, "user_id"))).filter(a -> a != null)
                    .map(a -> attendee(a, r.me)).collect(Collectors.toList()));
        });
        on("PUT", "v1/events/{event_id}/trackitems/{id}/rate", r -> {
            r.require("rate");
            long id = num(trackItemOr404(r), "id");
            db.delete("ratings", x -> num(x, "trackitem_id") == id && num(x, "user_id") == r.meId());
            db.insert("ratings", obj("trackitem_id", id, "user_id", r.meId(), "rate", r.body.get("rate"), "comment", r.body.get("comment")));
            return obj("rate", r.body.get("rate"), "comment", r.body.get("comment"));
        });
        on("DELETE", "v1/events/{event_id}/trackitems/{id}/rate", r -> {
            long id = num(trackItemOr404(r), "id");
            db.delete("ratings", x -> num(x, "trackitem_id") == id && num(x, "user_id") == r.meId());
            return OK;
        });
        on("POST", "v1/events/{event_id}/my_schedule", r -> {
            r.require("trackitem_id");
            JsonObject t = rowOr404("trackitems", x -> num(x, "id") == num(r.body, "trackitem_id") && num(x, "event_id") == r.id("event_id"));
            List<JsonObject> taken = db.where("my_schedule", s -> num(s, "trackitem_id") == num(t, "id"));
            if (has(t, "attendees_limit") && taken.size() >= num(t, "attendees_limit")) {
                throw new Fail(400, "No places left", "trackitem_id", "No places left");
            }
            if (taken.stream().noneMatch(s -> num(s, "user_id") == r.meId())) {
                db.insert("my_schedule", obj("event_id", num(t, "event_id"), "trackitem_id", num(t, "id"), "user_id", r.meId()));
            }
            return obj("trackitem_id", num(t, "id"), "trackitem", trackItem(t, r.me));
        });
        on("DELETE", "v1/events/{event_id}/my_schedule/{id}", r -> {
            db.delete("my_schedule", s -> num(s, "trackitem_id") == r.id("id") && num(s, "user_id") == r.meId());
            return OK;
        });

        // Live Q&A (updates go out over the Q&A socket)
        on("POST", "v1/events/{event_id}/qa/{qa_id}/questions", r -> {
            r.require("text");
            JsonObject qa = rowOr404("qas", q -> num(q, "id") == r.id("qa_id") && num(q, "event_id") == r.id("event_id"));
            boolean incognito = Boolean.TRUE.equals(bool(r.body, "is_incognito"));
            JsonObject q = db.insert("live_questions", obj("qa_id", num(qa, "id"), "event_id", num(qa, "event_id"),
                    "trackitem_id", num(qa, "trackitem_id"), "user_id", r.meId(), "text", str(r.body, "text"),
                    "user_display_name", incognito ? null : str(r.me, "first_name") + " " + str(r.me, "last_name"),
                    "is_incognito", incognito, "status", has(qa, "moderated") ? "pending" : "approved"));
            q.addProperty("display_date", str(q, "created_at"));
            sockets.qaChanged(num(qa, "id"));
            return q;
        });
        on("PUT", "v1/events/{event_id}/qa/{qa_id}/questions/{id}/like", r -> {
            r.require("like");
            JsonObject q = rowOr404("live_questions", x -> num(x, "id") == r.id("id") && num(x, "qa_id") == r.id("qa_id"));
            db.delete("live_question_likes", l -> num(l, "question_id") == num(q, "id") && num(l, "user_id") == r.meId());
            db.insert("live_question_likes", obj("question_id", num(q, "id"), "user_id", r.meId(), "is_deleted", !r.body.get("like").getAsBoolean()));
            sockets.qaChanged(r.id("qa_id"));
            return OK;
        });

        // Users, attendees, blocking
        on("GET", "v1/users/{id}", r -> user(rowOr404("users", u -> num(u, "id") == r.id("id")), r.me));
        on("GET", "v1/events/{event_id}/attendees/me", r -> {
            JsonObject a = attendeeOf(num(r.event(), "id"), r.meId());
            if (a == null) throw new Fail(404, "You are not attending this event");
            return attendee(a, r.me);
        });
        on("PUT", "v1/events/{event_id}/attendees/me", r -> {
            JsonObject a = attendeeOf(num(r.event(), "id"), r.meId());
            if (a == null) throw new Fail(404, "You are not attending this event");
            a.add("description", r.body.get("description"));
            return attendee(a, r.me);
        });
        on("GET", "v1/events/{event_id}/attendees/{id}/confirmation.pdf", r -> {
            rowOr404("attendees", a -> num(a, "id") == r.id("id") && num(a, "event_id") == r.id("event_id") && num(a, "user_id") == r.meId());
            return PDF;
        });
        on("GET", "v1/events/{event_id}/attendees/{id}", r -> attendee(rowOr404("attendees", a -> num(a, "event_id") == r.id("event_id")
                && num(a, "id") == r.id("id")), r.me));
        on("GET", "v1/events/{event_id}/attendees", r -> {
            long eventId = num(r.event(), "id");
            Set<Long> friends = friendIds(r.meId());
            Set<Long> tags = new HashSet<>();
            if (r.query("tags") != null) for (String t : r.query("tags").split(",")) tags.add(Long.parseLong(t));
            return page(r, db.where("attendees", inEvent(eventId)).stream()
                    .filter(a -> !"true".equals(r.query("exclude_me")) || num(a, "user_id") != r.meId())
                    .filter(a -> !"true".equals(r.query("only_friends")) || friends.contains(num(a, "user_id")))
                    .filter(a -> tags.isEmpty() || (a.has("tags")
                            && a.getAsJsonArray("tags").asList().stream().anyMatch(t -> tags.contains(num(t.getAsJsonObject(), "id")))))
                    .map(a -> attendee(a, r.me))
                    .filter(matches(r.query("search_query"), "first_name", "last_name"))
                    .collect(Collectors.toList()));
        });
        on("POST", "v1/users/{id}/block", r -> {
            JsonObject u = rowOr404("users", x -> num(x, "id") == r.id("id"));
            if (db.find("blocks", b -> num(b, "user_id") == r.meId() && num(b, "blocked_id") == num(u, "id")) == null) {
                db.insert("blocks", obj("user_id", r.meId(), "blocked_id", num(u, "id")));
            }
            return user(u, r.me);
        });
        on("DELETE", "v1/users/{id}/block", r -> {
            JsonObject u = rowOr404("users", x -> num(x, "id") == r.id("id"));
            db.delete("blocks", b -> num(b, "user_id") == r.meId() && num(b, "blocked_id") == num(u, "id"));
            return user(u, r.me);
        });
        on("GET", "v1/me/blocked_users", r -> page(r, db.where("blocks", b -> num(b, "user_id") == r.meId()).stream()
                .map(b -> userById(num(b, "blocked_id"), r.me)).filter(u -> u != null).collect(Collectors.toList())));
        on("POST", "v1/report_abuse", r -> {
            r.require("reason");
            db.insert("abuse_reports", r.body.deepCopy());
            return r.body;
        });

        // Friends
        on("GET", "v1/me/friends", r -> page(r, friendIds(r.meId()).stream().map(id -> userById(id, r.me)).filter(u -> u != null)
                .filter(matches(r.query("search_query"), "first_name", "last_name")).collect(Collectors.toList())));
        on("POST", "v1/me/invitations", r -> {
            r.require("user_id");
            return invite(r.me, rowOr404("users", u -> num(u, "id") == num(r.body, "user_id")), num(r.body, "event_id"), str(r.body, "message"));
        });
        on("POST", "v1/me/invitations/facebook", r -> {
            r.require("user_id");
            String id = str(r.body, "user_id");
            return invite(r.me, rowOr404("users", u -> facebookFriends(u, r.me) && (id.equals(str(u, "facebook_id")) || id.equals(str(u, "id")))),
                    0, str(r.body, "message"));
        });
        on("DELETE", "v1/me/friends/{id}", r -> {
            long other = r.id("id");
            db.delete("invitations", i -> (num(i, "from_user_id") == r.meId() && num(i, "to_user_id") == other)
                    || (num(i, "from_user_id") == other && num(i, "to_user_id") == r.meId()));
            return obj("user_id", other, "status", "removed", "messages", new JsonArray());
        });
        on("GET", "v1/me/invitations", r -> page(r, db.where("invitations", i -> num(i, "to_user_id") == r.meId() && "pending".equals(str(i, "status")))
                .stream().map(i -> obj("id", num(i, "id"), "to_user", user(r.me, null), "from_user", userById(num(i, "from_user_id"), r.me),
                        "message", str(i, "message"), "event_id", num(i, "event_id"))).collect(Collectors.toList())));
        on("PUT", "v1/me/invitations/{id}/accept", r -> answerInvitation(r, "accepted"));
        on("PUT", "v1/me/invitations/{id}/deny", r -> answerInvitation(r, "denied"));
        on("GET", "v1/me/facebook_friends", r -> {
            Set<Long> friends = friendIds(r.meId());
            return items(db.where("users", u -> facebookFriends(u, r.me) && num(u, "id") != r.meId() && !friends.contains(num(u, "id")))
                    .stream().map(u -> user(u, r.me)).collect(Collectors.toList()));
        });

        // Conversations
        on("GET", "v1/conversations", r -> page(r, db.where("conversations", c -> Store.contains(c, "subscribers_ids", r.meId())).stream()
                .sorted(Comparator.comparing((JsonObject c) -> str(c, "updated_at")).reversed())
                .map(c -> conversation(c, r.me))
                .filter(c -> r.query("search_query") == null || c.getAsJsonArray("subscribers").asList().stream()
                        .anyMatch(s -> matches(r.query("search_query"), "first_name", "last_name").test(s.getAsJsonObject())))
                .collect(Collectors.toList())));
        on("POST", "v1/conversations", r -> {
            r.require("users_ids");
            Set<Long> members = new HashSet<>();
            members.add(r.meId());
            for (JsonElement id : r.body.getAsJsonArray("users_ids")) members.add(rowOr404("users", u -> num(u, "id") == id.getAsLong()).get("id").getAsLong());
            JsonObject c = db.find("conversations", x -> !has(x, "event_id") && x.getAsJsonArray("subscribers_ids").size() == members.size()
                    && members.stream().allMatch(id -> Store.contains(x, "subscribers_ids", id)));
            if (c == null) {
                JsonArray ids = new JsonArray();
                members.forEach(ids::add);
                c = db.insert("conversations", obj("creator_id", r.meId(), "subscribers_ids", ids, "read_at_by", new JsonObject()));
            }
            return conversation(c, r.me);
        });
        on("GET", "v1/events/{event_id}/operator_chat", r -> {
            JsonObject e = r.event();
            JsonObject c = db.find("conversations", x -> num(x, "event_id") == num(e, "id") && Store.contains(x, "subscribers_ids", r.meId()));
            if (c == null) {
                JsonArray ids = new JsonArray();
                ids.add(r.meId());
                if (e.has("operators_ids")) ids.addAll(e.getAsJsonArray("operators_ids"));
                c = db.insert("conversations", obj("creator_id", r.meId(), "subscribers_ids", ids, "event_id", num(e, "id"), "read_at_by", new JsonObject()));
            }
            return conversation(c, r.me);
        });
        on("GET", "v1/conversations/{id}", r -> conversation(myConversation(r), r.me));
        on("GET", "v1/conversations/{id}/messages", r -> {
            long id = num(myConversation(r), "id");
            long lastId = r.query("last_id") == null ? -1 : Long.parseLong(r.query("last_id"));
            List<JsonObject> messages = db.where("messages", m -> num(m, "channel_id") == id && num(m, "id") > lastId)
                    .stream().map(this::message).collect(Collectors.toList());
            java.util.Collections.reverse(messages);
            return page(r, messages);
        });
        on("GET", "v1/conversations/{id}/messages/{message_id}", r -> {
            long id = num(myConversation(r), "id");
            return message(rowOr404("messages", m -> num(m, "channel_id") == id && num(m, "id") == r.id("message_id")));
        });
        on("POST", "v1/conversations/{id}/messages", r -> {
            r.require("text");
            JsonObject c = myConversation(r);
            JsonObject m = db.insert("messages", obj("channel_id", num(c, "id"), "user_id", r.meId(), "text", str(r.body, "text")));
            c.addProperty("updated_at", str(m, "created_at"));
            c.getAsJsonObject("read_at_by").addProperty(String.valueOf(r.meId()), str(m, "created_at"));
            for (JsonElement s : c.getAsJsonArray("subscribers_ids")) {
                if (s.getAsLong() != r.meId()) notify(s.getAsLong(), "1", obj("chid", num(c, "id"), "mid", num(m, "id"),
                        "h", str(r.me, "first_name") + " " + str(r.me, "last_name"), "m", str(m, "text")));
            }
            return message(m);
        });
        on("PUT", "v1/conversations/{id}/read", r -> {
            myConversation(r).getAsJsonObject("read_at_by").addProperty(String.valueOf(r.meId()), Store.now());
            return obj("message", "Marked as read", "status", "success");
        });

        // Meetings
        on("GET", "v1/events/{event_id}/meetings", r -> items(db.where("meetings", inEvent(num(r.event(), "id"))
                .and(m -> num(m, "creator_id") == r.meId() || participant(m, r.meId()) != null))
                .stream().map(m -> meeting(m, r.me)).collect(Collectors.toList())));
        on("GET", "v1/meetings/token/{uuid}", r -> {
            JsonObject m = rowOr404("meetings", x -> x.getAsJsonArray("participants").asList().stream()
                    .anyMatch(p -> r.params.get("uuid").equals(str(p.getAsJsonObject(), "token"))));
            return obj("meeting", meeting(m, r.me));
        });
        on("POST", "v1/events/{event_id}/meetings", r -> {
            r.require("start", "end", "attendees_ids");
            if (!has(r.body, "place_id") && !has(r.body, "place_other") && !Boolean.TRUE.equals(bool(r.body, "online_meeting"))) {
                throw new Fail(400, "Choose a meeting place", "place_id", "Choose a meeting place");
            }
            long eventId = num(r.event(), "id");
            JsonArray participants = new JsonArray();
            for (JsonElement id : r.body.getAsJsonArray("attendees_ids")) {
                JsonObject a = db.find("attendees", x -> num(x, "event_id") == eventId && (num(x, "user_id") == id.getAsLong() || num(x, "id") == id.getAsLong()));
                if (a == null) throw new Fail(400, "Not an attendee", "attendees_ids", "User " + id + " is not attending");
                participants.add(obj("id", participants.size() + 1, "user_id", num(a, "user_id"), "attendee_id", num(a, "id"),
                        "status", "pending", "token", UUID.randomUUID().toString()));
            }
            JsonObject m = db.insert("meetings", obj("event_id", eventId, "creator_id", r.meId(), "type", "personal",
                    "message", r.body.get("message"), "is_cancelled", false, "place_id", r.body.get("place_id"),
                    "place_other", r.body.get("place_other"), "start", r.body.get("start"), "end", r.body.get("end"),
                    "online_meeting", Boolean.TRUE.equals(bool(r.body, "online_meeting")), "phone", r.body.get("phone"),
                    "participants", participants));
            for (JsonElement p : participants) {
                notify(num(p.getAsJsonObject(), "user_id"), "50", obj("eid", eventId, "cid", num(m, "id"), "m", str(r.me, "first_name") + " invites you to a meeting"));
            }
            JsonObject mine = db.find("attendees", x -> num(x, "event_id") == eventId && num(x, "user_id") == r.meId());
            participants.add(obj("id", participants.size() + 1, "user_id", r.meId(), "attendee_id", mine == null ? null : num(mine, "id"), "status", "accepted"));
            return obj("status", "success", "meeting", meeting(m, r.me));
        });
        on("GET", "v1/events/{event_id}/meetings/{id}", r -> meeting(myMeeting(r), r.me));
        on("PUT", "v1/events/{event_id}/meetings/{id}", r -> {
            JsonObject m = myMeeting(r);
            if (num(m, "creator_id") != r.meId()) throw new Fail(403, "Only the creator can change the meeting");
            for (String key : new String[]{"message", "start", "end"}) if (has(r.body, key)) m.add(key, r.body.get(key));
            m.addProperty("updated_at", Store.now());
            return meeting(m, r.me);
        });
        on("DELETE", "v1/events/{event_id}/meetings/{id}", r -> {
            JsonObject m = myMeeting(r);
            m.addProperty("is_cancelled", true);
            m.addProperty("updated_at", Store.now());
            return OK;
        });
        on("PUT", "v1/events/{event_id}/meetings/{id}/accept", answerMeeting("accepted"));
        on("PUT", "v1/events/{event_id}/meetings/{id}/reject", answerMeeting("rejected"));
        on("PUT", "v1/events/{event_id}/meetings/{id}/participant", answerMeeting(null));
        on("GET", "v1/events/{event_id}/meeting_places", r -> {
            long eventId = num(r.event(), "id");
            return obj("items", Store.array(db.where("meeting_places", inEvent(eventId))), "venue_maps", Store.array(db.where("venue_maps", inEvent(eventId))));
        });

        // Exhibitors
        open("GET", "v1/events/{event_id}/exhibitors", r -> exhibitors(r.event(), r.me));
        on("PUT", "v1/events/{event_id}/exhibitors/{id}/note", r -> {
            r.require("note");
            JsonObject x = rowOr404("exhibitors", e -> num(e, "id") == r.id("id") && num(e, "event_id") == r.id("event_id"));
            db.delete("exhibitor_notes", n -> num(n, "exhibitor_id") == num(x, "id") && num(n, "user_id") == r.meId());
            return db.insert("exhibitor_notes", obj("event_id", num(x, "event_id"), "exhibitor_id", num(x, "id"), "user_id", r.meId(),
                    "title", r.body.get("title"), "note", str(r.body, "note"), "is_deleted", false));
        });
        on("DELETE", "v1/events/{event_id}/exhibitors/{id}/note", r -> {
            if (!db.delete("exhibitor_notes", n -> num(n, "exhibitor_id") == r.id("id") && num(n, "user_id") == r.meId())) throw new Fail(404, "No note");
            return OK;
        });
        on("POST", "v1/events/{event_id}/exhibitors/{id}/meeting_request", r -> {
            r.require("first_name", "last_name", "email", "start", "topic");
            rowOr404("exhibitors", e -> num(e, "id") == r.id("id") && num(e, "event_id") == r.id("event_id"));
            JsonObject request = r.body.deepCopy();
            request.addProperty("exhibitor_id", r.id("id"));
            request.addProperty("user_id", r.meId());
            db.insert("exhibitor_meeting_requests", request);
            return OK;
        });

        // Surveys and votings
        for (String table : new String[]{"polls", "votings"}) {
            on("GET", "v1/events/{event_id}/" + table, r -> items(db.where(table, inEvent(num(r.event(), "id"))).stream()
                    .map(s -> survey(s, false)).peek(s -> s.addProperty("is_posted", db.find(table + "_answers",
                            a -> num(a, "survey_id") == num(s, "id") && num(a, "user_id") == r.meId()) != null)).collect(Collectors.toList())));
            on("GET", "v1/events/{event_id}/" + table + "/{id}", r -> survey(rowOr404(table, s -> num(s, "id") == r.id("id")
                    && num(s, "event_id") == r.id("event_id")), true));
            on("POST", "v1/events/{event_id}/" + table + "/{id}/answers", answers(table));
        }

        // Notifications
        on("GET", "v1/me/notifications", r -> {
            List<JsonObject> mine = db.where("notifications", n -> num(n, "user_id") == r.meId());
            java.util.Collections.reverse(mine);
            return page(r, mine);
        });
        on("PUT", "v1/me/notifications/read", r -> {
            boolean all = Boolean.TRUE.equals(bool(r.body, "all"));
            Set<Long> ids = new HashSet<>();
            if (r.body.has("notifications")) r.body.getAsJsonArray("notifications").forEach(id -> ids.add(id.getAsLong()));
            if (!all && ids.isEmpty()) throw new Fail(400, "Nothing to mark", "notifications", "notifications is required");
            db.where("notifications", n -> num(n, "user_id") == r.meId() && (all || ids.contains(num(n, "id"))))
                    .forEach(n -> n.addProperty("read_at", Store.now()));
            return OK;
        });

        // Recommendations
        on("GET", "v1/me/recommendations", r -> page(r, db.where("recommendations", x -> num(x, "user_id") == r.meId()).stream().map(x -> {
            JsonObject out = x.deepCopy();
            out.add("event", event(db.byId("events", num(x, "event_id")), r.me));
            out.add("from_users", Store.array(x.getAsJsonArray("from_users_ids").asList().stream()
                    .map(id -> userById(id.getAsLong(), r.me)).collect(Collectors.toList())));
            return out;
        }).collect(Collectors.toList())));
        on("PUT", "v1/me/recommendations/{id}", r -> {
            JsonObject x = rowOr404("recommendations", y -> num(y, "id") == r.id("id") && num(y, "user_id") == r.meId());
            if (r.body.has("is_ignored")) x.add("is_ignored", r.body.get("is_ignored"));
            return OK;
        });
        on("POST", "v1/events/{event_id}/recommend", r -> {
            r.require("users_ids");
            long eventId = num(r.event(), "id");
            for (JsonElement id : r.body.getAsJsonArray("users_ids")) {
                long userId = id.getAsLong();
                JsonObject x = db.find("recommendations", y -> num(y, "user_id") == userId && num(y, "event_id") == eventId);
                if (x == null) x = db.insert("recommendations", obj("user_id", userId, "event_id", eventId, "from_users_ids", new JsonArray(), "counter", 0, "is_ignored", false));
                if (!Store.contains(x, "from_users_ids", r.meId())) x.getAsJsonArray("from_users_ids").add(r.meId());
                x.addProperty("counter", x.getAsJsonArray("from_users_ids").size());
                notify(userId, "13", obj("eid", eventId, "evn", str(db.byId("events", eventId), "name"), "m", str(r.me, "first_name") + " recommends an event"));
            }
            return JsonNull.INSTANCE;
        });
        on("GET", "v1/events/{event_id}/recommendation_candidates", r -> {
            long eventId = num(r.event(), "id");
            return page(r, friendIds(r.meId()).stream().map(id -> userById(id, r.me)).filter(u -> u != null)
                    .filter(matches(r.query("search_query"), "first_name", "last_name")).peek(u -> {
                        JsonObject x = db.find("recommendations", y -> num(y, "user_id") == num(u, "id") && num(y, "event_id") == eventId);
                        u.addProperty("recommended", x != null && Store.contains(x, "from_users_ids", r.meId()));
                        u.addProperty("attending", attendeeOf(eventId, num(u, "id")) != null);
                    }).collect(Collectors.toList()));
        });

        // QR codes
        on("POST", "v1/qrcode", r -> qrCode(r.require("code")));
        on("GET", "v1/me/friendship_qr", r -> obj("id", r.meId(), "user_id", r.meId(), "event_id", 0,
                "url", r.baseUrl() + "/qr/F-" + r.meId(), "code", "F-" + r.meId(), "active", true, "updated_at", str(r.me, "updated_at")));
        on("GET", "v1/events/{event_id}/qrspots", r -> items(db.where("qrspots", inEvent(num(r.event(), "id")))
                .stream().map(s -> qrSpot(s, r.me)).collect(Collectors.toList())));

        // Beacons
        on("GET", "v1/me/events/beacons", r -> {
            JsonArray ids = new JsonArray();
            db.where("events", e -> attendeeOf(num(e, "id"), r.meId()) != null && db.find("beacons", inEvent(num(e, "id"))) != null)
                    .forEach(e -> ids.add(num(e, "id")));
            return obj("id", r.meId(), "items", ids);
        });
        on("GET", "v1/events/{event_id}/beacons", r -> {
            JsonObject e = r.event();
            List<JsonObject> beacons = db.where("beacons", inEvent(num(e, "id"))).stream().map(b -> {
                JsonObject out = b.deepCopy();
                out.addProperty("event_name", str(e, "name"));
                return out;
            }).collect(Collectors.toList());
            return obj("event_id", num(e, "id"), "event_name", str(e, "name"), "beacons", Store.array(beacons));
        });

        // Tickets, feedback, stats
        on("GET", "v1/me/tickets", r -> {
            String now = Store.now();
            return page(r, db.where("attendees", a -> num(a, "user_id") == r.meId()).stream()
                    .filter(a -> r.query("event_id") == null || num(a, "event_id") == Long.parseLong(r.query("event_id")))
                    .map(this::ticket)
                    .filter(t -> r.query("type") == null || ("past".equals(r.query("type")) == (str(t, "event_end_date").compareTo(now) < 0)))
                    .collect(Collectors.toList()));
        });
        on("GET", "v1/me/tickets/{id}/pdf", r -> {
            rowOr404("attendees", a -> ("T-" + num(a, "id")).equals(r.params.get("id")) && num(a, "user_id") == r.meId());
            return PDF;
        });
        on("POST", "v1/feedback", r -> {
            r.require("feedback");
            db.insert("feedback", r.body.deepCopy()).addProperty("user_id", r.meId());
            return OK;
        });
        open("POST", "v1/stats", r -> {
            r.require("items");
            r.body.getAsJsonArray("items").forEach(i -> db.insert("stats", i.getAsJsonObject().deepCopy()));
            return OK;
        });

        // Images: a plain solid-colour PNG for each name (the seed's pictures and uploaded photos)
        open("GET", "images/{name}", r -> image(r.params.get("name")));
        open("GET", "uploads/{name}", r -> image(r.params.get("name")));

        // Social stream (REST, SocialStreamService) and websockets
        open("GET", "v1/events/{event_id}/social-stream", r -> page(r, db.where("social_stream", inEvent(num(r.event(), "id")))));
        open("GET", "ws/group_chat/{room}", r -> sockets.upgrade("chat:" + r.id("room"), r.me, 0));
        open("GET", "ws/live_questions/{qa_id}", r -> sockets.upgrade("qa:" + num(rowOr404("qas", q -> num(q, "id") == r.id("qa_id")), "id"), r.me,
                r.query("since") == null ? 0 : Long.parseLong(r.query("since"))));
        open("GET", "ws/events/{event_id}/social_stream", r -> sockets.upgrade("social:" + num(r.event(), "id"), r.me,
                r.query("last_id") == null ? 0 : Long.parseLong(r.query("last_id"))));
    }

    /** A 32x32 PNG in one colour, picked by the name. */
    private static MockResponse image(String name) {
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040, size = 32;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Buffer png = new Buffer().write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new Buffer().writeInt(size).writeInt(size).writeByte(8).writeByte(2).writeByte(0).writeByte(0).writeByte(0).readByteArray());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return respond(200, "image/png").setBody(png);
    }

    private static void chunk(Buffer png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.writeInt(data.length).writeUtf8(type).write(data).writeInt((int) crc.getValue());
    }

    private JsonObject announcement(JsonObject a, JsonObject me) {
        JsonObject out = a.deepCopy();
        JsonObject read = me == null ? null : db.find("announcement_reads", x -> num(x, "announcement_id") == num(a, "id") && num(x, "user_id") == num(me, "id"));
        out.addProperty("read_at", str(read, "created_at"));
        return out;
    }
}
