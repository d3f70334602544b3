// Stand-in for the shop's server, used for running and testing the app. Catalog: brands, categories, collections, tags, search, home, product pages, reviews list.
package shopstub;

import com.google.gson.*;

import java.util.*;
import java.util.stream.*;

import static shopstub.ShopServer.*;

final class CatalogApi {
    static void register(ShopServer srv) {
        Store st = srv.store;
        JsonObject cat = st.cat;

        // ---------------- regions / channels / start
        srv.on("GET", "/api/channel/country", r -> objs(a(cat, "regions")).stream()
                .map(x -> obj("name", s(x, "name"), "code", s(x, "code"), "image", s(x, "image"))).collect(Collectors.toList()));
        srv.on("GET", "/api/channel/info", r -> {
            String code = r.str("country_code", r.str("code", objs(a(cat, "regions")).get(0).get("code").getAsString()));
            for (JsonObject x : objs(a(cat, "regions"))) if (s(x, "code").equalsIgnoreCase(code)) return x.getAsJsonObject("channel");
            throw new ApiError(40400, "unknown region " + code);
        });
        srv.on("GET", "/api/app/start-page", r -> cat.get("start_page"));
        srv.on("POST", "/stub/start-screens", r -> {   // test hook: ?popup=1&newer_version=1 (0 or left out: off)
            st.servePopups = r.num("popup", 0) == 1;
            st.serveNewerVersion = r.num("newer_version", 0) == 1;
            return "success";
        });
        srv.on("GET", "/api/app/popup", r -> {
            List<JsonObject> out = new ArrayList<>();
            if (st.servePopups) for (JsonObject p : objs(a(cat, "popups"))) { JsonObject c = p.deepCopy(); c.addProperty("end_timestamp", nowSec() + 7 * 86400); out.add(c); }
            return out;
        });

        // ---------------- brands, home, categories
        srv.on("GET", "/api/brand", r -> objs(a(cat, "brands")).stream().map(b -> {
            JsonObject img = obj("url", s(b, "image"), "width", 240, "height", 80);
            return obj("brand_type", i(b, "brand_type"), "brand_name", s(b, "name"), "main_image_object", img, "dark_image_object", img, "light_image_object", img);
        }).collect(Collectors.toList()));

        srv.on("GET", "/api/app/home", r -> {
            int brand = r.num("brand_type", 1);
            Store.User u = r.optUser();
            JsonObject home = cat.getAsJsonObject("home");
            JsonArray banners = new JsonArray(), icons = new JsonArray(), series = new JsonArray();
            for (JsonObject b : objs(a(home, "banners"))) if (i(b, "brand") == 0 || i(b, "brand") == brand) banners.add(b);
            for (JsonObject k : objs(a(home, "kingkong"))) if (i(k, "brand") == 0 || i(k, "brand") == brand)
                icons.add(obj("id", l(k, "id"), "name", s(k, "name"), "parent_id", 0, "image", s(k, "image"), "width", 96, "height", 96,
                        "target_type", i(k, "target_type"), "keyword", s(k, "keyword"), "brand_color_mode", 0, "home_category_icon_type", 1));
            for (JsonObject c : topCategories(cat, brand)) {
                JsonObject sc = categoryEntity(st, cat, c, u, 4);
                series.add(sc);
            }
            return obj("advertisement", home.get("advertisement"), "side_advertisement", home.get("side_advertisement"),
                    "banner", banners, "series", series, "category", icons, "fans_story", home.get("fans_story"));
        });

        srv.on("GET", "/api/app/category", r -> {
            int brand = r.num("brand_type", 0);
            Store.User u = r.optUser();
            return topCategories(cat, brand).stream().map(c -> categoryEntity(st, cat, c, u, 6)).collect(Collectors.toList());
        });
        Handler children = r -> {
            long id = r.pathLong("id");
            return objs(a(cat, "categories")).stream().filter(c -> l(c, "parent") == id).map(c -> categoryEntity(st, cat, c, r.optUser(), 0)).collect(Collectors.toList());
        };
        srv.on("GET", "/api/app/category/{id}/children", children);   // ShopApi.getChildCategories (undeclared)
        srv.on("GET", "/api/app/category/{id}", r -> {
            long id = r.pathLong("id");
            JsonObject c = objs(a(cat, "categories")).stream().filter(x -> l(x, "id") == id).findFirst().orElseThrow(() -> new ApiError(40400, "category not found"));
            Set<Long> ids = new HashSet<>(); ids.add(id);
            objs(a(cat, "categories")).stream().filter(x -> l(x, "parent") == id).forEach(x -> ids.add(l(x, "id")));
            List<JsonObject> gs = st.allGroups().stream().filter(g -> StreamSupport.stream(a(g, "cat").spliterator(), false).anyMatch(e -> ids.contains(e.getAsLong()))).collect(Collectors.toList());
            return searchResult(st, st.sorted(gs, r.num("sort", 0)), r, "category_name", s(c, "name"));
        });

        // ---------------- collections, tags, segments, add-on
        srv.on("GET", "/api/collections/children/{id}", r -> {
            long id = r.pathLong("id");
            return objs(a(cat, "collections")).stream().filter(c -> l(c, "parent") == id)
                    .map(c -> obj("id", l(c, "id"), "name", s(c, "name"), "parent_id", id, "icon", s(c, "image"), "image", s(c, "image"),
                            "target_type", 8, "keyword", String.valueOf(l(c, "id")), "children", new JsonArray(), "product", new JsonArray()))
                    .collect(Collectors.toList());
        });
        srv.on("GET", "/api/collections/app-products", r -> {
            Set<Long> ids = new HashSet<>(r.ids("ids"));
            LinkedHashSet<Long> gids = new LinkedHashSet<>();
            String name = null;
            for (JsonObject c : objs(a(cat, "collections"))) if (ids.contains(l(c, "id")) || ids.contains(l(c, "parent"))) {
                if (name == null) name = s(c, "name");
                for (JsonElement e : a(c, "products")) gids.add(e.getAsLong());
            }
            List<JsonObject> gs = gids.stream().map(st::group).filter(Objects::nonNull).collect(Collectors.toList());
            return searchResult(st, st.sorted(gs, r.num("sort", 0)), r, "category_name", name);
        });
        srv.on("GET", "/api/collections/auto-category-products", r -> {
            int type = r.num("auto_category_type", 0);
            List<JsonObject> gs = st.allGroups();
            if (type == 1) gs = st.sorted(gs, 7);
            else if (type == 2) gs = st.sorted(gs, 5);
            else if (type == 3) gs = gs.stream().filter(g -> Store.offPercent(s(g, "price"), s(g, "market")) > 0).collect(Collectors.toList());
            return searchResult(st, r.num("sort", 0) > 0 ? st.sorted(gs, r.num("sort", 0)) : gs, r, "category_name", new String[]{"All", "New arrivals", "Best sellers", "Deals"}[Math.max(0, Math.min(3, type))]);
        });
        // RecommendApi.getRecommendations (missing): products of a category by id, paged and sorted.
        srv.on("GET", "/api/collections/category-products/{id}", r -> {
            long id = r.pathLong("id");
            List<JsonObject> gs = st.allGroups().stream().filter(g -> StreamSupport.stream(a(g, "cat").spliterator(), false).anyMatch(e -> e.getAsLong() == id)).collect(Collectors.toList());
            return searchResult(st, st.sorted(gs, r.num("sort", 0)), r);
        });
        srv.on("GET", "/api/app/tag", r -> {
            String name = r.str("name", "").trim().toLowerCase(Locale.ROOT);
            String tagName = name;
            for (JsonObject t : objs(a(cat, "tags"))) if (String.valueOf(l(t, "id")).equals(name)) tagName = s(t, "name").toLowerCase(Locale.ROOT);
            final String tn = tagName;
            List<JsonObject> gs = st.allGroups().stream().filter(g -> StreamSupport.stream(a(g, "tags").spliterator(), false).anyMatch(e -> e.getAsString().equalsIgnoreCase(tn))).collect(Collectors.toList());
            return searchResult(st, gs, r, "tag_name", tn);
        });
        srv.on("GET", "/api/app/segment-product", r -> {
            JsonObject seg = segment(cat, r.str("url_key"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : a(seg, "products")) { JsonObject sku = st.sku(e.getAsLong()); if (sku != null) out.add(st.productEntity(st.group(l(sku, "pid")), sku, r.optUser())); }
            return page(out, r, "category_name", s(seg, "title"), "description", s(seg, "description"));
        });
        srv.on("GET", "/api/app/segment-product/{id}", r -> {
            segment(cat, r.str("url_key"));
            long id = r.pathLong("id");
            return st.productInfo(st.groupOrFail(id), id, r.optUser());
        });
        srv.on("GET", "/api/app/add-on", r -> {
            JsonObject rule = OrderApi.reachRule(cat, r.str("url_key"));
            List<JsonObject> gs = st.allGroups();
            if (rule != null && a(rule, "products").size() > 0) {
                Set<Long> ids = new HashSet<>(); for (JsonElement e : a(rule, "products")) ids.add(e.getAsLong());
                gs = gs.stream().filter(g -> ids.contains(l(g, "id"))).collect(Collectors.toList());
            }
            Integer sort = r.has("sort") ? r.num("sort", 0) : null;
            JsonObject res = searchResult(st, sort == null ? gs : st.sorted(gs, sort), r, "category_name", rule == null ? "Add-on items" : s(rule, "title"));
            res.addProperty("cart_rule_id", rule == null ? 0 : l(rule, "id"));
            return res;
        });

        // ---------------- search
        srv.on("GET", "/api/app/search", r -> {
            String kw = r.str("keyword", "").trim().toLowerCase(Locale.ROOT);
            String[] words = kw.isEmpty() ? new String[0] : kw.split("\\s+");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject g : st.allGroups()) {
                String hay = (s(g, "title") + " " + st.categoryName(g) + " " + a(g, "tags") + " " + brandName(cat, i(g, "brand"))).toLowerCase(Locale.ROOT);
                if (words.length > 0 && Arrays.stream(words).allMatch(hay::contains)) hits.add(g);
            }
            return searchResult(st, st.sorted(hits, r.num("sort", 0)), r, "category_name", r.str("keyword"));
        });
        srv.on("GET", "/api/search/recommend-keyword2", r -> objs(a(cat, "search_keywords")).stream().map(k -> searchWord(k)).collect(Collectors.toList()));
        srv.on("GET", "/api/search/deeplink", r -> {
            String kw = r.str("recommend_keyword", "");
            for (JsonObject k : objs(a(cat, "search_keywords"))) if (s(k, "keyword").equalsIgnoreCase(kw)) return searchWord(k);
            return searchWord(obj("keyword", kw));
        });

        // ---------------- recommendations
        Handler recommend = r -> {
            Store.User u = r.optUser();
            Set<Long> exclude = new HashSet<>();
            if (u != null && "2".equals(r.str("type"))) u.cart.forEach(x -> exclude.add(l(st.sku(x.pid), "_group")));
            return st.entities(st.sorted(st.allGroups(), 5).stream().filter(g -> !exclude.contains(l(g, "id"))).limit(8).collect(Collectors.toList()), u);
        };
        srv.on("GET", "/api/app/recommend-product", recommend);
        srv.on("GET", "/api/smart/recommend-product", r -> {
            Store.User u = r.optUser();
            long pid = r.lng("product_id", r.lng("item", 0));
            JsonObject g = st.group(pid);
            int count = r.num("count", 6);
            List<JsonObject> gs = st.sorted(st.allGroups(), 5);
            if (g != null) {
                String cn = st.categoryName(g);
                gs.sort(Comparator.comparingInt(x -> st.categoryName(x).equals(cn) ? 0 : 1));
                gs.remove(g);
            }
            return st.entities(gs.stream().limit(count).collect(Collectors.toList()), u);
        });

        // ---------------- product pages
        Handler detail = r -> { long id = r.pathLong("id"); return st.productInfo(st.groupOrFail(id), id, r.optUser()); };
        srv.on("GET", "/api/app/product/{id}", detail);
        srv.on("GET", "/api/product/base-detail/{id}", detail);
        srv.on("GET", "/api/product/sku/{sku}", r -> {   // SkuApi.getByCode (missing)
            for (JsonObject s : st.skus.values()) if (s(s, "sku").equalsIgnoreCase(r.path("sku"))) return st.productInfo(st.group(l(s, "pid")), l(s, "pid"), r.optUser());
            throw new ApiError(40400, "product not found");
        });
        srv.on("GET", "/api/promotion/product", r -> {
            JsonObject imp = cat.getAsJsonObject("imperfect");
            long pid = r.lng("product_id", 0);
            JsonObject item = objs(a(imp, "items")).stream().filter(x -> l(x, "pid") == pid).findFirst().orElseThrow(() -> new ApiError(40400, "promotion product not found"));
            JsonObject info = st.productInfo(st.groupOrFail(pid), pid, r.optUser());
            Set<Long> sale = objs(a(imp, "items")).stream().map(x -> l(x, "pid")).collect(Collectors.toSet());   // only the sale's SKUs can be bought (OrderApi's "promotion" quote), so only they are offered
            a(info, "products").asList().removeIf(p -> !sale.contains(l(p.getAsJsonObject(), "product_id")));
            for (JsonObject at : objs(a(info, "attribute"))) a(at, "attribute_option").asList().removeIf(o -> !sale.contains(l(o.getAsJsonObject(), "id")));
            info.addProperty("promotion_title", s(imp, "title"));
            info.addProperty("product_type", 2);
            info.addProperty("qty", i(item, "qty"));
            for (JsonObject p : objs(a(info, "products"))) if (l(p, "product_id") == pid) info.add("main_product", p);   // one object: the SKU's entry in products (a colour picked) carries the sale too
            info.getAsJsonObject("main_product").addProperty("final_price", s(item, "price"));
            info.getAsJsonObject("main_product").addProperty("qty", i(item, "qty"));
            info.getAsJsonObject("main_product").addProperty("promotion_title", s(imp, "title"));
            info.getAsJsonObject("main_product").addProperty("start_timestamp", nowSec() - 86400);   // the sale's window, as the list sends it
            info.getAsJsonObject("main_product").addProperty("end_timestamp", nowSec() + 7 * 86400);
            info.getAsJsonObject("main_product").addProperty("time_remain_description", "Ends in");   // the page's sale bar: its label and colours
            info.getAsJsonObject("main_product").add("time_remain_detail", obj("start_color", "#2e7d32", "end_color", "#1b5e20"));
            return info;
        });
        srv.on("GET", "/api/crowdfunding/product/{id}", r -> {
            JsonObject cf = crowdfunding(cat, r.pathLong("id"));
            JsonObject info = st.productInfo(st.groupOrFail(l(cf, "pid")), l(cf, "pid"), r.optUser());
            Store.User u = r.optUser();
            long start = nowSec() + l(cf, "start_days") * 86400, end = nowSec() + l(cf, "end_days") * 86400;
            info.addProperty("product_type", 3);
            info.addProperty("full_title", s(cf, "title"));
            info.addProperty("crowdfunding_stage", i(cf, "status"));
            info.addProperty("funded_amount", s(cf, "funded"));
            info.addProperty("progress_percent_text", String.valueOf(progress(cf)));
            info.addProperty("main_crowdfunding_product_id", l(cf, "id"));
            info.addProperty("product_group_id", l(cf, "id"));
            info.addProperty("start_timestamp", start); info.addProperty("end_timestamp", end);
            info.addProperty("can_pay_part_amount", 1);
            info.addProperty("user_qty", l(cf, "backers"));   // the backers, as the list counts them
            info.addProperty("is_remind", u != null && u.crowdReminders.contains(l(cf, "id")) ? 1 : 0);
            info.addProperty("crowdfunding_rule_h5_url", srv.baseUrl() + "/pages/crowdfunding-rule");
            JsonObject mp = info.getAsJsonObject("main_product");
            mp.addProperty("product_id", l(cf, "id"));
            mp.addProperty("final_price", s(cf, "price"));
            mp.addProperty("off_percent_text", Store.offPercent(s(cf, "price"), s(mp, "market_price")) + "% OFF");   // off the campaign's price, as the list shows it
            mp.addProperty("first_payment_amount", s(cf, "first_payment"));
            mp.addProperty("final_payment_amount", money(Double.parseDouble(s(cf, "price")) - Double.parseDouble(s(cf, "first_payment"))));
            mp.addProperty("crowdfunding_title", s(cf, "title"));
            return info;
        });
        srv.on("GET", "/api/new-user-gift/product/{id}", r -> {
            long id = r.pathLong("id");
            JsonObject gift = objs(a(cat, "new_user_gifts")).stream().filter(x -> l(x, "id") == id || l(x, "pid") == id).findFirst().orElseThrow(() -> new ApiError(40400, "gift not found"));
            JsonObject info = st.productInfo(st.groupOrFail(l(gift, "pid")), l(gift, "pid"), r.optUser());
            info.addProperty("product_type", 4);
            info.getAsJsonObject("main_product").addProperty("final_price", s(gift, "price"));
            info.getAsJsonObject("main_product").addProperty("new_user_gift_product_id", l(gift, "id"));
            return info;
        });
        srv.on("GET", "/api/buy-together-product/{product_id}", r -> {
            JsonObject g = st.groupOrFail(r.pathLong("product_id"));
            long mate = l(g, "buy_together");
            if (mate == 0) return null;
            JsonObject sku = st.skuOrFail(mate), mg = st.group(mate);
            return obj("product_id", mate, "main_image", st.image(mg, sku), "full_title", st.title(sku), "market_price", st.market(sku),
                    "final_price", money(Double.parseDouble(st.price(sku)) * 0.9), "track_final_price", st.price(sku), "sku", s(sku, "sku"),
                    "attribute", new JsonArray(), "selling_point_label", st.labels(mg), "image", arr(List.of(st.image(mg, sku))));
        });
        srv.on("GET", "/api/faq/product-group", r -> {
            long gid = r.lng("product_group_id", 0);
            return objs(a(cat, "product_faq")).stream().filter(f -> l(f, "group") == 0 || l(f, "group") == gid)
                    .map(f -> obj("faq_id", l(f, "faq_id"), "title", s(f, "title"), "content", s(f, "content"))).collect(Collectors.toList());
        });
        srv.on("GET", "/api/advertisement/product-group", r -> a(cat, "product_ads"));
        srv.on("POST", "/api/arrival-reminder", r -> {
            Store.User u = r.user();
            long pid = r.lng("product_id", 0);
            st.skuOrFail(pid);
            u.reminders.add(pid);
            return "success";
        });

        // ---------------- reviews (listing) and ranking
        srv.on("GET", "/api/review", r -> {
            long gid = r.lng("product_group_id", 0);
            JsonObject g = st.group(gid);
            long realGid = g == null ? gid : l(g, "id");
            Set<Integer> ratings = new HashSet<>();
            for (String x : r.str("rating", "").split(",")) try { ratings.add(Integer.parseInt(x.trim())); } catch (NumberFormatException ignored) { }
            Store.User u = r.optUser();
            List<JsonObject> list = st.reviews.stream().filter(x -> l(x, "product_group_id") == realGid && (ratings.isEmpty() || ratings.contains((int) Math.round(d(x, "rating")))))
                    .map(x -> reviewView(x, u)).collect(Collectors.toList());
            if (r.num("sort", 1) == 2) list.sort(Comparator.comparing((JsonObject x) -> s(x, "created_at")).reversed());
            else list.sort(Comparator.comparingLong((JsonObject x) -> -l(x.getAsJsonObject("helpful"), "liked")));
            return page(list, r);
        });
        srv.on("GET", "/api/product/ranking", r -> {   // ReviewApi.pageSource.fetchRankList (missing)
            long catId = r.lng("category_id", 0);
            List<JsonObject> gs = st.sorted(st.allGroups(), 5).stream()
                    .filter(g -> catId == 0 || StreamSupport.stream(a(g, "cat").spliterator(), false).anyMatch(e -> e.getAsLong() == catId)).collect(Collectors.toList());
            List<JsonObject> out = new ArrayList<>(); int rank = 1;
            for (JsonObject g : gs) {
                JsonObject p = st.productEntity(g, r.optUser());
                p.add("rank_info", obj("name", "Top sellers", "type", r.num("type", 1), "rank", rank++, "rank_id", r.num("rank_id", 1), "category_id", catId, "category_rank_type", r.num("category_rank_type", 1)));
                out.add(p);
            }
            return page(out, r, "title", "Top sellers");
        });

        // ---------------- campaign lists (RemindService / ProductApi.fetchPage, missing)
        srv.on("GET", "/api/imperfect/products", r -> {
            JsonObject imp = cat.getAsJsonObject("imperfect");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject it : objs(a(imp, "items"))) {
                JsonObject sku = st.sku(l(it, "pid"));
                JsonObject p = st.productEntity(st.group(l(it, "pid")), sku, r.optUser());
                p.addProperty("final_price", s(it, "price")); p.addProperty("qty", i(it, "qty"));
                p.addProperty("promotion_title", s(imp, "title"));
                out.add(p);
            }
            // the sale's window (ImperfectProductListFragment's countdown row) and its banner row
            return page(out, r, "title", s(imp, "title"), "icon", s(imp, "icon"), "rule", s(imp, "rule"),
                    "start_timestamp", nowSec() - 86400, "end_timestamp", nowSec() + 7 * 86400, "banner", obj("url", s(imp, "icon"), "width", "750", "height", "300"));
        });
        srv.on("GET", "/api/crowdfunding/products", r -> {
            int status = r.num("status", 0);
            Store.User u = r.optUser();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cf : objs(a(cat, "crowdfunding"))) {
                if (status != 0 && i(cf, "status") != status) continue;
                JsonObject sku = st.sku(l(cf, "pid"));
                out.add(obj("active", 1, "crowdfunding_product_group_id", l(cf, "id"), "crowdfunding_product_id", l(cf, "id"),
                        "detail_url", srv.baseUrl() + "/p/" + l(cf, "id"), "start_timestamp", nowSec() + l(cf, "start_days") * 86400,
                        "end_timestamp", nowSec() + l(cf, "end_days") * 86400, "start_time", "", "end_time", "",
                        "final_price", s(cf, "price"), "market_price", st.market(sku), "full_title", s(cf, "title"), "funded_amount", s(cf, "funded"),
                        "target_amount", s(cf, "target"), "is_remind", u != null && u.crowdReminders.contains(l(cf, "id")) ? 1 : 0,
                        "main_image", st.image(st.group(l(cf, "pid")), sku), "off_percent_text", Store.offPercent(s(cf, "price"), st.market(sku)) + "% OFF",
                        "progress_percent_text", String.valueOf(progress(cf)), "remind_me_qty", 0, "sku", s(sku, "sku"), "url_key", "cf-" + l(cf, "id"), "user_qty", l(cf, "backers")));
            }
            return page(out, r);
        });
        srv.on("GET", "/api/crowdfunding/banner-rule", r -> obj("banner_m_object", obj("url", srv.baseUrl() + "/stub/img/crowdfunding.png", "width", 750, "height", 400),
                "crowdfunding_rule", s(cat.getAsJsonObject("texts"), "crowdfunding_rule")));
        srv.on("POST", "/api/crowdfunding/remind", r -> {
            Store.User u = r.user();
            long id = r.lng("crowdfunding_product_group_id", r.lng("id", 0));
            crowdfunding(cat, id);
            u.crowdReminders.add(id);
            return obj("is_remind", 1);
        });
    }

    // ---------------- helpers
    static List<JsonObject> topCategories(JsonObject cat, int brand) {
        return objs(a(cat, "categories")).stream().filter(c -> l(c, "parent") == 0 && (brand == 0 || i(c, "brand") == brand)).collect(Collectors.toList());
    }

    static JsonObject categoryEntity(Store st, JsonObject cat, JsonObject c, Store.User u, int sample) {
        JsonArray kids = new JsonArray();
        for (JsonObject k : objs(a(cat, "categories"))) if (l(k, "parent") == l(c, "id")) kids.add(categoryEntity(st, cat, k, u, 0));
        Set<Long> ids = new HashSet<>(); ids.add(l(c, "id")); for (JsonElement k : kids) ids.add(l(k.getAsJsonObject(), "id"));
        JsonArray products = new JsonArray();
        st.allGroups().stream().filter(g -> StreamSupport.stream(a(g, "cat").spliterator(), false).anyMatch(e -> ids.contains(e.getAsLong())))
                .limit(sample).forEach(g -> products.add(st.productEntity(g, u)));
        return obj("id", l(c, "id"), "name", s(c, "name"), "parent_id", l(c, "parent"), "icon", s(c, "icon"), "image", s(c, "icon"),
                "target_type", 6, "keyword", String.valueOf(l(c, "id")), "children", kids, "product", products);
    }

    static JsonObject searchResult(Store st, List<JsonObject> groups, ShopServer.Req r, Object... extra) {
        int p = r.page(), size = r.pageSize();
        int from = Math.min(groups.size(), (p - 1) * size), to = Math.min(groups.size(), from + size);
        JsonObject o = obj(extra);
        o.addProperty("page", p); o.addProperty("page_size", size); o.addProperty("total", groups.size());
        o.add("products", arr(st.entities(groups.subList(from, to), r.optUser())));
        return o;
    }

    static String brandName(JsonObject cat, int brand) {
        for (JsonObject b : objs(a(cat, "brands"))) if (i(b, "brand_type") == brand) return s(b, "name");
        return "";
    }

    static JsonObject searchWord(JsonObject k) {
        JsonObject link = k.has("target_type") ? obj("target_type", i(k, "target_type"), "keyword", s(k, "target")) : obj("target_type", 4, "keyword", s(k, "keyword"));
        return obj("icon", s(k, "icon"), "recommend_keyword", s(k, "keyword"), "deeplink", link);
    }

    static JsonObject segment(JsonObject cat, String key) {
        for (JsonObject s : objs(a(cat, "segments"))) if (s(s, "url_key").equals(key)) return s;
        throw new ApiError(40400, "segment not found: " + key);
    }

    static JsonObject crowdfunding(JsonObject cat, long id) {
        for (JsonObject cf : objs(a(cat, "crowdfunding"))) if (l(cf, "id") == id || l(cf, "pid") == id) return cf;
        throw new ApiError(40400, "crowdfunding product not found");
    }

    static long progress(JsonObject cf) { return Math.round(Double.parseDouble(s(cf, "funded")) * 100 / Double.parseDouble(s(cf, "target"))); }

    /** ReviewInfo as seen by user u (vote state, masked e-mail). */
    static JsonObject reviewView(JsonObject rv, Store.User u) {
        JsonObject o = rv.deepCopy();
        String email = s(rv, "email");
        if (email != null && email.contains("@")) o.addProperty("email", email.charAt(0) + "***" + email.substring(email.indexOf('@')));
        o.addProperty("user_helpful_status", u == null ? -1 : u.reviewVotes.getOrDefault(l(rv, "review_id"), -1));
        o.addProperty("like_view_status", 0);
        o.remove("_user");
        return o;
    }
}
