/*
 * Holds typed references to the views of tiku_fragment_basic_topic, a layout whose root is a
 * PageStateView. Both inflate methods end in bind, which looks up each required child in a fixed
 * order and builds the instance only after all of them are found; otherwise it throws an exception
 * naming the first missing id. Two entries, comment_layout and topic_top, are included
 * sub-layouts: bind finds their root views and wraps each one in its own binding class, so their
 * inner views are reached through commentLayout and topicTop. page_state is not looked up but
 * taken from the root itself, so pageState and getRoot return the same object.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding with getRoot typed as PageStateView, so callers can use the page-state
 * view on the root without a cast.
 */
public final class TikuFragmentBasicTopicBinding implements ViewBinding {
  /**
   * The same object as pageState; both hold the view passed to bind, cast once for each field.
   */
  @NonNull
  private final PageStateView rootView;

  @NonNull
  public final View analysisBottomLine;

  @NonNull
  public final TextView answerAnalysis;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * Binding of the included comment bottom layout; the views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final TikuCellCommentBottomLayoutBinding commentLayout;

  @NonNull
  public final TextView currentIndex;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView inputNote;

  @NonNull
  public final TextView ivVoiceParsePlay;

  /**
   * Refers to the root view itself rather than to a child found by id; bind fills it by casting
   * the root.
   */
  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView referenceAnalysis;

  @NonNull
  public final TextView statistics;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group statisticsGroup;

  /**
   * Binding of the included top section, built by passing the found topic_top view to that class's
   * bind.
   */
  @NonNull
  public final TikuTopicTopBinding topicTop;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final ImageView tvAnswerStatus;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopicType;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final ConstraintLayout voiceParse;

  @NonNull
  public final ImageView voiceParseRadius;

  @NonNull
  public final ImageView voicePlayAnim;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded; it stores its
   * arguments unchecked, including the root twice, as rootView and as pageState.
   */
  private TikuFragmentBasicTopicBinding(@NonNull PageStateView rootView,
      @NonNull View analysisBottomLine, @NonNull TextView answerAnalysis,
      @NonNull LinearLayout answerContainer, @NonNull ConstraintLayout answerLayout,
      @NonNull LinearLayoutCompat bottomLayout,
      @NonNull TikuCellCommentBottomLayoutBinding commentLayout, @NonNull TextView currentIndex,
      @NonNull TextView difficulty, @NonNull TextView inputNote, @NonNull TextView ivVoiceParsePlay,
      @NonNull PageStateView pageState, @NonNull AppCompatRatingBar ratingbar,
      @NonNull TextView referenceAnalysis, @NonNull TextView statistics,
      @NonNull Group statisticsGroup, @NonNull TikuTopicTopBinding topicTop,
      @NonNull TextView tvAnalysis, @NonNull ImageView tvAnswerStatus,
      @NonNull TextView tvCollection, @NonNull TextView tvFeedback, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvRightAnswer, @NonNull TextView tvShare, @NonNull TextView tvTopicType,
      @NonNull TextView tvWrong, @NonNull ConstraintLayout voiceParse,
      @NonNull ImageView voiceParseRadius, @NonNull ImageView voicePlayAnim) {
    this.rootView = rootView;
    this.analysisBottomLine = analysisBottomLine;
    this.answerAnalysis = answerAnalysis;
    this.answerContainer = answerContainer;
    this.answerLayout = answerLayout;
    this.bottomLayout = bottomLayout;
    this.commentLayout = commentLayout;
    this.currentIndex = currentIndex;
    this.difficulty = difficulty;
    this.inputNote = inputNote;
    this.ivVoiceParsePlay = ivVoiceParsePlay;
    this.pageState = pageState;
    this.ratingbar = ratingbar;
    this.referenceAnalysis = referenceAnalysis;
    this.statistics = statistics;
    this.statisticsGroup = statisticsGroup;
    this.topicTop = topicTop;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswerStatus = tvAnswerStatus;
    this.tvCollection = tvCollection;
    this.tvFeedback = tvFeedback;
    this.tvMyAnswer = tvMyAnswer;
    this.tvRightAnswer = tvRightAnswer;
    this.tvShare = tvShare;
    this.tvTopicType = tvTopicType;
    this.tvWrong = tvWrong;
    this.voiceParse = voiceParse;
    this.voiceParseRadius = voiceParseRadius;
    this.voicePlayAnim = voicePlayAnim;
  }

