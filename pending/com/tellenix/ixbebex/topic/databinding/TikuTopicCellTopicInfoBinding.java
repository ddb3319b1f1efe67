package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.topic.R;

/**
 * A view binding class for the layout {@code tiku_topic_cell_topic_info.xml}
 */
public final class TikuTopicCellTopicInfoBinding implements ViewBinding {

    /*-- Root view --*/
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id._tv_nandu; the field name and the ID differ, so search by the ID when
     * editing the layout.
     */
    @NonNull
    public final TextView TvNandu;

    @NonNull
    public final TextView analyse;

    @NonNull
    public final TextView btnFeedbackError;

    @NonNull
    public final ImageView ivAnswerStatus;

    @NonNull
    public final RelativeLayout llAnswer;

    /*-- root view --*/
    @NonNull
    public final LinearLayout llDown;

    @NonNull
    public final AppCompatRatingBar ratingbar;

    @NonNull
    public final TextView tvAddnote;

    @NonNull
    public final TextView tvAnalysis;

    @NonNull
    public final TextView tvCollectCount;

    /**
     * tvComments and tvShare must be PressAlphaTextView in the layout; a plain TextView with
     * either ID fails the cast in bind() with ClassCastException.
     */
    @NonNull
    public final PressAlphaTextView tvComments;

    @NonNull
    public final TextView tvMyAnswer;

    @NonNull
    public final TextView tvMyNote;

    @NonNull
    public final PressAlphaTextView tvShare;

    @NonNull
    public final TextView tvTrueAnswer;

    /**
     * The lookup result is cast to the declared type, so the view with ID tv_voice_parsing must be
     * an ImageView, or bind() throws ClassCastException.
     */
    @NonNull
    public final ImageView tvVoiceParsing;

    @NonNull
    public final TextView tvWrongRate;

    /**
     * Private so that instances come only from bind(), after all sixteen child views and the root
     * have been found.
     */
    private TikuTopicCellTopicInfoBinding(
            @NonNull LinearLayout rootView, 
            @NonNull TextView TvNandu, 
            @NonNull TextView analyse, 
            @NonNull TextView btnFeedbackError, 
            @NonNull ImageView ivAnswerStatus, 
            @NonNull RelativeLayout llAnswer, 
            @NonNull LinearLayout llDown, 
            @NonNull AppCompatRatingBar ratingbar, 
            @NonNull TextView tvAddnote, 
            @NonNull TextView tvAnalysis, 
            @NonNull TextView tvCollectCount, 
            @NonNull PressAlphaTextView tvComments, 
            @NonNull TextView tvMyAnswer, 
            @NonNull TextView tvMyNote, 
            @NonNull PressAlphaTextView tvShare, 
            @NonNull TextView tvTrueAnswer, 
            @NonNull ImageView tvVoiceParsing, 
            @NonNull TextView tvWrongRate
    ) {
        this.rootView = rootView;
        this.TvNandu = TvNandu;
        this.analyse = analyse;
        this.btnFeedbackError = btnFeedbackError;
        this.ivAnswerStatus = ivAnswerStatus;
        this.llAnswer = llAnswer;
        this.llDown = llDown;
        this.ratingbar = ratingbar;
        this.tvAddnote = tvAddnote;
        this.tvAnalysis = tvAnalysis;
        this.tvCollectCount = tvCollectCount;
        this.tvComments = tvComments;
        this.tvMyAnswer = tvMyAnswer;
        this.tvMyNote = tvMyNote;
        this.tvShare = tvShare;
        this.tvTrueAnswer = tvTrueAnswer;
        this.tvVoiceParsing = tvVoiceParsing;
        this.tvWrongRate = tvWrongRate;
    }

