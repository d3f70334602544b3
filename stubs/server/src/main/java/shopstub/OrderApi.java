// Stand-in for the shop's server, used for running and testing the app. Cart, checkout, orders, payment, wishlist, addresses, gifts.
package shopstub;

import com.google.gson.*;

import java.util.*;
import java.util.stream.*;

import static shopstub.ShopServer.*;

final class OrderApi {
    static final int CART = 1, BUY_NOW = 2, NEW_USER_GIFT = 3;

    static void register(ShopServer srv) {
        Store st = srv.store;
        JsonObject cat = st.cat;

        // ---------------- cart
        srv.on("GET", "/api/cart", r -> cartView(st, r.user()));
        srv.on("GET", "/api/cart/qty", r -> { Store.User u = r.optUser(); return obj("qty", u == null ? 0 : cartQty(u)); });
        srv.on("POST", "/api/cart", r -> {
            Store.User u = r.user();
            long pid = r.lng("product_id", 0); int qty = r.num("qty", 1);
            if (qty < 1) throw new ApiError(42203, "the quantity must be at least 1");
            JsonObject sku = st.skuOrFail(pid); pid = l(sku, "pid");
            Store.Line line = find(u.cart, pid);
            int want = (line == null ? 0 : line.qty) + qty;
            if (want > i(sku, "qty")) throw new ApiError(42201, "only " + i(sku, "qty") + " left in stock");
            if (want > 10) throw new ApiError(42202, "you can buy at most 10 of this item");
            if (line == null) { line = new Store.Line(pid, 0); u.cart.add(0, line); }
            line.qty = want; line.selected = true; line.ruleId = r.lng("cart_rule_id", 0);
            return obj("qty", cartQty(u));
        });
        Handler updateLine = r -> {   // ShopApi.removeCartProduct / updateCartItem (undeclared): qty 0 removes
            Store.User u = r.user();
            Store.Line line = find(u.cart, r.pathLong("productId"));
            if (line == null) throw new ApiError(40400, "item is not in the cart");
            if (r.has("new_product_id") && r.lng("new_product_id", 0) != line.pid) {
                long np = l(st.skuOrFail(r.lng("new_product_id", 0)), "pid");
                Store.Line other = find(u.cart, np);
                if (other != null) { other.qty += line.qty; u.cart.remove(line); line = other; } else line.pid = np;
            }
            if (r.has("qty")) {
                int q = r.num("qty", line.qty);
                if (q <= 0) { u.cart.remove(line); return obj("qty", cartQty(u)); }
                if (q > st.stock(line.pid)) throw new ApiError(42201, "only " + st.stock(line.pid) + " left in stock");
                line.qty = q;
            }
            if (r.has("is_select")) line.selected = r.num("is_select", 1) == 1;
            return obj("qty", cartQty(u));
        };
        srv.on("PUT", "/api/cart/{productId}", updateLine);
        srv.on("PUT", "/api/cart/select-product", r -> {
            Store.User u = r.user(); List<Long> ids = r.ids("product_ids"); boolean sel = r.num("is_select", 1) == 1;
            for (Store.Line x : u.cart) if (ids.isEmpty() || ids.contains(x.pid)) x.selected = sel;
            return null;
        });
        srv.on("DELETE", "/api/cart/batch", r -> { Store.User u = r.user(); List<Long> ids = r.ids("product_ids"); u.cart.removeIf(x -> ids.contains(x.pid)); return null; });
        srv.on("POST", "/api/cart/move-to-wish", r -> {
            Store.User u = r.user(); List<Long> ids = r.ids("product_ids"); if (ids.isEmpty()) ids = r.ids("ids");
            for (long id : ids) if (find(u.cart, id) != null) u.wish.add(id);
            final List<Long> f = ids; u.cart.removeIf(x -> f.contains(x.pid));
            return "success";
        });
        srv.on("POST", "/api/cart/buy-now", r -> {
            Store.User u = r.user();
            JsonObject sku = st.skuOrFail(r.lng("product_id", 0)); int qty = r.num("qty", 1);
            if (qty < 1) throw new ApiError(42203, "the quantity must be at least 1");
            if (qty > i(sku, "qty")) throw new ApiError(42201, "only " + i(sku, "qty") + " left in stock");
            u.buyNow.clear(); u.buyNow.add(new Store.Line(l(sku, "pid"), qty)); u.buyNowType = BUY_NOW;
            return obj("qty", qty);
        });
        srv.on("GET", "/api/cart/discount-info", r -> {
            Store.User u = r.user(); JsonObject rule = reachRule(cat, r.str("url_key"));
            double sub = subtotal(st, u.cart.stream().filter(x -> x.selected && st.stock(x.pid) > 0).collect(Collectors.toList()));   // as the cart counts: in-stock lines
            if (rule == null) return obj("app_description", "");
            double need = Double.parseDouble(s(rule, "threshold")) - sub;
            return obj("app_description", need > 0 ? "Add " + money(need) + " more to get: " + s(rule, "title") : "You unlocked: " + s(rule, "title"));
        });

        // ---------------- gifts
        srv.on("GET", "/api/gift/available-reach-gift", r -> {
            Store.User u = r.user(); double total = r.dbl("origin_grand_total", subtotal(st, u.cart.stream().filter(x -> x.selected).collect(Collectors.toList())));
            JsonArray gifts = new JsonArray(); String tip = "";
            for (JsonObject rule : objs(a(cat, "reach_gifts"))) {
                double th = Double.parseDouble(s(rule, "threshold"));
                if (total >= th) gifts.add(gift(st, rule, u, total));
                else if (tip.isEmpty()) tip = "Add " + money(th - total) + " more to get a free gift";
            }
            return obj("change_tip", tip, "available_gifts", gifts);
        });
        srv.on("GET", "/api/gift/reach-gift-list", r -> {   // ApiService.getReachGiftList (missing)
            Store.User u = r.user(); double total = r.dbl("origin_grand_total", subtotal(st, u.cart.stream().filter(x -> x.selected).collect(Collectors.toList())));
            return objs(a(cat, "reach_gifts")).stream().map(rule -> {
                JsonArray gifts = new JsonArray(); gifts.add(gift(st, rule, u, total));
                return obj("title", s(rule, "title"), "gifts", gifts, "active", total >= Double.parseDouble(s(rule, "threshold")) ? 1 : 0,
                        "is_select", reachSelected(st, u, rule, total) ? 1 : 0);
            }).collect(Collectors.toList());
        });
        srv.on("POST", "/api/gift/select", r -> {   // ApiService.submitGiftSelection (missing)
            Store.User u = r.user(); long ruleId = r.lng("gift_rule_id", 0);
            JsonObject rule = objs(a(cat, "reach_gifts")).stream().filter(x -> l(x, "id") == ruleId).findFirst().orElseThrow(() -> new ApiError(40400, "gift rule not found"));
            if (r.num("is_select", 1) == 1) {
                if (r.dbl("origin_grand_total", 0) < Double.parseDouble(s(rule, "threshold"))) throw new ApiError(42210, "order total does not reach this gift yet");
                u.reachGiftSelected.clear(); u.reachGiftSelected.add(ruleId); u.reachGiftDropped.remove(ruleId);
            } else { u.reachGiftSelected.remove(ruleId); u.reachGiftDropped.add(ruleId); }
            return null;
        });
        Handler newUserGiftCart = r -> {   // ShopApi.createNewUserGiftCart / ApiService.addNewUserGiftToCart
            Store.User u = r.user();
            JsonObject gift = newUserGift(cat, r.lng("new_user_gift_product_id", r.lng("product_id", 0)));
            // a gift goes into the cart once: claiming the one already there is refused (another gift replaces it)
            if (r.num("is_select", 1) == 1 && u.cart.stream().anyMatch(x -> x.newUserGiftId == l(gift, "id"))) throw new ApiError(42241, "this new-user gift is already in your cart");
            u.cart.removeIf(x -> x.newUserGiftId != 0);
            if (r.num("is_select", 1) == 1) {
                checkNewUser(st, u);
                Store.Line line = new Store.Line(l(gift, "pid"), 1); line.newUserGiftId = l(gift, "id"); u.cart.add(0, line);
            }
            return obj("qty", cartQty(u));
        };
        srv.on("POST", "/api/new-user-gift/cart", newUserGiftCart);
        srv.on("DELETE", "/api/new-user-gift/cart/{id}", r -> { Store.User u = r.user(); long id = r.pathLong("id"); u.cart.removeIf(x -> x.newUserGiftId == id || (x.newUserGiftId != 0 && x.pid == id)); return obj("qty", cartQty(u)); });
        srv.on("POST", "/api/new-user-gift/buy-now", r -> {   // ApiService.buyNewUserGiftNow (missing)
            Store.User u = r.user(); checkNewUser(st, u);
            JsonObject gift = newUserGift(cat, r.lng("new_user_gift_product_id", 0));
            Store.Line line = new Store.Line(l(gift, "pid"), 1); line.newUserGiftId = l(gift, "id");
            u.buyNow.clear(); u.buyNow.add(line); u.buyNowType = NEW_USER_GIFT;
            return obj("qty", 1);
        });
        srv.on("GET", "/api/new-user-gift/list", r -> {   // ApiService.getNewUserGifts/getNewUserGiftProducts (missing)
            Store.User u = r.optUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : objs(a(cat, "new_user_gifts"))) {
                JsonObject sku = st.sku(l(g, "pid"));
                JsonObject p = st.productEntity(st.group(l(g, "pid")), sku, u);
                p.addProperty("final_price", s(g, "price")); p.addProperty("new_user_gift_product_id", l(g, "id"));
                p.addProperty("gift_product_id", l(g, "pid")); p.addProperty("main_title", st.title(sku));
                p.addProperty("is_select", u != null && u.cart.stream().anyMatch(x -> x.newUserGiftId == l(g, "id")) ? 1 : 0);
                out.add(p);
            }
            return page(out, r, "title", "New-user gifts");
        });

