/*
 * Fills the fields DrawerFragment inherits from BaseDashboardFragment through that class's
 * injector, taking one value from each provider per injectMembers call. DrawerFragment has no
 * injected fields of its own.
 */
package com.rallelin.app.dashboard.types;

import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.dashboard.BaseDashboardFragment_MembersInjector;
import com.rallelin.app.util.AlertDialogAndIntents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerFragment_MembersInjector implements MembersInjector<DrawerFragment> {
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<CoruscateService> serviceProvider;

  public DrawerFragment_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    // Only stores the providers; nothing is resolved until injectMembers.
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<DrawerFragment> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<CoruscateService> serviceProvider) {
    // Static factory that builds the injector from the two providers.
    return new DrawerFragment_MembersInjector(mAlertDialogAndIntentsProvider, serviceProvider);
  }

  @Override
  public void injectMembers(DrawerFragment instance) {
    // The base class injector sets both inherited fields, one value per provider.
    BaseDashboardFragment_MembersInjector.injectMAlertDialogAndIntents(
        instance, mAlertDialogAndIntentsProvider.get());
    BaseDashboardFragment_MembersInjector.injectService(instance, serviceProvider.get());
  }
}
