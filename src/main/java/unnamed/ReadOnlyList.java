/*
 * Combines a List of Object with Kotlin's KMappedMarker marker and adds no members.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyList extends List<Object>, KMappedMarker {

}
