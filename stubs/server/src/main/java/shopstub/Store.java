// Stand-in for the shop's server, used for running and testing the app. In-memory data: catalog index, users, tokens, codes, orders.
package shopstub;

import com.google.gson.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;

import static shopstub.ShopServer.*;

final class Store {
    static final long TOKEN_TTL_MS = Long.getLong("shopstub.tokenTtlMs", 7L * 24 * 3600 * 1000);
    static final long CODE_TTL_MS = 10 * 60 * 1000;
    final SecureRandom rnd = new SecureRandom();
    private final ShopServer srv;
    private final Path catalogFile;
    JsonObject cat;

    final Map<Long, JsonObject> groups = new LinkedHashMap<>();   // product group id -> catalog product
    final Map<Long, JsonObject> skus = new LinkedHashMap<>();     // product (sku) id -> sku (with "_group")
    final Map<String, User> usersByEmail = new HashMap<>();
    final Map<Long, User> usersById = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Long> socials = new HashMap<>();           // "google:<id>" -> user id
    final Map<String, Code> codes = new HashMap<>();             // email|scene -> code
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> payments = new HashMap<>();        // payment_sn -> order_sn
    final Map<String, ShopServer.Part> uploads = new HashMap<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, JsonObject> pointOrders = new LinkedHashMap<>();
    boolean servePopups, serveNewerVersion;                      // test hook /stub/start-screens: off until a test asks
    long seq = 1000;

    static final class Token { long userId; long expires; boolean revoked; }
    static final class Code { String code; long expires; }
    static final class Line {
        long pid; int qty; boolean selected = true; long ruleId; long newUserGiftId;
        Line(long pid, int qty) { this.pid = pid; this.qty = qty; }
    }
    static final class Order {
        String sn, token, paymentSn, paymentCode; long userId; int showStatus = 1, payStatus = 1; String cancelReason;
        JsonObject detail; List<Line> lines = new ArrayList<>(); long pointsUsed; String coupon;
    }
    static final class User {
        long id; String email, password, first = "", last = "", phone = "", birthday = "", avatar = "", countryCode = "NG";
        int subscribed; boolean deleted;
        String inviteCode, referrerEmail, gptToken; long points; String lastCheckIn; int streak; int checkInRemind;
        final List<Line> cart = new ArrayList<>(); final List<Line> buyNow = new ArrayList<>(); int buyNowType;
        final List<Line> pointBuyNow = new ArrayList<>();
        final LinkedHashSet<Long> wish = new LinkedHashSet<>();
        final Set<Long> reminders = new HashSet<>(); final Set<Long> crowdReminders = new HashSet<>();
        final List<JsonObject> addresses = new ArrayList<>(), invoices = new ArrayList<>(), messages = new ArrayList<>(),
                feedbacks = new ArrayList<>(), pointHistory = new ArrayList<>(), coupons = new ArrayList<>(),
                withdraws = new ArrayList<>(), inviteRewards = new ArrayList<>();
        final Map<Long, Integer> reviewVotes = new HashMap<>();
        final Set<Long> reachGiftSelected = new HashSet<>(), reachGiftDropped = new HashSet<>();
        JsonObject affiliate; final Set<Long> campaigns = new HashSet<>();
        JsonObject region = new JsonObject();
    }

    Store(ShopServer srv, Path catalogFile) { this.srv = srv; this.catalogFile = catalogFile; }

    void load() throws IOException {
        String text = Files.readString(catalogFile, StandardCharsets.UTF_8)
                .replace("{base}", srv.baseUrl()).replace("{host}", srv.baseUrl().replaceFirst("^https?://", ""));
        cat = JsonParser.parseString(text).getAsJsonObject();
        for (JsonObject g : objs(a(cat, "products"))) {
            groups.put(l(g, "id"), g);
            for (JsonObject s : objs(a(g, "skus"))) { s.addProperty("_group", l(g, "id")); skus.put(l(s, "pid"), s); }
        }
        for (JsonObject r : objs(a(cat, "reviews"))) { r.addProperty("status", "approved"); reviews.add(r); }
        for (JsonObject c : objs(a(cat, "comments"))) comments.add(c);
        log("catalog " + catalogFile.toAbsolutePath() + ": " + groups.size() + " products, " + skus.size() + " SKUs");
    }

