/*
 * Loads recommended products for one RecommendProductType and publishes the result as a UiState
 * through a StateFlow: Loading while waiting, then Success, Empty or Error. select starts a load
 * only when none is pending, reload repeats the last type, and reset forgets the type and items.
 * hasRequested marks a pending request and generation tags each one, so callbacks from a request
 * older than the last reset are ignored. Loaded items build up in items, and each Success carries
 * a copy of them passed through PageUtils.withLoadMore.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garvevio.business_common.entity.RecommendProductType;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

public final class RecommendProductViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;
    /**
     * Set by load and cleared by either callback or by reset; while it is true, select does
     * nothing.
     */
    public boolean hasRequested;
    /**
     * Changed only by reset. load captures its current value so a callback can tell whether a
     * reset came after its request.
     */
    private int generation;
    public RecommendProductType productType;
    /**
     * Starts in Loading. StateFlow skips a value equal to the current one, so the equals methods
     * of the UiState classes decide which updates reach collectors.
     */
    public final MutableStateFlow _uiState = StateFlowKt.MutableStateFlow(UiState.Loading.INSTANCE);
    public final StateFlow uiState = _uiState;
    /**
     * Grows with every successful response and is emptied only by select and reset.
     */
    public final List items = new ArrayList<>();

    static {
        STABILITY = 8;
    }

    public final StateFlow getUiState() {
        return this.uiState;
    }

    public final void select(RecommendProductType productType) {
        // Ignores the call while a request is pending, even for a different product type.
        if (this.hasRequested) {
            return;
        }
        this.productType = productType;
        this.items.clear();
        this._uiState.setValue(UiState.Loading.INSTANCE);
        this.load(productType);
    }


    /**
     * Also clears the pending flag; a response to a request made before the reset is dropped and
     * does not update the state.
     */
    public final void reset() {
        this.generation++;
        this.hasRequested = false;
        this.productType = null;
        this.items.clear();
        this._uiState.setValue(UiState.Loading.INSTANCE);
    }

    public final void reload() {
        RecommendProductType type = this.productType;
        if (type != null) {
            load(type);
        }
    }

    /**
     * Called directly, it skips the pending check that select performs.
     */
    public final void load(RecommendProductType productType) {
        hasRequested = true;
        final int requestGeneration = generation;
        ApiCallback listener = new ApiCallback() {
            @Override
            public void onRequestFailed(int code, String msg) {
                // Example: load captures generation 0, reset raises it to 1, and the late callback
                // sees 0 != 1 and returns without touching the flag, the items or the state.
                if (requestGeneration != generation) {
                    return;
                }
                hasRequested = false;
                // A null message is replaced by a fixed fallback text, so an Error built here
                // always has a message for hashCode to use.
                _uiState.setValue(new UiState.Error(msg == null ? "未知错误" : msg));
            }

            public void onItemsLoaded(List response) {
                if (requestGeneration != generation) {
                    return;
                }
                hasRequested = false;
                // A null response counts as no new items. The state then depends on what items
                // already held and on what withLoadMore returns.
                List safeResponse = response == null ? CollectionsKt.emptyList() : response;
                items.addAll(safeResponse);
                // Works on a copy, so the list handed to Success is separate from items, which
                // later responses keep appending to.
                List withLoadMore = PageUtils.withLoadMore(new ArrayList<>(items), false);
                _uiState.setValue(withLoadMore.isEmpty() ? UiState.Empty.INSTANCE : new UiState.Success(withLoadMore));
            }

            @Override
            public void onSuccess(Object o) {
                // Casts the result to List; any other type fails with ClassCastException.
                onItemsLoaded((List) o);
            }
        };
        // The ORDER type is loaded through the home data request; every other type goes through
        // loadRecommendProducts.
        if (productType == RecommendProductType.ORDER) {
            // Returns so that the ORDER request is not followed by the general request as well.
            ApiRequests.getOrderRecommendProducts(listener);
            return;
        }
        ApiRequests.loadRecommendProducts(productType, listener);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Closed set of screen states. Empty and Loading are stateless singletons compared by type,
     * while Error and Success compare by their single field.
     */
    public abstract static class UiState {
        public UiState(DefaultConstructorMarker marker) {
            this();
        }

        public UiState() {
        }

        public static final class Empty extends UiState {
            public static final UiState.Empty INSTANCE = new UiState.Empty();

            public Empty() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UiState.Empty)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1836365916;
            }

            @Override
            public String toString() {
                return "Empty";
            }
        }

        public static final class Error extends UiState {
            public final String message;

            public Error(String message) {
                super(null);
                this.message = message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UiState.Error)) {
                    return false;
                }
                UiState.Error error = (UiState.Error) other;
                // areEqual is null-safe, so two Errors with null messages are equal.
                if (!Intrinsics.areEqual(this.message, error.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public String toString() {
                return "Error(message=" + this.message + ")";
            }
        }

        public static final class Loading extends UiState {
            public static final UiState.Loading INSTANCE = new UiState.Loading();

            public Loading() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UiState.Loading)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1476562059;
            }

            @Override
            public String toString() {
                return "Loading";
            }
        }

        public static final class Success extends UiState {
            public final List items;

            public Success(List items) {
                super(null);
                this.items = items;
            }

            public final List getItems() {
                return this.items;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UiState.Success)) {
                    return false;
                }
                UiState.Success success = (UiState.Success) other;
                // Compares list contents, so publishing a Success whose items equal the current
                // ones emits nothing new.
                if (!Intrinsics.areEqual(this.items, success.items)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.items.hashCode();
            }

            @Override
            public String toString() {
                return "Success(items=" + this.items + ")";
            }
        }
    }
}
