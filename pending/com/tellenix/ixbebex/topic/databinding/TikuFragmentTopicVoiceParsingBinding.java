/*
 * Wraps the tiku_fragment_topic_voice_parsing layout, whose root is a CardView, in typed
 * references to its six required child views. inflate builds the tree and passes the root to bind.
 * bind looks each view up by id in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first missing id. Unlike the common option binding, the
 * PageStateView here is a descendant found by id, not the root.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentTopicVoiceParsingBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast to CardView happens only after every child is found, so a root
     * of another type fails late, with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivVoiceParsePlay;

    @NonNull
    public final PageStateView pageState;

    @NonNull
    public final TextView tvVoiceParsePlay;

    @NonNull
    public final ConstraintLayout voiceParse;

    @NonNull
    public final ImageView voiceParseRadius;

    @NonNull
    public final ImageView voicePlayAnim;

    /**
     * Reached only from bind, with every argument already checked non-null.
     */
    private TikuFragmentTopicVoiceParsingBinding(@NonNull CardView rootView,
                                                 @NonNull ImageView ivVoiceParsePlay,
                                                 @NonNull PageStateView pageState,
                                                 @NonNull TextView tvVoiceParsePlay,
                                                 @NonNull ConstraintLayout voiceParse,
                                                 @NonNull ImageView voiceParseRadius,
                                                 @NonNull ImageView voicePlayAnim) {
        this.rootView = rootView;
        this.ivVoiceParsePlay = ivVoiceParsePlay;
        this.pageState = pageState;
        this.tvVoiceParsePlay = tvVoiceParsePlay;
        this.voiceParse = voiceParse;
        this.voiceParseRadius = voiceParseRadius;
        this.voicePlayAnim = voicePlayAnim;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuFragmentTopicVoiceParsingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is attached with addView
     * after inflation; otherwise parent only supplies layout params.
     */
    @NonNull
    public static TikuFragmentTopicVoiceParsingBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.tiku_fragment_topic_voice_parsing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuFragmentTopicVoiceParsingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A break carries control past the return to the error path, with id still holding the id
        // that failed.
        missingId: {
            id = R.id.iv_voice_parse_play;
            ImageView ivVoiceParsePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceParsePlay == null) {
                break missingId;
            }

            // The page state sits inside the card rather than being the root, so it needs a lookup
            // and a null check like the other views.
            id = R.id.page_state;
            PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
            if (pageState == null) {
                break missingId;
            }

            id = R.id.tv_voice_parse_play;
            TextView tvVoiceParsePlay = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceParsePlay == null) {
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

            // The root is cast to CardView only here, after all six lookups succeed.
            return new TikuFragmentTopicVoiceParsingBinding((CardView) rootView, ivVoiceParsePlay,
                    pageState, tvVoiceParsePlay, voiceParse, voiceParseRadius, voicePlayAnim);
        }
        // Converts the failing id into its resource name. If voice_play_anim were absent, for
        // example, the message would read "Missing required view with ID: " followed by the
        // package and id/voice_play_anim.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
