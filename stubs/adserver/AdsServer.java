/*
 * Stand-in for the ad library's config server, which can't be had here. It answers GET /<appId> with
 * that app's stored config from stubs/adserver/configs.properties, and 404 for an app it doesn't hold.
 * Run from the project root: java -cp target/classes adserver.AdsServer 8121
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AdsServer {

    public static HttpServer start(int port) throws IOException {
        final Properties configs = new Properties();
        try (InputStream in = new FileInputStream("stubs/adserver/configs.properties")) {
            configs.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String config = configs.getProperty(exchange.getRequestURI().getPath().substring(1));
                if (config == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    byte[] body = config.getBytes(StandardCharsets.UTF_8);
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
