package com.nornevo.videoplayer.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the settings server that SplashActivity reads its record from (a server outside
 * this project). An HTTP server on loopback only: GET prelax_sdk/Web-services/Displayrecord.php
 * answers with the record kept in the data file settings/PACKAGE-DAID.json for the query's
 * PackageName and DAId (404 when there is none), and GET images/NAME serves the image
 * settings/images/NAME that the records name. "${server}" in a record stands for this server's
 * own address.
 */
public class SettingsServer implements Closeable {
    private static final String RECORD_PATH = "/prelax_sdk/Web-services/Displayrecord.php";
    private final HttpServer server;

    /**
     * Starts listening on 127.0.0.1; port 0 takes a free one.
     */
    public SettingsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * This server's address, the value for APIClient.BASE_URL.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "image/png";
        if (path.equals(RECORD_PATH)) {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            body = read("settings/" + query.get("PackageName") + "-" + query.get("DAId") + ".json");
            if (body != null) {
                body = new String(body, StandardCharsets.UTF_8).replace("${server}", baseUrl())
                        .getBytes(StandardCharsets.UTF_8);
            }
            type = "application/json";
        } else if (path.startsWith("/images/") && !path.contains("..")) {
            body = read("settings" + path);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = SettingsServer.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
