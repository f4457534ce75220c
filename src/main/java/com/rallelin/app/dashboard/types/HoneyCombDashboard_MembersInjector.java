/*
 * A Dagger MembersInjector for HoneyCombDashboard. It holds providers for the alert dialog helper
 * and the service, and on every injection it forwards one value from each to the
 * BaseDashboardFragment injector, which assigns the fields declared on the base class.
 */
package com.rallelin.app.dashboard.types;

import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.dashboard.BaseDashboardFragment_MembersInjector;
import com.rallelin.app.util.AlertDialogAndIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoneyCombDashboard_MembersInjector
    implements MembersInjector<HoneyCombDashboard> {
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<CoruscateService> serviceProvider;

  public HoneyCombDashboard_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<HoneyCombDashboard> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    return new HoneyCombDashboard_MembersInjector(
        mAlertDialogAndIntentsProvider, serviceProvider);
  }

  /**
   * Each call pulls new values through get(), so instance sharing is decided by how the two
   * providers are scoped.
   */
  @Override
  public void injectMembers(HoneyCombDashboard instance) {
    BaseDashboardFragment_MembersInjector.injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    BaseDashboardFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
