/*
 * Declares the one hook that supplies a YappliApplication instance with its injected dependencies.
 */
package app.di;

import li.yapp.YappliApplication;

public interface ApplicationInjector {

    void inject(YappliApplication instance);
}
