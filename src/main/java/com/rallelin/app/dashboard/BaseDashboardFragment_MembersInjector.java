/*
 * Fills the two injected fields of a BaseDashboardFragment from providers. create builds the
 * injector, and injectMembers takes one instance from each provider and assigns it through the
 * static setters, which are also usable on their own.
 */
package com.rallelin.app.dashboard;

import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.util.AlertDialogAndIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDashboardFragment_MembersInjector implements MembersInjector<BaseDashboardFragment> {
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<CoruscateService> serviceProvider;

  public BaseDashboardFragment_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BaseDashboardFragment> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    return new BaseDashboardFragment_MembersInjector(mAlertDialogAndIntentsProvider, serviceProvider);
  }

  /**
   * Asks both providers on every call, so whether instances are shared depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(BaseDashboardFragment instance) {
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the package-private fields directly, which works because this class is in the
   * fragment's package.
   */
  public static void injectMAlertDialogAndIntents(BaseDashboardFragment instance,
      AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }

  public static void injectService(BaseDashboardFragment instance, CoruscateService service) {
    instance.service = service;
  }
}
