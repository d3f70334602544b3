/*
 * Function object bound to an m45 list. It passes each n27 candidate to the list's b() method and
 * returns ra8.a.
 */
package unnamed;

public final class ListAdder extends be implements e03 {
    public ListAdder(Object obj) {
        super(1, obj, m45.class, "add", "add(Ljava/lang/Object;)Z", 8);
    }

    public final void add(n27 candidate) {
        ((m45) this.a).b(candidate);
    }

    @Override
    public Object invoke(Object obj) {
        add((n27) obj);
        return ra8.a;
    }
}
