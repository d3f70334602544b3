/*
 * Retrofit consults the factory for each API method: for a CancelableCall return type it builds an
 * adapter that holds the response type and the client's callback executor, and adapt wraps every
 * Call in Wrapped. Wrapped forwards each operation to the underlying call and changes only where
 * enqueue callbacks run and which call object they receive.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets the API interfaces return CancelableCall: the Retrofit call, delivering its callbacks
 * through the client's callback executor.
 */
final class CancelableCallAdapter<T> implements CallAdapter<T, CancelableCall<T>> {
    private final Type responseType;
    /**
     * Taken from Retrofit.callbackExecutor(), which may be null; then callbacks run on the thread
     * the delegate calls them on.
     */
    private final java.util.concurrent.Executor callbackExecutor;

    CancelableCallAdapter(Type responseType, java.util.concurrent.Executor callbackExecutor) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public CancelableCall<T> adapt(Call<T> call) {
        return new Wrapped<>(call, callbackExecutor);
    }

    static final class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so it tries the
            // next registered factory.
            if (getRawType(returnType) != CancelableCall.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("CancelableCall needs a type argument");
            }
            // The type argument, or its upper bound for a wildcard: CancelableCall<List<Item>>
            // yields List<Item>, and CancelableCall<? extends Item> yields Item.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CancelableCallAdapter<>(responseType, retrofit.callbackExecutor());
        }
    }

    static final class Wrapped<T> implements CancelableCall<T> {
        private final Call<T> delegate;
        private final java.util.concurrent.Executor callbackExecutor;

        Wrapped(Call<T> delegate, java.util.concurrent.Executor callbackExecutor) {
            this.delegate = delegate;
            this.callbackExecutor = callbackExecutor;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // Callbacks get the wrapper rather than the delegate, so code that cancels or
                    // clones through the call argument keeps working with a CancelableCall.
                    deliver(() -> callback.onResponse(Wrapped.this, response));
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    deliver(() -> callback.onFailure(Wrapped.this, t));
                }
            });
        }

        private void deliver(Runnable r) {
            if (callbackExecutor != null) {
                callbackExecutor.execute(r);
            } else {
                r.run();
            }
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public CancelableCall<T> clone() {
            // A Call runs only once, so a retry needs a clone; the new wrapper keeps the same
            // executor.
            return new Wrapped<>(delegate.clone(), callbackExecutor);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
