// Stand-in for the shop's server, used for running and testing the app. Points, check-in, point shop, invites, affiliate programme.
package shopstub;

import com.google.gson.*;

import java.time.LocalDate;
import java.util.*;
import java.util.stream.*;

import static shopstub.ShopServer.*;

final class PointsApi {
    static void register(ShopServer srv) {
        Store st = srv.store;
        JsonObject cat = st.cat;
        JsonObject pts = cat.getAsJsonObject("points");

        // ---------------- points home and check-in
        srv.on("GET", "/api/point-home", r -> {   // signed out: the page as a visitor with no points sees it
            Store.User u0 = r.optUser(), u = u0 != null ? u0 : new Store.User();
            JsonArray tasks = new JsonArray();
            tasks.add(task(1, "Shop and earn", "Earn " + l(pts, "earn_rate") + " point for every 1.00 spent", st.orders.values().stream().anyMatch(o -> o.userId == u.id && o.payStatus == 2)));
            tasks.add(task(2, "Subscribe to our news", "Get our news and deals", u.subscribed == 1));
            tasks.add(task(3, "Write a review", "Earn " + l(pts, "review_bonus") + " points per review", st.reviews.stream().anyMatch(x -> l(x, "_user") == u.id)));
            tasks.add(task(4, "Turn on notifications", "Never miss a deal", false));
            JsonArray tags = new JsonArray();
            for (JsonObject t : objs(a(cat, "point_tags"))) tags.add(obj("id", l(t, "id"), "name", s(t, "name"), "children", new JsonArray()));
            return obj("point_rule_url", srv.baseUrl() + "/pages/point-rule", "points_left", u.points, "total_point", u.pointHistory.stream().mapToLong(x -> i(x, "is_positive") == 1 ? Long.parseLong(s(x, "amount").replace("+", "")) : 0).sum(),
                    "tasks", tasks, "check_in", checkIn(st, u, srv), "point_tags", tags, "tips", arr(List.of("1 point is earned for every 1.00 spent")), "need_update", 0);
        });
        srv.on("POST", "/api/check-in", r -> {
            Store.User u = r.user();
            if (today().equals(u.lastCheckIn)) throw new ApiError(42300, "you have already checked in today");
            u.streak = LocalDate.now().minusDays(1).toString().equals(u.lastCheckIn) ? u.streak + 1 : 1;
            u.lastCheckIn = today();
            JsonArray table = a(pts, "check_in");
            int base = table.get((u.streak - 1) % table.size()).getAsInt(), extra = u.streak % 7 == 0 ? (int) l(pts, "week_bonus") : 0;
            st.addPoints(u, base + extra, "Daily check-in");
            return obj("base_point", base, "extra_point", extra, "extra_tip", extra > 0 ? "7-day streak bonus!" : "", "coupon_name", "");
        });
        srv.on("POST", "/api/check-in/reminder", r -> { r.user().checkInRemind = r.num("is_remind", 0); return "success"; });
        srv.on("GET", "/api/point/list", r -> {
            Store.User u = r.user(); int status = r.num("point_show_status", 0);
            return page(u.pointHistory.stream().filter(x -> status == 0 || (status == 1) == (i(x, "is_positive") == 1)).collect(Collectors.toList()), r);
        });

        // ---------------- point shop
        srv.on("GET", "/api/point-product", r -> {
            long tag = r.lng("point_tag_id", 0);
            return page(objs(a(cat, "point_products")).stream().filter(p -> (tag == 0 || l(p, "tag") == tag) && !p.has("variant_of")).map(p -> pointItem(st, p)).collect(Collectors.toList()), r);
        });
        srv.on("GET", "/api/point-product/{id}", r -> {
            JsonObject p = pointProduct(cat, r.pathLong("id"));
            JsonObject info = st.productInfo(st.groupOrFail(l(p, "pid")), l(p, "pid"), r.optUser());
            info.addProperty("full_title", s(p, "title")); info.addProperty("qty", i(p, "qty")); info.addProperty("product_type", 5);
            JsonObject mp = info.getAsJsonObject("main_product");
            mp.addProperty("point_product_id", l(p, "id")); mp.addProperty("exchange_point", l(p, "exchange_point"));
            mp.addProperty("qty", i(p, "qty")); mp.addProperty("point_product_type", i(p, "type")); mp.addProperty("full_title", s(p, "title"));
            for (JsonElement e : a(info, "products")) {   // each variant is its own point product (the main one or one "variant_of" it)
                JsonObject x = e.getAsJsonObject(), v = variant(cat, p, l(x, "product_id"));
                x.addProperty("point_product_id", l(v, "id")); x.addProperty("exchange_point", l(v, "exchange_point")); x.addProperty("qty", l(v, "pid") == l(x, "product_id") ? i(v, "qty") : 0); x.addProperty("point_product_type", i(v, "type"));
            }
            return info;
        });
        srv.on("POST", "/api/point/buy-now", r -> {
            Store.User u = r.user();
            JsonObject p = pointProduct(cat, r.lng("point_product_id", 0)); int qty = Math.max(1, r.num("qty", 1));
            if (i(p, "qty") < qty) throw new ApiError(42201, "this item is sold out");
            if (u.points < l(p, "exchange_point") * qty) throw new ApiError(42270, "not enough points");
            u.pointBuyNow.clear(); u.pointBuyNow.add(new Store.Line(l(p, "id"), qty));
            return new JsonObject();
        });
        srv.on("GET", "/api/point/checkout", r -> {
            Store.User u = r.user(); Store.Line line = pointLine(u); JsonObject p = pointProduct(cat, line.pid);
            JsonObject sku = st.sku(l(p, "pid"));
            JsonObject prod = st.productEntity(st.group(l(p, "pid")), sku, u);
            prod.addProperty("full_title", s(p, "title")); prod.addProperty("quantity", line.qty); prod.addProperty("cart_qty", line.qty);
            prod.addProperty("exchange_point", l(p, "exchange_point")); prod.addProperty("point_product_type", i(p, "type")); prod.addProperty("price", "0.00");
            JsonArray shipping = new JsonArray();
            JsonObject m = objs(a(cat, "shipping_methods")).get(0);
            if (shipped(p)) shipping.add(obj("shipping_method_id", l(m, "id"), "title", s(m, "title"), "description", s(m, "description"), "price", "0.00", "is_self_pick_station", 0));
            long need = l(p, "exchange_point") * line.qty;
            return obj("current_timestamp", nowSec(), "products", arr(List.of(prod)), "exchange_point", need, "point_qty", need,
                    "point", obj("available", u.points, "total", u.points, "unit", 1, "unit_exchange_amount", "0"), "point_available", u.points >= need ? 1 : 0,
                    "shipping", shipping, "selected_shipping_method_id", shipping.size() > 0 ? l(m, "id") : 0, "shipping_amount", "0.00", "order_grand_total", "0.00",
                    "grand_total", "0.00", "cart_subtotal", "0.00", "discount_amount", "0.00", "address_is_available", 1, "payment_method", new JsonArray());
        });
        srv.on("POST", "/api/point/order", r -> {
            Store.User u = r.user(); Store.Line line = pointLine(u); JsonObject p = pointProduct(cat, line.pid);
            long need = l(p, "exchange_point") * line.qty;
            if (u.points < need) throw new ApiError(42270, "not enough points");
            if (i(p, "qty") < line.qty) throw new ApiError(42201, "this item is sold out");
            JsonObject address = null;
            if (shipped(p)) {
                long aid = r.lng("address_id", 0);
                address = u.addresses.stream().filter(x -> l(x, "id") == aid).findFirst().orElseThrow(() -> new ApiError(42281, "please choose a delivery address"));
            }
            p.addProperty("qty", i(p, "qty") - line.qty);
            String sn = st.sn("PO");
            st.addPoints(u, -need, "Redeemed " + s(p, "title"));
            JsonArray codes = new JsonArray();
            if (!shipped(p)) for (int k = 0; k < line.qty; k++) codes.add(st.randomToken().substring(0, 10).toUpperCase(Locale.ROOT));
            JsonObject sku = st.sku(l(p, "pid"));
            JsonObject item = obj("id", 1, "point_product_id", l(p, "id"), "product_id", l(p, "pid"), "sku", s(sku, "sku"), "full_title", s(p, "title"), "main_title", s(p, "title"),
                    "main_thumb_image", st.image(st.group(l(p, "pid")), sku), "order_qty", line.qty, "unit_point_qty", String.valueOf(l(p, "exchange_point")),
                    "total_point_qty", need, "point_product_type", i(p, "type"), "redeem_codes", codes, "attribute", s(sku, "color") == null ? new JsonArray() : arr(List.of(s(sku, "color"))), "order_unit_price", "0.00", "total_price", "0.00");
            JsonObject detail = obj("order_sn", sn, "point_sn", sn, "created_at", now(), "current_timestamp", nowSec(), "items", arr(List.of(item)), "point_qty", need,
                    "point_product_type", i(p, "type"), "show_status", shipped(p) ? 2 : 3, "status", shipped(p) ? 2 : 3, "pay_status", 2, "redeem_codes", codes,
                    "order_grand_total", "0.00", "shipping_amount", "0.00", "shipping_address", address, "user_email", u.email,
                    "header", obj("main_title", shipped(p) ? "Awaiting shipment" : "Redeemed", "sub_title", "", "icon", "", "background_color", "#FFF4E5"), "_user", u.id);
            st.pointOrders.put(sn, detail);
            u.pointBuyNow.clear();
            return obj("point_sn", sn, "point_product_type", i(p, "type"), "exchange_point", need, "points_left", u.points, "exchange_time", now(),
                    "exchange_description", shipped(p) ? "We will ship your item soon" : "Your code is ready", "redeem_codes", codes);
        });
        srv.on("GET", "/api/point/order", r -> {
            Store.User u = r.user(); List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : st.pointOrders.values()) if (l(o, "_user") == u.id) list.add(0, o);
            return page(list, r);
        });
        srv.on("GET", "/api/point/order/{point_order_sn}", r -> {
            JsonObject o = st.pointOrders.get(r.path("point_order_sn"));
            if (o == null || l(o, "_user") != r.user().id) throw new ApiError(40400, "order not found");
            return o;
        });

