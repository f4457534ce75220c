/*
 * Fills a DirectoryDetailActivity's injected fields from three providers. injectMembers first sets
 * the two fields DirectoryDetailActivity inherits from BaseActivity, using BaseActivity's
 * injector. It then assigns this class's own alertDialogAndIntents and validation fields through
 * the static helpers. The alert-dialog provider feeds both the inherited field and the subclass
 * field, with one get() call for each.
 */
package com.rallelin.app.edirectory;

import android.support.v4.app.Fragment;

import com.rallelin.app.basecomponents.archcomponent.BaseActivity_MembersInjector;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.Validation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DirectoryDetailActivity_MembersInjector implements MembersInjector<DirectoryDetailActivity> {
  private final Provider<AlertDialogAndIntents> alertDialogAndIntentsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<Validation> validationProvider;

  public DirectoryDetailActivity_MembersInjector(
      Provider<AlertDialogAndIntents> alertDialogAndIntentsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<Validation> validationProvider) {
    this.alertDialogAndIntentsProvider = alertDialogAndIntentsProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.validationProvider = validationProvider;
  }

  /**
   * The factory just forwards the three providers to the constructor and keeps no extra state.
   */
  public static MembersInjector<DirectoryDetailActivity> create(
      Provider<AlertDialogAndIntents> alertDialogAndIntentsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<Validation> validationProvider) {
    return new DirectoryDetailActivity_MembersInjector(
        alertDialogAndIntentsProvider,
        fragmentDispatchingAndroidInjectorProvider,
        validationProvider);
  }

  @Override
  public void injectMembers(DirectoryDetailActivity instance) {
    // The inherited fields are filled before the subclass fields, through
    // BaseActivity_MembersInjector's static helpers.
    BaseActivity_MembersInjector.injectMAlertDialogAndIntents(instance, alertDialogAndIntentsProvider.get());
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectAlertDialogAndIntents(instance, alertDialogAndIntentsProvider.get());
    injectValidation(instance, validationProvider.get());
  }

  /**
   * These static setters write the activity's package-private fields directly, which is possible
   * because they share its package.
   */
  public static void injectAlertDialogAndIntents(
      DirectoryDetailActivity instance, AlertDialogAndIntents alertDialogAndIntents) {
    instance.alertDialogAndIntents = alertDialogAndIntents;
  }

  public static void injectValidation(DirectoryDetailActivity instance, Validation validation) {
    instance.validation = validation;
  }
}
