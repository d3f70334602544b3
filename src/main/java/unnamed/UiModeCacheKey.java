/*
 * Cache key that extends another key with the night-mode bits of the current configuration, so
 * entries cached under light and dark mode differ. create keeps only the UI_MODE_NIGHT_MASK bits
 * of uiMode, and equality, hashing and the digest each combine the delegate with that value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeCacheKey implements CacheKey {

  public final CacheKey delegate;
  public final int uiMode;

  public UiModeCacheKey(int uiMode, CacheKey delegate) {
    this.uiMode = uiMode;
    this.delegate = delegate;
  }

  public static CacheKey create(Context context) {
    CacheKey delegate = UiModeKeys.obtain(context);
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeCacheKey(uiMode, delegate);
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    delegate.updateDigest(messageDigest);
    // The int goes in as four big-endian bytes after the delegate's bytes, so two keys whose
    // delegates digest the same still differ when their night-mode bits differ.
    byte[] uiModeData = ByteBuffer.allocate(4).putInt(uiMode).array();
    messageDigest.update(uiModeData);
  }

  @Override
  public boolean equals(Object o) {
    var boolAnd1 = o instanceof UiModeCacheKey;
    if (!boolAnd1) {
      return false;
    }
    UiModeCacheKey that = (UiModeCacheKey) o;
    var boolAnd2 = uiMode == that.uiMode;
    if (!boolAnd2) {
      return false;
    }
    // Keys are equal only when both the night-mode bits and the delegates match.
    if (!delegate.equals(that.delegate)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return BitmapUtils.combineHash(delegate, uiMode);
  }
}
