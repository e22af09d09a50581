/*
 * Checks the glossary through its screens: the category menu behind main menu page 1, the glosario
 * word screen, and the unlock flags and announcements it writes to the default preferences. Locked
 * categories stay locked unless unlock() stores their flag first. Word screens are reached either
 * by tapping a category tile, where next() builds what the menu started, or by starting glosario
 * directly with a "categoria" extra.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import storage.StorageServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GlossaryTest extends AppScreens {

    @Before
    public void startTheGifServer() throws Exception {
        StorageServer.start();
    }

    /**
     * Numeros is still locked. Its tile shows the candado padlock, and a tap explains the
     * requirement in a dialog and vibrates for 500 ms instead of opening anything. Profesiones is
     * open: it starts glosario with categoria 2, and the header names the category.
     */
    @Test
    public void glossaryMenuOpensOpenCategoriesAndExplainsLockedOnes() {
        menu_glosario menu = openSection(1);
        ImageView lock = menu.findViewById(R.id.imgn_3);
        assertEquals(R.drawable.candado, shadowOf(lock.getDrawable()).getCreatedFromResId());
        tap(menu, R.id.btnCatNumeros);
        assertEquals("Completa la Lecci\u00f3n 3 para desbloquear esta categoria", dialogText());
        assertEquals(500, vibration(menu));

        tap(menu, R.id.btnCatProfesiones);
        glosario words = next(menu);
        assertEquals(2, words.getIntent().getIntExtra("categoria", 0));
        assertEquals("Profesiones", text(words, R.id.txtGlosCat));
    }

    /**
     * With GLOSARIO7 stored, the Alimentos tile offers a rewarded video. Accepting it stores
     * GLOSARIO8, announces the new glossary and finishes the menu. LOGRO5 is granted only when the
     * menu is opened again, not at the moment of unlocking.
     */
    @Test
    public void categoryTenIsUnlockedByARewardedVideoAndBothLastOnesGiveTheAchievement() {
        unlock("GLOSARIO7");
        menu_glosario menu = openSection(1);
        assertFalse(prefs.getBoolean("LOGRO5", false));
        tap(menu, R.id.btnCatAlimentos);
        assertEquals("\u00bfDeseas ver un video para desbloquear esta categoria?", dialogText());
        press(DialogAction.POSITIVE);
        assertTrue(prefs.getBoolean("GLOSARIO8", false));
        assertEquals("Nuevo glosario disponible", dialogText());
        assertTrue(menu.isFinishing());

        openSection(1);
        assertTrue(prefs.getBoolean("LOGRO5", false));
    }

    /**
     * Animales opens on "Animal". Previous from the first word wraps to the last one, Vaca, and
     * next wraps back. The still picture is set from a resource at once, while the gif arrives
     * later, so waitUntil polls until the ImageView holds a GifDrawable.
     */
    @Test
    public void glossaryShowsEachWordWithItsPictureAndGifAndWrapsAround() throws Exception {
        menu_glosario menu = openSection(1);
        tap(menu, R.id.btnCatAnimales);
        glosario words = next(menu);
        ImageView gif = words.findViewById(R.id.imgGiftGlosario);
        ImageView picture = words.findViewById(R.id.imgMuestra);
        assertEquals("Animal", text(words, R.id.txtNombreGlosario));
        assertEquals(R.drawable.animal, shadowOf(picture.getDrawable()).getCreatedFromResId());
        waitUntil(() -> gif.getDrawable() instanceof GifDrawable);

        tap(words, R.id.imgBtnPrevious);
        assertEquals("Vaca", text(words, R.id.txtNombreGlosario));
        assertEquals(R.drawable.vaca, shadowOf(picture.getDrawable()).getCreatedFromResId());
        tap(words, R.id.imgBtnNext);
        assertEquals("Animal", text(words, R.id.txtNombreGlosario));
        waitUntil(() -> gif.getDrawable() instanceof GifDrawable);
    }

    /**
     * Six taps take the count from 1 to 7 with the ad still loaded. The eighth change uses it up,
     * so isLoaded() turns false.
     */
    @Test
    public void everyEighthWordChangeShowsTheInterstitial() {
        glosario words = start(glosario.class, "categoria", 2);
        InterstitialAd ad = ReflectionHelpers.getField(words, "mInterstitialAd");
        // Opening the category is the first change.
        for (int change = 2; change <= 7; change++) {
            tap(words, R.id.imgBtnNext);
        }
        assertTrue(ad.isLoaded());
        tap(words, R.id.imgBtnNext);
        assertFalse(ad.isLoaded());
    }

    /**
     * A getBoolean default of true proves the flag was written false, which means unlocked for
     * quiz levels and games. Category 3 shows a number instead of a picture, unlocks PREGUNTAS1
     * and announces it only once, since reopening it adds no dialog. Categories 4, 6 and 7 unlock
     * Oraciones, PREGUNTAS2 and Adivina. Category 10 unlocks PREGUNTAS3 only after GLOSARIO7 is
     * stored.
     */
    @Test
    public void openingCategoriesUnlocksQuizLevelsAndGamesOnce() {
        glosario numbers = start(glosario.class, "categoria", 3);
        assertEquals("1", text(numbers, R.id.txtMuestraGlosario));
        assertEquals(View.GONE, numbers.findViewById(R.id.imgMuestra).getVisibility());
        assertFalse(prefs.getBoolean("PREGUNTAS1", true));
        assertEquals("Dificultad F\u00e1cil del juego Preguntas desbloqueada", dialogText());
        start(glosario.class, "categoria", 3);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        start(glosario.class, "categoria", 4);
        assertFalse(prefs.getBoolean("EstadoJuegoOraciones", true));
        start(glosario.class, "categoria", 6);
        assertFalse(prefs.getBoolean("PREGUNTAS2", true));
        start(glosario.class, "categoria", 7);
        assertFalse(prefs.getBoolean("EstadoJuegoAdivina", true));

        start(glosario.class, "categoria", 10);
        assertTrue("the hard level needs lesson 9 first", prefs.getBoolean("PREGUNTAS3", true));
        unlock("GLOSARIO7");
        start(glosario.class, "categoria", 10);
        assertFalse(prefs.getBoolean("PREGUNTAS3", true));
    }
}
