// Stand-in for the app's servers, which can't be had here: one loopback HTTP server that answers
// the member API (POST /graphql, see MemberStore) and the app's plain endpoints from the same store:
// the mobile configuration (/android-app.json), the hourly weather (/data/2.5/forecast/hourly),
// photo uploads (POST /uploads with the form fields of fileUploadUrl, GET /uploads/<path>) and the
// CAN data of a ride (PUT /can/<upload id>), the sign-in services' stand-in under /auth/ (SignInStandIn),
// and the web pages that the app shows in its WebView (/partnerships/, /business/, /accessories/: <lang>?c=<member id>).
// Tests start it in-process; main() starts it alone.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every handler answers from the one MemberStore built with this server's base URL, and the
 * handlers that read seed data or the uploads map hold the store's lock while they do.
 */
@SuppressWarnings("unchecked")
public final class StubServer implements AutoCloseable {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    public final MemberStore store;
    /** The sign-in services' stand-in (see SignInStandIn). */
    public final SignInStandIn signIn;
    /** The Authorization header of each GraphQL request, in order. */
    public final List<String> authorizations = new ArrayList<>();
    /** Uploaded files by their path (the form field "key"). */
    public final Map<String, byte[]> uploads = new HashMap<>();

    /** Starts on the loopback address; port 0 takes a free port. */
    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new MemberStore(baseUrl());
        signIn = new SignInStandIn(store);
        server.createContext("/graphql", this::graphql);
        server.createContext("/android-app.json", this::configuration);
        server.createContext("/data/2.5/forecast/hourly", this::weather);
        server.createContext("/uploads", this::upload);
        server.createContext("/can/", this::canData);
        server.createContext("/auth/", this::auth);
        for (String page : List.of("partnerships", "business", "accessories")) server.createContext("/" + page + "/", this::page);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    /** The member API URL, for AppConfigKey.MEMBER_API_URL. */
    public String graphqlUrl() {
        return baseUrl() + "/graphql";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void graphql(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "POST a GraphQL request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> request = GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        if (request == null || !(request.get("query") instanceof String)) {
            json(exchange, 400, Map.of("errors", List.of(Map.of("message", "query is missing"))));
            return;
        }
        synchronized (authorizations) {
            authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
        }
        Map<String, Object> answer = store.execute((String) request.get("query"), (String) request.get("operationName"),
                (Map<String, Object>) request.get("variables"));
        json(exchange, 200, answer);
    }

    /** The mobile configuration: snake_case keys; a value that starts with "/" is a path on this server. */
    private void configuration(HttpExchange exchange) throws IOException {
        Map<String, Object> config = new LinkedHashMap<>();
        synchronized (store) {
            store.map("mobileConfiguration").forEach((k, v) ->
                    config.put(k, v instanceof String && ((String) v).startsWith("/") ? baseUrl() + v : v));
        }
        json(exchange, 200, config);
    }

    /** Hourly forecast for the next hours from the seed's Celsius values, in the asked units. */
    private void weather(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        // Only lat and lon are checked and any appid key is ignored, whereas the real hourly
        // forecast service answers 401 when the API key is missing or not valid.
        if (query.get("lat") == null || query.get("lon") == null) {
            json(exchange, 400, Map.of("cod", "400", "message", "Nothing to geocode"));
            return;
        }
        // Any units value other than "imperial", an absent one included, gives Celsius here,
        // whereas the real forecast service gives Kelvin when units is missing or "standard" and
        // Celsius only for "metric".
        boolean imperial = "imperial".equals(query.get("units"));
        long hour = Instant.now().truncatedTo(ChronoUnit.HOURS).getEpochSecond();
        List<Object> list = new ArrayList<>();
        synchronized (store) {
            List<Map<String, Object>> hours = store.list("weather");
            for (int i = 0; i < hours.size(); i++) {
                Map<String, Object> h = hours.get(i);
                double temp = MemberStore.num(h.get("tempCelsius"));
                double feels = MemberStore.num(h.get("feelsLikeCelsius"));
                list.add(MemberStore.m("dt", hour + 3600L * i,
                        "main", MemberStore.m("temp", units(temp, imperial), "feels_like", units(feels, imperial),
                                "temp_min", units(temp - 1, imperial), "temp_max", units(temp + 1, imperial),
                                "pressure", (int) MemberStore.num(h.get("pressure")), "humidity", (int) MemberStore.num(h.get("humidity"))),
                        "weather", List.of(MemberStore.m("id", (int) MemberStore.num(h.get("conditionId")), "main", h.get("condition"),
                                "description", h.get("description"), "icon", h.get("icon")))));
            }
        }
        json(exchange, 200, MemberStore.m("cod", "200", "cnt", list.size(), "list", list));
    }

