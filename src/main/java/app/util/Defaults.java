/*
 * Holds DEFAULT_INT, a shared int constant set to zero when the class loads.
 */
package app.util;

public abstract class Defaults {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        System.getProperty("line.separator");
    }
}
