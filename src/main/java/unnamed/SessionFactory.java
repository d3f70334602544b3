/*
 * A SessionHost that can also create a SessionController from Options2.
 */
package unnamed;

public interface SessionFactory extends SessionHost {
   SessionController createSession(Options2 options);
}
