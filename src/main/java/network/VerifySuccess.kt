/*
 * Turns a Retrofit response without a 2xx status into a tags exception that carries the server's
 * error text.
 */
package network

import com.cysanix.notification.tags.core.common.DeviceExistsException
import com.cysanix.notification.tags.core.common.GenericTagsException
import retrofit2.Response

/** Returns on a 2xx status; 409 Conflict means the device exists already, any other status fails. */
fun Response<*>.verifySuccess() {
    if (isSuccessful) return
    // Uses the error body text, or the HTTP status message when the body is absent or empty.
    val message = errorBody()?.string().orEmpty().ifEmpty { message() }
    throw if (code() == 409) DeviceExistsException(message) else GenericTagsException(message)
}
