/*
 * Launches the app's launcher activity in Robolectric and records what it shows. The MAIN/LAUNCHER
 * intent is resolved through the package manager, and the activity class is loaded by that name
 * and driven through setup. The decor view is then measured and laid out at 1080x1920, drawn into
 * a bitmap and written as a PNG, and printTexts walks the view tree to print each visible text.
 */
package numberlocator.tracemobilenumber;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, under Robolectric: resolves the manifest's MAIN/LAUNCHER
 * activity, starts it, saves its screen to target/screen.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // Restricting the intent to the app's package makes resolveActivity return this app's
        // launcher entry; without a match info is null and the next line throws.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        // Measuring and laying out at an exact size gives the decor view real bounds before
        // drawing; the target directory must already exist or the stream throws.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + info.activityInfo.name + "; screen saved to target/screen.png");
        printTexts(screen);
    }

    /**
     * Depth-first walk; isShown also requires every ancestor to be visible, and subclasses of
     * TextView such as buttons are printed too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown())
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
