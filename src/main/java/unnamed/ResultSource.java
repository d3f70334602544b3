/*
 * An interface extending f54, with a nested listener that receives a success flag.
 */
package unnamed;

public interface ResultSource extends f54 {

    interface Listener {
        void onResult(boolean success);
    }
}
