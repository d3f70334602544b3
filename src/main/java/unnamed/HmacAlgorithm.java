package unnamed;

/**
 * Lists three HMAC algorithms. Each constant's name matches a standard Java Mac algorithm name.
 */
public enum HmacAlgorithm {
    HmacSHA1,
    HmacSHA256,
    HmacMD5;
}
