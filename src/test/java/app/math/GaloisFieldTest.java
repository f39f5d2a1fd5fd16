/*
 * Checks GaloisField.INSTANCE arithmetic modulo 929: inverses multiply back to 1, zero absorbs
 * products, sums wrap (930 + 1 gives 2), and inverting 0 throws ArithmeticException.
 */
package app.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class GaloisFieldTest {
    private final GaloisField field = GaloisField.INSTANCE;

    @Test
    public void arithmeticModulo929() {
        assertEquals(1, field.multiply(3, field.inverse(3)));
        assertEquals(1, field.multiply(928, field.inverse(928)));
        assertEquals(0, field.multiply(0, 5));
        assertEquals(2, field.add(930, 1));
        assertEquals(27 * 30 % 929, field.multiply(27, 30));
        assertThrows(ArithmeticException.class, () -> field.inverse(0));
    }
}
