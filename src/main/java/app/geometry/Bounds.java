/*
 * Mutable holder of outer and inner rectangle edges as public ints. Width, height and centre are
 * recomputed from the current fields on each call, and nothing checks that right ≥ left.
 */
package app.geometry;

public class Bounds {
  public Bounds() {
  }

  public int left;
  public int top;
  public int right;
  public int bottom;

  public int innerLeft;
  public int innerTop;
  public int innerRight;
  public int innerBottom;

  public int getInnerHeight() {
    return this.innerBottom - this.innerTop;
  }

  public int getInnerWidth() {
    return this.innerRight - this.innerLeft;
  }

  public int getHeight() {
    return this.bottom - this.top;
  }

  /**
   * Integer division truncates: left 10, right 15 gives width 5 and centre 10 + 5/2 = 12.
   */
  public int getCenterX() {
    return this.left + this.getWidth() / 2;
  }

  public int getCenterY() {
    return this.top + this.getHeight() / 2;
  }

  public int getWidth() {
    return this.right - this.left;
  }
}
