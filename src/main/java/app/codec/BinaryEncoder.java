package app.codec;

/**
 * Defines a common set of methods for encoders that use a byte[] array as the object to encode.
 *
 */
public interface BinaryEncoder extends Encoder {

  /**
   * Encodes a byte[] array and return the encoded data as a byte[] array.
   *
   * @param pSource
   *          Data to encode
   * @return A byte[] array containing the encoded data
   * @throws EncoderException
   *           thrown if the Encoder encounters a failure condition during the encoding process.
   */
  byte[] encodeBytes(byte[] pSource) throws EncoderException;

}
