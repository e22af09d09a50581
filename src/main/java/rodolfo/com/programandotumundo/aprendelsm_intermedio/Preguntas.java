/*
 * Runs one image quiz round: each question shows an image and asks the player to pick its word
 * from three or four buttons. onCreate reads the difficulty from the launching intent, builds
 * index-aligned image and word arrays for it, draws a shuffled set of distinct question indices,
 * then shows the first question and wires the buttons. Each tap advances the shared counters,
 * scores or costs a life, and loads the next question until the question count is reached or the
 * lives run out. GameOver then stores the best score, may unlock a lesson, and returns to
 * preguntas_dificultad. The setup calls must run in that order, since each step reads fields the
 * previous one set.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.util.ArrayUtils;
import com.jeevandeshmukh.glidetoastlib.GlideToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public class Preguntas extends AppCompatActivity {

    /**
     * Image sources and their words, joined from the same categories in the same order; an image
     * at index i must have its word at PALABRAS[i], since answers are compared and labelled by
     * index alone.
     */
    private String[] IMAGENES, PALABRAS;

    /**
     * Indices of the questions for this round, in play order; sized for the largest round of 15,
     * and easier rounds leave the tail unused.
     */
    private int[] SELECCIONADAS = new int[15];

    /**
     * Indices into IMAGENES/PALABRAS shown on the buttons; slot k belongs to button a, b, c, d in
     * that order, and one slot holds respuestaCorrecta.
     */
    private int[] OPCIONES = new int[4];

    /**
     * Next position in SELECCIONADAS to show; EstableceOpciones increments it after reading the
     * current one, so it runs one ahead of the question on screen.
     */
    private int contadorPreguntas = 0;

    private int puntuacion = 0;

    /**
     * Answers given so far; compared with preguntas to end the round and mirrored on the progress
     * bar.
     */
    private int intentos = 0;

    private int dificultad;

    private int respuestaCorrecta;

    /**
     * Number of questions in the round (10, 12 or 15 by difficulty), also used as the progress bar
     * maximum.
     */
    private int preguntas;

    /**
     * Remaining lives; PerdisteUnaVida picks the heart to dim from this value before decrementing
     * it.
     */
    private int vidas;

    Random generadorAleatorios = new Random();

    Vibrator vibrator;

    private ProgressBar progreso;

    /**
     * Set by the first back press and cleared two seconds later; only a second press inside that
     * window leaves the activity.
     */
    boolean doubleBackToExitPressedOnce = false;

    private InterstitialAd mInterstitialAd;

    private ImageView ImgGift,Vida1,Vida2,Vida3,Vida4;

    private urls Categorias;

    private palabras Palabras;

    private Button Btn_a, Btn_b, Btn_c, Btn_d;

    MediaPlayer SFX_correcto,SFX_notificacion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Loading starts here so the ad may be ready by GameOver, which shows it only if
        // isLoaded() is true.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Views and sounds must be bound first, since SeleccionarCategorias hides buttons and
        // hearts and sets the progress bar maximum.
        Casting();

        // getExtras() is dereferenced directly, so the activity must be started with extras
        // holding this key; only 1, 2 and 3 fill the word arrays.
        dificultad = getIntent().getExtras().getInt("DIFICULTAD_PREGUNTAS");

        SeleccionarCategorias();

        SeleccionaPreguntas();

        EstablecePregunta();

        Botones();
    }

    private void Casting() {
        ImgGift = findViewById(R.id.ImgSeña);
        Btn_a = findViewById(R.id.opcion_a);
        Btn_b = findViewById(R.id.opcion_b);
        Btn_c = findViewById(R.id.opcion_c);
        Btn_d = findViewById(R.id.opcion_d);
        Vida1 = findViewById(R.id.c1);
        Vida2 = findViewById(R.id.c2);
        Vida3 = findViewById(R.id.c3);
        Vida4 = findViewById(R.id.c4);
        progreso = findViewById(R.id.progressBar);
        SFX_correcto = MediaPlayer.create(this, R.raw.correcto);
        SFX_notificacion= MediaPlayer.create(this,R.raw.notifiction);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    /**
     * Sets the word pool, lives and question count per difficulty. Easy keeps four hearts and
     * hides button d because it offers three options; medium and hard hide the surplus hearts so
     * the visible hearts match vidas, for example hard shows two hearts for vidas = 2.
     */
    private void SeleccionarCategorias() {
        if (dificultad == 1) {
            IMAGENES = ArrayUtils.concat(Categorias.animales,Categorias.profesiones,Categorias.numeros);
            PALABRAS = ArrayUtils.concat(Palabras.animales,Palabras.profesiones,Palabras.numeros);
            vidas = 4;
            preguntas = 10;
            Btn_d.setVisibility(View.GONE);
        } else if (dificultad == 2) {
            IMAGENES = ArrayUtils.concat(Categorias.verbos1,Categorias.preguntas,Categorias.verbos2);
            PALABRAS = ArrayUtils.concat(Palabras.verbos_1,Palabras.preguntas,Palabras.verbos_2);
            Vida4.setVisibility(View.GONE);
            vidas = 3;
            preguntas = 12;
        } else if (dificultad == 3) {
            IMAGENES = ArrayUtils.concat(Categorias.adjetivos,Categorias.adverbios,Categorias.verbos3,Categorias.alimentos);
            PALABRAS = ArrayUtils.concat(Palabras.adjetivos, Palabras.adverbios,Palabras.verbos_3,Palabras.alimentos);
            Vida4.setVisibility(View.GONE);
            Vida3.setVisibility(View.GONE);
            vidas = 2;
            preguntas = 15;
        }
        // Set after the branch so every difficulty shares it; the bar then fills from 0 to
        // preguntas as intentos grows.
        progreso.setMax(preguntas);
    }

    /**
     * Draws distinct questions by shuffling the list 0..n-1 and taking the first 10, 12 or 15; the
     * pool must hold at least that many entries or the copy runs past the end of indices.
     */
    private void SeleccionaPreguntas() {
        Integer[] indices = new Integer[IMAGENES.length];

        for (int i = 0; i < IMAGENES.length; i++) {
            indices[i] = i;
        }
        // Arrays.asList is backed by the Integer array, so shuffling the list reorders indices
        // itself.
        Collections.shuffle(Arrays.asList(indices));
        if (dificultad == 1) {
            for (int i = 0; i < 10; i++) {
                SELECCIONADAS[i] = indices[i];
            }
        } else if (dificultad == 2) {
            for (int i = 0; i < 12; i++) {
                SELECCIONADAS[i] = indices[i];
            }
        } else {
            for (int i = 0; i < 15; i++) {
                SELECCIONADAS[i] = indices[i];
            }
        }
    }

    /**
     * Loads the image for the current counter, then fills the buttons; the image must load first
     * because EstableceOpciones reads the same counter and then advances it.
     */
    private void EstablecePregunta() {

        RequestOptions opcion = new RequestOptions()
                .centerCrop()
                .fitCenter();

        Glide.with(this)
                .load(IMAGENES[SELECCIONADAS[contadorPreguntas]])
                .apply(opcion)
                .into(ImgGift);

        EstableceOpciones();
    }

    /**
     * Gives all four buttons the same handler, differing only in which OPCIONES slot it compares:
     * button a reads slot 0 through button d reading slot 3.
     */
    private void Botones() {

        Btn_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Counted before the end check, so with preguntas = 10 the tenth tap makes
                // intentos equal 10 and ends the round instead of loading an eleventh question.
                intentos++;

                progreso.setProgress(intentos);

                if (OPCIONES[0] == respuestaCorrecta) {
                    puntuacion++;
                    SFX_correcto.start();
                    if (intentos == preguntas) {
                        GameOver();
                    } else
                        EstablecePregunta();
                } else {
                    // VibrationEffect exists only from API 26; older devices use the millisecond
                    // overload, here with a shorter 200 ms buzz.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(200);
                    }
                    // A wrong answer on the last question ends the round without dimming a heart;
                    // otherwise a life is taken before the next question appears.
                    if (intentos == preguntas) {
                        GameOver();
                    } else {
                        PerdisteUnaVida();
                        EstablecePregunta();
                    }
                }
            }
        });

        Btn_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intentos++;

                progreso.setProgress(intentos);

                if (OPCIONES[1] == respuestaCorrecta) {
                    puntuacion++;
                    SFX_correcto.start();
                    if (intentos == preguntas) {
                        GameOver();
                    } else
                        EstablecePregunta();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(200);
                    }
                    if (intentos == preguntas) {
                        GameOver();
                    } else {
                        PerdisteUnaVida();
                        EstablecePregunta();
                    }
                }
            }
        });

        Btn_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intentos++;

                progreso.setProgress(intentos);

                if (OPCIONES[2] == respuestaCorrecta) {
                    puntuacion++;
                    SFX_correcto.start();
                    if (intentos == preguntas) {
                        GameOver();
                    } else
                        EstablecePregunta();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(200);
                    }
                    if (intentos == preguntas) {
                        GameOver();
                    } else {
                        PerdisteUnaVida();
                        EstablecePregunta();
                    }
                }
            }
        });

        Btn_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intentos++;

                progreso.setProgress(intentos);

                if (OPCIONES[3] == respuestaCorrecta) {
                    puntuacion++;
                    SFX_correcto.start();
                    if (intentos == preguntas) {
                        GameOver();
                    } else
                        EstablecePregunta();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(200);
                    }
                    if (intentos == preguntas) {
                        GameOver();
                    } else {
                        PerdisteUnaVida();
                        EstablecePregunta();
                    }
                }
            }
        });
    }

    /**
     * Builds the button choices: the correct index plus distinct random distractors drawn from the
     * whole pool, then shuffles them. Each retry loop redraws until the new value differs from
     * every earlier slot, so the pool needs at least four entries for the loops to finish.
     * Distractors may include other questions of the same round.
     */
    private void EstableceOpciones() {
        respuestaCorrecta = SELECCIONADAS[contadorPreguntas];

        if (dificultad == 1) {
            OPCIONES[0] = respuestaCorrecta;

            // Slot 0 holds the answer; slots 1 to 3 are drawn in order, each checked only against
            // the slots before it, which is enough to keep all four distinct.
            for (int j = 1; j < 4; j++) {

                OPCIONES[j] = generadorAleatorios.nextInt(IMAGENES.length);

                if (j == 1) {
                    while (OPCIONES[1] == OPCIONES[0]) {
                        OPCIONES[1] = generadorAleatorios.nextInt(IMAGENES.length);
                    }
                }
                if (j == 2) {
                    while (OPCIONES[2] == OPCIONES[0] ||
                            OPCIONES[2] == OPCIONES[1]) {
                        OPCIONES[2] = generadorAleatorios.nextInt(IMAGENES.length);
                    }
                }
                if (j == 3) {
                    while (OPCIONES[3] == OPCIONES[0] ||
                            OPCIONES[3] == OPCIONES[1] ||
                            OPCIONES[3] == OPCIONES[2]) {
                        OPCIONES[3] = generadorAleatorios.nextInt(IMAGENES.length);
                    }
                }
            }

            // RandomizeArray works in place, so the reordered OPCIONES is used directly and the
            // return value is ignored.
            RandomizeArray(OPCIONES);

            // Only three buttons are shown, so the correct answer must not stay in the hidden slot
            if (OPCIONES[3] == respuestaCorrecta) {
                // Copies the answer over one of the three visible slots chosen at random, dropping
                // the distractor that was there; for example OPCIONES = {7, 2, 9, 5} with answer 5
                // and a draw of 1 becomes {7, 5, 9, 5}, and button b shows the right word.
                OPCIONES[generadorAleatorios.nextInt(3)] = respuestaCorrecta;
            }

            // Only three labels are set because button d is hidden at this difficulty.
            Btn_a.setText(PALABRAS[OPCIONES[0]]);
            Btn_b.setText(PALABRAS[OPCIONES[1]]);
            Btn_c.setText(PALABRAS[OPCIONES[2]]);
        } else if (dificultad == 2 || dificultad == 3) {
            OPCIONES[0] = respuestaCorrecta;

            // Same draw as the easy branch, but all four slots are shown, so no slot needs moving
            // after the shuffle.
            for (int j = 1; j < 4; j++) {
                OPCIONES[j] = generadorAleatorios.nextInt(IMAGENES.length);

                if (j == 1) {
                    while (OPCIONES[j] == OPCIONES[j - 1]) {
                        OPCIONES[j] = generadorAleatorios.nextInt(IMAGENES.length);
                    }
                }
                if (j == 2) {
                    while (OPCIONES[j] == OPCIONES[0] ||
                            OPCIONES[j] == OPCIONES[1]) {
                        OPCIONES[j] = generadorAleatorios.nextInt(IMAGENES.length);
                    }
                }
                if (j == 3) {
                    while (OPCIONES[j] == OPCIONES[0] ||
                            OPCIONES[j] == OPCIONES[1] ||
                            OPCIONES[j] == OPCIONES[2]) {
                        OPCIONES[j] = generadorAleatorios.nextInt(IMAGENES.length);
                    }
                }
            }

            RandomizeArray(OPCIONES);

            Btn_a.setText(PALABRAS[OPCIONES[0]]);
            Btn_b.setText(PALABRAS[OPCIONES[1]]);
            Btn_c.setText(PALABRAS[OPCIONES[2]]);
            Btn_d.setText(PALABRAS[OPCIONES[3]]);
        }

        // Advanced after every lookup above so the next EstablecePregunta shows the next selected
        // question.
        contadorPreguntas++;
    }


    /**
     * Swaps each position with a random one, possibly itself, in place on the given array; an
     * empty array is returned unchanged. A fresh Random is created per call instead of sharing
     * generadorAleatorios.
     */
    public static int[] RandomizeArray(int[] array) {
        Random rgen = new Random();

        for (int i = 0; i < array.length; i++) {
            int randomPosition = rgen.nextInt(array.length);
            int temp = array[i];
            array[i] = array[randomPosition];
            array[randomPosition] = temp;
        }
        return array;
    }

    /**
     * Ends the round: shows the interstitial if it has loaded, keeps the higher of the stored and
     * current score under a per-difficulty key, unlocks a lesson on easy and medium when the score
     * exceeds 7, then opens preguntas_dificultad and finishes. When a lesson is unlocked,
     * navigation waits for the dialog's positive button.
     */
    public void GameOver() {

        SharedPreferences Preferencias = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor Editor = Preferencias.edit();

        // Easy keeps the raw score, already on a 0 to 10 scale because the round has ten
        // questions; more than 7 means at least 8 correct.
        if (dificultad == 1) {
            //Inicia anuncio
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }

            // Establece el record de juego en la dificultad fácil
            int calificacion = Preferencias.getInt("CALIFICACION_FACIL", 0);

            // Only a better score overwrites the record; apply writes to storage in the
            // background.
            if (calificacion < puntuacion) {

                Editor.putInt("CALIFICACION_FACIL", puntuacion);

                Editor.apply();
            }
            // Desbloquea la clase 4

            boolean Clase = Preferencias.getBoolean("CLASE4", false);

            if (Clase == false) {

                if (puntuacion > 7) {

                    Editor.putBoolean("CLASE4", true);

                    Editor.apply();
                    SFX_notificacion.start();

                    // The activity stays open under the dialog until the player confirms, and only
                    // then moves to the difficulty screen.
                    new MaterialStyledDialog.Builder(this)
                            .setIcon(R.drawable.idea)
                            .setDescription("¡Felicidades! haz desbloqueado una lección")
                            .setHeaderColor(R.color.color3)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Entendido")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Intent intent = new Intent(Preguntas.this, preguntas_dificultad.class);
                                    startActivity(intent);
                                    finish();
                                }
                            })
                            .show();
                } else {
                    Intent intent = new Intent(Preguntas.this, preguntas_dificultad.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(this, preguntas_dificultad.class);
                startActivity(intent);
                finish();
            }
        } else if (dificultad == 2) {
            //Inicia anuncio
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            // Establece el record de juego en la dificultad media
            int calificacion = Preferencias.getInt("CALIFICACION_MEDIO", 0);

            // Rescales 12 questions to 0 to 10 with integer division, so the multiply must come
            // first: 10 correct gives 100 / 12 = 8, while 9 correct gives 90 / 12 = 7. The scaled
            // value replaces puntuacion and is what gets stored.
            puntuacion = puntuacion * 10;

            puntuacion = puntuacion / 12;

            if (calificacion < puntuacion) {

                Editor.putInt("CALIFICACION_MEDIO", puntuacion);

                Editor.apply();
            }

            // Desbloquea la clase 7

            boolean Clase = Preferencias.getBoolean("CLASE7", false);

            if (Clase == false) {

                // Against the scaled score, unlocking needs at least 10 of 12 answers right.
                if (puntuacion > 7) {

                    Editor.putBoolean("CLASE7", true);

                    Editor.apply();
                    SFX_notificacion.start();
                    new MaterialStyledDialog.Builder(this)
                            .setIcon(R.drawable.idea)
                            .setDescription("¡Felicidades! has desbloqueado una lección")
                            .setHeaderColor(R.color.color3)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Entendido")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Intent intent = new Intent(Preguntas.this, preguntas_dificultad.class);
                                    startActivity(intent);
                                    finish();
                                }
                            })
                            .show();
                } else {
                    Intent intent = new Intent(this, preguntas_dificultad.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(this, preguntas_dificultad.class);
                startActivity(intent);
                finish();
            }
        } else {
            //Inicia anuncio
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            // Establece el record de juego en la dificultad difícil
            int calificacion = Preferencias.getInt("CALIFICACION_DIFICIL", 0);

            // Same rescaling for 15 questions: 12 correct gives 120 / 15 = 8, and 11 correct gives
            // 110 / 15 = 7.
            puntuacion = puntuacion * 10;

            puntuacion = puntuacion / 15;

            if (calificacion < puntuacion) {

                Editor.putInt("CALIFICACION_DIFICIL", puntuacion);

                Editor.apply();
            }

            // Hard has no lesson to unlock, so it leaves right after saving.
            Intent intent = new Intent(this, preguntas_dificultad.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Dims the heart matching the current life count, then decrements it. With vidas = 2 on hard,
     * the first miss dims Vida2 and leaves 1; the next miss dims Vida1 and calls GameOver.
     */
    public void PerdisteUnaVida() {

        if (vidas == 4) {
            Vida4.setImageResource(R.drawable.heart_die);
        } else if (vidas == 3) {
            Vida3.setImageResource(R.drawable.heart_die);
        } else if (vidas == 2) {
            Vida2.setImageResource(R.drawable.heart_die);
        } else {
            Vida1.setImageResource(R.drawable.heart_die);
            GameOver();
        }

        // Decrements even on the final life, leaving vidas at 0.
        vidas = vidas - 1;
    }

    /**
     * The first press only warns with a toast; the system back action runs only on a second press
     * while the flag is still set.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;

        new GlideToast.makeToast(this, "Pulsa de nuevo para salir", GlideToast.LENGTHMEDIUM, GlideToast.INFOTOAST).show();

        // The Handler is bound to the main thread's looper, so the reset runs on the UI thread
        // 2000 ms later and the next press shows the warning again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);

    }

    /**
     * Both players were created in Casting and are released here to free their native resources
     * before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        SFX_correcto.release();
        SFX_notificacion.release();
        super.onDestroy();
    }
}
