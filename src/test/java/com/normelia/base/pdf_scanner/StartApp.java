package com.normelia.base.pdf_scanner;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the app, prints what its first screen shows and writes
 * a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = AppStart.launch();
        System.out.println("Started " + activity.getClass().getName());
        for (String line : AppStart.describe(activity.getWindow().getDecorView())) {
            System.out.println(line);
        }
        File png = new File("target/start.png");
        AppStart.writePng(activity, png);
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
    }
}
