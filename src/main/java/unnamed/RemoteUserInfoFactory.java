/*
 * Static helper that wraps the platform MediaSessionManager.RemoteUserInfo constructor, passing
 * package name, pid and uid through unchanged.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
  public static MediaSessionManager.RemoteUserInfo create(String packageName, int pid, int uid) {
    MediaSessionManager.RemoteUserInfo info = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    return info;
  }
}
