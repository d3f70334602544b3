/*
 * Creates an AiChatApi service from AiGatewayClient's Retrofit instance on construction.
 */
package unnamed;

public final class ServiceHolder {
    public final AiChatApi service;

    public ServiceHolder() {
        service = AiGatewayClient.getRetrofit().create(AiChatApi.class);
    }
}
