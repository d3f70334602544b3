package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A screen that can open the big picture viewer: it hands out the launcher it registered for it.
 */
public interface PageReferrerProvider {
    ActivityResultLauncher getBigPictureLauncher();
}
