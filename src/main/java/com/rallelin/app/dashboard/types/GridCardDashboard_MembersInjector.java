/*
 * A Dagger MembersInjector for GridCardDashboard. It holds one provider for the alert dialog
 * helper and one for the service. On each injection it takes a value from each provider and hands
 * it to the BaseDashboardFragment injector, which sets the matching fields declared on that base
 * class.
 */
package com.rallelin.app.dashboard.types;

import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.dashboard.BaseDashboardFragment_MembersInjector;
import com.rallelin.app.util.AlertDialogAndIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridCardDashboard_MembersInjector implements MembersInjector<GridCardDashboard> {
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<CoruscateService> serviceProvider;

  public GridCardDashboard_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<GridCardDashboard> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    return new GridCardDashboard_MembersInjector(mAlertDialogAndIntentsProvider, serviceProvider);
  }

  /**
   * Both values come from provider get() on every call, so whether fragments share an instance
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(GridCardDashboard instance) {
    BaseDashboardFragment_MembersInjector.injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    BaseDashboardFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
