/*
 * Runs one of several small UI or server jobs chosen by kind, casting object and args to the types
 * each job expects. Kind 1 is the listener step queued by SettingsRunnable.applySettings: it
 * renames the current thread, reports the connection's settings to its listener, then restores the
 * name. The default kind counts down a latch, then runs a proxy accept loop that hands each
 * accepted socket to the server's executor.
 */
package app.task

import android.app.Activity
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.Window
import app.adapter.KsRewardAd
import app.cache.ProxyException
import app.cache.ProxyServer
import app.http2.Connection
import com.qq.e.ads.LiteAbstractAD
import com.stark.ve.base.BaseVideoPlayFragment
import java.io.IOException
import java.net.Socket
import java.util.concurrent.CountDownLatch

class TaskRunnable(
    val kind: Int,
    val `object`: Any?,
    val args: Any?
): Runnable {
    /**
     * Reorders its arguments so that arg2 becomes kind, arg1 becomes object and arg0 becomes args,
     * and the fake flag is ignored. For example, (name, runnable, 1, false) yields kind 1.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Int, fake: Boolean): this(arg2, arg1, arg0)

    override fun run() {
       when (kind) {
            0 -> {
                val adapter = `object` as GdtAdAdapter
                val activity = args as Activity
                adapter.showAd(activity)
                CallTracker.track(activity, TaskRunnable::class.java.name)
            }
            1 -> {
                val thread = Thread.currentThread()
                val oldName = thread.name
                thread.name = args as String
                try {
                    // The connection is reached through the SettingsRunnable that queued this
                    // task, not passed in directly.
                    val connection = (`object` as SettingsRunnable).`object` as Connection
                    connection.listener.onSettings(connection)
                } finally {
                    // The finally block restores the thread name even if onSettings throws.
                    thread.name = oldName
                }
            }
            // Any exception raised while setting the soft input mode is swallowed.
            2 -> try {
                val window: Window? = (args as Activity).window
                window?.setSoftInputMode(`object` as Int)
            } catch (e: java.lang.Exception) { }
            3 -> (`object` as BaseVideoPlayFragment<*, *>).adjustVideoViewSize(args as MediaPlayer)
            4 -> (`object` as KsRewardAd).showReward(args as Activity)
            5 -> {
                val activity = args as Activity
                val interstitialAd = (`object` as GdtInterstitialAdapter).interstitialAd
                if (interstitialAd != null) interstitialAd.showFullScreenAD(activity)
            }
            6 -> {
                val activity: Activity = args as Activity
                val ad: GdtLiteAdAdapter = `object` as GdtLiteAdAdapter
                if (ad.ad != null) {
                    // For server bidding, the ad's own eCPM is set as its bid before it is shown.
                    if (ad.config.isServerBidding) {
                        val liteAd: LiteAbstractAD = ad.ad!!
                        liteAd.setBidECPM(liteAd.ecpm)
                    }
                    ad.ad!!.showAD(activity)
                }

            }

            else -> {  (args as CountDownLatch).countDown()
                val server = `object` as ProxyServer
                try {
                    // Accept clients until the thread is interrupted, handing each one to the executor
                    while (!Thread.currentThread().isInterrupted) {
                        val socket: Socket = server.serverSocket.accept()
                        // Accepting returns to the loop at once, while each client is served on
                        // the executor.
                        server.executor.submit(ClientRunnable(7, server, socket))
                    }
                } catch (e1: IOException) {
                    // An I/O error ends the loop, including accept failing because the server
                    // socket was closed. The error is logged only when the wrapped message is
                    // non-empty.
                    val message = ProxyException("Error during waiting connection", e1).message
                    if (!TextUtils.isEmpty(message)) {
                        Log.e("HttpProxyCacheServer error", message!!)
                    }
                }
            }
        }
    }
}
