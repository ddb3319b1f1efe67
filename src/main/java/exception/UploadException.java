/*
 * Checked exception that holds only a message string.
 */
package exception;

/**
 * Failure reported by the video download/upload SDK for one transfer.
 */
public class UploadException extends Exception {

    public UploadException(String message) {
        super(message);
    }
}