        // ---------------- checkout
        srv.on("GET", "/api/checkout", r -> quote(st, r.user(), r, "cart").view());
        srv.on("GET", "/api/promotion/checkout", r -> quote(st, r.user(), r, "promotion").view());
        srv.on("GET", "/api/crowdfunding/checkout", r -> quote(st, r.user(), r, "crowdfunding").view());
        srv.on("GET", "/api/crowdfunding/checkout-final-payment", r -> quote(st, r.user(), r, "final").view());
        srv.on("POST", "/api/crowdfunding/buy-now", r -> {
            JsonObject cf = CatalogApi.crowdfunding(cat, r.lng("crowdfunding_product_id", r.lng("product_id", 0)));
            return obj("qty", Math.max(1, r.num("qty", 1)), "quanKuan", r.num("is_paid_in_full", 0), "pid", l(cf, "id"));
        });

        srv.on("POST", "/api/order", r -> orderResult(srv, placeOrder(srv, r.user(), r, "cart"), r));
        srv.on("POST", "/api/promotion/store", r -> orderResult(srv, placeOrder(srv, r.user(), r, "promotion"), r));
        srv.on("POST", "/api/crowdfunding/order", r -> { Store.Order o = placeOrder(srv, r.user(), r, "crowdfunding"); return obj("order_sn", o.sn, "token", o.token); });
        srv.on("PUT", "/api/crowdfunding/order", r -> {
            Store.Order o = order(st, r.user(), r.need("order_sn"));
            o.detail.addProperty("current_payment_phase_number", 2); o.detail.addProperty("can_final_payment", 0);
            o.payStatus = 1; o.showStatus = 1; sync(o);
            return obj("order_sn", o.sn, "token", o.token);
        });
        srv.on("GET", "/api/crowdfunding/order/success", r -> {
            Store.Order o = order(st, r.user(), r.need("order_sn"));
            return obj("order_sn", o.sn, "token", o.token, "is_crowdfunding_success", 1, "last_payment_phase_number", i(o.detail, "current_payment_phase_number"),
                    "total_payment_phase_qty", i(o.detail, "total_payment_phase_qty"), "estimated_shipping_days", 7);
        });

        // ---------------- orders
        srv.on("GET", "/api/order", r -> {   // ApiService.getOrders (missing): status 0 = all, else show_status
            Store.User u = r.user(); int status = r.num("status", 0);
            List<JsonObject> list = st.orders.values().stream().filter(o -> o.userId == u.id && (status == 0 || o.showStatus == status))
                    .sorted(Comparator.comparing((Store.Order o) -> o.sn).reversed()).map(o -> o.detail).collect(Collectors.toList());
            return page(list, r);
        });
        srv.on("GET", "/api/order/cancel-reasons", r -> a(cat, "cancel_reasons"));
        srv.on("GET", "/api/order/payment-info", r -> { Store.User u = r.user(); return payment(srv, order(st, u, r.need("order_sn")), r); });
        srv.on("GET", "/api/order/share", r -> {
            Store.Order o = order(st, r.user(), r.need("order_sn"));
            return o.lines.stream().map(x -> { JsonObject sku = st.sku(x.pid); return obj("sale_rank", 1, "sale_rank_title", "Top pick", "main_title", st.title(sku),
                    "main_image", st.image(st.group(x.pid), sku), "attribute", arr(attrs(sku)), "detail_url", srv.baseUrl() + "/p/" + x.pid); }).collect(Collectors.toList());
        });
        srv.on("GET", "/api/order/{order_sn}", r -> order(st, r.user(), r.path("order_sn")).detail);
        srv.on("POST", "/api/order/cancel", r -> {   // ApiService.cancelOrder (missing)
            Store.Order o = order(st, r.user(), r.need("order_sn"));
            if (o.showStatus != 1) throw new ApiError(42220, "only unpaid orders can be cancelled");
            String reason = r.str("reason", "");
            for (JsonObject x : objs(a(cat, "cancel_reasons"))) if (l(x, "id") == r.lng("reason_id", -1) && reason.isEmpty()) reason = s(x, "title");
            cancel(st, o, reason);
            return null;
        });
        srv.on("POST", "/api/order/pay", r -> {   // ShopApi.payOrder; also ApiService.payOrder (M-Pesa number)
            Store.Order o = order(st, r.user(), r.need("order_sn"));
            if (o.showStatus != 1) throw new ApiError(42221, o.showStatus == 4 ? "order is cancelled" : "order is already paid");
            if (r.has("payment_code")) { o.paymentCode = r.str("payment_code"); o.detail.addProperty("payment_method", o.paymentCode); }
            if (r.has("payment_phone_number")) o.detail.addProperty("phone_number", r.str("payment_phone_number"));
            return payment(srv, o, r);
        });
        srv.on("GET", "/api/pay/query-result", r -> {
            String key = r.str("payment_sn", r.str("order_sn"));
            Store.Order o = st.orders.get(st.payments.getOrDefault(key, key));
            if (o == null) throw new ApiError(40400, "payment not found");
            return obj("pay_status", o.payStatus, "order_sn", o.sn);
        });

