/*
 * ViewModel that adds or deletes a user's note on a question by sending a one-element JSON list to
 * one Retrofit endpoint and publishing success as a Boolean in LiveData. Both methods use the
 * current username and product server port, and run in viewModelScope, so their requests are
 * cancelled when the ViewModel is cleared.
 */
package com.tellenix.ixbebex.topic.core.note

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.google.gson.Gson
import com.tellenix.contract.AppComponent
import com.tellenix.entity.Code
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.topic.core.TopicService
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class EditNoteVM(val app: Application) : AndroidViewModel(app) {

    /**
     * Built once on first use, so the base URL and OkHttp client read then stay fixed for this
     * ViewModel.
     */
    private val repository: TopicService by lazy {
        Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create())
                .client(AppComponent.obtain(AppHolder.app).okHttpClient)
                .baseUrl(HostManager.baseUrl)
                .build()
                .create(TopicService::class.java)
    }

    /**
     * True only when the returned code equals 1; false for any other code or a caught exception.
     */
    val addNoteResult: MutableLiveData<Boolean> = MutableLiveData()

    val deleteNoteResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 添加一条笔记
     */
    fun addNote(questionId: String, note: String) {
        viewModelScope.launch {
            try {
                val userName = UserInfoManager.getInstance(getApplication<Application>()).username

                val productServerPort = AppProductManager.getCurrentProduct().productServerPort.toString()

                // addNote sends the value 1 together with the note text.
                val requestDataList = listOf(NoteRequestData(questionId, 1, note))

                // The request body is serialized with Gson into a string parameter, while the Code
                // response is parsed by Moshi.
                val requestJsonString = Gson().toJson(requestDataList)
                val code: Code = repository.updateUserNotes(userName, productServerPort, requestJsonString)
                addNoteResult.value = code.code == 1

            } catch (e: Exception) {
                // Network and parsing failures are logged and reported as false, so observers
                // still get a result.
                Timber.tag(LOG_TAG).e(e, "请求笔记接口失败")
                addNoteResult.value = false
            }
        }
    }

    /**
     * 删除一条笔记
     */
    fun deleteNote(questionId: String) {
        viewModelScope.launch {
            try {
                val userName = UserInfoManager.getInstance(getApplication<Application>()).username

                val productServerPort = AppProductManager.getCurrentProduct().productServerPort.toString()

                // deleteNote sends the value 2 with an empty note text.
                val requestDataList = listOf(NoteRequestData(questionId, 2, ""))

                val requestJsonString = Gson().toJson(requestDataList)
                val code: Code = repository.updateUserNotes(userName, productServerPort, requestJsonString)
                deleteNoteResult.value = code.code == 1

            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "请求笔记接口失败")
                deleteNoteResult.value = false
            }
        }
    }

    companion object {
        /**
         * Shared tag for both failure logs.
         */
        private const val LOG_TAG = "笔记编辑-->"

    }
}
