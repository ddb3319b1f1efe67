/*
 * Wraps SMSSDK to request a verification code by text or voice message and to check an entered
 * code, one operation at a time. Each public call must run on the main thread, is refused by
 * checkIdle while any callback is pending, stores its callback, registers the shared eventHandler
 * and starts the SDK request. The SDK answers through afterEvent, which hands the event to
 * TaskExecutor's executor; handleEvent calls the callback matching the event code and then clears
 * all three callback fields, which lets the next operation pass checkIdle.
 */
package com.tellenix.ixbebex.user;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import b.f0_2;
import androidx.annotation.NonNull;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.tellenix.contract.util.TaskExecutor;
import com.tellenix.util.SpannableUtil;

import org.json.JSONObject;

import textutil.TextFallback;

@Keep
public class VerifyCodeINSTANCE {
    private final Context context;

    private static VerifyCodeINSTANCE instance;
    private static final String PHONE_NUMBER_PREFIX_CHINA = "";
    /**
     * Volatile because they are set on the main thread and read and cleared in handleEvent on the
     * executor's thread.
     */
    private volatile VerifyCodeCallback verifyCodeCallback;
    private volatile GetMessageCallback textMessageCallback;
    private volatile GetMessageCallback voiceMessageCallback;

    private VerifyCodeINSTANCE(Context context){
        this.context = context;
    }

    /**
     * A non-null callback means an earlier request has seen no event yet; starting another would
     * overwrite it, so this throws instead.
     */
    private void checkIdle() {
        if (voiceMessageCallback != null
                || textMessageCallback != null
                || verifyCodeCallback != null) {
            throw new RuntimeException("上一个操作还没有结束");
        }
    }

    public static VerifyCodeINSTANCE getInstance(Context context) {
        if (instance == null) {
            synchronized (VerifyCodeINSTANCE.class) {
                if (instance == null) {
                    // The application context is kept so the singleton does not hold the caller's
                    // context.
                    instance = new VerifyCodeINSTANCE(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Removing before adding keeps a single registration of the handler across repeated requests.
     */
    private void registerEventHandler(){
        SMSSDK.unregisterEventHandler(eventHandler);
        SMSSDK.registerEventHandler(eventHandler);
    }

    /**
     * Only unregisters the handler; stored callbacks are left as they are.
     */
    public void release() {
        SMSSDK.unregisterEventHandler(eventHandler);
    }

    public void sendTextMessage(@NonNull final String phoneNumber,
                                GetMessageCallback messageCallback) {
        TaskExecutor.assertMainThread();
        checkIdle();
        this.textMessageCallback = messageCallback;
        registerEventHandler();
        SMSSDK.getVerificationCode(PHONE_NUMBER_PREFIX_CHINA, phoneNumber);
    }

    public void sendVoiceMessage(@NonNull final String phoneNumber,
                                GetMessageCallback messageCallback) {
        TaskExecutor.assertMainThread();
        checkIdle();
        this.voiceMessageCallback = messageCallback;
        registerEventHandler();
        SMSSDK.getVoiceVerifyCode(PHONE_NUMBER_PREFIX_CHINA, phoneNumber);
    }

    public void verifyCode(@NonNull final String phoneNumber, @NonNull final String code,
                                           VerifyCodeCallback verifyCodeCallback) {
        TaskExecutor.assertMainThread();
        checkIdle();
        this.verifyCodeCallback = verifyCodeCallback;
        registerEventHandler();
        SMSSDK.submitVerificationCode(PHONE_NUMBER_PREFIX_CHINA, phoneNumber, code);
    }

    @Keep
    public interface GetMessageCallback {
        void onSuccess();

        void onError(@NonNull String errorMessage);
    }

    @Keep
    public interface VerifyCodeCallback {
        void onSuccess();

        void onError(@NonNull String errorMessage);
    }

    private final EventHandler eventHandler = new EventHandler() {
        // Reads the detail field of the throwable's message parsed as JSON; any parse failure is
        // caught, and an empty result falls back to defaultMsg through TextFallback.
        private String getErrorMessage(Throwable throwable, String defaultMsg) {
            String message = null;
            try {
                throwable.printStackTrace();
                JSONObject object = new JSONObject(throwable.getMessage());
                message = object.optString("detail");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (SpannableUtil.isEmpty(message)) {
                    message = TextFallback.withFallback(defaultMsg, "");
                }
            }
            return message;
        }

        @f0_2
        private void handleEvent(int event, int result, Object data) {
            Log.e("", "event ->" + event + "--result->" + result + "data--->" + data.toString());
            // result: -1 完成, 0 出错
            switch (event) {
                case 2: // 短信验证码
                    if (result == -1) {
                        if (textMessageCallback != null) {
                            textMessageCallback.onSuccess();
                        }
                    } else if (result == 0) {
                        if (textMessageCallback != null) {
                            textMessageCallback.onError(getErrorMessage((Throwable) data, ""));
                        }
                    }
                    break;
                case 3: // 提交验证码
                    if (result == -1) {
                        if (verifyCodeCallback != null) {
                            verifyCodeCallback.onSuccess();
                        }
                    } else if (result == 0) {
                        if (verifyCodeCallback != null) {
                            verifyCodeCallback.onError(getErrorMessage((Throwable) data, ""));
                        }
                    }
                    break;
                case 8: // 语音验证码
                    if (result == -1) {
                        if (voiceMessageCallback != null) {
                            voiceMessageCallback.onSuccess();
                        }
                    } else if (result == 0) {
                        if (voiceMessageCallback != null) {
                            voiceMessageCallback.onError(getErrorMessage((Throwable) data, ""));
                        }
                    }
                    break;
                default:
                    break;
            }
            // Cleared after every event, whatever its code, which ends the current operation.
            verifyCodeCallback = null;
            textMessageCallback = null;
            voiceMessageCallback = null;
        }

        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            TaskExecutor.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    handleEvent(event, result, data);
                }
            });
        }
    };


}
