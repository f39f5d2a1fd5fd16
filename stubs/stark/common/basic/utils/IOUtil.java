/* Stand-in for the private stark.common.basic SDK (not served): the member this app calls hands on to the served utilcodex. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.Closeable;

public class IOUtil {
    public static void close(Closeable closeable) {
        CloseUtils.closeIOQuietly(closeable);
    }
}
