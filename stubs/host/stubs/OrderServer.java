// Stand-in for the app's order server (its own backend, which can't be had): an HTTP server on this
// machine. POST /order with the form fields body (product name), username and product_id creates a
// WeChat Pay order at the price its config (order-server.properties) gives the product, and answers
// in the shape PayResponse reads: fee, the prepay fields signed as WeChat's pay request expects
// (MD5 over the sorted key=value pairs and the key), and new_json (priceyueka, and an empty closePayver:
// pay is always open). It refuses to start with a price under 0.02, which the app counts as free.
// Start it by hand with `java -cp target/test-classes stubs.OrderServer [port]` (8080 by default, the
// app's order_server_url setting); tests start it on a free port and point the setting at it.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;

public final class OrderServer {
    public final Properties config = new Properties();
    /** Orders made, by prepay id: the signed pay fields and the product. */
    public final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
    private final HttpServer server;

    public OrderServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream("stubs/host/stubs/order-server.properties"), StandardCharsets.UTF_8)) {
            config.load(in);
        }
        for (String product : new String[]{"vip_30_day", "vip_lifetime", "vip_match"}) {
            if (!(Float.parseFloat(config.getProperty(product)) >= 0.02f)) {
                throw new IllegalStateException(product + " costs under 0.02, which the app counts as free");
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/order", this::order);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private synchronized void order(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String fee = config.getProperty(String.valueOf(form.get("product_id")));
        String json;
        if (fee == null || form.get("username") == null) {
            json = "{\"code\":400,\"msg\":\"unknown product " + form.get("product_id") + "\"}";
        } else {
            Map<String, String> pay = new TreeMap<>();
            pay.put("appid", config.getProperty("appid"));
            pay.put("partnerid", config.getProperty("partnerid"));
            pay.put("prepayid", "wx" + System.currentTimeMillis() + orders.size());
            pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("package", "Sign=WXPay");
            pay.put("sign", sign(pay, config.getProperty("key")));
            Map<String, String> order = new TreeMap<>(pay);
            order.put("body", form.get("body"));
            order.put("fee", fee);
            orders.put(pay.get("prepayid"), order);
            StringBuilder info = new StringBuilder("{\"username\":\"" + form.get("username") + "\",\"fee\":\"" + fee + "\"");
            for (Map.Entry<String, String> e : pay.entrySet()) {
                info.append(",\"").append(e.getKey()).append("\":\"").append(e.getValue()).append('"');
            }
            json = "{\"code\":200,\"info\":" + info + ",\"new_json\":{\"priceyueka\":\""
                    + config.getProperty(config.getProperty("month_product")) + "\",\"closePayver\":\"\"}}}";
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** WeChat Pay's MD5 sign: the sorted non-empty key=value pairs joined by &, then &key=KEY. */
    public static String sign(Map<String, String> fields, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (!e.getKey().equals("sign") && e.getValue() != null && !e.getValue().isEmpty()) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.append("key=").append(key).toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("order server at " + new OrderServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }
}
