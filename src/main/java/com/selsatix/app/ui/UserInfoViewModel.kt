/*
 * Fetches the person's profile for the id AppHelper.getAndroidId returns and caches a successful
 * result in MMKV, and exposes the user's profile as LiveData backed by a repository call.
 */
package com.selsatix.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.selsatix.app.base.BaseViewModel
import com.selsatix.app.data.remote.DataRepository
import com.selsatix.app.model.DataResult
import com.selsatix.app.model.UserInfo
import com.selsatix.app.utils.AppHelper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class UserInfoViewModel : BaseViewModel() {

  fun getPersonInfo() {
    viewModelScope.launch {
      val id = AppHelper.getAndroidId()
      val result = DataRepository.getPersonInfo(id)
      when (result) {
        is DataResult.Success -> {
          val myInfoBean = result.data
          // The key is fixed, so each successful fetch overwrites the previously cached record.
          MMKV.defaultMMKV().encode("person_info",myInfoBean)
        }
        is DataResult.Error -> {
        }
      }
    }
  }

  /**
   * The liveData builder runs the request when the result is first observed, and each call makes a
   * new request.
   */
  fun getUserInfo():LiveData<UserInfo> = liveData {
    val result = DataRepository.getUserInfo()
    when (result) {
      is DataResult.Success ->emit(result.data)
      is DataResult.Error ->{}
    }
  }

}
