/*
 * Binds a list of description images into an IntroductionImagesView created once from a ViewStub,
 * with each bind wrapped in a trace section.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.content.Context;
import android.os.Trace;
import android.view.ViewStub;

import java.util.List;

public class DetailDescriptionBinder {
    public final Context context;
    public List boundData;
    public IntroductionImagesView descriptionView;
    public final ActivityResultLauncher listener;
    public final float scale;

    public DetailDescriptionBinder(Context context, ViewStub stub, ActivityResultLauncher listener, float scale) {
        this.context = context;
        this.scale = scale;
        this.listener = listener;
        inflateView(stub);
    }

    public final void inflateView(ViewStub stub) {
        // Creates the view only if none exists yet.
        if (this.descriptionView == null) {
            this.descriptionView = new IntroductionImagesView(stub, this.listener, this.scale);
        }
    }

    public void bind(List item) {
        Trace.beginSection(String.format("%s %s", "detail onBind", "description"));
        try {
            List list = this.boundData;
            // Skips rebinding when the same list instance is passed again; an equal but different
            // list is bound anew.
            if (list != null && list == item) {
                return;
            }
            this.boundData = item;
            // Images are bound only for a non-empty list and an Activity context; boundData is
            // updated even when nothing is bound.
            if (item != null && !item.isEmpty() && this.descriptionView != null) {
                Context context = this.context;
                if (context instanceof Activity) {
                    this.descriptionView.bindImages((Activity) context, item);
                }
            }
        } finally {
            // Ending the section in finally keeps it balanced even on an early return or an
            // exception.
            Trace.endSection();
        }
    }
}