    long next() { return ++seq; }
    String sn(String prefix) { return prefix + System.currentTimeMillis() % 100000000L + next(); }
    String randomToken() { byte[] b = new byte[24]; rnd.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    // ------------------------------------------------------------ users, tokens, codes
    User userByEmail(String email) { User u = email == null ? null : usersByEmail.get(email.trim().toLowerCase(Locale.ROOT)); return u == null || u.deleted ? null : u; }

    User createUser(String email, String password) {
        User u = new User();
        u.id = next(); u.email = email.trim().toLowerCase(Locale.ROOT); u.password = password;
        u.inviteCode = "INV" + Long.toString(u.id, 36).toUpperCase(Locale.ROOT) + (100 + rnd.nextInt(900));
        u.gptToken = "gpt-" + randomToken();
        usersByEmail.put(u.email, u); usersById.put(u.id, u);
        for (JsonObject c : objs(a(cat, "coupons"))) if (i(c, "welcome") == 1) u.coupons.add(c.deepCopy());
        addPoints(u, l(cat.getAsJsonObject("points"), "register_bonus"), "Welcome bonus");
        message(u, 1, "Welcome to the shop", "Your account " + u.email + " is ready.", null);
        return u;
    }

    String issueToken(User u) {
        String t = randomToken(); Token tk = new Token(); tk.userId = u.id; tk.expires = System.currentTimeMillis() + TOKEN_TTL_MS;
        tokens.put(t, tk); return t;
    }

    /** allowExpired: refresh accepts an expired (but not revoked) token. */
    User userByToken(String t, boolean allowExpired) {
        if (t == null) return null;
        Token tk = tokens.get(t);
        if (tk == null || tk.revoked || (!allowExpired && tk.expires < System.currentTimeMillis())) return null;
        User u = usersById.get(tk.userId);
        return u == null || u.deleted ? null : u;
    }

    void revokeAll(User u) { tokens.values().forEach(tk -> { if (tk.userId == u.id) tk.revoked = true; }); }

    String sendCode(String email, int scene) {
        String c = String.format("%06d", rnd.nextInt(1_000_000));
        Code code = new Code(); code.code = c; code.expires = System.currentTimeMillis() + CODE_TTL_MS;
        String key = email.trim().toLowerCase(Locale.ROOT);
        codes.put(key + "|" + scene, code); lastCodes.put(key, c);
        log("verification code for " + key + " (scene " + scene + "): " + c);
        return c;
    }

    String lastCode(String email) { return email == null ? null : lastCodes.get(email.trim().toLowerCase(Locale.ROOT)); }

    /** Checks a code; consume=true makes it single-use. Scene 0 accepts a code of any scene. */
    void checkCode(String email, int scene, String code, boolean consume) {
        if (email == null || code == null) throw new ApiError(422, "verification code is required");
        String key = email.trim().toLowerCase(Locale.ROOT);
        for (Map.Entry<String, Code> e : codes.entrySet()) {
            if (!e.getKey().startsWith(key + "|")) continue;
            if (scene != 0 && !e.getKey().equals(key + "|" + scene)) continue;
            Code c = e.getValue();
            if (c.code.equals(code.trim())) {
                if (c.expires < System.currentTimeMillis()) throw new ApiError(40002, "verification code expired");
                if (consume) codes.remove(e.getKey());
                return;
            }
        }
        throw new ApiError(40001, "verification code is incorrect");
    }

    /** Map read by the app after login/register/refresh (UserInfo/UserAsset fields + token). */
    JsonObject userMap(User u, String token) {
        JsonObject o = obj("id", u.id, "email", u.email, "first_name", u.first, "last_name", u.last,
                "full_name", (u.first + " " + u.last).trim(), "phone", u.phone, "country_code", u.countryCode,
                "avatar", u.avatar, "birthday", u.birthday, "subscribed", u.subscribed, "is_vip", 0, "platform", 3,
                "owned_qty", ownedCount(u), "wish_qty", u.wish.size(), "coupon_qty", u.coupons.size(), "points_left", u.points,
                "not_view_review_qty", 0, "affiliate_type", u.affiliate == null ? 0 : i(u.affiliate, "affiliate_type"),
                "show_affiliate_entrance", 1, "is_show_my_reference", u.referrerEmail == null ? 1 : 0,
                "invite_code", u.inviteCode, "service_token", u.gptToken);
        if (token != null) {
            o.addProperty("token", token);
            o.addProperty("token_type", "Bearer");
            o.addProperty("expires_in", TOKEN_TTL_MS / 1000);
        }
        return o;
    }

    long ownedCount(User u) { return orders.values().stream().filter(o -> o.userId == u.id && o.showStatus == 3).mapToLong(o -> o.lines.size()).sum(); }

    void addPoints(User u, long amount, String action) {
        if (amount == 0) return;
        u.points += amount;
        u.pointHistory.add(0, obj("id", next(), "amount", (amount > 0 ? "+" : "") + amount, "action", action, "points_left", u.points,
                "action_date", now(), "user_id", u.id, "active", 1, "comment", action, "express_time", "", "is_positive", amount > 0 ? 1 : 0,
                "points_used", amount < 0 ? -amount : 0));
    }

    void message(User u, int type, String title, String text, String deeplink) {
        JsonArray body = new JsonArray(); body.add(obj("title", "", "value", text));
        u.messages.add(0, obj("id", next(), "type", type, "title", title, "created_at", now(), "is_read", 0, "image", "",
                "deeplink", deeplink == null ? "" : deeplink, "body", body));
    }

    // ------------------------------------------------------------ products
    JsonObject group(long id) { JsonObject g = groups.get(id); if (g == null && skus.containsKey(id)) g = groups.get(l(skus.get(id), "_group")); return g; }
    JsonObject groupOrFail(long id) { JsonObject g = group(id); if (g == null) throw new ApiError(40400, "product not found"); return g; }
    JsonObject sku(long pid) { return skus.get(pid); }
    JsonObject skuOrFail(long pid) {
        JsonObject s = skus.get(pid);
        if (s == null && groups.containsKey(pid)) s = objs(a(groups.get(pid), "skus")).get(0);
        if (s == null) throw new ApiError(40400, "product not found");
        return s;
    }
    String price(JsonObject sku) { return s(sku, "price") != null ? s(sku, "price") : s(groups.get(l(sku, "_group")), "price"); }
    String market(JsonObject sku) { return s(sku, "market") != null ? s(sku, "market") : s(groups.get(l(sku, "_group")), "market"); }
    String title(JsonObject sku) { JsonObject g = groups.get(l(sku, "_group")); return s(g, "title") + (s(sku, "color") == null ? "" : " - " + s(sku, "color")); }
    String image(JsonObject g, JsonObject sku) { return sku != null && s(sku, "image") != null ? s(sku, "image") : srv.baseUrl() + "/stub/img/p" + l(g, "id") + ".png"; }
    int stock(long pid) { JsonObject s = skus.get(pid); return s == null ? 0 : i(s, "qty"); }
    JsonArray labels(JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a(g, "labels")) out.add(obj("icon", "", "description", e.getAsString(), "color", "#FF6A00"));
        return out;
    }

