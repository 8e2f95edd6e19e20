package com.selsatix.app.model

/**
 * Asks the player screen to record a task event (log and server report) under these names.
 */
data class UnlockEvent(
    val statName: String,
    val taskName: String,
    val eventName: String
)
