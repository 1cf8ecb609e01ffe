/*
 * Provides static setters, one per injected field of the receiver, which the component calls
 * during injection; the private constructor keeps the class from being instantiated.
 */
package li.yapp.sdk.core.receiver;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.notification.YLNotifier;

public final class YLGeoFenceBroadcastReceiver_MembersInjector {
    private YLGeoFenceBroadcastReceiver_MembersInjector() {
    }

    public static void injectApplicationCoroutineScope(YLGeoFenceBroadcastReceiver instance, CoroutineScope scope) {
        instance.applicationCoroutineScope = scope;
    }

    public static void injectNotifier(YLGeoFenceBroadcastReceiver instance, YLNotifier notifier) {
        instance.notifier = notifier;
    }
}
