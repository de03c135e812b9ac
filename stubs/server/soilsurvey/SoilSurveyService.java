package soilsurvey;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the soil survey service, which can't be had here. GET /texture?lat=..&lon=..
 * answers the texture of the first soil map unit in the data file whose latitude and longitude box
 * holds the point, or 404 where no unit lies.
 *
 * From the project's root: java stubs/server/soilsurvey/SoilSurveyService.java [port [data file]]
 */
public class SoilSurveyService {
    public static final int PORT = 8765;
    public static final String MAP_UNITS = "stubs/server/soilsurvey/map-units.csv";

    private record MapUnit(double minLat, double maxLat, double minLon, double maxLon, String texture) {
        boolean holds(double lat, double lon) {
            return lat >= minLat && lat <= maxLat && lon >= minLon && lon <= maxLon;
        }
    }

    public static HttpServer start(int port, Path mapUnits) throws IOException {
        List<MapUnit> units = new ArrayList<>();
        for (String line : Files.readAllLines(mapUnits)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] field = line.split(",");
                units.add(new MapUnit(Double.parseDouble(field[0]), Double.parseDouble(field[1]),
                        Double.parseDouble(field[2]), Double.parseDouble(field[3]), field[4]));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/texture", exchange -> {
            Map<String, Double> point = new HashMap<>();
            for (String parameter : exchange.getRequestURI().getQuery().split("&")) {
                String[] pair = parameter.split("=", 2);
                point.put(pair[0], Double.parseDouble(pair[1]));
            }
            double lat = point.get("lat");
            double lon = point.get("lon");
            byte[] body = new byte[0];
            for (MapUnit unit : units) {
                if (unit.holds(lat, lon)) {
                    body = unit.texture().getBytes(StandardCharsets.UTF_8);
                    break;
                }
            }
            exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port, Path.of(args.length > 1 ? args[1] : MAP_UNITS));
        System.out.println("Soil survey service stand-in on http://localhost:" + port + "/texture");
    }
}
