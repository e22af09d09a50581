/*
 * Runs a sentence-building exercise: a sample sentence is shown, and its shuffled words are laid
 * out on up to twelve buttons that the user taps to build the sentence. casting binds the views
 * and loads saved progress from the default SharedPreferences. seleccionar_oracion picks the
 * sentence for the current index, preparar_botones fills and shows the buttons, and calificar
 * compares the built text with the stored answer. A correct answer advances the index, plays a
 * sound, checks achievement thresholds, saves both counters and loads the next sentence. A wrong
 * answer resets the buttons and vibrates. The shuffled word array is kept as shared state, so the
 * erase and wrong-answer paths can restore the same layout.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jeevandeshmukh.glidetoastlib.GlideToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public class oraciones extends AppCompatActivity {

    /**
     * Holds the sentence arrays oraciones, respuestas_oraciones and opciones_oraciones, all read
     * at the same index numJuegos; only these array fields are used here.
     */
    private palabras listaOraciones;

    /**
     * txtOracionFormada accumulates the tapped words and is the text that calificar grades;
     * txtNumJuegos shows numJuegosTxt, and txtNumPalabras shows the answer's word count.
     */
    private TextView txtOracionMuestra, txtOracionFormada, txtNumJuegos, txtNumPalabras;

    /**
     * Second and third button rows, shown or hidden by preparar_botones according to how many
     * words the current sentence has.
     */
    private LinearLayout segundaLinea, terceraLinea;

    /**
     * Word buttons filled in order from the shuffled array: p1 gets the first word, p2 the second,
     * and so on, while slots beyond the word count are hidden.
     */
    private Button p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12;

    private Button btnCalificar;

    private ImageButton btnBorrar;

    private ImageView corazon1, corazon2, corazon3;

    /**
     * numJuegos indexes the sentence arrays and counts correct answers until it reaches 100, after
     * which it holds a drawn index. numJuegosTxt counts every correct answer and is the number
     * shown on screen. Both are saved after each correct answer.
     */
    private int numJuegos, numJuegosTxt;

    private int vidas = 3;
    private int puntuacion;

    /**
     * Set by the first back press and cleared by a delayed task two seconds later; a second press
     * while it is true closes the screen.
     */
    boolean doubleBackToExitPressedOnce = false;

    //Cosas de los logros.
    ControladorLogros Logros = new ControladorLogros();
    /**
     * Achievement flags refreshed through Logros in checarLogro, which reads only indices 10 to
     * 13.
     */
    boolean[] logros;

    /**
     * Used only once numJuegos has reached 100, to draw a sentence index.
     */
    private Random generadorAleatorios = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oraciones);

        // casting must run first, because it binds the views and loads numJuegos, and
        // seleccionar_oracion needs both to pick and show the sentence.
        casting();
        seleccionar_oracion();
        // Listeners are attached last, after the buttons already hold the first sentence's words.
        btnsClic();
    }

    private void casting() {
        txtOracionMuestra = findViewById(R.id.txtOracionMuestra);
        txtOracionFormada = findViewById(R.id.txtOracionFinal);
        txtNumJuegos = findViewById(R.id.numeroJuegosO);
        txtNumPalabras = findViewById(R.id.numeroPalabrasO);

        segundaLinea = findViewById(R.id.ly_segundaLinea);
        terceraLinea = findViewById(R.id.ly_terceraLinea);

        p1 = findViewById(R.id.p1);
        p2 = findViewById(R.id.p2);
        p3 = findViewById(R.id.p3);
        p4 = findViewById(R.id.p4);
        p5 = findViewById(R.id.p5);
        p6 = findViewById(R.id.p6);
        p7 = findViewById(R.id.p7);
        p8 = findViewById(R.id.p8);
        p9 = findViewById(R.id.p9);
        p10 = findViewById(R.id.p10);
        p11 = findViewById(R.id.p11);
        p12 = findViewById(R.id.p12);

        btnCalificar = findViewById(R.id.btnCalificarOracion);
        btnBorrar = findViewById(R.id.btnBorrarOracion);

        // Counters come from the app-wide default preferences under the same keys that calificar
        // writes, so progress survives restarts. On a first run both read 0, so the exercise
        // starts at the first sentence.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        numJuegos = preferences.getInt("NumeroOraciones", 0);
        numJuegosTxt = preferences.getInt("NumeroOracionesTxt", 0);

        // The vibrator is used only on a wrong answer in calificar.
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        txtNumJuegos.setText(numJuegosTxt + "");
        // The sound is created once here, replayed on each correct answer and released in
        // onDestroy.
        SFX_correcto = MediaPlayer.create(this, R.raw.correcto);


    }

    /**
     * Shuffled words of the current sentence, kept so the erase button and a wrong answer can
     * rebuild the same button layout without reshuffling.
     */
    String[] oracion_separada;
    private int tamaño;

    private void seleccionar_oracion() {
        String oracion_actual;

        // While numJuegos is under 100, sentences come in order: index 0 on a first run, 1 after
        // one correct answer, and so on.
        if (numJuegos < 100) {
            oracion_actual = listaOraciones.oraciones[numJuegos];
        } else {
            // After 100 sentences done in order, an index is drawn with nextInt(100), giving 0 to
            // 99, the indices of the 100 sentences. This overwrites numJuegos, so from then on it
            // tracks the drawn index rather than a count; numJuegosTxt keeps counting.
            numJuegos = generadorAleatorios.nextInt(100);
            oracion_actual = listaOraciones.oraciones[numJuegos];
        }


        txtOracionMuestra.setText(oracion_actual);

        // The shown count comes from the answer string, not from the option words. For example, an
        // answer of three space-separated words shows "3 Palabras".
        String[] numPalabras = listaOraciones.respuestas_oraciones[numJuegos].split(" ");
        txtNumPalabras.setText(numPalabras.length + " Palabras");

        // The buttons are built from the option string at the same index; splitting on single
        // spaces turns each word into one button.
        oracion_separada = listaOraciones.opciones_oraciones[numJuegos].split(" ");

        tamaño = oracion_separada.length;
        // Arrays.asList wraps the array without copying it, so shuffling the list reorders
        // oracion_separada itself, and that shuffled array is what gets passed on and kept.
        Collections.shuffle(Arrays.asList(oracion_separada));
        // The array length chooses which case of preparar_botones runs, and with it how many
        // buttons and rows appear.
        preparar_botones(oracion_separada);

    }

    /**
     * Appends a space and the button's word to the formed text, so the text always starts with a
     * space: tapping "yo" then "como" gives " yo como". The button becomes INVISIBLE rather than
     * GONE, so its slot keeps its space and the other buttons do not shift; preparar_botones makes
     * it visible again.
     */
    private void PonerPalabra(Button boton) {
        String palabra = boton.getText().toString();
        String formada = txtOracionFormada.getText().toString();
        txtOracionFormada.setText(formada + " " + palabra);
        boton.setVisibility(View.INVISIBLE);
    }

    /**
     * Each of the twelve word buttons appends its own label through PonerPalabra. The erase button
     * restores all buttons for the current sentence and clears the formed text, and the grade
     * button runs calificar.
     */
    private void btnsClic() {
        p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p1);
            }
        });

        p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p2);
            }
        });

        p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p3);
            }
        });

        p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p4);
            }
        });

        p5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p5);
            }
        });

        p6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p6);
            }
        });

        p7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p7);
            }
        });

        p8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p8);
            }
        });

        p9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p9);
            }
        });

        p10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p10);
            }
        });

        p11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p11);
            }
        });

        p12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PonerPalabra(p12);
            }
        });

        btnBorrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reusing the stored shuffled array puts the words back in the positions the user
                // already saw.
                preparar_botones(oracion_separada);
                txtOracionFormada.setText("");
            }
        });

        btnCalificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calificar();
            }
        });
    }

    /**
     * Fills and shows the word buttons for an array of 3 to 12 words and hides unused buttons and
     * rows; any other length falls to default and changes nothing. The second row is shown from
     * five words and the third from nine, which fits four buttons per row. Every button in use is
     * set VISIBLE again, which is also how buttons hidden by PonerPalabra come back after an erase
     * or a wrong answer.
     */
    private void preparar_botones(String[] lista) {
        // Se deben de preparar parte de las filas. Se usara un switch case para ir asignando.

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0f;

        switch (lista.length) {
            //  Caso de 3 palabras
            case 3:
                // Three words fit in the first row, so both other rows are hidden and the fourth
                // slot is removed.
                segundaLinea.setVisibility(View.GONE);
                terceraLinea.setVisibility(View.GONE);
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);

                p1.setText(lista[0]);
                p2.setText(lista[1]);
                p3.setText(lista[2]);

                p4.setVisibility(View.GONE);

                break;

            //  Caso de 4 palabras
            case 4:
                // Four words fill the first row exactly, so no other row is needed.
                segundaLinea.setVisibility(View.GONE);
                terceraLinea.setVisibility(View.GONE);

                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);

                p1.setLayoutParams(params);
                p2.setLayoutParams(params);
                p3.setLayoutParams(params);
                p4.setLayoutParams(params);


                p1.setText(lista[0]);
                p2.setText(lista[1]);
                p3.setText(lista[2]);
                p4.setText(lista[3]);

                break;

            //  Caso de 5 palabras
            case 5:
                // Five to eight words need the second row; buttons past the word count in that row
                // are removed with GONE.
                segundaLinea.setVisibility(View.VISIBLE);
                terceraLinea.setVisibility(View.GONE);

                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);

                p1.setText(lista[0]);
                p2.setText(lista[1]);
                p3.setText(lista[2]);
                p4.setText(lista[3]);
                p5.setText(lista[4]);

                p1.setLayoutParams(params);
                p2.setLayoutParams(params);
                p3.setLayoutParams(params);
                p4.setLayoutParams(params);

                p6.setVisibility(View.GONE);
                p7.setVisibility(View.GONE);
                p8.setVisibility(View.GONE);
                break;

            //  Caso de 6 palabras
            case 6:
                segundaLinea.setVisibility(View.VISIBLE);
                terceraLinea.setVisibility(View.GONE);

                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.VISIBLE);

                p1.setText(lista[0]);
                p2.setText(lista[1]);
                p3.setText(lista[2]);
                p4.setText(lista[3]);
                p5.setText(lista[4]);
                p6.setText(lista[5]);

                p1.setLayoutParams(params);
                p2.setLayoutParams(params);
                p3.setLayoutParams(params);
                p4.setLayoutParams(params);

                p7.setVisibility(View.GONE);
                p8.setVisibility(View.GONE);
                break;

            case 7:
                segundaLinea.setVisibility(View.VISIBLE);
                terceraLinea.setVisibility(View.GONE);

                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.VISIBLE);
                p7.setVisibility(View.VISIBLE);

                p1.setLayoutParams(params);
                p2.setLayoutParams(params);
                p3.setLayoutParams(params);
                p4.setLayoutParams(params);

                p1.setText(lista[0]);
                p2.setText(lista[1]);
                p3.setText(lista[2]);
                p4.setText(lista[3]);
                p5.setText(lista[4]);
                p6.setText(lista[5]);
                p7.setText(lista[6]);

                p8.setVisibility(View.GONE);

                break;

            //  Caso de 8 palabras
            case 8:
                // Eight words fill the first two rows exactly, so the third row stays hidden.
                segundaLinea.setVisibility(View.VISIBLE);
                terceraLinea.setVisibility(View.GONE);

                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.VISIBLE);
                p7.setVisibility(View.VISIBLE);
                p8.setVisibility(View.VISIBLE);

                p1.setText(lista[0]);
                p2.setText(lista[1]);
                p3.setText(lista[2]);
                p4.setText(lista[3]);
                p5.setText(lista[4]);
                p6.setText(lista[5]);
                p7.setText(lista[6]);
                p8.setText(lista[7]);

                p1.setLayoutParams(params);
                p2.setLayoutParams(params);
                p3.setLayoutParams(params);
                p4.setLayoutParams(params);
                p5.setLayoutParams(params);
                p6.setLayoutParams(params);
                p7.setLayoutParams(params);
                p8.setLayoutParams(params);



                break;

            case 9:
                // From nine words on, the third row is shown as well, and its unused slots are
                // removed.
                terceraLinea.setVisibility(View.VISIBLE);
                segundaLinea.setVisibility(View.VISIBLE);

                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.VISIBLE);
                p7.setVisibility(View.VISIBLE);
                p8.setVisibility(View.VISIBLE);
                p9.setVisibility(View.VISIBLE);

                p1.setText(lista[0]);
                p2.setText(lista[1]);
                p3.setText(lista[2]);
                p4.setText(lista[3]);
                p5.setText(lista[4]);
                p6.setText(lista[5]);
                p7.setText(lista[6]);
                p8.setText(lista[7]);
                p9.setText(lista[8]);


                p1.setLayoutParams(params);
                p2.setLayoutParams(params);
                p3.setLayoutParams(params);
                p4.setLayoutParams(params);
                p5.setLayoutParams(params);
                p6.setLayoutParams(params);
                p7.setLayoutParams(params);
                p8.setLayoutParams(params);

                p10.setVisibility(View.GONE);
                p11.setVisibility(View.GONE);
                p12.setVisibility(View.GONE);
                break;

            case 10:
                segundaLinea.setVisibility(View.VISIBLE);
                terceraLinea.setVisibility(View.VISIBLE);

                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.VISIBLE);
                p7.setVisibility(View.VISIBLE);
                p8.setVisibility(View.VISIBLE);
                p9.setVisibility(View.VISIBLE);
                p10.setVisibility(View.VISIBLE);

                p1.setText(lista[0]);
                p2.setText(lista[1]);
                p3.setText(lista[2]);
                p4.setText(lista[3]);
                p5.setText(lista[4]);
                p6.setText(lista[5]);
                p7.setText(lista[6]);
                p8.setText(lista[7]);
                p9.setText(lista[8]);
                p10.setText(lista[9]);

                p1.setLayoutParams(params);
                p2.setLayoutParams(params);
                p3.setLayoutParams(params);
                p4.setLayoutParams(params);
                p5.setLayoutParams(params);
                p6.setLayoutParams(params);
                p7.setLayoutParams(params);
                p8.setLayoutParams(params);

                p11.setVisibility(View.GONE);
                p12.setVisibility(View.GONE);

                break;

            case 11:
                segundaLinea.setVisibility(View.VISIBLE);
                terceraLinea.setVisibility(View.VISIBLE);

                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.VISIBLE);
                p7.setVisibility(View.VISIBLE);
                p8.setVisibility(View.VISIBLE);
                p9.setVisibility(View.VISIBLE);
                p10.setVisibility(View.VISIBLE);
                p11.setVisibility(View.VISIBLE);

                p1.setText(lista[0]);
                p2.setText(lista[1]);
                p3.setText(lista[2]);
                p4.setText(lista[3]);
                p5.setText(lista[4]);
                p6.setText(lista[5]);
                p7.setText(lista[6]);
                p8.setText(lista[7]);
                p9.setText(lista[8]);
                p10.setText(lista[9]);
                p11.setText(lista[10]);

                p1.setLayoutParams(params);
                p2.setLayoutParams(params);
                p3.setLayoutParams(params);
                p4.setLayoutParams(params);
                p5.setLayoutParams(params);
                p6.setLayoutParams(params);
                p7.setLayoutParams(params);
                p8.setLayoutParams(params);

                p12.setVisibility(View.GONE);
                break;

            // Twelve words use every button in all three rows.
            case 12:
                segundaLinea.setVisibility(View.VISIBLE);
                terceraLinea.setVisibility(View.VISIBLE);

                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.VISIBLE);
                p7.setVisibility(View.VISIBLE);
                p8.setVisibility(View.VISIBLE);
                p9.setVisibility(View.VISIBLE);
                p10.setVisibility(View.VISIBLE);
                p11.setVisibility(View.VISIBLE);
                p12.setVisibility(View.VISIBLE);

                p1.setText(lista[0]);
                p2.setText(lista[1]);
                p3.setText(lista[2]);
                p4.setText(lista[3]);
                p5.setText(lista[4]);
                p6.setText(lista[5]);
                p7.setText(lista[6]);
                p8.setText(lista[7]);
                p9.setText(lista[8]);
                p10.setText(lista[9]);
                p11.setText(lista[10]);
                p12.setText(lista[11]);

                p1.setLayoutParams(params);
                p2.setLayoutParams(params);
                p3.setLayoutParams(params);
                p4.setLayoutParams(params);
                p5.setLayoutParams(params);
                p6.setLayoutParams(params);
                p7.setLayoutParams(params);
                p8.setLayoutParams(params);
                p9.setLayoutParams(params);
                p10.setLayoutParams(params);
                p11.setLayoutParams(params);
                p12.setLayoutParams(params);

                break;



            // Arrays shorter than 3 or longer than 12 words leave the buttons as they were.
            default:
                break;
        }
    }

    /**
     * Correct-answer sound, played from the start of calificar's success path.
     */
    MediaPlayer SFX_correcto;

    Vibrator vibrator;

    /**
     * Grades by comparing the formed text, ignoring case, with the answer prefixed by one space;
     * that prefix matches the leading space PonerPalabra adds, and any other spacing difference
     * fails. On success both counters rise before checarLogro and the save, so the thresholds and
     * stored values see the new count. For example, the 15th correct answer from a fresh start
     * gives numJuegos 15, which meets LOGRO11's threshold.
     */
    private void calificar() {
        String formada_temporal = txtOracionFormada.getText().toString();

        // The answer is read at numJuegos before the increment, so it belongs to the sentence
        // currently shown.
        if (formada_temporal.equalsIgnoreCase(" " + listaOraciones.respuestas_oraciones[numJuegos])) {
            numJuegos++;
            numJuegosTxt++;

//            Aqui va el sonido
            SFX_correcto.start();

            // Runs after the increment, so the achievement thresholds see the updated count.
            checarLogro();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("NumeroOraciones", numJuegos);
            editor.putInt("NumeroOracionesTxt", numJuegosTxt);
            // apply writes in the background; casting reads these keys again on the next start.
            editor.apply();

            // The next sentence is picked with the already incremented index. Reaching 100 here
            // switches seleccionar_oracion to random picks.
            seleccionar_oracion();
            // Cleared after the new buttons are filled, so the next sentence starts from empty
            // text.
            txtOracionFormada.setText("");
            txtNumJuegos.setText(numJuegosTxt + "");
        } else {
            // A wrong answer keeps the same sentence: the buttons are restored in their shuffled
            // order and the text is cleared so the user starts over.
            preparar_botones(oracion_separada);
            txtOracionFormada.setText("");
//            Hacerlo vibrar.

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }
        }
    }

    /**
     * Reloads the flags on each call, then unlocks LOGRO11 to LOGRO14 when numJuegos reaches 15,
     * 30, 60 or 100 and the matching flag at index 10 to 13 is still false. The checks are
     * independent, so a single call can unlock more than one. Once numJuegos holds a drawn index,
     * the thresholds are compared with that index after the increment.
     */
    private void checarLogro() {
        Logros.checarLogro(this);
        logros = Logros.getLogro();

        // The non-short-circuit & evaluates both sides, which here only reads values and has no
        // side effect.
        if ((!logros[10]) & (numJuegos >= 15)) {
            Logros.nuevoLogro("LOGRO11",this);
        }

        if ((!logros[11]) & (numJuegos >= 30)) {
            Logros.nuevoLogro("LOGRO12",this);
        }

        if ((!logros[12]) & (numJuegos >= 60)) {
            Logros.nuevoLogro("LOGRO13",this);
        }

        if ((!logros[13]) & (numJuegos >= 100)) {
            Logros.nuevoLogro("LOGRO14",this);
        }
    }


    /**
     * The first press only shows a toast and sets the flag; a second press within 2000 ms passes
     * to the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        new GlideToast.makeToast(this,"Pulsa de nuevo para salir",GlideToast.LENGTHMEDIUM,GlideToast.INFOTOAST).show();

        // The Handler is created on the main thread, so the reset runs there after two seconds.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Frees the player created in casting before the activity is torn down.
        SFX_correcto.release();
        super.onDestroy();

    }

}