  @Override
  @NonNull
  public PageStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentBasicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentBasicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so bind gets the new PageStateView
    // root rather than the parent that an attaching inflate would return; the parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.tiku_fragment_basic_topic, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id in order and returns a filled binding, or throws naming the first id
   * not found under rootView.
   */
  @NonNull
  public static TikuFragmentBasicTopicBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it holds the id of the failed lookup,
    // which the error path at the end relies on.
    int id;
    missingId: {
      id = R.id.analysis_bottom_line;
      View analysisBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (analysisBottomLine == null) {
        break missingId;
      }

      id = R.id.answer_analysis;
      TextView answerAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (answerAnalysis == null) {
        break missingId;
      }

      id = R.id.answer_container;
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // The include's root is found as a plain View and then wrapped, because the nested binding
      // class holds the typed references to the views inside it.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // The nested binding is built here, partway through the lookup sequence, as soon as its root
      // has been found, not after all lookups finish.
      TikuCellCommentBottomLayoutBinding binding_commentLayout = TikuCellCommentBottomLayoutBinding.bind(commentLayout);

      id = R.id.current_index;
      TextView currentIndex = ViewBindings.findChildViewById(rootView, id);
      if (currentIndex == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.input_note;
      TextView inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.iv_voice_parse_play;
      TextView ivVoiceParsePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceParsePlay == null) {
        break missingId;
      }

      // page_state is taken to be the root itself, so it is cast rather than looked up and has no
      // null check. id is not updated for it, so page_state can never be the id reported as
      // missing. A root that isn't a PageStateView fails here with ClassCastException.
      PageStateView pageState = (PageStateView) rootView;

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.reference_analysis;
      TextView referenceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (referenceAnalysis == null) {
        break missingId;
      }

      id = R.id.statistics;
      TextView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.statistics_group;
      Group statisticsGroup = ViewBindings.findChildViewById(rootView, id);
      if (statisticsGroup == null) {
        break missingId;
      }

      id = R.id.topic_top;
      // Same pattern as comment_layout: the include is found as a plain View and then wrapped by
      // its own binding.
      View topicTop = ViewBindings.findChildViewById(rootView, id);
      if (topicTop == null) {
        break missingId;
      }
      TikuTopicTopBinding binding_topicTop = TikuTopicTopBinding.bind(topicTop);

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_answer_status;
      ImageView tvAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatus == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_topic_type;
      TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.voice_parse;
      ConstraintLayout voiceParse = ViewBindings.findChildViewById(rootView, id);
      if (voiceParse == null) {
        break missingId;
      }

      id = R.id.voice_parse_radius;
      ImageView voiceParseRadius = ViewBindings.findChildViewById(rootView, id);
      if (voiceParseRadius == null) {
        break missingId;
      }

      id = R.id.voice_play_anim;
      ImageView voicePlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayAnim == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same object already held as
      // pageState, so both fields and getRoot refer to one view.
      return new TikuFragmentBasicTopicBinding((PageStateView) rootView, analysisBottomLine,
          answerAnalysis, answerContainer, answerLayout, bottomLayout, binding_commentLayout,
          currentIndex, difficulty, inputNote, ivVoiceParsePlay, pageState, ratingbar,
          referenceAnalysis, statistics, statisticsGroup, binding_topicTop, tvAnalysis,
          tvAnswerStatus, tvCollection, tvFeedback, tvMyAnswer, tvRightAnswer, tvShare, tvTopicType,
          tvWrong, voiceParse, voiceParseRadius, voicePlayAnim);
    }
    // getResourceName gives the package:id/entry form, so if tv_share is missing the message ends
    // in ":id/tv_share". Throwing here surfaces the missing view at bind time instead of leaving a
    // null field to fail later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
