/*
 * Wires a product's favorite button to a WishListViewModel scoped to the activity. The constructor
 * observes the view model's wish map and reports the state of the product whose id is in the
 * button's tag, or nulls when the tag is missing or absent from the map. Clicks run
 * toggleFavorite. When logged out, it parks a LoginCallback in a static field and requests login.
 * When logged in, it takes the button's selected state as the current state, reports tracking, and
 * asks the view model to flip it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.transsion.oraimostore.module.OraimoStoreApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavoriteButtonBinder {
    public final WishListViewModel viewModel;
    public final View button;
    public ComponentActivity activity;
    public FavoriteCallback listener;

    public FavoriteButtonBinder(ComponentActivity activity, View button, FavoriteCallback listener) {
        this.button = button;
        // The provider is keyed to the activity, so every binder created in that activity shares
        // one view model and its wish map.
        viewModel = new ViewModelProvider(activity).get(WishListViewModel.class);
        viewModel.observeWishMap(activity, new LiveDataObserver<Map<Long, Boolean>>() {
            @Override
            public void onChanged(Map<Long, Boolean> states) {
                // The product id is read from the tag on each change, so retagging the button for
                // another product takes effect on the next update.
                Object tag = button.getTag(R.id.product_id);
                if (!(tag instanceof Long)) {
                    // Uses the constructor's listener, not the field, so a later bind with a new
                    // callback does not redirect these updates.
                    listener.onWishChanged(null, null);
                    return;
                }
                Boolean wished = states.get(tag);
                if (wished == null) {
                    listener.onWishChanged(null, null);
                } else {
                    listener.onWishChanged((Long) tag, wished);
                }
            }
        });
        bind(activity, listener);
    }

    public void bind(ComponentActivity activity, FavoriteCallback listener) {
        this.activity = activity;
        this.listener = listener;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context = v.getContext();
                toggleFavorite();
            }
        });
    }

    public Context context;

    public void toggleFavorite() {
        // When logged out, a LoginCallback holding this binder is kept in a static field until the
        // activity is destroyed and login is requested. Nothing is toggled on this call.
        if (!LoginManager.isLoggedIn()) {
            final LoginCallback handle = new LoginCallback(this);
            OraimoStoreApp.pendingLoginHandle = handle;
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // The identity check leaves in place a handle that another binder registered
                    // later.
                    if (event == Lifecycle.Event.ON_DESTROY && OraimoStoreApp.pendingLoginHandle == handle) {
                        OraimoStoreApp.pendingLoginHandle = null;
                    }
                }
            });
            LoginManager.requestLogin(Boolean.FALSE);
            return;
        }
        Object tag = button.getTag(R.id.product_id);
        // The selected state is taken as the current wish state, and the view model's map is not
        // consulted here.
        boolean pre = button.isSelected();
        if (!(tag instanceof Long)) {
            return;
        }
        if (listener != null) {
            listener.onCancel();
        }
        // Tracking runs only when the clicked view's context implements ProductProvider, and the
        // list holds the single product it returns.
        if (context instanceof ProductProvider) {
            ProductProvider activityBase = (ProductProvider) context;
            if (pre) {
                List list1 = new ArrayList<>();
                list1.add(activityBase.get());
                CheckoutTracker.trackRemove(context, list1, "product");
            } else {
                List list1 = new ArrayList<>();
                list1.add(activityBase.get());
                CheckoutTracker.trackAdd(context, list1, "product");
            }
        }
        if (pre) {
            viewModel.removeFromWishList((Long) tag);
        } else {
            viewModel.addToWishList((Long) tag);
        }
    }

}
