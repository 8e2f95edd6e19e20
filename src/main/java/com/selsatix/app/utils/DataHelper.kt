package com.selsatix.app.utils

import com.selsatix.app.model.MyInfoBean
import com.selsatix.app.model.VideoList
import com.tencent.mmkv.MMKV

/**
 * Data shared between screens: the stored person and the videos loaded for each feed type.
 */
object DataHelper {

    private val typeVideoLists = HashMap<String, MutableList<VideoList>>()

    /**
     * The person stored under "person_info", or null before it is fetched.
     */
    val personInfo: MyInfoBean?
        get() = MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean::class.java)

    /**
     * The prefix of file paths (covers, avatars, photos): the person's file domain, or "".
     */
    val fileUrlPrefix: String
        get() = personInfo?.fileDomain ?: ""

    /**
     * The one list of videos of this feed type, shared by the feed and the player.
     */
    fun getTypeVideoList(type: String): MutableList<VideoList> =
        typeVideoLists.getOrPut(type) { ArrayList() }
}
