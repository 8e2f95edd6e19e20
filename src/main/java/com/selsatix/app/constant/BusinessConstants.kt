package com.selsatix.app.constant

object BusinessConstants {
    /**
     * The feed types in tab order: 推荐, 最新, 热门. "" is the home feed, the one the tasks tab plays
     * from.
     */
    val TYPE = arrayOf("", "new", "hot")
}
