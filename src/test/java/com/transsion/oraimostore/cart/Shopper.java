package com.transsion.oraimostore.cart;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.testing.TestShop;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A shopper signed up on the stand-in server through its own endpoints, who puts products in the
 * cart and keeps a delivery address there; signIn() hands the account to the app as its login does.
 */
final class Shopper {
    static final long EARBUDS_BLACK = 1011;
    static final long POWER_BANK = 2011;

    private final TestShop shop;
    private final OkHttpClient http = new OkHttpClient();
    final String token;
    final JsonObject user;

    Shopper(TestShop shop, String email) throws IOException {
        this.shop = shop;
        send("POST", "/api/send-code", "{\"email\":\"" + email + "\",\"scene\":1}");
        user = send("POST", "/api/register", "{\"email\":\"" + email + "\",\"password\":\"secret123\",\"verify_code\":\""
                + shop.lastCode(email) + "\",\"first_name\":\"Ada\"}").getAsJsonObject();
        token = user.get("token").getAsString();
    }

    /** Stores the account where the app keeps its login (the key UserInfoStore saves to). */
    void signIn() {
        SPUtil.put("key_user_info_2", user.toString());
    }

    void addToCart(long productId, int qty) throws IOException {
        send("POST", "/api/cart", "{\"product_id\":" + productId + ",\"qty\":" + qty + "}");
    }

    /** A delivery address in Lagos / Ikeja; returns its id. */
    long addAddress() throws IOException {
        return send("POST", "/api/address", "{\"first_name\":\"Ada\",\"last_name\":\"Obi\",\"phone_number\":\"8012345678\","
                + "\"street_address\":\"1 Allen Avenue\",\"region_id\":1,\"city_id\":11,\"district_id\":111,\"is_default\":1}")
                .getAsJsonObject().get("id").getAsLong();
    }

    /** The data of an API call as this shopper (GET when json is null). */
    JsonElement send(String method, String path, String json) throws IOException {
        JsonObject envelope = JsonParser.parseString(raw(method, shop.baseUrl() + path, json)).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 0) {
            throw new IOException(path + ": " + envelope);
        }
        return envelope.get("data");
    }

    String raw(String method, String url, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(url)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
