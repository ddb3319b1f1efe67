package app.codec;

/**
 * Thrown when there is a failure condition during the decoding process.
 *
 */
public class DecoderException extends Exception {

  /**
   * Serialized form version; change it only when the serialized fields change.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Creates a new instance of this exception with an empty message String.
   */
  public DecoderException() {
    // Leaves getMessage() null rather than an empty string.
    super();
  }

  /**
   * Creates a new instance of this exception with the specified detail message.
   *
   * @param pMessage
   *          the detail message
   */
  public DecoderException(final String pMessage) {
    super(pMessage);
  }

  /**
   * Creates a new instance of this exception with the given detail message and root cause.
   *
   * @param pMessage
   *          the detail message
   * @param pCause
   *          the root cause
   */
  public DecoderException(final String pMessage, final Throwable pCause) {
    super(pMessage, pCause);
  }

  /**
   * Creates a new instance of this exception with the given root cause and no detail message.
   *
   * @param pCause
   *          the root cause
   */
  public DecoderException(final Throwable pCause) {
    // Throwable sets the message to pCause.toString() when pCause is not null.
    super(pCause);
  }
}
