/*
 * Shows one question from the host activity's page list, picked by the index passed in the
 * arguments, and lets the user answer it, read its analysis and act on it. onAttach creates the
 * rich-text helper, onCreate resolves the host and the question entity, and onViewCreated builds
 * the options view, title, stem, stats and answer panel through initView. The host then drives the
 * page through the TopicCellView methods: showing or hiding the answer, text scale, collected
 * state and wrong status. Clicks open comments, the note dialog, error feedback, sharing or audio,
 * and notes are saved through the host's note store.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.bean.db.TopicWrongBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.core.topic.wrong.WrongStatus;
import com.tellenix.func.image.ImageBrowserActivity;
import com.tellenix.func.sharesdk.ShareManager;
import com.tellenix.global.AppGlobals;
import com.tellenix.net.api.ApiHostRegistry;
import com.tellenix.net.async.ContextAsyncTask;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.ui.activity.ActionGuard;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.util.AppLogger;
import com.tellenix.util.ColorTextUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ToastUtil2;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 显示并控制单道题目的视图情况
 */
public class TopicCellFragment extends BaseFragment implements TopicCellView {

    private static final String TAG = "TopicCellFragment";
    /**
     * Position of this question in the host's page list; also shown in the debug log of the right
     * answer.
     */
    private int topicIndex;
    /**
     * The host activity, required to implement TopicPageHost; it supplies pages, config, answer
     * style, text scale and the note store.
     */
    private TopicPageHost pageHost;

    private TopicEntity topicEntity;
    private TopicOptionsView topicOptionsView;
    private RichTextHelper richTextHelper;
    /**
     * Statistics for the question, taken from the entity's topicStatInfo; when null, the stats row
     * is hidden and comments need a feed id fetched from the network.
     */
    @Nullable
    private ChaperInfoNew.ListBean chapterInfo;

    private Unbinder unbinder;
    /**
     * Created in initView, so setTextScale can only run after the view has been built.
     */
    private TitleSpanStyler titleSpanStyler;

