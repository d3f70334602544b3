package com.transsion.oraimostore.testing;

import com.garvevio.java_data.ChannelInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
 * A shopper's account on the stand-in server, signed up through the server's own endpoints (with
 * the e-mailed code and the welcome points), who fills the cart, keeps a delivery address, orders,
 * pays at the stand-in gateway, wishes, joins the affiliate programme; the server's test hooks ship
 * and complete orders. signIn() hands the account to the app as its login and first run do.
 *
 * <pre>
 *   Shopper ada = new Shopper(shop, "ada@example.com").signIn();
 *   String sn = ada.placeOrder(Shopper.EARBUDS_BLACK);   // unpaid, paid by card
 *   ada.receive(sn);                                    // paid, shipped, completed
 *   JsonElement order = ada.get("/api/order/" + sn);
 * </pre>
 */
public final class Shopper {
    public static final long EARBUDS_BLACK = 1011;
    public static final long EARBUDS_WHITE = 1012;
    public static final long POWER_BANK = 2011;
    public static final String PASSWORD = "secret123";

    private final TestShop shop;
    private final OkHttpClient http = new OkHttpClient();
    public final String email;
    public final JsonObject user;
    public final String token;

    /** Signs up (send-code, then register with the e-mailed code) as Ada Obi. */
    public Shopper(TestShop shop, String email) throws IOException {
        this.shop = shop;
        this.email = email;
        call("POST", "/api/send-code", "{\"email\":\"" + email + "\",\"scene\":1}");
        user = call("POST", "/api/register", "{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD + "\",\"verify_code\":\""
                + shop.lastCode(email) + "\",\"first_name\":\"Ada\",\"last_name\":\"Obi\"}").getAsJsonObject();
        token = user.get("token").getAsString();
    }

    /** Stores the account and the Nigerian channel as the app's login and first run do. */
    public Shopper signIn() throws IOException {
        SPManager.saveChannelInfo(new Gson().fromJson(call("GET", "/api/channel/info?country_code=NG", null), ChannelInfo.class), false, false);
        UserInfoStore.saveUserInfo(new Gson().fromJson(user, Map.class));
        return this;
    }

    public void addToCart(long productId, int qty) throws IOException {
        call("POST", "/api/cart", "{\"product_id\":" + productId + ",\"qty\":" + qty + "}");
    }

    /** A delivery address in Lagos / Ikeja, made the default one; returns its id. */
    public long addAddress() throws IOException {
        return call("POST", "/api/address", "{\"first_name\":\"Ada\",\"last_name\":\"Obi\",\"phone_number\":\"8012345678\","
                + "\"street_address\":\"1 Allen Avenue\",\"region_id\":1,\"city_id\":11,\"district_id\":111,\"email\":\"" + email
                + "\",\"is_default\":1}").getAsJsonObject().get("id").getAsLong();
    }

    /** Deletes every saved address. */
    public void dropAddresses() throws IOException {
        for (JsonElement address : call("GET", "/api/address", null).getAsJsonArray()) {
            call("DELETE", "/api/address/" + address.getAsJsonObject().get("id").getAsLong(), null);
        }
    }

    /** Orders one of a product to a new address, paid by card (still unpaid); returns its order number. */
    public String placeOrder(long productId) throws IOException {
        return placeOrder(productId, 1);
    }

    /** Orders qty of a product to a new address, paid by card (still unpaid); returns its order number. */
    public String placeOrder(long productId, int qty) throws IOException {
        addToCart(productId, qty);
        long addressId = addAddress();
        return call("POST", "/api/order", "{\"address_id\":" + addressId + ",\"payment_code\":\"card\"}")
                .getAsJsonObject().get("order_sn").getAsString();
    }

    /** Pays the order at the stand-in gateway: its points are earned. */
    public void pay(String orderSn) throws IOException {
        String gateway = call("POST", "/api/order/pay", "{\"order_sn\":\"" + orderSn + "\"}")
                .getAsJsonObject().get("payment_gateway_url").getAsString();
        raw("GET", gateway + "/confirm", null);
    }

    /** Buys one of a product by card and pays it; returns the order number. */
    public String buyAndPay(long productId) throws IOException {
        return buyAndPay(productId, 1);
    }

    /** Buys qty of a product by card and pays them; returns the order number. */
    public String buyAndPay(long productId, int qty) throws IOException {
        String orderSn = placeOrder(productId, qty);
        pay(orderSn);
        return orderSn;
    }

    /** Pays the order and ships it: it can then be tracked. */
    public void ship(String orderSn) throws IOException {
        pay(orderSn);
        call("POST", "/stub/order/" + orderSn + "/ship", "{}");
    }

    /** Pays, ships and completes the order: it then waits for a review. */
    public void receive(String orderSn) throws IOException {
        ship(orderSn);
        call("POST", "/stub/order/" + orderSn + "/complete", "{}");
    }

    /** Buys one of the product and gets it delivered: it is then owned; returns the order number. */
    public String receive(long productId) throws IOException {
        String orderSn = placeOrder(productId);
        receive(orderSn);
        return orderSn;
    }

    public void wish(long productId) throws IOException {
        call("POST", "/api/wish", "{\"product_id\":" + productId + "}");
    }

    /** Applies to the affiliate programme (approved at once by the stand-in); returns the affiliate code. */
    public String becomeAffiliate() throws IOException {
        call("POST", "/api/affiliate/user", "{\"nickname\":\"Ada\",\"email\":\"" + email + "\",\"phone\":\"8012345678\","
                + "\"social_link\":\"https://social.example/ada\",\"is_agree_affiliate_protocol\":1}");
        return call("GET", "/api/affiliate/user", null).getAsJsonObject().getAsJsonObject("base_info").get("affiliate_code").getAsString();
    }

    /** The points left, as the server has them. */
    public long points() throws IOException {
        return call("GET", "/api/point-home", null).getAsJsonObject().get("points_left").getAsLong();
    }

    /** The data of a GET of an API path as this shopper. */
    public JsonElement get(String path) throws IOException {
        return call("GET", path, null);
    }

    /** An API call as this shopper (GET when json is null); returns the envelope's data, or throws with the server's answer. */
    public JsonElement call(String method, String path, String json) throws IOException {
        JsonObject envelope = envelope(method, path, json);
        if (envelope.get("code").getAsInt() != 0) {
            throw new IOException(path + ": " + envelope);
        }
        return envelope.get("data");
    }

    /** An API call as this shopper; returns the whole envelope (code, message, data). */
    public JsonObject envelope(String method, String path, String json) throws IOException {
        return JsonParser.parseString(raw(method, shop.baseUrl() + path, json)).getAsJsonObject();
    }

    /** The server's answer code to a call, 0 when it succeeded. */
    public int code(String method, String path, String json) throws IOException {
        return envelope(method, path, json).get("code").getAsInt();
    }

    /** The body of a request to any URL (the stand-in gateway's pages too) as this shopper. */
    public String raw(String method, String url, String json) throws IOException {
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
