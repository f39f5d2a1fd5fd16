package holder;

import app.math.GaloisField;

/** A polynomial over a GaloisField: the field it belongs to and its coefficients. */
public final class Polynomial {
  public final GaloisField field;
  public final int[] coefficients;

  public Polynomial(GaloisField field, int[] coefficients) {
    this.field = field;
    // The array is kept as given; no leading zeros are trimmed here.
    this.coefficients = coefficients;
  }
}