    /** ProductEntity for grids and lists (first SKU in stock represents the group). */
    JsonObject productEntity(JsonObject g, User u) {
        JsonObject sku = objs(a(g, "skus")).stream().filter(x -> i(x, "qty") > 0).findFirst().orElse(objs(a(g, "skus")).get(0));
        return productEntity(g, sku, u);
    }

    JsonObject productEntity(JsonObject g, JsonObject sku, User u) {
        long pid = l(sku, "pid");
        JsonArray colors = new JsonArray(); for (JsonObject s : objs(a(g, "skus"))) colors.add(image(g, s));
        int reviewsQty = (int) reviews.stream().filter(r -> l(r, "product_group_id") == l(g, "id")).count();
        JsonObject o = obj("id", pid, "name", s(g, "title"), "parent_id", 0, "target_type", 3, "keyword", String.valueOf(pid),
                "product_id", pid, "product_group_id", l(g, "id"), "sku", s(sku, "sku"), "main_thumb_image", image(g, sku), "main_image", image(g, sku),
                "full_title", title(sku), "final_price", price(sku), "market_price", market(sku), "track_final_price", price(sku),
                "limit_qty", 10, "minimum_order", 1, "active", 0, "qty", i(sku, "qty"), "review_qty", reviewsQty,
                "star_level", starLevel(l(g, "id")), "color_images", colors, "promotion_label", new JsonArray(), "selling_point_label", labels(g),
                "product_url", srv.baseUrl() + "/p/" + pid, "is_wish", u != null && u.wish.contains(pid) ? 1 : 0,
                "product_status", i(sku, "qty") > 0 ? 0 : 1, "product_type", 1, "product_status_tips", i(sku, "qty") > 0 ? "" : "Out of stock",
                "track_category_name", categoryName(g), "ean", s(sku, "sku"));
        if (g.has("rank")) o.add("rank_info", g.get("rank"));
        if (g.has("model_3d")) o.addProperty("preview_3d_model_glb", srv.baseUrl() + "/stub/models/" + s(g.getAsJsonObject("model_3d"), "file"));
        return o;
    }

