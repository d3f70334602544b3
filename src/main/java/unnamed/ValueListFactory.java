/*
 * Factories for ClockState: a shared EMPTY, a new one from create, and one holding two values from
 * of, added in argument order.
 */
package unnamed;

public abstract class ValueListFactory {
    public static final ClockState EMPTY = new ClockState(0);

    public static final ClockState create() {
        return new ClockState(0, 1, null);
    }

    public static final ClockState of(Object obj, Object obj2) {
        ClockState list = new ClockState(2);
        list.add(obj);
        list.add(obj2);
        return list;
    }


}
