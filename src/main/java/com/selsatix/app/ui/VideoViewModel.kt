/*
 * Loads one page of videos of a given type for the user id captured at construction, and wraps the
 * repository's outcome in a Resource for observers.
 */
package com.selsatix.app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selsatix.app.base.BaseViewModel
import com.selsatix.app.data.remote.DataRepository
import com.selsatix.app.model.DataResult
import com.selsatix.app.model.Resource
import com.selsatix.app.model.VideoList
import com.selsatix.app.utils.DataHelper
import kotlinx.coroutines.launch

class VideoViewModel : BaseViewModel() {

  /**
   * Read once at construction from the entry getPersonInfo stores; later writes are not seen.
   * Empty when nothing is stored yet.
   */
  private val uid: String = DataHelper.personInfo?.uid ?: ""

  /**
   * Each call returns a new LiveData that gets a single value when the request finishes, so
   * callers must observe the returned instance.
   */
  fun getVideoList(type: String, pageIndex: Int): LiveData<Resource<List<VideoList>>> {
    val result = MutableLiveData<Resource<List<VideoList>>>()
    viewModelScope.launch {
      val request = DataRepository.getVideoList(uid, pageIndex, type)
      when (request) {
        is DataResult.Success -> {
          // The boolean is true only when the list is null or empty, and the list is passed on
          // unchanged in both branches.
          if (request.data.list.isNullOrEmpty()) {
            result.value = Resource.Success(request.data.list, true)
          } else {
            result.value = Resource.Success(request.data.list, false)
          }
        }
        is DataResult.Error -> {
          result.value = Resource.Error(request.exception.message ?: "")
        }
      }
    }
    return result
  }
}
