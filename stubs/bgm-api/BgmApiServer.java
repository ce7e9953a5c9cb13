/*
 * Stand-in for the app's BGM API, which can't be had here: a small HTTP server on 127.0.0.1 that
 * serves the album sections, single albums, and the audio and cover files they name, and the
 * listing of background photos, from a data folder (data/ beside this file). "{base}" in the data stands for this server's own address.
 * When a signing secret is set (system property studyaide.hmac_secret or environment variable
 * STUDYAIDE_HMAC_SECRET, the same setting the native-lib stand-in hands the app), API requests
 * (sections and albums) must carry X-App-Timestamp (seconds, within five minutes) and X-App-Signature, the hex
 * HMAC-SHA256 of "path:timestamp" with that secret; otherwise they get 401.
 *
 * Run: java stubs/bgm-api/BgmApiServer.java [port] [data folder]
 */
package stubs.bgmapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BgmApiServer {
    private static final Pattern ALBUM = Pattern.compile("(?:/radioapi)?/studyaide/bgm/albums/(\\d+)/?");
    private static final Pattern SECTIONS = Pattern.compile("(?:/radioapi)?/studyaide/bgm/sections/?");
    private static final Pattern BACKGROUNDS = Pattern.compile("(?:/radioapi)?/studyaide/backgrounds/?");

    private final HttpServer server;
    private final Path data;

    private BgmApiServer(HttpServer server, Path data) {
        this.server = server;
        this.data = data.toAbsolutePath().normalize();
    }

    /** Starts the server on 127.0.0.1 at the given port (0 picks a free one). */
    public static BgmApiServer start(int port, Path data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BgmApiServer api = new BgmApiServer(http, data);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                Path file = data.resolve(path.substring(1)).normalize();
                if (!file.startsWith(data.resolve("files")) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, contentType(file), Files.readAllBytes(file));
                return;
            }
            if (BACKGROUNDS.matcher(path).matches()) {
                String listing = Files.readString(data.resolve("backgrounds.json")).replace("{base}", baseUrl());
                send(exchange, 200, "application/json", listing.getBytes(StandardCharsets.UTF_8));
                return;
            }
            boolean sections = SECTIONS.matcher(path).matches();
            Matcher album = ALBUM.matcher(path);
            if (!sections && !album.matches()) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!signed(exchange, path)) {
                send(exchange, 401, "application/json", "{\"detail\":\"bad signature\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json = Files.readString(data.resolve("sections.json")).replace("{base}", baseUrl());
            if (sections) {
                send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String found = findAlbum(json, Integer.parseInt(album.group(1)));
            if (found == null) {
                send(exchange, 404, "application/json", "{\"detail\":\"Not found.\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", found.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The album object with the given id, cut out of the sections document by brace matching. */
    static String findAlbum(String json, int id) {
        Matcher m = Pattern.compile("\\{\\s*\"id\"\\s*:\\s*" + id + "\\s*,\\s*\"title\"[^{}]*\"track\"").matcher(json);
        while (m.find()) {
            int depth = 0;
            for (int i = m.start(); i < json.length(); i++) {
                char c = json.charAt(i);
                if (c == '{') depth++;
                if (c == '}' && --depth == 0) return json.substring(m.start(), i + 1);
            }
        }
        return null;
    }

    private static boolean signed(HttpExchange exchange, String path) {
        String secret = System.getProperty("studyaide.hmac_secret", System.getenv("STUDYAIDE_HMAC_SECRET"));
        if (secret == null || secret.isEmpty()) return true;
        String timestamp = exchange.getRequestHeaders().getFirst("X-App-Timestamp");
        String signature = exchange.getRequestHeaders().getFirst("X-App-Signature");
        if (timestamp == null || signature == null) return false;
        try {
            long seconds = Long.parseLong(timestamp);
            if (Math.abs(System.currentTimeMillis() / 1000 - seconds) > 300) return false;
        } catch (NumberFormatException e) {
            return false;
        }
        return hmacHex(path + ":" + timestamp, secret).equals(signature);
    }

    static String hmacHex(String text, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".wav")) return "audio/wav";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/bgm-api/data").toAbsolutePath();
        BgmApiServer api = start(port, data);
        System.out.println("BGM API stand-in at " + api.baseUrl() + "/radioapi/ serving " + data);
    }
}
