// Stand-in for the online cheat source (not reachable here): serves the sample data in
// stubs/cheatsource/samples over HTTP on 127.0.0.1. GET /{gameId}/ answers the game's cheat
// names, one a line; GET /{gameId}/{name} answers one cheat's text; anything else is a 404.
package cheatsource;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public final class CheatSourceServer {
    /** The sample data, relative to the project dir. */
    public static final File SAMPLES = new File("stubs/cheatsource/samples");
    private HttpServer server;

    /** Starts serving dir on a free port; answers the base URL. */
    public String start(File dir) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(dir, exchange.getRequestURI().getPath());
            byte[] body = null;
            if (file.isDirectory()) {
                String[] names = file.list();
                Arrays.sort(names);
                body = String.join("\n", names).getBytes(StandardCharsets.UTF_8);
            } else if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            }
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
