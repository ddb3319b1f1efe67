/*
 * Writes PCM audio from the recorder callback into a new .mp3 file under the voice path.
 * startRecording picks a fresh file and notes the start time. It then hands the file, sample rate
 * and channel count to the encoder, passes the capture settings to the recorder, and starts a
 * thread that reports a 0–99 level to the listener every 100 ms while the volatile recording flag
 * is set. stopRecoding clears that flag, which ends the polling loop, calls the recorder and then
 * the encoder, and returns the length in seconds. discardRecording does the same and also deletes
 * the file.
 */
package com.hyphenate.easeui.manager

import android.content.Context
import android.media.AudioFormat
import android.os.Build
import android.os.SystemClock
import com.hyphenate.util.PathUtil
import com.tellenix.contract.util.AppExecutors
import math.MathUtil
import me.linjw.lib.lame.a
import me.linjw.lib.lame.b
import timber.log.Timber
import java.io.File
import java.util.UUID

class EaseVoiceMp3Recorder : EaseVoiceRecorder {
    companion object {
        private const val AUDIO_SOURCE = 5
        private const val SAMPLE_RATE = 16000
        /**
         * Built from the mono mask on API 23 and later, which gives 1; older versions use 1
         * directly, so both branches yield 1.
         */
        private val CHANNEL_COUNT = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioFormat.Builder().setChannelMask(CHANNEL_CONFIG).build().channelCount
        } else {
            1
        }
        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        private const val LOG_TAG = "mp3音频录制"
        private fun createAudioFilePath(): String {
            return PathUtil.getInstance().voicePath.absolutePath + "/" +
                    UUID.randomUUID() + ".mp3"
        }
    }

    /**
     * Volatile so the polling thread sees stopRecoding clear it and leaves its loop.
     */
    @Volatile
    private var recording = false
    private var startTime: Long = 0
    private var audioFile: File? = null
    private var filepath = ""
    private var voiceListener: EaseVoiceRecorder.VoiceListener? = null


    private val encoder = a()
    /**
     * Each PCM buffer from the callback goes straight to encoder together with its valid length.
     */
    private val recorder = b(object : b.a {
        override fun onRecord(pcm: ByteArray, length: Int) {
            encoder.a(pcm, length)
        }
    })


    override fun discardRecording() {
        stopRecoding()
        try {
            audioFile?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getVoiceFilePath(): String {
        return filepath
    }

    override fun isRecording(): Boolean {
        return recording
    }

    override fun setVoiceListener(voiceListener: EaseVoiceRecorder.VoiceListener?) {
        this.voiceListener = voiceListener
    }

    override fun startRecording(appContext: Context) {
        // Each call gets a new random name, so earlier recordings keep their files; filepath stays
        // empty until the first call.
        filepath = createAudioFilePath()
        recording = true
        audioFile = File(filepath)

        try {
            audioFile?.delete()
        } catch (ignore: Exception) {
        }
        Timber.tag(LOG_TAG).a("start record,file:${filepath}")
        startTime = SystemClock.elapsedRealtime()

        encoder.b(File(filepath), SAMPLE_RATE, CHANNEL_COUNT)
        recorder.h(
            AUDIO_SOURCE,
            SAMPLE_RATE,
            CHANNEL_CONFIG,
            AUDIO_FORMAT
        )
        sendVoiceSound()

    }

    private fun sendVoiceSound() {
        Thread {
            while (recording) {
                AppExecutors.networkIO().execute {
                    // Example: g() returning 3276 gives 3276*500/32767 = 49, and 10000 gives 152,
                    // which is clamped to 99.
                    val max = MathUtil.clamp(recorder.g() * 100 * 5 / 0x7fff,
                    0, 99)
                    Timber.tag(LOG_TAG).a("最大音量:%d", max)
                    voiceListener?.onVoiceChange(max)
                }
                SystemClock.sleep(100)
            }

        }.start()
    }

    override fun stopRecoding(): Int {
        recording = false
        Timber.tag(LOG_TAG).a("stop record")
        recorder.i()
        encoder.c()
        val audioFile = this.audioFile
        if (audioFile != null && audioFile.exists() && audioFile.isFile) {
            // An empty file is deleted and reported the same way as a missing one.
            if (audioFile.length() == 0L) {
                audioFile.delete()
                return -1
            }
            // Whole seconds since startRecording, truncated, so 2.7 s gives 2.
            return ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
        }
        return -1
    }
}
