/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server (JDK only) that answers
 * every request the app makes, computing each answer from the sample data in stubs/standin/data
 * (filter, sort, page, look up). Started on 127.0.0.1 by the README's run command and by the tests.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
    private final HttpServer server;
    private final File dataDir;
    private final JSONArray songs;
    private final JSONArray videos;
    private final List<String> searched = new ArrayList<>();

    interface Route {
        Object answer(Map<String, String> query) throws JSONException, IOException;
    }

    private final Map<String, Route> routes = new HashMap<>();

    public StandInServer(int port, File dataDir) throws IOException, JSONException {
        this.dataDir = dataDir;
        this.songs = new JSONArray(read("songs.json"));
        this.videos = new JSONArray(read("videos.json"));
        JSONArray seed = new JSONArray(read("keywords.json"));
        for (int i = 0; i < seed.length(); i++) searched.add(seed.getString(i));
        routes.put("/", this::search);
        routes.put("/home", q -> home());
        routes.put("/action", this::action);
        routes.put("/keywords", q -> keywords());
        routes.put("/history", this::history);
        routes.put("/listSub", q -> lines(q.get("videoId")));
        routes.put("/subtitles", q -> new JSONObject().put("data", lines(q.get("videoId"))));
        routes.put("/videoHome", q -> videoHome());
        routes.put("/videos", this::videos);
        routes.put("/singers", q -> new JSONObject().put("data", new JSONArray(read("singers.json"))));
        routes.put("/songs", this::singerSongs);
        routes.put("/schedule", q -> new JSONArray(read("steps.json")));
        routes.put("/definition", q -> lookUp("definitions.json", q.get("wordId")));
        routes.put("/updateSub", this::updateSub);
        routes.put("/sound", this::sound);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app's settings point at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Route route = routes.get(exchange.getRequestURI().getPath());
        int status = 200;
        Object body;
        try {
            body = route == null ? null : route.answer(query(exchange.getRequestURI().getRawQuery()));
            if (body == null) {
                status = 404;
                body = "{\"error\":\"not found\"}";
            }
        } catch (Exception e) {
            status = 400;
            body = JSONObject.quote(String.valueOf(e.getMessage()));
        }
        boolean sound = body instanceof byte[];
        byte[] bytes = sound ? (byte[]) body : String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", sound ? "audio/wav" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    /** The entry of a data file (an object keyed by id) for that id, or an empty array. */
    Object lookUp(String file, String id) throws IOException, JSONException {
        Object found = new JSONObject(read(file)).opt(String.valueOf(id));
        return found == null ? new JSONArray() : found;
    }

    static int intParam(Map<String, String> q, String name, int fallback) {
        try {
            return Integer.parseInt(q.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static List<JSONObject> list(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.optJSONObject(i));
        return list;
    }

    static JSONArray page(List<JSONObject> items, int offset, int limit) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(offset, 0); i < items.size() && out.length() < limit; i++) out.put(items.get(i));
        return out;
    }

    private static List<JSONObject> sortedBy(List<JSONObject> items, String field) {
        List<JSONObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingInt((JSONObject o) -> o.optInt(field)).reversed());
        return sorted;
    }

    private JSONObject home() throws JSONException {
        List<JSONObject> all = list(songs);
        List<JSONObject> hot = new ArrayList<>();
        for (JSONObject song : all) if (song.optBoolean("hot")) hot.add(song);
        return new JSONObject()
                .put("listHot", new JSONArray(hot))
                .put("listViews", page(sortedBy(all, "views"), 0, 10))
                .put("listFavorite", page(sortedBy(all, "favorite"), 0, 10))
                .put("listTitle", page(all, 0, 20));
    }

    /** type 2: most viewed, 3: most favourite, 7: one genre (keySearch = its id), else a keyword. */
    private JSONArray search(Map<String, String> q) {
        int type = intParam(q, "type", 0);
        String key = q.get("keySearch");
        List<JSONObject> all = list(songs);
        List<JSONObject> found = new ArrayList<>();
        if (type == 2) {
            found = sortedBy(all, "views");
        } else if (type == 3) {
            found = sortedBy(all, "favorite");
        } else {
            for (JSONObject song : all) {
                boolean match = type == 7
                        ? String.valueOf(song.optInt("genre")).equals(key)
                        : key != null && (song.optString("title") + " " + song.optString("desc")).toLowerCase().contains(key.toLowerCase());
                if (match) found.add(song);
            }
        }
        return page(found, intParam(q, "offset", 0), intParam(q, "limit", 20));
    }

    /** The ten words searched most, the most searched first. */
    private JSONArray keywords() {
        Map<String, Integer> counts = new HashMap<>();
        List<String> words = new ArrayList<>();
        for (String word : searched) {
            if (counts.merge(word, 1, Integer::sum) == 1) words.add(word);
        }
        words.sort(Comparator.comparingInt((String word) -> counts.get(word)).reversed());
        return new JSONArray(words.subList(0, Math.min(10, words.size())));
    }

    /** Keeps a searched word. */
    private JSONObject history(Map<String, String> q) throws JSONException {
        String word = q.get("keySearch");
        if (word != null && !word.isEmpty()) searched.add(word);
        return new JSONObject().put("status", 1);
    }

    /** type 0: a view, 1: a favourite; counted on the song. */
    private JSONObject action(Map<String, String> q) throws JSONException {
        String field = intParam(q, "type", 0) == 1 ? "favorite" : "views";
        for (JSONObject song : list(songs)) {
            if (song.optString("videoId").equals(q.get("videoId"))) {
                song.put(field, song.optInt(field) + 1);
                return new JSONObject().put("status", 1).put(field, song.optInt(field));
            }
        }
        return new JSONObject().put("status", 0);
    }

    /** The video hub: hot videos, the newest, the most viewed, the most liked, and each category's first ten. */
    private JSONObject videoHome() throws JSONException {
        List<JSONObject> all = list(videos);
        List<JSONObject> hot = new ArrayList<>(), newest = new ArrayList<>(all);
        JSONObject categories = new JSONObject();
        for (JSONObject video : all) {
            if (video.optBoolean("hot")) hot.add(video);
            String id = String.valueOf(video.optInt("category"));
            if (categories.optJSONArray(id) == null) categories.put(id, new JSONArray());
            if (categories.getJSONArray(id).length() < 10) categories.getJSONArray(id).put(video);
        }
        java.util.Collections.reverse(newest);
        return new JSONObject()
                .put("listHot", new JSONArray(hot))
                .put("listNowPlay", page(newest, 0, 10))
                .put("listViews", page(sortedBy(all, "views"), 0, 10))
                .put("listFavorite", page(sortedBy(all, "favorite"), 0, 10))
                .put("listCategory", categories);
    }

    /** type 1: most liked, 2: most viewed, 3: a keyword in title or desc, 4: one category (keySearch = its id). */
    private JSONArray videos(Map<String, String> q) {
        int type = intParam(q, "type", 0);
        String key = String.valueOf(q.get("keySearch")).toLowerCase();
        List<JSONObject> all = list(videos), found = new ArrayList<>();
        if (type == 1) found = sortedBy(all, "favorite");
        else if (type == 2) found = sortedBy(all, "views");
        else for (JSONObject video : all) {
            if (type == 4 ? String.valueOf(video.optInt("category")).equals(key)
                    : (video.optString("title") + " " + video.optString("desc")).toLowerCase().contains(key)) found.add(video);
        }
        return page(found, intParam(q, "offset", 0), intParam(q, "limit", 20));
    }

    /** type 7: the songs of one singer (keySearch = the singer's name, the song's desc). */
    private JSONArray singerSongs(Map<String, String> q) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject song : list(songs)) if (song.optString("desc").equalsIgnoreCase(q.get("keySearch"))) found.add(song);
        return page(found, intParam(q, "offset", 0), intParam(q, "limit", 40));
    }

    /**
     * A video's lines, each stored once (id, startTime, endTime, enSub, viSub, ...) and answered
     * under the lyric screens' names too (number, time_start, time_end, str_lyric_en, str_lyric_vi).
     */
    JSONArray lines(String videoId) throws IOException, JSONException {
        JSONArray lines = (JSONArray) lookUp("subs.json", videoId);
        for (JSONObject line : list(lines)) {
            line.put("number", line.optInt("id")).put("time_start", line.optInt("startTime"))
                    .put("time_end", line.optInt("endTime")).put("str_lyric_en", line.optString("enSub"))
                    .put("str_lyric_vi", line.optString("viSub"));
        }
        return lines;
    }

    /** Whether a video has lines with the edited ids: the edits themselves await review. */
    private JSONObject updateSub(Map<String, String> q) throws JSONException, IOException {
        JSONArray edits = new JSONArray(q.get("data"));
        int changed = 0;
        for (JSONObject line : list(lines(q.get("videoId")))) {
            for (JSONObject edit : list(edits)) {
                if (edit.optInt("id") == line.optInt("id") && edit.has("viSub")) changed++;
            }
        }
        return new JSONObject().put("result", changed > 0);
    }

    /**
     * A sound of the definitions' pronunciations (ARPAbet, stress digits aside) as a short WAV tone
     * of its own pitch; an unknown sound is not found.
     */
    private byte[] sound(Map<String, String> q) throws IOException, JSONException {
        String phoneme = String.valueOf(q.get("phoneme"));
        boolean known = false;
        JSONObject words = new JSONObject(read("definitions.json"));
        for (java.util.Iterator<String> ids = words.keys(); ids.hasNext(); ) {
            for (JSONObject definition : list(words.getJSONArray(ids.next()))) {
                for (String sound : definition.optString("pronunciation").replaceAll("[0-9,]", " ").split(" ")) {
                    known |= sound.equals(phoneme);
                }
            }
        }
        if (!known || phoneme.isEmpty()) return null;
        int rate = 8000, samples = rate / 4;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        double pitch = 200 + 20 * (phoneme.hashCode() & 31);
        for (int i = 0; i < samples; i++) wav.put((byte) (128 + 100 * Math.sin(2 * Math.PI * pitch * i / rate)));
        return wav.array();
    }
}
