/* Stand-in for the private stark.common.basic SDK (not served): own code written from this app's calls, only the members it calls. */
package stark.common.basic.adaptermutil;

/** Provider of the empty view; it has no view type of a data row. */
public class StkEmptyProvider<T> extends StkSingleSpanProvider<T> {
    public StkEmptyProvider(int height) {
        super(height);
    }

    @Override
    public int getItemViewType() {
        return -2;
    }
}
