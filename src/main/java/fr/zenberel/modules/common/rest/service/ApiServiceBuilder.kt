package fr.zenberel.modules.common.rest.service

import fr.zenberel.modules.common.BuildConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit services against the CMS web API at BuildConfig.ZENBEREL_ROOT_URL, or at the root that
 * the system property [ROOT_URL_PROPERTY] names (the local CMS stand-in, in runs and tests).
 */
class ApiServiceBuilder {

    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(ROOT_URL_PROPERTY, BuildConfig.ZENBEREL_ROOT_URL).removeSuffix("/") + "/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <S> build(serviceClass: Class<S>): S = retrofit.create(serviceClass)

    companion object {
        const val ROOT_URL_PROPERTY = "zenberel.rootUrl"
    }
}
