/*
 * Fills the fragment's two @Inject fields from Dagger providers. create wraps the providers, and
 * injectMembers takes one value from each provider and hands it to a static helper. Each helper
 * writes the field directly, so those fields must stay visible within the package and cannot be
 * private.
 */
package com.rallelin.app.edirectory;

import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EdirectorySelectionListFragment_MembersInjector
    implements MembersInjector<EdirectorySelectionListFragment> {
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<AppConstant> mAppConstantProvider;

  public EdirectorySelectionListFragment_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<AppConstant> mAppConstantProvider) {
    this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
    this.mAppConstantProvider = mAppConstantProvider;
  }

  public static MembersInjector<EdirectorySelectionListFragment> create(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider,
      Provider<AppConstant> mAppConstantProvider) {
    return new EdirectorySelectionListFragment_MembersInjector(
        mAlertDialogAndIntentsProvider, mAppConstantProvider);
  }

  @Override
  public void injectMembers(EdirectorySelectionListFragment instance) {
    // Each injectMembers call asks both providers again; whether that yields a new or a shared
    // object depends on the provider's scope.
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    injectMAppConstant(instance, mAppConstantProvider.get());
  }

  public static void injectMAlertDialogAndIntents(
      EdirectorySelectionListFragment instance,
      AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }

  public static void injectMAppConstant(EdirectorySelectionListFragment instance,
      AppConstant mAppConstant) {
    instance.mAppConstant = mAppConstant;
  }
}
