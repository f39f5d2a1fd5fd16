/*
 * Enum singleton holding one shared, mutable ArrayList field, initially null.
 */
package flc.ast.activity;

import java.util.ArrayList;

public enum ArrayListHolder {
    INSTANCE;
    public ArrayList list;
}
