/**
 * Stand-in of the weather server behind api/WeatherApi: a JDK HttpServer on 127.0.0.1 answering
 * GET /wtr-v3/weather/all for the place in places.json nearest to the latitude/longitude query.
 */
package weather;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

public class WeatherStandInServer {

    private final HttpServer server;
    private final JsonArray places;

    private WeatherStandInServer(HttpServer server) {
        this.server = server;
        places = new JsonParser().parse(new InputStreamReader(
                WeatherStandInServer.class.getResourceAsStream("/weather/places.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        server.createContext("/wtr-v3/weather/all", this::handle);
    }

    public static WeatherStandInServer start(int port) throws IOException {
        WeatherStandInServer s = new WeatherStandInServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] body = answer(nearest(Double.parseDouble(query.get("latitude")), Double.parseDouble(query.get("longitude"))))
                .toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject nearest(double lat, double lng) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            double dLat = p.get("lat").getAsDouble() - lat;
            double dLng = (p.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = p;
            }
        }
        return best;
    }

    private static JsonObject answer(JsonObject p) {
        String pubTime = OffsetDateTime.now().truncatedTo(ChronoUnit.HOURS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        JsonObject current = new JsonObject();
        current.add("temperature", value(p, "temperature", "℃"));
        current.add("feelsLike", value(p, "feelsLike", "℃"));
        current.add("humidity", value(p, "humidity", "%"));
        current.add("pressure", value(p, "pressure", "hPa"));
        current.addProperty("weather", p.get("weather").getAsString());
        JsonObject wind = new JsonObject();
        wind.add("direction", value(p, "windDirection", "°"));
        wind.add("speed", value(p, "windSpeed", "km/h"));
        current.add("wind", wind);

        JsonArray dayTemperatures = new JsonArray();
        JsonArray dayWeathers = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("days")) {
            JsonArray d = e.getAsJsonArray();
            dayWeathers.add(fromTo(d.get(0), d.get(1)));
            dayTemperatures.add(fromTo(d.get(2), d.get(3)));
        }
        JsonObject daily = new JsonObject();
        daily.addProperty("pubTime", pubTime);
        daily.add("temperature", values(dayTemperatures, pubTime));
        daily.add("weather", values(dayWeathers, pubTime));

        JsonArray hourTemperatures = new JsonArray();
        JsonArray hourWeathers = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("hours")) {
            hourWeathers.add(e.getAsJsonArray().get(0));
            hourTemperatures.add(e.getAsJsonArray().get(1));
        }
        JsonObject hourly = new JsonObject();
        hourly.add("temperature", values(hourTemperatures, pubTime));
        hourly.add("weather", values(hourWeathers, pubTime));

        JsonObject aqi = new JsonObject();
        aqi.addProperty("aqi", p.get("aqi").getAsString());

        JsonObject answer = new JsonObject();
        answer.addProperty("city", p.get("name").getAsString());
        answer.add("current", current);
        answer.add("aqi", aqi);
        answer.add("forecastDaily", daily);
        answer.add("forecastHourly", hourly);
        return answer;
    }

    private static JsonObject value(JsonObject p, String key, String unit) {
        JsonObject v = new JsonObject();
        v.addProperty("unit", unit);
        v.addProperty("value", p.get(key).getAsString());
        return v;
    }

    private static JsonObject fromTo(JsonElement from, JsonElement to) {
        JsonObject v = new JsonObject();
        v.addProperty("from", from.getAsString());
        v.addProperty("to", to.getAsString());
        return v;
    }

    private static JsonObject values(JsonArray value, String pubTime) {
        JsonObject v = new JsonObject();
        v.addProperty("pubTime", pubTime);
        v.add("value", value);
        return v;
    }
}
