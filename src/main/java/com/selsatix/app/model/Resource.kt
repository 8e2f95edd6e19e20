/*
 * Sealed UI state that holds data, a message and a last-page flag; only Success can set lastPage,
 * and only Error carries a non-empty message.
 */
package com.selsatix.app.model

sealed class Resource<T>(
    val data: T?,
    val message: String,
    val lastPage: Boolean
) {

    class Success<T>(data: T, lastPage: Boolean = false) :
        Resource<T>(data = data, message = "", lastPage = lastPage)

    class Loading<T>(data: T? = null) :
        Resource<T>(data = data, message = "", lastPage = false)

    class Error<T>(message: String, data: T? = null) :
        Resource<T>(data = data, message = message, lastPage = false)
}
