/*
 * Lets Hilt inject the Firebase messaging service through its generated injector on this
 * component.
 */
package app.di;

import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;

public abstract class ServiceEntryPoint implements dagger.hilt.internal.GeneratedComponent, YLFirebaseMessagingService_GeneratedInjector {
}
