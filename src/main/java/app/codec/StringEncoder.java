package app.codec;

/**
 * <p>
 * Defines a common set of methods for encoders that take a String object as source.
 * </p>
 *
 */
public interface StringEncoder extends Encoder {

  /**
   * Encodes a String and returns a String.
   *
   * @param pSource
   *          the string to encode
   * @return the encoded String
   * @throws EncoderException
   *           thrown if there are any exceptions or error conditions during the encoding process.
   */
  String encodeString(String pSource) throws EncoderException;
}
