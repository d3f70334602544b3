// Stand-in for the shop's server, used for running and testing the app. Messages, feedback, reviews, comments, uploads, config and small pages.
package shopstub;

import com.google.gson.*;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.*;

import static shopstub.ShopServer.*;

final class MiscApi {
    static void register(ShopServer srv) {
        Store st = srv.store;
        JsonObject cat = st.cat;

        // ---------------- configuration
        srv.on("GET", "/api/app/config", r -> cat.get("app_config"));
        srv.on("GET", "/api/app/user/base-config", r -> cat.get("mine_config"));
        srv.on("GET", "/api/app/official-service", r -> a(cat, "official_services"));
        srv.on("GET", "/api/article", r -> {
            int type = r.num("article_type", 0);
            return objs(a(cat, "articles")).stream().filter(x -> type == 0 || i(x, "article_type") == type)
                    .map(x -> obj("image", s(x, "image"), "title", s(x, "title"), "h5_url", srv.baseUrl() + "/pages/article/" + s(x, "url_key"))).collect(Collectors.toList());
        });
        srv.on("GET", "/api/chat/config", r -> obj("has_config_chat", 1, "link", srv.baseUrl() + "/pages/chat"));
        srv.on("GET", "/api/app/check-version", r -> st.serveNewerVersion ? cat.get("version") : null);   // null: no newer version
        srv.on("GET", "/api/app/store-review", r -> {
            Store.User u = r.optUser();
            boolean bought = u != null && st.orders.values().stream().anyMatch(o -> o.userId == u.id && o.payStatus == 2);
            return obj("can_review", bought && (u.region == null || !u.region.has("_store_reviewed")) ? 1 : 0);
        });
        srv.on("POST", "/api/app/store-review", r -> { Store.User u = r.user(); u.region.addProperty("_store_reviewed", 1); return "success"; });
        final JsonArray tracked = new JsonArray();   // every app event received, in order
        srv.on("POST", "/api/app-track", r -> {
            synchronized (tracked) {
                if (r.body.isJsonArray()) tracked.addAll(r.body.getAsJsonArray()); else if (r.body.isJsonObject()) tracked.add(r.body);
                return obj("received", tracked.size());
            }
        });
        srv.on("GET", "/api/app-track", r -> { synchronized (tracked) { return tracked.deepCopy(); } });   // what the app has sent
        srv.on("POST", "/api/app-alert", r -> { log("alert: " + r.body); return null; });   // AlertApi (AnalyticsReporter's error alerts)
        srv.on("POST", "/api/authenticate", r -> {
            String code = r.need("code").trim().toUpperCase(Locale.ROOT);
            JsonObject hits = cat.getAsJsonObject("auth_codes");
            // the app's statuses: 2 not genuine, 4 genuine (first check), 1 genuine but checked before
            if (!hits.has(code)) return obj("status", 2, "times", 0, "frontendCode", code);
            hits.addProperty(code, hits.get(code).getAsInt() + 1);
            return obj("status", hits.get(code).getAsInt() == 1 ? 4 : 1, "times", hits.get(code).getAsInt(), "frontendCode", code);
        });

        // ---------------- messages
        srv.on("GET", "/api/message/not-read-count", r -> obj("not_read_count", r.user().messages.stream().filter(m -> i(m, "is_read") == 0).count()));
        srv.on("GET", "/api/message/overview", r -> {
            Store.User u = r.user(); JsonArray overviews = new JsonArray(), menus = new JsonArray();
            for (JsonObject t : objs(a(cat, "message_types"))) {
                List<JsonObject> ms = u.messages.stream().filter(m -> i(m, "type") == i(t, "type")).collect(Collectors.toList());
                long unread = ms.stream().filter(m -> i(m, "is_read") == 0).count();
                overviews.add(obj("name", s(t, "name"), "type", i(t, "type"), "not_read_count", unread, "icon", s(t, "icon"), "image", s(t, "icon"),
                        "title", ms.isEmpty() ? "No messages yet" : s(ms.get(0), "title"), "created_at", ms.isEmpty() ? "" : s(ms.get(0), "created_at")));
                menus.add(obj("name", s(t, "name"), "type", i(t, "type"), "not_read_count", unread, "icon", s(t, "icon")));
            }
            return obj("overviews", overviews, "menus", menus);
        });
        srv.on("GET", "/api/message/list", r -> {
            int type = r.num("type", 0);
            return page(r.user().messages.stream().filter(m -> type == 0 || i(m, "type") == type).collect(Collectors.toList()), r);
        });
        srv.on("PUT", "/api/message/update-all-as-read", r -> {
            int type = r.num("type", 0);
            r.user().messages.stream().filter(m -> type == 0 || i(m, "type") == type).forEach(m -> m.addProperty("is_read", 1));
            return "success";
        });
        srv.on("PUT", "/api/message/batch-update-read", r -> {
            List<Long> ids = r.ids("ids");
            r.user().messages.stream().filter(m -> ids.contains(l(m, "id"))).forEach(m -> m.addProperty("is_read", 1));
            return "success";
        });
        srv.on("POST", "/stub/message", r -> {   // test hook: push a message to a user
            Store.User u = st.userByEmail(r.need("email"));
            if (u == null) throw new ApiError(40400, "no such user");
            st.message(u, r.num("type", 1), r.str("title", "Hello"), r.str("content", ""), r.str("deeplink"));
            return u.messages.get(0);
        });

        // ---------------- feedback
        srv.on("GET", "/api/feedback", r -> page(r.user().feedbacks, r));
        srv.on("POST", "/api/feedback", r -> {
            Store.User u = r.user();
            String content = r.need("content");
            if (content.length() < 5) throw new ApiError(422, "please describe the problem in a few more words");
            int type = r.num("feedback_type", 0);
            String typeText = objs(a(cat.getAsJsonObject("app_config"), "feedback_types")).stream().filter(x -> i(x, "type") == type).map(x -> s(x, "text")).findFirst().orElse("Other");
            JsonArray images = r.params.has("images") && r.params.get("images").isJsonArray() ? r.params.getAsJsonArray("images") : new JsonArray();
            u.feedbacks.add(0, obj("id", st.next(), "rating", r.dbl("rating", 5), "images", images, "feedback_type_text", typeText, "content", content,
                    "reply", "", "created_at", now(), "feedback_email", r.str("feedback_email", u.email)));
            long bonus = u.feedbacks.size() == 1 ? l(cat.getAsJsonObject("points"), "feedback_bonus") : 0;
            st.addPoints(u, bonus, "Feedback reward");
            return obj("point", bonus);
        });

        // ---------------- uploads and files
        srv.on("POST", "/api/upload", r -> upload(srv, r));
        srv.on("POST", "/api/upload/images", r -> {   // ApiService.uploadImages (missing): parts images[]
            r.user();
            if (r.files.isEmpty()) throw new ApiError(422, "no file in the request");
            List<JsonObject> out = new ArrayList<>();
            for (ShopServer.Part p : r.files) out.add(store(srv, p));
            return out;
        });
        srv.on("GET", "/stub/files/{id}", r -> {
            ShopServer.Part p = st.uploads.get(r.path("id"));
            if (p == null) throw new ApiError(404, "no such file", 404, null);
            return new Raw(200, p.type, p.bytes);
        });
        srv.on("GET", "/stub/img/{name}", r -> new Raw(200, "image/png", placeholder(r.path("name"), r.str("text", ""))));
        srv.on("GET", "/stub/models/{name}", r -> {   // a product's preview_3d_model_glb: a box of the catalog's model_3d size
            for (JsonObject g : st.groups.values()) {
                JsonObject m = g.getAsJsonObject("model_3d");
                if (m != null && r.path("name").equals(s(m, "file"))) return new Raw(200, "model/gltf-binary", glbBox(a(m, "size")));
            }
            throw new ApiError(404, "no such model", 404, null);
        });
        srv.on("GET", "/stub/video/{name}", r -> {   // a product's video clip (catalog "video"): an MP4 file type box, no frames
            for (JsonObject g : st.groups.values())
                if (g.has("video") && r.path("name").equals(s(g.getAsJsonObject("video"), "file"))) return new Raw(200, "video/mp4", mp4Header());
            throw new ApiError(404, "no such video", 404, null);
        });
        srv.on("GET", "/stub/manuals/{name}", r -> {   // a product's manual (catalog "manual"): a one-page PDF with its name
            for (JsonObject g : st.groups.values())
                if (g.has("manual") && r.path("name").equals(s(g.getAsJsonObject("manual"), "file"))) return new Raw(200, "application/pdf", pdf(s(g.getAsJsonObject("manual"), "name")));
            throw new ApiError(404, "no such manual", 404, null);
        });
        srv.on("GET", "/pages/{name}", r -> Raw.html(htmlPage(r.path("name"))));
        srv.on("GET", "/pages/{kind}/{name}", r -> Raw.html(htmlPage(r.path("kind") + " " + r.path("name"))));
        srv.on("GET", "/p/{id}", r -> { JsonObject g = st.group(r.pathLong("id")); return Raw.html(htmlPage(g == null ? "product" : s(g, "title"))); });

        // ---------------- my owned, coupons
        srv.on("GET", "/api/my-owned", r -> {
            Store.User u = r.user(); LinkedHashMap<Long, JsonObject> owned = new LinkedHashMap<>();
            for (Store.Order o : st.orders.values()) if (o.userId == u.id && o.showStatus == 3) for (Store.Line x : o.lines) {
                JsonObject sku = st.sku(x.pid), g = st.group(x.pid);
                owned.putIfAbsent(x.pid, obj("full_title", st.title(sku), "main_title", s(g, "title"), "main_image", st.image(g, sku), "detail_url", srv.baseUrl() + "/p/" + x.pid,
                        "attribute", arr(OrderApi.attrs(sku)), "sale_rank", 1, "sale_rank_title", "Best seller", "product_id", x.pid, "created_date", s(o.detail, "created_at")));
            }
            double value = 0; for (Long pid : owned.keySet()) value += Double.parseDouble(st.price(st.sku(pid)));
            return page(new ArrayList<>(owned.values()), r, "owned_qty", owned.size(), "best_seller_qty", owned.size(), "grand_total", s(objs(a(st.cat, "regions")).get(0).getAsJsonObject("channel"), "default_currency_symbol") + money(value),
                    "my_owned_share_url", srv.baseUrl() + "/pages/my-owned", "my_owned_help_url", srv.baseUrl() + "/pages/my-owned-help");
        });
        srv.on("GET", "/api/coupon/user/list", r -> {
            Store.User u = r.user(); int status = r.num("show_status", 1);
            return page(u.coupons.stream().filter(c -> status == 3 ? c.has("used") : status == 2 ? !c.has("used") && OrderApi.expired(c) : !c.has("used") && !OrderApi.expired(c)).map(OrderApi::couponView).collect(Collectors.toList()), r);
        });

        // ---------------- reviews (submit / mine / pending / votes)
        srv.on("POST", "/api/review", r -> {   // ApiService.submitReview (missing)
            Store.User u = r.user();
            long pid = r.lng("product_id", 0);
            JsonObject sku = st.skuOrFail(pid); pid = l(sku, "pid");
            String sn = r.str("order_sn");
            final long fp = pid;
            Store.Order o = st.orders.values().stream().filter(x -> x.userId == u.id && x.showStatus == 3 && (sn == null || x.sn.equals(sn)) && x.lines.stream().anyMatch(l -> l.pid == fp))
                    .filter(x -> st.reviews.stream().noneMatch(rv -> x.sn.equals(s(rv, "order_sn")) && l(rv, "product_id") == fp)).findFirst()
                    .orElseThrow(() -> new ApiError(42400, "you can review products from completed orders only, once per order"));
            double rating = r.dbl("rating", 0);
            if (rating < 1 || rating > 5) throw new ApiError(422, "rating must be between 1 and 5");
            JsonObject g = st.group(pid);
            JsonObject rv = obj("review_id", st.next(), "rating", String.valueOf((int) Math.round(rating)), "helpful", obj("liked", 0, "unliked", 0),
                    "title", r.str("title", ""), "content", r.need("content"), "images", r.params.has("images") && r.params.get("images").isJsonArray() ? r.params.get("images") : new JsonArray(),
                    "attribute", arr(OrderApi.attrs(sku)), "nick_name", r.str("nick_name", u.first.isEmpty() ? "Customer" : u.first), "email", u.email, "sku", s(sku, "sku"),
                    "full_title", st.title(sku), "main_thumb_image", st.image(g, sku), "created_at", now(), "reply", "", "status", "approved",
                    "product_group_id", l(g, "id"), "product_id", pid, "order_sn", o.sn, "_user", u.id);
            st.reviews.add(0, rv);
            long bonus = l(cat.getAsJsonObject("points"), "review_bonus");
            st.addPoints(u, bonus, "Review reward");
            boolean all = o.lines.stream().allMatch(x -> st.reviews.stream().anyMatch(v -> o.sn.equals(s(v, "order_sn")) && l(v, "product_id") == x.pid));
            if (all) { o.detail.addProperty("has_reviewed", 1); o.detail.addProperty("is_waiting_review", 0); }
            return obj("review_id", l(rv, "review_id"), "point", bonus);
        });
        srv.on("GET", "/api/review/mine", r -> { Store.User u = r.user(); return page(st.reviews.stream().filter(x -> l(x, "_user") == u.id).map(x -> CatalogApi.reviewView(x, u)).collect(Collectors.toList()), r); });
        srv.on("GET", "/api/review/pending", r -> {
            Store.User u = r.user(); List<JsonObject> out = new ArrayList<>();
            for (Store.Order o : st.orders.values()) if (o.userId == u.id && o.showStatus == 3) for (Store.Line x : o.lines) {
                if (st.reviews.stream().anyMatch(v -> o.sn.equals(s(v, "order_sn")) && l(v, "product_id") == x.pid)) continue;
                JsonObject sku = st.sku(x.pid);
                out.add(obj("full_title", st.title(sku), "main_thumb_image", st.image(st.group(x.pid), sku), "order_sn", o.sn, "attribute", arr(OrderApi.attrs(sku)),
                        "order_currency_symbol", s(o.detail, "order_currency_symbol"), "order_unit_price", st.price(sku), "sku", s(sku, "sku"), "product_id", x.pid));
            }
            return page(out, r);
        });
        srv.on("POST", "/api/review/like", r -> vote(st, r, r.num("helpful", 1) == 1 ? 1 : 0));
        srv.on("POST", "/api/review/unlike", r -> vote(st, r, -1));
        srv.on("PUT", "/api/review/view", r -> { r.user(); return "success"; });

        // ---------------- crowdfunding comments
        srv.on("GET", "/api/crowdfunding/comment", r -> {   // ReviewApi.fetchPage (missing)
            long gid = r.lng("crowdfunding_product_group_id", r.lng("product_id", 0)); Store.User u = r.optUser();
            return page(st.comments.stream().filter(c -> l(c, "group") == gid && l(c, "parent_id") == 0).map(c -> comment(st, c, u, true)).collect(Collectors.toList()), r);
        });
        srv.on("GET", "/api/crowdfunding/comment/reply", r -> {
            long parent = r.lng("parent_id", 0); Store.User u = r.optUser();
            return page(st.comments.stream().filter(c -> l(c, "parent_id") == parent || l(c, "root") == parent).map(c -> comment(st, c, u, false)).collect(Collectors.toList()), r);
        });
        srv.on("GET", "/api/crowdfunding/comment/more-reply", r -> {
            long parent = r.lng("parent_id", 0); int offset = r.num("offset", 0); Store.User u = r.optUser();
            List<JsonObject> all = st.comments.stream().filter(c -> l(c, "parent_id") == parent || l(c, "root") == parent).collect(Collectors.toList());
            List<JsonObject> part = all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + 10));
            return obj("has_more", offset + 10 < all.size() ? 1 : 0, "data", part.stream().map(c -> comment(st, c, u, false)).collect(Collectors.toList()));
        });
        srv.on("POST", "/api/crowdfunding/comment", r -> {
            Store.User u = r.user();
            long gid = r.lng("crowdfunding_product_group_id", 0), parent = r.lng("parent_id", 0);
            CatalogApi.crowdfunding(cat, gid);
            JsonObject p = parent == 0 ? null : st.comments.stream().filter(c -> l(c, "id") == parent).findFirst().orElseThrow(() -> new ApiError(40400, "comment not found"));
            JsonObject c = obj("id", st.next(), "group", gid, "parent_id", parent, "root", p == null ? 0 : (l(p, "root") == 0 ? l(p, "id") : l(p, "root")),
                    "content", r.need("content"), "created_at", now(), "user_id", u.id, "nick_name", u.first.isEmpty() ? PointsApi.mask(u.email) : u.first, "avatar", u.avatar);
            st.comments.add(0, c);
            return comment(st, c, u, false);
        });
        srv.on("DELETE", "/api/crowdfunding/comment/{id}", r -> {
            Store.User u = r.user(); long id = r.pathLong("id");
            JsonObject c = st.comments.stream().filter(x -> l(x, "id") == id).findFirst().orElseThrow(() -> new ApiError(40400, "comment not found"));
            if (l(c, "user_id") != u.id) throw new ApiError(40300, "you can only delete your own comments");
            JsonObject view = comment(st, c, u, false);
            st.comments.removeIf(x -> x == c || l(x, "root") == id || l(x, "parent_id") == id);
            return obj("comment", view);
        });
    }

    static JsonObject vote(Store st, ShopServer.Req r, int v) {
        Store.User u = r.user(); long id = r.lng("review_id", 0);
        JsonObject rv = st.reviews.stream().filter(x -> l(x, "review_id") == id).findFirst().orElseThrow(() -> new ApiError(40400, "review not found"));
        JsonObject h = rv.getAsJsonObject("helpful");
        int old = u.reviewVotes.getOrDefault(id, -1);
        if (old == 1) h.addProperty("liked", i(h, "liked") - 1);
        if (old == 0) h.addProperty("unliked", i(h, "unliked") - 1);
        if (v == 1) h.addProperty("liked", i(h, "liked") + 1);
        if (v == 0) h.addProperty("unliked", i(h, "unliked") + 1);
        if (v < 0) u.reviewVotes.remove(id); else u.reviewVotes.put(id, v);
        return obj("helpful", h, "user_helpful_status", v);
    }

    static JsonObject comment(Store st, JsonObject c, Store.User u, boolean withReplies) {
        List<JsonObject> replies = st.comments.stream().filter(x -> l(x, "root") == l(c, "id")).collect(Collectors.toList());
        JsonObject parent = st.comments.stream().filter(x -> l(x, "id") == l(c, "parent_id")).findFirst().orElse(null);
        JsonObject o = obj("id", l(c, "id"), "parent_id", l(c, "parent_id"), "avatar", s(c, "avatar"), "nick_name", s(c, "nick_name"), "content", s(c, "content"),
                "created_at", s(c, "created_at"), "reply_qty", replies.size(), "more_reply_qty", Math.max(0, replies.size() - 2), "is_me", u != null && l(c, "user_id") == u.id ? 1 : 0,
                "is_backer", 0, "is_show_parent", parent != null && l(c, "root") != l(c, "parent_id") ? 1 : 0, "parent_nick_name", parent == null ? "" : s(parent, "nick_name"),
                "official_reply", new JsonArray());
        if (withReplies) o.add("replies", arr(replies.stream().limit(2).map(x -> comment(st, x, u, false)).collect(Collectors.toList())));
        return o;
    }

    static Object upload(ShopServer srv, ShopServer.Req r) {
        r.user();
        if (r.files.isEmpty()) throw new ApiError(422, "no file in the request");
        return store(srv, r.files.get(0));
    }

    static JsonObject store(ShopServer srv, ShopServer.Part p) {
        if (p.bytes.length > 10 * 1024 * 1024) throw new ApiError(413, "file too large");
        String id = srv.store.randomToken().substring(0, 12) + (p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : "");
        srv.store.uploads.put(id, p);
        return obj("path", "/stub/files/" + id, "url", srv.baseUrl() + "/stub/files/" + id);
    }

    /** A binary glTF (.glb) holding one box mesh, size [w, h, d] in metres, standing on y = 0. */
    static byte[] glbBox(JsonArray size) {
        float w = size.get(0).getAsFloat() / 2, h = size.get(1).getAsFloat(), d = size.get(2).getAsFloat() / 2;
        java.nio.ByteBuffer bin = java.nio.ByteBuffer.allocate(96).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 8; i++) bin.putFloat((i & 1) == 0 ? -w : w).putFloat((i & 2) == 0 ? 0 : h).putFloat((i & 4) == 0 ? -d : d);
        String json = GSON.toJson(obj("asset", obj("version", "2.0"), "scene", 0, "scenes", arr(List.of(obj("nodes", arr(List.of(0))))),
                "nodes", arr(List.of(obj("mesh", 0))), "meshes", arr(List.of(obj("primitives", arr(List.of(obj("attributes", obj("POSITION", 0))))))),
                "accessors", arr(List.of(obj("bufferView", 0, "componentType", 5126, "count", 8, "type", "VEC3",
                        "min", arr(List.of(-w, 0f, -d)), "max", arr(List.of(w, h, d))))),
                "bufferViews", arr(List.of(obj("buffer", 0, "byteLength", 96))), "buffers", arr(List.of(obj("byteLength", 96)))));
        byte[] js = (json + "   ".substring(0, (4 - json.length() % 4) % 4)).getBytes(StandardCharsets.UTF_8);
        java.nio.ByteBuffer glb = java.nio.ByteBuffer.allocate(12 + 8 + js.length + 8 + 96).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        glb.putInt(0x46546C67).putInt(2).putInt(glb.capacity());
        glb.putInt(js.length).putInt(0x4E4F534A).put(js);
        glb.putInt(96).putInt(0x004E4942).put(bin.array());
        return glb.array();
    }

    private static final Map<String, byte[]> IMAGES = new HashMap<>();
    /** A one-colour PNG; with a text (a campaign banner's name) a 750x300 banner with the text written on it. */
    static byte[] placeholder(String name, String text) {
        return IMAGES.computeIfAbsent(name + "|" + text, n -> {
            try {
                int w = text.isEmpty() ? 64 : 750, h = text.isEmpty() ? 64 : 300;
                BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                int rgb = 0x808080 | (name.hashCode() & 0x3F3F3F);
                for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, rgb);
                if (!text.isEmpty()) try {
                    java.awt.Graphics2D g = img.createGraphics();
                    g.setColor(java.awt.Color.WHITE); g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 48));
                    g.drawString(text, 40, 170); g.dispose();
                } catch (Throwable noFonts) { /* a host without fonts: the banner stays plain */ }
                ByteArrayOutputStream out = new ByteArrayOutputStream(); ImageIO.write(img, "png", out); return out.toByteArray();
            } catch (Exception e) { return new byte[0]; }
        });
    }

    /** A one-page PDF showing the text (ASCII letters, digits and spaces). */
    static byte[] pdf(String text) {
        String line = text.replaceAll("[^A-Za-z0-9 .]", " ");
        String stream = "BT /F1 18 Tf 72 720 Td (" + line + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The 'ftyp' box that opens an MP4 file (isom brand). */
    static byte[] mp4Header() {
        return new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
    }

    static String htmlPage(String title) {
        String t = title.replace("<", "&lt;").replace("-", " ");
        return "<!doctype html><html><head><meta name='viewport' content='width=device-width'><title>" + t + "</title></head><body><h1>" + t + "</h1><p>Stand-in page.</p></body></html>";
    }

    static String utf8(byte[] b) { return new String(b, StandardCharsets.UTF_8); }
}