        // ---------------- invites
        JsonObject inv = cat.getAsJsonObject("invite");
        srv.on("GET", "/api/invite", r -> {
            Store.User u = r.user();
            long invited = st.usersById.values().stream().filter(x -> u.email.equals(x.referrerEmail)).count();
            return obj("invite_user_url", srv.baseUrl() + "/invite?code=" + u.inviteCode, "invite_point", l(inv, "invite_point"), "prefix_invite_code", "",
                    "invite_user_qty", invited, "new_user_point", l(inv, "new_user_point"), "invite_rule_url", srv.baseUrl() + "/pages/invite-rule",
                    "invite_code", u.inviteCode, "earn_invite_point", u.inviteRewards.stream().mapToLong(x -> Long.parseLong(s(x, "amount").replace("+", ""))).sum(),
                    "rank_image", srv.baseUrl() + "/stub/img/rank.png", "invite_banner_object", obj("url", srv.baseUrl() + "/stub/img/invite.png", "width", 750, "height", 300));
        });
        srv.on("GET", "/api/invite/my-reference", r -> obj("invite_user_email", mask(r.user().referrerEmail)));
        srv.on("PUT", "/api/invite/my-reference", r -> {
            Store.User u = r.user();
            if (u.referrerEmail != null) throw new ApiError(42310, "you already entered an invite code");
            Store.User ref = applyReferrer(st, u, code(r));
            return obj("invite_user_email", mask(ref.email));
        });
        srv.on("PUT", "/api/invite/update-code", r -> {
            Store.User u = r.user(); String c = code(r).toUpperCase(Locale.ROOT);
            if (!c.matches("[A-Z0-9]{4,16}")) throw new ApiError(422, "invite code must be 4-16 letters or digits");
            if (st.usersById.values().stream().anyMatch(x -> x != u && c.equals(x.inviteCode))) throw new ApiError(42311, "this invite code is taken");
            u.inviteCode = c;
            return obj("invite_code", c);
        });
        srv.on("GET", "/api/invite/rank-list", r -> {
            List<Store.User> users = st.usersById.values().stream().filter(x -> !x.deleted && !x.inviteRewards.isEmpty())
                    .sorted(Comparator.comparingLong(x -> -earned(x))).collect(Collectors.toList());
            List<JsonObject> out = new ArrayList<>(); int rank = 1;
            for (Store.User x : users) out.add(obj("email", mask(x.email), "rank", rank++, "invite_point", String.valueOf(earned(x))));
            return page(out, r);
        });
        srv.on("GET", "/api/invite/reward-list", r -> page(r.user().inviteRewards, r, "reward_point", earned(r.user())));

