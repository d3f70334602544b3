package com.transsion.oraimostore.orders;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.transsion.oraimostore.testing.TestShop;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.UserInfoStore;

/**
 * A shopper's account on the stand-in server, set up through the server's own endpoints (sign-up
 * with the e-mailed code, address, cart, order, payment) and its test hooks (ship, complete), so
 * that a test can start an order, review or wishlist screen on real data. signIn() hands the
 * account to the app as its login does.
 */
final class Customer {
    static final long EARBUDS_BLACK = 1011;
    static final long EARBUDS_WHITE = 1012;

    private final TestShop shop;
    private final OkHttpClient http = new OkHttpClient();
    final String email;
    final String token;
    final JsonObject user;

    Customer(TestShop shop, String email) throws IOException {
        this.shop = shop;
        this.email = email;
        call("POST", "/api/send-code", null, "{\"email\":\"" + email + "\",\"scene\":1}");
        String code = shop.lastCode(email);
        user = call("POST", "/api/register", null, "{\"email\":\"" + email + "\",\"password\":\"secret123\",\"verify_code\":\"" + code
                + "\",\"first_name\":\"Ada\"}").getAsJsonObject();
        token = user.get("token").getAsString();
    }

    /** Stores the account as the app's login does, so the app calls the server as this shopper. */
    void signIn() {
        UserInfoStore.saveUserInfo(new Gson().fromJson(user, Map.class));
    }

    /** Places an order of one product, paid by card (still unpaid); returns its order number. */
    String placeOrder(long productId) throws IOException {
        call("POST", "/api/cart", token, "{\"product_id\":" + productId + ",\"qty\":1}");
        long addressId = call("POST", "/api/address", token, "{\"first_name\":\"Ada\",\"last_name\":\"Obi\",\"phone_number\":\"8012345678\","
                + "\"street_address\":\"1 Allen Avenue\",\"region_id\":1,\"city_id\":11,\"district_id\":111,\"email\":\"" + email + "\"}")
                .getAsJsonObject().get("id").getAsLong();
        return call("POST", "/api/order", token, "{\"address_id\":" + addressId + ",\"payment_code\":\"card\"}")
                .getAsJsonObject().get("order_sn").getAsString();
    }

    /** Pays the order at the stand-in gateway, then ships and completes it: it then waits for a review. */
    void receive(String orderSn) throws IOException {
        ship(orderSn);
        call("POST", "/stub/order/" + orderSn + "/complete", null, "{}");
    }

    /** Pays the order at the stand-in gateway and ships it: it can then be tracked. */
    void ship(String orderSn) throws IOException {
        String gateway = call("POST", "/api/order/pay", token, "{\"order_sn\":\"" + orderSn + "\"}")
                .getAsJsonObject().get("payment_gateway_url").getAsString();
        raw("GET", gateway + "/confirm", null, null);
        call("POST", "/stub/order/" + orderSn + "/ship", null, "{}");
    }

    void wish(long productId) throws IOException {
        call("POST", "/api/wish", token, "{\"product_id\":" + productId + "}");
    }

    /** A GET of an API path as this shopper; returns the envelope's data. */
    JsonElement get(String path) throws IOException {
        return call("GET", path, token, null);
    }

    private JsonElement call(String method, String path, String bearer, String json) throws IOException {
        JsonObject envelope = JsonParser.parseString(raw(method, shop.baseUrl() + path, bearer, json)).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 0) {
            throw new IOException(path + ": " + envelope);
        }
        return envelope.get("data");
    }

    private String raw(String method, String url, String bearer, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(url)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (bearer != null) {
            request.header("Authorization", "Bearer " + bearer);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
