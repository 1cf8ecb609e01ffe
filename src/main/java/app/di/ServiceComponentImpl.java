package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component. No service of the app takes injection yet: ServiceEntryPoint's
 * messaging service needs Firebase, which the registry does not serve.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
}
