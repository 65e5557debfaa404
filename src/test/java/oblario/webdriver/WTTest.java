/*
 * Tests WT as wt3dLib.getWT returns it for a JWT, which is the plug-in class pWT. Setters are
 * checked by reading the same values back from their getters. Debug text is caught by swapping
 * System.out for a buffer. The lifecycle test goes in order: start with render notification on,
 * stop, one exec, a timed sleep, then shutdown with a container alive.
 */
package oblario.webdriver;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import oblario.webdriver.plugin.jwt.JWT;
import org.junit.jupiter.api.Test;

// WT on the plug-in path: getting it, its settings and info, and its lifecycle.
class WTTest
{
    @Test
    void getWTTakesThePluginPathAndDebugTextReachesTheEngine()
    {
        WT wt = wt3dLib.getWT(new JWT());
        assertInstanceOf(oblario.webdriver.plugin.pWT.class, wt);

        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The autoflush stream puts the printed text into the buffer at once, and restoring
        // System.out in finally keeps later output on the console even if the call throws.
        System.setOut(new PrintStream(out, true));
        try
        {
            wt.outDebugString("debug text from WTTest");
        }
        finally
        {
            System.setOut(console);
        }
        assertTrue(out.toString().contains("debug text from WTTest"), out.toString());
    }

    @Test
    void settingsReadBackAndInfoAnswers()
    {
        WT wt = wt3dLib.getWT(new JWT());
        wt.setOption(901, 2.5f);
        wt.setOption(902, 7);
        wt.setOption(903, "text");
        wt.setRenderOption(3, 11);
        wt.setRenderOption(4, 12);
        // Options are read through Number so the check holds whatever boxed type comes back; 902
        // was set as the int 7 and is compared as 7f.
        assertEquals(2.5f, ((Number) wt.getOption(901)).floatValue());
        assertEquals(7f, ((Number) wt.getOption(902)).floatValue());
        assertEquals("text", wt.getOption(903));
        assertEquals(11, wt.getRenderOption(3));
        assertEquals(12, wt.getRenderOption(4));

        assertTrue(wt.setResolution(640, 480, 16));
        assertEquals(640, wt.getWidth());
        assertEquals(480, wt.getHeight());
        assertFalse(wt.getVersion().isEmpty());
        assertEquals(0, wt.checkVersion("game.wdr", "game"));
        assertEquals(0, wt.designedForVersion("Windows", "FULL", 1));
        assertEquals(0.0, wt.getInfo(2, 1));

        wt.setMasterVolume(80);
        wt.setMaxFramesPerSecond(25);
        wt.setMaxDownloads(4);
        wt.setErrorHandling(2);
        assertEquals(80, wt.getMasterVolume());
        assertEquals(25, wt.getMaxFramesPerSecond());
        assertEquals(4, wt.getMaxDownloads());
        assertEquals(2, wt.getErrorHandling());

        WTSysInfo info = wt.getPerformanceInfo();
        assertEquals(System.getProperty("os.name"), info.getOS());
        assertEquals(System.getProperty("os.version"), info.getOSVersion());
        assertEquals(System.getProperty("os.arch"), info.getCPU());
    }

    @Test
    void startStopExecSleepAndShutdownRunTheLifecycle() throws Exception
    {
        WT wt = wt3dLib.getWT(new JWT());
        AtomicInteger frames = new AtomicInteger();
        CountDownLatch three = new CountDownLatch(3);
        wt.setOnRenderEvent(e ->
        {
            // Only type 1 counts toward the latch, so render events are counted and any other
            // event is ignored.
            if (e.getType() == 1)
            {
                frames.incrementAndGet();
                three.countDown();
            }
        });
        wt.setMaxFramesPerSecond(50);
        wt.setNotifyRenderEvent(true);
        try
        {
            wt.start();
            // At 50 fps three frames take about 60 ms, so the 5 second wait only guards against a
            // clock that never runs.
            assertTrue(three.await(5, TimeUnit.SECONDS), "render events after start");
        }
        finally
        {
            wt.stop();
        }
        // The 100 ms pause lets a frame already under way when stop ran land before the count is
        // taken; at 50 fps the following 300 ms would add about 15 frames if the clock were still
        // going.
        Thread.sleep(100);
        int stopped = frames.get();
        Thread.sleep(300);
        assertEquals(stopped, frames.get(), "no render event after stop");

        wt.exec();
        // The count is checked right after exec with no wait, so exec must raise its frame before
        // it returns.
        assertEquals(stopped + 1, frames.get(), "exec raises one frame at once");
        wt.setNotifyRenderEvent(false);

        long t0 = System.nanoTime();
        wt.sleep(3000);
        long ms = (System.nanoTime() - t0) / 1_000_000;
        // The window of 900 to 2499 ms for sleep(3000) expects the call to block for less than the
        // value it is given.
        assertTrue(ms >= 900 && ms < 2500, "sleep(3000) took " + ms + " ms");

        WTContainer box = wt.createContainer();
        box.setUserData("mine");
        assertEquals("mine", box.getUserData());
        wt.shutdown();
        // Shutdown clears what containers made by this WT hold, so user data set before it no
        // longer reads back.
        assertNull(box.getUserData());
    }
}
