/*
 * A Retrofit call type whose clone is declared to return this same interface.
 */
package unnamed;

public interface CancelableCall<SRC> extends retrofit2.Call<SRC> {
    void enqueue(final retrofit2.Callback<SRC> rc);

    retrofit2.Response<SRC> execute() throws java.io.IOException;

    boolean isExecuted();

    void cancel();

    CancelableCall<SRC> clone();
}