    /**
     * Creates an instance of this binding from a existing view hierarchy that already inflated.
     *
     * @param rootView the root view of the already inflated layout
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicCellTopicInfoBinding bind(@NonNull View rootView) {
        // missingId is assigned only just before a break; the return inside the block means the
        // code after it runs only on a failed lookup.
        int missingId;
        missingId: {
            // For variable with ID: TvNandu
            TextView TvNandu = ViewBindings.findChildViewById(rootView, R.id._tv_nandu);
            // Sixteen child IDs are required, checked in field order; the first absent one ends
            // the search, so fixing one missing ID can reveal the next.
            if (TvNandu == null) {
                missingId = R.id._tv_nandu;
                break missingId;
            }

            // For variable with ID: analyse
            TextView analyse = ViewBindings.findChildViewById(rootView, R.id.analyse);
            if (analyse == null) {
                missingId = R.id.analyse;
                break missingId;
            }

            // For variable with ID: btnFeedbackError
            TextView btnFeedbackError = ViewBindings.findChildViewById(rootView, R.id.btn_feedback_error);
            if (btnFeedbackError == null) {
                missingId = R.id.btn_feedback_error;
                break missingId;
            }

            // For variable with ID: ivAnswerStatus
            ImageView ivAnswerStatus = ViewBindings.findChildViewById(rootView, R.id.iv_answer_status);
            if (ivAnswerStatus == null) {
                missingId = R.id.iv_answer_status;
                break missingId;
            }

            // For variable with ID: llAnswer
            RelativeLayout llAnswer = ViewBindings.findChildViewById(rootView, R.id.ll_answer);
            if (llAnswer == null) {
                missingId = R.id.ll_answer;
                break missingId;
            }

            // Invoking the root view since its class is LinearLayout
            LinearLayout llDown = (LinearLayout) rootView;
            // For variable with ID: ratingbar
            AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, R.id.ratingbar);
            // llDown above is the root cast to LinearLayout. A root of another class throws
            // ClassCastException there, after the five lookups before it succeed and before
            // ratingbar is checked.
            if (ratingbar == null) {
                missingId = R.id.ratingbar;
                break missingId;
            }

            // For variable with ID: tvAddnote
            TextView tvAddnote = ViewBindings.findChildViewById(rootView, R.id.tv_addnote);
            if (tvAddnote == null) {
                missingId = R.id.tv_addnote;
                break missingId;
            }

            // For variable with ID: tvAnalysis
            TextView tvAnalysis = ViewBindings.findChildViewById(rootView, R.id.tv_analysis);
            if (tvAnalysis == null) {
                missingId = R.id.tv_analysis;
                break missingId;
            }

            // For variable with ID: tvCollectCount
            TextView tvCollectCount = ViewBindings.findChildViewById(rootView, R.id.tv_collect_count);
            if (tvCollectCount == null) {
                missingId = R.id.tv_collect_count;
                break missingId;
            }

            // For variable with ID: tvComments
            PressAlphaTextView tvComments = ViewBindings.findChildViewById(rootView, R.id.tv_comments);
            if (tvComments == null) {
                missingId = R.id.tv_comments;
                break missingId;
            }

            // For variable with ID: tvMyAnswer
            TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_my_answer);
            if (tvMyAnswer == null) {
                missingId = R.id.tv_my_answer;
                break missingId;
            }

            // For variable with ID: tvMyNote
            TextView tvMyNote = ViewBindings.findChildViewById(rootView, R.id.tv_my_note);
            if (tvMyNote == null) {
                missingId = R.id.tv_my_note;
                break missingId;
            }

            // For variable with ID: tvShare
            PressAlphaTextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tv_share);
            if (tvShare == null) {
                missingId = R.id.tv_share;
                break missingId;
            }

            // For variable with ID: tvTrueAnswer
            TextView tvTrueAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_true_answer);
            if (tvTrueAnswer == null) {
                missingId = R.id.tv_true_answer;
                break missingId;
            }

            // For variable with ID: tvVoiceParsing
            ImageView tvVoiceParsing = ViewBindings.findChildViewById(rootView, R.id.tv_voice_parsing);
            if (tvVoiceParsing == null) {
                missingId = R.id.tv_voice_parsing;
                break missingId;
            }

            // For variable with ID: tvWrongRate
            TextView tvWrongRate = ViewBindings.findChildViewById(rootView, R.id.tv_wrong_rate);
            if (tvWrongRate == null) {
                missingId = R.id.tv_wrong_rate;
                break missingId;
            }

            // rootView and llDown receive the same object, so getRoot() and llDown are one view.
            return new TikuTopicCellTopicInfoBinding(
                    (LinearLayout) rootView,
                    TvNandu,
                    analyse,
                    btnFeedbackError,
                    ivAnswerStatus,
                    llAnswer,
                    llDown,
                    ratingbar,
                    tvAddnote,
                    tvAnalysis,
                    tvCollectCount,
                    tvComments,
                    tvMyAnswer,
                    tvMyNote,
                    tvShare,
                    tvTrueAnswer,
                    tvVoiceParsing,
                    tvWrongRate
            );
        }
        // Gives the ID's full name in package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Thrown as NullPointerException, so a layout edit that removes or renames any required ID
        // surfaces here when the binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates an instance of this binding by inflating the layout xml file.
     *
     * @param inflater inflater to inflate views of the layoutResId file
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicCellTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have nothing to resolve against and are
        // ignored.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance of binding for {@code tiku_topic_cell_topic_info.xml}
     *
     * @param inflater inflater to inflate views of the layoutResId file
     * @param parent   container to attach to of the layoutResId file
     * @return the ViewBinding class instance
     */
    @NonNull
    public static TikuTopicCellTopicInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false lets parent supply layout params without adding the
        // view. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View rootView = inflater.inflate(R.layout.tiku_topic_cell_topic_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return TikuTopicCellTopicInfoBinding.bind(rootView);
    }


    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same instance as llDown.
        return rootView;
    }
}
