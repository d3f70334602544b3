/*
 * Holds a static gateway configuration named gateway_core, with encryption, multi-process and
 * logging switched off.
 */
package unnamed;

public abstract class GatewayConfigHolder {
    public static GatewayConfig config = new GatewayConfig.GatewayConfigBuilder()
            .setName("gateway_core")
            .setEncrypted(false)
            .setMultiProcess(false)
            .setLogEnabled(false)
            .build();
}
