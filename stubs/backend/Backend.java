/*
 * Stand-in for the app's own backend, which can't be had here: one small in-memory HTTP server on
 * 127.0.0.1 that answers the 62 methods of com.meldarel.gongxiang.api.HttpApi (see Api) and the
 * object PUT/GET of the Aliyun OSS SDK, which addresses an IP endpoint path-style as
 * /<bucket>/<objectKey>, and GET of each user's invite poster (a QR code image). Written from the
 * app's callers. Everything starts empty except the records no endpoint writes (news, categories,
 * VIP prices, current version), read from data.json beside this file (system property
 * jilian.backendData points elsewhere).
 *
 * Alone: port from the system property jilian.port (default 8360), see main. Tests: start(0),
 * port(), codeFor(phone, purpose), stop().
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class Backend {
    private static Backend current;

    private final HttpServer server;
    private final Api api;
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();

    private Backend(int port) throws IOException {
        api = new Api(loadData());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        api.posterBase = base + "poster/";
        api.ossBase = base + "jilian/"; // the app's bucket (UploadHelper.BUCKET), path-style as the SDK PUTs it
    }

    public static void main(String[] args) {
        int port = start(Integer.getInteger("jilian.port", 8360));
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
    }

    /** Starts a fresh, empty server (stopping a running one); port 0 takes any free port. */
    public static synchronized int start(int port) {
        stop();
        try {
            current = new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return port();
    }

    public static synchronized void stop() {
        if (current != null) current.server.stop(0);
        current = null;
    }

    public static synchronized int port() {
        return current.server.getAddress().getPort();
    }

    /** The code last sent by user/code to this phone for this purpose and not used yet, or null. */
    public static synchronized String codeFor(String phone, String purpose) {
        synchronized (current) {
            return current.api.codes.get(phone + "|" + purpose);
        }
    }

    private static JsonObject loadData() throws IOException {
        Path file = Path.of(System.getProperty("jilian.backendData", "stubs/backend/data.json"));
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("PUT")) { // OSS PutObject
                objects.put(path, body);
                objectTypes.put(path, ex.getRequestHeaders().getFirst("Content-Type"));
                ossHeaders(ex, body);
                ex.sendResponseHeaders(200, -1);
                return;
            }
            if (method.equals("GET") && objects.containsKey(path)) { // OSS GetObject
                byte[] bytes = objects.get(path);
                String type = objectTypes.get(path);
                ex.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
                ossHeaders(ex, bytes);
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
                return;
            }
            if (method.equals("GET") && path.matches("/poster/\\d+\\.png")) { // getUserInfo's refereeUrl
                byte[] png = poster("invite:" + path.replaceAll("\\D", ""));
                ex.getResponseHeaders().add("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                ex.getResponseBody().write(png);
                return;
            }
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            if (method.equals("POST")) params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            JsonObject reply = api.answer(path.substring(1), params);
            if (reply == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
    }

    /** An invite poster: the QR code of the inviter's text, black on white. */
    static byte[] poster(String text) throws IOException {
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_BYTE_GRAY);
            for (int x = 0; x < 300; x++)
                for (int y = 0; y < 300; y++) image.setRGB(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    private static void ossHeaders(HttpExchange ex, byte[] body) {
        ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
        ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
