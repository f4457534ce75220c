/*
 * Fills a dashboard fragment's injected fields from three providers. injectMembers takes one value
 * from each provider, passes the first two to the base fragment's injector and writes introHelper
 * itself. This has to happen before getMenuBinding, which calls introHelper.setActivity.
 */
package com.rallelin.app.dashboard.types;

import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.dashboard.BaseDashboardFragment_MembersInjector;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.IntroHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("CheckReturnValue")
public final class SliderBottombarDashboard_MembersInjector implements MembersInjector<SliderBottombarDashboard> {
  @SuppressWarnings("WeakerAccess")
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  @SuppressWarnings("WeakerAccess")
  private final Provider<CoruscateService> serviceProvider;

  @SuppressWarnings("WeakerAccess")
  private final Provider<IntroHelper> introHelperProvider;

  public SliderBottombarDashboard_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider, Provider<IntroHelper> introHelperProvider) {
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
    this.serviceProvider = serviceProvider;
    this.introHelperProvider = introHelperProvider;
  }

  public static MembersInjector<SliderBottombarDashboard> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider, Provider<IntroHelper> introHelperProvider) {
    // A static factory that behaves the same as the constructor.
    return new SliderBottombarDashboard_MembersInjector(mAlertDialogAndIntentsProvider, serviceProvider, introHelperProvider);
  }

  @Override
  public void injectMembers(SliderBottombarDashboard instance) {
    BaseDashboardFragment_MembersInjector.injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    BaseDashboardFragment_MembersInjector.injectService(instance, serviceProvider.get());
    // get() is called on every injection, so whether fragments share one IntroHelper depends on
    // how that provider is scoped.
    injectIntroHelper(instance, introHelperProvider.get());
  }

  public static void injectIntroHelper(SliderBottombarDashboard instance, IntroHelper introHelper) {
    // The direct write works because introHelper is package-private and this class lives in the
    // same package.
    instance.introHelper = introHelper;
  }
}
