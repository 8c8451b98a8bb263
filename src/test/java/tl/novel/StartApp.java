package tl.novel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import tl.novel.main.MainActivity;
import tl.novel.project.ProjectTest;

/*
 * The README's start command: the stand-ins of stubs/ and MainActivity under Robolectric;
 * prints the texts on the screen and writes target/start.png. Not a test (surefire skips the name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		// The server listens on the port of BuildConfig.SERVER_URL, so the app reaches it
		// unchanged. Try-with-resources shuts the server down even if drawing fails.
		try (MockWebServer server = TestServer.start()) {
			ProjectTest.frescoOnJavaBuffers();
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			// About 3 s in all (60 × 50 ms). Network answers arrive on other threads and only show
			// once the main looper is drained again.
			for (int i = 0; i < 60; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
			}
			View root = activity.getWindow().getDecorView();
			print(root);
			// Uses the size the decor view got from layout; a zero width or height makes
			// createBitmap throw.
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			// that first drawing starts the covers' fade-in (on Robolectric's clock): draw again once it is over
			SystemClock.sleep(1000);
			root.draw(new Canvas(bitmap));
			File png = new File("target/start.png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				// PNG is lossless, so the quality argument has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screen: " + png.getAbsolutePath());
		}
	}

	/**
	 * Walks depth-first in child order. A view that is not shown hides its whole subtree, and only
	 * non-empty texts are printed.
	 */
	private static void print(View view) {
		if (!view.isShown())
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("| " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
