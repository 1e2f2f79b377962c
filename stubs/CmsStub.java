/*
 * Stand-in for the CMS web API, which can't be had here: it serves GET /practicalinfo/{sourceId} from
 * stubs/practical-infos.properties (source id = the practical info as JSON), wrapped in the ResultDTO
 * envelope; an unknown id gets 404. JDK only. From the project root: java stubs/CmsStub.java PORT
 * (port 0 takes a free one); it prints the port it listens on.
 */
import com.sun.net.httpserver.HttpServer;
import java.io.FileReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class CmsStub {
    public static void main(String[] args) throws Exception {
        Properties infos = new Properties();
        try (FileReader reader = new FileReader("stubs/practical-infos.properties", StandardCharsets.UTF_8)) {
            infos.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/practicalinfo/", exchange -> {
            String info = infos.getProperty(exchange.getRequestURI().getPath().substring("/practicalinfo/".length()));
            byte[] body = (info == null ? "{\"result\":null}" : "{\"result\":" + info + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(info == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("CMS stand-in listening on port " + server.getAddress().getPort());
    }
}
