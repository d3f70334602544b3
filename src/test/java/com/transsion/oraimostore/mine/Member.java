package com.transsion.oraimostore.mine;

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
 * A member's account on the stand-in server, made through its sign-up endpoints with the e-mailed
 * code; signIn() hands it to the app as its login does, and the region's channel is stored as the
 * first run does. call() reads and changes the account on the server as the member.
 */
final class Member {
    static final String PASSWORD = "secret123";

    private final TestShop shop;
    private final OkHttpClient http = new OkHttpClient();
    final String email;
    final JsonObject user;
    final String token;

    Member(TestShop shop, String email) throws IOException {
        this.shop = shop;
        this.email = email;
        call("POST", "/api/send-code", "{\"email\":\"" + email + "\",\"scene\":1}");
        user = call("POST", "/api/register", "{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD + "\",\"verify_code\":\""
                + shop.lastCode(email) + "\",\"first_name\":\"Ada\",\"last_name\":\"Obi\"}").getAsJsonObject();
        token = user.get("token").getAsString();
    }

    /** Stores the account and the Nigerian channel as the app's login and first run do. */
    Member signIn() throws IOException {
        SPManager.saveChannelInfo(new Gson().fromJson(call("GET", "/api/channel/info?country_code=NG", null), ChannelInfo.class), false, false);
        UserInfoStore.saveUserInfo(new Gson().fromJson(user, Map.class));
        return this;
    }

    /** Buys one of the product, pays at the stand-in gateway and gets it delivered: it is then owned. */
    String receive(long productId) throws IOException {
        call("POST", "/api/cart", "{\"product_id\":" + productId + ",\"qty\":1}");
        long addressId = call("POST", "/api/address", "{\"first_name\":\"Ada\",\"last_name\":\"Obi\",\"phone_number\":\"8012345678\","
                + "\"street_address\":\"1 Allen Avenue\",\"region_id\":1,\"city_id\":11,\"district_id\":111,\"email\":\"" + email + "\"}")
                .getAsJsonObject().get("id").getAsLong();
        String orderSn = call("POST", "/api/order", "{\"address_id\":" + addressId + ",\"payment_code\":\"card\"}")
                .getAsJsonObject().get("order_sn").getAsString();
        String gateway = call("POST", "/api/order/pay", "{\"order_sn\":\"" + orderSn + "\"}")
                .getAsJsonObject().get("payment_gateway_url").getAsString();
        raw("GET", gateway + "/confirm", null);
        call("POST", "/stub/order/" + orderSn + "/ship", "{}");
        call("POST", "/stub/order/" + orderSn + "/complete", "{}");
        return orderSn;
    }

    /** An API call as this member; returns the envelope's data, or throws with the server's answer. */
    JsonElement call(String method, String path, String json) throws IOException {
        JsonObject envelope = JsonParser.parseString(raw(method, shop.baseUrl() + path, json)).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 0) {
            throw new IOException(path + ": " + envelope);
        }
        return envelope.get("data");
    }

    /** The server's answer code to a call, 0 when it succeeded. */
    int code(String method, String path, String json) throws IOException {
        return JsonParser.parseString(raw(method, shop.baseUrl() + path, json)).getAsJsonObject().get("code").getAsInt();
    }

    private String raw(String method, String url, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(url)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        request.header("Authorization", "Bearer " + token);
        try (Response response = http.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
