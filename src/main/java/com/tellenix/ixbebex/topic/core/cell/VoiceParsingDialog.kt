/*
 * Shows a bottom-anchored dialog that resolves an audio URL for the id in its arguments, then
 * streams it with a play/pause button and an animation. loadAudio runs an AudioUrlTask whose
 * callback switches the page state between loading, error and success, and on success starts
 * playback at once. Every updatePlayback call is paired with a flip of the shared playing flag.
 * Pausing or destroying the fragment releases the MediaPlayer and clears the keep-screen-on flag.
 */
package com.tellenix.ixbebex.topic.core.cell

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.databinding.TikuFragmentTopicVoiceParsingBinding

/**
 * 语音解析
 */
class VoiceParsingDialog : DialogFragment() {

    private lateinit var binding: TikuFragmentTopicVoiceParsingBinding

    /**
     * Built by startPlayer on first play and nulled on release, so null means the next play
     * creates a new player.
     */
    private var mediaPlayer: MediaPlayer? = null

    /** 加载语音的异步任务 */
    private var loadTask: AudioUrlTask? = null

    /** 点击播放按钮之后应该做什么事，应答else分支里面的操作 */
    private var playing = false

    /**
     * Used only to defer showPlayError; onDestroy empties its queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Read once from the arguments set by newInstance; a missing argument yields an empty string.
     */
    private val audioIdLazy by lazy {
        arguments?.getString(ARG_CC_ID) ?: ""
    }

    @get:JvmName("getAudioId")
    private val audioId: String
        get() = audioIdLazy

    private var audioUrl: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val builder = AlertDialog.Builder(requireActivity())
        binding =
            TikuFragmentTopicVoiceParsingBinding.inflate(requireActivity().layoutInflater)

        // Every show method casts this background to AnimationDrawable, so the resource must
        // inflate to one.
        binding.voicePlayAnim.setBackgroundResource(R.drawable.tiku_anim_voice_parse)

        // Acts on the current flag, then inverts it: false starts or resumes and leaves true; true
        // pauses and leaves false.
        binding.ivVoiceParsePlay.setOnClickListener {
            playing
                .also { updatePlayback(it) }
                .also {
                    playing = !it
                }
        }

        // 加载语音资源
        loadAudio()

        builder.setView(binding.root)

        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return builder.create()
    }

    private fun loadAudio() {
        // A task not yet cancelled is cancelled and dropped before a retry starts a new one.
        if (loadTask?.isCancel() == false) {
            loadTask?.cancel()
            loadTask = null
        }

        val audioUrlTask =
            AudioUrlTask(requireContext(), audioId, object : AudioUrlTask.AudioUrlCallback {
                override fun onResult(audioUrl: String?) {
                    // A null or empty URL counts as a network failure; the retry action reruns the
                    // whole load.
                    if (audioUrl.isNullOrEmpty()) {
                        binding.pageState.showState(PageState.NetworkErrorState()) {
                            loadAudio()
                        }
                    } else {
                        // 加载完毕
                        binding.pageState.showState(PageState.SuccessState) {
                        }
                        this@VoiceParsingDialog.audioUrl = audioUrl
                        // Autoplay: with playing still false on first load, this reaches
                        // startPlayer and the flag becomes true.
                        updatePlayback(playing)
                        playing = !playing
                    }
                }

                override fun onStart() {
                    binding.pageState.showState(PageState.LoadingState()) {
                    }
                }
            })

        loadTask = audioUrlTask
        audioUrlTask.startWork()
    }

    /**
     * true pauses; false resumes an existing player or builds one. Callers flip playing
     * afterwards.
     */
    private fun updatePlayback(playing: Boolean) {
        if (playing) {
            showPaused()
        } else {
            // 如果播放器还没初始化
            if (mediaPlayer == null) {
                startPlayer()
            } else {
                showPlaying()
            }
        }
    }

    private fun showPaused() {
        binding.ivVoiceParsePlay.setImageResource(R.drawable.tiku_voice_parse_play)
        mediaPlayer?.pause()
        (binding.voicePlayAnim.background as AnimationDrawable).stop()
    }

    private fun showPlaying() {
        binding.ivVoiceParsePlay.setImageResource(R.drawable.tiku_voice_parse_pause)
        mediaPlayer?.start()
        (binding.voicePlayAnim.background as AnimationDrawable).start()
    }

    /**
     * The pause icon shows immediately, but the animation waits for the prepared callback.
     */
    private fun startPlayer() {
        binding.ivVoiceParsePlay.setImageResource(R.drawable.tiku_voice_parse_pause)
        try {
            val mediaPlayer = MediaPlayer()
            this@VoiceParsingDialog.mediaPlayer = mediaPlayer
            mediaPlayer.setDataSource(requireContext(), Uri.parse(audioUrl))
            mediaPlayer.setOnPreparedListener {
                mediaPlayer.start()
                (binding.voicePlayAnim.background as AnimationDrawable).start()
            }
            // Reaching the end of the audio closes the whole dialog.
            mediaPlayer.setOnCompletionListener {
                dismissAllowingStateLoss()
            }
            // Returning true marks the error handled, so the completion listener and its dismissal
            // do not fire.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                showPlayError()
                true
            }
            mediaPlayer.prepareAsync()
        } catch (ignore: Exception) {
            // Posted so it runs after the caller has flipped the playing flag.
            handler.post { showPlayError() }
        }
        // Also runs after the catch; on that path the posted showPlayError clears the flag again.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Forces playing to false so the next click or successful load goes through startPlayer again.
     */
    private fun showPlayError() {
        mediaPlayer?.release()
        mediaPlayer = null
        playing = false
        binding.ivVoiceParsePlay.setImageResource(R.drawable.tiku_voice_parse_play)
        (binding.voicePlayAnim.background as AnimationDrawable).stop()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.pageState.showState(PageState.NetworkErrorState()) {
            loadAudio()
        }
    }

    private fun releasePlayer() {
        binding.ivVoiceParsePlay.setImageResource(R.drawable.tiku_voice_parse_play)
        mediaPlayer?.let {
            it.stop()
            it.reset()
            it.release()
        }
        mediaPlayer = null
        // Inverts rather than assigns, so the outcome depends on the flag's state at release time.
        playing = !playing
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loadTask?.isCancel() == false) {
            loadTask?.cancel()
            loadTask = null
        }
        if (mediaPlayer != null) {
            releasePlayer()
        }
        // Drops a pending showPlayError so it cannot touch the binding or activity after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            releasePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        // Transparent background and bottom gravity anchor the inflated layout to the screen's
        // bottom edge.
        dialog!!.window.run {
            this!!.setBackgroundDrawableResource(R.color.transparent)
            val attributes = attributes
            setGravity(Gravity.BOTTOM)
            this.attributes = attributes
        }
        (dialog as AlertDialog).let {
            it.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
            it.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled = false
            it.getButton(DialogInterface.BUTTON_NEUTRAL).isEnabled = false
        }
    }

    companion object {

        private const val ARG_CC_ID = "cc_id"

        @JvmStatic
        fun newInstance(audioId: String): VoiceParsingDialog {
            val bundle = Bundle()
            bundle.putString(ARG_CC_ID, audioId)
            return VoiceParsingDialog().apply {
                arguments = bundle
            }
        }
    }
}
