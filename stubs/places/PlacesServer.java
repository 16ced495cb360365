// Stand-in for the Places text-search server that MapsActivity asks, which can't be reached from
// here: a small HTTP server on loopback that answers GET <path>?query=India+<region>&key=... from
// the place table beside it (places.tsv), with the JSON fields that MapsActivity reads.
// Run: java stubs/places/PlacesServer.java <port> [table], then set "places_url" to
// http://127.0.0.1:<port>/maps/api/place/textsearch/json
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class PlacesServer {

    public static HttpServer start(int port, String table) throws IOException {
        Map<String, String[]> places = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(table), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length == 3 && !line.startsWith("#"))
                places.put(f[0].toUpperCase(), f);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Every path reaches this handler and the key parameter is ignored, unlike the real Places
        // text search, which answers REQUEST_DENIED without a valid key.
        server.createContext("/", exchange -> {
            String query = "";
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&"))
                if (pair.startsWith("query="))
                    query = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8).trim();
            String[] place = places.get(query.replaceFirst("(?i)^India\\s+", "").toUpperCase());
            // At most one result with only name and location is sent, where the real service can
            // list several results with many more fields.
            String body = place == null ? "{\"status\":\"ZERO_RESULTS\",\"results\":[]}"
                    : "{\"status\":\"OK\",\"results\":[{\"name\":\"" + place[0].replace("\"", "\\\"")
                    + "\",\"geometry\":{\"location\":{\"lat\":" + place[1] + ",\"lng\":" + place[2] + "}}}]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/places/places.tsv");
        System.out.println("Places stand-in on http://127.0.0.1:" + server.getAddress().getPort()
                + "/maps/api/place/textsearch/json");
    }
}
