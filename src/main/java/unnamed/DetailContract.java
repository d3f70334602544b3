package unnamed;

/**
 * Declares no members beyond those of BaseContract.
 */
public interface DetailContract extends BaseContract {

}
