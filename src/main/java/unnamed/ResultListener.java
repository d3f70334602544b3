/*
 * Callback interface that receives a single result object through onResult.
 */
package unnamed;

public interface ResultListener {
	void onResult(com.facebook.h result);
}
