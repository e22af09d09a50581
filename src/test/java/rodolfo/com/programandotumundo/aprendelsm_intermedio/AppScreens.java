package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reaches the app's screens the way a user does, from the launcher activity, and reads what they
 * show, what they start and what they save.
 */
abstract class AppScreens {
    SharedPreferences prefs;

    @Before
    public void giveTheHostItsMedia() {
        // A device plays the app's sounds; the host's media player has to be told about them.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    MainActivity startApp() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Swipes the main menu to the page and taps its button. */
    <T extends Activity> T openSection(int page) {
        MainActivity menu = startApp();
        menu.viewPager.setCurrentItem(page);
        menu.findViewById(R.id.pagerButton).performClick();
        return next(menu);
    }

    /** Opens a game from the games menu, with the given flags unlocked first. */
    <T extends Activity> T openGame(int tile, String... unlocked) {
        unlock(unlocked);
        menu_juegos games = openSection(2);
        tap(games, tile);
        return next(games);
    }

    /** Starts the screen that the given one asked for. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return (T) Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    <T extends Activity> T start(Class<T> screen, String extra, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Stores the flags as unlocked: false for quiz levels and games, true for all the others. */
    void unlock(String... keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.putBoolean(key, !key.startsWith("PREGUNTAS") && !key.startsWith("EstadoJuego"));
        }
        editor.apply();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    String dialogText() {
        return dialog().getContentView().getText().toString();
    }

    void press(DialogAction which) {
        dialog().getActionButton(which).performClick();
        idle();
    }

    long vibration(Activity screen) {
        return shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    /** Idles the main looper, giving Glide's background work real time, until done holds. */
    void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }
}
