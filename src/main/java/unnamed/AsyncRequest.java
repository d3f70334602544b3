/*
 * Contract for an asynchronous data request that is enqueued with a priority and a Callback, and
 * can later be cancelled or released.
 */
package unnamed;

public interface AsyncRequest {

    public interface Callback {
        /**
         * Receives the failure when the request cannot produce data.
         */
        void onFailure(Exception exc);

        /**
         * Receives the produced data, typed as Object; getResultClass reports its expected class.
         */
        void onResourceReady(Object data);
    }

    Class getResultClass();

    void release();

    void cancel();

    void enqueue(uz5 priority, Callback callback);

    vj1 getDataSource();
}
