/*
 * Enum singleton exposing one shared, mutable List field, initially null.
 */
package flc.ast.activity;

import java.util.List;

public enum ListHolder {
    INSTANCE;
    public List list;
}
