package unnamed;

/**
 * Reached only when no branch of an exhaustive choice matched.
 */
public final class WhenChecks {
    private WhenChecks() {
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
