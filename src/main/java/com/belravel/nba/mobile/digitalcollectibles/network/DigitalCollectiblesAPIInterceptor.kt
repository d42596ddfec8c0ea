/*
 * Rewrites every outgoing digital-collectibles request before it is sent: the original headers are
 * replaced by Accept and Content-Type values, then Authorization and segmentation-token headers
 * and the app_id and default query parameters are added. Authorization uses the ticket held by
 * DigitalCollectiblesManager, or the literal "None" for a signed-out user. A 401 reply triggers
 * one blocking ticket refresh and a single retry with the new ticket. Any exception from the chain
 * becomes a locally built response with code 800 and an ErrorResponse body, so callers get a
 * Response instead of an exception.
 */
package com.belravel.nba.mobile.digitalcollectibles.network

import com.belravel.common.android.network.ConnectionFactory
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobile.accounts.BelravelAccountManager
import com.belravel.nba.mobile.accounts.api.json.result.ErrorResponse
import com.belravel.nba.mobile.digitalcollectibles.DigitalCollectiblesManager
import com.belravel.nba.mobile.util.config.Config

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.runBlocking

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

private const val TAG = "DigitalCollectiblesAPIInterceptor"

class DigitalCollectiblesAPIInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        DLog.v(TAG, "Original Request: $request")
        // headers() replaces the whole header set, so only the two values from buildHeaders
        // survive, plus the headers added below.
        val newHeaders = buildHeaders(request.headers)
        val newRequest = request.newBuilder()
            .headers(newHeaders)
        val newTicket = DigitalCollectiblesManager.instance?.getTicket()
        // There are three cases: a ticket gives a Bearer header, no ticket and a signed-out user
        // gives "None", and a signed-in user without a ticket gets no Authorization header.
        if (!newTicket.isNullOrEmpty()) {
            DLog.v(TAG, "Ticket available, added $newTicket")
            newRequest.addHeader("Authorization", "Bearer $newTicket")
        } else if (!BelravelAccountManager.isUserAuthenticated()){
            newRequest.addHeader("Authorization", "None")
        }

        // The segmentation header is always sent, with an empty value when no token is cached.
        val segToken = BelravelAccountManager.getSegmentationToken()?.token ?: ""
        newRequest.addHeader("X-BelraVel-Segmentation-Token", segToken)

        // The URL is built from the original request URL, so its existing query parameters are
        // kept and app_id is appended after them.
        val url = chain.request().url.newBuilder()
                .addQueryParameter("app_id", Config.APP_ID)
                .toString()

        val newUrl = ConnectionFactory.addQueryParameters(url, ConnectionFactory.DEFAULT_PARAMETERS)

        DLog.v(TAG, "Request Url: $newUrl")
        newRequest.url(newUrl)

        val newRequestBuilt = newRequest.build()
        DLog.v(TAG,"New Request: $newRequestBuilt")

        try {
            val response = chain.proceed(newRequestBuilt)
            DLog.v(TAG, "Response: $response")
            // Check if current response returned 401 error
            // 401 error here means ticket is expired

            if (response.code == 401) {
                DLog.e(TAG, "401 Error")
                // This blocks the OkHttp thread until the refresh finishes. A failed refresh is
                // only logged, and the retry still goes out.
                runBlocking {
                    try {
                        DLog.v(TAG, "Create ticket request")
                        val accessTicket = BelravelAccountManager.getCachedAccessTicket()
                        DigitalCollectiblesRequestUtil.getTicket(accessTicket)
                    } catch (e: Exception) {
                        DLog.e(TAG, "Ticket request failed")
                        e.printStackTrace()
                    }
                }

                // Create new ticket request, and close previous response body
                DLog.v(TAG, "Create Next request, close previous response body")
                // The first response is closed before proceed is called again, so its body and
                // connection are released.
                response.close()
                val ticket = DigitalCollectiblesManager.instance?.getTicket()
                // header() replaces the earlier Authorization value. If there is still no ticket
                // after the refresh, the retry keeps the header set for the first attempt.
                ticket?.let {
                    newRequest.header("Authorization", "Bearer $it")
                    DLog.v(TAG, "Adding authorization header $it")
                }

                val nextRequest = newRequest.build()
                DLog.v(TAG,"Request after 401: $nextRequest")
                // Only one retry is made, and this response is returned whatever its code, even
                // another 401.
                val responseAfter401 = chain.proceed(nextRequest)
                DLog.v(TAG,"Response after 401: $responseAfter401")
                return responseAfter401
            }

            return response
        } catch (e: Exception) {
            e.printStackTrace()
            // This catches failures from both the first call and the retry. Network exceptions map
            // to fixed user-facing messages, and any other exception uses its own message.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Timeout - Please check your internet connection"
                is UnknownHostException -> "Unable to make a connection. Please check your internet"
                is IOException -> "Server is unreachable, please try again later."
                is IllegalStateException -> {
                    e.message.toString()
                }
                else -> {
                    e.message.toString()
                }
            }

            val customError = ErrorResponse("Error", errorMessage).toJSONString()

            // 800 is not a standard HTTP status, so a caller can tell this locally built failure
            // apart from any server reply. It carries the message as the status text and the error
            // JSON as a text/plain body.
            return newRequestBuilt.let {
                Response.Builder()
                    .request(it)
                    .protocol(Protocol.HTTP_1_1)
                    .code(800)
                    .message(errorMessage)
                    .body(customError.toResponseBody("text/plain".toMediaTypeOrNull()))
                    .build()
            }
        }
    }

    /**
     * Only Accept and Content-Type are kept from the original headers, each defaulting to
     * application/json when absent or empty. For example, no Accept and Content-Type text/plain
     * yields Accept application/json and Content-Type text/plain.
     */
    private fun buildHeaders(oldHeaders: Headers): Headers {
        val headerMap = HashMap<String, String>()
        headerMap["Accept"] = oldHeaders["Accept"].let {
            if (it.isNullOrEmpty()) {
                "application/json"
            } else {
                oldHeaders["Accept"].toString()
            }
        }
        headerMap["Content-Type"] = oldHeaders["Content-Type"].let {
            if (it.isNullOrEmpty()) {
                "application/json"
            } else {
                oldHeaders["Content-Type"].toString()
            }
        }
        return ConnectionFactory.validHeadersFrom(headerMap)
    }
}
