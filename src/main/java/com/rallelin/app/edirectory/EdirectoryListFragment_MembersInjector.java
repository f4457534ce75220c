/*
 * Sets the two @Inject fields of EdirectoryListFragment from providers given at construction.
 * injectMembers asks each provider for a value on every call and assigns it through the static
 * helpers, which can also be used one by one. Injection must happen before performClick uses
 * mAlertDialogAndIntents.
 */
package com.rallelin.app.edirectory;

import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EdirectoryListFragment_MembersInjector implements MembersInjector<EdirectoryListFragment> {
  private final Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider;

  private final Provider<AppConstant> mAppConstantProvider;

  public EdirectoryListFragment_MembersInjector(
      Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider, Provider<AppConstant> mAppConstantProvider) {  
      this.mAlertDialogAndIntentsProvider = mAlertDialogAndIntentsProvider;
      this.mAppConstantProvider = mAppConstantProvider;
  }

  public static MembersInjector<EdirectoryListFragment> create(Provider<AlertDialogAndIntents> mAlertDialogAndIntentsProvider, Provider<AppConstant> mAppConstantProvider) {  
      return new EdirectoryListFragment_MembersInjector(mAlertDialogAndIntentsProvider, mAppConstantProvider);
  }

  /**
   * Calls get on each provider again for this instance.
   */
  @Override
  public void injectMembers(EdirectoryListFragment instance) {  
    injectMAlertDialogAndIntents(instance, mAlertDialogAndIntentsProvider.get());
    injectMAppConstant(instance, mAppConstantProvider.get());
  }

  public static void injectMAlertDialogAndIntents(EdirectoryListFragment instance, AlertDialogAndIntents mAlertDialogAndIntents) {
    instance.mAlertDialogAndIntents = mAlertDialogAndIntents;
  }

  public static void injectMAppConstant(EdirectoryListFragment instance, AppConstant mAppConstant) {
    instance.mAppConstant = mAppConstant;
  }
}
