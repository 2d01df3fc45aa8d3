/*
 * Stand-in for a phone's launcher: the README's start command. Robolectric is the device; this
 * starts the backend stand-in, launches the app from its MAIN/LAUNCHER intent, lets the main
 * looper run through the splash, prints the class of the activity then on screen and saves a
 * screenshot of its window (target/start.png, or the path in -Dscreenshot).
 */
package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Host host = Host.launch();
        // Lets 3000 ms of looper time pass, in 50 ms steps, instead of the real time a phone
        // spends on the splash.
        host.advance(3000);
        Activity shown = host.idle();
        System.out.println("On screen: " + shown.getClass().getName());
        File png = host.screenshot(System.getProperty("screenshot", "target/start.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
