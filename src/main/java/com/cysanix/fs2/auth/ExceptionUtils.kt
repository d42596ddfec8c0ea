/*
 * Turns a Retrofit response into either its body or a typed auth exception. A 2xx response returns
 * its body. Any other response goes to toException, which reads the HTTP status and a JSON error
 * body holding error.code and a top-level message. It then picks one of four per-status tables
 * (400, 401, 403, 404) that map the lowercased code to a specific FanScoreAuthException subclass.
 * Unknown codes, other statuses, and any failure while reading or parsing the error body all
 * become GenericFanScoreAuthException.
 */
package com.cysanix.fs2.auth

import com.cysanix.network2.core.utils.HttpStatusCode
import com.cysanix.network2.core.utils.toHttpStatusCode
import java.util.Locale
import org.json.JSONObject
import retrofit2.Response

/**
 * Returns the body on a 2xx status and throws the mapped exception otherwise, so callers see a
 * value only on success and should catch FanScoreAuthException.
 */
internal inline fun <reified T> Response<T>.handleFanScoreServerResponse(): T {
    return if (isSuccessful) {
        // A 2xx response can still have a null body, for example 204 No Content; that case throws
        // IllegalArgumentException, not a FanScoreAuthException.
        body() ?: throw IllegalArgumentException("Response body will always be present for successful calls")
    } else {
        // Throws the exception that toException builds; toException itself never throws, so this
        // always raises a FanScoreAuthException subtype.
        throw this.toException()
    }
}

/**
 * Table for 400 responses; codes arrive already lowercased. client_id_required here and
 * client_id_missing under 401 both produce MissingClientIdException.
 */
private fun handleHttpBadRequest(errorCode: String, errorMessage: String): FanScoreAuthException {
    return when (errorCode) {
        "invalid_redirect_uri" -> InvalidRedirectException(errorMessage)
        "refresh_token_wrong_client" -> WrongClientForRefreshTokenException(errorMessage)
        "email_invalid" -> InvalidEmailException(errorMessage)
        "access_token_expired" -> ExpiredAccessTokenException(errorMessage)
        "minor_username_invalid" -> MinorAccountInvalidUsernameException(errorMessage)
        "error_validation" -> ValidationErrorException(errorMessage)
        "minor_age_invalid" -> MinorAccountInvalidAgeException(errorMessage)
        "refresh_token_invalid" -> InvalidRefreshTokenException(errorMessage)
        "refresh_token_malformed" -> MalformedRefreshTokenException(errorMessage)
        "account_verified" -> AccountAlreadyVerifiedException(errorMessage)
        "invalid_grant" -> InvalidGrantException(errorMessage)
        "invalid_scope" -> InvalidScopeException(errorMessage)
        "invalid_authorization_code" -> InvalidAuthorizationCodeException(errorMessage)
        "unsupported_response_type" -> UnsupportedResponseTypeException(errorMessage)
        "refresh_token_expired" -> ExpiredRefreshTokenException(errorMessage)
        "language_invalid" -> InvalidLanguageException(errorMessage)
        "device_id_missing" -> DeviceIdMissingException(errorMessage)
        "code_required" -> MissingCodeException(errorMessage)
        "bad_credentials" -> BadCredentialsException(errorMessage)
        "account_exists" -> AccountAlreadyExistsException(errorMessage)
        "password_invalid" -> InvalidPasswordException(errorMessage)
        "email_same" -> EmailSameException(errorMessage)
        "email_used" -> EmailAlreadyUsedException(errorMessage)
        "access_token_malformed" -> MalformedAccessTokenException(errorMessage)
        "grant_type_unsupported" -> UnsupportedGrantTypeException(errorMessage)
        "minor_account_verified" -> MinorAccountAlreadyVerifiedException(errorMessage)
        "error_form" -> FormErrorException(errorMessage)
        "error_json" -> JSONErrorException(errorMessage)
        "access_token_invalid" -> InvalidAccessTokenException(errorMessage)
        "client_id_required" -> MissingClientIdException(errorMessage)
        "user_id_invalid" -> InvalidUserIdException(errorMessage)
        "code_invalid" -> InvalidCodeException(errorMessage)
        "invalid_request" -> InvalidRequestException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }
}

