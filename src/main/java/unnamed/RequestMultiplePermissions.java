/*
 * An activity-result contract that asks for several runtime permissions and turns the answer into
 * a map from permission name to granted flag. createIntent puts the names into a
 * REQUEST_PERMISSIONS intent. getSynchronousResult skips launching when all permissions are
 * already held. parseResult pairs the names sent back with their grant codes.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ActivityResultContract {
    public static final RequestMultiplePermissions.Companion Companion = new RequestMultiplePermissions.Companion(null);

    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (String[]) input);
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        return getSynchronousResult(context, (String[]) input);
    }

    public Intent createIntent(Context context, String[] input) {
        return Companion.createIntent(input);
    }

    // Answers without a request when every permission is already granted.
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, String[] input) {
        // An empty request gives an empty result at once, so no intent is launched.
        if (input.length == 0) {
            return new ActivityResultContract.SynchronousResult(MapsKt.emptyMap());
        }
        for (String permission : input) {
            // A non-zero check result means the permission is not granted. Returning null at the
            // first such permission tells the caller to launch the real request.
            if (ResourceUtils.checkSelfPermission(context, permission) != 0) {
                return null;
            }
        }
        // Uses the size from mapCapacity but never less than 16. For example, three permissions
        // still get a capacity of at least 16.
        int capacity = RangesKt.coerceAtLeast(MapCapacities.mapCapacity(input.length), 16);
        // LinkedHashMap keeps the input order, and duplicate names collapse into one entry.
        Map map = new LinkedHashMap<>(capacity);
        for (String permission : input) {
            Pair pair = Tuples.to(permission, Boolean.TRUE);
            map.put(pair.getFirst(), pair.getSecond());
        }
        return new ActivityResultContract.SynchronousResult(map);
    }

    @Override
    public Map parseResult(int resultCode, Intent intent) {
        // -1 is the success result code. Any other code, a null intent, or either missing extra
        // gives an empty map.
        if (resultCode != -1) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] permissions2 = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions2 == null) {
            return MapsKt.emptyMap();
        }
        Collection<Boolean> arrayList = new ArrayList<>(grantResults.length);
        for (int grantResult : grantResults) {
            // A grant code of 0 becomes true, and any other code becomes false.
            arrayList.add(grantResult == 0);
        }
        Iterable permissionList = (Iterable) ArraysKt.toList(permissions2);
        // Pairs each returned permission name with the flag at the same position to build the
        // result map.
        return MapsKt.toMap((Iterable) CollectionsKt.zip(permissionList, arrayList));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(String[] input) {
            Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            return intent;
        }

        public Companion() {
        }
    }
}
