/*
 * Callback that receives a transaction's result together with its details in one call.
 */
package unnamed;

public interface ResultCallback {


    void onResult(TransactionResult result,
                  TransactionDetails transactionDetails);
}
