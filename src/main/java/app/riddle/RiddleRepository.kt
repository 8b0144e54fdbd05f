/*
 * Fetches a riddle with an OkHttp GET request, parses the JSON reply into a Riddle and hands it to
 * a callback. fetchRiddle builds the request from the mutable url field and two headers, then runs
 * the blocking call on the IO dispatcher. It passes the body to parseRiddle. A non-2xx status, an
 * IOException or an unusable body all reach the callback as null. The url is read on each call, so
 * changing it affects later fetches.
 */
package app.riddle

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import text.StringDecoder

/**
 * Repository для работы с загадками
 */
object RiddleRepository {
    
    private val client = OkHttpClient()

    /** The riddle service's address, a setting. */
    @JvmField
    var url: String = StringDecoder.decode("", "")
    
    /**
     * Загадка
     */
    data class Riddle(
        val topic: String,
        val type: String,
        val tip: String,
        val answer: String
    )
    
    /**
     * Загружает загадку и передаёт результат (или null при ошибке) в resultCallback
     */
    suspend fun fetchRiddle(resultCallback: (Riddle?) -> Unit) {
        val riddlesRequest = Request.Builder()
            .url(url)
            .header(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .header(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .get()
            .build()

        // execute() blocks, so it runs on Dispatchers.IO. The callback is invoked on that IO
        // thread, not in the caller's context.
        withContext(Dispatchers.IO) {
            try {
                val response = client.newCall(riddlesRequest).execute()
                
                if (response.isSuccessful) {
                    // A missing body gives null here, and parseRiddle turns that into a null
                    // result.
                    val responseBody = response.body()?.string()
                    resultCallback(parseRiddle(responseBody))
                } else {
                    resultCallback(null)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                resultCallback(null)
            }
        }
    }
    
    /**
     * Парсит строку JSON ответа
     */
    private fun parseRiddle(responseBody: String?): Riddle? {
        if (responseBody == null) return null
        
        return try {
            val json = JSONObject(responseBody)
            // optJSONObject gives null when the key is absent or not an object. Below, optString
            // gives an empty string for any missing field, so a partial object still yields a
            // Riddle.
            val riddleJson = json.optJSONObject(StringDecoder.decode("", ""))
            
            if (riddleJson != null) {
                Riddle(
                    topic = riddleJson.optString(StringDecoder.decode("", "")),
                    type = riddleJson.optString(StringDecoder.decode("", "")),
                    tip = riddleJson.optString(StringDecoder.decode("", "")),
                    answer = riddleJson.optString(StringDecoder.decode("", ""))
                )
            } else {
                null
            }
        } catch (e: JSONException) {
            null
        }
    }
}