    String starLevel(long groupId) {
        double sum = 0; int n = 0;
        for (JsonObject r : reviews) if (l(r, "product_group_id") == groupId) { sum += d(r, "rating"); n++; }
        return n == 0 ? "5.0" : String.format(Locale.ROOT, "%.1f", sum / n);
    }

    String categoryName(JsonObject g) {
        long cid = a(g, "cat").size() > 0 ? a(g, "cat").get(0).getAsLong() : 0;
        for (JsonObject c : objs(a(cat, "categories"))) if (l(c, "id") == cid) return s(c, "name");
        return "";
    }

    /** ProductInfo for detail pages; pid selects main_product. */
    JsonObject productInfo(JsonObject g, long pid, User u) {
        JsonObject main = skus.containsKey(pid) && l(skus.get(pid), "_group") == l(g, "id") ? skus.get(pid) : objs(a(g, "skus")).get(0);
        JsonArray attribute = new JsonArray(), products = new JsonArray(), images = new JsonArray();
        boolean colored = objs(a(g, "skus")).stream().anyMatch(x -> s(x, "color") != null);
        if (colored) {
            JsonArray opts = new JsonArray(); int pos = 0;
            for (JsonObject s : objs(a(g, "skus")))
                opts.add(obj("id", l(s, "pid"), "name", s(s, "color"), "position", pos++, "available", i(s, "qty") > 0 ? 1 : 0,
                        "is_sold_out", i(s, "qty") > 0 ? 0 : 1, "selected", l(s, "pid") == l(main, "pid") ? 1 : 0, "main_thumb_image", image(g, s), "extra", ""));
            attribute.add(obj("attribute_id", 1, "attribute_name", "Color", "position", 0, "is_color", 1, "attribute_option", opts));
        }
        for (JsonObject s : objs(a(g, "skus"))) {
            JsonObject p = productEntity(g, s, u);
            JsonArray at = new JsonArray();
            if (colored) at.add(obj("attribute_id", 1, "attribute_name", "Color", "attribute_option_id", l(s, "pid"), "attribute_option_name", s(s, "color")));
            p.add("attribute", at);
            p.addProperty("shop_price", price(s));
            p.addProperty("off_percent", offPercent(price(s), market(s)));
            p.addProperty("off_percent_text", offPercent(price(s), market(s)) + "% OFF");
            if (g.has("video")) p.add("video", video(g));
            products.add(p);
            images.add(image(g, s));
        }
        JsonObject mainP = null;
        for (JsonElement e : products) if (l(e.getAsJsonObject(), "product_id") == l(main, "pid")) mainP = e.getAsJsonObject();
        long gid = l(g, "id");
        JsonArray stat = new JsonArray();
        for (int star = 5; star >= 1; star--) {
            final int st = star; long n = reviews.stream().filter(r -> l(r, "product_group_id") == gid && Math.round(d(r, "rating")) == st).count();
            long all = reviews.stream().filter(r -> l(r, "product_group_id") == gid).count();
            stat.add(obj("star", star, "qty", n, "rate", all == 0 ? 0 : n * 100 / all));
        }
        return obj("product_group_id", gid, "full_title", s(g, "title"), "description", s(g, "desc"), "image", images, "thumb_image", images,
                "attribute", attribute, "products", products, "main_product", mainP, "product_type", 1, "qty", i(main, "qty"), "active", 0,
                "review", obj("review_qty", reviews.stream().filter(r -> l(r, "product_group_id") == gid).count(), "star_level", starLevel(gid), "stat", stat),
                "promotion_label", new JsonArray(), "selling_point_label", labels(g), "side_video", g.has("video") ? arr(List.of(video(g))) : new JsonArray(), "youtube_code", g.has("youtube") ? a(g, "youtube") : new JsonArray(),
                "description_screenshot", new JsonArray(), "description_dark_screenshot", new JsonArray(), "estimated_shipping_days", 3,
                "is_remind", u != null && u.reminders.contains(l(main, "pid")) ? 1 : 0, "remind_me_qty", 0, "user_qty", 0,
                "shipping_fee_h5_url", srv.baseUrl() + "/pages/shipping", "security", new JsonArray(), "track_category_name", categoryName(g),
                "current_timestamp", nowSec(), "rank_info", g.has("rank") ? g.get("rank") : JsonNull.INSTANCE,
                "product_manual", g.has("manual") ? obj("name", s(g.getAsJsonObject("manual"), "name"), "url", srv.baseUrl() + "/stub/manuals/" + s(g.getAsJsonObject("manual"), "file")) : JsonNull.INSTANCE);
    }

