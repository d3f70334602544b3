/*
 * Abstract type joining LoaderBase with LoaderSpec, adding no members of its own.
 */
package unnamed;

public abstract class AbstractLoader extends LoaderBase implements LoaderSpec {
}
