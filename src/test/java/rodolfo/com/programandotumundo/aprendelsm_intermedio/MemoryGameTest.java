/*
 * Plays the memorama game to a win and to a loss through its card buttons. It reads the board's
 * private state with ReflectionHelpers so it can pick real pairs. botonesSeleccion maps each of
 * the 16 positions to a pair number from 0 to 7, and controladorImagenes tells which card of a
 * pair shows the picture (1) and which the gif (0). Faces change asynchronously, so turn() waits
 * for them, and matched or mismatched cards settle only after the main looper is advanced by a
 * second.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.DialogAction;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;

import storage.StorageServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MemoryGameTest extends AppScreens {
    /**
     * Board positions in order, rows a to d and columns 1 to 4. An index here is the position used
     * by both reflected arrays.
     */
    private static final int[] CARDS = {R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.b1, R.id.b2, R.id.b3, R.id.b4,
            R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.d1, R.id.d2, R.id.d3, R.id.d4};
    /**
     * Maps the category text shown in memoCat to the flag a win stores for it. LOGRO18 needs all
     * four flags.
     */
    private static final Map<String, String> WINS = new HashMap<>();

    static {
        WINS.put("Animales", "memo_animales");
        WINS.put("Transporte", "memo_transportes");
        WINS.put("Profesiones", "memo_profesiones");
        WINS.put("Alimentos", "memo_alimentos");
    }

    @Before
    public void startTheGifServer() throws Exception {
        StorageServer.start();
    }

    /**
     * A card is face up when it shows a gif or any resource drawable other than card_back. A null
     * drawable counts as face down.
     */
    private static boolean faceUp(ImageButton card) {
        Drawable face = card.getDrawable();
        return face instanceof GifDrawable || (face != null && shadowOf(face).getCreatedFromResId() != R.drawable.card_back);
    }

    private void turn(memorama game, int position) throws InterruptedException {
        ImageButton card = game.findViewById(CARDS[position]);
        card.performClick();
        waitUntil(() -> faceUp(card));
    }

    /** The two board positions of the pair, the one showing a picture first. */
    private static int[] cardsOf(memorama game, int pair) {
        Integer[] pairs = ReflectionHelpers.getField(game, "botonesSeleccion");
        int[] shows = ReflectionHelpers.getField(game, "controladorImagenes");
        int[] cards = new int[2];
        for (int position = 0; position < CARDS.length; position++) {
            // pairs holds Integer objects, and == against the int pair unboxes, so values are
            // compared, not references.
            if (pairs[position] == pair) {
                // Index 1 - shows puts the shows-1 card at cards[0] and the shows-0 card at
                // cards[1]. For example, pair 0 at positions 3 (shows 0) and 9 (shows 1) gives {9,
                // 3}.
                cards[1 - shows[position]] = position;
            }
        }
        return cards;
    }

    /** Turns both cards of the pair, the gif first; they vanish. */
    private void match(memorama game, int pair) throws InterruptedException {
        int[] cards = cardsOf(game, pair);
        turn(game, cards[1]);
        turn(game, cards[0]);
        // One second lets the delayed removal run, after which both cards must be INVISIBLE.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, game.findViewById(CARDS[cards[0]]).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(CARDS[cards[1]]).getVisibility());
    }

    private void playToTheEnd(memorama game) throws InterruptedException {
        // Eight pairs cover all 16 positions, so the last match brings the win dialog.
        for (int pair = 0; pair < 8; pair++) {
            match(game, pair);
        }
    }

    @Test
    public void memoryGameIsPlayedToItsWinAndRecordsTheCategory() throws Exception {
        memorama game = openGame(R.id.JuegoMemoria, "EstadoMemorama", "EstadoJuegoMemorama");
        String category = text(game, R.id.memoCat);

        // Two cards that are not a pair turn back.
        Integer[] pairs = ReflectionHelpers.getField(game, "botonesSeleccion");
        // Forces a mismatch: position 0 with 1, or with 2 when 0 and 1 happen to form a pair. A
        // second later card 0 is visible again but face down.
        int other = pairs[0] == pairs[1] ? 2 : 1;
        turn(game, 0);
        turn(game, other);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, game.findViewById(CARDS[0]).getVisibility());
        assertFalse(faceUp(game.findViewById(CARDS[0])));

        playToTheEnd(game);
        assertEquals("Ganaste", dialog().getTitleView().getText().toString());
        // Only the shown category's flag is stored. With the other three missing, there is no
        // LOGRO18, and NEGATIVE returns to the games menu.
        for (Map.Entry<String, String> win : WINS.entrySet()) {
            assertEquals(win.getValue(), win.getKey().equals(category), prefs.getBoolean(win.getValue(), false));
        }
        assertFalse(prefs.getBoolean("LOGRO18", false));
        press(DialogAction.NEGATIVE);
        assertEquals(menu_juegos.class, next(game).getClass());
    }

    @Test
    public void winningInTheLastMissingCategoryGivesTheAchievement() throws Exception {
        memorama game = openGame(R.id.JuegoMemoria, "EstadoMemorama", "EstadoJuegoMemorama");
        String category = text(game, R.id.memoCat);
        // Storing every other category first makes this win complete the set of four, which grants
        // LOGRO18.
        for (Map.Entry<String, String> win : WINS.entrySet()) {
            if (!win.getKey().equals(category)) {
                unlock(win.getValue());
            }
        }
        playToTheEnd(game);
        assertTrue(prefs.getBoolean("LOGRO18", false));
    }

    @Test
    public void aMatchedCardTappedAgainBeforeItVanishesIsNoSecondPair() throws Exception {
        // Started directly, with an empty extra name as a dummy.
        memorama game = start(memorama.class, "", 0);
        int[] cards = cardsOf(game, 0);
        turn(game, cards[1]);
        turn(game, cards[0]);
        // Taps the picture card of pair 0 again within the second before it vanishes. After pairs
        // 1 to 6 there must still be no dialog, because only seven real pairs are done.
        game.findViewById(CARDS[cards[0]]).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int pair = 1; pair < 7; pair++) {
            match(game, pair);
        }
        assertNull("won with a pair left", ShadowDialog.getLatestDialog());
        match(game, 7);
        assertEquals("Ganaste", dialog().getTitleView().getText().toString());
    }

    @Test
    public void eachPairGetsItsOwnSign() {
        // The category, then 0, 1 and 1 again, whose redraw 0 repeats the first entry.
        Deque<Integer> draws = new ArrayDeque<>(Arrays.asList(0, 0, 1, 1, 0, 2, 3, 4, 5, 6, 7));
        ActivityController<memorama> controller = Robolectric.buildActivity(memorama.class);
        // The field is replaced before setup(), so creation draws from the queued values. Once the
        // queue is empty every draw returns 0, and the eight chosen gifs must still be distinct.
        ReflectionHelpers.setField(controller.get(), "generadorAleatorios", new Random() {
            @Override
            public int nextInt(int bound) {
                return draws.isEmpty() ? 0 : draws.poll();
            }
        });
        String[] gifs = ReflectionHelpers.getField(controller.setup().get(), "giftSeleccionados");
        assertEquals(8, new HashSet<>(Arrays.asList(gifs)).size());
    }

    @Test
    public void theCountdownGoesOnWhenThePlayerComesBack() {
        ActivityController<memorama> controller = Robolectric.buildActivity(memorama.class).setup();
        // While stopped for 121 s no dialog appears. After restart and resume, another 121 s runs
        // the countdown out.
        controller.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertNull(ShadowDialog.getLatestDialog());
        controller.restart().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals("Perdiste", dialog().getTitleView().getText().toString());
    }

    @Test
    public void runningOutOfTimeLosesAndOffersANewGame() {
        memorama game = openGame(R.id.JuegoMemoria, "EstadoMemorama", "EstadoJuegoMemorama");
        // Advancing 121 s ends the countdown: the seconds label shows the end text and the loss
        // dialog offers a new game. Accepting starts a new memorama and finishes this one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals("Se acabo el tiempo.", text(game, R.id.memoSeconds));
        assertEquals("Perdiste", dialog().getTitleView().getText().toString());
        press(DialogAction.POSITIVE);
        assertEquals(memorama.class, next(game).getClass());
        assertTrue(game.isFinishing());
    }
}
