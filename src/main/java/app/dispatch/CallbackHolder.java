package app.dispatch;

import futures.CompleterSource;

/**
 * Holds a Void completer and a cancelled flag together.
 */
public final class CallbackHolder {
    public CompleterSource.Completer<Void> completer;
    public boolean cancelled;
}
