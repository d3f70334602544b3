/*
 * Builds a BaseItem that rejects an empty id or type through Intrinsics.throwIllegalArgument,
 * checked only after the BaseItem constructor has run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;

public class TypedItem extends BaseItem {
    public static final Companion Companion = new Companion(null);

    public TypedItem(String id, String type, Bundle data) {
        super(id, type, data);
        if (id.length() <= 0) {
            Intrinsics.throwIllegalArgument("id should not be empty");
            // If that helper ever returned, throw null would raise a NullPointerException, so
            // construction never completes with an empty value.
            throw null;
        }
        if (type.length() <= 0) {
            Intrinsics.throwIllegalArgument("type should not be empty");
            throw null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
