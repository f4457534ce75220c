/*
 * Fills BaseActivity's two injected fields from Dagger providers. injectMembers takes one fresh
 * value from each provider and writes it through the static methods, which assign the fields
 * directly. That is why the fields cannot be private, and why this class lives in BaseActivity's
 * package.
 */
package com.rallelin.app.basecomponents.archcomponent;

import android.support.v4.app.Fragment;

import com.rallelin.app.util.AlertDialogAndIntents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of BaseActivity; the injectors of its subclasses call the static
 * methods.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Held as a provider and resolved only when injectMembers runs, not at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider) {
    return new BaseActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mAlertDialogAndIntentsProvider);
  }

  /**
   * The two injections are independent; either order leaves the activity the same.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Plain field writes: no setter or check runs, and a null from the provider is stored as is.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectMAlertDialogAndIntents(
      BaseActivity instance, AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }
}
