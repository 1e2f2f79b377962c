@file:JvmName("PracticalInfoExample")

package fr.zenberel.modules.practicalinfos

import fr.zenberel.modules.common.cache.ApiCache
import fr.zenberel.modules.practicalinfos.core.rest.PracticalInfoRepository
import fr.zenberel.modules.practicalinfos.core.rest.dto.PracticalInfoDTO
import java.util.concurrent.CountDownLatch
import kotlin.system.exitProcess

/**
 * Prints the practical information of each source id given on the command line, or its error.
 */
fun main(args: Array<String>) {
    val repository = PracticalInfoRepository()
    for (sourceId in args) {
        val done = CountDownLatch(1)
        repository.getPracticalInfo(sourceId.toLong(), 60, object : ApiCache.Callback<PracticalInfoDTO> {
            override fun onResult(result: PracticalInfoDTO) {
                println("$sourceId: $result")
                done.countDown()
            }

            override fun onError(error: Throwable) {
                println("$sourceId: error: $error")
                done.countDown()
            }
        })
        done.await()
    }
    // OkHttp's idle threads would keep the JVM up for a minute.
    exitProcess(0)
}
