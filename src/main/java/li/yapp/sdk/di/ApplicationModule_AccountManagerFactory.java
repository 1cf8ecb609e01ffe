/*
 * Hands out an AccountManager by passing the Context from its provider to
 * ApplicationModule.accountManager. Nothing is cached: every get() fetches the Context again and
 * calls the module again, so whether one instance is shared depends only on the module.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.accounts.AccountManager;
import android.content.Context;

import javax.inject.Provider;

public final class ApplicationModule_AccountManagerFactory implements Provider<AccountManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_AccountManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return accountManager(module, contextProvider.get());
  }

  public static AccountManager accountManager(ApplicationModule instance, Context context) {
    AccountManager manager = instance.accountManager(context);
    // A null return becomes a NullPointerException here instead of reaching the caller of get().
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static ApplicationModule_AccountManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_AccountManagerFactory(module, contextProvider);
  }
}