        // ---------------- pretend payment gateway and fulfilment (stub-only)
        srv.on("GET", "/stub/pay/{psn}", r -> {
            Store.Order o = byPayment(st, r.path("psn"));
            if ("pay".equals(r.str("action"))) return confirmPay(srv, o, r.path("psn"));
            String base = srv.baseUrl() + "/stub/pay/" + r.path("psn");
            return Raw.html("<html><body><h2>Stand-in payment</h2><p>Order " + o.sn + ": " + s(o.detail, "order_currency_code") + " " + s(o.detail, "order_grand_total")
                    + "</p><a id='pay' href='" + base + "/confirm'>Pay now</a> | <a id='fail' href='" + base + "/fail'>Fail</a></body></html>");
        });
        srv.on("GET", "/stub/pay/{psn}/confirm", r -> confirmPay(srv, byPayment(st, r.path("psn")), r.path("psn")));
        srv.on("POST", "/stub/pay/{psn}/confirm", r -> confirmPay(srv, byPayment(st, r.path("psn")), r.path("psn")));
        srv.on("GET", "/stub/pay/{psn}/fail", r -> { Store.Order o = byPayment(st, r.path("psn")); o.payStatus = 3; sync(o); return Raw.redirect(srv.baseUrl() + "/stub/pay/" + r.path("psn") + "/pending"); });
        srv.on("GET", "/stub/pay/{psn}/success", r -> Raw.html("<html><body>Payment successful</body></html>"));
        srv.on("GET", "/stub/pay/{psn}/pending", r -> Raw.html("<html><body>Payment pending</body></html>"));
        srv.on("POST", "/stub/order/{sn}/ship", r -> {
            Store.Order o = st.orders.get(r.path("sn")); if (o == null || o.payStatus != 2) throw new ApiError(42230, "order not paid");
            o.detail.addProperty("delivery_url", srv.baseUrl() + "/pages/track/" + o.sn); o.detail.addProperty("can_view_shipping", 1); sync(o);
            st.message(st.usersById.get(o.userId), 2, "Order shipped", "Your order " + o.sn + " is on its way.", null);
            return o.detail;
        });
        srv.on("POST", "/stub/order/{sn}/complete", r -> {
            Store.Order o = st.orders.get(r.path("sn")); if (o == null || o.payStatus != 2) throw new ApiError(42230, "order not paid");
            o.showStatus = 3; o.detail.addProperty("is_waiting_review", 1); o.detail.addProperty("can_feedback", 1); sync(o);
            return o.detail;
        });

        // ---------------- wishlist
        srv.on("GET", "/api/wish", r -> {
            Store.User u = r.user(); List<Long> ids = new ArrayList<>(u.wish); Collections.reverse(ids);
            return page(ids.stream().filter(st.skus::containsKey).map(id -> st.productEntity(st.group(id), st.sku(id), u)).collect(Collectors.toList()), r);
        });
        srv.on("POST", "/api/wish", r -> { Store.User u = r.user(); u.wish.add(l(st.skuOrFail(r.lng("product_id", 0)), "pid")); return "success"; });
        srv.on("DELETE", "/api/wish/batch", r -> { Store.User u = r.user(); List<Long> ids = r.ids("product_ids"); if (ids.isEmpty()) ids = r.ids("ids"); u.wish.removeAll(ids); return "success"; });
        srv.on("DELETE", "/api/wish/{product_id}", r -> { r.user().wish.remove(r.pathLong("product_id")); return "success"; });

