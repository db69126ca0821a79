/*
 * Drives the real launch path, splash then main, through Robolectric with native graphics, so the
 * drawn screen has real pixels.
 */
package jalrono.englishsanskritdictionary;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher, looks up each word of -Dwords on the main screen, prints what
 * the screen shows and saves it as target/main-screen.png. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MainActivity is built from the intent the splash started, so it gets whatever extras a
        // launch passes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // With -Dwords unset, splitting the empty string yields one empty word, so one empty
        // search still runs.
        for (String word : System.getProperty("words", "").trim().split("\\s+")) {
            main.wordInput.setText(word);
            main.searchButton.performClick();
            // Drains posted work so that the translation is already shown when it is printed.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(word + " => " + main.englishText.getText() + " : " + main.hindiText.getText());
        }
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
