/*
 * Contract exposing primary and secondary pipeline data plus a reset, with a shared Defaults
 * singleton.
 */
package unnamed;

public interface Pipeline {

    public static final Defaults DEFAULT = Defaults.INSTANCE;

    PipelineData getPrimary();

    void reset();

    PipelineData getSecondary();

    public final class Defaults {

        public static final Defaults INSTANCE = new Defaults();

    }
}