        // ---------------- addresses (AddressApi, missing)
        srv.on("GET", "/api/address", r -> r.user().addresses);
        srv.on("GET", "/api/address/area-config", r -> cat.get("area_config"));
        srv.on("GET", "/api/address/regions", r -> {
            long parent = r.lng("parent_id", 0);
            List<JsonObject> out = new ArrayList<>();
            collectAreas(a(cat, "areas"), 0, parent, out);
            return out;
        });
        srv.on("GET", "/api/address/station", r -> {
            String code = r.str("code", "");
            List<JsonObject> list = objs(a(cat, "stations")).stream().filter(x -> code.isEmpty() || code.equals(s(x, "station_code")) || code.equals(s(x, "region_id")) || code.equalsIgnoreCase(s(x, "city"))
                    || a(x, "area_ids").contains(new JsonPrimitive(code.matches("\\d+") ? Long.parseLong(code) : -1)))
                    .collect(Collectors.toList());
            return obj("self_pick_station_lists", list);
        });
        srv.on("POST", "/api/address", r -> saveAddress(st, r.user(), r, null));
        srv.on("DELETE", "/api/address/batch", r -> { Store.User u = r.user(); List<Long> ids = r.ids("ids"); u.addresses.removeIf(x -> ids.contains(l(x, "id"))); fixDefault(u); return null; });
        srv.on("PUT", "/api/address/{id}", r -> saveAddress(st, r.user(), r, r.pathLong("id")));
        srv.on("DELETE", "/api/address/{id}", r -> {
            Store.User u = r.user(); long id = r.pathLong("id");
            if (!u.addresses.removeIf(x -> l(x, "id") == id)) throw new ApiError(40400, "address not found");
            fixDefault(u); return null;
        });
    }

    // ================================================================ cart helpers
    static Store.Line find(List<Store.Line> lines, long pid) { for (Store.Line x : lines) if (x.pid == pid && x.newUserGiftId == 0) return x; return null; }
    static int cartQty(Store.User u) { return u.cart.stream().mapToInt(x -> x.qty).sum(); }

    static double unitPrice(Store st, Store.Line x) {
        if (x.newUserGiftId != 0) return Double.parseDouble(s(newUserGift(st.cat, x.newUserGiftId), "price"));
        return Double.parseDouble(st.price(st.sku(x.pid)));
    }
    static double subtotal(Store st, List<Store.Line> lines) { return lines.stream().mapToDouble(x -> unitPrice(st, x) * x.qty).sum(); }

    static List<String> attrs(JsonObject sku) { return s(sku, "color") == null ? List.of() : List.of("Color: " + s(sku, "color")); }

    static JsonObject cartProduct(Store st, Store.Line x, Store.User u) {
        JsonObject sku = st.sku(x.pid), g = st.group(x.pid);
        JsonObject p = st.productEntity(g, sku, u);
        double price = unitPrice(st, x);
        p.addProperty("main_title", s(g, "title")); p.addProperty("sub_title", s(sku, "color") == null ? "" : s(sku, "color"));
        p.addProperty("price", money(price)); p.addProperty("final_price", money(price));
        p.addProperty("item_id", String.valueOf(x.pid)); p.addProperty("quantity", x.qty); p.addProperty("cart_qty", x.qty);
        p.add("attribute", arr(attrs(sku))); p.addProperty("detail_url", "/p/" + x.pid);
        p.addProperty("stock_qty", i(sku, "qty")); p.addProperty("is_select", x.selected ? 1 : 0);
        p.addProperty("active", 1); // a cart line is valid (CartProduct.active == 1), unlike a catalog product's inverted flag
        if (x.newUserGiftId != 0) { p.addProperty("new_user_gift_product_id", x.newUserGiftId); p.addProperty("product_type", 4); }
        return p;
    }

    static JsonObject cartView(Store st, Store.User u) {
        JsonArray products = new JsonArray(), unavailable = new JsonArray();
        List<Store.Line> selected = new ArrayList<>();
        for (Store.Line x : u.cart) {
            JsonObject p = cartProduct(st, x, u);
            if (st.stock(x.pid) <= 0) { p.addProperty("is_select", 0); unavailable.add(p); continue; }
            if (x.qty > st.stock(x.pid)) x.qty = st.stock(x.pid);
            products.add(p);
            if (x.selected) selected.add(x);
        }
        double sub = subtotal(st, selected);
        JsonObject rule = bestRule(st.cat, sub), nextRule = nextRule(st.cat, sub);
        JsonArray groups = new JsonArray();
        String tip = nextRule == null ? "" : "Add " + money(Double.parseDouble(s(nextRule, "threshold")) - sub) + " more to get: " + s(nextRule, "title");
        groups.add(obj("url_key", nextRule != null ? s(nextRule, "url_key") : rule != null ? s(rule, "url_key") : "", "description", tip, "rule_name", rule == null ? "" : s(rule, "title"),
                "sub_discount", "0.00", "products", products, "redirect_url", "", "app_description", tip, "cart_rule_id", nextRule != null ? l(nextRule, "id") : 0));
        return obj("total_qty", cartQty(u), "cart", groups, "discount_detail", new JsonArray(), "reach_gift", rule == null ? null : gift(st, rule, u, sub),
                "reach_gift_tip", tip, "new_user_gift_tip", isNewUser(st, u) ? "New users can add one gift for a small price" : "", "new_user_gift", null,
                "cart_tip", "", "changed_cart_products", new JsonArray(), "not_available_products", unavailable,
                "cart_subtotal", money(sub), "subtotal", money(sub), "track_subtotal", money(sub), "size", products.size(),
                "select_qty", selected.stream().mapToInt(x -> x.qty).sum(), "discount_total", "0.00", "origin_grand_total", money(sub));
    }

    static JsonObject reachRule(JsonObject cat, String urlKey) {
        if (urlKey == null) return null;
        for (JsonObject x : objs(a(cat, "reach_gifts"))) if (urlKey.equals(s(x, "url_key"))) return x;
        return null;
    }
    static JsonObject bestRule(JsonObject cat, double sub) {
        JsonObject best = null;
        for (JsonObject x : objs(a(cat, "reach_gifts"))) if (sub >= Double.parseDouble(s(x, "threshold")) && (best == null || d(x, "threshold") > d(best, "threshold"))) best = x;
        return best;
    }
    static JsonObject nextRule(JsonObject cat, double sub) {
        JsonObject next = null;
        for (JsonObject x : objs(a(cat, "reach_gifts"))) if (sub < Double.parseDouble(s(x, "threshold")) && (next == null || d(x, "threshold") < d(next, "threshold"))) next = x;
        return next;
    }

    /** Whether a reach rule's gift goes with an order of this total, as orderDetail adds it: the best rule reached, picked or (none picked, not dropped) by default. */
    static boolean reachSelected(Store st, Store.User u, JsonObject rule, double total) {
        return rule == bestRule(st.cat, total) && (u.reachGiftSelected.contains(l(rule, "id")) || u.reachGiftSelected.isEmpty() && !u.reachGiftDropped.contains(l(rule, "id")));
    }

    /** Gift entity for a reach-gift rule. */
    static JsonObject gift(Store st, JsonObject rule, Store.User u, double total) {
        JsonObject sku = st.sku(l(rule, "gift_pid"));
        return obj("qty", 1, "gift_product_id", l(sku, "pid"), "gift_rule_id", l(rule, "id"), "active", 1, "sku", s(sku, "sku"),
                "main_thumb_image", st.image(st.group(l(sku, "pid")), sku), "main_image", st.image(st.group(l(sku, "pid")), sku), "main_title", st.title(sku),
                "full_title", st.title(sku), "product_status", i(sku, "qty") > 0 ? 0 : 1, "product_status_tips", "", "stock_qty", i(sku, "qty"), "cart_qty", 1,
                "attribute", arr(attrs(sku)), "is_select", u != null && reachSelected(st, u, rule, total) ? 1 : 0, "final_price", "0.00",
                "gift_unit_price", "0.00", "free_gift_tip", s(rule, "title"), "track_final_price", "0.00", "market_price", st.market(sku));
    }

    static JsonObject newUserGift(JsonObject cat, long id) {
        for (JsonObject g : objs(a(cat, "new_user_gifts"))) if (l(g, "id") == id || l(g, "pid") == id) return g;
        throw new ApiError(40400, "new-user gift not found");
    }
    static boolean isNewUser(Store st, Store.User u) { return st.orders.values().stream().noneMatch(o -> o.userId == u.id && o.payStatus == 2); }
    static void checkNewUser(Store st, Store.User u) { if (!isNewUser(st, u)) throw new ApiError(42240, "new-user gifts are only for a first order"); }

    // ================================================================ checkout
    /** Priced selection for checkout and order creation. */
    static final class Quote {
        Store st; Store.User u; String kind; int cartType; List<Store.Line> lines = new ArrayList<>(); Map<Store.Line, Double> unit = new HashMap<>();
        double subtotal, shipping, coupon, points, paymentDiscount, total, firstPayment = -1; long pointQty; String couponCode; JsonObject reach, shipMethod;
        String paymentCode; JsonObject cf; boolean paidInFull; JsonArray couponList = new JsonArray(), buyTogether;

        JsonObject view() {
            JsonArray products = new JsonArray();
            for (Store.Line x : lines) { JsonObject p = cartProduct(st, x, u); p.addProperty("price", money(unit.get(x))); p.addProperty("final_price", money(unit.get(x))); products.add(p); }
            JsonObject pts = st.cat.getAsJsonObject("points");
            long unitPts = l(pts, "unit");
            long maxPts = (long) Math.floor(subtotal * d(pts, "max_ratio") / d(pts, "unit_amount")) * unitPts;
            JsonArray shipping = new JsonArray();
            for (JsonObject m : objs(a(st.cat, "shipping_methods")))
                shipping.add(obj("shipping_method_id", l(m, "id"), "title", s(m, "title"), "description", s(m, "description"), "price", money(shipFee(m, subtotal)),
                        "language_code", "en", "delivery_code", s(m, "code"), "is_self_pick_station", i(m, "station")));
            JsonObject o = obj("current_timestamp", nowSec(), "products", products, "available_coupon", couponList,
                    "coupon_discount_amount", money(coupon), "apply_coupon_code", couponCode == null ? "" : couponCode, "coupon_code", couponCode == null ? "" : couponCode,
                    "coupon_available", couponList.size() > 0 ? 1 : 0, "max_coupon_discount_amount", money(coupon),
                    "point", obj("available", Math.min(u.points / unitPts * unitPts, maxPts), "total", u.points, "unit", unitPts, "unit_exchange_amount", s(pts, "unit_amount")),
                    "point_available", u.points >= unitPts ? 1 : 0, "point_qty", pointQty, "point_amount", money(points),
                    "discount_amount", money(coupon + points + paymentDiscount), "auto_discount_amount", "0.00", "shipping_amount", money(this.shipping), "tax_amount", "0.00", "tax_rate", "0",
                    "rounding_amount", "0.00", "rounding_amount_type", 0, "order_grand_total", money(total), "grand_total", money(total), "origin_grand_total", money(subtotal),
                    "cart_subtotal", money(subtotal), "saved_amount", money(coupon + points + paymentDiscount), "payment_discount_amount", money(paymentDiscount),
                    "shipping", shipping, "selected_shipping_method_id", shipMethod == null ? 0 : l(shipMethod, "id"), "is_station_code_available", 1,
                    "payment_method", a(st.cat, "payment_methods"), "selected_payment_code", paymentCode, "address_is_available", 1, "is_use_tax", 0,
                    "discount_detail", discounts(), "exchange_point", 0, "buy_together_product", buyTogether, "point_level", new JsonArray(),
                    "track_shipping_amount", money(this.shipping), "track_grand_total", money(total), "track_saved_amount", money(coupon + points), "track_tax_amount", "0.00",
                    "currency_code", currency(st), "user_invoice", u.invoices.stream().filter(x -> i(x, "is_default") == 1).findFirst().orElse(null));
            if (reach != null) o.add("reach_gift", obj("change_tip", "", "default_gift", gift(st, reach, u, subtotal), "gift", gift(st, reach, u, subtotal)));
            if (cf != null) { JsonObject t = st.cat.getAsJsonObject("texts"); o.addProperty("crowdfunding_risk_warning_url", s(t, "crowdfunding_risk_warning_url")); o.addProperty("crowdfunding_risk_warning_text", s(t, "crowdfunding_risk_warning")); }
            if (firstPayment >= 0) {
                o.addProperty("first_payment_amount", money(firstPayment)); o.addProperty("order_first_payment_amount", money(firstPayment));
                o.addProperty("final_payment_amount", money(total - firstPayment)); o.addProperty("final_payment_timestamp", nowSec() + 30L * 86400);
            }
            return o;
        }

        /** The rows after the products total that, with it, add up to the total: the freight, then each discount. */
        JsonArray discounts() {
            JsonArray discounts = new JsonArray();
            discounts.add(obj("title", "Freight", "value", (shipping > 0 ? "+" : "") + money(shipping), "value_color", "#000000"));
            if (coupon > 0) discounts.add(obj("title", "Coupon", "value", "-" + money(coupon), "value_color", "#FF3B30"));
            if (points > 0) discounts.add(obj("title", "Points", "value", "-" + money(points), "value_color", "#FF3B30"));
            if (paymentDiscount > 0) discounts.add(obj("title", "Payment discount", "value", "-" + money(paymentDiscount), "value_color", "#FF3B30"));
            return discounts;
        }
    }

    /** Buy-together offers of a checkout: the catalog's mate (buy_together) of each product in it, once each, in stock and not already bought. */
    static JsonArray buyTogether(Store st, List<Store.Line> lines) {
        JsonArray out = new JsonArray();
        Set<Long> seen = new HashSet<>();
        for (Store.Line x : lines) seen.add(x.pid);
        for (Store.Line x : lines) {
            long mate = l(st.group(x.pid), "buy_together");
            JsonObject sku = st.sku(mate), mg = st.group(mate);
            if (sku == null || st.stock(mate) <= 0 || !seen.add(mate)) continue;
            out.add(obj("product_id", mate, "main_image", st.image(mg, sku), "full_title", st.title(sku), "market_price", st.market(sku),
                    "final_price", money(Double.parseDouble(st.price(sku)) * 0.9), "track_final_price", st.price(sku), "sku", s(sku, "sku"),
                    "attribute", new JsonArray(), "selling_point_label", st.labels(mg), "image", arr(List.of(st.image(mg, sku)))));
        }
        return out;
    }
    static String currency(Store st) { return s(objs(a(st.cat, "regions")).get(0).getAsJsonObject("channel"), "default_currency_code"); }
    static double shipFee(JsonObject m, double sub) { return m.has("free_over") && sub >= d(m, "free_over") ? 0 : d(m, "price"); }

    static Quote quote(Store st, Store.User u, ShopServer.Req r, String kind) {
        Quote q = new Quote(); q.st = st; q.u = u; q.kind = kind;
        JsonObject cat = st.cat;
        switch (kind) {
            case "cart":
                q.cartType = r.num("cart_type", CART);
                if (q.cartType == CART) { for (Store.Line x : u.cart) if (x.selected && st.stock(x.pid) > 0) q.lines.add(x); }
                else { if (u.buyNowType != q.cartType && !(q.cartType == BUY_NOW && u.buyNowType != 0)) throw new ApiError(42250, "nothing to buy, please pick a product again"); q.lines.addAll(u.buyNow); }
                for (Store.Line x : q.lines) q.unit.put(x, unitPrice(st, x));
                break;
            case "promotion": {
                JsonObject imp = cat.getAsJsonObject("imperfect");
                long pid = r.lng("product_id", 0);
                JsonObject item = objs(a(imp, "items")).stream().filter(x -> l(x, "pid") == pid).findFirst().orElseThrow(() -> new ApiError(40400, "promotion product not found"));
                Store.Line line = new Store.Line(pid, Math.max(1, r.num("qty", 1)));
                if (line.qty > i(item, "qty")) throw new ApiError(42201, "only " + i(item, "qty") + " left");
                q.lines.add(line); q.unit.put(line, Double.parseDouble(s(item, "price")));
                break;
            }
            default: { // crowdfunding, final
                JsonObject cf = CatalogApi.crowdfunding(cat, r.lng("crowdfunding_product_id", 0));
                q.cf = cf; q.paidInFull = r.num("is_paid_in_full", 0) == 1;
                Store.Line line = new Store.Line(l(cf, "pid"), Math.max(1, r.num("qty", 1)));
                q.lines.add(line); q.unit.put(line, Double.parseDouble(s(cf, "price")));
            }
        }
        if (q.lines.isEmpty()) throw new ApiError(42251, "no items selected for checkout");
        // the offer ticked (buy_together_product_id) joins the lines, one at its buy-together price; the offers stay listed
        q.buyTogether = buyTogether(st, q.lines);
        for (JsonObject b : objs(q.buyTogether)) if (l(b, "product_id") == r.lng("buy_together_product_id", 0)) { Store.Line x = new Store.Line(l(b, "product_id"), 1); q.lines.add(x); q.unit.put(x, d(b, "final_price")); }
        for (Store.Line x : q.lines) q.subtotal += q.unit.get(x) * x.qty;
        // shipping
        long shipId = r.lng("shipping_method_id", 0);
        List<JsonObject> methods = objs(a(cat, "shipping_methods"));
        q.shipMethod = methods.stream().filter(m -> l(m, "id") == shipId).findFirst().orElse(r.has("station_code") ? methods.stream().filter(m -> i(m, "station") == 1).findFirst().orElse(methods.get(0)) : methods.get(0));
        q.shipping = shipFee(q.shipMethod, q.subtotal);
        // coupons / discount codes
        for (JsonObject c : u.coupons) if (!c.has("used") && !expired(c) && q.subtotal >= d(c, "min")) q.couponList.add(couponView(c));
        String code = r.str("coupon_code");
        if (code != null) {
            JsonObject c = findCoupon(st, u, code);
            if (c == null) throw new ApiError(42260, "coupon code is not valid");
            if (q.subtotal < d(c, "min")) throw new ApiError(42261, "spend at least " + s(c, "min") + " to use this coupon");
            q.couponCode = s(c, "code");
            q.coupon = c.has("percent") ? q.subtotal * d(c, "percent") / 100 : d(c, "amount");
            q.coupon = Math.round(Math.min(q.coupon, q.subtotal) * 100) / 100.0;   // in cents as shown, so that the shown parts sum to the total
        }
        // points
        JsonObject pts = cat.getAsJsonObject("points");
        q.pointQty = r.lng("point_qty", 0);
        if (q.pointQty > 0) {
            long unitPts = l(pts, "unit");
            if (q.pointQty > u.points) throw new ApiError(42270, "not enough points");
            q.pointQty = q.pointQty / unitPts * unitPts;
            q.points = Math.round(Math.min(q.pointQty / unitPts * d(pts, "unit_amount"), (q.subtotal - q.coupon) * d(pts, "max_ratio")) * 100) / 100.0;
            q.pointQty = Math.round(q.points / d(pts, "unit_amount")) * unitPts;
        }
        // payment method discount
        q.paymentCode = r.str("payment_code", s(objs(a(cat, "payment_methods")).get(0), "code"));
        for (JsonObject m : objs(a(cat, "payment_methods"))) if (s(m, "code").equals(q.paymentCode) && m.has("off_percent")) q.paymentDiscount = Math.round((q.subtotal - q.coupon - q.points) * d(m, "off_percent")) / 100.0;
        q.total = Math.max(0, q.subtotal + q.shipping - q.coupon - q.points - q.paymentDiscount);
        if (q.cf != null && !q.paidInFull) q.firstPayment = Math.min(q.total, Double.parseDouble(s(q.cf, "first_payment")) * q.lines.get(0).qty);
        if (q.cartType == CART) q.reach = bestRule(cat, q.subtotal);   // shown whenever reached; the order takes its gift only when picked
        return q;
    }

    static JsonObject findCoupon(Store st, Store.User u, String code) {
        for (JsonObject c : u.coupons) if (s(c, "code").equalsIgnoreCase(code) && !c.has("used") && !expired(c)) return c;
        for (JsonObject c : objs(a(st.cat, "coupons"))) if (s(c, "code").equalsIgnoreCase(code) && i(c, "public") == 1) return c;
        return null;
    }

    /** A coupon with a valid_until date (yyyy-mm-dd) before today. */
    static boolean expired(JsonObject c) {
        return c.has("valid_until") && java.time.LocalDate.parse(s(c, "valid_until")).isBefore(java.time.LocalDate.now());
    }

    static JsonObject couponView(JsonObject c) {
        String amount = c.has("percent") ? s(c, "percent") + "% off" : s(c, "amount") + " off";
        return obj("code", s(c, "code"), "name", s(c, "name"), "details", amount + (d(c, "min") > 0 ? " on orders over " + s(c, "min") : ""),
                "validate", "Valid until " + (c.has("valid_until") ? s(c, "valid_until") : java.time.LocalDate.now().plusDays(30)), "platforms", "App", "restrict", new JsonArray(), "token", "", "url_key", s(c, "code"),
                "coupon_type", i(c, "type"), "amount", s(c, "amount"), "min", s(c, "min"));
    }

    // ================================================================ orders
    static Store.Order placeOrder(ShopServer srv, Store.User u, ShopServer.Req r, String kind) {
        Store st = srv.store;
        Quote q = quote(st, u, r, kind);
        JsonObject address = null, station = null;
        if (r.has("station_code")) {
            station = objs(a(st.cat, "stations")).stream().filter(x -> s(x, "station_code").equals(r.str("station_code"))).findFirst().orElseThrow(() -> new ApiError(42280, "pick-up station not found"));
        } else if (!"points".equals(kind)) {
            long aid = r.lng("address_id", 0);
            address = u.addresses.stream().filter(x -> l(x, "id") == aid).findFirst().orElse(null);
            if (address == null) throw new ApiError(42281, "please choose a delivery address");
        }
        if (r.has("order_grand_total") && Math.abs(r.dbl("order_grand_total", q.total) - q.total) > 0.009)
            throw new ApiError(42290, "prices changed, please review your order (total is now " + money(q.total) + ")");
        for (Store.Line x : q.lines) if (st.stock(x.pid) < x.qty) throw new ApiError(42201, st.title(st.sku(x.pid)) + ": only " + st.stock(x.pid) + " left in stock");
        // commit
        Store.Order o = new Store.Order();
        o.sn = st.sn("SO"); o.token = st.randomToken().substring(0, 16); o.userId = u.id; o.paymentCode = q.paymentCode;
        for (Store.Line x : q.lines) {
            JsonObject sku = st.sku(x.pid); sku.addProperty("qty", i(sku, "qty") - x.qty);
            JsonObject g = st.group(x.pid); g.addProperty("sales", l(g, "sales") + x.qty);
            Store.Line copy = new Store.Line(x.pid, x.qty); copy.newUserGiftId = x.newUserGiftId; o.lines.add(copy);
        }
        if ("promotion".equals(kind)) for (JsonObject it : objs(a(st.cat.getAsJsonObject("imperfect"), "items"))) for (Store.Line x : q.lines) if (l(it, "pid") == x.pid) it.addProperty("qty", i(it, "qty") - x.qty);
        if ("cart".equals(kind)) { if (q.cartType == CART) u.cart.removeAll(q.lines); else { u.buyNow.clear(); u.buyNowType = 0; } }
        if (q.pointQty > 0) { st.addPoints(u, -q.pointQty, "Used for order " + o.sn); o.pointsUsed = q.pointQty; }
        if (q.couponCode != null) { o.coupon = q.couponCode; for (JsonObject c : u.coupons) if (s(c, "code").equalsIgnoreCase(q.couponCode)) c.addProperty("used", o.sn); }
        o.detail = orderDetail(srv, u, o, q, address, station, r);
        if ("cod".equals(q.paymentCode)) { o.showStatus = 2; o.payStatus = 1; }
        sync(o);
        st.orders.put(o.sn, o);
        st.message(u, 2, "Order placed", "Order " + o.sn + " was placed. Total " + money(q.total) + ".", null);
        return o;
    }

    static JsonObject orderDetail(ShopServer srv, Store.User u, Store.Order o, Quote q, JsonObject address, JsonObject station, ShopServer.Req r) {
        Store st = srv.store;
        JsonArray items = new JsonArray(); int n = 0;
        for (Store.Line x : q.lines) {
            JsonObject sku = st.sku(x.pid), g = st.group(x.pid);
            items.add(obj("id", ++n, "order_id", 0, "product_id", x.pid, "crowdfunding_product_id", q.cf == null ? 0 : l(q.cf, "id"), "point_product_id", 0,
                    "sku", s(sku, "sku"), "full_title", st.title(sku), "main_title", s(g, "title"), "sub_title", s(sku, "color") == null ? "" : s(sku, "color"),
                    "main_thumb_image", st.image(g, sku), "order_unit_price", money(q.unit.get(x)), "order_qty", x.qty, "total_price", money(q.unit.get(x) * x.qty),
                    "attribute", arr(attrs(sku)), "track_final_price", money(q.unit.get(x)), "crowdfunding_title", q.cf == null ? "" : s(q.cf, "title")));
        }
        if (q.reach != null && reachSelected(st, u, q.reach, q.subtotal)) { JsonObject gsku = st.sku(l(q.reach, "gift_pid")); items.add(obj("id", ++n, "product_id", l(gsku, "pid"), "sku", s(gsku, "sku"), "full_title", st.title(gsku),
                "main_title", st.title(gsku), "main_thumb_image", st.image(st.group(l(gsku, "pid")), gsku), "order_unit_price", "0.00", "order_qty", 1, "total_price", "0.00",
                "attribute", new JsonArray(), "gift", obj("gift_rule_id", l(q.reach, "id"), "gift_product_id", l(gsku, "pid"), "main_title", st.title(gsku), "free_gift_tip", s(q.reach, "title"), "qty", 1))); }
        String cur = currency(st);
        JsonObject pm = objs(a(st.cat, "payment_methods")).stream().filter(m -> s(m, "code").equals(q.paymentCode)).findFirst().orElse(new JsonObject());
        JsonObject d = obj("order_sn", o.sn, "token", o.token, "created_at", now(), "current_timestamp", nowSec(), "items", items, "sum", q.lines.stream().mapToInt(x -> x.qty).sum(),
                "order_currency_code", cur, "order_currency_symbol", s(objs(a(st.cat, "regions")).get(0).getAsJsonObject("channel"), "default_currency_symbol"),
                "cart_amount", money(q.subtotal), "order_cart_amount", money(q.subtotal), "order_shipping_amount", money(q.shipping), "shipping_amount", money(q.shipping),
                "order_coupon_discount_amount", money(q.coupon), "order_point_amount", money(q.points), "point_amount", money(q.points), "point_qty", q.pointQty,
                "order_payment_discount_amount", money(q.paymentDiscount), "order_discount_amount", money(q.coupon + q.points + q.paymentDiscount),
                "discount_amount", money(q.coupon + q.points + q.paymentDiscount), "order_auto_discount_amount", "0.00", "order_tax_amount", "0.00", "order_adjust_amount", "0.00",
                "order_grand_total", money(q.total), "payment_method", q.paymentCode, "payment_method_type", "cod".equals(q.paymentCode) ? 1 : 2,
                "is_need_phone_number", i(pm, "is_need_phone_number"), "is_need_area_code", i(pm, "is_need_area_code"), "payment_area_code", s(pm, "payment_area_code"), "payment_phone_number_tip", s(pm, "payment_phone_number_tip"),
                "phone_number_length", i(pm, "phone_number_length"), "phone_number", r.str("payment_phone_number", ""),
                "payment_url", srv.baseUrl() + "/api/order/payment-info?order_sn=" + o.sn, "cancel_url", "", "delivery_url", "",
                "shipping_method", s(q.shipMethod, "title"), "order_type", q.cf != null ? 3 : "promotion".equals(q.kind) ? 2 : 1,
                "total_payment_phase_qty", q.firstPayment >= 0 ? 2 : 1, "current_payment_phase_number", 1, "is_show_final_payment", q.firstPayment >= 0 ? 1 : 0,
                "can_final_payment", 0, "order_first_payment_amount", q.firstPayment >= 0 ? money(q.firstPayment) : "", "order_final_payment_amount", q.firstPayment >= 0 ? money(q.total - q.firstPayment) : "",
                "final_payment_timestamp", q.firstPayment >= 0 ? nowSec() + 30L * 86400 : 0, "refund_status", 0, "has_reviewed", 0, "is_waiting_review", 0, "can_feedback", 0,
                "can_view_shipping", 0, "user_email", u.email, "user_first_name", u.first, "user_last_name", u.last, "redeem_codes", new JsonArray(), "reach_gifts", new JsonArray(),
                "discount_detail", q.discounts(), "affiliate_code", r.str("affiliate_code", ""), "invoice", r.has("invoice_title") ? obj("url", "", "invoice_title", r.str("invoice_title"), "invoice_number", r.str("invoice_number", ""), "invoice_address", r.str("invoice_address", "")) : null);
        if (address != null) {
            d.add("shipping_address", address);
            d.addProperty("shipping_full_name", s(address, "full_name")); d.addProperty("shipping_full_address", s(address, "full_address"));
            d.addProperty("billing_full_name", s(address, "full_name")); d.addProperty("billing_full_address", s(address, "full_address"));
            d.addProperty("shipping_email", s(address, "email")); d.addProperty("shipping_phone_number", s(address, "phone_number")); d.addProperty("shipping_area_number", s(address, "area_number"));
            d.addProperty("shipping_region", s(address, "region")); d.addProperty("shipping_city", s(address, "city")); d.addProperty("shipping_district", s(address, "district"));
            d.addProperty("shipping_street_address", s(address, "street_address")); d.addProperty("shipping_street_address_plus", s(address, "street_address_plus"));
            d.addProperty("billing_phone_number", s(address, "phone_number"));
        }
        if (station != null) { d.add("self_pick_station", station); d.addProperty("shipping_full_address", s(station, "address")); }
        return d;
    }

    /** Mirrors the order state into the detail JSON: header, show_status, pay_status. */
    static void sync(Store.Order o) {
        String[][] head = {{"", ""}, {"Awaiting payment", "Please pay soon, the order is kept for 24 hours"}, {"Paid", "Waiting for the parcel"}, {"Completed", "Thanks for shopping with us"}, {"Cancelled", "This order was cancelled"}, {"To review", ""}};
        o.detail.addProperty("show_status", o.showStatus);
        o.detail.addProperty("status", o.showStatus);
        o.detail.addProperty("pay_status", o.payStatus);
        String title = o.showStatus == 2 && o.detail.has("delivery_url") && !s(o.detail, "delivery_url").isEmpty() ? "Shipped" : head[o.showStatus][0];
        o.detail.add("header", obj("main_title", title, "sub_title", head[o.showStatus][1], "icon", "", "background_color", "#FFF4E5"));
    }

    static Store.Order order(Store st, Store.User u, String sn) {
        Store.Order o = st.orders.get(sn);
        if (o == null || o.userId != u.id) throw new ApiError(40400, "order not found");
        return o;
    }

    static Store.Order byPayment(Store st, String psn) {
        Store.Order o = st.orders.get(st.payments.getOrDefault(psn, psn));
        if (o == null) throw new ApiError(40400, "payment not found");
        return o;
    }

    static void cancel(Store st, Store.Order o, String reason) {
        Store.User u = st.usersById.get(o.userId);
        for (Store.Line x : o.lines) { JsonObject sku = st.sku(x.pid); sku.addProperty("qty", i(sku, "qty") + x.qty); }
        if (o.pointsUsed > 0) st.addPoints(u, o.pointsUsed, "Refund for cancelled order " + o.sn);
        if (o.coupon != null) for (JsonObject c : u.coupons) if (o.sn.equals(s(c, "used"))) c.remove("used");
        o.showStatus = 4; o.cancelReason = reason; o.detail.addProperty("cancel_reason", reason); sync(o);
    }

    /** PaymentInfo / OrderResultEntity with a gateway page on this server. */
    static JsonObject payment(ShopServer srv, Store.Order o, ShopServer.Req r) {
        if (o.paymentSn == null) { o.paymentSn = srv.store.sn("PAY"); srv.store.payments.put(o.paymentSn, o.sn); }
        String base = srv.baseUrl() + "/stub/pay/" + o.paymentSn;
        return obj("order_sn", o.sn, "token", o.token, "entity_sn", o.sn, "payment_sn", o.paymentSn, "payment_gateway_url", base,
                "open_url_in_browser", 0, "success_url", base + "/success", "pending_url", base + "/pending",
                "order_grand_total", s(o.detail, "order_grand_total"), "order_currency_code", s(o.detail, "order_currency_code"));
    }

    static JsonObject orderResult(ShopServer srv, Store.Order o, ShopServer.Req r) {
        JsonObject res = payment(srv, o, r);
        if ("cod".equals(o.paymentCode)) { res.addProperty("payment_gateway_url", ""); res.addProperty("success_url", ""); res.addProperty("pending_url", ""); }
        return res;
    }

    static Object confirmPay(ShopServer srv, Store.Order o, String psn) {
        if (o.showStatus == 4) throw new ApiError(42221, "order is cancelled");
        if (o.payStatus != 2) {
            o.payStatus = 2; o.showStatus = 2; sync(o);
            Store.User u = srv.store.usersById.get(o.userId);
            srv.store.message(u, 2, "Payment received", "We received the payment for order " + o.sn + ".", null);
            PointsApi.onOrderPaid(srv.store, u, o);
        }
        return Raw.redirect(srv.baseUrl() + "/stub/pay/" + psn + "/success");
    }

    // ================================================================ addresses
    static void collectAreas(JsonArray nodes, long parent, long want, List<JsonObject> out) {
        for (JsonObject n : objs(nodes)) {
            if (parent == want) out.add(obj("id", l(n, "id"), "name", s(n, "name"), "parent_id", parent));
            collectAreas(a(n, "children"), l(n, "id"), want, out);
        }
    }
    static String areaName(JsonArray nodes, long id) {
        for (JsonObject n : objs(nodes)) { if (l(n, "id") == id) return s(n, "name"); String x = areaName(a(n, "children"), id); if (x != null) return x; }
        return null;
    }

    static JsonObject saveAddress(Store st, Store.User u, ShopServer.Req r, Long id) {
        JsonObject ad = null;
        if (id != null) for (JsonObject x : u.addresses) if (l(x, "id") == id) ad = x;
        if (id != null && ad == null) throw new ApiError(40400, "address not found");
        JsonArray areas = a(st.cat, "areas");
        String region = areaName(areas, r.lng("region_id", 0)), city = areaName(areas, r.lng("city_id", 0));
        if (region == null || city == null) throw new ApiError(422, "please choose a valid region and city");
        String district = r.has("district_id") ? areaName(areas, r.lng("district_id", 0)) : "";
        if (ad == null) { ad = obj("id", st.next(), "user_id", u.id, "created_at", now()); u.addresses.add(ad); }
        for (String k : new String[]{"email", "first_name", "last_name", "phone_number", "area_number", "street_address", "street_address_plus", "zipcode"})
            ad.addProperty(k, r.str(k, s(ad, k) == null ? "" : s(ad, k)));
        if (s(ad, "first_name").isEmpty() || s(ad, "phone_number").isEmpty() || s(ad, "street_address").isEmpty()) throw new ApiError(422, "name, phone number and street address are required");
        ad.addProperty("region_id", r.lng("region_id", 0)); ad.addProperty("region", region);
        ad.addProperty("city_id", r.lng("city_id", 0)); ad.addProperty("city", city);
        ad.addProperty("district_id", r.lng("district_id", 0)); ad.addProperty("district", district == null ? "" : district);
        ad.addProperty("full_name", (s(ad, "first_name") + " " + s(ad, "last_name")).trim());
        ad.addProperty("full_district", String.join(", ", region, city, district == null ? "" : district).replaceAll(", $", ""));
        ad.addProperty("full_address", s(ad, "street_address") + ", " + s(ad, "full_district"));
        ad.addProperty("updated_at", now());
        if (r.has("station_code")) ad.addProperty("station_code", r.str("station_code"));
        if (r.num("is_default", 0) == 1) for (JsonObject x : u.addresses) x.addProperty("is_default", 0);
        ad.addProperty("is_default", r.num("is_default", i(ad, "is_default")));
        fixDefault(u);
        return ad;
    }
    static void fixDefault(Store.User u) {
        if (!u.addresses.isEmpty() && u.addresses.stream().noneMatch(x -> i(x, "is_default") == 1)) u.addresses.get(0).addProperty("is_default", 1);
    }
}
