/*
 * Stateless Function1 that inspects a Throwable and returns Unit; one shared instance serves every
 * caller.
 */
package app.startup;

import io.reactivex.exceptions.UndeliverableException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.BaseApplication;


/**
 * Error callback that unwraps an UndeliverableException to its cause; the message is read but not
 * kept.
 */
public final class ThrowableHandler extends Lambda implements Function1 {
    public static final ThrowableHandler INSTANCE = new ThrowableHandler();

    public ThrowableHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Throwable target = (Throwable) p1;
        if (target instanceof UndeliverableException) {
            // Unwraps one level only; the cause may be null, and the null check below tolerates
            // that.
            target = target.getCause();
        }
        String str = BaseApplication.TAG;
        // A null argument or null cause is skipped here, so no NullPointerException is raised.
        if (target != null) {
            target.getMessage();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
