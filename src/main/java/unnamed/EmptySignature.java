/*
 * A single shared Glide Key instance whose contribution to the disk cache key is empty.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key
{
    public static final EmptySignature instance;
    
    static {
        instance = new EmptySignature();
    }
    
    public static EmptySignature getInstance() {
        return EmptySignature.instance;
    }
    
    /**
     * Writes no bytes, so combining this key with others leaves their digest unchanged.
     */
    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
    }
    
    @Override
    public String toString() {
        return "EmptySignature";
    }
}
