/*
 * Checks the lessons menu and the Lecciones screen. It covers which lessons open, how a locked one
 * is refused or bought with a rewarded video, and which CLASE, GLOSARIO, game and LOGRO flags the
 * end of a lesson video stores. A click on the VideoPlayer view takes the place of the video
 * ending. watch() starts a lesson by its "categoria" number, clicks the player and idles the
 * looper, so the dialogs and preference writes are done before the assertions run.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest extends AppScreens {

    /**
     * Selects the pager page and clicks the first child of btnLy. Pages are 0-based, so page 0 is
     * lesson 1.
     */
    private static void enter(MenuLecciones menu, int page) {
        menu.viewPager.setCurrentItem(page);
        menu.btnLy.getChildAt(0).performClick();
    }

    private Lecciones watch(int lesson) {
        Lecciones screen = start(Lecciones.class, "categoria", lesson);
        screen.findViewById(R.id.VideoPlayer).performClick();
        idle();
        return screen;
    }

    /**
     * Page 1 (lesson 2) is locked by default: a toast and a 500 ms vibration, and no activity
     * start. Page 0 starts Lecciones with categoria 1 and finishes the menu. Page 9 is titled as
     * locked until CLASE10 is stored.
     */
    @Test
    public void lessonsMenuOpensAnUnlockedLessonAndRefusesALockedOne() {
        MenuLecciones menu = openSection(0);
        assertEquals("Las Manos", menu.models.get(0).getTitle());
        assertEquals("Leccion Bloqueada", menu.models.get(9).getTitle());

        enter(menu, 1);
        assertEquals("Categoria bloqueada", ShadowToast.getTextOfLatestToast());
        assertEquals(500, vibration(menu));
        assertNull(shadowOf(menu).getNextStartedActivity());

        enter(menu, 0);
        Lecciones lesson = next(menu);
        assertEquals(1, lesson.getIntent().getIntExtra("categoria", 0));
        assertTrue(menu.isFinishing());
    }

    /**
     * Accepting the video on page 9 stores CLASE10. Confirming the congratulation finishes the
     * menu, and a fresh menu then shows lesson 10's real title.
     */
    @Test
    public void lockedLessonTenIsUnlockedByARewardedVideo() {
        MenuLecciones menu = openSection(0);
        enter(menu, 9);
        assertEquals("\u00bfDeseas ver un video para desbloquear esta categoria?", dialogText());
        press(DialogAction.POSITIVE);
        assertTrue(prefs.getBoolean("CLASE10", false));
        assertEquals("\u00a1Felicidades! has desbloqueado una lecci\u00f3n", dialogText());
        press(DialogAction.POSITIVE);
        assertTrue(menu.isFinishing());

        MenuLecciones again = openSection(0);
        assertEquals("Lengua de Se\u00f1as vs Espa\u00f1ol Signado", again.models.get(9).getTitle());
    }

    /**
     * The player's first child TextView carries the cued video id, and a loading toast appears on
     * start. Ending lesson 1 stores CLASE2, starts the SFX_notificacion player and shows the
     * unlock dialog, whose positive button finishes the screen.
     */
    @Test
    public void lessonVideoIsCuedAndItsEndUnlocksTheNextLesson() {
        MenuLecciones menu = openSection(0);
        enter(menu, 0);
        Lecciones lesson = next(menu);
        YouTubePlayerView player = lesson.findViewById(R.id.VideoPlayer);
        assertTrue(((TextView) player.getChildAt(0)).getText().toString().contains("IMWEjufp2U8"));
        assertEquals("Tu clase esta cargando...", ShadowToast.getTextOfLatestToast());

        player.performClick();
        idle();
        assertTrue(prefs.getBoolean("CLASE2", false));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(lesson.SFX_notificacion).getState());
        assertEquals("¡Felicidades! has desbloqueado una lección", dialogText());
        press(DialogAction.POSITIVE);
        assertTrue(lesson.isFinishing());
    }

    /**
     * Lesson 3 gives GLOSARIO1 but not CLASE4. Lesson 4 gives CLASE5 and GLOSARIO2, lesson 7 gives
     * CLASE8 and GLOSARIO5, and lesson 10 sets EstadoMemorama, announces the game and grants
     * LOGRO4. Lessons 7 and 10 have their own CLASE flag stored first.
     */
    @Test
    public void eachLessonEndUnlocksItsOwnContent() {
        watch(3);
        assertTrue(prefs.getBoolean("GLOSARIO1", false));
        assertEquals("Nuevo glosario disponible", dialogText());
        assertFalse(prefs.getBoolean("CLASE4", false));

        watch(4);
        assertTrue(prefs.getBoolean("CLASE5", false));
        assertTrue(prefs.getBoolean("GLOSARIO2", false));

        unlock("CLASE7");
        watch(7);
        assertTrue(prefs.getBoolean("CLASE8", false));
        assertTrue(prefs.getBoolean("GLOSARIO5", false));

        unlock("CLASE10");
        watch(10);
        assertTrue(prefs.getBoolean("EstadoMemorama", false));
        assertEquals("¡Ahora puedes desbloquear el juego Memorama!", dialogText());
        assertTrue(prefs.getBoolean("LOGRO4", false));
    }

    /**
     * With CLASE2 already true, ending lesson 1 shows no dialog at all. Lesson 5 with CLASE6
     * already held still stores GLOSARIO3 and shows exactly one dialog, and the screen is not
     * finished.
     */
    @Test
    public void anUnlockIsAnnouncedOnceButAMissingGlossaryStillOpens() {
        unlock("CLASE2");
        watch(1);
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        unlock("CLASE6");
        Lecciones lesson = watch(5);
        assertTrue(prefs.getBoolean("GLOSARIO3", false));
        assertEquals("Nuevo glosario disponible", dialogText());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(lesson.isFinishing());
    }
}