/**
 * Table for 403 responses: attempt limits and actions refused for minor accounts; note
 * max_reset_email yields MaxResetPasswordAttemptsException.
 */
private fun handleHttpForbidden(errorCode: String, errorMessage: String): FanScoreAuthException {
    return when (errorCode) {
        "max_minor_verification_email" -> MaxMinorVerificationEmailAttemptsException(errorMessage)
        "minor_verify_email" -> MinorCannotVerifyEmailException(errorMessage)
        "minor_change_email" -> MinorCannotChangeEmailException(errorMessage)
        "max_verification_email" -> MaxVerificationEmailAttemptsException(errorMessage)
        "minor_reset_password" -> MinorCannotResetPasswordException(errorMessage)
        "account_not_minor" -> AccountNotMinorException(errorMessage)
        "minor_change_password" -> MinorCannotChangePasswordException(errorMessage)
        "max_reset_email" -> MaxResetPasswordAttemptsException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }
}

/**
 * Table for 404 responses with two known codes; every other code becomes the generic exception.
 */
private fun handleHttpNotFound(errorCode: String, errorMessage: String): FanScoreAuthException {
    return when (errorCode) {
        "user_not_found" -> UserNotFoundException(errorMessage)
        "client_not_found" -> ClientNotFoundException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }
}

/**
 * Table for 401 responses covering credentials, client identity, origin, grant type and account
 * lock.
 */
private fun handleHttpUnauthorized(errorCode: String, errorMessage: String): FanScoreAuthException {
    return when (errorCode) {
        "password_incorrect" -> IncorrectPasswordException(errorMessage)
        "invalid_client" -> InvalidClientException(errorMessage)
        "invalid_origin" -> InvalidOriginException(errorMessage)
        "grant_type_missing" -> MissingGrantTypeException(errorMessage)
        "bad_client_credentials" -> BadClientCredentialsException(errorMessage)
        "account_locked" -> AccountLockedException(errorMessage)
        "grant_type_unauthorized" -> UnauthorizedGrantTypeException(errorMessage)
        "client_id_missing" -> MissingClientIdException(errorMessage)
        else -> GenericFanScoreAuthException(errorMessage)
    }
}

/**
 * The whole read-parse-map sequence sits inside try, so any Throwable, including from JSON parsing
 * or the null check, yields a generic exception instead of propagating.
 */
private fun <T> Response<T>.toException(): FanScoreAuthException = try {
    // Extract everything we need to create the appropriate exception
    val httpStatus = code().toHttpStatusCode()
    // errorBody() content is one-shot and is consumed here; a null error body makes !! throw,
    // which the catch turns into the generic fallback.
    val json = JSONObject(errorBody()?.string()!!)
    // Lowercasing with a fixed locale keeps matching stable across device locales; e.g.
    // {"error":{"code":"ACCOUNT_LOCKED"},"message":"m"} with status 401 becomes account_locked and
    // yields AccountLockedException("m").
    val errorCode = json.getJSONObject("error").getString("code").lowercase(Locale.ENGLISH)
    // message is read from the top level, not from inside error; if it is absent, getString throws
    // and the fallback discards the already-read code.
    val errorMessage = json.getString("message")

    // Create and return the appropriate exception
    when (httpStatus) {
        // Only 400, 401, 403 and 404 consult a code table; any other status, such as 500, yields a
        // generic exception that still carries the server message.
        HttpStatusCode.BadRequest -> handleHttpBadRequest(
            errorCode,
            errorMessage
        )
        HttpStatusCode.Unauthorized -> handleHttpUnauthorized(
            errorCode,
            errorMessage
        )
        HttpStatusCode.Forbidden -> handleHttpForbidden(
            errorCode,
            errorMessage
        )
        HttpStatusCode.NotFound -> handleHttpNotFound(
            errorCode,
            errorMessage
        )
        else ->  GenericFanScoreAuthException(errorMessage)
    }

} catch (ex: Throwable) {
    // In this fallback the text is Retrofit's HTTP status-line reason phrase, not the server's
    // JSON message.
    GenericFanScoreAuthException(message())
}
