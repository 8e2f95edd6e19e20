/*
 * Gives the player screen two LiveData calls. unlockVideo emits the video_url the repository
 * returns for the cached uid. unLockVip first logs the stat, task and event names with the user
 * id, then calls the repository's VIP unlock. uid is read once, when the view model is created.
 */
package com.selsatix.app.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.aliyun.sls.android.producer.Log
import com.selsatix.app.VideoApplication
import com.selsatix.app.base.BaseViewModel
import com.selsatix.app.data.remote.DataRepository
import com.selsatix.app.model.DataResult
import com.selsatix.app.utils.DataHelper
import com.selsatix.app.utils.L

class VideoPlayViewModel : BaseViewModel() {

    private val uid = DataHelper.personInfo?.uid ?: ""

    fun unlockVideo(id: String) = liveData {
        val result = DataRepository.unlockVideo(id, uid)
        // On failure nothing is emitted, so the observer is never called.
        if (result is DataResult.Success) {
            val obj = result.data
            val url = obj["video_url"].asString
            emit(url)
        }
    }


    fun unLockVip(statName: String, taskName: String, eventName: String): LiveData<String> = liveData {
        val log = Log()
        log.putContent("stat_name", statName)
        log.putContent("task_name", taskName)
        log.putContent(
            "user_id",
            DataHelper.personInfo?.uid ?: ""
        )
        log.putContent("event_name", eventName)
        L.e("aaaaaaaaaaaaaaiiiiiiiiiii0000==" + eventName)
        VideoApplication.logClient.addLog(log, 1)
        DataRepository.unlockVip(uid, statName, taskName, eventName)
    }


}
