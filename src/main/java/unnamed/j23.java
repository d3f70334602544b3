/*
 * Interface extending qz3 with two array getters; helper a.a ignores its argument and returns
 * nt5.a.
 */
package unnamed;

public interface j23 extends qz3 {
    qz3[] childSerializers();

    qz3[] typeParametersSerializers();

    abstract class a {
        public static qz3[] a(j23 serializer) {
            return nt5.a;
        }
    }
}
