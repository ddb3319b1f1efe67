package app.codec;

import java.util.Comparator;

/**
 * A comparator that compares two objects by the natural ordering of their
 * encoded forms, as produced by the supplied string encoder.
 *
 */
public class DecodingComparator implements Comparator {

  /**
   * The encoder applied to both objects before comparing.
   */
  private final StringEncoder decoder;

  /**
   * <p>
   * Creates a comparator without an encoder.
   * </p>
   */
  public DecodingComparator() {
    this.decoder = null;
  }

  /**
   * Compares the encoded forms of two objects.
   *
   * @param pObject1
   *          The first object to encode
   * @param pObject2
   *          The second object to encode
   * @return the comparison of the encoded objects, or zero if encoding fails.
   */
  @Override
  public int compare(final Object pObject1, final Object pObject2) {

    int result;

    try {
      // Both objects go through the same encoder; the first encoded result must be Comparable, or
      // a ClassCastException escapes.
      result = ((Comparable) decoder.encode(pObject1)).compareTo(decoder.encode(pObject2));
    }
    catch (EncoderException eex) {
      // An encoding failure makes the pair compare equal, so a sort treats them as equal instead
      // of failing.
      result = 0;
    }
    return result;
  }

  /**
   * <p>
   * Creates a comparator that uses the given encoder on the objects that are compared.
   * </p>
   *
   * @param pDecoder
   *          The encoder to use on the objects to compare.
   */
  public DecodingComparator(final StringEncoder pDecoder) {
    this.decoder = pDecoder;
  }

}
