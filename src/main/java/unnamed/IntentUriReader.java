/*
 * Collects every URI an Intent carries into one list with no repeats. It takes the data URI first,
 * then the URI of each ClipData item. The logic sits in the Companion holder, whose single
 * instance is created once as a static field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class IntentUriReader extends BaseIntentReader {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final List getUrisFromIntent(Intent intent) {
            // LinkedHashSet drops repeats while keeping insertion order, so a data URI that also
            // appears as a clip item is listed once, in first position.
            LinkedHashSet uriSet = new LinkedHashSet();
            Uri data = intent.getData();
            if (data != null) {
                uriSet.add(data);
            }
            ClipData clipData = intent.getClipData();
            // With no data URI and no clip data, the method returns an empty list without building
            // one.
            if (clipData == null && uriSet.isEmpty()) {
                return CollectionsKt.emptyList();
            }

            if (clipData != null) {
                int i = 0;
                int itemCount = clipData.getItemCount();
                while (i < itemCount) {
                    // Clip items that hold only text or an intent give a null URI and are skipped.
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        uriSet.add(uri);
                    }
                    i++;
                }
            }

            return new ArrayList(uriSet);
        }

        public Companion() {
        }
    }
}
