// Stand-in for the app's API server (https://api.example), which can't be had here. It runs on the
// JDK's own HTTP server, keeps its data in memory (seeded from stubs/server/data.json), issues tokens
// at sign-in and computes each answer from its data and the request, in the envelope the app reads:
// {"code":0,"msg":...,"result":payload,"data":payload}; 400/404/500 with a msg for a bad request;
// 1000 for a token it did not issue. It accepts the X-Ca-* signature headers without checking them.
// Start: java -cp target/test-classes stubserver.ApiServer [port] (after mvn test-compile).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ApiServer {

    /** An answer other than success: code 400/404/500 with a message, or 1000 for a bad token. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Request request);
    }

    /** The parameters of one call (query and form body) and the session its token names. */
    final class Request {
        final Map<String, String> params;
        /** Fields the reply carries beside code, msg and result, for readers that look there. */
        final Map<String, Object> top = new LinkedHashMap<>();

        Request(Map<String, String> params) {
            this.params = params;
        }

        String param(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new ApiError(400, "缺少参数" + name);
            return value;
        }

        String opt(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(opt(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数" + name + "不是数字");
            }
        }

        /** The session of the token parameter, of either role; 1000 when this server did not issue it. */
        Map<String, Object> session() {
            Map<String, Object> session = sessions.get(params.get("token"));
            if (session == null) throw new ApiError(1000, "登录已过期，请重新登录");
            return session;
        }

        /** The signed-in business (buyer) of the token. */
        Map<String, Object> business() {
            Map<String, Object> session = session();
            if (!"business".equals(session.get("role"))) throw new ApiError(1000, "登录已过期，请重新登录");
            return find("businesses", "bid", session.get("id"));
        }

        /** The signed-in administrator (supplier side) of the token. */
        Map<String, Object> administrator() {
            Map<String, Object> session = session();
            if (!"administrator".equals(session.get("role"))) throw new ApiError(1000, "登录已过期，请重新登录");
            return find("administrators", "id", session.get("id"));
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Map<String, Object> db;
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;

    @SuppressWarnings("unchecked")
    public ApiServer(Path seed) throws IOException {
        db = (Map<String, Object>) parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        AccountApi.register(this);
        SupplierShopApi.register(this);
        GoodsManageApi.register(this);
        CustomerOrderApi.register(this);
        StaffApi.register(this);
        SupplierApi.register(this);
        StockApi.register(this);
        OrderApi.register(this);
        MessageApi.register(this);
        OssApi.register(this);
        MineApi.register(this);
        WalletApi.register(this);
        RegisterApi.register(this);
        StoreApi.register(this);
        GoodsApi.register(this);
        CartApi.register(this);
        PayApi.register(this);
        AddressApi.register(this);
        PointsApi.register(this);
        InviteApi.register(this);
        ProfileApi.register(this);
        SecurityApi.register(this);
        AppVersionApi.register(this);
        SupplyChainApi.register(this);
    }

    /** Serves the path by the handler; a path is served by one endpoint class only. */
    void route(String path, Handler handler) {
        if (routes.putIfAbsent(path, handler) != null) throw new IllegalStateException("route registered twice: " + path);
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        Object reply;
        Handler handler = routes.get(path);
        if ("PUT".equals(exchange.getRequestMethod())) {
            objects.put(path, body);
            send(exchange, 200, new byte[0]);
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && handler == null && objects.containsKey(path)) {
            send(exchange, 200, objects.get(path));
            return;
        }
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(body, StandardCharsets.UTF_8)));
        try {
            // Like the gateway, a token this server did not issue is refused before routing.
            String token = params.get("token");
            if (token != null && !token.isEmpty() && !sessions.containsKey(token)) throw new ApiError(1000, "登录已过期，请重新登录");
            if (handler == null) throw new ApiError(404, "接口不存在" + path);
            Request request = new Request(params);
            Object payload = handler.handle(request);
            Map<String, Object> envelope = new LinkedHashMap<>(request.top);
            envelope.put("code", 0);
            envelope.put("msg", "操作成功");
            envelope.put("status", "true");
            envelope.put("message", "操作成功");
            envelope.put("result", payload);
            envelope.put("data", payload);
            reply = envelope;
        } catch (ApiError e) {
            reply = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "服务器错误");
        }
        String json = GSON.toJson(reply);
        System.out.println("[api] " + exchange.getRequestMethod() + " " + path + " " + params + " -> " + json);
        send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("status", "false");
        envelope.put("message", msg);
        return envelope;
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    // ---- data helpers for the endpoint classes ----

    /** JSON text as maps, lists, text, booleans and numbers (Long when whole, else Double). */
    static Object parse(String text) {
        return plain(new JsonParser().parse(text));
    }

    private static Object plain(JsonElement element) {
        if (element.isJsonNull()) return null;
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) list.add(plain(item));
            return list;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) map.put(entry.getKey(), plain(entry.getValue()));
            return map;
        }
        JsonPrimitive value = element.getAsJsonPrimitive();
        if (value.isBoolean()) return value.getAsBoolean();
        if (value.isString()) return value.getAsString();
        String number = value.getAsString();
        return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The row whose key equals the value (compared as text); 404 when there is none. */
    Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) return row;
        }
        throw new ApiError(404, "记录不存在");
    }

    List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) rows.add(row);
        }
        return rows;
    }

    public String newToken(String role, Object id) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> session = new HashMap<>();
        session.put("role", role);
        session.put("id", id);
        sessions.put(token, session);
        return token;
    }

    /** Makes a 6-digit code for the mobile, keeps it for the check and prints it to the log. */
    void sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[sms] " + mobile + ": " + code);
    }

    void checkSms(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) throw new ApiError(400, "验证码错误");
        smsCodes.remove(mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("API stand-in at " + new ApiServer(seed).start(port));
    }
}
