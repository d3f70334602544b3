/*
 * Exercises the app's API clients against the test shop through callbacks: call enqueues a
 * request, waits until the Result records an outcome, and returns it. Setup loads the app class
 * for its static registration and initialises SPUtil. The tests rely on state stored between
 * calls, since the login payload put under key_user_info_2 is what makes LoginManager report a
 * signed-in user.
 */
package com.transsion.oraimostore.network;

import com.google.gson.JsonObject;
import com.transsion.oraimostore.testing.TestShop;

import android.app.Application;

import com.transsion.basic.utils.SPUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.ApiService;
import unnamed.BaseNetCallback;
import unnamed.CancelableCall;
import unnamed.LoginManager;
import unnamed.ShopApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's HTTP layer against the stand-in shop server: a login round trip, an error envelope
 * reaching the caller's failure path, and the -1000 path of a stored token that is no longer good.
 * It runs on a plain Application: the shop client is set up as OraimoStoreApp registers it when
 * its class loads, and storage as its onCreate does, without the SDK start-up of onCreate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopApiTest {
    @Rule
    public TestShop shop = new TestShop();

    @Before
    public void setUpTheAppsClientAndStorage() throws Exception {
        // Class.forName initialises the class, running its static initialisers without creating an
        // instance. It must come before any ApiService or ShopApi call.
        Class.forName("com.transsion.oraimostore.module.OraimoStoreApp");
        // SPUtil.put and the LoginManager checks below need storage set up first.
        SPUtil.init(RuntimeEnvironment.getApplication(), "oraimo store");
    }

    /** What a call ended with: data on success, or the failure code and message. */
    static final class Result extends BaseNetCallback<Object> {
        /**
         * Both callbacks set done last, after the fields it guards, and call waits on it. data is
         * filled on success, failCode and failMessage on failure.
         */
        boolean done;
        Object data;
        Integer failCode;
        String failMessage;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onRequestFailed(int code, String message) {
            failCode = code;
            failMessage = message;
            done = true;
        }
    }

    /**
     * The raw cast lets a CancelableCall of any element type take this Object callback. The Result
     * is returned only once done holds.
     */
    static Result call(CancelableCall<?> call) {
        Result result = new Result();
        ((CancelableCall) call).enqueue(result);
        TestShop.await(() -> result.done);
        return result;
    }

    /**
     * Pairs alternate key and value. Number values stay numbers in the JSON and every other value
     * is cast to String, so json("scene", 1, "name", "a") gives {"scene":1,"name":"a"}. An odd
     * count throws ArrayIndexOutOfBoundsException, and a value that is neither String nor Number
     * throws ClassCastException.
     */
    static RequestBody json(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) json.addProperty((String) pairs[i], (Number) v);
            else json.addProperty((String) pairs[i], (String) v);
        }
        return RequestBody.create(MediaType.get("application/json"), json.toString());
    }

    @Test
    public void registerLogInAndCallWithTheToken() {
        // nanoTime makes the address new on each run, so registering never meets an existing
        // account.
        String email = "buyer" + System.nanoTime() + "@example.com";
        assertNull(call(ApiService.INSTANCE.sendCode(json("email", email, "scene", 1))).failCode);
        // The verification code is read from the shop itself and must exist after sendCode.
        String code = shop.lastCode(email);
        assertNotNull(code);

        Result registered = call(ApiService.INSTANCE.register(json("email", email, "password", "secret123", "verify_code", code)));
        // assertNull(message, value) shows the server's failure message if a code came back.
        assertNull(registered.failMessage, registered.failCode);
        assertNotNull(((Map) registered.data).get("token"));

        Result login = call(ApiService.INSTANCE.login(json("email", email, "password", "secret123")));
        assertNull(login.failMessage, login.failCode);
        // Storing the login payload under this key signs the app in; getUser and getCart then
        // succeed with it.
        SPUtil.put("key_user_info_2", login.data);
        assertTrue(LoginManager.isLoggedIn());

        Result user = call(ApiService.INSTANCE.getUser());
        assertNull(user.failMessage, user.failCode);
        assertEquals(email, ((Map) user.data).get("email"));

        Result cart = call(ShopApi.instance.getCart());
        assertNull(cart.failMessage, cart.failCode);
        assertNotNull(cart.data);
    }

    @Test
    public void anErrorEnvelopeReachesTheFailurePath() {
        Result login = call(ApiService.INSTANCE.login(json("email", "nobody@example.com", "password", "wrong-pass")));
        assertNull(login.data);
        assertEquals(Integer.valueOf(40020), login.failCode);
        assertEquals("email or password is incorrect", login.failMessage);
    }

    @Test
    public void minus1000WithAStoredTokenEndsTheLocalLogin() {
        SPUtil.put("key_user_info_2", Map.of("email", "gone@example.com", "token", "no-longer-valid"));
        assertTrue(LoginManager.isLoggedIn());
        // Taken before the call, so both static timestamps, set while the -1000 failure is
        // handled, can be checked as no older than this.
        long before = System.currentTimeMillis();

        Result user = call(ApiService.INSTANCE.getUser());

        assertEquals(Integer.valueOf(-1000), user.failCode);
        assertFalse(LoginManager.isLoggedIn());
        assertTrue(BaseNetCallback.tokenRefreshTime >= before);
        assertTrue(BaseNetCallback.sessionStartTime >= before);
    }
}
