/*
 * Lets subclasses answer Retrofit calls from a shared cache keyed by request URL. A fresh hit
 * reaches the callback at once, on the caller's thread. A miss is enqueued, and its unwrapped
 * result is cached before being handed on.
 */
package fr.zenberel.modules.common.rest

import fr.zenberel.modules.common.cache.ApiCache
import fr.zenberel.modules.common.rest.dto.ResultDTO
import fr.zenberel.modules.common.rest.service.ApiServiceBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

abstract class BaseRepository<S>(serviceClass: Class<S>, apiServiceBuilder: ApiServiceBuilder) {

    protected val service: S = apiServiceBuilder.build(serviceClass)

    /**
     * Hands the callback the cached result when it is younger than maxCache seconds; else runs the call,
     * takes the result out of its ResultDTO envelope, caches it and hands it on.
     */
    protected fun <T : Any> makeCallWithResultDTOResponse(call: Call<ResultDTO<T>>, maxCache: Int, callback: ApiCache.Callback<T>) {
        // The whole URL, host and path included, is the cache key.
        val url = call.request().url().toString()
        val cached = ApiCache.get<T>(url, maxCache)
        if (cached != null) {
            callback.onResult(cached)
            return
        }
        call.enqueue(object : Callback<ResultDTO<T>> {
            override fun onResponse(call: Call<ResultDTO<T>>, response: Response<ResultDTO<T>>) {
                val result = response.body()?.result
                when {
                    // Checked first: a failed response has no body, so the null branch would turn
                    // a 404 into an IOException.
                    !response.isSuccessful -> callback.onError(HttpException(response))
                    result == null -> callback.onError(IOException("No result in the answer to $url"))
                    else -> {
                        // Errors are never cached, so a later call retries the network.
                        ApiCache.put(url, result)
                        callback.onResult(result)
                    }
                }
            }

            override fun onFailure(call: Call<ResultDTO<T>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }
}
