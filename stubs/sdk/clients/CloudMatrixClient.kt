// Stand-in for the StreamAMG CloudMatrix SDK client (com.streamamg:streamamg_sdk_cloudmatrix; renamed
// clients.CloudMatrixClient in the tree): GETs the request's feed page and hands back the parsed feed.
package clients

import com.google.gson.Gson
import com.streamamg.streamamg_sdk_cloudmatrix.models.CloudMatrixRequest
import com.streamamg.streamamg_sdk_cloudmatrix.models.CloudMatrixResponse
import com.streamamg.streamapi_core.StreamAPIError
import java.net.HttpURLConnection
import java.net.URL

class CloudMatrixClient(val userId: String, val authKey: String, val baseUrl: String) {

    /** Calls back once, on the calling thread, with the page or the error. */
    fun callApi(request: CloudMatrixRequest, callback: (CloudMatrixResponse?, StreamAPIError?) -> Unit) {
        val result = runCatching {
            val connection = URL(request.pagedUrl()).openConnection() as HttpURLConnection
            try {
                val code = connection.responseCode
                if (code !in 200..299) return callback(null, StreamAPIError(code, connection.responseMessage))
                connection.inputStream.reader().use { Gson().fromJson(it, CloudMatrixResponse::class.java) }
            } finally {
                connection.disconnect()
            }
        }
        result.fold({ callback(it, null) }, { callback(null, StreamAPIError(null, it.message)) })
    }
}
