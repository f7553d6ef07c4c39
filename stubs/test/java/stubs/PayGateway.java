package stubs;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the pay gateway, the billing server that HttpConnectWrapper posts to and that can't
 * be had here: a loopback HTTP server whose one path, /pay, answers each POST with the very body it
 * received, gzip-compressed when the request accepts gzip and the body is 1024 bytes or more. It
 * keeps the latest request's headers for a test to read, holds no orders and never confirms a
 * payment. Any other path gets the server's own 404.
 */
public class PayGateway {
    private final HttpServer server;
    private volatile Headers lastHeaders;

    public PayGateway() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pay", this::pay);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The URL of /pay. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pay";
    }

    /** A header of the latest request, or null. */
    public String header(String name) {
        return lastHeaders == null ? null : lastHeaders.getFirst(name);
    }

    private void pay(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        lastHeaders = exchange.getRequestHeaders();
        if (body.length == 0) {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        byte[] answer = body;
        if (accept != null && accept.contains("gzip") && body.length >= 1024) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(body);
            }
            answer = zipped.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
