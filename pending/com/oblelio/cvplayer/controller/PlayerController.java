/*
 * Drives one BokeccMediaPlayer for a player UI and turns its callbacks into events on a
 * PlayerActionGenerator. Each play, definition switch or line switch goes through
 * configMediaPlayer. That method resets the player, reapplies the settings saved in
 * SharedPreferences and attaches whatever surface the player view offers at that moment. A
 * Runnable that reposts itself on mHandler reports position and duration during playback. start,
 * seek completion and render-start or buffer-end info restart it, while pause, seek, stop, errors
 * and completion cancel it. Offline files are decoded by the local file processor before they play
 * and encoded again in stop, chosen by mCurrentVideoId together with the online flag.
 */
package com.oblelio.cvplayer.controller;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bokecc.sdk.mobile.play.DWSpeedMediaPlayer;
import com.oblelio.cvplayer.CVErrorCode;
import com.oblelio.cvplayer.PlayerComponentsHolder;
import com.oblelio.cvplayer.action_generator.PlayerActionGenerator;
import com.oblelio.cvplayer.constant.PlayerConfigConstant;
import com.oblelio.cvplayer.interfaces.ILocalFileProcessor;
import com.oblelio.cvplayer.interfaces.IObtainContext;
import com.oblelio.cvplayer.interfaces.IPlayerController;
import com.oblelio.cvplayer.interfaces.IPlayerView;
import com.oblelio.cvplayer.media_player.BokeccMediaPlayer;
import com.oblelio.cvplayer.util.PlayerLog;
import com.oblelio.cvplayer.util.PlayerUtil;

