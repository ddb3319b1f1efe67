/*
 * Turns chat sign-in into page states for the conversation screen. It first asks the chat API to
 * add the user to a group, then signs in to the chat client. That sign-in is a listener-based
 * repository call, which is wrapped as a suspend function. The outcome is mapped to a PageState
 * and published through pageState. login2 sets a loading state first and then always sets exactly
 * one final state, so observers see loading followed by one result.
 */
package com.tellenix.ixbebex.chat.conversation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hyphenate.chat.common.repositories.EMClientRepository
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.chat.ChatApi
import com.tellenix.ixbebex.chat.ChatApiProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

class ConversationActivityVM(application: Application) : AndroidViewModel(application) {

    /**
     * Fetched from the provider on first use, which happens when login2 makes its first group
     * call.
     */
    private val chatApi: ChatApi by lazy { ChatApiProvider.get() }

    private val repository = EMClientRepository()

    /**
     * 登录结果
     */
    private sealed class LoginResult {
        object Success : LoginResult()
        object NotJoined : LoginResult()
        class Failure(val message: String) : LoginResult()
    }

    /**
     * Suspends until the repository calls back. Each callback checks isActive, so a cancelled
     * wait, or a callback after the continuation has already resumed, is ignored rather than
     * resumed again.
     */
    private suspend fun login(): LoginResult= suspendCancellableCoroutine {
        val username = UserInfoManager.getInstance().getUsername2()
        val password = "PASSWORD_PLACEHOLDER"
        repository.login(
            "xtk${username}",
            password,
            object :EMClientRepository.LoginListener{

                override fun onFail(notJoined: Boolean, message: String?) {
                    if(it.isActive){
                        if(notJoined){
                            it.resume(LoginResult.NotJoined)
                        }else{
                            // A null message from the repository falls back to the default failure
                            // text.
                            it.resume(LoginResult.Failure(message ?: "登录失败"))
                        }
                    }
                }

                override fun onSuccess() {
                    if(it.isActive){
                        it.resume(LoginResult.Success)
                    }
                }
            }
        )
    }

    fun login2(){
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            val state = try {
                val result = chatApi.autoAddToGroup()
                // Sign-in only happens after the group call succeeds. A failed result is thrown
                // into the catch below, so it ends as a NetworkErrorState with no message.
                if(result.isSuccess()){
                    when (val result = login()) {
                        is LoginResult.Success -> {
                            PageState.SuccessState
                        }

                        is LoginResult.NotJoined -> {
                            PageState.EmptyState("未加入任何学习群")
                        }

                        is LoginResult.Failure -> {
                            PageState.NetworkErrorState(result.message)
                        }
                    }
                }else{
                    // The text of this exception only reaches the log through Timber. The page
                    // shows the generic error state, not this text.
                    throw IllegalArgumentException("刷新群聊失败,msg:${result.msg}")
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e)
                // Any exception from either step lands here, so the page never stays in the
                // loading state.
                PageState.NetworkErrorState()
            }
            pageState.value = state
        }
    }

    val pageState = MutableLiveData<PageState>()

    companion object{

        private const val TAG = "聊天会话"

    }

}
