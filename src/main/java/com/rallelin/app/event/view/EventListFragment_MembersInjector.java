/*
 * Dagger members injector that sets EventListFragment's package-private service field from a
 * Provider. create builds the injector, and injectMembers passes the provider's value to
 * injectService, which assigns the field directly.
 */
package com.rallelin.app.event.view;

import com.rallelin.app.basecomponents.apis.CoruscateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  private final Provider<CoruscateService> serviceProvider;

  public EventListFragment_MembersInjector(Provider<CoruscateService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EventListFragment> create(
      Provider<CoruscateService> serviceProvider) {
    return new EventListFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    // Calls the provider again on each injection, so the provider's scope decides whether
    // instances are shared.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(EventListFragment instance, CoruscateService service) {
    instance.service = service;
  }
}