    private static double units(double celsius, boolean imperial) {
        return Math.round((imperial ? celsius * 9 / 5 + 32 : celsius) * 100) / 100.0;
    }

    /** POST: a multipart form with the fields of fileUploadUrl ("key") and the file; GET: the stored file. */
    private void upload(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            byte[] file;
            synchronized (store) {
                file = uploads.get(exchange.getRequestURI().getPath().replaceFirst("^/uploads/?", ""));
            }
            if (file == null) send(exchange, 404, "text/plain", new byte[0]);
            else send(exchange, 200, "application/octet-stream", file);
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            send(exchange, 400, "text/plain", "multipart/form-data expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String key = null;
        byte[] file = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (headers.contains("name=\"key\"")) key = content;
            else if (headers.contains("filename=")) file = content.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (key == null || file == null) {
            send(exchange, 400, "text/plain", "key and file are required".getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (store) {
            uploads.put(key, file);
        }
        send(exchange, 204, "text/plain", new byte[0]);
    }

    private void canData(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/can/".length());
        boolean stored = "PUT".equals(exchange.getRequestMethod())
                && store.addCanData(id, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        send(exchange, stored ? 200 : 404, "text/plain", new byte[0]);
    }

    /** The sign-in stand-in's endpoints: a JSON body in, a JSON answer out (400 with "error" on failure). */
    private void auth(HttpExchange exchange) throws IOException {
        Map<String, Object> in = GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        if (in == null) in = new HashMap<>();
        Map<String, Object> answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/auth/signin": answer = signIn.signIn((String) in.get("username"), (String) in.get("password")); break;
            case "/auth/confirm": answer = signIn.confirm((String) in.get("username"), (String) in.get("code")); break;
            case "/auth/refresh": answer = signIn.refresh((String) in.get("refreshToken")); break;
            case "/auth/signout": answer = signIn.signOut((String) in.get("accessToken")); break;
            default: answer = MemberStore.m("error", "NotFound");
        }
        json(exchange, answer.containsKey("error") ? 400 : 200, answer);
    }

    /** GET /<page>/<lang>?c=<member id>: the seed's page in that language (English when missing), for that member. */
    private void page(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String member = query(exchange.getRequestURI().getRawQuery()).get("c");
        StringBuilder html = new StringBuilder();
        synchronized (store) {
            Map<String, Object> page = (Map<String, Object>) store.map("webPages").get(path[1]);
            Map<String, Object> account = store.map("account");
            if (page == null || member == null || !member.equals(account.get("id"))) {
                send(exchange, 404, "text/plain", "No such page".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String lang = path.length > 2 && page.containsKey(path[2]) ? path[2] : "en";
            Map<String, Object> text = (Map<String, Object>) page.get(lang);
            html.append("<!DOCTYPE html><html lang=\"").append(lang)
                    .append("\"><head><meta charset=\"utf-8\"><title>").append(escape(text.get("title"))).append("</title></head><body><h1>")
                    .append(escape(text.get("title"))).append("</h1><p>").append(escape(text.get("greeting"))).append(' ').append(escape(account.get("firstname"))).append("</p>");
            for (Object paragraph : (List<Object>) text.get("paragraphs")) html.append("<p>").append(escape(paragraph)).append("</p>");
            for (Map<String, Object> link : (List<Map<String, Object>>) page.getOrDefault("links", List.of())) {
                html.append("<p><a href=\"").append(escape(link.get("href"))).append("\">").append(escape(text.get(link.get("label")))).append("</a></p>");
            }
        }
        send(exchange, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server alone: the port is the first argument (0 or none = a free port). */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Member API stand-in: " + server.graphqlUrl() + " (mobile configuration " + server.baseUrl() + "/android-app.json)");
    }
}
