/*
 * Fills CircularDashboard's injected fields. The two fields declared on BaseDashboardFragment are
 * set through that class's injector, then introHelper is assigned directly. Each injectMembers
 * call takes its values from the providers' get().
 */
package com.rallelin.app.dashboard.types;

import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.dashboard.BaseDashboardFragment_MembersInjector;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.IntroHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircularDashboard_MembersInjector
    implements MembersInjector<CircularDashboard> {

  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<CoruscateService> serviceProvider;

  private final Provider<IntroHelper> introHelperProvider;


  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public CircularDashboard_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider,
      Provider<IntroHelper> introHelperProvider) {

    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;

    this.serviceProvider = serviceProvider;

    this.introHelperProvider = introHelperProvider;
  }

  public static MembersInjector<CircularDashboard> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider,
      Provider<IntroHelper> introHelperProvider) {

    return new CircularDashboard_MembersInjector(mAlertDialogAndIntentsProvider, serviceProvider, introHelperProvider);
  }

  @Override
  public void injectMembers(CircularDashboard instance) {

    // Base class fields are filled first, then this class's own field.
    BaseDashboardFragment_MembersInjector.injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    BaseDashboardFragment_MembersInjector.injectService(instance, serviceProvider.get());
    injectIntroHelper(instance, introHelperProvider.get());
  }

  /**
   * Assigns the field directly, which needs introHelper to be visible within the package.
   */
  public static void injectIntroHelper(CircularDashboard instance, IntroHelper introHelper) {
    instance.introHelper = introHelper;
  }
}
