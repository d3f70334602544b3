/*
 * A marker interface that extends o03 without adding members.
 */
package unnamed;

public interface SortableCollection extends o03 {}
