/*
 * Declares the CMS endpoint for one source's practical information, answered inside the ResultDTO
 * envelope, with the id filling the path.
 */
package fr.zenberel.modules.practicalinfos.core.rest

import fr.zenberel.modules.common.rest.dto.ResultDTO
import fr.zenberel.modules.practicalinfos.core.rest.dto.PracticalInfoDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface PracticalInfoService {

    @GET("practicalinfo/{sourceId}")
    fun getPracticalInfo(@Path("sourceId") sourceId: Long): Call<ResultDTO<PracticalInfoDTO>>
}
