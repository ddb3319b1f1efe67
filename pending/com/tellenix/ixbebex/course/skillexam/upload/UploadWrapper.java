/*
 * Wraps an upload client around an UploadInfo record that holds the progress bounds and a status
 * code. The public methods set that status code before calling into the uploader. Callbacks from
 * the uploader write start and end back into the record and post UploadStatusEvent objects on the
 * default EventBus, so bus listeners and getProgress read the same numbers. The constructor calls
 * startUpload itself only when the stored status is 100.
 */
package com.tellenix.ixbebex.course.skillexam.upload;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class UploadWrapper {
    private static final String TAG = "UploadWrapper";
    com.cc.sdk.mobile.upload.b_2 uploader;
    /**
     * Byte mark as of the last formatIncrement call, seeded from the stored start so that bytes
     * sent before a resume are not counted as new.
     */
    long lastBytes;
    UploadInfo info;

    public UploadWrapper(UploadInfo info) {
        this.info = info;
        lastBytes = info.getStart();
        com.cc.sdk.mobile.upload.c_2 uploadRequest = new com.cc.sdk.mobile.upload.c_2();
        uploadRequest.M(info.getTitle());
        uploadRequest.z(info.getDesc());
        uploadRequest.D(info.getFilePath());
        uploadRequest.O("");
        uploader = new com.cc.sdk.mobile.upload.b_2(uploadRequest, "");
        uploader.D(new com.cc.sdk.mobile.upload.a_2() {
            @Override
            public void a(long l, long l1, String s) {
                info.setStart(l);
                info.setEnd(l1);
                // Progress is sent as a whole percentage in the bytes field: for example, 300 of
                // 1200 gives 300 * 100 / 1200 = 25.
                EventBus.getDefault().post(new UploadStatusEvent(l * 100 / l1));
            }

            @Override
            public void b(j0.a_2 e, int i) {
                Log.e(TAG, "上传发生异常:----->异常原因:-->" + i + "--" + e.getLocalizedMessage());
                EventBus.getDefault().post(new UploadStatusEvent(-1, UploadStatus.UPLOADERROR));
            }

            @Override
            public void c(String s) {
            }

            @Override
            public void d(com.cc.sdk.mobile.upload.c_2 uploadRequest, int i) {
                Log.e(TAG, "handleStatus:----->视频状态:-->" + i + "" + uploadRequest.t());
                EventBus.getDefault().post(new UploadStatusEvent(-1, UploadStatus.UPLOADED, uploadRequest.t()));
            }
        });
        if (info.getStatus() == 100) {
            startUpload();
        }
    }

    public void cancel() {
        info.setStatus(300);
        uploader.q();
    }

    public long getProgress() {
        if (info.getEnd() == 0) {
            return 0;
        }
        // Multiplying before dividing keeps the percentage under integer division, so start 512
        // and end 2048 give 25; the zero check above keeps an unknown end from dividing by zero.
        return info.getStart() * 100 / info.getEnd();
    }

    public String formatTotalSize(Context context) {
        return String.format("", Formatter.formatFileSize(context, info.getStart()), Formatter.formatFileSize(context, info.getEnd()));
    }

    public String formatIncrement(Context context) {
        // Reports only the bytes added since the previous call and then moves the mark forward, so
        // two calls with no progress in between format zero the second time.
        String result = Formatter.formatFileSize(context, info.getStart() - lastBytes) + "";
        lastBytes = info.getStart();
        return result;
    }


    public int getStatus() {
        return info.getStatus();
    }

    public UploadInfo getInfo() {
        return info;
    }

    public void pause() {
        info.setStatus(300);
        uploader.A();
    }


    public void waitUpload() {
        info.setStatus(100);
        uploader.A();
    }

    public void startUpload() {
        Log.e(TAG, "开始上传视频了-------------");
        info.setStatus(200);
        uploader.E();
    }
}
