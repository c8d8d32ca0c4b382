/*
 * Stand-in for the app's API server, which can't be had: a small HTTP server on the JDK's built-in
 * com.sun.net.httpserver, listening on 127.0.0.1, with in-memory state seeded from seed/*.json. It
 * answers the envelope {code, msg, data} that VolleyHttpClient.handleResponse reads (200 = ok), for
 * exactly the calls the app's Api classes make. Endpoints are registered by the *Endpoints classes.
 */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Routes each request by its path without the leading slash. A name under files/ that storeFile
 * kept is sent back as raw bytes. Any other path goes to the Endpoint registered for it by on,
 * with a Request built from the query string and then the body (multipart, JSON or form, chosen by
 * Content-Type), so a JSON or form field overwrites a query field of the same name. The endpoint's
 * result becomes data under code 200. An ApiError supplies its own code, msg and HTTP status, any
 * other RuntimeException gives 500, and an unregistered path gives code 404 inside an HTTP 200
 * reply. The seed handed to State merges the .json files in sorted order, with a later file
 * replacing the top-level keys of an earlier one. url and storeFile read the bound port, so they
 * work only after start.
 */
public class ApiServer {

    /** An endpoint: reads the request, returns the envelope's data or throws ApiError. */
    public interface Endpoint {
        Object handle(Request request) throws ApiError;
    }

    /** An answer other than 200: code and msg of the envelope; httpStatus 401 refuses the token. */
    public static class ApiError extends Exception {
        final int code;
        final int httpStatus;

        public ApiError(int code, String msg) {
            this(code, msg, 200);
        }

        ApiError(int code, String msg, int httpStatus) {
            super(msg);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** One uploaded file of a multipart body. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** The request as the endpoints see it: query, form, JSON and multipart fields in one map. */
    public class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();
        public final JSONObject phead;

        Request(String path, JSONObject phead) {
            this.path = path;
            this.phead = phead;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int fallback) {
            String value = params.get(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String require(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(400, "缺少参数" + name);
            }
            return value.trim();
        }

        /** The token sent in the phead header, or null. */
        public String token() {
            String token = phead == null ? null : phead.getString("token");
            return token == null || token.isEmpty() ? null : token;
        }

        /** The signed-in user; a missing or unknown token is refused with HTTP 401. */
        public JSONObject user() throws ApiError {
            String token = token();
            JSONObject user = token == null ? null : state.usersByToken.get(token);
            if (user == null) {
                throw new ApiError(401, "登录已失效，请重新登录", 401);
            }
            return user;
        }

        /** The signed-in user, or null when none is signed in. */
        public JSONObject userOrNull() {
            String token = token();
            return token == null ? null : state.usersByToken.get(token);
        }
    }

    public final State state;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer server;

    public ApiServer() {
        state = new State(loadSeed());
        UserEndpoints.register(this);
        AppEndpoints.register(this);
        HomeEndpoints.register(this);
        TikuEndpoints.register(this);
        ArticleEndpoints.register(this);
        MineEndpoints.register(this);
        ShopEndpoints.register(this);
    }

    /** Serves path with endpoint; returns the endpoint it replaces. */
    public Endpoint on(String path, Endpoint endpoint) {
        return endpoints.put(path, endpoint);
    }

    /** Keeps bytes under files/NAME and returns the URL they are served at. */
    public String storeFile(String name, byte[] bytes) {
        String key = System.nanoTime() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return url() + "files/" + key;
    }

    public ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The base URL the app is pointed at (system property zqks.baseUrl). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
            send(exchange, 200, "application/octet-stream", files.get(path.substring(6)));
            return;
        }
        JSONObject body = new JSONObject();
        int status = 200;
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            body.put("code", 404);
            body.put("msg", "no such api: " + path);
        } else {
            try {
                Object data = endpoint.handle(parse(exchange, path));
                body.put("code", 200);
                body.put("msg", "ok");
                body.put("data", data);
            } catch (ApiError e) {
                status = e.httpStatus;
                body.put("code", e.code);
                body.put("msg", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                body.put("code", 500);
                body.put("msg", String.valueOf(e));
            }
        }
        send(exchange, status, "application/json; charset=utf-8",
                JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
    }

    private Request parse(HttpExchange exchange, String path) throws IOException {
        String phead = exchange.getRequestHeaders().getFirst("phead");
        Request request = new Request(path, phead == null ? null : JSON.parseObject(phead));
        readForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] bytes = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (bytes.length == 0) {
            return request;
        }
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.read(bytes, type.substring(type.indexOf("boundary=") + 9), request.params, request.files);
        } else if (type != null && type.contains("json")) {
            JSONObject json = JSON.parseObject(new String(bytes, StandardCharsets.UTF_8));
            if (json != null) {
                for (Map.Entry<String, Object> e : json.entrySet()) {
                    request.params.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
            }
        } else {
            readForm(new String(bytes, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void readForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The seed files (stubs/server/seed/*.json; the working directory is the project root), merged. */
    private static JSONObject loadSeed() {
        Path dir = Paths.get(System.getProperty("zqks.seed", "stubs/server/seed"));
        JSONObject seed = new JSONObject();
        try (java.util.stream.Stream<Path> files = Files.list(dir)) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                if (file.toString().endsWith(".json")) {
                    seed.putAll(JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed data not found: " + dir.toAbsolutePath(), e);
        }
        return seed;
    }

    /** Starts the server alone: java apiserver.ApiServer [port]. */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("API server stand-in at " + server.url());
    }
}
