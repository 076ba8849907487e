/*
 * Runs the real start-up path and saves what appears. The launcher screen starts, the main looper
 * idles past its one-second delay, and the screen it started is created. That screen's decor view
 * is drawn into a bitmap and written as a PNG.
 */
package com.Ralvazo.infinixs5;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** Starts the app from its launcher intent, passes the splash's second, saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = AppTest.launch();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity shown = AppTest.start(shadowOf(splash).getNextStartedActivity());
        // Idling once more lets the new screen's posted layout work finish before drawing.
        shadowOf(getMainLooper()).idle();
        View decor = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, whose target folder must already exist or
        // the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + shown.getClass().getName() + "; screenshot: target/start.png");
    }
}
