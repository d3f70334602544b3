/*
 * Two-constant enum for which hand an XrHandNode tracks; getEntries returns its constants as a
 * read-only list.
 */
package io.github.sceneview.ar.xr;

import unnamed.ReadOnlyList;
import unnamed.EnumEntriesKt;

/** Left or right hand. */
public enum XrHandedness {
    LEFT,
    RIGHT;

    private static final ReadOnlyList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ReadOnlyList getEntries() {
        return $ENTRIES;
    }
}
