package app.codec;

/**
 * Provides the highest level of abstraction for Encoders. This is the sister interface of {@link Decoder}.
 *
 */
public interface Encoder {

  /**
   * Encodes an "Object" and returns the encoded content as an Object.
   *
   * @param source
   *          An object to encode
   * @return An "encoded" Object
   * @throws EncoderException
   *           An encoder exception is thrown if the encoder experiences a failure condition during the encoding process.
   */
  Object encode(Object source) throws EncoderException;

}
