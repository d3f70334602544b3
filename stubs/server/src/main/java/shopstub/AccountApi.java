// Stand-in for the shop's server, used for running and testing the app. Accounts: codes, register, login, tokens, profile, social login, invoices.
package shopstub;

import com.google.gson.*;

import java.util.*;

import static shopstub.ShopServer.*;

final class AccountApi {
    /** send-code scenes as the app sends them. */
    static final int SCENE_REGISTER = 1, SCENE_RESET = 2, SCENE_DELETE = 3, SCENE_SOCIAL = 4;

    static void register(ShopServer srv) {
        Store st = srv.store;

        srv.on("POST", "/api/send-code", r -> {
            String email = validEmail(r.need("email"));
            int scene = r.num("scene", SCENE_REGISTER);
            boolean exists = st.userByEmail(email) != null;
            if (scene == SCENE_REGISTER && exists) throw new ApiError(40010, "this email is already registered");
            if ((scene == SCENE_RESET || scene == SCENE_DELETE) && !exists) throw new ApiError(40011, "this email is not registered");
            st.sendCode(email, scene);
            return null;
        });
        srv.on("GET", "/stub/last-code", r -> Raw.json(obj("email", r.str("email"), "code", st.lastCode(r.str("email")))));

        srv.on("POST", "/api/check-code", r -> {
            st.checkCode(r.need("email"), r.num("scene", 0), r.need("verify_code"), false);
            return null;
        });

        srv.on("GET", "/api/user/is-registered", r -> obj("is_registered", st.userByEmail(validEmail(r.need("email"))) != null ? 1 : 0));

        srv.on("POST", "/api/register", r -> {
            String email = validEmail(r.need("email"));
            String password = validPassword(r.need("password"));
            if (st.userByEmail(email) != null) throw new ApiError(40010, "this email is already registered");
            st.checkCode(email, SCENE_REGISTER, r.need("verify_code"), true);
            Store.User u = st.createUser(email, password);
            u.first = r.str("first_name", ""); u.last = r.str("last_name", ""); u.subscribed = r.num("subscribed", 0);
            if (r.has("country_code")) u.countryCode = r.str("country_code");
            if (r.has("invite_code")) PointsApi.applyReferrer(st, u, r.str("invite_code"));
            return st.userMap(u, st.issueToken(u));
        });

        srv.on("POST", "/api/login", r -> {
            Store.User u = st.userByEmail(r.need("email"));
            if (u == null || !u.password.equals(r.need("password"))) throw new ApiError(40020, "email or password is incorrect");
            return st.userMap(u, st.issueToken(u));
        });

        srv.on("POST", "/api/refresh-token", r -> {
            String old = r.token();
            Store.User u = st.userByToken(old, true);
            if (u == null) throw new ApiError(-1000, "login invalid, please sign in again");
            st.tokens.get(old).revoked = true;
            return st.userMap(u, st.issueToken(u));
        });

        srv.on("GET", "/api/logout", r -> {
            String t = r.token();
            if (t != null && st.tokens.containsKey(t)) st.tokens.get(t).revoked = true;
            return null;
        });

        srv.on("POST", "/api/user/reset-password2", r -> {
            Store.User u = st.userByEmail(r.need("email"));
            if (u == null) throw new ApiError(40011, "this email is not registered");
            String pw = validPassword(r.need("password"));
            st.checkCode(u.email, SCENE_RESET, r.need("verify_code"), true);
            u.password = pw; st.revokeAll(u);
            return null;
        });

        srv.on("POST", "/api/user/change-password", r -> {
            Store.User u = r.user();
            if (!u.password.equals(r.need("old_password"))) throw new ApiError(40021, "current password is incorrect");
            u.password = validPassword(r.need("new_password"));
            st.revokeAll(u);
            return null;
        });

        srv.on("POST", "/api/check-password", r -> {
            Store.User u = r.optUser();
            if (u == null) u = st.userByEmail(r.str("email"));
            if (u == null || !u.password.equals(r.need("password"))) throw new ApiError(40020, "password is incorrect");
            return null;
        });

        srv.on("DELETE", "/api/user", r -> {
            Store.User u = r.user();
            st.checkCode(u.email, SCENE_DELETE, r.need("verify_code"), true);
            u.deleted = true; st.revokeAll(u);
            st.usersByEmail.remove(u.email);
            st.socials.values().removeIf(id -> id == u.id);
            return null;
        });

        srv.on("GET", "/api/user", r -> st.userMap(r.user(), null));
        srv.on("PUT", "/api/user", r -> {
            Store.User u = r.user();
            if (r.has("first_name")) u.first = r.str("first_name");
            if (r.has("last_name")) u.last = r.str("last_name");
            if (r.has("phone")) u.phone = r.str("phone");
            if (r.has("birthday")) u.birthday = r.str("birthday");
            if (r.has("avatar")) u.avatar = r.str("avatar");
            if (r.has("subscribed")) u.subscribed = r.num("subscribed", 0);
            return st.userMap(u, null);
        });
        // ApiService.updateAddress (undeclared): the user's delivery region plus attribution.
        srv.on("PUT", "/api/user/region", r -> {
            Store.User u = r.user();
            u.region = r.params.deepCopy();
            return st.userMap(u, null);
        });

        // Social login: any provider token is an identity string.
        srv.on("POST", "/api/socialite/login/{social}", r -> {
            String social = r.path("social").toLowerCase(Locale.ROOT);
            String ident = r.str("access_token", r.str("code", r.str("id_token")));
            if (ident == null) throw new ApiError(422, "access_token or code is required");
            String socialId = social + ":" + ident;
            Long uid = st.socials.get(socialId);
            Store.User u = uid == null ? null : st.usersById.get(uid);
            if (u == null || u.deleted) throw new ApiError(60001, "please bind an email to this account", 200, obj("social_id", socialId, "social", social));
            return st.userMap(u, st.issueToken(u));
        });
        srv.on("POST", "/api/socialite/bind-email", r -> {
            String email = validEmail(r.need("email"));
            String socialId = r.need("social_id");
            if (!socialId.contains(":")) socialId = r.str("social", "social").toLowerCase(Locale.ROOT) + ":" + socialId;
            st.checkCode(email, SCENE_SOCIAL, r.need("verify_code"), true);
            Store.User u = st.userByEmail(email);
            if (u == null) {
                u = st.createUser(email, r.has("password") ? validPassword(r.str("password")) : st.randomToken());
                u.subscribed = r.num("subscribed", 0) > 0 ? 1 : 0;
            }
            st.socials.put(socialId, u.id);
            return st.userMap(u, st.issueToken(u));
        });

        srv.on("POST", "/api/push", r -> {
            Store.User u = r.optUser();
            log("push token " + r.str("push_token") + " active=" + r.str("push_active") + (u == null ? "" : " user=" + u.email));
            return "success";
        });

        // ---------------- invoices
        srv.on("GET", "/api/user/invoice", r -> r.user().invoices);
        srv.on("POST", "/api/user/invoice", r -> saveInvoice(st, r.user(), r, null));
        srv.on("PUT", "/api/user/invoice/{id}", r -> saveInvoice(st, r.user(), r, r.pathLong("id")));
        srv.on("DELETE", "/api/user/invoice/batch", r -> {
            Store.User u = r.user(); List<Long> ids = r.ids("ids");
            u.invoices.removeIf(x -> ids.contains(l(x, "id")));
            return null;
        });
    }

    private static JsonObject saveInvoice(Store st, Store.User u, ShopServer.Req r, Long id) {
        JsonObject inv = null;
        if (id != null) for (JsonObject x : u.invoices) if (l(x, "id") == id) inv = x;
        if (id != null && inv == null) throw new ApiError(40400, "invoice not found");
        if (inv == null) { inv = obj("id", st.next()); u.invoices.add(inv); }
        inv.addProperty("invoice_id", l(inv, "id"));
        inv.addProperty("invoice_title", r.need("invoice_title"));
        inv.addProperty("invoice_number", r.str("invoice_number", ""));
        inv.addProperty("invoice_address", r.str("invoice_address", ""));
        int def = r.num("is_default", 0);
        if (def == 1) for (JsonObject x : u.invoices) x.addProperty("is_default", 0);
        inv.addProperty("is_default", def == 1 || u.invoices.size() == 1 ? 1 : 0);
        return inv;
    }

    static String validEmail(String e) {
        e = e.trim();
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "invalid email address");
        return e.toLowerCase(Locale.ROOT);
    }

    static String validPassword(String p) {
        if (p.length() < 6) throw new ApiError(422, "password must have at least 6 characters");
        return p;
    }
}
