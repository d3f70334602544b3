package com.transsion.oraimostore.points;

import com.garvevio.java_data.ChannelInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.transsion.oraimostore.testing.TestShop;
import com.transsion.oraimostore.utils.SPManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.UserInfoStore;

/**
 * A shopper on the stand-in server, signed up through its endpoints (with the welcome points), who
 * earns more points by paying orders and keeps a delivery address; signIn() hands the account to
 * the app as its login and first run do.
 */
final class Redeemer {
    static final long EARBUDS_BLACK = 1011;

    private final TestShop shop;
    private final OkHttpClient http = new OkHttpClient();
    final String email;
    final JsonObject user;
    final String token;

    Redeemer(TestShop shop, String email) throws IOException {
        this.shop = shop;
        this.email = email;
        call("POST", "/api/send-code", "{\"email\":\"" + email + "\",\"scene\":1}", null);
        user = call("POST", "/api/register", "{\"email\":\"" + email + "\",\"password\":\"secret123\",\"verify_code\":\""
                + shop.lastCode(email) + "\",\"first_name\":\"Ada\",\"last_name\":\"Obi\"}", null).getAsJsonObject();
        token = user.get("token").getAsString();
    }

    Redeemer signIn() throws IOException {
        SPManager.saveChannelInfo(new Gson().fromJson(call("GET", "/api/channel/info?country_code=NG", null, null), ChannelInfo.class), false, false);
        UserInfoStore.saveUserInfo(new Gson().fromJson(user, Map.class));
        return this;
    }

    /** Saves a delivery address (the default one); returns its id. */
    long address() throws IOException {
        return call("POST", "/api/address", "{\"first_name\":\"Ada\",\"last_name\":\"Obi\",\"phone_number\":\"8012345678\","
                + "\"street_address\":\"1 Allen Avenue\",\"region_id\":1,\"city_id\":11,\"district_id\":111,\"email\":\"" + email + "\"}", token)
                .getAsJsonObject().get("id").getAsLong();
    }

    /** Deletes every saved address. */
    void dropAddresses() throws IOException {
        for (JsonElement address : call("GET", "/api/address", null, token).getAsJsonArray()) {
            call("DELETE", "/api/address/" + address.getAsJsonObject().get("id").getAsLong(), null, token);
        }
    }

    /** Buys qty earbuds by card and pays at the stand-in gateway: the order's points are earned. */
    void buyAndPay(int qty) throws IOException {
        call("POST", "/api/cart", "{\"product_id\":" + EARBUDS_BLACK + ",\"qty\":" + qty + "}", token);
        long addressId = address();
        String orderSn = call("POST", "/api/order", "{\"address_id\":" + addressId + ",\"payment_code\":\"card\"}", token)
                .getAsJsonObject().get("order_sn").getAsString();
        String gateway = call("POST", "/api/order/pay", "{\"order_sn\":\"" + orderSn + "\"}", token)
                .getAsJsonObject().get("payment_gateway_url").getAsString();
        raw("GET", gateway + "/confirm", null, null);
    }

    /** The points left, as the server has them. */
    long points() throws IOException {
        return call("GET", "/api/point-home", null, token).getAsJsonObject().get("points_left").getAsLong();
    }

    /** An API call as this shopper; returns the envelope (code, message, data). */
    JsonObject envelope(String method, String path, String json) throws IOException {
        return JsonParser.parseString(raw(method, shop.baseUrl() + path, json, token)).getAsJsonObject();
    }

    private JsonElement call(String method, String path, String json, String bearer) throws IOException {
        JsonObject envelope = JsonParser.parseString(raw(method, shop.baseUrl() + path, json, bearer)).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 0) {
            throw new IOException(path + ": " + envelope);
        }
        return envelope.get("data");
    }

    private String raw(String method, String url, String json, String bearer) throws IOException {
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
