// Stand-in for the app's weather, geo and city, wind and calendar servers: answers their endpoints on the loopback address from a data directory.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Data directory: cities/*.json (one city each), areas.json, wind.json, calendar.json. Files are read on each request.
 */
public final class ApiServer implements Closeable {

    public static final String[] BASE_URL_PROPERTIES = {"weather.api.base", "geo.api.base", "wind.api.base", "calendar.api.base"};

    private static final String[] ADDRESS_KEYS = {"adcode", "building", "businessAreas", "city", "citycode", "country",
            "district", "neighborhood", "province", "streetNumber", "towncode", "township"};

    private final Path dataDir;
    private final HttpServer server;
    private final List<String> clicks = Collections.synchronizedList(new ArrayList<>());

    private ApiServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        // Listens on the loopback address at a port the system picks, not at the live servers'
        // hosts, so clients find it only through baseUrl() or setBaseUrlProperties().
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start(Path dataDir) throws IOException {
        return new ApiServer(dataDir);
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Points the app's API clients at this server. */
    public void setBaseUrlProperties() {
        for (String property : BASE_URL_PROPERTIES) {
            System.setProperty(property, baseUrl());
        }
    }

    /** Adcodes sent to recordCityClick, in order. */
    public List<String> clicks() {
        return new ArrayList<>(clicks);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement body;
        try {
            body = answer(path, query, exchange.getRemoteAddress().getAddress().getHostAddress());
        } catch (NumberFormatException e) {
            send(exchange, 400, null);
            return;
        }
        send(exchange, body == null ? 404 : 200, body);
    }

    private JsonElement answer(String path, Map<String, String> q, String clientIp) throws IOException {
        // Only these path endings are answered and any other path gets 404; each match serves
        // canned data from the data directory rather than live results.
        if (path.endsWith("/cy/realtime/v2")) return weather(q, "realtime");
        if (path.endsWith("/cy/hourly/v2")) return weather(q, "hourly");
        if (path.endsWith("/cy/minutely/v2")) return weather(q, "minutely");
        if (path.endsWith("/cy/daily/v4")) return weather(q, "daily");
        if (path.endsWith("/GetGeoAddressbyLocation/v1")) return regeocode(q.get("location"));
        if (path.endsWith("/GetGeoAddressbyName/v2")) return geocode(q.get("adcode"));
        // Behind loopback the caller is the loopback address, so a city's ip record must hold that
        // address to be found; otherwise the answer carries code 404.
        if (path.endsWith("/cy/getIpAddr")) return ipLookup(clientIp, false);
        if (path.endsWith("/cy/getIpInfo")) return ipLookup(clientIp, true);
        if (path.endsWith("/getAreaListBySelect/v1")) return areaList(q.getOrDefault("id", ""));
        if (path.endsWith("/getAreaListBySearch/v1")) return areaSearch(q.getOrDefault("name", ""));
        if (path.endsWith("/getHotCitys/v1")) return envelope(member(read("areas.json"), "hot"));
        // Only the adcode is recorded, for clicks(); the answer carries no data.
        if (path.endsWith("/recordCityClick/v1")) {
            clicks.add(q.getOrDefault("adcode", ""));
            return envelope(200, JsonNull.INSTANCE);
        }
        if (path.endsWith("/wx/windSariWeb/v1")) return envelope(member(read("wind.json"), "windSariWeb"));
        if (path.endsWith("/wx/windSariWebNews/v1")) return envelope(member(read("wind.json"), "windSariWebNews"));
        if (path.endsWith("/calInfo/v1")) return envelope(member(member(read("calendar.json"), "calInfo"), q.get("date")));
        // The request's parameters are not read; the key is this machine's current date in ISO
        // form, yyyy-MM-dd.
        if (path.endsWith("/tipsInfo/v1")) return envelope(member(member(read("calendar.json"), "tipsInfo"), LocalDate.now().toString()));
        if (path.endsWith("/consInfo/today/v1")) return envelope(member(member(read("calendar.json"), "consInfo"), q.get("consName")));
        return null;
    }

    // Weather: the city nearest to x (longitude), y (latitude); its "now", "hours", "minutes" or "days" shaped as the part's model.
    private JsonElement weather(Map<String, String> q, String part) throws IOException {
        double lng = number(q.get("x"));
        double lat = number(q.get("y"));
        // Any point gets the weather of the nearest city on file, however far away, rather than a
        // forecast for that point.
        JsonObject city = nearest(lat, lng);
        if (city == null || !city.has("weather")) return null;
        JsonObject weather = city.getAsJsonObject("weather");
        JsonElement status = member(weather, "status");
        JsonObject shaped;
        switch (part) {
            case "realtime": shaped = realtime(object(weather, "now")); break;
            case "hourly": shaped = hourly(array(weather, "hours"), member(weather, "hourly_description")); break;
            case "minutely": shaped = object(weather, "minutes").deepCopy(); break;
            default: shaped = daily(array(weather, "days")); break;
        }
        shaped.add("status", status);
        JsonObject result = new JsonObject();
        result.add(part, shaped);
        JsonObject out = new JsonObject();
        out.add("status", status);
        out.addProperty("server_time", System.currentTimeMillis() / 1000);
        JsonArray location = new JsonArray();
        location.add(lat);
        location.add(lng);
        out.add("location", location);
        out.add("result", result);
        return out;
    }

    private static JsonObject realtime(JsonObject now) {
        JsonObject r = new JsonObject();
        for (String key : new String[]{"temperature", "apparent_temperature", "humidity", "pressure", "visibility", "cloudrate", "dswrf", "skycon"}) {
            if (now.has(key)) r.add(key, now.get(key));
        }
        if (now.has("wind")) r.add("wind", now.get("wind"));
        if (now.has("aqi")) r.add("air_quality", wrap("info", wrap("aqi", now.get("aqi"))));
        JsonObject life = new JsonObject();
        if (now.has("ultraviolet")) life.add("ultraviolet", wrap("level", now.get("ultraviolet")));
        for (String key : new String[]{"comfort", "cold", "dressing", "carWash"}) {
            if (now.has(key)) life.add(key, wrap("text", now.get(key)));
        }
        if (life.size() > 0) r.add("life_index", life);
        return r;
    }

    private static JsonObject hourly(JsonArray hours, JsonElement description) {
        JsonObject h = new JsonObject();
        h.add("description", description);
        for (String key : new String[]{"skycon", "temperature", "humidity", "pressure", "visibility", "dswrf", "precipitation", "cloudrate"}) {
            addSeries(h, key, hours, "datetime", key, "value");
        }
        addSeries(h, "wind", hours, "datetime", "wind", null);
        return h;
    }

    private static JsonObject daily(JsonArray days) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"skycon", "skycon_08h_20h", "skycon_20h_32h", "humidity"}) {
            addSeries(d, key, days, "date", key, "value");
        }
        JsonArray temperature = new JsonArray();
        JsonArray wind = new JsonArray();
        JsonArray levels = new JsonArray();
        JsonArray astro = new JsonArray();
        for (JsonElement e : days) {
            JsonObject day = e.getAsJsonObject();
            JsonObject t = wrap("date", member(day, "date"));
            t.add("low", member(day, "low"));
            t.add("high", member(day, "high"));
            temperature.add(t);
            JsonObject w = wrap("date", member(day, "date"));
            w.add("info", member(day, "wind"));
            wind.add(w);
            JsonObject a = wrap("date", member(day, "date"));
            a.add("aqiInfo", wrap("aqi", member(day, "aqi")));
            levels.add(a);
            JsonObject s = wrap("date", member(day, "date"));
            s.add("rise", wrap("text", member(day, "sunrise")));
            s.add("fall", wrap("text", member(day, "sunset")));
            astro.add(s);
        }
        d.add("temperature", temperature);
        d.add("wind", wind);
        if (any(days, "aqi")) d.add("air_quality", wrap("levels", levels));
        if (any(days, "sunrise")) d.add("astro", astro);
        JsonObject life = new JsonObject();
        String[][] lifeKeys = {{"items", "ultraviolet"}, {"labels", "comfort"}, {"notes", "cold"}, {"requests", "dressing"}, {"tags", "carWash"}};
        for (String[] keys : lifeKeys) {
            addSeries(life, keys[0], days, "date", keys[1], "text");
        }
        if (life.size() > 0) d.add("life_index", life);
        return d;
    }

    // One list item per row: {timeKey: row[timeKey], valueName: row[key]}, or row[key] itself when valueName is null.
    private static void addSeries(JsonObject target, String name, JsonArray rows, String timeKey, String key, String valueName) {
        if (!any(rows, key)) return;
        JsonArray series = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject item = valueName == null && row.get(key) instanceof JsonObject o ? o.deepCopy() : new JsonObject();
            item.add(timeKey, member(row, timeKey));
            if (valueName != null) item.add(valueName, member(row, key));
            series.add(item);
        }
        target.add(name, series);
    }

    private static boolean any(JsonArray rows, String key) {
        for (JsonElement row : rows) {
            if (row.isJsonObject() && row.getAsJsonObject().has(key)) return true;
        }
        return false;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject object(JsonObject parent, String key) {
        JsonElement value = parent.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonObject parent, String key) {
        JsonElement value = parent.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    // Reverse geocoding: location "lat,lng" -> the nearest city's address.
    private JsonElement regeocode(String location) throws IOException {
        String[] parts = location == null ? new String[0] : location.split(",");
        if (parts.length != 2) throw new NumberFormatException(location);
        JsonObject city = nearest(number(parts[0]), number(parts[1]));
        if (city == null) return envelope(JsonNull.INSTANCE);
        JsonObject address = new JsonObject();
        for (String key : ADDRESS_KEYS) {
            if (city.has(key)) address.add(key, city.get(key));
        }
        JsonObject regeocode = new JsonObject();
        regeocode.add("addressComponent", address);
        regeocode.add("formatted_address", member(city, "formatted_address"));
        regeocode.add("pois", city.has("pois") ? city.get("pois") : new JsonArray());
        JsonObject data = new JsonObject();
        data.add("regeocode", regeocode);
        return envelope(data);
    }

    // Geocoding by adcode: the cities with that adcode.
    private JsonElement geocode(String adcode) throws IOException {
        JsonArray geocodes = new JsonArray();
        for (JsonObject city : cities()) {
            if (!string(city, "adcode").equals(adcode)) continue;
            JsonObject g = new JsonObject();
            for (String key : new String[]{"adcode", "city", "citycode", "country", "district", "formatted_address", "level", "province", "township"}) {
                g.addProperty(key, string(city, key));
            }
            g.addProperty("location", location(city));
            geocodes.add(g);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(geocodes.size()));
        data.add("geocodes", geocodes);
        data.addProperty("info", "");
        data.addProperty("infocode", "");
        data.addProperty("status", "");
        return envelope(data);
    }

    // IP location: the city whose "ip" record names the caller's address.
    private JsonElement ipLookup(String clientIp, boolean withInvTime) throws IOException {
        for (JsonObject city : cities()) {
            JsonElement ip = city.get("ip");
            if (ip == null || !ip.isJsonObject() || !string(ip.getAsJsonObject(), "ip").equals(clientIp)) continue;
            JsonObject record = ip.getAsJsonObject();
            JsonObject data = new JsonObject();
            for (String key : new String[]{"adcode", "city", "country", "district", "province"}) {
                data.addProperty(key, string(city, key));
            }
            data.addProperty("location", location(city));
            for (String key : new String[]{"ip", "isp", "info", "infocode", "status"}) {
                data.addProperty(key, string(record, key));
            }
            if (withInvTime) data.addProperty("invTime", string(record, "invTime"));
            return envelope(data);
        }
        return envelope(404, JsonNull.INSTANCE);
    }

    private JsonElement areaList(String id) throws IOException {
        JsonElement rows = member(member(read("areas.json"), "select"), id);
        return envelope(rows.isJsonNull() ? new JsonArray() : rows);
    }

    // Name search over every area list: areas whose name holds the text.
    private JsonElement areaSearch(String name) throws IOException {
        JsonElement select = member(read("areas.json"), "select");
        Map<String, JsonObject> found = new LinkedHashMap<>();
        if (select.isJsonObject()) {
            for (Map.Entry<String, JsonElement> list : select.getAsJsonObject().entrySet()) {
                for (JsonElement row : list.getValue().getAsJsonArray()) {
                    JsonObject area = row.getAsJsonObject();
                    if (name.isEmpty() || !string(area, "addressName").contains(name)) continue;
                    JsonObject info = new JsonObject();
                    info.addProperty("areaName", string(area, "addressName"));
                    info.addProperty("citycode", string(area, "citycode").matches("\\d+") ? Integer.parseInt(string(area, "citycode")) : 0);
                    info.addProperty("adcode", string(area, "adcode"));
                    found.putIfAbsent(string(area, "adcode"), info);
                }
            }
        }
        JsonArray out = new JsonArray();
        found.values().forEach(out::add);
        return envelope(out);
    }

    private JsonObject nearest(double lat, double lng) throws IOException {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject city : cities()) {
            double dLat = city.get("lat").getAsDouble() - lat;
            // Ranking uses squared degrees with longitude scaled by cos(lat), a flat approximation
            // rather than true distance; on a tie the strict comparison keeps the earlier file in
            // name order.
            double dLng = (city.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return best;
    }

    private List<JsonObject> cities() throws IOException {
        List<JsonObject> cities = new ArrayList<>();
        Path dir = dataDir.resolve("cities");
        if (!Files.isDirectory(dir)) return cities;
        List<Path> files;
        try (Stream<Path> list = Files.list(dir)) {
            files = list.filter(f -> f.toString().endsWith(".json")).sorted().toList();
        }
        for (Path file : files) {
            cities.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
        }
        return cities;
    }

    private JsonElement read(String name) throws IOException {
        Path file = dataDir.resolve(name);
        return Files.exists(file) ? JsonParser.parseString(Files.readString(file)) : JsonNull.INSTANCE;
    }

    private static double number(String text) {
        if (text == null) throw new NumberFormatException("missing");
        return Double.parseDouble(text.trim());
    }

    private static JsonElement member(JsonElement parent, String key) {
        if (key == null || parent == null || !parent.isJsonObject()) return JsonNull.INSTANCE;
        JsonElement value = parent.getAsJsonObject().get(key);
        return value == null ? JsonNull.INSTANCE : value;
    }

    private static String string(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    // Locations are read back as "latitude,longitude".
    private static String location(JsonObject city) {
        return string(city, "lat") + "," + string(city, "lng");
    }

    private static JsonObject envelope(JsonElement data) {
        return envelope(data.isJsonNull() ? 404 : 200, data);
    }

    private static JsonObject envelope(int code, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("message", "");
        out.add("data", data);
        out.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            // A repeated key keeps its first value.
            q.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
