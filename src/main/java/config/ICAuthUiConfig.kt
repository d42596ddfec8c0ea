package config

import java.io.Serializable

/** How the login UI signs in: the permissions it asks Facebook for. */
data class ICAuthUiConfig(val facebookPermissions: List<String> = listOf("public_profile", "email")) : Serializable
