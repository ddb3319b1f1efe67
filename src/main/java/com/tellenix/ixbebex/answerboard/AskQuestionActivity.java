/*
 * Lets the user write a new question in a chosen chapter, or a follow-up to an existing question
 * when a question id is passed in. The text is written in a local HTML editor inside a WebView,
 * and attached pictures sit in a horizontal strip. Java and the page talk through EditorBridge,
 * registered as the script object "Android": Java runs page functions through javascript: URLs,
 * and the page's results come back through the bridge's annotated methods, which move to the UI
 * thread. Submit goes chapter check, then the page's submitContent, then validateAndSubmit, then
 * submitQuestion, which compresses and uploads each picture before posting the HTML body. Cancel
 * and back ask the page for its text and confirm before closing when it is not empty.
 */
package com.tellenix.ixbebex.answerboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import api.ApiUrls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblelio.views.LoadingDialog;
import com.tellenix.bean.CodeBean;
import com.tellenix.bean.ImageResponse;
import com.tellenix.contract.util.DensityUtils;
import com.tellenix.func.image.ImageBrowserFragment;
import com.tellenix.func.image.ImageSelectionDialog;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.NetRequestManager;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.util.ApkFileUtil;
import com.tellenix.util.StatusBarUtil;
import com.tellenix.util.StringUtil;
import com.tellenix.contract.util.ToastUtil;
import com.sytatia.escode.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

import org.apache.commons.lang3.StringUtils;

/**
 * Receives picked photos from ImageSelectionDialog through onImagePicked, which appends them to
 * the picture strip.
 */
public class AskQuestionActivity extends BaseActivity2 implements ImageSelectionDialog.PhotoSelectedCallback {