    @BindView(R.id.ll_topic_main)
    LinearLayout mLlTopicMain;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.topic_wrong_indicator)
    TopicWrongIndicatorView mTopicWrongIndicator;
    @BindView(R.id.tv_voice_parsing)
    ImageView tvVoiceParsing;
    @BindView(R.id.ll_down)
    LinearLayout mLlDown;
    @BindView(R.id.tv_topic)
    TextView mTvTopic;
    @BindView(R.id.iv_answer_status)
    ImageView mIvAnswerStatus;
    @BindView(R.id.tv_trueAnswer)
    TextView mTvTrueAnswer;
    @BindView(R.id.tv_myAnswer)
    TextView mTvMyAnswer;
    @BindView(R.id.ll_answer)
    RelativeLayout mLlAnswer;
    @BindView(3663)
    TextView mAnalyse;
    @BindView(R.id.ratingBar)
    AppCompatRatingBar mAppCompatRatingBar;
    @BindView(R.id.tv_comments)
    TextView mTvComments;
    @BindView(R.id.tv_wrong_rate)
    TextView mTvWrongRate;
    @BindView(R.id.tv_collect_count)
    TextView mTvCollectCount;
    @BindView(R.id.tv_analysis)
    TextView mTvAnalysis;
    @BindView(R.id.tv_mynote)
    TextView mTvMyNote;
    @BindView(R.id.tv_addnote)
    TextView mTvAddnote;
    @BindView(R.id.btn_feedback_error)
    TextView mBtnFeedbackError;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    /**
     * Stores the index under the "index" key that onCreate reads back, so the fragment can be
     * rebuilt from its arguments.
     */
    public static TopicCellFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        TopicCellFragment fragment = new TopicCellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast if the host contract is missing, because every later step reads pages, config
        // and stores from pageHost.
        if (!(getActivity() instanceof TopicPageHost)) {
            throw new RuntimeException(" activity must implements ITopicPageHost");
        }
        this.pageHost = (TopicPageHost) getActivity();
        topicIndex = getArguments().getInt("index");
        @SuppressWarnings("unchecked")
        List<TopicEntity> topicEntityList = pageHost.getPages();
        // The index must be within the host's list; get throws otherwise.
        topicEntity = topicEntityList.get(topicIndex);
        chapterInfo = topicEntity.topicStatInfo;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_cell, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here because onAttach runs before onViewCreated, so initView always finds the
        // helper ready.
        richTextHelper = new RichTextHelper(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is released with the view, and the bindings are cleared after it.
        if (richTextHelper != null) {
            richTextHelper.release();
        }
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any failure while building the page is logged and replaced by an error message on the
        // stem view, so a malformed question does not crash the pager.
        try {
            initView();
        } catch (Exception e) {
            AppLogger.error(TAG, e);
            mTvTopic.setText("题目解析错误");
        }
    }

    private void initView() {
        // Example: topicIndex 3 and right answer "B" log "第3题，正确答案是B".
        final String template = "第$n题，正确答案是$o";
        AppLogger.debug("right_answer", template.replace("$n", String.valueOf(topicIndex)).replace("$o", topicEntity.getRightAnswer()));
        // Selecting an option reports back to the host with this page's index and entity; the
        // trailing 0 is passed unchanged.
        topicOptionsView = new TopicOptionsView(requireContext(), topicEntity, pageHost.getAnswerStyle(), richTextHelper, new TopicOptionsView.OptionListener() {
            @Override
            public void onOptionSelected() {
                pageHost.onAnswerSelected(topicIndex, topicEntity, 0);
            }
        });

        // The container is emptied first so the options view is its only child.
        mLlTopicMain.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLlTopicMain.addView(topicOptionsView.getView(), params);

        if (!TextUtils.isEmpty(topicEntity.getGifUrl())) {
            ivGif.setVisibility(View.VISIBLE);
            // The gif URL goes through this image-loading chain with the placeholder gif drawable
            // before reaching ivGif.
            com.bumptech.glide.b_2.F(this)
                    .p(topicEntity.getGifUrl())
                    .S0(R.drawable.tiku_place_holder_gif)
                    .y(R.drawable.tiku_place_holder_gif)
                    .V1(ivGif);
        }
        if (pageHost.getConfig().showTopicWrongIndicatorView()) {
            mTopicWrongIndicator.setVisibility(View.VISIBLE);
            TopicWrongBean topicWrongInfo = topicEntity.getTopicWrongInfo();
            // The indicator is made visible even when there is no wrong info, just without a
            // status set; false here is the initial call, while showWrongState passes true.
            if (topicWrongInfo != null) {
                mTopicWrongIndicator.setWrongStatus(topicWrongInfo.getCurrentTopicWrongStatus(), false);
            }
        } else {
            mTopicWrongIndicator.setVisibility(View.GONE);
        }

        // 加载题目内容部分
        String str = topicEntity.getTopicTypeDesc();
        // Example: type "单选题", sub-question 2 of 5 gives the title "单选题 2/5".
        if (topicEntity.getSubQuestionCount() > 0) {
            str = str + " " + topicEntity.getSubQuestionIndex() + "/" + topicEntity.getSubQuestionCount();
        }
        int blueColor = getResources().getColor(R.color.textColorBlue);
        titleSpanStyler = new TitleSpanStyler(blueColor, str, 28);
        titleSpanStyler.apply(mTvTopic);

        StringBuilder textBuilder = new StringBuilder();
        final String commonSubject = topicEntity.getCommonSubject();
        // The common stem is put above the question text, on its own line, only when the
        // o.a.a.c.b_2.l check on it exceeds 5.
        if (o.a.a.c.b_2.l(commonSubject) > 5) {
            textBuilder.append(commonSubject.trim()).append("\n");
        }
        textBuilder.append(topicEntity.getTestSubject());

        mTvTopic.setTextIsSelectable(true);
        richTextHelper.setRichText(mTvTopic, textBuilder.toString(), true, new RichTextHelper.RichTextClickListener() {
            @Override
            public void onImageClick(View view, int index, List<String> data) {
                ArrayList<Uri> imageList = new ArrayList<>();
                for (String x : data) {
                    imageList.add(Uri.parse(x));
                }
                ImageBrowserActivity.start(view.getContext(), imageList.get(index), imageList);
            }
        });

        // Runs after the stem and stats are bound, then applies the host's current text scale to
        // the views just filled.
        setShowAnswer(topicEntity.isShowAnswer());
        bindTopicStats();
        setTextScale(pageHost.getTextScale());
    }

    private void bindAnswerViews() {
        // 标准答案部分内容加载，包括圆点图标
        SpannableString trueAnswerSpan = new SpannableString("正确答案 " + topicEntity.getRightAnswer());
        // Spans start at 5, the length of "正确答案 ", so only the answer is coloured; for "正确答案 AB"
        // the span covers characters 5 to 7.
        trueAnswerSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tiku_right_option)), 5, trueAnswerSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        trueAnswerSpan.setSpan(new AbsoluteSizeSpan(23, true), 5, trueAnswerSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTrueAnswer.setText(trueAnswerSpan);

        SpannableString myAnswerSpan = new SpannableString("我的答案 " + topicEntity.getUserAnswer());
        myAnswerSpan.setSpan(new AbsoluteSizeSpan(23, true), 5, myAnswerSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mIvAnswerStatus.setVisibility(View.VISIBLE);
        // An exact string match decides right or wrong: user "AB" against right "AB" gives the
        // green background and tick, anything else the wrong styling.
        if (topicEntity.getRightAnswer().equals(topicEntity.getUserAnswer())) {
            mLlAnswer.setBackgroundResource(R.color.tiku_my_answer_right_bg);
            mIvAnswerStatus.setImageResource(R.drawable.ic_answer_right);
            myAnswerSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tiku_right_option)), 5, myAnswerSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            mLlAnswer.setBackgroundResource(R.color.tiku_my_answer_wrong_bg);
            mIvAnswerStatus.setImageResource(R.drawable.ic_answer_wrong);
            myAnswerSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.tiku_wrong_option)), 5, myAnswerSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTvMyAnswer.setText(myAnswerSpan);

        // Runs after the match check and overrides it: an unanswered question keeps the neutral
        // right background and hides the status icon.
        if (!topicEntity.userHasAnswer()) {
            // 如果用户未作答，不显示“我的答案”
            mTvMyAnswer.setVisibility(View.GONE);
            mLlAnswer.setBackgroundResource(R.color.tiku_my_answer_right_bg);
            mIvAnswerStatus.setVisibility(View.GONE);
        } else {
            mTvMyAnswer.setVisibility(View.VISIBLE);
        }

        // For uiType 2 the whole answer block is hidden, whatever the earlier steps set.
        if (topicEntity.getUiType() == 2) {
            mTvMyAnswer.setVisibility(View.GONE);
            mTvTrueAnswer.setVisibility(View.GONE);
            mLlAnswer.setVisibility(View.GONE);
        }

        mTvMyNote.setText((topicEntity.getMyNote()));
    }

    private void bindTopicStats() {
        if (chapterInfo != null) {
            // A difficulty of 0 leaves the rating bar as it is; other values are rounded, so 3.6
            // shows 4 stars.
            if (chapterInfo.getDifficulty() != 0) {
                mAppCompatRatingBar.setRating(Math.round(chapterInfo.getDifficulty()));
            }
            final int notes = chapterInfo.getNotes();
            // Zero notes shows "查看评论"; otherwise the count is formatted by ColorTextUtils and
            // followed by "条评论".
            mTvComments.setText(notes == 0 ? "查看评论" : ColorTextUtils.formatCount(notes) + "条评论");
            mTvCollectCount.setText(MessageFormat.format("共{0}人收藏本题", chapterInfo.getFavorites()));

            // Skipped when there are no attempts, which avoids dividing by zero; the rate text is
            // then cleared.
            if (chapterInfo.getDos() != 0) {
                // Example: 3 wrongs in 8 attempts gives 37.5, shown as "错误率 37.5%".
                float rate = chapterInfo.getWrongs() * 100.0F / (float) chapterInfo.getDos();
                String rateStr = new DecimalFormat("#.0").format(rate);
                mTvWrongRate.setText(MessageFormat.format("错误率 {0}%", rateStr));
            } else {
                mTvWrongRate.setText(null);
            }
        } else {
            // Without stats only the comment entry stays, relabelled "我要评论".
            mAppCompatRatingBar.setVisibility(View.GONE);
            mTvComments.setText("我要评论");
            mTvCollectCount.setVisibility(View.GONE);
            mTvWrongRate.setVisibility(View.GONE);
        }

        mTvAnalysis.setTextIsSelectable(true);
        richTextHelper.setAnalysisText(mTvAnalysis, topicEntity.getAnalysis(), true);

        // The answer panel is rebuilt last, after the analysis text is set.
        bindAnswerViews();
    }

    @Override
    public void showWrongState(@WrongStatus int status) {
        // Guards against calls arriving when no view is bound, either before onCreateView or after
        // unbind.
        if (mTopicWrongIndicator != null) {
            mTopicWrongIndicator.setWrongStatus(status, true);
        }
    }

    private void playAudio() {
        AudioPlayDialog.newInstance(topicEntity.getAudioId())
                .show(getChildFragmentManager(), "audioPlay");
    }

    @OnClick({R.id.tv_comments, R.id.tv_addnote,
            R.id.btn_feedback_error, R.id.tv_share, R.id.tv_voice_parsing})
    public void onClick(View view) {
        // One handler for all five bound clicks, dispatched by view id.
        int viewId = view.getId();
        if (viewId == R.id.tv_comments) {
            openComments();
        } else if (viewId == R.id.tv_addnote) {
            showNoteDialog();
        } else if (viewId == R.id.btn_feedback_error) {
            TopicFeedBackActivity.start(getContext(), topicEntity.getQuestionId(), topicEntity.getChapterId());
        } else if (viewId == R.id.tv_share) {
            shareTopic();
        } else if (viewId == R.id.tv_voice_parsing) {
            playAudio();
        }
    }

    private void showNoteDialog() {
        // The dialog is built inside the Runnable given to ActionGuard.runGuarded.
        ActionGuard.runGuarded(getContext(), new Runnable() {
            @Override
            public void run() {
                View v = View.inflate(getContext(), R.layout.edittext_note, null);
                final EditText editText = (EditText) v.findViewById(R.id.edit_text);
                editText.setText(topicEntity.getMyNote());
                editText.setHint(R.string.remindAddNote);
                // The cursor goes to the end of the existing note, or to 0 when there is none.
                editText.setSelection(TextUtils.isEmpty(topicEntity.getMyNote()) ? 0 : topicEntity.getMyNote().length());
                // The dialog is shown first and its positive button fetched afterwards, because
                // AlertDialog creates its buttons only when shown.
                final Button button = new AlertDialog.Builder(getContext())
                        .setCancelable(true)
                        .setView(v)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String text = editText.getText().toString();
                                // Empty text is ignored, so OK never saves a blank note; delete is
                                // the only way to clear one.
                                if (!TextUtils.isEmpty(text)) {
                                    saveNote(text);
                                    Toast.makeText(getContext(), R.string.notesHaveSave, Toast.LENGTH_SHORT).show();
                                    topicEntity.setMyNote(text);
                                    mTvMyNote.setText(text);
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .setNeutralButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion is keyed by question id, and both the entity and the
                                // note view are cleared to match.
                                pageHost.getNoteStore().deleteNote(topicEntity.getQuestionId());
                                Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                topicEntity.setMyNote("");
                                mTvMyNote.setText(null);
                            }
                        })
                        .show().getButton(DialogInterface.BUTTON_POSITIVE);

                // The OK button starts disabled, even when a note was prefilled, and is enabled by
                // the watcher only while the field has text.
                button.setEnabled(false);
                button.setTextColor(getResources().getColorStateList(R.color.selected_blue_if_enalbe_gray));
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        button.setEnabled(!TextUtils.isEmpty(s));
                    }
                });
            }
        });
    }

    /**
     * 打开对应题目的评论界面
     */
    public void openComments() {
        // The feed id is fetched from the network when there are no stats or when the
        // o.a.a.c.b_2.d check on the stored feed id holds; otherwise the stored id is used
        // directly.
        if (chapterInfo == null || o.a.a.c.b_2.d(chapterInfo.getFeedId())) {
            requestFeedIdAndOpenComments();
        } else {
            openCommentDetail(chapterInfo.getFeedId());
        }
    }

    private void openCommentDetail(String feedId) {
        AppComponent.obtain(requireContext())
                .getPageNavigator()
                .startCommentDetail(requireContext(), feedId);
    }

    private void requestFeedIdAndOpenComments() {
        // Fetches the question's feed id off the main thread, then opens the comment page with it
        // on the main thread.
        com.tellenix.net.async.InfiniteAsyncTask<Void, Void, String> task = new ContextAsyncTask<Void, Void, String>(getContext(), null) {
            @Override
            protected String doInBackground(Void... params) {
                String result;
                try {
                    // The URL is built from the question id and the product server port; the
                    // response must be JSON with a "feedId" string.
                    String url = ApiHostRegistry.buildQuestionFeedUrl(topicEntity.getQuestionId() + "", AppGlobals.current().getProductServerPort());
                    NetUtil.getInstance().prepare(NetUtil.CacheType.NetFirst, url);
                    result = NetUtil.getInstance().request(NetUtil.CacheType.NetFirst, url);
                    return new JSONObject(result).getString("feedId");
                } catch (Exception e) {
                    AppLogger.exception(TopicCellFragment.class, e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String feedId) {
                if (!TextUtils.isEmpty(feedId)) {
                    openCommentDetail(feedId);
                } else {
                    ToastUtil2.show("网络错误，请稍后试试", Toast.LENGTH_SHORT);
                }
            }
        };
        task.startWork();
        // The task is registered with the fragment's task manager after being started.
        getTaskManager().add(task);
    }

    private void applyTextScale(TextView tv, float scale) {
        // The view's original size, in sp, is cached under this tag key on first use, so each
        // scale applies to the base size and does not compound.
        int defaultScale = R.id.textStemSize;
        if (((Float) tv.getTag(defaultScale)) == null) {
            tv.setTag(defaultScale, tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity);
        }
        // Example: 42px at scaledDensity 3 caches 14sp; scale 1.2 gives 16.8sp, and a later 1.0
        // returns to 14sp.
        tv.setTextSize((Float) tv.getTag(defaultScale) * scale);
    }

    /**
     * 分享当前题目
     */
    private void shareTopic() {
        int ChapterId = topicEntity.getChapterId();
        int TopicId = topicEntity.getQuestionId();
        String shareUrl = ApiHostRegistry.buildShareUrl(AppGlobals.current().getProductType(), ChapterId, TopicId);
        // The chapter id is passed as a String so MessageFormat inserts it as written; a number
        // would get grouping, e.g. 1234 as "1,234".
        String feedBackChapterId = MessageFormat.format("shareChapter?chapterId={0}", String.valueOf(ChapterId));
        ShareManager.getInstance(getContext()).share(this.requireActivity(),
                feedBackChapterId, "快来帮我看看这道题吧!", topicEntity.getTestSubject(), shareUrl, null, null);
    }

    @Override
    public void setCollected(boolean isCollect) {
        // Needs initView to have run, since topicOptionsView is created there.
        topicOptionsView.setCollected(isCollect);
    }

    @Override
    public void setTextScale(float scale) {
        // The stem, the title spans, the analysis and the options are all scaled by the same
        // factor.
        applyTextScale(mTvTopic, scale);
        titleSpanStyler.setScale(scale);
        applyTextScale(mTvAnalysis, scale);
        this.topicOptionsView.setTextScale(scale);
    }

    @Override
    public void setShowAnswer(boolean showAnswer) {
        if (showAnswer) {
            mLlDown.setVisibility(View.VISIBLE);
            // The voice-analysis button appears only when the question has an audio id.
            tvVoiceParsing.setVisibility(TextUtils.isEmpty(topicEntity.getAudioId()) ? View.GONE : View.VISIBLE);
        } else {
            mLlDown.setVisibility(View.GONE);
        }
        // The answer panel is rebuilt on every toggle, and the options view gets the same flag so
        // it can mark the answers.
        bindAnswerViews();
        topicOptionsView.setShowAnswer(showAnswer);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 新增一条我的笔记
     *
     * @param note 笔记内容
     */
    protected void saveNote(String note) {
        // Builds a note record with the question id, note text and main test item, and hands it to
        // the host's note store.
        FavoriteTopicInfo info = new FavoriteTopicInfo();
        info.setTestID(topicEntity.getQuestionId());
        info.setTestnote(note);
        info.setMainitem(topicEntity.getMainTestItem());
        pageHost.getNoteStore().addNote(info);
    }
}
