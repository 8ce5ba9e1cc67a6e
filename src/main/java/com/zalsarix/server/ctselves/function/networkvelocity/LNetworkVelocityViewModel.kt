/*
 * Runs a network speed test in three stages (ping, download, upload) and publishes each stage's
 * progress and result through LiveData for a screen to observe. startCheck resets the three result
 * nodes and chains the stages through LWifiAnimHelper callbacks, so each stage starts only after
 * the previous stage's end animation finishes. Each stage runs in a coroutine on
 * Dispatchers.Default that is stored in checkJob, and both stopCheck and a loss of network cancel
 * it. A zero measurement in any stage calls resetCheck and does not advance the chain.
 */
package com.zalsarix.server.ctselves.function.networkvelocity

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.log.AppLog
import app.network.NetworkMonitor
import app.network.NetworkStateListener
import app.permission.HttpClientHolder
import app.permission.SafeRunner
import app.permission.bytesToMegabytes
import lib.config.policy.PreferenceProvider
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.network.NetWorkState
import com.smoothandroid.server.ctslink.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.random.Random

class LNetworkVelocityViewModel : BaseAdViewModel(), NetworkStateListener {

    /**
     * Registration happens at construction and is undone only in onCleared, so network changes
     * reach this view model for its whole lifetime.
     */
    init {
        NetworkMonitor.addListener(this)
    }

    // state：0 默认，1 检测中，2 检测完成
    data class ResultItemNode(var state: Int, var value: Float? = null)

    /**
     * Each stage posts a new node in state 1 when it starts, then fills in that same instance and
     * posts it again in state 2; a zero result is not posted again.
     */
    val pingResult = MutableLiveData<ResultItemNode>()
    val downloadResult = MutableLiveData<ResultItemNode>()
    val uploadResult = MutableLiveData<ResultItemNode>()
    val networkState = MutableLiveData<NetWorkState>()
    /**
     * Set back to linkbv by startCheck and to linkbu by stopCheck.
     */
    val titleRes = MutableLiveData(R.string.linkbv)
    val checking = MutableLiveData<Boolean>()
    val checkFinished = MutableLiveData<Boolean>()
    val animationDone = MutableLiveData<Boolean>()
    /**
     * Holds only the most recent stage's job, because every start*Check call overwrites it, so
     * cancelling it stops whichever stage is running.
     */
    var checkJob: Job? = null

    /**
     * Ping检测百度获取结果
     *
     * @return 返回ping延迟
     */
    fun measurePing(): Float { // 检测指定地址
        // Runs the system ping binary for three replies to a fixed host, joins the output lines
        // and parses the first reply time; it returns 0 on IOException or when no reply time is
        // present.
        var ping = 0f
        val commandLinux = "/system/bin/ping -c 3 www.baidu.com"
        var bufferedReader: BufferedReader? = null
        try {
            val process = Runtime.getRuntime().exec(commandLinux)
            bufferedReader = BufferedReader(
                InputStreamReader(
                    process.inputStream
                )
            )
            val stringBuffer = StringBuilder()
            var str: String? = bufferedReader.readLine()
            while (str != null) {
                // trimIndent on this one-line raw string yields just the line, so lines are joined
                // without separators; parsePing still works because it only scans the text after
                // "time=".
                stringBuffer.append(
                    """
                $str
                """.trimIndent()
                )
                str = bufferedReader.readLine()
            }
            ping = parsePing(stringBuffer)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            bufferedReader?.let { closeReader(it) }
        }
        return ping
    }

    fun parsePing(stringBuffer: CharSequence): Float {
        var ping = 0f
            // When nothing numeric follows, for example "time=<1 ms", takeWhile yields an empty
            // string, toFloatOrNull gives null and the result stays 0, which the ping stage then
            // treats as a failure.
            if (stringBuffer.contains("time=")) {
                val res = stringBuffer.indexOf("time=")
                // Reads the number after the first "time=", so "time=12.3 ms" gives 12.3 and
                // "time=5 ms" gives 5. Only the first of the three replies is used.
                ping = stringBuffer.substring(res + 5).takeWhile { it.isDigit() || it == '.' }.toFloatOrNull() ?: 0f
            }
        return ping
    }

