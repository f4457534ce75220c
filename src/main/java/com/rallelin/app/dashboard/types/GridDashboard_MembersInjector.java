/*
 * A Dagger MembersInjector for GridDashboard. It keeps providers for the alert dialog helper and
 * the service, and on each injection it passes one value from each to the BaseDashboardFragment
 * injector, which assigns the matching base-class fields.
 */
package com.rallelin.app.dashboard.types;

import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.dashboard.BaseDashboardFragment_MembersInjector;
import com.rallelin.app.util.AlertDialogAndIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridDashboard_MembersInjector implements MembersInjector<GridDashboard> {
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<CoruscateService> serviceProvider;

  public GridDashboard_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<GridDashboard> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    return new GridDashboard_MembersInjector(mAlertDialogAndIntentsProvider, serviceProvider);
  }

  /**
   * Fresh get() calls run for every fragment injected, so sharing between fragments depends only
   * on provider scoping.
   */
  @Override
  public void injectMembers(GridDashboard instance) {
    BaseDashboardFragment_MembersInjector.injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    BaseDashboardFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
