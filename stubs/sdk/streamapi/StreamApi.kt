// Stand-in for the StreamAMG StreamPlay SDK client (com.streamamg:streamapi_streamplay; renamed
// streamapi.StreamApi in the tree): GETs the fixtures search and hands back the parsed fixtures.
package streamapi

import com.google.gson.Gson
import com.streamamg.streamapi_core.StreamAPIError
import com.streamamg.streamapi_streamplay.models.StreamPlayRequest
import com.streamamg.streamapi_streamplay.models.StreamPlayResponse
import java.net.HttpURLConnection
import java.net.URL

class StreamApi {

    /** Calls back once, on the calling thread, with the fixtures or the error. */
    fun search(request: StreamPlayRequest, callback: (StreamPlayResponse?, StreamAPIError?) -> Unit) {
        val result = runCatching {
            val connection = URL(request.url()).openConnection() as HttpURLConnection
            try {
                val code = connection.responseCode
                if (code !in 200..299) return callback(null, StreamAPIError(code, connection.responseMessage))
                connection.inputStream.reader().use { Gson().fromJson(it, StreamPlayResponse::class.java) }
            } finally {
                connection.disconnect()
            }
        }
        result.fold({ callback(it, null) }, { callback(null, StreamAPIError(null, it.message)) })
    }
}