    /**
     * Exceptions are swallowed here so a failed close inside measurePing's finally block cannot
     * replace the measured result.
     */
    private fun closeReader(bufferedReader: BufferedReader) {
        try {
            bufferedReader.close()
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }


    fun getDownloadUrl(): String {
        val prefreference = PreferenceProvider.getInstance().getPreferences("page_default")
        val downloadList = prefreference.getStringArray("key_download_list", arrayOf())
        var backup_download_url =
            prefreference.getString("key_backup_download_url", "") ?: ""
        // A one-entry list is used directly; with several entries nextInt excludes the upper
        // bound, so a list of 3 picks index 0, 1 or 2. A non-empty list overrides the backup
        // preference even if the chosen entry is blank.
        if (downloadList.isNotEmpty()) {
            if (downloadList.size == 1) {
                backup_download_url = downloadList[0]
            } else {
                val index = Random.nextInt(0, downloadList.size)
                backup_download_url = downloadList[index]
            }
        }
        // The built-in address is used when neither the list nor the backup preference gives a
        // non-empty URL.
        if (TextUtils.isEmpty(backup_download_url)) {
            backup_download_url = "https://cdn.velocity.example/app/wifispeedtest"
        }
        return backup_download_url
    }

    suspend fun awaitDownloadSpeed(): Float {
        val url = getDownloadUrl()
        // The start time is taken before the request, so connection setup counts toward the
        // elapsed time.
        val start = System.currentTimeMillis()
        val request = Request.Builder().tag("download").url(url).get().build()
        //创建一个Call
        val call = HttpClientHolder.instance.getClient().newCall(request)
        var totalBytesRead = 0L

        SafeRunner.runSafely({
            call.execute().use { response ->
            // 读取响应并统计字节数量，最多读取30秒
            val buffer = ByteArray(8192)
            var bytesRead: Int
            val inputStream = response.body?.byteStream()

            // Reading stops at end of stream or once 30 seconds have passed since start; the check
            // runs only between reads, so a read that blocks can run past that limit.
            while (inputStream != null && System.currentTimeMillis() - start <= 30 * 1000) {
                bytesRead = inputStream.read(buffer)
                if (bytesRead <= 0) {
                    break
                }
                totalBytesRead += bytesRead.toLong()
            }
            }
        }, null, null)
        val end = System.currentTimeMillis()
        // 下载用时不足5秒时再等待10秒
        if (end - start < 5 * 1000) {
            delay((10 * 1000))
        }
        // Megabytes (as returned by bytesToMegabytes) times 1000 divided by milliseconds gives a
        // per-second rate; 50 over 10000 ms gives 5.0. coerceAtLeast(1) prevents division by zero.
        val downloadSpeedMBps = totalBytesRead.bytesToMegabytes() * 1000 / (end - start).coerceAtLeast(1)
        // US symbols keep '.' as the decimal separator so toFloat can parse the text; "0.#" rounds
        // to one decimal, so 5.26 becomes 5.3.
        val downloadSpeedBps = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US)).format(downloadSpeedMBps).toFloat()

