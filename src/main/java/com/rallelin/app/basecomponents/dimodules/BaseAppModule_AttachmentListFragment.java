/*
 * Registers AttachmentListFragment in the support Fragment injector map, with a subcomponent whose
 * Builder acts as the factory.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.attachments.AttachmentListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = BaseAppModule_AttachmentListFragment.AttachmentListFragmentSubcomponent.class
)
public abstract class BaseAppModule_AttachmentListFragment {
  private BaseAppModule_AttachmentListFragment() {}

  /**
   * The value type is AndroidInjector.Factory<? extends Fragment>, where Fragment is the support
   * class. This entry therefore serves support-library fragments, not android.app ones.
   */
  @Binds
  @IntoMap
  @FragmentKey(AttachmentListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AttachmentListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AttachmentListFragmentSubcomponent
      extends AndroidInjector<AttachmentListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AttachmentListFragment> {}
  }
}
