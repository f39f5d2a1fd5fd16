/*
 * Does arithmetic on integers modulo 929 using exponent and logarithm tables of the powers of 3.
 * It is shared as INSTANCE, which also holds the constant zero and one polynomials. Multiplication
 * and inversion add or negate logarithms modulo 928.
 */
package app.math;

import holder.Polynomial;

public final class GaloisField {
  public static final GaloisField INSTANCE = new GaloisField();
  public final int[] expTable = new int[929];
  public final int[] logTable = new int[929];
  public final Polynomial one;
  public final Polynomial zero;

  public GaloisField() {
    int i = 1;
    for (int i2 = 0; i2 < 929; i2++) {
      expTable[i2] = i;
      i = (i * 3) % 929;
    }
    for (int i3 = 0; i3 < 928; i3++) {
      logTable[expTable[i3]] = i3;
    }
    zero = new Polynomial(this, new int[] {0});
    one = new Polynomial(this, new int[] {1});
  }

  public final int add(int i, int i2) {
    return (i + i2) % 929;
  }

  public final int inverse(int i) {
    if (i == 0) {
      throw new ArithmeticException();
    }
    return expTable[928 - logTable[i]];
  }

  public final int multiply(int i, int i2) {
    if (i == 0 || i2 == 0) {
      return 0;
    }
    // Logarithms add modulo 928: multiply(3, 9) takes logs 1 and 2 and returns expTable[3], which
    // is 27.
    return expTable[(logTable[i2] + logTable[i]) % 928];
  }
}