        return downloadSpeedBps

    }

    fun getUploadUrl(): String {
        val prefreference = PreferenceProvider.getInstance().getPreferences("page_default")
        var upload_url = prefreference.getString("key_upload_url", "") as String
        // An empty preference falls back to the built-in upload address.
        if (TextUtils.isEmpty(upload_url)) {
            upload_url = "https://api.velocity.example/wifi/upload"
        }
        return upload_url
    }

    /**
     * The reported rate comes from the bytes that the request body wrote, not from the server's
     * response; errors are logged and the rate is still computed.
     */
    fun measureUploadSpeed(): Float {
        val url = getUploadUrl()
        AppLog.log("upload::start")
        val requestBody = UploadRequestBody()

        val request =
            Request.Builder().url(url).tag("upload").post(requestBody).build()
        val call = HttpClientHolder.instance.getClient().newCall(request)
        SafeRunner.runSafely({
            AppLog.log("upload::execute")
            val response = call.execute()
            AppLog.log("upload::closeQuietly")
            response.body?.closeQuietly()
        }, {
            AppLog.log("upload::error::${it.message}")
            it.printStackTrace()
        }, null)
        AppLog.log("upload::getAverage")
        // This runs after execute returns, so the elapsed time also covers waiting for the
        // response.
        val getAverage = requestBody.measureSpeed()
        return getAverage
    }

    inner class UploadRequestBody : RequestBody() {

        /**
         * 500 MiB, which is 524,288,000 bytes, is declared as the content length.
         */
        private val maxUploadSize: Long = 500 * 1024 * 1024

        private var bytesSent = 0L

        private var startTime: Long = 0L // 开始发送时的时间戳

        override fun contentType(): MediaType? {
            return "multipart/form-data".toMediaType()
        }

        override fun contentLength(): Long {
            return maxUploadSize
        }

        /**
         * Writes the same zero-filled buffer over and over, stopping after 10 seconds or once
         * maxUploadSize bytes have been sent.
         */
        override fun writeTo(sink: BufferedSink) {
            AppLog.log("upload::writeTo::start")
            startTime = System.currentTimeMillis() // 计算超时时间
            val buffer = ByteArray(8192)
            var byteCount = buffer.size // 记录首次发送的字节数
            while (byteCount > 0) {
                if (System.currentTimeMillis() - startTime > 10_000) {
                    break
                }
                sink.write(buffer, 0, byteCount)
                bytesSent += byteCount
                // The last chunk shrinks to whatever remains; after 64,000 full chunks bytesSent
                // reaches 524,288,000, so byteCount becomes 0 and the loop ends.
                byteCount = minOf(8192L, maxUploadSize - bytesSent).toInt()
                AppLog.log("upload::writeTo::while::$byteCount")
            }

            AppLog.log("upload::writeTo::average")

        }

        fun measureSpeed(): Float {
            val endTime = System.currentTimeMillis()
            // Same megabytes-times-1000-per-millisecond formula as the download stage, measured
            // from when writeTo began.
            val uploadSpeedMbps = bytesSent.bytesToMegabytes() * 1000 / (endTime - startTime)
            return DecimalFormat("0.#", DecimalFormatSymbols(Locale.US)).format(uploadSpeedMbps).toFloat()

        }
    }

    fun startCheck(helper: LWifiAnimHelper) {
        pingResult.postValue(ResultItemNode(0))
        downloadResult.postValue(ResultItemNode(0))
        uploadResult.postValue(ResultItemNode(0))
        // Assigned with value rather than posted, so startCheck must be called on the main thread.
        titleRes.value = R.string.linkbv
        // Cleared to null so that a true left over from an earlier run does not signal completion.
        animationDone.postValue(null)
        helper.startCheckAnimator() // 开始动画
        startPingCheck {
            helper.endCheckAnimator {
                AppLog.log("velocity::ping::endCheckAnimator")
                helper.startCheckAnimator() // 开始动画
                startDownloadCheck {
                    helper.endCheckAnimator {
                        AppLog.log("velocity::download::endCheckAnimator")
                        helper.startCheckAnimator() // 开始动画
                        startUploadCheck {
                            helper.endCheckAnimator {
                                AppLog.log("velocity::upload::endCheckAnimator")
                                animationDone.postValue(true)
                            }
                        }
                    }
                }
            }
        }
    }

    fun startPingCheck(endCheckAnimator: () -> Unit) {
        AppLog.log("velocity::startCheckPing")
        checkJob = viewModelScope.launch(Dispatchers.Default) {
            AppLog.log("startCheckPing::post")
            val result = ResultItemNode(1)
            pingResult.postValue(result)
            AppLog.log("velocity::startCheckPing::load")
            val ping = measurePing()
            // measurePing blocks and ignores cancellation, so a result that arrives after cancel
            // is dropped here.
            if (!isActive) {
                return@launch
            }
            AppLog.log("velocity::startCheckPing::load::$ping")
            result.state = 2
            result.value = ping
            // Zero counts as a failure. endCheckAnimator is not called, so the download and upload
            // stages never start.
            if (ping == 0f) {
                resetCheck()
                return@launch
            }
            pingResult.postValue(result)
            // The animation callback runs on Main because it drives the helper's animators.
            withContext(Dispatchers.Main) {
                endCheckAnimator.invoke()
            }
        }
    }

    fun startDownloadCheck(endCheckAnimator: () -> Unit) {
        checkJob = viewModelScope.launch(Dispatchers.Default) {
            val result = ResultItemNode(1)
            downloadResult.postValue(result)
            val download = awaitDownloadSpeed()
            // Catches a cancellation that happened during the blocking read, where no suspension
            // point would have thrown.
            if (!isActive) {
                return@launch
            }
            result.value = download
            result.state = 2
            // As with ping, a zero speed ends the whole chain through resetCheck.
            if (download == 0f) {
                resetCheck()
                return@launch
            }
            downloadResult.postValue(result)
            withContext(Dispatchers.Main) {
                endCheckAnimator.invoke()
            }
        }
    }


    fun startUploadCheck(endCheckAnimator: () -> Unit) {
        checkJob = viewModelScope.launch(Dispatchers.Default) {
            val result = ResultItemNode(1)
            uploadResult.postValue(result)
            // This call blocks until the upload request finishes or fails.
            val upload = measureUploadSpeed()

            if (!isActive) {
                return@launch
            }
            result.value = upload
            result.state = 2
            // A zero upload rate ends the test through resetCheck, and animationDone is never set
            // to true.
            if (upload == 0f) {
                resetCheck()
                return@launch
            }
            uploadResult.postValue(result)
            withContext(Dispatchers.Main) {
                endCheckAnimator.invoke()
            }
        }
    }

    /**
     * Only nodes still in state 1 are reset, so results of stages that already finished stay
     * visible; because it uses value, it must be called on the main thread.
     */
    fun stopCheck() {
        AppLog.log("velocity::stopCheck${checkJob}")
        checkJob?.cancel()
        titleRes.value = R.string.linkbu

        if (pingResult.value?.state == 1) {
            pingResult.postValue(ResultItemNode(0))
        }
        if (downloadResult.value?.state == 1) {
            downloadResult.postValue(ResultItemNode(0))
        }
        if (uploadResult.value?.state == 1) {
            uploadResult.postValue(ResultItemNode(0))
        }

    }

    /**
     * Called by each stage on a zero measurement to mark the test as no longer running and
     * finished.
     */
    fun resetCheck() {
        checking.postValue(false)
        checkFinished.postValue(true)
    }

    override fun onNetworkStateChanged(state: NetWorkState) {
        // Unlike stopCheck, losing the network resets all three nodes, including finished ones;
        // the state itself is always forwarded.
        if (state == NetWorkState.NONE) {
            checkJob?.cancel()
            pingResult.postValue(ResultItemNode(0))
            downloadResult.postValue(ResultItemNode(0))
            uploadResult.postValue(ResultItemNode(0))
        }
        networkState.postValue(state)
    }

    override fun onCleared() {
        NetworkMonitor.removeListener(this)
        super.onCleared()
    }


}