    /** A product's video (main_product.video, side_video): the catalog's clip served by /stub/video, its cover by /stub/img. */
    JsonObject video(JsonObject g) {
        JsonObject v = g.getAsJsonObject("video");
        return obj("video_mp4", srv.baseUrl() + "/stub/video/" + s(v, "file"), "video_webm", "", "video_image", srv.baseUrl() + "/stub/img/" + s(v, "cover"));
    }

    static int offPercent(String price, String market) {
        try { double p = Double.parseDouble(price), m = Double.parseDouble(market); return m <= p ? 0 : (int) Math.round((m - p) * 100 / m); } catch (Exception e) { return 0; }
    }

    List<JsonObject> allGroups() { return new ArrayList<>(groups.values()); }

    /** sort: 0/1 default, 2 newest, 3 price asc, 4 price desc, 5 best sellers (sales). */
    List<JsonObject> sorted(List<JsonObject> gs, int sort) {
        List<JsonObject> out = new ArrayList<>(gs);
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> Double.parseDouble(s(g, "price")));
        switch (sort) {
            // the app's SortType codes: 2 price up, 3 price down, 5 best sellers, 7 newest (1 all, 4 relevance: as listed)
            case 2: out.sort(byPrice); break;
            case 3: out.sort(byPrice.reversed()); break;
            case 5: out.sort(Comparator.comparingLong((JsonObject g) -> l(g, "sales")).reversed()); break;
            case 7: out.sort(Comparator.comparingLong((JsonObject g) -> l(g, "id")).reversed()); break;
            default: break;
        }
        return out;
    }

    List<JsonObject> entities(List<JsonObject> gs, User u) { List<JsonObject> out = new ArrayList<>(); for (JsonObject g : gs) out.add(productEntity(g, u)); return out; }
}
