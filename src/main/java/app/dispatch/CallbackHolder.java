/*
 * Mutable holder pairing a Void future completer with a cancelled flag.
 */
package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CallbackHolder {
    public CallbackToFutureAdapter.Completer<Void> completer;
    public boolean cancelled;
}
