/*
 * Stand-in for the music services the app talks to (the track API behind JamApi and the
 * search/playlist/stream service behind the extractor): a small HTTP server on this machine
 * with a small catalogue. It really searches and lists that catalogue; tests point the
 * "music.server" setting at it.
 */
package musicserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MusicServer {

    /** id, service (0 video site, 1 SoundCloud), title, artist id, artist, seconds */
    private static final Object[][] TRACKS = {
            {1L, 0, "Morning Rain", 10L, "Ana Lima", 185},
            {2L, 0, "City Lights", 11L, "The Harbours", 242},
            {3L, 1, "Rain Dance", 12L, "Kofi Mensah", 201},
            {4L, 0, "Slow River", 10L, "Ana Lima", 3725},
    };

    private final HttpServer server;

    /** Listens on the port of the "music.server" setting. */
    public MusicServer() throws IOException {
        java.net.URI setting = java.net.URI.create(System.getProperty("music.server", "http://127.0.0.1:8765/"));
        server = HttpServer.create(new InetSocketAddress(setting.getHost(), setting.getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, List<String>> q = query(exchange.getRequestURI().getRawQuery());
        byte[] body;
        String type = "application/json";
        if (path.startsWith("/audio/")) {
            // Every audio path, whatever its id, gets the same 64 KiB ramp of bytes 0 to 255
            // repeated; it is labelled audio/mpeg but is not encoded audio.
            body = new byte[64 * 1024];
            for (int i = 0; i < body.length; i++) {
                body[i] = (byte) i;
            }
            type = "audio/mpeg";
        } else if (path.equals("/search") || path.equals("/playlist")) {
            int service = Integer.parseInt(first(q, "service", "0"));
            String text = path.equals("/search") ? first(q, "q", "") : "";
            body = ("{\"items\":[" + items(service, text) + "]}").getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/stream")) {
            String url = first(q, "url", "");
            String id = url.substring(url.lastIndexOf('=') + 1);
            body = ("{\"audio\":[\"" + url() + "audio/" + id + ".mp3\"]}").getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/api/tracks") || path.equals("/api/search")) {
            body = ("[" + tracks(first(q, "query", ""), Integer.parseInt(first(q, "limit", "100"))) + "]")
                    .getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/api/artists")) {
            body = ("[" + artists(q.getOrDefault("id[]", new ArrayList<>())) + "]").getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean matches(Object[] t, String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        return ((String) t[2]).toLowerCase(Locale.ROOT).contains(needle)
                || ((String) t[4]).toLowerCase(Locale.ROOT).contains(needle);
    }

    private String items(int service, String text) {
        StringBuilder sb = new StringBuilder();
        for (Object[] t : TRACKS) {
            if ((int) t[1] == service && matches(t, text)) {
                // Thumbnails here, like the covers in tracks, are always empty strings, so the
                // items the app gets carry no images.
                sb.append(sb.length() == 0 ? "" : ",").append("{\"url\":\"https://watch.example/?v=").append(t[0])
                        .append("\",\"name\":\"").append(t[2]).append("\",\"duration\":").append(t[5])
                        .append(",\"uploader\":\"").append(t[4]).append("\",\"type\":\"AUDIO_STREAM\",\"thumbnail\":\"\"}");
            }
        }
        return sb.toString();
    }

    private String tracks(String text, int limit) {
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (Object[] t : TRACKS) {
            if (matches(t, text) && n++ < limit) {
                sb.append(sb.length() == 0 ? "" : ",").append("{\"id\":").append(t[0]).append(",\"artist_id\":")
                        .append(t[3]).append(",\"name\":\"").append(t[2]).append("\",\"duration\":").append(t[5])
                        .append(",\"cover\":\"\",\"stream_url\":\"").append(url()).append("audio/").append(t[0])
                        .append(".mp3\"}");
            }
        }
        return sb.toString();
    }

    private static String artists(List<String> ids) {
        Map<Long, String> names = new HashMap<>();
        for (Object[] t : TRACKS) {
            names.put((Long) t[3], (String) t[4]);
        }
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            String name = names.get(Long.parseLong(id));
            if (name != null) {
                sb.append(sb.length() == 0 ? "" : ",").append("{\"id\":").append(id).append(",\"name\":\"").append(name).append("\"}");
            }
        }
        return sb.toString();
    }

    private static String first(Map<String, List<String>> q, String key, String fallback) {
        List<String> values = q.get(key);
        return values == null || values.isEmpty() ? fallback : values.get(0);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }
}
