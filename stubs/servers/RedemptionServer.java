// Stand-in for the game's redemption-code server: an HTTPS server for
// POST /exchangeCode/useExchangeCode that answers from the codes in redemption-codes.json beside it.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;

public class RedemptionServer {
    public static final int PORT = 7800;
    static final String CODES = "stubs/servers/redemption-codes.json";
    private static HttpsServer server;

    public static synchronized void start() throws IOException, GeneralSecurityException {
        if (server != null) {
            return;
        }
        final JSONObject codes;
        try {
            codes = new JSONObject(new String(Files.readAllBytes(Paths.get(CODES)), StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.setHttpsConfigurator(DataMonitorServer.https());
        server.createContext("/exchangeCode/useExchangeCode", exchange -> answer(exchange, codes));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, JSONObject codes) throws IOException {
        String reply;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String code = new JSONObject(body).optString("redeemedCode");
            JSONObject answer = new JSONObject();
            if (codes.has(code)) {
                answer.put("status", 0).put("giftList", codes.getJSONArray(code)).put("message", "redeemed " + code);
            } else {
                answer.put("status", 1).put("message", "unknown code " + code);
            }
            reply = answer.toString();
        } catch (org.json.JSONException e) {
            reply = "{\"status\":1,\"message\":\"bad request\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
