/*
 * Runs a fixed series of network checks against one host and URL and collects their text output in
 * an observable log. start() cancels any earlier run, clears the log, and then runs these steps in
 * order: a plain GET, a GET through a client that uses PreferredHostDns, a GET to baidu.com, ping
 * and traceroute. The network steps run on Dispatchers.IO. Each step catches its own exceptions
 * and writes them to the log, so one failed check does not skip the later ones. The nested factory
 * passes the constructor arguments through, because ViewModelProvider cannot supply them itself.
 */
package com.tellenix.ixbebex.net.detection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.tellenix.ixbebex.net.PreferredHostDns
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class HostViewModel(
    private val application: Application,//暂时没用
    private val host: String,
    private val url: String,
    private val position: Int
) : ViewModel() {
    /**
     * Holds the current run so that start() can cancel it before launching a new one.
     */
    private var job: Job? = null
    private fun appendException(e: Exception) {
        appendLine(e.toString())
    }

    /**
     * Steps and the ping and traceroute callbacks call this from IO threads; launching on
     * viewModelScope moves the LiveData write onto the main dispatcher. Null or empty lines are
     * dropped.
     */
    private fun appendLine(line: String?) {
        viewModelScope.launch {
            if (!line.isNullOrEmpty()) {
                log.value = log.value.toString() + "$line\n"
            }
        }
    }

    private suspend fun traceRoute(host: String) {
        withContext(Dispatchers.IO) {
            try {
                appendLine("开始traceroute $host")
                TraceRoute.instance.trace(host) {
                    appendLine(it)
                }
            } catch (e: Exception) {
                appendLine("traceroute失败")
                appendException(e)
            }

        }
    }

    /**
     * 单纯访问当前host
     */
    private suspend fun httpGet(url: String) {
        withContext(Dispatchers.IO) {
            appendLine("开始get请求 $url")
            try {
                val client = OkHttpClient()
                executeGet(client, url)
                // Only this plain GET reports success or failure for position to NetDetectionVM;
                // the other two GETs only write to the log.
                NetDetectionVM.setState(position, true)
            } catch (e: Exception) {
                NetDetectionVM.setState(position, false)
                appendLine("get请求失败")
                appendException(e)
            }
        }

    }

    /**
     * 访问百度看看是不是网络问题
     */
    private suspend fun httpGetBaidu() {
        val url = "https://baidu.com"
        withContext(Dispatchers.IO) {
            appendLine("开始get请求 $url")
            try {
                val client = OkHttpClient()
                executeGet(client, url)
            } catch (e: Exception) {
                appendLine("get请求失败")
                appendException(e)
            }
        }

    }

    /**
     * 通过多节点dns访问当前host
     */
    private suspend fun httpGetByXtkDns(url: String) {
        withContext(Dispatchers.IO) {
            appendLine("开始get请求通过多节点Dns $url")
            try {
                val client = createHttpClient()
                executeGet(client, url)
            } catch (e: Exception) {
                appendLine("get请求失败")
                appendException(e)
            }
        }
    }

    /**
     * Blocking execute(), so it must run off the main thread, as all three callers ensure. A
     * non-2xx code or a missing body throws via error(), and the caller's catch logs it. The
     * elapsed time is taken before the body is read. For example, a 120-character body is logged
     * as its first 50 characters, with newlines removed, followed by "......", while a body of 50
     * characters or fewer is logged whole with its newlines.
     */
    private fun executeGet(client: OkHttpClient, url: String) {
        val start = System.currentTimeMillis()
        val response =
            client.newCall(
                Request.Builder()
                    .get()
                    .url(url)
                    .build()
            )
                .execute()
        if (!response.isSuccessful) {
            error("请求失败,http code ${response.code}")
        }
        val body = response.body ?: error("body is empty")
        val end = System.currentTimeMillis()
        appendLine("请求成功,耗时:${end - start}ms")
        val bodyString = body.string()
        val realbody = bodyString.take(50).replace("\n", "")
        appendLine(
            if (bodyString.length > 50) "$realbody......" else bodyString
        )
    }

    /**
     * Only the connect timeout is set, to 3 seconds; other timeouts keep OkHttp's defaults.
     */
    private fun createHttpClient() = OkHttpClient.Builder()
        .dns(PreferredHostDns)
        .connectTimeout(
            3,
            TimeUnit.SECONDS
        ).build()

    private suspend fun ping(host: String) {
        withContext(Dispatchers.IO) {
            try {
                appendLine("开始ping $host")
                Pinger.ping(host) {
                    appendLine(it)
                }
            } catch (e: Exception) {
                appendLine("ping失败")
                appendException(e)
            }

        }
    }

    fun start() {
        // Without this, two runs could interleave their lines in the same log.
        job?.cancel()
        job = viewModelScope.launch {
            // Both are set on the main dispatcher before the first step, so observers see an empty
            // log and a running state.
            log.value = ""
            running.value = true
            try {
                httpGet(url)
                appendLine("-------------------------------------------------")
                httpGetByXtkDns(url)
                appendLine("-------------------------------------------------")
                httpGetBaidu()
                appendLine("-------------------------------------------------")
                ping(host)
                appendLine("-------------------------------------------------")
                traceRoute(host)
                appendLine("-------------------------------------------------")
                appendLine("检测完成")
            } catch (e: Exception) {
                appendLine("检测失败 $e")
            } finally {
                // Resets running whether the sequence finishes or throws.
                running.value = false
            }
        }
    }

    val log = MutableLiveData("")
    val running = MutableLiveData(false)

    class HostViewModelFactory(
        private val application: Application,
        private val host: String,
        private val url: String,
        private val position: Int
    ) :
        ViewModelProvider.Factory {
        // create ignores modelClass and always builds a HostViewModel, so the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HostViewModel(application, host, url, position) as T
        }
    }
}
