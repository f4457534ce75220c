/*
 * Makes ChatListFragment injectable: its class keys a support FragmentKey entry whose value is
 * this subcomponent's Builder.
 */
package com.rallelin.app.basecomponents.dimodules;

import android.support.v4.app.Fragment;

import com.rallelin.app.chat.ChatListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BaseAppModule_ChatListFragment.ChatListFragmentSubcomponent.class)
public abstract class BaseAppModule_ChatListFragment {
  private BaseAppModule_ChatListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ChatListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ChatListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChatListFragmentSubcomponent extends AndroidInjector<ChatListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChatListFragment> {}
  }
}
