/*
 * Fetches practical info for one source by building a service call and passing it, with a cache
 * limit and callback, to an inherited helper.
 */
package fr.zenberel.modules.practicalinfos.core.rest

import fr.zenberel.modules.common.cache.ApiCache
import fr.zenberel.modules.common.rest.BaseRepository
import fr.zenberel.modules.common.rest.service.ApiServiceBuilder
import fr.zenberel.modules.practicalinfos.core.rest.dto.PracticalInfoDTO

class PracticalInfoRepository : BaseRepository<PracticalInfoService>(PracticalInfoService::class.java, ApiServiceBuilder()) {

    fun getPracticalInfo(sourceId: Long, maxCache: Int, callback: ApiCache.Callback<PracticalInfoDTO>) {
        // Returns nothing; the result reaches the caller only through the callback.
        makeCallWithResultDTOResponse(service.getPracticalInfo(sourceId), maxCache, callback)
    }
}
