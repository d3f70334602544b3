package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

/**
 * A screen or helper that hands the big-picture viewer the pictures of the product it shows:
 * the picture urls and, in the same order, their colour names.
 */
public interface PictureSource {
    ArrayList<String> getUrlList();

    ArrayList<String> getPictureNameList();

    /**
     * The launcher a screen registered for the big-picture viewer; a source that is no screen has none.
     */
    default ActivityResultLauncher<Void> getBigPictureLauncher() {
        return null;
    }
}
