package app.codec;

/**
 * <p>
 * Defines a common set of methods for decoders that take a String object as source.
 * </p>
 *
 */
public interface StringDecoder extends Decoder {

  /**
   * Decodes a String and returns a String.
   *
   * @param pSource
   *          the string to decode
   * @return A decoded String
   * @throws DecoderException
   *           thrown if the decoding process encounters a failure condition.
   */
  String decodeString(String pSource) throws DecoderException;
}
