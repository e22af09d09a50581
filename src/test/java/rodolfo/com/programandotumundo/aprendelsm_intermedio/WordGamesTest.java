/*
 * Robolectric tests drive two word games through their screens: one rebuilds a shown sentence from
 * word buttons, and the other spells a hidden word from a pool of letter buttons into answer
 * slots. Helpers tap only shown buttons and match their text ignoring case, as a player would.
 * They read the private field PALABRA by reflection so that any randomly drawn word can be spelled
 * or deliberately missed. Each test then checks the screen texts, the vibration and the counters,
 * difficulty and achievement flags saved in prefs.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class WordGamesTest extends AppScreens {
    private static final int[] WORDS = {R.id.p1, R.id.p2, R.id.p3, R.id.p4, R.id.p5, R.id.p6, R.id.p7, R.id.p8, R.id.p9, R.id.p10, R.id.p11, R.id.p12};
    /**
     * Pool of letter buttons; the difficulty steps below show 6, 10, 12 or 16 of them.
     */
    private static final int[] LETTERS = {R.id.letra1, R.id.letra2, R.id.letra3, R.id.letra4, R.id.letra5, R.id.letra6, R.id.letra7, R.id.letra8,
            R.id.letra9, R.id.letra10, R.id.letra11, R.id.letra12, R.id.letra13, R.id.letra14, R.id.letra15, R.id.letra16};
    /**
     * Answer slots, filled in order: the first pick lands in selLetra1.
     */
    private static final int[] SLOTS = {R.id.selLetra1, R.id.selLetra2, R.id.selLetra3, R.id.selLetra4, R.id.selLetra5, R.id.selLetra6,
            R.id.selLetra7, R.id.selLetra8, R.id.selLetra9, R.id.selLetra10, R.id.selLetra11, R.id.selLetra12};

    /** Taps a shown button whose text is the piece, ignoring case, as a player reading the screen would. */
    private void tapShown(Activity screen, int[] buttons, String piece) {
        // Scans in array order, so among shown buttons with equal text the earliest is tapped;
        // picked buttons turn invisible and are skipped on later scans.
        for (int id : buttons) {
            Button button = screen.findViewById(id);
            if (button.isShown() && button.getText().toString().equalsIgnoreCase(piece)) {
                button.performClick();
                idle();
                return;
            }
        }
        fail("no shown button for " + piece);
    }

    private void build(oraciones game, String sentence) {
        // Splits on single spaces; every word needs its own shown button, and the check button is
        // pressed only after all words are tapped.
        for (String word : sentence.split(" ")) {
            tapShown(game, WORDS, word);
        }
        tap(game, R.id.btnCalificarOracion);
    }

    private void spell(adivinaPalabra game) {
        // Reading the private word through reflection lets the test spell whatever word was drawn.
        String word = ReflectionHelpers.getField(game, "PALABRA");
        for (char letter : word.toCharArray()) {
            // A letter that repeats in the word needs as many shown buttons holding it, because
            // each tapped button is hidden.
            tapShown(game, LETTERS, String.valueOf(letter));
        }
    }

    /** The first shown letter button that does not hold the given letter. */
    private static Button shownLetter(adivinaPalabra game, String other) {
        for (int id : LETTERS) {
            Button letter = game.findViewById(id);
            // With "" as the other letter, any shown button with non-empty text qualifies.
            if (letter.isShown() && !letter.getText().toString().equalsIgnoreCase(other)) {
                return letter;
            }
        }
        throw new AssertionError("no shown letter");
    }

    private void misspell(adivinaPalabra game) {
        String word = ReflectionHelpers.getField(game, "PALABRA");
        // The first pick differs from the word's first letter, so the filled word can never match.
        // The remaining picks bring the count to the word's length, which fills every slot and
        // triggers the check.
        shownLetter(game, word.substring(0, 1)).performClick();
        for (int i = 1; i < word.length(); i++) {
            shownLetter(game, "").performClick();
        }
        idle();
    }

    private static long shown(adivinaPalabra game, int[] buttons) {
        return Arrays.stream(buttons).filter(id -> game.findViewById(id).isShown()).count();
    }

    @Test
    public void sentenceIsRebuiltFromItsWordsErasedCheckedAndProgressSaved() {
        oraciones game = openGame(R.id.JuegoOraciones, "EstadoJuegoOraciones");
        assertEquals("Ayuda a otros", text(game, R.id.txtOracionMuestra));
        assertEquals("2 Palabras", text(game, R.id.numeroPalabrasO));

        tapShown(game, WORDS, "Otros");
        // Each added word is preceded by a space, so one word reads " Otros".
        assertEquals(" Otros", text(game, R.id.txtOracionFinal));
        tap(game, R.id.btnBorrarOracion);
        assertEquals("", text(game, R.id.txtOracionFinal));
        tapShown(game, WORDS, "Otros");

        // A wrong sentence vibrates for 500, clears the built text and saves no count.
        build(game, "a");
        assertEquals(500, vibration(game));
        assertEquals("", text(game, R.id.txtOracionFinal));
        assertEquals(0, prefs.getInt("NumeroOraciones", 0));

        build(game, "Otros ayudar");
        assertEquals(1, prefs.getInt("NumeroOraciones", 0));
        assertEquals(1, prefs.getInt("NumeroOracionesTxt", 0));
        assertEquals("1", text(game, R.id.numeroJuegosO));
        assertEquals("Me gusta cantar", text(game, R.id.txtOracionMuestra));

        // The first back press only warns with a toast; the second finishes the screen.
        game.onBackPressed();
        assertEquals("Pulsa de nuevo para salir", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }

    @Test
    public void sentenceCheckIgnoresCaseGrantsCountAchievementsAndKeepsPickingAfterTheLast() {
        // With 14 sentences done, sentence 14 is current; solving it makes 15, which grants
        // LOGRO11 but not LOGRO12.
        prefs.edit().putInt("NumeroOraciones", 14).apply();
        oraciones game = start(oraciones.class, "", 0);
        build(game, palabras.respuestas_oraciones[14]);
        assertTrue(prefs.getBoolean("LOGRO11", false));
        assertFalse(prefs.getBoolean("LOGRO12", false));

        prefs.edit().putInt("NumeroOraciones", 55).apply();
        game = start(oraciones.class, "", 0);
        // The options spell "Señas" where the answer has "señas".
        build(game, "Mi hermano aprender quiere Lengua de Se\u00f1as");
        assertEquals(56, prefs.getInt("NumeroOraciones", 0));

        prefs.edit().putInt("NumeroOraciones", 99).apply();
        game = start(oraciones.class, "", 0);
        // After the hundredth sentence the next one is drawn at random; take the highest draw.
        ReflectionHelpers.setField(game, "generadorAleatorios", new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        });
        build(game, palabras.respuestas_oraciones[99]);
        assertTrue(prefs.getBoolean("LOGRO14", false));
        assertEquals(palabras.oraciones[99], text(game, R.id.txtOracionMuestra));
    }

    @Test
    public void guessTheWordFillsSlotsGivesLettersBackAndChecksWhenFull() {
        adivinaPalabra game = openGame(R.id.JuegoAdivina, "EstadoJuegoAdivina");
        String word = ReflectionHelpers.getField(game, "PALABRA");
        // With no correct answers saved, six pool letters are shown, and one slot per letter of
        // the word.
        assertEquals(6, shown(game, LETTERS));
        assertEquals(word.length(), shown(game, SLOTS));

        // A pick copies the letter into the first slot and hides the button; tapping the slot
        // empties it and shows that same button again.
        Button firstLetter = shownLetter(game, "");
        firstLetter.performClick();
        assertEquals(firstLetter.getText().toString(), text(game, R.id.selLetra1));
        assertEquals(View.INVISIBLE, firstLetter.getVisibility());
        tap(game, R.id.selLetra1);
        assertEquals("", text(game, R.id.selLetra1));
        assertEquals(View.VISIBLE, firstLetter.getVisibility());

        // A full wrong word vibrates, saves nothing and keeps the same word.
        misspell(game);
        assertEquals(500, vibration(game));
        assertEquals(0, prefs.getInt("TOTAL_ADIVINADAS", 0));
        assertEquals(word, ReflectionHelpers.getField(game, "PALABRA"));

        spell(game);
        assertEquals(1, prefs.getInt("TOTAL_ADIVINADAS", 0));
        // After a correct word the slots are emptied for the next one.
        assertEquals("", text(game, R.id.selLetra1));
    }

    /** Pool positions i < k of the six letters shown that hold one letter, with another at k + 1. */
    private static int[] twiceThenOther(adivinaPalabra game) {
        // k stops at 4 so that k + 1 stays within the first six, always-shown letters. Example: a
        // pool a, b, a, c gives {0, 2}, because position 3 holds c.
        for (int k = 1; k < 5; k++) {
            for (int i = 0; i < k; i++) {
                String letter = text(game, LETTERS[k]);
                if (text(game, LETTERS[i]).equalsIgnoreCase(letter) && !text(game, LETTERS[k + 1]).equalsIgnoreCase(letter)) {
                    return new int[] {i, k};
                }
            }
        }
        // null means this board has no such layout, and the caller draws a new one.
        return null;
    }

    @Test
    public void clearingASlotGivesBackOneButtonOfItsLetter() {
        // Boards are random, so up to 100 fresh games are tried.
        for (int tries = 0; tries < 100; tries++) {
            adivinaPalabra game = start(adivinaPalabra.class, "", 0);
            int[] twice = twiceThenOther(game);
            // Words shorter than 3 are skipped because a second pick would fill every slot and
            // start the check.
            if (twice == null || ReflectionHelpers.<String>getField(game, "PALABRA").length() < 3) {
                continue;
            }
            Button first = game.findViewById(LETTERS[twice[0]]);
            Button again = game.findViewById(LETTERS[twice[1]]);
            Button after = game.findViewById(LETTERS[twice[1] + 1]);

            // The letter is still shown further on, just before another letter that was picked.
            first.performClick();
            // Clearing slot 1 must show first again while after stays hidden, even though again
            // still shows the same letter.
            after.performClick();
            tap(game, R.id.selLetra1);
            assertEquals(View.VISIBLE, first.getVisibility());
            assertEquals(View.INVISIBLE, after.getVisibility());
            // Empties the second slot so the next picks start at slot 1.
            tap(game, R.id.selLetra2);

            first.performClick();
            again.performClick();
            tap(game, R.id.selLetra1);
            // Both buttons of the letter were picked, and clearing one slot gives back exactly one
            // of them.
            assertEquals(1, shown(game, new int[] {LETTERS[twice[0]], LETTERS[twice[1]]}));
            return;
        }
        fail("no board with a letter shown twice");
    }

    @Test
    public void guessTheWordDifficultyFollowsTheCorrectAnswersSaved() {
        // Each row holds saved correct answers, expected difficulty and shown letters; the rows
        // place the steps just after 10, 20 and 60.
        int[][] steps = {{10, 0, 6}, {11, 1, 10}, {20, 1, 10}, {21, 2, 12}, {60, 2, 12}, {61, 3, 16}};
        for (int[] step : steps) {
            prefs.edit().putInt("TOTAL_ADIVINADAS", step[0]).apply();
            adivinaPalabra game = start(adivinaPalabra.class, "", 0);
            assertEquals("difficulty for " + step[0], step[1], prefs.getInt("DIFICULTAD_ADIVINA_PALABRAS", -1));
            assertEquals("letters for " + step[0], step[2], shown(game, LETTERS));
        }

        // A harder step reached while playing shows again the rows an easier word hid.
        prefs.edit().putInt("TOTAL_ADIVINADAS", 10).apply();
        // Starts at difficulty 0 with six letters; two correct words take the count from 10 to 12,
        // past the step, and ten letters appear.
        adivinaPalabra game = start(adivinaPalabra.class, "", 0);
        spell(game);
        spell(game);
        assertEquals(12, prefs.getInt("TOTAL_ADIVINADAS", 0));
        assertEquals(10, shown(game, LETTERS));
    }

    @Test
    public void guessTheWordAchievementNeedsFiveInARow() {
        adivinaPalabra game = start(adivinaPalabra.class, "", 0);
        for (int i = 0; i < 4; i++) {
            spell(game);
        }
        // The miss breaks the streak, so the next four make only four in a row.
        misspell(game);
        for (int i = 0; i < 4; i++) {
            spell(game);
        }
        assertFalse(prefs.getBoolean("LOGRO16", false));
        spell(game);
        // The fifth correct word in a row grants the achievement.
        assertTrue(prefs.getBoolean("LOGRO16", false));
    }
}
