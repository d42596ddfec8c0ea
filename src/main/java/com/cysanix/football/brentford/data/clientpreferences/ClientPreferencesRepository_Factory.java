/*
 * Builds ClientPreferencesRepository instances for dependency injection through a javax.inject
 * Provider. get() resolves a ClientPreferenceService from the held provider on every call and
 * passes it to newInstance, so each get() returns a new repository. create wraps a provider in a
 * factory, and newInstance builds a repository from a service already in hand.
 */
package com.cysanix.football.brentford.data.clientpreferences;

import javax.inject.Provider;

public final class ClientPreferencesRepository_Factory implements Provider<ClientPreferencesRepository> {
  private final Provider<ClientPreferenceService> clientPreferencesServiceProvider;

  public ClientPreferencesRepository_Factory(
      Provider<ClientPreferenceService> clientPreferencesServiceProvider) {
    this.clientPreferencesServiceProvider = clientPreferencesServiceProvider;
  }

  @Override
  public ClientPreferencesRepository get() {
    return newInstance(clientPreferencesServiceProvider.get());
  }

  public static ClientPreferencesRepository_Factory create(
      Provider<ClientPreferenceService> clientPreferencesServiceProvider) {
    return new ClientPreferencesRepository_Factory(clientPreferencesServiceProvider);
  }

  public static ClientPreferencesRepository newInstance(
      ClientPreferenceService clientPreferencesService) {
    return new ClientPreferencesRepository(clientPreferencesService);
  }
}
