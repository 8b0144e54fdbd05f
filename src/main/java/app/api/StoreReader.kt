package app.api

import com.bytedance.applog.store.kv.IKVStore
import text.StringDecoder

/** Reads the ids kept in the engine's store. */
object StoreReader {
    fun read(storage: IKVStore): String? = storage.getString(StringDecoder.decode("", ""), null)
}
