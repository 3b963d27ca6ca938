// A stand-in for the Dranovik backend's database: in-memory JSON tables, seeded from stubs/seed.json.
package cc.dranovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Tables of JSON objects with numeric "id"s; every seed key whose value is an array becomes a table. */
final class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Long> nextIds = new LinkedHashMap<>();

    Store(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement row : e.getValue().getAsJsonArray()) insert(e.getKey(), row.getAsJsonObject());
        }
    }

    List<String> tables() {
        return new ArrayList<>(tables.keySet());
    }

    List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        return rows(table).stream().filter(filter).collect(Collectors.toList());
    }

    JsonObject find(String table, Predicate<JsonObject> filter) {
        return rows(table).stream().filter(filter).findFirst().orElse(null);
    }

    JsonObject byId(String table, long id) {
        return find(table, r -> num(r, "id") == id);
    }

    /** Gives the row the next free id when it has none, stamps created_at/updated_at, and keeps it. */
    JsonObject insert(String table, JsonObject row) {
        long next = nextIds.getOrDefault(table, 1L);
        if (!row.has("id")) row.addProperty("id", next);
        if (row.get("id").getAsJsonPrimitive().isNumber()) nextIds.put(table, Math.max(next, row.get("id").getAsLong() + 1));
        if (!row.has("created_at")) row.addProperty("created_at", now());
        if (!row.has("updated_at")) row.addProperty("updated_at", row.get("created_at").getAsString());
        rows(table).add(row);
        return row;
    }

    boolean delete(String table, Predicate<JsonObject> filter) {
        return rows(table).removeIf(filter);
    }

    static long num(JsonObject row, String key) {
        JsonElement v = row == null ? null : row.get(key);
        return v == null || v.isJsonNull() ? -1 : v.getAsLong();
    }

    static String str(JsonObject row, String key) {
        JsonElement v = row == null ? null : row.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static boolean has(JsonObject row, String key) {
        return row != null && row.has(key) && !row.get(key).isJsonNull()
                && !(row.get(key).isJsonPrimitive() && row.get(key).getAsString().isEmpty());
    }

    static boolean contains(JsonObject row, String arrayKey, long value) {
        JsonElement a = row == null ? null : row.get(arrayKey);
        if (a == null || !a.isJsonArray()) return false;
        for (JsonElement e : a.getAsJsonArray()) if (e.getAsLong() == value) return true;
        return false;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** The date form the app parses: yyyy-MM-dd'T'HH:mm:ss+0000. */
    static String date(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    static String now() {
        return date(new Date());
    }

    static Date parse(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            return f.parse(date.replace("Z", "+0000"));
        } catch (Exception e) {
            return new Date(0);
        }
    }
}
