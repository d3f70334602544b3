/*
 * Mutable holder for a signing key string, its integer version and the HmacAlgorithm to use with
 * it. The constructor sets all three, and each field also has a plain getter and setter.
 */
package com.transsion.infra.gateway.core.bean;

import unnamed.HmacAlgorithm;

public class GatewaySignKey {

    public String key;
    public int keyVersion;
    public HmacAlgorithm algorithm;

    public GatewaySignKey(String key, int keyVersion, HmacAlgorithm algorithm) {
        this.key = key;
        this.keyVersion = keyVersion;
        this.algorithm = algorithm;
    }

    public HmacAlgorithm getAlgorithm() {
        return algorithm;
    }

    public String getKey() {
        return key;
    }

    public int getKeyVersion() {
        return keyVersion;
    }

    public void setAlgorithm(HmacAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyVersion(int keyVersion) {
        this.keyVersion = keyVersion;
    }
}
