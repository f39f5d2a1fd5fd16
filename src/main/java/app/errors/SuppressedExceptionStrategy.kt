/*
 * Records one exception as suppressed by another, using the inherited helper only when the known
 * SDK version is below 19.
 */
package app.errors

import app.platform.PlatformSupport

open class SuppressedExceptionStrategy : PlatformSupport() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val currentVersion: Int? = SdkVersion.value
        if (currentVersion != null && currentVersion < 19) {
        super.addSuppressed(cause, exception)
    } else {
        cause.addSuppressed(exception)
    }
    }
}
