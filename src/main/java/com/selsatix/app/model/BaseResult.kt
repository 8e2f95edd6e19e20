/*
 * Response status with an error code and message; every field defaults to empty.
 */
package com.selsatix.app.model

data class BaseResult(
    val status: String = "",
    val err_code: String = "",
    val err_msg: String = ""
)
