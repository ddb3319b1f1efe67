/*
 * Single-method interface that maps a video id to an audio Uri, throwing VodException when none
 * can be given.
 */
package ixbebex.bokecc.audio;

import android.net.Uri;

import ixbebex.bokecc.vod.VodException;

/**
 * Gives the audio-only address of a video, for listening without the picture.
 */
public interface AudioUriProvider {
    Uri getAudioUri(String videoId) throws VodException;
}
