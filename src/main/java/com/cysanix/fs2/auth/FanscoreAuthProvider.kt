/*
 * Signs users in against a remote auth service and keeps the bearer access token and refresh token
 * under one shared key in ICAuth.tokenStore. The companion factory builds two Retrofit services,
 * one for password, anonymous, register and refresh grants and one for social login, and obtains a
 * device id. Each login, registration, anonymous grant and refresh stores the formatted access
 * token with its refresh token, and later calls read them back through getToken. getToken returns
 * the stored token while JwtValidator accepts it and otherwise refreshes it. A user counts as
 * logged in when the token is valid and its authorities lack ROLE_ANONYMOUS_*.
 */
package com.cysanix.fs2.auth

import android.content.Context
import authprovider.AuthProvider
import auth.JwtValidator
import com.auth0.android.jwt.JWT
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.DateUtils
import com.belralin.icutils.utils.DeviceIdentifier
import com.cysanix.auth2.core.ICAuth
import com.cysanix.auth2.core.tokens.TokenType
import com.cysanix.fs2.auth.social.SocialLoginPayload
import com.cysanix.fs2.auth.social.SocialLoginService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import com.cysanix.network.core.NetworkClient
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import token.BearerTokenFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * An authentication provider backed by the remote auth service.
 */
class FanscoreAuthProvider private constructor(
    private val authService: AuthService,
    private val socialLoginService: SocialLoginService,
    private val clientId: String,
    private val deviceId: String,
    private val dispatchers: CoroutineDispatchers
) : AuthProvider {

    companion object {

        /**
         * Grant type values sent as the grantType field. Each token-issuing request on authService
         * picks one of these.
         */
        private const val GRANT_TYPE_PASSWORD = "password"
        private const val GRANT_TYPE_ANON = "anonymous"
        private const val GRANT_TYPE_REGISTER = "register"
        private const val GRANT_TYPE_REFRESH = "refresh_token"

        /**
         * Key under which every store, read and clear in this class keeps both the auth token and
         * the refresh token.
         */
        const val FANSCORE_AUTH_TOKEN = "FANSCORE_AUTH_TOKEN"

        /**
         * Static factory function to create the provider with minimal dependency management overhead.
         *
         * @param clientId the fanscore client identifier.
         * */
        fun create(
            context: Context,
            clientId: String,
            dispatchers: CoroutineDispatchers = CoroutineDispatchers()
        ): FanscoreAuthProvider {
            // Base URLs come from string resources, so each build configuration can point the two
            // services at different hosts.
            val authBaseUrl = context.getString(R.string.fs_auth_provider_base_url)
            // No extra interceptors are added, so the shared client is used as is.
            val authInterceptors = emptyList<Interceptor>()
            // Any interceptor added to the list makes newBuilder derive a separate client, which
            // leaves the shared NetworkClient instance unchanged for other users.
            val authClient = if (authInterceptors.isNotEmpty()) {
                NetworkClient.okHttpClient.newBuilder().apply {
                    authInterceptors.forEach { addInterceptor(it) }
                }.build()
            } else {
                NetworkClient.okHttpClient
            }
            // The converter factory is shared with NetworkClient, and the RxJava2 adapter is
            // registered alongside it.
            val authService = Retrofit.Builder()
                .baseUrl(authBaseUrl)
                .client(authClient)
                .addConverterFactory(NetworkClient.converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AuthService::class.java)

            val socialLoginBaseUrl = context.getString(R.string.fs_auth_provider_social_login_base_url)
            val socialLoginInterceptors = emptyList<Interceptor>()
            // Same rule as the auth client: with an empty list, social login reuses the shared
            // client.
            val socialLoginClient = if (socialLoginInterceptors.isNotEmpty()) {
                NetworkClient.okHttpClient.newBuilder().apply {
                    socialLoginInterceptors.forEach { addInterceptor(it) }
                }.build()
            } else {
                NetworkClient.okHttpClient
            }
            val socialLoginService = Retrofit.Builder()
                .baseUrl(socialLoginBaseUrl)
                .client(socialLoginClient)
                .addConverterFactory(NetworkClient.converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SocialLoginService::class.java)

            // Derived from the app's files directory. It is sent with each grant request and each
            // social login payload, so the server sees one id per install.
            val deviceId = context.filesDir.let(DeviceIdentifier::obtain)

            return FanscoreAuthProvider(
                authService,
                socialLoginService,
                clientId,
                deviceId,
                dispatchers
            )
        }
    }

    /**
     * Unlike isLoggedIn, this never refreshes: an expired stored token maps to false until
     * something else stores a new one. distinctUntilChanged drops repeated equal states, so
     * collectors see only transitions.
     */
    override fun isLoggedInFlow(): Flow<Boolean> =
        (
            ICAuth.tokenStore.getTokenFlow(FANSCORE_AUTH_TOKEN, TokenType.AUTH_TOKEN)
                .map { token ->
                    val jwt = token?.jwtToken()
                    // A missing token is treated as non-anonymous here, so the result then depends
                    // only on JwtValidator.isValid(null).
                    val isAnon = jwt?.isAnonToken() ?: false
                    JwtValidator.isValid(jwt) && !isAnon
                }
        ).distinctUntilChanged()

    override suspend fun logout() {
        ICAuth.tokenStore.clearToken(FANSCORE_AUTH_TOKEN)
    }

    /**
     * Login with identifier and password authentication credentials.
     */
    override suspend fun login(identifier: String, password: String) = withContext(dispatchers.io) {
        // Tokens are stored only after handleFanScoreServerResponse returns, and the method
        // returns the formatted bearer string.
        authService.login(
            grantType = GRANT_TYPE_PASSWORD,
            clientId = clientId,
            username = identifier,
            password = password,
            deviceId = deviceId
        ).handleFanScoreServerResponse().let {
            // The stored value is the bearer-formatted form. jwtToken() strips that prefix again
            // before parsing.
            val accessToken = BearerTokenFormatter.format(it.accessToken)
            ICAuth.tokenStore.storeTokens(FANSCORE_AUTH_TOKEN, accessToken, it.refreshToken)
            accessToken
        }
    }

    /**
     * Login with Google credentials.
     */
    suspend fun loginWithGoogle(googleIdToken: String) = withContext(dispatchers.io) {
        val payload =
            SocialLoginPayload("google", googleIdToken, clientId, deviceId)
        handleSocialLogin(payload)
    }

    /**
     * Login with Facebook credentials.
     */
    suspend fun loginWithFacebook(facebookAccessToken: String) = withContext(dispatchers.io) {
        val payload =
            SocialLoginPayload("facebook", facebookAccessToken, clientId, deviceId)
        handleSocialLogin(payload)
    }

    /**
     * Reads the response's data directly and returns Unit, so the Google and Facebook logins give
     * callers no token and have to read it through getToken.
     */
    private suspend fun handleSocialLogin(payload: SocialLoginPayload) {
        socialLoginService.socialLogin(payload).data.let {
            val accessToken = BearerTokenFormatter.format(it.accessToken)
            ICAuth.tokenStore.storeTokens(FANSCORE_AUTH_TOKEN, accessToken, it.refreshToken)
        }
    }


    /**
     * Register account with an email and password.
     *
     * @param email Email address to register with.
     * @param password Password for authentication.
     * @param language Preferred language use with account. Defaults to system language.
     * */
    @Suppress("LongMethod")
    suspend fun registerAccount(
        email: String,
        password: String,
        language: String = Locale.getDefault().language
    ) = withContext(dispatchers.io) {
        // Sends whatever auth token is stored, usually an anonymous one, as anonToken without
        // validating or refreshing it. A null or expired value is passed as is.
        authService.register(
            grantType = GRANT_TYPE_REGISTER,
            clientId = clientId,
            username = email,
            password = password,
            deviceId = deviceId,
            anonToken = ICAuth.tokenStore.getToken(FANSCORE_AUTH_TOKEN, TokenType.AUTH_TOKEN),
            language = language
        ).handleFanScoreServerResponse().let {
            val accessToken = BearerTokenFormatter.format(it.accessToken)
            ICAuth.tokenStore.storeTokens(FANSCORE_AUTH_TOKEN, accessToken, it.refreshToken)
            accessToken
        }
    }

    /**
     * Change the password of an account.
     *
     * @param oldPassword Old password for the account.
     * @param newPassword New password for the account.
     * */
    suspend fun updatePassword(oldPassword: String, newPassword: String): Unit =
        withContext(dispatchers.io) {
            // getToken runs first, so an expired token is refreshed before the request, and a
            // refresh failure aborts it.
            authService.changePassword(
                bearerToken = getToken(),
                changePasswordRequestBody = ChangePasswordRequestBody(oldPassword, newPassword)
            ).handleFanScoreServerResponse()
        }

    /**
     * Update email address associated with account.
     *
     * @param email New email address to register with.
     * @param password Password required for updating profile.
     * */
    suspend fun updateEmail(email: String, password: String): Unit = withContext(dispatchers.io) {
        authService.changeEmail(
            bearerToken = getToken(),
            changeEmailRequestBody = ChangeEmailRequestBody(email, password)
        ).handleFanScoreServerResponse()
    }

    /**
     * Request password reset for an account.
     *
     * @param email Email address to send the password reset to.
     * */
    suspend fun resetPassword(email: String): Unit = withContext(dispatchers.io) {
        // Needs no bearer token, only the email address and clientId.
        authService.forgotPassword(
            request = ForgotPasswordRequestBody(email),
            clientId = clientId
        ).handleFanScoreServerResponse()
    }

    suspend fun getAuthOrAnonToken(language: String = Locale.getDefault().language): String =
        withContext(dispatchers.io) {
            // Any failure from getToken, including a refresh exception after logout, falls back to
            // a fresh anonymous token, which getAnonToken also stores.
            runCatching { getToken() }.getOrElse { getAnonToken(language) }
        }

    suspend fun getAnonToken(language: String = Locale.getDefault().language) =
        withContext(dispatchers.io) {
            authService.getAnonymousToken(
                grantType = GRANT_TYPE_ANON,
                clientId = clientId,
                deviceId = deviceId,
                language = language
            ).handleFanScoreServerResponse().let {
                val accessToken = BearerTokenFormatter.format(it.accessToken)
                ICAuth.tokenStore.storeTokens(FANSCORE_AUTH_TOKEN, accessToken, it.refreshToken)
                accessToken
            }
        }

    /**
     * Check if user is logged in or not.
     *
     * @return Logged in status.
     * */
    @Suppress("SwallowedException")
    override suspend fun isLoggedIn(): Boolean {
        // If we have a valid token that isn't anon it is logged in.
        return try {
            // Goes through getToken, so a stale token is refreshed first. Any refresh failure or
            // parse error yields false, and a valid anonymous token also yields false.
            !getToken().jwtToken().isAnonToken()
        } catch (e: Throwable) {
            false
        }
    }

    private suspend fun refreshToken(): String =
        withContext(dispatchers.io) {
            try {
                // A missing refresh token is sent as an empty string, which leaves it to the
                // server to reject the request.
                authService.refreshToken(
                    grantType = GRANT_TYPE_REFRESH,
                    clientId = clientId,
                    refreshToken = ICAuth.tokenStore.getToken(
                        FANSCORE_AUTH_TOKEN,
                        TokenType.REFRESH_TOKEN
                    ).orEmpty(),
                    deviceId = deviceId
                ).handleFanScoreServerResponse().let {
                    val accessToken = BearerTokenFormatter.format(it.accessToken)
                    ICAuth.tokenStore.storeTokens(FANSCORE_AUTH_TOKEN, accessToken, it.refreshToken)
                    accessToken
                }
            } catch (t: MalformedRefreshTokenException) {
                logout()
                throw t
            } catch (t: ExpiredRefreshTokenException) {
                logout()
                throw t
            } catch (t: InvalidRefreshTokenException) {
                logout()
                throw t
            } catch (t: WrongClientForRefreshTokenException) {
                logout()
                throw t
            }
        }

    /**
     * Get the stored access token.
     *
     * This token may be for the anonymous user.
     *
     * Token will be refreshed if it is not valid or is not present.
     * */
    override suspend fun getToken(): String = withContext(dispatchers.io) {
        val token = ICAuth.tokenStore.getToken(FANSCORE_AUTH_TOKEN, TokenType.AUTH_TOKEN)
        val jwt = token?.jwtToken()

        // For example, an expired stored token fails isValid, so refreshToken fetches, stores and
        // returns a new bearer token.
        if (token != null && JwtValidator.isValid(jwt)) {
            token
        } else {
            refreshToken()
        }
    }

    suspend fun isEmailVerified(): Boolean = withContext(dispatchers.io) {
        val authToken = getToken().jwtToken()
        // Reads the authorities claim of the current, possibly refreshed, token.
        val authorities = JWT(authToken).getClaim("authorities").asList(String::class.java)

        // This is an exact string match: the asterisk is a literal character, not a wildcard.
        authorities.contains("ROLE_VERIFIED_*")
    }

    /**
     * Check if the refresh token expires soon.
     * */
    suspend fun refreshTokenExpiresSoon(): Boolean = withContext(dispatchers.io) {
        val refreshToken =
            ICAuth.tokenStore.getToken(FANSCORE_AUTH_TOKEN, TokenType.REFRESH_TOKEN)?.jwtToken()

        refreshToken?.let {
            // Without a refresh token or an expiry claim, the method returns true, so callers
            // treat the token as needing renewal.
            val expiresDate = JWT(it).expiresAt ?: return@withContext true // a missing expiry counts as expiring.
            val expiresCalendar = DateUtils.toCalendar(expiresDate)

            // Shifts the expiry by 24 units of Calendar.HOUR through DateUtils.adjust. The result
            // is true once the current time is after that adjusted moment.
            val noticeCalendar = DateUtils.adjust(expiresCalendar, Calendar.HOUR, 24)

            return@withContext Date().after(noticeCalendar.time)
        } ?: true // no refresh token also counts as expiring.
    }

    suspend fun isProfileComplete(): Boolean = withContext(dispatchers.io) {
        // Same claim lookup as isEmailVerified, and again an exact, literal match.
        val authToken = getToken().jwtToken()
        val authorities = JWT(authToken).getClaim("authorities").asList(String::class.java)

        authorities.contains("ROLE_PROFILECOMPLETE_*")
    }

    /**
     * Resend verification email to the email address associated with the account.
     * */
    suspend fun resendVerificationEmail(): Unit = withContext(dispatchers.io) {
        // The verification request uses the token from getToken, refreshing it if needed.
        authService.resendVerification(getToken()).handleFanScoreServerResponse()
    }


    /**
     * Request public user information for a list of users.
     *
     * @param userIds List of user IDs to request information from.
     * */
    suspend fun getPublicUsers(userIds: List<String>): List<PublicUserNetworkModel> =
        withContext(dispatchers.io) {
            // The ids are sent as one comma-separated value, for example ["a", "b"] becomes "a,b".
            // An empty list sends an empty string.
            authService.getPublicUsers(
                bearerToken = getToken(),
                users = userIds.joinToString(","),
                clientId = clientId,
            ).handleFanScoreServerResponse().data
        }

    /**
     * Removes "Bearer " case-insensitively wherever it occurs, for example "Bearer x.y.z" becomes
     * "x.y.z".
     */
    private fun String.jwtToken(): String = this.replace("Bearer ", "", ignoreCase = true)

    private fun String.isAnonToken(): Boolean {
        // Parsing can throw on a malformed token. isLoggedIn catches that, but isLoggedInFlow does
        // not.
        val jwtToken = JWT(this)
        return jwtToken.getClaim("authorities").asList(String::class.java)
            .contains("ROLE_ANONYMOUS_*")
    }
}
