/*
 * Seeds the session file from a property, opens the launch screen and prints its toolbar title and
 * grid tiles. It can then tap one tile and follow the screen that tap starts, and draw the last
 * shown screen to a PNG. All findings go to standard output.
 */
package com.zaltetia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.Toolbar;

import com.zaltetia.model.HomeTabBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import session.SessionManager;

import java.io.FileOutputStream;
import java.util.TreeMap;

/**
 * Starts the app under Robolectric, which stands in for the phone. Not a test: it asserts nothing
 * and the plain test run leaves it out. The README tells how to run it; it reads
 * -Dsession=key=value,... (the stored session), -Dtap=ID (the tile to tap) and -Dshot=FILE.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(SessionManager.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // With no property the input is "", whose one empty piece has no '=' and is skipped. Limit
        // 2 keeps any later '=' in the value, so a=b=c stores b=c under a. Entries are added to
        // what the file already holds; nothing is replaced first.
        for (String pair : System.getProperty("session", "").split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                editor.putString(keyValue[0].trim(), keyValue[1].trim());
            }
        }
        editor.commit();
        // TreeMap sorts the keys so the printout is stable.
        System.out.println("Session: " + new TreeMap<>(prefs.getAll()));

        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity shown = activity;
        // Assumes the launch screen has R.id.toolbar and R.id.gridviewtabmenu; if either is
        // missing, this line or the grid lookup below throws.
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        AdapterView<?> grid = activity.findViewById(R.id.gridviewtabmenu);
        // A grid with no adapter counts as empty rather than failing.
        int count = grid.getAdapter() == null ? 0 : grid.getCount();
        System.out.println(count == 0 ? "The grid is blank." : "Tiles (id, title):");
        String tap = System.getProperty("tap");
        int position = -1;
        for (int i = 0; i < count; i++) {
            HomeTabBean tab = (HomeTabBean) grid.getItemAtPosition(i);
            System.out.printf("  %3d  %s%n", tab.getId(), tab.getTitle());
            // Ids are compared as text; with duplicate ids the last match wins.
            if (String.valueOf(tab.getId()).equals(tap)) {
                position = i;
            }
        }

        if (position >= 0) {
            System.out.println("Tap tile " + tap + ":");
            // A fresh tile view and the adapter's item id mimic a finger's tap.
            View tile = grid.getAdapter().getView(position, null, grid);
            grid.performItemClick(tile, position, grid.getItemIdAtPosition(position));
            // Robolectric only records started screens, so null means none was started, as with a
            // sign-out tile that finishes the screen instead.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("  opened " + next.getComponent().getClassName());
                if (next.getExtras() != null) {
                    for (String key : next.getExtras().keySet()) {
                        System.out.println("    extra " + key + " = " + next.getExtras().get(key));
                    }
                }
                // Opened by hand so the printed title and the screenshot come from the new screen.
                shown = open(next);
                System.out.println("    its title: " + shown.getTitle());
            } else {
                System.out.println(activity.isFinishing() ? "  the screen finished" : "  nothing opened");
            }
            System.out.println("  session now: " + new TreeMap<>(prefs.getAll()));
        } else if (tap != null) {
            System.out.println("No tile " + tap + " on this grid.");
        }

        String shot = System.getProperty("shot");
        if (shot != null) {
            View decor = shown.getWindow().getDecorView();
            // A fixed 480 by 800 layout keeps the PNG size independent of the emulated display.
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot of " + shown.getClass().getSimpleName() + ": " + shot);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        // An intent without a component, such as an implicit one, makes this throw.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the screen is fully built.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
