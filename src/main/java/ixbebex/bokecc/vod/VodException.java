/*
 * Checked exception holding only a message, thrown when a playback address cannot be built.
 */
package ixbebex.bokecc.vod;

/**
 * A VOD address (video or audio) that could not be worked out.
 */
public class VodException extends Exception {
    public VodException(String message) {
        super(message);
    }
}
