/*
 * Checks the games menu, the preguntas_dificultad level screen and the Preguntas quiz. The quiz's
 * shown options and correct answer are read by reflection, so an answer can be chosen right or
 * wrong on purpose. Quiz levels and games count as unlocked when their flag is stored false, and
 * the CALIFICACION_* keys hold the best rescaled score of each level. play() starts a level with
 * DIFICULTAD_PREGUNTAS and gives all its right answers before its wrong ones.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizTest extends AppScreens {
    /**
     * Button ids in the same order as the quiz's OPCIONES array.
     */
    private static final int[] OPTIONS = {R.id.opcion_a, R.id.opcion_b, R.id.opcion_c, R.id.opcion_d};

    /** Taps the option that holds the shown sign's word, or one that does not. */
    private void answer(Preguntas quiz, boolean right) {
        // OPCIONES[i] is the value behind button i, and it is right when it equals
        // respuestaCorrecta. Hidden buttons are skipped, so with three options only a to c
        // qualify. The method fails if no visible option fits.
        int[] shown = ReflectionHelpers.getField(quiz, "OPCIONES");
        int correct = ReflectionHelpers.getField(quiz, "respuestaCorrecta");
        for (int i = 0; i < OPTIONS.length; i++) {
            Button option = quiz.findViewById(OPTIONS[i]);
            if (option.getVisibility() == View.VISIBLE && (shown[i] == correct) == right) {
                option.performClick();
                idle();
                return;
            }
        }
        fail("no such option");
    }

    private Preguntas play(int level, int right, int wrong) {
        Preguntas quiz = start(Preguntas.class, "DIFICULTAD_PREGUNTAS", level);
        for (int i = 0; i < right; i++) {
            answer(quiz, true);
        }
        for (int i = 0; i < wrong; i++) {
            answer(quiz, false);
        }
        return quiz;
    }

    /**
     * Oraciones is locked by default: a tap toasts, vibrates 500 ms and starts nothing, and the
     * memory tile is GONE. The quiz is open, leads to the level screen and finishes the menu.
     */
    @Test
    public void gamesMenuLocksGamesUntilUnlockedAndOpensTheQuiz() {
        menu_juegos games = openSection(2);
        assertEquals("Juego bloqueado", text(games, R.id.txtJ_titulo_2));
        assertEquals(View.GONE, games.findViewById(R.id.JuegoMemoria).getVisibility());
        tap(games, R.id.JuegoOraciones);
        assertEquals("Juego bloqueado", ShadowToast.getTextOfLatestToast());
        assertEquals(500, vibration(games));
        assertNull(shadowOf(games).getNextStartedActivity());

        tap(games, R.id.JuegoPreguntas);
        assertEquals(preguntas_dificultad.class, next(games).getClass());
        assertTrue(games.isFinishing());
    }

    /**
     * unlock() writes both EstadoJuego flags false (unlocked) and EstadoMemorama true. Opening the
     * menu then grants LOGRO10 and LOGRO15, and the memory tile offers a video. Accepting the
     * video writes EstadoJuegoMemorama false, and LOGRO17 follows on the next opening.
     */
    @Test
    public void unlockedGamesGiveTheirAchievementsAndTheMemoryGameIsUnlockedByAVideo() {
        unlock("EstadoJuegoOraciones", "EstadoJuegoAdivina", "EstadoMemorama");
        menu_juegos games = openSection(2);
        assertTrue(prefs.getBoolean("LOGRO10", false));
        assertTrue(prefs.getBoolean("LOGRO15", false));
        assertFalse(prefs.getBoolean("LOGRO17", false));

        tap(games, R.id.JuegoMemoria);
        assertEquals("\u00bfDeseas ver un video para desbloquear esta categoria?", dialogText());
        press(DialogAction.POSITIVE);
        assertFalse(prefs.getBoolean("EstadoJuegoMemorama", true));
        assertTrue(games.isFinishing());

        openSection(2);
        assertTrue(prefs.getBoolean("LOGRO17", false));
    }

    /**
     * An easy best score of 8 is shown on the level screen and grants LOGRO6 but not LOGRO7.
     * Without PREGUNTAS2 the medium level refuses with a dialog naming the glossary category to
     * practise and a vibration. Easy opens Preguntas with level 1.
     */
    @Test
    public void quizLevelsShowBestScoresAndOpenOnlyWhenUnlocked() {
        unlock("PREGUNTAS1");
        prefs.edit().putInt("CALIFICACION_FACIL", 8).apply();
        menu_juegos games = openSection(2);
        tap(games, R.id.JuegoPreguntas);
        preguntas_dificultad levels = next(games);
        assertEquals("8", text(levels, R.id.txt_puntuacion_lyfacil));
        assertTrue(prefs.getBoolean("LOGRO6", false));
        assertFalse(prefs.getBoolean("LOGRO7", false));

        tap(levels, R.id.ly_medio);
        assertEquals("Practica la categoria Verbos 2 en el glosario", dialogText());
        assertEquals(500, vibration(levels));
        assertNull(shadowOf(levels).getNextStartedActivity());

        tap(levels, R.id.ly_facil);
        Preguntas quiz = next(levels);
        assertEquals(1, quiz.getIntent().getIntExtra("DIFICULTAD_PREGUNTAS", 0));
    }

    @Test
    public void theMasterAchievementNeedsScoresAddingUpToExactlyThirty() {
        // 10 + 10 + 9 = 29 grants nothing, while 10 + 10 + 10 = 30 grants LOGRO9. The screen is
        // started with a dummy extra.
        prefs.edit().putInt("CALIFICACION_FACIL", 10).putInt("CALIFICACION_MEDIO", 10).putInt("CALIFICACION_DIFICIL", 9).apply();
        start(preguntas_dificultad.class, "", 0);
        assertFalse(prefs.getBoolean("LOGRO9", false));
        prefs.edit().putInt("CALIFICACION_DIFICIL", 10).apply();
        start(preguntas_dificultad.class, "", 0);
        assertTrue(prefs.getBoolean("LOGRO9", false));
    }

    @Test
    public void quizScoresAnswersTakesHeartsAndUnlocksLessonFour() {
        // One wrong answer on easy hides opcion_d, turns heart c4 into heart_die and vibrates 500
        // ms. Nine right answers then fill the progress bar to 10, store 9 as the easy score,
        // unlock CLASE4 and announce it. Confirming returns to the level screen.
        Preguntas quiz = play(1, 0, 1);
        assertEquals(View.GONE, quiz.findViewById(R.id.opcion_d).getVisibility());
        ImageView lastHeart = quiz.findViewById(R.id.c4);
        assertEquals(R.drawable.heart_die, shadowOf(lastHeart.getDrawable()).getCreatedFromResId());
        assertEquals(500, vibration(quiz));
        for (int i = 0; i < 9; i++) {
            answer(quiz, true);
        }
        assertEquals(10, ((ProgressBar) quiz.findViewById(R.id.progressBar)).getProgress());
        assertEquals(9, prefs.getInt("CALIFICACION_FACIL", 0));
        assertTrue(prefs.getBoolean("CLASE4", false));
        assertEquals("\u00a1Felicidades! haz desbloqueado una lecci\u00f3n", dialogText());
        press(DialogAction.POSITIVE);
        assertEquals(preguntas_dificultad.class, next(quiz).getClass());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void lessonsUnlockOnlyAboveSevenAfterRescalingAndBestScoresStay() {
        // Stored scores match 10 × right ÷ questions with the fraction dropped: 7 of 10 gives 7,
        // and 9 × 10 ÷ 12 = 7.5 gives 7. A score of 7 unlocks no lesson, while 8 does. A later run
        // scoring 0 leaves the stored best of 8 unchanged.
        play(1, 7, 3);
        assertFalse(prefs.getBoolean("CLASE4", false));
        assertEquals(7, prefs.getInt("CALIFICACION_FACIL", 0));

        play(2, 9, 3);
        assertFalse("9 of 12 rescales to 7", prefs.getBoolean("CLASE7", false));
        assertEquals(7, prefs.getInt("CALIFICACION_MEDIO", 0));
        play(2, 10, 2);
        assertTrue("10 of 12 rescales to 8", prefs.getBoolean("CLASE7", false));
        assertEquals(8, prefs.getInt("CALIFICACION_MEDIO", 0));
        play(2, 0, 3);
        assertEquals(8, prefs.getInt("CALIFICACION_MEDIO", 0));

        play(3, 12, 2);
        assertEquals("12 of 15 rescales to 8", 8, prefs.getInt("CALIFICACION_DIFICIL", 0));
    }

    @Test
    public void losingEveryHeartEndsTheGameAndBackMustBePressedTwice() {
        // Three wrong answers on medium end the run and return to the level screen. On a running
        // quiz, the first back press only toasts a warning, and the second finishes it.
        Preguntas quiz = play(2, 0, 3);
        assertTrue(quiz.isFinishing());
        assertEquals(preguntas_dificultad.class, next(quiz).getClass());

        Preguntas other = start(Preguntas.class, "DIFICULTAD_PREGUNTAS", 3);
        other.onBackPressed();
        assertEquals("Pulsa de nuevo para salir", ShadowToast.getTextOfLatestToast());
        assertFalse(other.isFinishing());
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
