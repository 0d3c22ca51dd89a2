// Stand-in for the venue's event and push-registration servers (not served): one small HTTP
// server on 127.0.0.1. GET /service gives the events JSON file it was started with, other GET
// paths give the files beside it (images), POST /subscribe keeps a push registration. The app
// reaches it through the JVM's http.proxyHost/http.proxyPort, so requests carry absolute URIs
// (GET http://venue.example/service); only their path is used.
package venue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VenueServer {

    /** One POST /subscribe: the appSecret header and the PushRegistration body. */
    public static class Registration {
        public final String appSecret, deviceId, platform, token;

        Registration(String appSecret, String deviceId, String platform, String token) {
            this.appSecret = appSecret;
            this.deviceId = deviceId;
            this.platform = platform;
            this.token = token;
        }
    }

    private final Path eventsFile;
    private final List<Registration> registrations = Collections.synchronizedList(new ArrayList<>());
    private final ObjectMapper objectMapper = new ObjectMapper();
    private HttpServer server;

    /** The server takes a free port; port() tells which one after start(). */
    public VenueServer(String eventsFile) {
        this.eventsFile = Paths.get(eventsFile).toAbsolutePath();
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public List<Registration> registrations() {
        synchronized (registrations) {
            return new ArrayList<>(registrations);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod()) && "/subscribe".equals(path)) {
            subscribe(exchange);
        } else if ("GET".equals(exchange.getRequestMethod()) && "/service".equals(path)) {
            send(exchange, 200, "application/json", Files.readAllBytes(eventsFile));
        } else if ("GET".equals(exchange.getRequestMethod())) {
            Path dir = eventsFile.getParent();
            Path file = dir.resolve(path.substring(1)).normalize();
            if (file.startsWith(dir) && Files.isRegularFile(file)) {
                String type = Files.probeContentType(file);
                send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } else {
            send(exchange, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void subscribe(HttpExchange exchange) throws IOException {
        String appSecret = exchange.getRequestHeaders().getFirst("appSecret");
        if (appSecret == null) {
            send(exchange, 401, "text/plain", "missing appSecret".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonNode body = objectMapper.readTree(exchange.getRequestBody());
        Registration registration = new Registration(appSecret, body.path("deviceId").asText(null),
                body.path("platform").asText(null), body.path("token").asText(null));
        int idResident;
        synchronized (registrations) {
            registrations.add(registration);
            idResident = registrations.size();
        }
        String answer = objectMapper.createObjectNode().put("bOk", true).put("idResident", idResident)
                .put("tokenDevice", registration.token).toString();
        send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
