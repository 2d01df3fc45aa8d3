// Stands in for the app's backend server (the API paths of constants/API.kt, the OSS bucket the
// photo uploads go to, and the images it hands out). Not part of the app: a small local replacement
// that the start command and the tests run on 127.0.0.1 (port 18080 by default).
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;

/**
 * The stand-in server. {@link #start(int)} is idempotent within a JVM, also across class loaders
 * (a Robolectric sandbox loads its own copy of this class): the running server registers an admin
 * hook in the system properties, and a later start() from another loader drives it through that.
 */
public final class Backend {

    private static final String HOOK = "backend.stand-in.hook";
    private static Backend running;

    private final int port;
    private final BiFunction<String, String, String> hook;
    private Service service;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private Backend(int port, BiFunction<String, String, String> hook) {
        this.port = port;
        this.hook = hook != null ? hook : this::admin;
    }

    /** Starts the stand-in on 127.0.0.1:port, or returns the one already running in this JVM. */
    @SuppressWarnings("unchecked")
    public static synchronized Backend start(int port) {
        if (running != null && running.alive()) return running;
        Object other = System.getProperties().get(HOOK);
        if (other instanceof BiFunction) {
            running = new Backend(Integer.parseInt(((BiFunction<String, String, String>) other).apply("port", null)),
                    (BiFunction<String, String, String>) other);
            return running;
        }
        System.setProperty("java.awt.headless", "true");
        Backend b = new Backend(port, null);
        HttpServer server;
        try {
            b.service = new Service("http://127.0.0.1:" + port);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        } catch (BindException e) {
            throw new IllegalStateException("port " + port + " is already in use", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", b::handle);
        server.start();
        System.getProperties().put(HOOK, b.hook);
        running = b;
        return b;
    }

    /** Forgets every account, order, message and upload made since start (the catalogue is read again). */
    public void reset() {
        hook.apply("reset", null);
    }

    /**
     * Does the next back-office step of an order (stands in for the platform's staff; the steps are
     * in the order statuses of stubs/backend/README.md). Returns the envelope JSON.
     */
    public String advance(String orderId) {
        return hook.apply("advance", orderId);
    }

    public int port() {
        return port;
    }

    private boolean alive() {
        return System.getProperties().get(HOOK) == hook;
    }

    private String admin(String cmd, String arg) {
        switch (cmd) {
            case "port":
                return String.valueOf(port);
            case "reset":
                objects.clear();
                service.reset();
                return "";
            case "advance":
                Map<String, String> p = new LinkedHashMap<>();
                p.put("order_id", arg);
                return Service.GSON.toJson(service.call("admin/advance", p));
            default:
                throw new IllegalArgumentException(cmd);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + b.port());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("PUT")) {
                // Every PUT is stored under its request path with no signature check and answered
                // 200 with an empty body and no ETag header, unlike OSS, whose PutObject rejects
                // unsigned writes to a private bucket and returns the stored object's ETag.
                objects.put(path, body);
                send(ex, 200, "text/plain", new byte[0]);
                return;
            }
            if (method.equals("GET") || method.equals("POST")) {
                Map<String, String> params = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type == null || type.contains("x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), params);
                Map<String, Object> answer = service.call(path.substring(1), params);
                if (answer != null) {
                    send(ex, 200, "application/json; charset=utf-8", Service.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            if (method.equals("GET")) {
                byte[] bytes = objects.get(path);
                if (bytes == null && path.startsWith("/img/") && path.endsWith(".png")) bytes = images.computeIfAbsent(path, Backend::placeholder);
                if (bytes == null && path.startsWith("/qr/") && path.endsWith(".png")) bytes = qr(path.substring(4, path.length() - 4));
                if (bytes != null) {
                    send(ex, 200, contentType(path), bytes);
                    return;
                }
            }
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- images

    /** A solid-colour placeholder PNG whose colour follows the file name; banners are wide. */
    private static byte[] placeholder(String path) {
        boolean banner = path.startsWith("/img/banner");
        int w = banner ? 750 : 300, h = 300;
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.brighter());
        g.fillRect(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        return png(img);
    }

    /** The QR code of an order number, as the client shows it to the store. */
    private static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, Map.of(EncodeHintType.MARGIN, 1));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            return png(img);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
