/*
 * Observes logout results from the account model; on a type 2 result it clears the stored token,
 * then finishes the settings activity held by the click listener.
 */
package com.transsion.oraimostore.module.mine.view;

import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.TokenRefresher;

public class LogoutResultObserver implements LiveDataObserver {
    public final LogoutClickListener listener;

    public LogoutResultObserver(LogoutClickListener listener) {
        this.listener = listener;
    }

    public void onLogoutResult(LiveDataMessage event) {
        // only type 2 results close the settings screen
        if (event.type != 2) {
            return;
        }

        TokenRefresher.clearToken();
        this.listener.activity.finishAfterTransition();
    }

    @Override
    public void onChanged(Object event) {
        // Each event must be a LiveDataMessage, since the cast is unchecked.
        onLogoutResult((LiveDataMessage) event);
    }
}
