// Stand-in for the app's content servers (cdn.example and apps.example): a static file server on
// 127.0.0.1 that serves the folder stubs/content, and a small placeholder PNG for any picture path
// the folder does not hold.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ContentServer {
    private static final Pattern PICTURE = Pattern.compile(".*\\.(png|jpe?g|webp|gif)(~original)?$");
    private static final int SIZE = 96;
    private static final int BORDER = 8;

    private static HttpServer server;
    private static Path root;
    private static final Map<String, byte[]> placeholders = new ConcurrentHashMap<>();

    private ContentServer() {
    }

    /** Starts the server (once) and returns its base address, e.g. "http://127.0.0.1:40123/". */
    public static synchronized String start() throws IOException {
        if (server == null) {
            root = Paths.get(System.getProperty("contentserver.root", "stubs/content")).toAbsolutePath().normalize();
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            created.createContext("/", ContentServer::handle);
            created.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "content-server");
                thread.setDaemon(true);
                return thread;
            }));
            created.start();
            server = created;
        }
        return baseUrl();
    }

    /** Base address of the running server, or null when it is stopped. */
    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                send(exchange, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String relative = path.startsWith("/") ? path.substring(1) : path;
            Path file = root.resolve(relative).normalize();
            if (!file.startsWith(root)) {
                send(exchange, 403, "text/plain", "Forbidden".getBytes(StandardCharsets.UTF_8));
            } else if (Files.isRegularFile(file)) {
                send(exchange, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
            } else if (PICTURE.matcher(relative.toLowerCase(Locale.ROOT)).matches()) {
                // Any picture name with no file here, .jpg or .webp included, gets a generated PNG
                // cached by its path instead of a 404.
                send(exchange, 200, "image/png", placeholders.computeIfAbsent(relative, ContentServer::placeholder));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".json")) {
            return "application/json";
        }
        return "text/plain; charset=utf-8";
    }

    /**
     * A square PNG with a border in a colour taken from the path; frames keep a transparent middle
     * so the photo under them shows. An overlay picture is one disc of that colour on a transparent
     * ground, as overlays are laid over the photos.
     */
    static byte[] placeholder(String path) {
        int hash = path.hashCode();
        int r = 64 + (hash & 0x7F);
        int g = 64 + ((hash >> 8) & 0x7F);
        int b = 64 + ((hash >> 16) & 0x7F);
        boolean frame = path.startsWith("Frames/") && !path.contains("/Thumb");
        boolean overlay = path.startsWith("Overlay/") && !path.contains("/Thumb");
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < SIZE; y++) {
            raw.write(0);
            for (int x = 0; x < SIZE; x++) {
                boolean edge = x < BORDER || y < BORDER || x >= SIZE - BORDER || y >= SIZE - BORDER;
                if (overlay) {
                    int dx = 2 * x + 1 - SIZE;
                    int dy = 2 * y + 1 - SIZE;
                    boolean disc = dx * dx + dy * dy < SIZE * SIZE / 4;
                    raw.write(r);
                    raw.write(g);
                    raw.write(b);
                    raw.write(disc ? 255 : 0);
                } else if (edge) {
                    raw.write(r);
                    raw.write(g);
                    raw.write(b);
                    raw.write(255);
                } else {
                    raw.write((r + 255) / 2);
                    raw.write((g + 255) / 2);
                    raw.write((b + 255) / 2);
                    raw.write(frame ? 0 : 255);
                }
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(SIZE);
            h.writeInt(SIZE);
            h.writeByte(8);
            h.writeByte(6);
            h.writeByte(0);
            h.writeByte(0);
            h.writeByte(0);
            chunk(out, "IHDR", header.toByteArray());
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
                raw.writeTo(deflater);
            }
            chunk(out, "IDAT", compressed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
