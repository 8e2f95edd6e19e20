/*
 * Runtime exception that holds an error code; errMsg becomes the exception message.
 */
package com.selsatix.app.model

data class ApiException(
    val errCode: String = "",
    val errMsg: String = ""
) : RuntimeException(errMsg)
