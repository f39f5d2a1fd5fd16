/*
 * Runs one of several unrelated jobs chosen by kind, casting the untyped object and args fields to
 * the types that job needs. Kind 1 reads frames from a FrameReader and passes this runnable to
 * nextFrame as the handler. When applySettings gets a SETTINGS frame, it merges the frame into the
 * connection's peer settings under the writer and connection locks and acknowledges them. It then
 * shifts each open stream's write window by the change in initial window size and queues a
 * TaskRunnable on the listener executor. Other kinds load or show ads, or show a loading dialog.
 */
package app.task

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import app.adapter.KsFullScreenAd
import app.adapter.KsSplashAdapter
import app.adapter.KsSplashListener
import app.http2.Connection
import app.http2.FrameReader
import app.http2.Stream
import app.settings.Settings
import app.util.IoUtils
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.kwad.sdk.api.KsSplashScreenAd
import com.stark.file.transfer.base.BaseReceiveScanQrActivity
import java.io.IOException
import stark.common.basic.view.LoadingDialog

/**
 * Each value of kind needs a matching object and args pair, because every branch casts them
 * directly and a mismatch throws ClassCastException.
 */
class SettingsRunnable(
    val kind: Int,
    val `object`: Any?,
    val args: Any?,
): Runnable{
    /**
     * Requires object to be a Connection. The writer lock is always taken before the connection
     * lock, and the stream monitors are taken only after both are released.
     */
    fun applySettings(settings: Settings) {
        var streams: Array<Stream>? = null
        var delta = 0L
        val connection = `object` as Connection
        // The writer lock is held from before the merge until the ack is sent, so other code that
        // synchronizes on the writer cannot write in between.
        synchronized(connection.writer) {
            synchronized(connection) {
                // Captured before merging so the change in window size can be computed afterwards.
                val previousWriteWindowSize = connection.peerSettings.initialWindowSize()
                val peerSettings = connection.peerSettings
                // Copy every setting flagged in the incoming frame
                for (id in 0 until 10) {
                    // Bit id of setFlags marks whether slot id carries a value. For example,
                    // setFlags 0b10010 copies only ids 1 and 4, and ids of 10 or more are never
                    // copied.
                    if (((1 shl id) and settings.setFlags) != 0) {
                        peerSettings.set(id, (settings.values as IntArray)[id])
                    }
                }
                val newWriteWindowSize: Int = connection.peerSettings.initialWindowSize()
                // A value of -1 counts as no initial window size. For example, a change from 65535
                // to 131072 gives a delta of 65537, which is added to every stream.
                if (newWriteWindowSize != -1 && newWriteWindowSize != previousWriteWindowSize) {
                    delta = (newWriteWindowSize - previousWriteWindowSize).toLong()
                    if (!connection.streams.isEmpty()) {
                        // The snapshot is taken under the connection lock, so the streams can be
                        // adjusted after that lock is released without walking the live map.
                        streams = connection.streams.values.toTypedArray()
                    }
                } else {
                    delta = 0L
                }
            }
            try {
                connection.writer.ackSettings(connection.peerSettings)
            } catch (e: IOException) {
                // A failed ack closes the connection with codes 2 and 2 and the cause, but the
                // stream adjustment and listener dispatch below still run.
                connection.close(2, 2, e)
            }
        }
        if (streams != null) {
            // Each window is changed under its own stream's monitor. Waiters are woken only when
            // the window grows, since a shrink leaves them nothing more to write.
            for (stream in streams!!) {
                synchronized(stream){
                stream.writeWindow += delta
                if (delta > 0) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        val name = "OkHttp ${connection.name} settings"
        // The four-argument TaskRunnable constructor reorders this call into kind 1, with this as
        // object and the thread name as args.
        Connection.listenerExecutor.execute(TaskRunnable(name, this, 1, false))
    }

    override fun run() {
        when (kind) {
            0 -> {
                val context = args as Context
                (`object` as GdtLiteAdAdapter).loadAd(context.applicationContext)
                CallTracker.track(context, SettingsRunnable::class.java.name)
            }
            1 -> {
                val this0: Connection = `object` as Connection
                val reader: FrameReader = args as FrameReader
                try {
                    // The first frame is read with the preface flag set. If that call returns
                    // false, it is turned into an IOException and handled by the catch below.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // The loop body is empty because nextFrame does all the work, calling back
                    // into this handler.
                    while (reader.nextFrame(false, this)) {
                    }
                } catch (e: IOException) {
                    // An I/O failure closes the connection with codes 2 and 2 plus the cause and
                    // returns normally. Any other throwable closes it with codes 3 and 3 and is
                    // rethrown.
                    this0.close(2, 2, e)
                    IoUtils.closeQuietly(reader)
                    return
                } catch (e: Throwable) {
                    this0.close(3, 3, null)
                    IoUtils.closeQuietly(reader)
                    throw e
                }
                // Reaching the end of the frames closes the connection with codes 1 and 6.
                this0.close(1, 6, null)
                IoUtils.closeQuietly(reader)
            }

            2 -> {
                val activity = `object` as BaseReceiveScanQrActivity<*>
                // The dialog is created only on first use. Later calls reuse it, update its
                // message and show it again.
                if (BaseReceiveScanQrActivity.a(activity) == null) {
                    BaseReceiveScanQrActivity.b(activity, LoadingDialog(activity))
                }
                BaseReceiveScanQrActivity.a(activity).setLoadingMsg(args as String)
                BaseReceiveScanQrActivity.a(activity).show()
            }
            3 -> (`object` as KsFullScreenAd).showFullScreen(args as Activity)
            4 -> {
                val adapter = `object` as KsSplashAdapter
                val ksSplashScreenAd: KsSplashScreenAd? = adapter.splashAd
                if (ksSplashScreenAd != null) {
                    val parent: ViewGroup = args as ViewGroup
                    val splashView: View? = ksSplashScreenAd.getView(parent.context, KsSplashListener(adapter))
                    if (splashView != null) {
                        // A view that is still attached elsewhere must be detached first, because
                        // addView rejects a child that already has a parent.
                        val viewParent: ViewParent? = splashView.getParent()
                        if (viewParent is ViewGroup) {
                            viewParent.removeView(splashView)
                        }
                        // Sizes of -1 mean MATCH_PARENT, so the splash fills parent, and any
                        // earlier children are cleared first.
                        splashView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                        parent.removeAllViews()
                        parent.addView(splashView)
                    }
                }
            }

            5 -> (`object` as MediationInitializer).initUnityConfig(args as MediationInitConfig)

            else -> {
                val splash = `object` as GdtSplashAdapter
                if (splash.splashAd == null) {
                    return
                }
                val displayView: ViewGroup? = args as ViewGroup?
                if (displayView != null) {
                    displayView.removeAllViews()
                    val context: Context = displayView.getContext()
                    // Only a detached view inside an Activity gets the temporary attach. An
                    // attached view or a non-Activity context goes straight to showSplash below.
                    if (context is Activity) {
                        val container: ViewGroup? =
                            context.findViewById(android.R.id.content)
                        if (displayView.getParent() == null) {
                            // Attach invisibly so the ad can be laid out, then detach again
                            if (container != null) {
                                displayView.setAlpha(0F)
                                container.addView(displayView)
                            }
                            splash.showSplash(displayView)
                            if (container != null) {
                                // Alpha is restored after removal, so the view is fully visible
                                // when the caller attaches it.
                                container.removeView(displayView)
                                displayView.setAlpha(1F)
                            }
                            return
                        }
                    }
                    splash.showSplash(displayView)
                }
            }
        }
    }
}
