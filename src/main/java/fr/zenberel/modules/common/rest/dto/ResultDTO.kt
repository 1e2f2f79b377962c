package fr.zenberel.modules.common.rest.dto

/**
 * The envelope the CMS wraps each answer in.
 */
data class ResultDTO<T>(val result: T?)