        // ---------------- affiliate (AffiliateApi / AffiliateRequests, missing)
        JsonObject aff = cat.getAsJsonObject("affiliate");
        srv.on("GET", "/api/affiliate/setting", r -> obj("active", 1, "channel_code", s(objs(a(cat, "regions")).get(0), "code")));
        srv.on("GET", "/api/affiliate/rule", r -> rule(aff, r.str("rule_code"), false));
        srv.on("GET", "/api/affiliate/rule/next", r -> rule(aff, r.str("rule_code"), true));
        srv.on("POST", "/api/affiliate/agree-privacy", r -> { Store.User u = r.user(); affiliate(u).addProperty("agreed_privacy", 1); return new JsonObject(); });
        srv.on("GET", "/api/affiliate/user/audit-status", r -> {
            Store.User u = r.user();
            if (u.affiliate == null || !u.affiliate.has("audit_status")) return obj("audit_status", -1);
            if (i(u.affiliate, "audit_status") == 0 && nowSec() - l(u.affiliate, "applied_at") >= l(aff, "audit_seconds")) approve(st, u);
            return obj("audit_status", i(u.affiliate, "audit_status"));
        });
        srv.on("POST", "/api/affiliate/user", r -> {
            Store.User u = r.user(); JsonObject a = affiliate(u);
            if (a.has("audit_status") && i(a, "audit_status") != 2) throw new ApiError(42320, "you have already applied");
            if (r.num("is_agree_affiliate_protocol", 0) != 1 && i(a, "agreed_privacy") != 1) throw new ApiError(422, "please accept the affiliate agreement");
            for (String k : new String[]{"email", "avatar", "phone", "nickname", "social_link", "rule_code"}) a.addProperty(k, r.str(k, ""));
            String code = r.str("affiliate_code", "AF" + u.id).toUpperCase(Locale.ROOT);
            if (st.usersById.values().stream().anyMatch(x -> x != u && x.affiliate != null && code.equals(s(x.affiliate, "affiliate_code")))) throw new ApiError(42321, "this affiliate code is taken");
            a.addProperty("affiliate_code", code); a.addProperty("audit_status", 0); a.addProperty("applied_at", nowSec());
            a.addProperty("balance", "0.00"); a.addProperty("point", 0);
            if (l(aff, "audit_seconds") == 0) approve(st, u);
            return obj("audit_status", i(a, "audit_status"));
        });
        srv.on("POST", "/stub/affiliate/audit", r -> {   // test hook: ?email=..&status=1|2
            Store.User u = st.userByEmail(r.need("email"));
            if (u == null || u.affiliate == null) throw new ApiError(40400, "no application");
            if (r.num("status", 1) == 1) approve(st, u); else u.affiliate.addProperty("audit_status", 2);
            return u.affiliate;
        });
        srv.on("PUT", "/api/affiliate/user/avatar", r -> { Store.User u = approved(r); if (r.has("avatar")) u.affiliate.addProperty("avatar", r.str("avatar")); return new JsonObject(); });
        srv.on("POST", "/api/affiliate/upload", r -> MiscApi.upload(srv, r));
        srv.on("GET", "/api/affiliate/user", r -> {
            Store.User u = approved(r); JsonObject a = u.affiliate;
            JsonObject ruleObj = rule(aff, s(a, "rule_code"), false);
            JsonObject base = obj("can_user_has_subordinate", 1, "balance", s(a, "balance"), "email", u.email, "first_commission_rate", s(aff, "first_rate"),
                    "second_commission_rate", s(aff, "second_rate"), "frozen_amount", "0.00", "has_subordinate", subordinates(st, u).isEmpty() ? 0 : 1,
                    "coupon_code", s(a, "affiliate_code"), "avatar", s(a, "avatar"), "nickname", s(a, "nickname"), "point", String.valueOf(l(a, "point")),
                    "rule_name", s(ruleObj, "name"), "rule_id", 1, "currency_code", OrderApi.currency(st), "affiliate_code", s(a, "affiliate_code"),
                    "affiliate_type", i(a, "affiliate_type"), "affiliate_type_text", i(a, "affiliate_type") == 2 ? "Points affiliate" : "Affiliate", "commission_rate_setting", a(aff, "stages"), "completion_amount", completed(st, u),
                    "need_sign_protocol", 0);
            JsonArray stats = new JsonArray();
            for (int k = 6; k >= 0; k--) { String day = LocalDate.now().minusDays(k).toString();
                double inc = objs(a(a, "orders")).stream().filter(x -> s(x, "created_at").startsWith(day)).mapToDouble(x -> Double.parseDouble(s(x, "first_commission_amount")) + Double.parseDouble(s(x, "second_commission_amount"))).sum();
                stats.add(obj("statistic_date", day, "channel_currency_code", OrderApi.currency(st), "date_commission_income", money(inc))); }
            JsonObject stage = objs(a(aff, "stages")).get(0);
            JsonObject activity = objs(a(aff, "campaigns")).isEmpty() ? null : objs(a(aff, "campaigns")).get(0);
            return obj("base_info", base, "statistics", stats,
                    "share_info", obj("coupon_url", srv.baseUrl() + "/a/" + s(a, "affiliate_code") + "?coupon=1", "affiliate_url", srv.baseUrl() + "/a/" + s(a, "affiliate_code")),
                    "base_setting", obj("affiliate_rule_url", srv.baseUrl() + "/pages/affiliate-rule", "affiliate_protocol_url", srv.baseUrl() + "/pages/affiliate-protocol", "banners", a(aff, "banners")),
                    "next_stage", obj("stage_start", s(stage, "stage_start"), "stage_end", s(stage, "stage_end"), "stage_rate", s(stage, "stage_rate"),
                            "difference", money(Math.max(0, Double.parseDouble(s(stage, "stage_end")) - Double.parseDouble(completed(st, u))))),
                    "activity", activity == null ? null : obj("activity_id", l(activity, "id"), "activity_name", s(activity, "name"), "url_key", s(activity, "url_key")));
        });
        srv.on("GET", "/api/affiliate/activity", r -> page(objs(a(aff, "campaigns")).stream().map(c -> campaign(c, false)).collect(Collectors.toList()), r));
        srv.on("GET", "/api/affiliate/activity/{id}", r -> {
            Store.User u = approved(r); JsonObject c = campaignById(aff, r.path("id"));
            JsonObject o = campaign(c, true);
            o.addProperty("has_been_attend", u.campaigns.contains(l(c, "id")));
            JsonArray ranking = new JsonArray(); int rank = 1;
            for (Store.User x : st.usersById.values().stream().filter(x -> x.campaigns.contains(l(c, "id"))).sorted(Comparator.comparingDouble(x -> -Double.parseDouble(completed(st, x)))).collect(Collectors.toList()))
                ranking.add(obj("finish_amount", completed(st, x), "avatar", x.affiliate == null ? "" : s(x.affiliate, "avatar"), "email", mask(x.email), "nickname", x.affiliate == null ? "" : s(x.affiliate, "nickname"),
                        "user_id", x.id, "currency_code", OrderApi.currency(st), "scroll_text", "#" + rank++ + " " + mask(x.email)));
            o.add("user_ranking", ranking);
            return o;
        });
        srv.on("POST", "/api/affiliate/activity/{id}/attend", r -> { Store.User u = approved(r); u.campaigns.add(l(campaignById(aff, r.path("id")), "id")); return "success"; });
        srv.on("GET", "/api/affiliate/order", r -> {
            Store.User u = approved(r); int status = r.num("status", 0); long uid = r.lng("user_id", 0);
            return page(objs(a(u.affiliate, "orders")).stream().filter(x -> (status == 0 || i(x, "affiliate_user_level") == status) && (uid == 0 || l(x, "order_user_id") == uid)).collect(Collectors.toList()), r);
        });
        srv.on("GET", "/api/affiliate/subordinate", r -> page(subordinates(st, approved(r)), r));
        srv.on("GET", "/api/affiliate/cash-flow", r -> page(objs(a(approved(r).affiliate, "flows")), r));
        srv.on("GET", "/api/affiliate/point-cash-flow", r -> page(objs(a(approved(r).affiliate, "flows")).stream().filter(x -> l(x, "change_point") != 0).collect(Collectors.toList()), r));
        srv.on("GET", "/api/affiliate/bank", r -> a(aff, "banks"));
        srv.on("GET", "/api/affiliate/withdraw/balance", r -> { Store.User u = approved(r); return obj("balance", s(u.affiliate, "balance"), "total_amount", money(objs(a(u.affiliate, "orders")).stream()   // the commission earned in all
                .mapToDouble(x -> Double.parseDouble(s(x, "first_commission_amount")) + Double.parseDouble(s(x, "second_commission_amount"))).sum()), "min_withdraw_amount", s(aff, "min_withdraw"), "currency_code", OrderApi.currency(st)); });
        srv.on("POST", "/api/affiliate/withdraw", r -> {
            Store.User u = approved(r); double amount = r.dbl("amount", 0), bal = Double.parseDouble(s(u.affiliate, "balance"));
            if (amount < Double.parseDouble(s(aff, "min_withdraw"))) throw new ApiError(42330, "the minimum withdrawal is " + s(aff, "min_withdraw"));
            if (amount > bal) throw new ApiError(42331, "amount exceeds your balance");
            JsonObject bank = objs(a(aff, "banks")).stream().filter(b -> l(b, "id") == r.lng("bank_id", 0)).findFirst().orElseThrow(() -> new ApiError(422, "please choose a bank"));
            u.affiliate.addProperty("balance", money(bal - amount));
            u.withdraws.add(0, obj("id", st.next(), "created_at", now(), "withdrawal_sn", st.sn("WD"), "card_number", r.need("card_number"), "card_name", r.need("card_name"),
                    "withdraw_status", 1, "withdraw_status_text", "Pending", "pay_status_text", "Unpaid", "bank_name", s(bank, "bank_name"), "pay_time", "",
                    "amount", money(amount), "currency_code", OrderApi.currency(st), "status", "pending", "pay_status", 0));
            return "success";
        });
        srv.on("GET", "/api/affiliate/withdraw", r -> page(approved(r).withdraws, r));
        srv.on("PUT", "/api/affiliate/withdraw/{id}/cancel", r -> {
            Store.User u = approved(r); long id = r.pathLong("id");
            JsonObject w = u.withdraws.stream().filter(x -> l(x, "id") == id).findFirst().orElseThrow(() -> new ApiError(40400, "withdrawal not found"));
            if (i(w, "withdraw_status") != 1) throw new ApiError(42332, "this withdrawal can no longer be cancelled");
            w.addProperty("withdraw_status", 3); w.addProperty("withdraw_status_text", "Cancelled"); w.addProperty("status", "cancelled");
            u.affiliate.addProperty("balance", money(Double.parseDouble(s(u.affiliate, "balance")) + Double.parseDouble(s(w, "amount"))));
            return "success";
        });
    }

    // ---------------- helpers
    static JsonObject task(int type, String title, String desc, boolean done) {
        return obj("task_type", type, "icon", "", "title", title, "description", desc, "operate_name", done ? "Done" : "Go", "is_finish", done ? 1 : 0);
    }

    static JsonObject checkIn(Store st, Store.User u, ShopServer srv) {
        JsonArray table = a(st.cat.getAsJsonObject("points"), "check_in");
        boolean today = today().equals(u.lastCheckIn);
        int streak = today || LocalDate.now().minusDays(1).toString().equals(u.lastCheckIn) ? u.streak : 0;
        JsonArray records = new JsonArray();
        int startStreak = today ? streak - 1 : streak; // days already done in this week before today
        for (int k = 0; k < 7; k++) {
            LocalDate day = LocalDate.now().plusDays(k - (startStreak % 7));
            records.add(obj("check_in_date", day.toString(), "coupon_qty", 0, "is_check_in", day.isBefore(LocalDate.now()) || (today && day.equals(LocalDate.now())) ? 1 : 0,
                    "is_today", day.equals(LocalDate.now()) ? 1 : 0, "point", table.get(((startStreak / 7) * 7 + k) % table.size()).getAsInt()));
        }
        int nextIdx = today ? streak : streak;
        return obj("check_in_url", srv.baseUrl() + "/pages/check-in", "check_in_reward_tip", "Check in daily to earn points", "check_in_extra_tip", "7 days in a row: +" + l(st.cat.getAsJsonObject("points"), "week_bonus"),
                "day_streak", streak, "first_extra_point", 0, "is_check_in_today", today ? 1 : 0, "is_show_first_check_in", u.lastCheckIn == null ? 1 : 0, "is_remind", u.checkInRemind,
                "today_point", today ? table.get((streak - 1) % table.size()).getAsInt() : table.get(nextIdx % table.size()).getAsInt(),
                "next_point", table.get(nextIdx % table.size()).getAsInt(), "records", records);
    }

    static JsonObject pointProduct(JsonObject cat, long id) {
        for (JsonObject p : objs(a(cat, "point_products"))) if (l(p, "id") == id) return p;
        throw new ApiError(40400, "point product not found");
    }
    /** The point product of the same group as p (p itself, its main one or a "variant_of" it) that redeems this SKU; p when none does. */
    static JsonObject variant(JsonObject cat, JsonObject p, long pid) {
        long main = p.has("variant_of") ? l(p, "variant_of") : l(p, "id");
        for (JsonObject q : objs(a(cat, "point_products"))) if (l(q, "pid") == pid && (l(q, "id") == main || (q.has("variant_of") && l(q, "variant_of") == main))) return q;
        return p;
    }
    static JsonObject pointItem(Store st, JsonObject p) {
        JsonObject sku = st.sku(l(p, "pid"));
        return obj("id", l(p, "id"), "qty", i(p, "qty"), "point_product_id", l(p, "id"), "exchange_point", l(p, "exchange_point"), "sku", s(sku, "sku"),
                "main_image", st.image(st.group(l(p, "pid")), sku), "full_title", s(p, "title"), "point_label", shipped(p) ? "" : "Virtual",
                "point_product_type", i(p, "type"), "start_time", "", "end_time", "");
    }
    /** The app's PointProdType: 1 on sale and 2 peripheral ship (address); 3 coupon, 4 watch face, 5 third-party code are virtual (redeem codes). */
    static boolean shipped(JsonObject p) { return i(p, "type") == 1 || i(p, "type") == 2; }
    static Store.Line pointLine(Store.User u) { if (u.pointBuyNow.isEmpty()) throw new ApiError(42250, "please pick a point product first"); return u.pointBuyNow.get(0); }

    static String code(ShopServer.Req r) {
        for (String k : new String[]{"invite_code", "code", "reference_code", "referrer_code"}) if (r.has(k)) return r.str(k).trim();
        throw new ApiError(422, "invite_code is required");
    }
    static long earned(Store.User u) { return u.inviteRewards.stream().mapToLong(x -> Long.parseLong(s(x, "amount").replace("+", ""))).sum(); }
    static String mask(String email) { return email == null ? null : email.charAt(0) + "***" + email.substring(Math.max(0, email.indexOf('@'))); }

    /** Links u to the owner of an invite (or affiliate) code; u gets the new-user points. */
    static Store.User applyReferrer(Store st, Store.User u, String code) {
        String c = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        Store.User ref = st.usersById.values().stream().filter(x -> !x.deleted && (c.equals(x.inviteCode) || (x.affiliate != null && c.equals(s(x.affiliate, "affiliate_code"))))).findFirst().orElse(null);
        if (ref == null) throw new ApiError(42312, "invite code not found");
        if (ref == u) throw new ApiError(42313, "you cannot use your own invite code");
        u.referrerEmail = ref.email;
        st.addPoints(u, l(st.cat.getAsJsonObject("invite"), "new_user_point"), "Joined with invite code " + c);
        return ref;
    }

    /** Points for the buyer, invite reward and affiliate commission when an order is paid. */
    static void onOrderPaid(Store st, Store.User u, Store.Order o) {
        double total = Double.parseDouble(s(o.detail, "order_grand_total"));
        st.addPoints(u, (long) Math.floor(total * d(st.cat.getAsJsonObject("points"), "earn_rate")), "Order " + o.sn);
        Store.User ref = u.referrerEmail == null ? null : st.userByEmail(u.referrerEmail);
        boolean first = st.orders.values().stream().filter(x -> x.userId == u.id && x.payStatus == 2).count() == 1;
        if (ref != null && first) {
            long pts = l(st.cat.getAsJsonObject("invite"), "invite_point");
            st.addPoints(ref, pts, "Friend " + mask(u.email) + " placed a first order");
            ref.inviteRewards.add(0, obj("action_date", now(), "amount", "+" + pts, "action", "Invited " + mask(u.email)));
        }
        String code = s(o.detail, "affiliate_code");
        Store.User aff = code != null && !code.isEmpty() ? st.usersById.values().stream().filter(x -> x.affiliate != null && code.equalsIgnoreCase(s(x.affiliate, "affiliate_code"))).findFirst().orElse(null) : ref;
        if (aff == null || aff == u || aff.affiliate == null || i(aff.affiliate, "audit_status") != 1) return;
        JsonObject cfg = st.cat.getAsJsonObject("affiliate");
        commission(st, aff, aff, u, o, total, d(cfg, "first_rate"), 1);
        Store.User up = aff.referrerEmail == null ? null : st.userByEmail(aff.referrerEmail);   // the affiliate's own referrer: the level-two commission
        if (up != null && up != u && up.affiliate != null && i(up.affiliate, "audit_status") == 1) commission(st, up, aff, u, o, total, d(cfg, "second_rate"), 2);
        if (u.referrerEmail == null) u.referrerEmail = aff.email;
    }

    /** rate % of the order's total for the affiliate `to` (level 1: the buyer's; level 2: its referrer): money for affiliate_type 1, points (unit per unit_amount) for 2. */
    static void commission(Store st, Store.User to, Store.User source, Store.User u, Store.Order o, double total, double rate, int level) {
        double c = total * rate / 100; JsonObject pc = st.cat.getAsJsonObject("points");
        boolean points = i(to.affiliate, "affiliate_type") == 2;
        long p = points ? Math.round(c * l(pc, "unit") / d(pc, "unit_amount")) : 0;
        String m = points ? "0.00" : money(c);
        if (points) { to.affiliate.addProperty("point", l(to.affiliate, "point") + p); st.addPoints(to, p, "Affiliate commission " + o.sn); }
        else to.affiliate.addProperty("balance", money(Double.parseDouble(s(to.affiliate, "balance")) + c));
        JsonObject line = o.lines.isEmpty() ? null : st.sku(o.lines.get(0).pid);
        JsonObject ao = obj("created_at", now(), "order_sn", o.sn, "source_user_id", source.id, "source_user_email", source.email, "source_parent_user_id", level == 2 ? to.id : 0, "order_user_id", u.id, "order_user_email", mask(u.email),
                "rule_id", 1, "rule_type", "order", "first_commission_amount", level == 1 ? m : "0.00", "first_commission_point", level == 1 ? p : 0, "second_commission_amount", level == 2 ? m : "0.00", "second_commission_point", level == 2 ? p : 0,
                "discount_amount", s(o.detail, "order_discount_amount"), "grand_total", money(total), "channel_currency_code", s(o.detail, "order_currency_code"), "affiliate_user_level", level,
                "product", obj("main_thumb_image", line == null ? "" : st.image(st.group(l(line, "pid")), line), "product_id", line == null ? "" : String.valueOf(l(line, "pid"))),
                "order_status_text", "Paid", "commission_number", points ? p + " points" : m, "complete_time", "");
        push(to, "orders", ao);
        push(to, "flows", obj("created_at", now(), "balance_flow_type", 1, "in_out_name", "Commission", "change_point", p, "amount", m, "order_sn", o.sn, "relation_name", mask(u.email), "affiliate_user_level", level,
                "balance_change", m, "relation_order_sn", o.sn, "balance", s(to.affiliate, "balance")));
    }

    static void push(Store.User u, String k, JsonObject e) {
        JsonArray n = new JsonArray(); n.add(e); n.addAll(a(u.affiliate, k)); u.affiliate.add(k, n);
    }
    static JsonObject affiliate(Store.User u) { if (u.affiliate == null) u.affiliate = new JsonObject(); return u.affiliate; }
    static void approve(Store st, Store.User u) {
        affiliate(u).addProperty("audit_status", 1);   // the rule applied for decides the type: 1 earns money, 2 earns points
        u.affiliate.addProperty("affiliate_type", Math.max(1, i(rule(st.cat.getAsJsonObject("affiliate"), s(u.affiliate, "rule_code"), false), "affiliate_type")));
        st.message(u, 3, "Affiliate application approved", "Welcome to the affiliate programme.", null);
    }
    static Store.User approved(ShopServer.Req r) {
        Store.User u = r.user();
        if (u.affiliate == null || i(u.affiliate, "audit_status") != 1) throw new ApiError(42325, "you are not an approved affiliate yet");
        return u;
    }
    static String completed(Store st, Store.User u) {
        return money(objs(a(affiliate(u), "orders")).stream().filter(x -> i(x, "affiliate_user_level") == 1).mapToDouble(x -> Double.parseDouble(s(x, "grand_total"))).sum());
    }
    static List<JsonObject> subordinates(Store st, Store.User u) {
        return st.usersById.values().stream().filter(x -> !x.deleted && u.email.equals(x.referrerEmail)).map(x -> obj("email", mask(x.email), "phone", x.phone,
                "parent_amount", money(objs(a(affiliate(u), "orders")).stream().filter(o -> l(o, "order_user_id") == x.id).mapToDouble(o -> Double.parseDouble(s(o, "first_commission_amount"))).sum()),
                "avatar", x.avatar, "nickname", (x.first + " " + x.last).trim(), "user_id", x.id, "created_at", now(), "currency_code", OrderApi.currency(st))).collect(Collectors.toList());
    }
    static JsonObject rule(JsonObject aff, String code, boolean next) {
        List<JsonObject> rules = objs(a(aff, "rules"));
        int idx = 0;
        for (int k = 0; k < rules.size(); k++) if (s(rules.get(k), "rule_code").equals(code)) idx = k;
        if (next) idx = Math.min(rules.size() - 1, idx + 1);
        return rules.get(idx);
    }
    static JsonObject campaignById(JsonObject aff, String id) {
        for (JsonObject c : objs(a(aff, "campaigns"))) if (String.valueOf(l(c, "id")).equals(id) || id.equals(s(c, "url_key"))) return c;
        throw new ApiError(40400, "campaign not found");
    }
    static JsonObject campaign(JsonObject c, boolean detail) {
        long start = nowSec() + l(c, "start_days") * 86400, end = nowSec() + l(c, "end_days") * 86400;
        JsonObject tr = obj("activity_id", String.valueOf(l(c, "id")), "language_code", "en", "name", s(c, "name"), "description", s(c, "description"),
                "banner", s(c, "banner") + "?text=" + java.net.URLEncoder.encode(s(c, "name"), java.nio.charset.StandardCharsets.UTF_8), "prize_img", s(c, "banner"), "prize_image_object", obj("url", s(c, "banner"), "width", 750, "height", 300));
        return detail ? obj("id", l(c, "id"), "name", s(c, "name"), "url_key", s(c, "url_key"), "start_time", start, "end_time", end, "translation", tr)
                : obj("id", String.valueOf(l(c, "id")), "name", s(c, "name"), "url_key", s(c, "url_key"), "start_time", String.valueOf(start), "end_time", String.valueOf(end), "translation", tr);
    }
}
