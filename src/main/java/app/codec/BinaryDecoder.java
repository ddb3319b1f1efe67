package app.codec;

/**
 * Defines a common set of methods for decoders that take a byte[] array as the object to decode.
 *
 */
public interface BinaryDecoder extends Decoder {

  /**
   * Decodes a byte[] array and returns the results as a byte[] array.
   *
   * @param source
   *          A byte[] array to decode.
   * @return a byte[] array containing the decoded data
   * @throws app.codec.DecoderException
   *           thrown if the decoding fails.
   */
  byte[] decodeBytes(byte[] source) throws DecoderException;

}
