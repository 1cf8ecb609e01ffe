// Stand-in for the app's server, which can't be had here: a small local HTTP server on this
// machine. It serves the files under its data folder by request path (JSON, HTML), and keeps
// what is posted to it, answering each post from what it has kept for that path.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer implements AutoCloseable {
    private final HttpServer server;
    private final Path dataDir;
    private final Map<String, List<String>> posted = new ConcurrentHashMap<>();
    private final Map<String, Integer> requested = new ConcurrentHashMap<>();

    /** Serves {@code dataDir} on 127.0.0.1 at {@code port}. */
    public StubServer(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** How many times {@code path} was fetched (GET). */
    public int requested(String path) {
        return requested.getOrDefault(path, 0);
    }

    /** What was posted to {@code path}, oldest first. */
    public List<String> posted(String path) {
        return posted.getOrDefault(path, List.of());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                List<String> bodies = posted.computeIfAbsent(path, p -> new ArrayList<>());
                int count;
                synchronized (bodies) {
                    bodies.add(body);
                    count = bodies.size();
                }
                Path users = dataDir.resolve(path.substring(1) + ".users").normalize();
                if (users.startsWith(dataDir) && Files.isRegularFile(users)) {
                    // A login: the form's id and password must be a line "id password" of the
                    // path's .users file; an accepted login gets a session cookie.
                    if (Files.readAllLines(users, StandardCharsets.UTF_8).contains(formField(body, "id") + " " + formField(body, "password"))) {
                        exchange.getResponseHeaders().add("Set-Cookie", "session=" + formField(body, "id") + "; Path=/");
                        send(exchange, 200, "application/json", "{\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(exchange, 401, "application/json", "{\"result\":\"ng\",\"message\":\"The ID or password is wrong.\"}".getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                }
                Path answer = dataDir.resolve(path.substring(1)).normalize();
                if (answer.startsWith(dataDir) && Files.isRegularFile(answer)) {
                    // A post to a path that has a file (a form's send) is answered with that file.
                    send(exchange, 200, "application/json", Files.readAllBytes(answer));
                    return;
                }
                send(exchange, 200, "application/json", ("{\"count\":" + count + "}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            requested.merge(path, 1, Integer::sum);
            Path file = dataDir.resolve(path.substring(1)).normalize();
            // A member's own data: a GET with the login's session cookie is answered from the
            // session's folder beside the file (<folder>/<session>/<name>) when it has one.
            String session = sessionOf(exchange.getRequestHeaders().getFirst("Cookie"));
            if (!session.isEmpty() && Files.isRegularFile(file.resolveSibling(session).resolve(file.getFileName()).normalize())) file = file.resolveSibling(session).resolve(file.getFileName()).normalize();
            if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, contentType(file), Files.readAllBytes(file));
        }
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The session of a Cookie header ("session=<id>"), or "" when it has none. */
    private static String sessionOf(String cookie) {
        for (String pair : cookie == null ? new String[0] : cookie.split(";")) {
            if (pair.trim().startsWith("session=")) return pair.trim().substring("session=".length()).replaceAll("[^A-Za-z0-9_-]", "");
        }
        return "";
    }

    /** The value of a field of a form-encoded body, or "" when it has none. */
    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
