/*
 * Replacement for the app's REST server and for YouTube's thumbnail host, which can't be had here.
 * A POST to .../rest.php is answered from <data dir>/<method>-<subId>.json, a GET of
 * /vi/<id>/mqdefault.jpg with the placeholder <data dir>/thumb.jpg.
 * Run from the repository root: java stubs/server/stubserver/RestStubServer.java [port] [data dir]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers from files through the JDK's built-in HTTP server, bound to loopback only: handle picks
 * a file by path and form fields, send gives 404 when that file is absent, and reply writes the
 * response. restUrl and thumbUrl read the bound port back, so port 0 still yields working
 * addresses.
 */
public class RestStubServer {

    private final HttpServer server;
    private final Path dataDir;
    private final AtomicInteger requests = new AtomicInteger();

    public RestStubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the app's "rest.url" setting takes. */
    public String restUrl() {
        return base() + "/webservices/rest.php?";
    }

    /** The address the app's "youtube.thumb.url" setting takes. */
    public String thumbUrl() {
        return base() + "/vi/";
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How many requests have reached this server. */
    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        try {
            if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/rest.php")) {
                Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
                // Every form field but method and subId is ignored, and a missing one becomes the
                // text null, so a body of only method=list looks for list-null.json.
                Path answer = dataDir.resolve(form.get("method") + "-" + form.get("subId") + ".json");
                send(exchange, answer, "application/json");
            } else if ("GET".equals(exchange.getRequestMethod()) && path.matches("/vi/[^/]+/mqdefault\\.jpg")) {
                send(exchange, dataDir.resolve("thumb.jpg"), "image/jpeg");
            } else {
                reply(exchange, 404, "text/plain", "no such resource".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, Path file, String type) throws IOException {
        if (Files.isRegularFile(file)) {
            reply(exchange, 200, type, Files.readAllBytes(file));
        } else {
            reply(exchange, 404, "text/plain", ("no data file " + file.getFileName()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Reads a form body such as "a=1&b=2&"; empty pairs are skipped. */
    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        RestStubServer stub = new RestStubServer(port, dataDir);
        System.out.println("REST stand-in on " + stub.restUrl() + " , thumbnails on " + stub.thumbUrl());
    }
}
