/*
 * Tracks whether the backend is reachable and hands each real change of state to the sync engine
 * reached through the listener's owner. A reported backend state goes through handleBackendState,
 * which first cancels any pending timeout task. The timeout path in UiTask logs and moves to
 * OFFLINE through the same setState.
 */
package app.dispatch;

import bridge.Logger;

import state.OnlineState;
import scheduler.Client;
import sync.SyncEngine;
import listener.ListenerHolder;

public class OnlineStateTracker {

    public interface OnlineStateListener {}

    public Client.DelayedTask timeoutTask;

    public final Client client;

    public final OnlineStateListener listener;

    public OnlineState state;
    public int consecutiveFailures;
    public boolean isFirstFailure;

    public OnlineStateTracker(Client client, OnlineStateListener listener) {
        this.client = client;
        this.listener = listener;
        this.state = OnlineState.UNKNOWN;
        this.isFirstFailure = true;
    }

    public final void logUnreachable(String detail) {
        String error = String.format("Could not reach Cloud Firestore backend. %s\n"
                + "This typically indicates that your device does not have a healthy "
                + "Internet connection at the moment. The client will operate in offline mode "
                + "until it is able to successfully connect to the backend.", detail);
        // The first unreachable report logs at level 2 and later ones at level 1; after an ONLINE
        // report even the next failure uses level 1.
        if (isFirstFailure) {
            Logger.log(2, "OnlineStateTracker", "%s", error);
            isFirstFailure = false;
        } else {
            Logger.log(1, "OnlineStateTracker", "%s", error);
        }
    }

    public final void setState(OnlineState newState) {
        // Only a real change is forwarded, so repeated reports of the same state never notify the
        // sync engine twice.
        if (newState != this.state) {
            this.state = newState;
            ((SyncEngine) ((ListenerHolder) listener).owner)
                    .onOnlineStateChanged(newState);
        }
    }

    public void handleBackendState(OnlineState newState) {
        // Cancelling here keeps the pending timeout from later forcing OFFLINE after the backend
        // has already reported a state.
        if (this.timeoutTask != null) {
            this.timeoutTask.cancel();
            this.timeoutTask = null;
        }

        this.consecutiveFailures = 0;

        if (newState == OnlineState.ONLINE) {
            this.isFirstFailure = false;
        }

        this.setState(newState);
    }

}
