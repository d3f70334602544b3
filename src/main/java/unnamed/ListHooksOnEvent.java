/*
 * Same shape as the change callback: invoke casts to HookEvent, ignores it, and returns ra8.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListHooksOnEvent extends a14 implements Function1 {
    public static final ListHooksOnEvent INSTANCE = new ListHooksOnEvent();

    public ListHooksOnEvent() {
        super(1);
    }

    public final void accept(HookEvent event) {
    }

    @Override
    public Object invoke(Object p1) {
        accept((HookEvent) p1);
        return ra8.a;
    }
}
