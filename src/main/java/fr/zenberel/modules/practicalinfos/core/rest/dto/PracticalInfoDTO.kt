package fr.zenberel.modules.practicalinfos.core.rest.dto

/**
 * A source's practical information, as the CMS gives it.
 */
data class PracticalInfoDTO(val id: Long, val title: String?, val content: String?)
