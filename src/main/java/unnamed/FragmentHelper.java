package unnamed;

/**
 * The helper object the affiliate home (AffiliateUserFragment) keeps; nothing is called on it.
 */
public final class FragmentHelper {
}
