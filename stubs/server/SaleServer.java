package server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's server, which can't be had here: it serves POST /GetSaleDetail and
 * POST /walletbalance on localhost from the members, items and shopping points in
 * stubs/server/sale-data.json, and refuses a wrong passwd.
 */
public class SaleServer {

    private static final AtomicInteger transactions = new AtomicInteger();

    public static HttpServer start(int port) throws Exception {
        JSONObject data = new JSONObject(Files.readString(Paths.get("stubs/server/sale-data.json")));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            String path = exchange.getRequestURI().getPath();
            JSONObject answer = new JSONObject();
            int status = 200;
            try {
                JSONObject member = data.getJSONObject("members").optJSONObject(form.get("Memberid"));
                if (!data.getString("passwd").equals(form.get("passwd"))) {
                    status = 403;
                } else if (path.equals("/GetSaleDetail")) {
                    answer.put("Data", data.getJSONArray("items"));
                    answer.put("GodownDetail", data.getJSONArray("godowns"));
                    answer.put("TransactionId", "TR" + transactions.incrementAndGet());
                    if (member != null) {
                        answer.put("MemberDetail", new JSONArray().put(member));
                        answer.put("walletbalance", member.getString("walletbalance"));
                    }
                } else if (path.equals("/walletbalance") && member != null) {
                    answer.put("WalletBalance", member.getString("walletbalance"));
                } else {
                    status = 404;
                }
            } catch (Exception ex) {
                status = 500;
            }
            byte[] body = answer.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
