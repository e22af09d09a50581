/*
 * Checks the main menu pager, the sections behind its five pages and the achievements granted
 * around them. Each startApp() builds a fresh MainActivity through resume against the same
 * preferences, so a later start sees what an earlier one stored. The tests use this to check
 * first-launch hints, once-only announcements and achievements granted on resume.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppScreens {

    /**
     * Pages run from 4 down to 0, each on a fresh MainActivity. The page sets the button label and
     * the background, and on page 4 the caption, and the button starts the matching section class.
     * A last start without paging checks the default caption and that the banner is an AdView.
     */
    @Test
    public void eachPageShowsItsSectionAndItsButtonOpensIt() {
        String[] titles = {"Lecciones", "Glosario", "Juegos", "Logros", "Información"};
        int[] backgrounds = {R.drawable.bg_lecciones, R.drawable.bg_glosario, R.drawable.bg_juegos, R.drawable.bg_logros, R.drawable.bg_info};
        Class<?>[] sections = {MenuLecciones.class, menu_glosario.class, menu_juegos.class, Logros.class, Informacion.class};
        for (int page = 4; page >= 0; page--) {
            MainActivity menu = startApp();
            menu.viewPager.setCurrentItem(page);
            assertEquals(titles[page], text(menu, R.id.txtpagerButton));
            ImageView background = menu.findViewById(R.id.ViewBackgroundMenu);
            assertEquals(backgrounds[page], shadowOf(background.getDrawable()).getCreatedFromResId());
            if (page == 4) {
                assertEquals("Conoce m\u00e1s de nosotros", text(menu, R.id.txtMuestraMenu));
            }
            menu.findViewById(R.id.pagerButton).performClick();
            Activity section = next(menu);
            assertEquals(sections[page], section.getClass());
        }
        MainActivity menu = startApp();
        assertEquals("La informaci\u00f3n que debes de conocer para usar correctamente la Lengua de Se\u00f1as",
                text(menu, R.id.txtMuestraMenu));
        assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
    }

    /**
     * The first start shows the swipe hint and stores INTRO. The second start finds INTRO and
     * shows nothing more, so the shown dialog count stays at 1.
     */
    @Test
    public void swipeHintShowsOnTheFirstLaunchOnly() {
        startApp();
        assertTrue(dialogText().startsWith("Desliza tu dedo"));
        assertTrue(prefs.getBoolean("INTRO", false));
        startApp();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Storing LOGRO4 to LOGRO19 leaves only the lesson achievements and LOGRO20 to decide. With
     * CLASE2, 3, 4, 7 and 9, a resume grants LOGRO1 and LOGRO3 but not LOGRO2. Once CLASE6 is
     * added, LOGRO2 arrives and LOGRO20 follows one start later.
     */
    @Test
    public void resumeGrantsTheLessonAchievementsAndTheLastOneOnlyAfterAllOthers() {
        unlock("CLASE2", "CLASE3", "CLASE4", "CLASE7", "CLASE9");
        for (int i = 4; i <= 19; i++) {
            unlock("LOGRO" + i);
        }
        startApp();
        assertTrue(prefs.getBoolean("LOGRO1", false));
        assertFalse("LOGRO2 needs CLASE6 as well", prefs.getBoolean("LOGRO2", false));
        assertTrue(prefs.getBoolean("LOGRO3", false));
        assertFalse(prefs.getBoolean("LOGRO20", false));

        unlock("CLASE6");
        startApp();
        assertTrue(prefs.getBoolean("LOGRO2", false));
        // The last one is judged on what was stored before this resume.
        assertFalse(prefs.getBoolean("LOGRO20", false));
        startApp();
        assertTrue(prefs.getBoolean("LOGRO20", false));
    }

    /**
     * HAY_LOGRO marks a pending announcement. Opening the list with it true shows the
     * congratulation and writes it false, so a second opening adds no dialog. The list has 20
     * rows, and a missing LOGRO shows "Logro Bloqueado" with the padlock.
     */
    @Test
    public void achievementsListLocksTheMissingOnesAndAnnouncesNewOnesOnce() {
        unlock("LOGRO1", "HAY_LOGRO");
        Logros logros = openSection(3);
        RecyclerView list = logros.findViewById(R.id.recicler_logros);
        assertEquals(20, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.titulo_logro);
        TextView second = list.getChildAt(1).findViewById(R.id.titulo_logro);
        ImageView padlock = list.getChildAt(1).findViewById(R.id.img_medalla);
        assertEquals("Primeros pasos", first.getText().toString());
        assertEquals("Logro Bloqueado", second.getText().toString());
        assertEquals(R.drawable.candado, shadowOf(padlock.getDrawable()).getCreatedFromResId());
        assertEquals("\u00a1Felicidades, has obtenido nuevos logros!", dialogText());
        assertFalse(prefs.getBoolean("HAY_LOGRO", true));

        int shown = ShadowDialog.getShownDialogs().size();
        openSection(3);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /**
     * A tap stores LOGRO19 and HAY_LOGRO and starts an ACTION_VIEW intent on the market URI built
     * from the package name. HAY_LOGRO is cleared by hand before the second tap, so a true value
     * after it would mean a held achievement was announced again.
     */
    @Test
    public void informationRateButtonOpensTheStorePageAndGrantsItsAchievement() {
        Informacion info = openSection(4);
        tap(info, R.id.btnCalificarApp);
        Intent store = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + info.getPackageName(), store.getDataString());
        assertTrue(prefs.getBoolean("LOGRO19", false));
        assertTrue(prefs.getBoolean("HAY_LOGRO", false));

        prefs.edit().putBoolean("HAY_LOGRO", false).apply();
        tap(info, R.id.btnCalificarApp);
        assertFalse("an achievement already held is not announced again", prefs.getBoolean("HAY_LOGRO", false));
    }
}
