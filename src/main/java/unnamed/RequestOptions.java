/*
 * Holds request settings: the client, executors and transformers are fixed at construction, and
 * the timeouts, logging, three-state flags, listener list and response filter can change. The
 * constructor sets both timeouts to 15000, starts an empty listener list and uses
 * PassthroughFilter as the filter. It also builds listenerDispatcher, a Function1 that forwards an
 * OutgoingRequest to whatever listeners are in the list at that moment. equals and hashCode cover
 * only the seven constructor arguments, so options that differ only in timeouts, flags or
 * listeners compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class RequestOptions {
    public final RequestClient client;
    public final SSLSocketFactory socketFactory;
    public final HostnameVerifier hostnameVerifier;
    public final ExecutorService executorService;
    public final Executor callbackExecutor;
    public final ValueMap requestState;
    public final ValueMap responseState;
    /**
     * listenerDispatcher reads this collection live, so listeners added later still receive
     * requests. Every element must be a Function1, or the loop's cast fails.
     */
    public Collection listeners;
    public final Function1 requestTransformer;
    public ResponseTransform responseTransformer;
    public Function1 responseFilter;
    public int connectTimeout, readTimeout;
    public final Function1 listenerDispatcher;
    /**
     * These Booleans stay null until set, which gives a third, unset state. The constructor leaves
     * retryEnabled, followRedirects and cacheEnabled null.
     */
    public Boolean retryEnabled;
    public boolean logging;
    public Boolean followRedirects;
    public Boolean cacheEnabled;

    public RequestOptions(RequestClient client, SSLSocketFactory socketFactory, HostnameVerifier hostnameVerifier, ExecutorService executorService, Executor callbackExecutor, Function1 requestTransformer, ResponseTransform responseTransformer) {
        // These calls are null checks for the required arguments; socketFactory and
        // hostnameVerifier may be null.
        client.getClass();
        executorService.getClass();
        callbackExecutor.getClass();
        requestTransformer.getClass();
        responseTransformer.getClass();
        
        this.client = client;
        this.socketFactory = socketFactory;
        this.hostnameVerifier = hostnameVerifier;
        this.executorService = executorService;
        this.callbackExecutor = callbackExecutor;
        this.requestTransformer = requestTransformer;
        this.responseTransformer = responseTransformer;
        requestState = new ValueMap(null, 1, null);
        responseState = new ValueMap(null, 1, null);
        connectTimeout = 15000;
        readTimeout = 15000;
        listeners = new ArrayList<>();
        responseFilter = PassthroughFilter.INSTANCE;
        // Forwards each request to every registered listener.
        final class ListenerDispatcher extends LambdaBase implements Function1 {
            ListenerDispatcher() {
                super(1);
            }

            public final void dispatch(OutgoingRequest request) {
                request.getClass();
                // Iterates the collection as it is at dispatch time and calls each listener in
                // iteration order. An exception from one listener stops the rest.
                for (Function1 listener : (Collection<Function1>) RequestOptions.this.getListeners()) {
                    listener.invoke(request);
                }
            }

            @Override
            public Object invoke(Object value) {
                this.dispatch((OutgoingRequest) value);
                // Function1 must return a value, so dispatch yields UnitValue.
                return UnitValue.INSTANCE;
            }
        }
        this.listenerDispatcher = new ListenerDispatcher();
    }

    public final Boolean getRetryEnabled() {
        return retryEnabled;
    }

    public final RequestClient getClient() {
        return client;
    }

    public final Boolean getFollowRedirects() {
        return followRedirects;
    }

    public final boolean getLogging() {
        return logging;
    }

    public final HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise all seven constructor fields must match
        // under Intrinsics.areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof RequestOptions) {
                RequestOptions that = (RequestOptions)other;
                if (Intrinsics.areEqual(client, that.client) && Intrinsics.areEqual(socketFactory, that.socketFactory) && Intrinsics.areEqual(hostnameVerifier, that.hostnameVerifier) && Intrinsics.areEqual(executorService, that.executorService) && Intrinsics.areEqual(callbackExecutor, that.callbackExecutor) && Intrinsics.areEqual(requestTransformer, that.requestTransformer) && Intrinsics.areEqual(responseTransformer, that.responseTransformer)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Function1 getListenerDispatcher() {
        return listenerDispatcher;
    }

    public final Collection getListeners() {
        return listeners;
    }

    public final ValueMap getRequestState() {
        return requestState;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields as equals with multiplier 31, counting nulls as 0. If only
        // client is set and hashes to 1, the result is 31^6, which is 887503681.
        RequestClient clientValue = client;
        int last = 0;
        int hash = (clientValue != null ? clientValue.hashCode() : 0) * 31;
        SSLSocketFactory factory = socketFactory;
        hash = (hash + (factory != null ? factory.hashCode() : 0)) * 31;
        HostnameVerifier verifier = hostnameVerifier;
        hash = (hash + (verifier != null ? verifier.hashCode() : 0)) * 31;
        ExecutorService executor = executorService;
        hash = (hash + (executor != null ? executor.hashCode() : 0)) * 31;
        Executor callback = callbackExecutor;
        hash = (hash + (callback != null ? callback.hashCode() : 0)) * 31;
        Function1 transformer = requestTransformer;
        hash = (hash + (transformer != null ? transformer.hashCode() : 0)) * 31;
        ResponseTransform responseTransform = responseTransformer;
        if (responseTransform != null) {
            last = responseTransform.hashCode();
        }

        return hash + last;
    }

    public final Function1 getResponseFilter() {
        return responseFilter;
    }

    public final ValueMap getResponseState() {
        return responseState;
    }

    public final ResponseTransform getResponseTransformer() {
        return responseTransformer;
    }

    public final Function1 getRequestTransformer() {
        return requestTransformer;
    }

    public final Boolean getCacheEnabled() {
        return cacheEnabled;
    }

    public final SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }

    public final int getConnectTimeout() {
        return connectTimeout;
    }

    public final int getReadTimeout() {
        return readTimeout;
    }

    public final void setLogging(boolean logging) {
        this.logging = logging;
    }

    public final void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public final void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    @Override
    public String toString() {
        return "RequestExecutionOptions(client=" + client + ", socketFactory=" + socketFactory + ", hostnameVerifier=" + hostnameVerifier + ", executorService=" + executorService + ", callbackExecutor=" + callbackExecutor + ", requestTransformer=" + requestTransformer + ", responseTransformer=" + responseTransformer + ")";
    }
}
