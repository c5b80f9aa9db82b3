/*
 * Stand-in for the push platform's servers (the hosts ProductionEndpoints names), which can't be
 * had here. It listens on localhost only, under the paths LocalEndpoints gives the SDK, keeps every
 * request it is sent, and answers from its data file (regions, segment messages, interstitial
 * placements, split-test campaigns, remote config) and the request. GET /stored shows what it keeps.
 *
 * Start: java -cp <android-all jar, for org.json> stubs/pushplatform/PushPlatformServer.java [port] [data file]
 */
package pushplatform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushPlatformServer {
    private final JSONObject data;
    private final JSONObject stored = new JSONObject();
    private HttpServer server;

    public PushPlatformServer(File dataFile) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        PushPlatformServer platform = new PushPlatformServer(new File(args.length > 1 ? args[1] : "stubs/pushplatform/platform-data.json"));
        platform.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("push platform stand-in at " + platform.url());
    }

    /** Port 0 takes a free one. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The requests kept under a kind: device, event, session, session_end, tracking_id, config, regions, geo, interstitial, analytics. */
    public synchronized List<JSONObject> received(String kind) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray requests = stored.optJSONArray(kind);
        for (int i = 0; requests != null && i < requests.length(); i++) {
            list.add(requests.optJSONObject(i));
        }
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            respond(exchange);
        } catch (Exception e) {
            reply(exchange, 400, "{\"error\":" + JSONObject.quote(e.toString()) + "}");
        }
    }

    private void respond(HttpExchange exchange) throws Exception {
        String[] path = exchange.getRequestURI().getPath().split("/", -1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        String route = path.length > 1 ? path[1] : "";
        String last = path[path.length - 1];
        if (route.equals("stored")) {
            synchronized (this) {
                reply(exchange, 200, stored.toString(2));
            }
        } else if (route.equals("v1") && last.equals("device")) {
            if (body.optString("devicetoken").isEmpty()) {
                reply(exchange, 400, "{\"error\":\"devicetoken missing\"}");
            } else {
                keep("device", body);
                reply(exchange, 200, new JSONObject().put("registered", body.getString("devicetoken")).toString());
            }
        } else if (route.equals("0.8") && last.equals("register_app_event")) {
            if (body.optString("event_type").isEmpty()) {
                reply(exchange, 400, "{\"error\":\"event_type missing\"}");
            } else {
                keep("event", body.put("query_app_key", query.get("app_key")));
                reply(exchange, 200, "{}");
            }
        } else if (route.equals("0.8") && path[2].equals("session")) {
            keep(path.length == 3 ? "session" : last.equals("end") ? "session_end" : "tracking_id", body);
            reply(exchange, 200, "{}");
        } else if (route.equals("config")) {
            keep("config", new JSONObject(query));
            reply(exchange, 200, data.getJSONObject("config").toString());
        } else if (route.equals("geoconfig") && last.equals("regions")) {
            keep("regions", new JSONObject(query));
            reply(exchange, 200, new JSONObject().put("geo_regions", nearestRegions(query)).toString());
        } else if (route.equals("geo-content") && last.equals("geo")) {
            keep("geo", body.put("user", path[3]));
            JSONObject region = body.getJSONObject("geoRegion");
            JSONObject message = data.getJSONObject("segments").optJSONObject(region.optString("segmentId"));
            message = message == null ? null : message.optJSONObject(region.optString("status"));
            reply(exchange, 200, new JSONObject().put("message", message == null ? "" : new JSONObject()
                    .put("pushtext", message.getString("pushtext"))
                    .put("phash", message.getString("phash"))
                    .put("messagecontent", encode(message.getJSONObject("messagecontent").toString()))).toString());
        } else if (route.equals("interstitial-content") && path.length == 6) {
            keep("interstitial", body.put("user", path[3]).put("placement", last));
            JSONObject content = data.getJSONObject("placements").optJSONObject(last);
            reply(exchange, 200, new JSONObject().put("message", content == null ? "" : new JSONObject()
                    .put("phash", content.getString("phash"))
                    .put("messagecontent", encode(new JSONObject().put("html", encode(content.getString("html"))).toString()))).toString());
        } else if (route.equals("message") && last.equals("analytics")) {
            keep("analytics", body);
            JSONObject campaign = data.getJSONObject("campaigns").optJSONObject(body.optString("campaigntoken"));
            if (campaign == null) {
                reply(exchange, 204, null);
            } else {
                reply(exchange, 200, new JSONObject(campaign.toString())
                        .put("messagecontent", campaign.getJSONObject("messagecontent").toString()).toString());
            }
        } else {
            reply(exchange, 404, "{\"error\":\"no such endpoint\"}");
        }
    }

    private synchronized void keep(String kind, JSONObject request) throws Exception {
        System.out.println("push platform stand-in: " + kind + " " + request);
        if (!stored.has(kind)) {
            stored.put(kind, new JSONArray());
        }
        stored.getJSONArray(kind).put(request);
    }

    /** The regions nearest the query's point, at most "max" of them. */
    private JSONArray nearestRegions(Map<String, String> query) throws Exception {
        double latitude = Double.parseDouble(query.get("latitude"));
        double longitude = Double.parseDouble(query.get("longitude"));
        JSONArray all = data.getJSONArray("regions");
        List<JSONObject> regions = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            regions.add(all.getJSONObject(i));
        }
        regions.sort((a, b) -> Double.compare(distance(a, latitude, longitude), distance(b, latitude, longitude)));
        return new JSONArray(regions.subList(0, Math.min(regions.size(), Integer.parseInt(query.get("max")))));
    }

    private static double distance(JSONObject region, double latitude, double longitude) {
        double dLat = region.optDouble("latitude") - latitude;
        double dLng = (region.optDouble("longitude") - longitude) * Math.cos(Math.toRadians(latitude));
        return dLat * dLat + dLng * dLng;
    }

    /** The SDK decodes these with Uri.decode, which keeps "+": spaces go as %20. */
    private static String encode(String text) throws IOException {
        return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int split = pair.indexOf('=');
            values.put(URLDecoder.decode(pair.substring(0, split), "UTF-8"), URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
