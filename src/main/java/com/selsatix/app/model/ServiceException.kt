/*
 * Runtime exception built from a message string alone.
 */
package com.selsatix.app.model

class ServiceException(msg: String) : RuntimeException(msg)
