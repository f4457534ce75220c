/*
 * A Dagger MembersInjector for SkeletonDashboard. It keeps a provider for the alert dialog helper
 * and one for the service, and on each injection it passes a value from each to the
 * BaseDashboardFragment injector, which sets the matching base-class fields.
 */
package com.rallelin.app.dashboard.types;

import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.dashboard.BaseDashboardFragment_MembersInjector;
import com.rallelin.app.util.AlertDialogAndIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkeletonDashboard_MembersInjector implements MembersInjector<SkeletonDashboard> {
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<CoruscateService> serviceProvider;

  public SkeletonDashboard_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SkeletonDashboard> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    return new SkeletonDashboard_MembersInjector(mAlertDialogAndIntentsProvider, serviceProvider);
  }

  /**
   * The providers are queried on every injection, so whether fragments share the same instances
   * depends on provider scoping.
   */
  @Override
  public void injectMembers(SkeletonDashboard instance) {
    BaseDashboardFragment_MembersInjector.injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    BaseDashboardFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
