/*
 * Exercises the speed test page and its view model in three ways. One full run fails at the ping
 * step on the host and must show the error dialog. Another runs against a local HTTP server with
 * the ping replaced by a fixed reply. The remaining tests cover parsing, URL choice and the speed
 * arithmetic directly. Download and upload URLs are read from the page_default preferences, so
 * each networked test writes its local server's addresses there first. The tests pump the main
 * looper in a loop while real threads do the network work.
 */
package com.zalsarix.server.ctselves.function.networkvelocity

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.databinding.AppActivityNetworkVelocity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import lib.config.policy.PreferenceProvider
import com.zalsarix.server.ctselves.function.result.LOptResultActivity
import network.speed.SpeedTestDialog
import network.speed.SpeedTestResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicLong

/** The speed test runs its steps against the policy's URLs; a failed step shows the error dialog. */
@RunWith(RobolectricTestRunner::class)
class LNetworkVelocityActivityTest {

    /**
     * Collects the text of every visible TextView in depth-first child order; only each view's own
     * visibility is checked, so a visible TextView inside a hidden parent still counts.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> if (view.visibility == android.view.View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A getter, so every use fetches the preferences again instead of holding one instance.
     */
    private val prefs get() = PreferenceProvider.getInstance().getPreferences("page_default")

