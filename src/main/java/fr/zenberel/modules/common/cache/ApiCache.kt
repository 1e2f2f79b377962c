package fr.zenberel.modules.common.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * Answers kept by request URL, shared by every repository instance. maxCache is in seconds: an answer
 * younger than that is handed back without a network call.
 */
object ApiCache {

    private val entries = ConcurrentHashMap<String, Pair<Long, Any>>()

    interface Callback<T> {
        fun onResult(result: T)

        fun onError(error: Throwable)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(url: String, maxCache: Int): T? {
        val (storedAt, value) = entries[url] ?: return null
        return if (System.currentTimeMillis() - storedAt < maxCache * 1000L) value as T else null
    }

    fun put(url: String, value: Any) {
        entries[url] = System.currentTimeMillis() to value
    }
}
