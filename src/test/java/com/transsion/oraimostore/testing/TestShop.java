package com.transsion.oraimostore.testing;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import shopstub.ShopServer;
import unnamed.AiGatewayClient;
import unnamed.ApiUrls;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in shop server for a test: starts {@link ShopServer} on a free loopback port and
 * points the app at it through the app's own settings, {@code ApiUrls.baseUrl} (UrlInterceptor
 * applies it to every request; a channel the app stores later names the same server) and
 * {@code AiGatewayClient.baseUrl} (the AI chat's gateway).
 *
 * <pre>
 *   &#64;Rule public TestShop shop = new TestShop();
 *   ...
 *   TestShop.await(() -&gt; done[0]);      // runs the main looper until the callback has come
 *   String code = shop.lastCode(email);   // the code the server "e-mailed"
 * </pre>
 */
public final class TestShop extends ExternalResource {
    private ShopServer server;

    /**
     * Starts the server and points the app at it: ApiUrls.baseUrl, the test server of the debug
     * switch (ApiUrls.testBaseUrl) and the AI gateway (AiGatewayClient.baseUrl), which the server
     * also serves; the rule calls it before each test.
     */
    public ShopServer start() {
        server = ShopServer.start(0);
        ApiUrls.baseUrl = server.baseUrl();
        ApiUrls.testBaseUrl = server.baseUrl();
        AiGatewayClient.baseUrl = server.baseUrl() + "/";
        return server;
    }

    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public ShopServer server() {
        return server;
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    /** The latest verification code the server sent to this address, or null. */
    public String lastCode(String email) {
        return server.lastCode(email);
    }

    @Override
    protected void before() {
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    /**
     * Runs the main looper (where the app's network callbacks arrive) until the condition holds;
     * fails after 10 seconds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the shop server's answer");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
