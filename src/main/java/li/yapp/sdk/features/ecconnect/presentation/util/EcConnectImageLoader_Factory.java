/*
 * Dagger provider for EcConnectImageLoader, which takes no dependencies, so one factory instance
 * serves all callers.
 */
package li.yapp.sdk.features.ecconnect.presentation.util;

public final class EcConnectImageLoader_Factory implements javax.inject.Provider {
    @Override
    public EcConnectImageLoader get() {
        return newInstance();
    }

    public static EcConnectImageLoader_Factory create() {
        // InstanceHolder creates that shared factory when the nested class is first initialized;
        // get() still returns a new loader each call.
        return InstanceHolder.INSTANCE;
    }

    public static EcConnectImageLoader newInstance() {
        return new EcConnectImageLoader();
    }

    public static final class InstanceHolder {
        public static final EcConnectImageLoader_Factory INSTANCE = new EcConnectImageLoader_Factory();
    }
}