    /**
     * Upper bound on content length in characters, shared by the live counter in getTextCount and
     * the final check in validateAndSubmit.
     */
    private final static int MAX_LENGTH = 500;
    private final static String EDITOR_URL = "file:///android_asset/editor.html";
    public static final String EXTRA_QUESTION_ID = "question_id";
    public static final int REQUEST_CODE = 0x13;
    /**
     * Posted as a plain String on the default EventBus after a successful submit, in addition to
     * RESULT_OK for the caller of startActivityForResult.
     */
    public static final String EVENT_POST_SUCCESS = "post_question_success";

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_select_class)
    TextView mTvSelectedClass;
    @BindView(R.id.frame_selected_class)
    FrameLayout mFrameSelectedClass;
    @BindView(R.id.tv_number)
    TextView mTextCount;
    private final EditorBridge bridge = new EditorBridge();

    /**
     * -1 means a new question in a chosen chapter. Any other value is the id of an existing
     * question, which switches submitQuestion to submitQuestionComment and hides the chapter
     * picker. Set from the intent extra in onCreate.
     */
    private int questionId = -1;

    /**
     * Adapter for the picture strip; its slot 0 is the add entry, so real pictures start at
     * adapter position 1.
     */
    private final PicSelectedAdapter imageAdapter = new PicSelectedAdapter(new PicSelectedListener() {
        @Override
        public void onPicClick(int position) {
            ArrayList<Uri> uris = new ArrayList<>(imageAdapter.getSelectedUris());
            // Subtracts one from the adapter position to skip the add entry at slot 0, so the
            // first picture at position 1 opens uris index 0. The whole list is passed along with
            // the chosen Uri.
            ImageBrowserFragment.open(AskQuestionActivity.this, uris.get(position - 1), uris);
        }

        @Override
        public void onAddClick() {
            ImageSelectionDialog.newInstance(800, 800)
                    .show(getSupportFragmentManager(), "image_selection");
        }

        @Override
        public void onDeleteClick(int position) {
            imageAdapter.remove(position);
        }
    });

    /**
     * Only a new question (questionId -1) needs a chapter, and both its id and name must be
     * non-empty, so follow-ups are never blocked here.
     */
    private boolean isSelectionMissing() {
        return this.questionId == -1 && (TextUtils.isEmpty(bridge.getChapterId()) || TextUtils.isEmpty(bridge.getChapterName()));
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops: empty, digits only (e.g.
     * "12345"), shorter than 5 characters (e.g. "abcd"), longer than MAX_LENGTH (e.g. 501
     * characters). Only text that passes all four reaches submitQuestion. Called on the UI thread
     * from onReceiveContent.
     */
    private void validateAndSubmit(String content, String chapterKey) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入内容", true);
        } else if (TextUtils.isDigitsOnly(content)) {
            Toast.makeText(activity, "不允许仅发纯数字问题", Toast.LENGTH_SHORT).show();
        } else if (content.length() < 5) {
            Toast.makeText(activity, "请尽量详细描述您的问题", Toast.LENGTH_SHORT).show();
        } else if (content.length() > MAX_LENGTH) {
            Toast.makeText(activity, "字数过多", Toast.LENGTH_SHORT).show();
        } else {
            submitQuestion(content, chapterKey);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void setupEditor() {
        // JavaScript must be on for the editor page and for the javascript: URLs that EditorBridge
        // uses.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(EDITOR_URL);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the page has loaded, asks it for the current length so the counter is
                // filled before the user types.
                mWebView.loadUrl("javascript:getContentLength()");
            }
        });
        // Exposes the bridge to the page as the object Android; only its @JavascriptInterface
        // methods can be called from script.
        mWebView.addJavascriptInterface(bridge, "Android");

        mRvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter.bindToRecyclerView(mRvImages);
        // first item is the "add picture" entry
        imageAdapter.addData(Uri.parse("file0"));

        // Follow-ups attach to an existing question, so the chapter picker is hidden; new
        // questions show it.
        if (this.questionId != -1) {
            mFrameSelectedClass.setVisibility(View.GONE);
        } else {
            mFrameSelectedClass.setVisibility(View.VISIBLE);
        }
    }

    private void showChapterSelectDialog() {
        // Passes the current chapter id to the dialog. The chosen id and name are kept in the
        // bridge, where isSelectionMissing and submitQuestion read them.
        AnswerBoardChapterSelectDialog.create2(this, bridge.getChapterId(), new AnswerBoardChapterSelectDialog.OnChapterSelectedListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onChapterSelected(@NonNull String chapterId, @NonNull String parentChapterId, @NonNull String chapterName, @NonNull String displayName) {
                bridge.setChapterName(chapterName);
                bridge.setChapterId(chapterId);
                // The label keeps its prompt text and appends the display name, styled at size 14
                // in the black text colour.
                mTvSelectedClass.setText(new SpannableStringBuilder("请选择提问的章节\t")
                        .append(StringUtil.sizeAndColorSpan(displayName, 14, getResources().getColor(R.color.textColorBlack)))
                );

            }

            @Override
            public void onClearSelection() {

            }
        });
    }


    /**
     * Opens the screen for a result. Pass -1 as questionId for a new question or an existing id
     * for a follow-up; a successful submit finishes with RESULT_OK.
     */
    public static void start(Activity activity, int requestCode, int questionId) {
        Intent intent = new Intent(activity, AskQuestionActivity.class);
        intent.putExtra(EXTRA_QUESTION_ID, questionId);
        activity.startActivityForResult(intent, requestCode);
    }

    private void submitQuestion(String content, String chapterKey) {
        LoadingDialog dialog = new LoadingDialog(this, "问题提交中...");

        // Compressed copies go into a tempPic folder under the cache dir, which is emptied when
        // the stream ends, whether it succeeds or fails.
        final File tempDir = new File(DensityUtils.getCacheDirPath(this), "tempPic");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        // Each selected picture is compressed, uploaded and turned into an img tag. Every step
        // does blocking work inside call and returns Observable.just, so the tags keep the
        // selection order. toList then gathers them, giving an empty list when no picture is
        // selected.
        Observable.from(imageAdapter.getSelectedUris())
                .flatMap(new Func1<Uri, Observable<File>>() {
                    @Override
                    public Observable<File> call(Uri uri) {
                        try {
                            // Luban compresses into tempDir, and only the first output file of the
                            // batch is used. An IOException ends the whole stream with an error,
                            // so nothing is posted.
                            File firstCompressedFile = Luban.with(getApplicationContext())
                                    .setTargetDir(tempDir.getAbsolutePath())
                                    .load(new File(uri.getPath()))
                                    .get().get(0);
                            return Observable.just(firstCompressedFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    }
                })
                .flatMap(new Func1<File, Observable<String>>() {
                    @Override
                    public Observable<String> call(File file) {
                        try {
                            // Blocking upload whose response body is JSON, parsed in the next step
                            // into an ImageResponse to get its path.
                            return Observable.just(NetRequestManager.uploadFile(file, ApiUrls.getDoubtImageUrl()));
                        } catch (IOException e) {
                            e.printStackTrace();
                            return Observable.error(e);
                        }
                    }
                })
                .flatMap(new Func1<String, Observable<ImageResponse>>() {
                    @Override
                    public Observable<ImageResponse> call(String s) {
                        return Observable.just(new Gson().fromJson(s, ImageResponse.class));
                    }
                })
                .map(new Func1<ImageResponse, String>() {
                    @Override
                    public String call(ImageResponse response) {
                        return wrapImageTag(response.getPath());
                    }
                })
                .toList()
                .flatMap(new Func1<List<String>, Observable<CodeBean>>() {
                    @Override
                    public Observable<CodeBean> call(List<String> list) {
                        // With no pictures the joined tags are an empty string, so the body is
                        // just the paragraph, e.g. "<p>text</p>". With two pictures it is
                        // "<p>text</p><img .../><img .../>".
                        String content1 = StringUtils.join(list, "");
                        // A follow-up sends the HTML body plus the plain text to the existing
                        // question. A new question also sends the chapter name and id held in the
                        // bridge.
                        if (questionId != -1) {
                            Log.d(className, "call: " + wrapParagraph(content) + StringUtils.defaultString(content1));
                            return NetRequestManager.submitQuestionComment(wrapParagraph(content) + StringUtils.defaultString(content1), questionId, UserInfoManager.getInstance().getCurrentUsername(), content);
                        } else {
                            return NetRequestManager.submitAnswer(ApiUrls.getProductType5(), UserInfoManager.getInstance().getUsername2(), null, wrapParagraph(content) + content1, content, bridge.getChapterName(), bridge.getChapterId());
                        }
                    }
                })
                .map(new Func1<CodeBean, Boolean>() {
                    @Override
                    public Boolean call(CodeBean codeBean) {
                        // Only the code string "200" counts as success. Any other code gives false
                        // and a failure toast rather than an error.
                        return TextUtils.equals(codeBean.getCode(), "200");
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        ApkFileUtil.clearDirectory(tempDir, true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        dialog.show();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        dialog.dismiss();
                    }
                })
                .toSingle()
                .subscribe(new SingleSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        // On success it notifies listeners through EventBus, sets RESULT_OK and
                        // closes. On false the screen stays open with its content.
                        if (value) {
                            Toast.makeText(AskQuestionActivity.this, "提交成功~", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(EVENT_POST_SUCCESS);
                            setResult(RESULT_OK);
                            finish();

                        } else {
                            Toast.makeText(AskQuestionActivity.this, "提交失败~", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof ApiException) {
                            error.printStackTrace();
                        } else {
                            error.printStackTrace();
                        }
                        // Any error, including an IOException from compression or upload, is shown
                        // as a toast with its message.
                        ToastUtil.showToast(error.getMessage(), true);
                    }
                });
    }

    /**
     * Builds the img tag for one uploaded path; the path is inserted as is.
     */
    private String wrapImageTag(String url) {
        return "<img  src=\"" + url + "\" />";
    }

    private String wrapParagraph(String content) {
        return "<p>" + content + "</p>";
    }

    /**
     * Called by ImageSelectionDialog with the picked file; its Uri is appended after the existing
     * pictures, so it shows at the end of the strip.
     */
    @Override
    public void onImagePicked(@NonNull ImageSelectionDialog.PhotoResult photoResult) {
        Uri fromFile = Uri.fromFile(photoResult.getFile());
        imageAdapter.addData(fromFile);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        // Views must be bound and questionId read before setupEditor, which uses both.
        ButterKnife.bind(this);
        questionId = getIntent().getIntExtra(EXTRA_QUESTION_ID, -1);
        setupEditor();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            bridge.requestContentText();
            return true;
        }

        return false;

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on every start, so the status bar is black again after returning from another
        // screen.
        StatusBarUtil.setStatusBarColor(this, Color.BLACK);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_submit, R.id.tv_select_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Cancel follows the same path as back: fetch the text, then confirm or close.
            case R.id.tv_cancel:
                bridge.requestContentText();
                break;

            case R.id.tv_select_class:
                showChapterSelectDialog();
                break;
            case R.id.tv_submit:
                // A new question without a chapter is stopped here, before the page is asked for
                // its content.
                if (isSelectionMissing()) {
                    Toast.makeText(this, "别忘记选择课程的列表哦~", Toast.LENGTH_SHORT).show();
                } else {
                    // Runs submitContent() in the page; the content reaches Java through
                    // onReceiveContent, which leads to validateAndSubmit.
                    bridge.submitContent2();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unchecked wrapper around a cause; onError checks for it but treats it like any other error.
     */
    public static class ApiException extends RuntimeException {
        public ApiException(Throwable cause) {
            super(cause);
        }
    }

    private class EditorBridge {
        private String chapterId;
        private String chapterName;

        private void requestContentText() {
            mWebView.loadUrl("javascript:getContentText()");
        }

        private String getChapterId() {
            return chapterId;
        }

        private void submitContent2() {
            mWebView.loadUrl("javascript:submitContent()");
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        @JavascriptInterface
        public void getTextCount(final int count) {
            runOnUiThread(new Runnable() {
                @SuppressLint({"StringFormatMatches", "SetTextI18n"})
                @Override
                public void run() {
                    // Past MAX_LENGTH the count turns red: 523 shows a red "523" followed by
                    // "/500", while 120 shows a plain "120/500". The counter only warns; the limit
                    // is enforced in validateAndSubmit.
                    if (count > MAX_LENGTH) {
                        mTextCount.setText(StringUtil.sizeAndColorSpan(String.valueOf(count), 14, getResources().getColor(R.color.textColorRed)).append("/" + MAX_LENGTH));
                    } else {
                        mTextCount.setText(count + "/" + MAX_LENGTH);
                    }
                }
            });
        }

        void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        @JavascriptInterface
        public void onReceiveContent(final String content, final String chapterKey) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    validateAndSubmit(content, chapterKey);
                }
            });
        }

        @JavascriptInterface
        public void onReceiveContentText(final String content) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Non-empty text asks for confirmation before finishing, and cancel keeps the
                    // editor open. Empty text finishes at once.
                    if (!TextUtils.isEmpty(content)) {
                        new AlertDialog.Builder(AskQuestionActivity.this).setMessage("正在编辑问题，确认退出么?")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        AskQuestionActivity.this.finish();
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, null)
                                .show();
                    } else {
                        AskQuestionActivity.this.finish();
                    }
                }
            });
        }

    }
}
