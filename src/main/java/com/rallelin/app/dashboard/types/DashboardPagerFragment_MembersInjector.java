/*
 * Fills the fields DashboardPagerFragment inherits from BaseDashboardFragment, using that class's
 * injector with values from the two providers. DashboardPagerFragment declares no injected fields
 * of its own, so nothing else is set.
 */
package com.rallelin.app.dashboard.types;

import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.dashboard.BaseDashboardFragment_MembersInjector;
import com.rallelin.app.util.AlertDialogAndIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardPagerFragment_MembersInjector
    implements MembersInjector<DashboardPagerFragment> {

  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<CoruscateService> serviceProvider;

  /**
   * Keeps the providers; their get() is only called when injectMembers runs.
   */
  public DashboardPagerFragment_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {

    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;

    this.serviceProvider = serviceProvider;
  }

  /**
   * Static factory that builds the injector from the two providers.
   */
  public static MembersInjector<DashboardPagerFragment> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {

    return new DashboardPagerFragment_MembersInjector(mAlertDialogAndIntentsProvider, serviceProvider);
  }

  @Override
  public void injectMembers(DashboardPagerFragment instance) {

    // Each call takes one value from each provider's get() and hands it to the base class
    // injector.
    BaseDashboardFragment_MembersInjector.injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    BaseDashboardFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
