package app.codec;

/**
 * Provides the highest level of abstraction for Decoders. This is the sister interface of {@link Encoder}.
 *
 */
public interface Decoder {

  /**
   * Decodes an "encoded" Object and returns a "decoded" Object.
   *
   * @param pSource
   *          the object to decode
   * @return a 'decoded" object
   * @throws app.codec.DecoderException
   *           thrown if the decoding fails.
   */
  Object decode(Object pSource) throws DecoderException;

}
