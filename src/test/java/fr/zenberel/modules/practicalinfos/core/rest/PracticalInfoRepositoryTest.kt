/*
 * Checks PracticalInfoRepository end to end against CmsStub, run as a separate JVM. Each test
 * starts a fresh stub on a free port and points ApiServiceBuilder at it through the root URL
 * property. The fetch helper turns the callback into a blocking value, either a DTO or a
 * Throwable. ApiCache outlives each test, but its key carries the stub's port.
 */
package fr.zenberel.modules.practicalinfos.core.rest

import fr.zenberel.modules.common.cache.ApiCache
import fr.zenberel.modules.common.rest.service.ApiServiceBuilder
import fr.zenberel.modules.practicalinfos.core.rest.dto.PracticalInfoDTO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * Runs PracticalInfoRepository against the CMS stand-in in stubs/, started on a free local port.
 */
class PracticalInfoRepositoryTest {

    private lateinit var stub: Process

    @Before
    fun startStub() {
        val java = File(System.getProperty("java.home"), "bin/java").path
        stub = ProcessBuilder(java, "stubs/CmsStub.java", "0").redirectErrorStream(true).start()
        // The stub's first output line ends with the port, so "... on port 51234" gives 51234.
        val port = stub.inputStream.bufferedReader().readLine().substringAfterLast(' ')
        // Set before any repository is built, since ApiServiceBuilder reads it on construction.
        System.setProperty(ApiServiceBuilder.ROOT_URL_PROPERTY, "http://127.0.0.1:$port")
    }

    @After
    fun stopStub() {
        stub.destroy()
        stub.waitFor()
    }

    /** The result, or the error, that reaches the callback. */
    private fun fetch(repository: PracticalInfoRepository, sourceId: Long, maxCache: Int): Any {
        val answer = CompletableFuture<Any>()
        repository.getPracticalInfo(sourceId, maxCache, object : ApiCache.Callback<PracticalInfoDTO> {
            override fun onResult(result: PracticalInfoDTO) {
                answer.complete(result)
            }

            override fun onError(error: Throwable) {
                answer.complete(error)
            }
        })
        // Times out after ten seconds instead of hanging if no callback method runs.
        return answer.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun knownSourceIdGivesItsPracticalInfo() {
        val info = fetch(PracticalInfoRepository(), 2, 60) as PracticalInfoDTO
        assertEquals(2L, info.id)
        assertEquals("Waste collection", info.title)
        assertEquals("Household waste is collected on Tuesdays; recycling on Fridays.", info.content)
    }

    @Test
    fun answerIsCachedForMaxCacheSecondsAcrossRepositories() {
        val first = fetch(PracticalInfoRepository(), 1, 60)
        stopStub()
        assertEquals(first, fetch(PracticalInfoRepository(), 1, 60))
        // maxCache 0 makes the cache check "age < 0" fail, so the call goes to the stopped stub
        // and its refused connection arrives as an IOException.
        assertTrue(fetch(PracticalInfoRepository(), 1, 0) is IOException)
    }

    @Test
    fun unknownSourceIdReachesTheErrorMethod() {
        val error = fetch(PracticalInfoRepository(), 99, 60) as HttpException
        assertEquals(404, error.code())
    }
}