import io.vov.vitamio.MediaPlayer;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class PlayerController implements IPlayerController {

	private final BokeccMediaPlayer mMediaPlayer;
	private final IObtainContext mObtainContext;

	private final PlayerActionGenerator mActionGenerator;
	private final SharedPreferences mSharedPreferences;

	/**
	 * 是否为在线视频
	 */
	private boolean mOnLineVideo = true;

	private final PlayerComponentsHolder mPlayerComponentHolder;

	/**
	 * Id of the video last passed to playOnLine or playOffLine. It tags progress, completion and
	 * other-reason error events, and stop uses it to pick the offline file to encode.
	 */
	private String mCurrentVideoId;

	private final Handler mHandler;
	/**
	 * Sends one progress event, then posts itself again after the configured period. Once started,
	 * the chain keeps repeating until the handler's callbacks are removed.
	 */
	private final Runnable mProgressChangeRunnable = new Runnable() {
		@Override
		public void run() {
			mActionGenerator.onProgressChange(mCurrentVideoId, mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
			mHandler.postDelayed(this, PlayerConfigConstant.getPlayerProgressUpdatePeriod());
		}
	};
	public static final String TAG = "PlayerController";

	public PlayerController(IObtainContext obtainContext, Bundle playerParams, PlayerComponentsHolder holder) {
		this.mObtainContext = obtainContext;
		this.mPlayerComponentHolder = holder;
		mActionGenerator = new PlayerActionGenerator();
		// The handler is bound to the looper of the thread that builds the controller, so progress
		// ticks run on that thread.
		mHandler = new Handler(Looper.myLooper());
		mSharedPreferences = PlayerUtil.getSharedPreferences(mObtainContext.getContext());

		// Both SDK credentials must be present in the bundle; if either is missing, construction
		// stops with a NullPointerException.
		String sdkId = playerParams.getString("bokecc.sdkId");
		if (sdkId == null) {
			throw new NullPointerException("bokercc sdkId is null");
		}
		String sdkKey = playerParams.getString("bokecc.sdkKey");
		if (sdkKey == null) {
			throw new NullPointerException("bokercc skdKey is null");
		}


		mMediaPlayer = new BokeccMediaPlayer(mObtainContext.getContext(), sdkId, sdkKey);
		mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				Bundle bundle = new Bundle();
				bundle.putLong("duration", mediaPlayer.getDuration());
				// The definitions are copied into a ConcurrentSkipListMap, which is Serializable
				// and orders entries by ascending code. When the player reports none, the key is
				// left out of the bundle.
				Map<Integer, String> definitions = mMediaPlayer.getDefinitions();
				if (definitions != null) {
					bundle.putSerializable("definitionsMap", new ConcurrentSkipListMap<>(definitions));
				}
				bundle.putInt("definitionCode", mMediaPlayer.getDefinitionCode());
				mActionGenerator.onPrepared(bundle);
			}
		});
		mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Ticks are cancelled first so that no progress event follows the error.
				cancelProgressChangeEvent();
				PlayerLog.e(TAG, MessageFormat.format("onError:{0}:{1}", what, extra));
				Bundle bundle = new Bundle();
				bundle.putInt("what", what);
				bundle.putInt("extra", extra);
				// Only three what codes map to a CVErrorCode. Any other value is logged and
				// reported through onErrorOtherReason together with the current video id.
				if (what == CVErrorCode.INVALID_REQUEST.getCode()) {
					{
						mActionGenerator.onError(CVErrorCode.INVALID_REQUEST, bundle);
					}
				} else if (what == CVErrorCode.PROCESS_FAIL.getCode()) {
					mActionGenerator.onError(CVErrorCode.PROCESS_FAIL, bundle);
				} else if (what == CVErrorCode.NETWORK_ERROR.getCode()) {
					mActionGenerator.onError(CVErrorCode.NETWORK_ERROR, bundle);
				} else {
					PlayerLog.e(TAG, MessageFormat.format("ignore MediaPlayer error :{0}:{1}", what, extra));
					mActionGenerator.onErrorOtherReason(bundle, mCurrentVideoId);
				}
				// Returning true tells the player that the error has been handled.
				return true;
			}
		});
		mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
			@Override
			public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
				mActionGenerator.onVideoSizeChange(width, height);
			}
		});

		mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				switch (what) {
					// Render start falls through into the buffer-end case, so the first frame also
					// starts progress ticks and hides the buffering indicator.
					case 3:
						// 开始渲染视频画面
						mActionGenerator.onVideoStartRender();
						// 继续执行缓冲结束的处理
					case 702:
						startProgressChangeEvent();
						// 隐藏缓冲按钮
						mActionGenerator.onBufferEnd();
						break;
					case 701:
						// 显示缓冲按钮
						mActionGenerator.onBufferStart();
						break;
				}
				return false;
			}
		});

		mMediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			@Override
			public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
				mActionGenerator.onBufferingUpdate(percent);
			}
		});
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Ticks stop before the completion event, so the last progress report never comes
				// after it.
				cancelProgressChangeEvent();
				mActionGenerator.onComplete(mCurrentVideoId);
			}
		});

		mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
			@Override
			public void onSeekComplete(MediaPlayer mp) {
				mActionGenerator.onSeekComplete();
				// seek cancels ticks, and they resume here once the seek has finished.
				startProgressChangeEvent();
			}
		});
	}

	private void startProgressChangeEvent() {
		// Each call replaces any pending post, so only one progress chain runs.
		mHandler.removeCallbacks(mProgressChangeRunnable);
		mHandler.postDelayed(mProgressChangeRunnable, PlayerConfigConstant.getPlayerProgressUpdatePeriod());
	}

	private void cancelProgressChangeEvent() {
		// Removes every callback and message on mHandler, not only the progress runnable.
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * The player is reset before any option is set, so each call starts from a fresh player. Saved
	 * settings then apply: speed defaults to 1.0, definition to NORMAL_DEFINITION and hardware
	 * decode to the configured default.
	 */
	private void configMediaPlayer(long startAt) {
		cancelProgressChangeEvent();
		mMediaPlayer.reset();
		//开启声音调整播放
		mMediaPlayer.enableSoundTouch();
		//关闭准备后自动播放
		mMediaPlayer.unablePreparedAutoPlay();
		//播放时保持屏幕常亮
		mMediaPlayer.setScreenOnWhilePlaying(true);
		//开启丢帧
		mMediaPlayer.frameDrop();
		//设置播放速度,默认1.0
		mMediaPlayer.setPlaybackSpeed(mSharedPreferences.getFloat("playBackSpeed", 1.0f));

		//设置默认清晰度
		int definitionCode = mSharedPreferences.getInt("defaultDefinitionCode", DWSpeedMediaPlayer.NORMAL_DEFINITION);
		mMediaPlayer.setDefaultDefinition(definitionCode);
		//按配置开启硬解
		boolean useHardWareDecode = mSharedPreferences.getBoolean("hardDecode", PlayerConfigConstant.getHardDecodeEnableDefault());
		// Hardware decode is only switched on here; a false preference makes no call at all.
		if (useHardWareDecode) {
			mMediaPlayer.setHardwareDecodeEnable(true);
		}
		// A start position of zero or less skips seekAtStart entirely.
		if (startAt > 0) {
			mMediaPlayer.seekAtStart(startAt);
		}
		// The display is attached last, after the reset, so the current surface is bound to the
		// player again on every configuration.
		setDisplay();
	}

	// 获取播放显示用的SurfaceHolder
	@Nullable
	private SurfaceHolder getSurfaceHolder() {
		IPlayerView playerView = mPlayerComponentHolder.getPlayerView();
		if (playerView != null) {
			return playerView.getSurfaceHolder();
		} else {
			return null;
		}
	}

	private void setDisplay() {
		// The SurfaceHolder is preferred. A SurfaceTexture is wrapped in a new Surface only when
		// there is no holder, and with neither one the player gets no display.
		if (getSurfaceHolder() != null) {
			mMediaPlayer.setDisplay(getSurfaceHolder());
		} else if (getSurfaceTexture() != null) {
			mMediaPlayer.setSurface(new Surface(getSurfaceTexture()));
		}
	}

	@Override
	public void destroy() {
		// stop runs first so that an offline video is encoded again before release. The listeners
		// are then cleared so that no later callback reaches the action generator.
		stop();
		mMediaPlayer.resetAllListeners();
		mMediaPlayer.reset();
		mMediaPlayer.release();
		cancelProgressChangeEvent();
		PlayerLog.d(TAG, "player destroy");
	}

	@Nullable
	public SurfaceTexture getSurfaceTexture() {
		IPlayerView playerView = mPlayerComponentHolder.getPlayerView();
		if (playerView != null && playerView.getSurfaceTexture() != null) {
			return playerView.getSurfaceTexture();
		}
		return null;
	}

	public boolean isOnLineVideo() {
		return mOnLineVideo;
	}

	@Override
	public void pause() {
		mMediaPlayer.pause();
		cancelProgressChangeEvent();
	}

	@Override
	public void playOffLine(String videoId, String dataSource, long position, boolean nightMode) {
		cancelProgressChangeEvent();
		// stop() runs before the id and the offline flag are set, so it runs the encode step for
		// the previous videoId, and the decode below follows it.
		stop();
		mCurrentVideoId = videoId;
		//离线视频
		setOnLineVideo(false);

		// The decode result is only logged, and playback goes on even when no processor is set.
		ILocalFileProcessor localFileProcessor = mPlayerComponentHolder.getLocalFileProcessor();
		if (localFileProcessor != null) {
			PlayerLog.w(TAG, "encode local video" + localFileProcessor.doDecodeLocalVideoFile(mCurrentVideoId));
		} else {
			PlayerLog.w(TAG, "u forget set localFileProcessor");
		}
		// configMediaPlayer must run before setDataSource because it resets the player.
		configMediaPlayer(position);
		try {
			mMediaPlayer.setDataSource(dataSource);
			// Preparation is synchronous on this path. An IOException is reported as
			// LOCAL_File_ERROR with a null bundle.
			mMediaPlayer.prepare();
		} catch (IOException e) {
			PlayerLog.e(TAG, e);
			mActionGenerator.onError(CVErrorCode.LOCAL_File_ERROR, null);
		}
	}

	@Override
	public void playOnLine(String videoId, long position, boolean nightMode) {
		cancelProgressChangeEvent();
		// TextUtils.equals treats two nulls as equal. Replaying the same id therefore skips stop
		// and its offline encode, although configMediaPlayer still resets the player.
		if (!TextUtils.equals(mCurrentVideoId, videoId)) {
			// 不是一个视频
			stop();
		}
		mCurrentVideoId = videoId;
		//播放在线视频
		setOnLineVideo(true);
		configMediaPlayer(position);
		// prepareAsync follows and returns at once; onPrepared sends the duration and definitions
		// later.
		mMediaPlayer.setOnLinePlayVideoId(videoId);
		//准备
		mMediaPlayer.prepareAsync();
	}

	@Override
	public void seek(long position) {
		mMediaPlayer.seekTo(position);
		// Ticks stay off until onSeekComplete restarts them.
		cancelProgressChangeEvent();
	}

	@Override
	public void setDefinition(int definition, long curPos) {
		// Only online videos switch definition; for offline ones the call does nothing. The player
		// is rebuilt at curPos, so playback resumes at the same point.
		if (mOnLineVideo) {
			try {
				configMediaPlayer(curPos);
				mMediaPlayer.setDefinition(mObtainContext.getContext(), definition);
			} catch (IOException e) {
				PlayerLog.e(TAG, e);
				mActionGenerator.onError(CVErrorCode.NETWORK_ERROR, null);
			}
		}
	}

	@Override
	public void setNetworkLine(int networkLine, long position) {
		if (mOnLineVideo) {
			// 在线视频才能切线
			// 显示缓冲界面
			mActionGenerator.onBufferStart();
			configMediaPlayer(position);
			// A NullPointerException from the line toggle is printed and swallowed, and
			// prepareAsync still runs afterwards.
			try {
				mMediaPlayer.toogleNetWorkLine();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			mMediaPlayer.prepareAsync();
		}
	}

	/**
	 * Returns this so that calls can be chained.
	 */
	public PlayerController setOnLineVideo(boolean mOnLineVideo) {
		this.mOnLineVideo = mOnLineVideo;
		return this;
	}

	@Override
	public void setOption(int option, boolean open) {
		switch (option) {
			// Only option 10, the hardware decode switch, is handled; any other option is ignored.
			case 10:
				// 硬解码开关
				mMediaPlayer.setHardwareDecodeEnable(open);
				break;
		}

	}

	@Override
	public void setSpeed(@FloatRange(from = 0.5, to = 2.0) float speed) {
		// The speed is not written to preferences, so the next configMediaPlayer call replaces it
		// with the saved playBackSpeed.
		mMediaPlayer.setPlaybackSpeed(speed);
	}

	@Override
	public void setSurface(SurfaceHolder surface) {
		setDisplay();
	}

	@Override
	public void start() {
		mMediaPlayer.start();
		// The first progress tick arrives one period after start.
		startProgressChangeEvent();
	}


	@Override
	public void stop() {
		// Only offline videos that have an id are encoded again. The encode happens before the
		// player stops, and its result is only logged.
		if (!isOnLineVideo() && !TextUtils.isEmpty(mCurrentVideoId)) {
			ILocalFileProcessor localFileProcessor = mPlayerComponentHolder.getLocalFileProcessor();
			if (localFileProcessor != null) {
				final String encodeVideoId = mCurrentVideoId;
				PlayerLog.w(TAG, "encode local video" + localFileProcessor.doEncodeLocalVideoFile(encodeVideoId));
			} else {
				PlayerLog.w(TAG, "u forget set localFileProcessor");
			}
		}
		// Any exception from the player's stop is printed and swallowed, so the ticks are still
		// cancelled.
		try {
			mMediaPlayer.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		cancelProgressChangeEvent();
	}


}
