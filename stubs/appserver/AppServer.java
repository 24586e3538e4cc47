// Stand-in for the app's backend server (outside code): the app's HTTP API (auth, user, user/policy, purchase,
// logout, feedback, content, custom_plan) on the JDK's HttpServer, loopback only, state in memory, content from
// a JSON data file. Run by tests, or by hand: java appserver.AppServer [port] [content.json]
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;

public class AppServer {
    private final HttpServer http;
    private final Path contentFile;
    private final SecureRandom random = new SecureRandom();
    /** "type:social_id" → user (profile fields + type, social_id, purchases) */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private int nextPlanId = 1000;

    public AppServer(int port, Path contentFile) throws IOException {
        this.contentFile = contentFile;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
    }

    public void start() { http.start(); }

    public void stop() { http.stop(0); }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** Copies of the stored users: profile fields plus type, social_id and purchases [{sku, purchase_token}]. */
    public synchronized List<JsonObject> users() { return copies(users.values()); }

    /** Copies of the stored feedback bodies (with user_id when sent signed in). */
    public synchronized List<JsonObject> feedbacks() { return copies(feedbacks); }

    private static List<JsonObject> copies(Iterable<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>();
        items.forEach(o -> list.add(o.deepCopy()));
        return list;
    }

    private static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) { super(message); this.code = code; }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            synchronized (this) { out = route(route, ex); }
        } catch (HttpError e) {
            code = e.code;
            out = message(e.getMessage());
        } catch (RuntimeException e) { // malformed JSON or field types
            code = 400;
            out = message("bad request: " + e.getMessage());
        } catch (IOException e) { // the content file
            code = 500;
            out = message("server error: " + e.getMessage());
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private JsonElement route(String route, HttpExchange ex) throws IOException {
        switch (route) {
            case "POST auth": {
                JsonObject b = body(ex);
                String socialId = str(b, "social_id");
                if (socialId.isEmpty()) throw new HttpError(400, "social_id is required");
                JsonObject u = users.computeIfAbsent(str(b, "type") + ":" + socialId, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", users.size() + 1);
                    n.addProperty("type", str(b, "type"));
                    n.addProperty("social_id", socialId);
                    n.addProperty("plan_setup", false);
                    n.addProperty("policy_agreed", false);
                    n.add("purchases", new JsonArray());
                    return n;
                });
                // each sign-in refreshes what the social network says about the user
                u.addProperty("name", str(b, "full_name"));
                u.addProperty("image", str(b, "image"));
                if (!str(b, "email").isEmpty() || !u.has("email")) u.addProperty("email", str(b, "email"));
                String token = new BigInteger(130, random).toString(32);
                tokens.put(token, u);
                JsonObject r = new JsonObject();
                r.addProperty("token", token);
                r.add("profile", profile(u));
                return r;
            }
            case "GET user":
                return profile(user(ex));
            case "POST user/policy":
                user(ex).addProperty("policy_agreed", true);
                return profile(user(ex));
            case "POST purchase": {
                JsonObject u = user(ex), b = body(ex), p = new JsonObject();
                if (str(b, "sku").isEmpty() || str(b, "purchase_token").isEmpty()) throw new HttpError(400, "sku and purchase_token are required");
                p.addProperty("sku", str(b, "sku"));
                p.addProperty("purchase_token", str(b, "purchase_token"));
                JsonArray purchases = u.getAsJsonArray("purchases");
                if (!purchases.contains(p)) purchases.add(p); // the same purchase sent again is stored once
                return profile(u);
            }
            case "POST logout":
                user(ex);
                tokens.remove(ex.getRequestHeaders().getFirst("Authorization"));
                return new JsonObject();
            case "POST feedback": {
                JsonObject b = body(ex);
                if (str(b, "user_feedback").trim().isEmpty()) throw new HttpError(400, "user_feedback is required");
                JsonObject u = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
                if (u != null) b.add("user_id", u.get("id"));
                feedbacks.add(b);
                return new JsonObject();
            }
            case "GET content": return content();
            case "POST custom_plan": return customPlan(tokens.get(ex.getRequestHeaders().getFirst("Authorization")), body(ex));
            default:
                throw new HttpError(404, "no such endpoint: " + route);
        }
    }

    /** A training plan of `days` workouts (one a day) from the free workouts and the packages the user (if signed in) bought. */
    private JsonObject customPlan(JsonObject u, JsonObject b) throws IOException {
        int days = b.has("days") ? b.get("days").getAsInt() : 0;
        if (days < 1) throw new HttpError(400, "days must be at least 1");
        JsonObject c = content();
        Set<String> skus = new HashSet<>();
        if (u != null) for (JsonElement p : u.getAsJsonArray("purchases")) skus.add(str(p.getAsJsonObject(), "sku"));
        Set<Integer> open = new HashSet<>(List.of(0));
        for (JsonElement p : c.getAsJsonArray("packages"))
            if (skus.contains(str(p.getAsJsonObject(), "sku"))) open.add(p.getAsJsonObject().get("id").getAsInt());
        List<JsonElement> pool = new ArrayList<>();
        for (JsonElement w : c.getAsJsonArray("workouts"))
            if (open.contains(w.getAsJsonObject().get("package_id").getAsInt())) pool.add(w.getAsJsonObject().get("id"));
        if (pool.isEmpty()) throw new HttpError(409, "no workouts available");
        JsonArray workouts = new JsonArray();
        for (int i = 0; i < days; i++) workouts.add(pool.get(i % pool.size()));
        String goal = str(b, "goal");
        JsonObject plan = new JsonObject();
        plan.addProperty("id", nextPlanId++);
        plan.addProperty("name", "Custom plan: " + goal);
        plan.addProperty("description", days + " workouts a week for " + goal + ".");
        plan.addProperty("package_id", 0);
        plan.add("workouts", workouts);
        if (u != null) u.addProperty("plan_setup", true);
        return plan;
    }

    private JsonObject content() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(contentFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject user(HttpExchange ex) {
        JsonObject u = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        if (u == null) throw new HttpError(401, "not signed in");
        return u;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        JsonElement e = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!e.isJsonObject()) throw new HttpError(400, "a JSON object is expected");
        return e.getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject profile(JsonObject u) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "name", "image", "email", "plan_setup", "policy_agreed"}) p.add(k, u.get(k));
        return p;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }
}
