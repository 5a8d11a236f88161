package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the paths of app/api/ApiService.java): a small HTTP server on
 * 127.0.0.1 that keeps its tables in memory, seeded from the files of stubs/backend/seed/, and answers in the
 * envelope the app parses: {"code": 200, "message": "...", "data": ...}. A path "user/<table>/<op>"
 * goes to the handler registered for it, else to the generic table operations of {@link Tables}
 * (query / insert / update / delete by the op's prefix); "message/<table>/<op>" likewise. Web pages
 * (any other path that no handler claims) get a plain HTML page. Start: {@code java ... stubs.backend.BackendServer [port] [seed folder or file]}.
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_SEED = "stubs/backend/seed";

    /** One endpoint: gets the request, returns the envelope. */
    public interface Handler {
        JsonObject handle(Request request);
    }

    public final Tables tables;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** Files the app uploaded (FileUploader PUTs them under upload/), by path. */
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public BackendServer(Tables tables) {
        this.tables = tables;
        Routes.register(this);
    }

    public static BackendServer start(int port, String seedPath) throws IOException {
        BackendServer backend = new BackendServer(Tables.load(seedPath));
        backend.listen(port);
        return backend;
    }

    public static BackendServer start() throws IOException {
        return start(DEFAULT_PORT, DEFAULT_SEED);
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("upload/")) {
                serveFile(exchange, path);
                return;
            }
            if (!path.startsWith("user/") && !path.startsWith("message/") && !handlers.containsKey(path)) {
                send(exchange, 200, "text/html; charset=utf-8",
                        "<html><body><h1>" + path + "</h1><p>Page served by the backend stand-in.</p></body></html>");
                return;
            }
            Request request = new Request(path, query(exchange.getRequestURI().getRawQuery()), body(exchange));
            Handler handler = handlers.get(path);
            JsonObject answer;
            synchronized (tables) {
                answer = handler != null ? handler.handle(request) : tables.generic(request);
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer));
        } catch (RuntimeException e) {
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(fail(500, String.valueOf(e.getMessage()))));
        }
    }

    /** PUT stores the body under the path, GET gives it back (404 when there is none). */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        if ("PUT".equals(exchange.getRequestMethod()) || "POST".equals(exchange.getRequestMethod())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            files.put(path, out.toByteArray());
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(ok(path)));
            return;
        }
        byte[] bytes = files.get(path);
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject form = new JsonObject();
        query(text).forEach(form::addProperty);
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("message", "success");
        answer.add("data", data == null ? JsonNull.INSTANCE : data);
        return answer;
    }

    public static JsonObject ok(String data) {
        return ok(data == null ? null : new com.google.gson.JsonPrimitive(data));
    }

    public static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", JsonNull.INSTANCE);
        return answer;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String seed = args.length > 1 ? args[1] : DEFAULT_SEED;
        if (!Files.exists(Paths.get(seed))) {
            throw new IOException("no seed " + seed);
        }
        start(port, seed);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
    }
}