    @Test
    fun startRunsTheCheckAndAFailedPingShowsTheSpeedTestDialog() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LNetworkVelocityActivity.start(caller, "home")
        // The page is built from the intent the caller started, and building it begins the check.
        val page = Robolectric.buildActivity(LNetworkVelocityActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // No ping binary on the host: the ping step yields 0 on a worker thread and ends the check.
        var shown = false
        // Polls for up to 200 × 50 ms = 10 s, sleeping so the worker thread can finish, then
        // idling the main looper so the posted results and the dialog run.
        for (i in 0 until 200) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            shown = page.supportFragmentManager.fragments.any { it is SpeedTestDialog }
            if (shown) break
        }
        assertTrue(shown)
        assertEquals(2, page.viewModel.pingResult.value?.state)
        assertEquals(false, page.viewModel.checking.value)
        // After the failure the title switches to the stopped text, and the dialog must contain
        // the network-error message.
        assertEquals("测速已停止", (page.binding as AppActivityNetworkVelocity).titleView.text.toString())
        val dialog = page.supportFragmentManager.fragments.first { it is SpeedTestDialog }
        assertTrue(texts(dialog.requireView()).contains("网络异常，测速失败，请检查网络后重试"))
    }

    /** The device's ping program, which the host lacks: its reply goes through the app's own parser. */
    @Implements(LNetworkVelocityViewModel::class)
    class ShadowPingProgram {
        /**
         * Robolectric fills this with the view model instance the shadow stands for, so the real
         * parser can be called.
         */
        @RealObject lateinit var vm: LNetworkVelocityViewModel

        /**
         * Yields 5 through parsePing, so the run's ping value is known without a ping program.
         */
        @Implementation
        fun measurePing(): Float = vm.parsePing("64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=5 ms")
    }

    /**
     * instrumentedPackages makes Robolectric instrument the app's package, so this shadow can
     * replace measurePing.
     */
    @Test
    @Config(shadows = [ShadowPingProgram::class], instrumentedPackages = ["com.zalsarix.server.ctselves.function.networkvelocity"])
    fun pingThenDownloadThenUploadOpenTheResultPageWithTheThreeValues() {
        // Port 0 lets the system choose a free port, read back below from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Declares 2 MiB, sends 1 MiB, flushes, then holds the connection for 6 s before sending
        // the second 1 MiB, so the download takes at least 6 s.
        server.createContext("/file") { ex ->
            ex.sendResponseHeaders(200, 2L * 1048576)
            ex.responseBody.use { it.write(ByteArray(1048576)); it.flush(); Thread.sleep(6000); it.write(ByteArray(1048576)) }
        }
        // Drains the upload body and answers 200 with no body (-1); errors are swallowed so the
        // exchange is closed in every case.
        server.createContext("/up") { ex ->
            try { ex.requestBody.readBytes(); ex.sendResponseHeaders(200, -1) } catch (e: Exception) { }
            ex.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            // commit writes synchronously, so the view model sees the local URLs when the page
            // starts.
            prefs.edit().putStringArray("key_download_list", arrayOf("$base/file")).putString("key_upload_url", "$base/up").commit()
            val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            LNetworkVelocityActivity.start(caller, "home")
            val page = Robolectric.buildActivity(LNetworkVelocityActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            // A short idle runs the start of the check, so the running title is already shown.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            assertEquals("正在测速…", (page.binding as AppActivityNetworkVelocity).titleView.text.toString())
            var next: android.content.Intent? = null
            // The instrumented view model reads Robolectric's clock, so it is moved on with real time.
            for (i in 0 until 600) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                next = shadowOf(page).nextStartedActivity
                if (next != null) break
            }
            assertEquals(LOptResultActivity::class.java.name, next?.component?.className)
            // The result travels as a parcelable under key_header_provider; the ping must be 5,
            // from the shadow, while each speed only has to be positive.
            val result = next!!.getParcelableExtra<SpeedTestResult>("key_header_provider")!!
            assertEquals(5f, result.ping)
            assertTrue("${result.downloadSpeed}", result.downloadSpeed > 0f)
            assertTrue("${result.uploadSpeed}", result.uploadSpeed > 0f)
            assertTrue(page.isFinishing)
            // The result page's header labels each value with its name and unit.
            val header = result.createView(page)
            // The filter keeps just these four texts, so comparing them as a list also fixes their
            // order in the header.
            assertEquals(listOf("延迟", "5.0 ms", "下载", "上传"), texts(header).filter { it == "延迟" || it == "下载" || it == "上传" || it == "5.0 ms" })
            // Exactly two texts end in MB/s, one for each speed.
            assertTrue(texts(header).filter { it.endsWith(" MB/s") }.size == 2)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun pingIsTheTimeOfTheFirstReply() {
        val vm = LNetworkVelocityViewModel()
        // Two replies run together without a line break; only the first time=5 counts, not 7.5 and
        // not their average of 6.25.
        val reply = "64 bytes from 1.2.3.4: icmp_seq=1 ttl=52 time=5 ms64 bytes from 1.2.3.4: icmp_seq=2 ttl=52 time=7.5 ms"
        assertEquals(5f, vm.parsePing(reply))
        assertEquals(12.3f, vm.parsePing("icmp_seq=1 time=12.3 ms"))
        // A line with no time= value gives 0.
        assertEquals(0f, vm.parsePing("Request timeout for icmp_seq 0"))
    }

    @Test
    fun downloadUrlComesFromTheListThenTheBackupThenTheDefault() {
        // With neither key set, the view model falls back to its built-in default URL.
        prefs.edit().remove("key_download_list").remove("key_backup_download_url").commit()
        val vm = LNetworkVelocityViewModel()
        assertEquals("https://cdn.velocity.example/app/wifispeedtest", vm.getDownloadUrl())
        // The port 1 URLs are returned by getDownloadUrl and never fetched in this test.
        prefs.edit().putString("key_backup_download_url", "http://127.0.0.1:1/backup").commit()
        assertEquals("http://127.0.0.1:1/backup", vm.getDownloadUrl())
        prefs.edit().putStringArray("key_download_list", arrayOf("http://127.0.0.1:1/a")).commit()
        assertEquals("http://127.0.0.1:1/a", vm.getDownloadUrl())
        val several = arrayOf("http://127.0.0.1:1/a", "http://127.0.0.1:1/b")
        prefs.edit().putStringArray("key_download_list", several).commit()
        // With two entries the pick varies, and 40 calls must return both, so always choosing one
        // entry fails.
        val picked = (0 until 40).map { vm.getDownloadUrl() }.toSet()
        assertEquals(several.toSet(), picked)
    }

    @Test
    fun downloadAndUploadSpeedsComeFromTheBytesTheLocalServerMoved() {
        // half is 2 MiB, so the file declares 4 MiB and pauses 5 s after sending the first half.
        val half = 2 * 1048576
        // An AtomicLong is used because the server handler counts on its own thread while the test
        // reads the total.
        val received = AtomicLong()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/file") { ex ->
            ex.sendResponseHeaders(200, 2L * half)
            ex.responseBody.use {
                it.write(ByteArray(half)); it.flush()
                Thread.sleep(5000)
                it.write(ByteArray(half))
            }
        }
        server.createContext("/up") { ex ->
            val buf = ByteArray(65536)
            try {
                // Counts every byte the server actually reads; this is the figure the upload speed
                // is checked against.
                while (true) { val n = ex.requestBody.read(buf); if (n < 0) break; received.addAndGet(n.toLong()) }
                ex.sendResponseHeaders(200, -1)
            } catch (e: Exception) {
            }
            ex.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            prefs.edit().putStringArray("key_download_list", arrayOf("$base/file"))
                .putString("key_upload_url", "$base/up").commit()
            val vm = LNetworkVelocityViewModel()
            var t = System.currentTimeMillis()
            // awaitDownloadSpeed suspends, so runBlocking waits for it on this thread;
            // measureUploadSpeed below is called directly.
            val down = runBlocking { vm.awaitDownloadSpeed() }
            var elapsed = System.currentTimeMillis() - t
            // 4 MB moved in at least 5 s: at most 0.8 MB/s, and no less than 4 MB over the whole call.
            assertTrue("$down", down <= 0.85f && down >= 4f * 1000 / elapsed - 0.06f)
            t = System.currentTimeMillis()
            val up = vm.measureUploadSpeed()
            elapsed = System.currentTimeMillis() - t
            // For example, 8 MiB received in 2000 ms requires up ≥ 8 × 1000 / 2000 − 0.06 = 3.94;
            // both checks allow the same 0.06 of slack.
            assertTrue("$up", received.get() > 0 && up >= received.get() / 1048576f * 1000 / elapsed - 0.06f)
        } finally {
            server.stop(0)
        }
    }
}
