/*
 * Thin pass-through over ClientPreferenceService, where each method forwards the token and
 * clientId unchanged and returns the service result as it is.
 */
package com.cysanix.football.brentford.data.clientpreferences

class ClientPreferencesRepository(
    private val clientPreferencesService: ClientPreferenceService
) {
    /**
     * Wraps the selected ids in ApiClientPreferencesRequestBody without changing their order,
     * duplicates or emptiness.
     */
    suspend fun postClientPreferences(
        authToken: String,
        clientId: String,
        selectedIds: List<Int>
    ) = clientPreferencesService.postClientPreferences(
        authToken,
        clientId,
        ApiClientPreferencesRequestBody(selectedIds)
    )

    suspend fun getAgeRangePreferences(
        authToken: String,
        clientId: String
    ) = clientPreferencesService.getAgeRangePreferences(authToken, clientId)

    suspend fun getFavouritePlayerPreferences(
        authToken: String,
        clientId: String
    ) = clientPreferencesService.getFavouritePlayerPreferences(authToken, clientId)
}
