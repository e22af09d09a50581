/*
 * A memory game with 16 cards in eight pairs. onCreate picks a random category, draws eight
 * distinct image/gif pairs from it and shuffles which board position holds which pair; one card of
 * each pair shows a static image and the other a gif. Each tap goes through voltearCarta, which
 * shows the face and passes the position to revisar_seleccion. That method pairs up two cards per
 * turn, hides a match after 500 ms and turns every card back after 1000 ms. A two-minute
 * CountDownTimer runs alongside: finDelJuego cancels it on the eighth pair and records the
 * category through compruebaLogro, while onFinish shows the losing dialog if time runs out first.
 * Board positions 0–15 index botonesSeleccion, controladorImagenes and pushed, and map to buttons
 * a1…d4 row by row in every method.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * All game state lives in these fields. The timer callbacks and the Handler runnables run on the
 * thread that created them, here the UI thread, so they take turns with the click listeners.
 */
public class memorama extends AppCompatActivity {

    private imagenes imagenes_2;
    private urls gifts;
    /**
     * array_imagenes holds the whole category's drawable ids and is set only in
     * selecciona_categoria. imagenesSeleccionadas keeps the eight chosen ids, indexed by pair
     * number 0–7.
     */
    private int[] array_imagenes, imagenesSeleccionadas = new int[8];
    /**
     * The gif URL for pair k sits at index k, the same k as its image in imagenesSeleccionadas.
     */
    private String[] giftSeleccionados = new String[8];
    /**
     * This is indexed by board position. onCreate fills it so that the two cards of a pair always
     * get opposite values, one image and one gif.
     */
    private int[] controladorImagenes = new int[16]; //valor 1 para ver la imagen / valor 0 para ver el gift
    /**
     * This maps board position to pair number. Each value 0–7 appears exactly twice, and the match
     * test in revisar_seleccion depends on that.
     */
    private Integer[] botonesSeleccion = { 0,1,2,3,4,5,6,7 , 0,1,2,3,4,5,6,7 }; //evaluar desempeño pasando a ArrayList
    /**
     * This is true from the moment a card's face is shown until a turn that is not a pair is
     * evaluated; a matched pair keeps it. It blocks double taps on the same card.
     */
    private boolean [] pushed = {false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};
    /**
     * These hold the pair numbers, not the board positions, of the first and second card of the
     * current turn.
     */
    private int primeraCarta, segundaCarta;
    /**
     * contador is 0 or 1 between taps: the number of cards already shown in this turn. cuentaPares
     * counts matched pairs, and 8 ends the game.
     */
    private int contador = 0, cuentaPares = 0;
    /**
     * This is set false when a second card is shown and true again after the 1000 ms reset.
     * botones reads it once, during onCreate, while it is still true.
     */
    private boolean clic = true;
    private String [] array_gifts;

    private Random generadorAleatorios = new Random();
    /**
     * categoria is 1–4. It chooses the card set in selecciona_categoria and the preference key in
     * compruebaLogro. lastSelect1 and lastSelect2 are the board positions of the current turn,
     * read later by the delayed hide.
     */
    private int categoria, lastSelect1, lastSelect2;
    private CountDownTimer timer;
    /**
     * onFinish sets this so that onRestart does not restart the countdown of a game already lost.
     */
    private boolean tiempoAgotado = false;
    /**
     * categoriasJugadas is filled in the order animales, profesiones, transportes, alimentos,
     * which differs from the numbering of categoria. Only a four-way AND reads it, so the order
     * has no effect.
     */
    boolean []logros, categoriasJugadas = {false, false, false, false};
    ControladorLogros Logros = new ControladorLogros();

    private TextView txtTime, txtCategory;
    private ImageButton a1, a2, a3, a4, b1, b2, b3, b4, c1, c2, c3, c4, d1, d2, d3, d4;
    MediaPlayer SFX_correcto;
    Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorama);

        // This must come first, because the later steps write to txtCategory and the buttons and
        // use the vibrator.
        casting();

        // nextInt(4) gives 0–3, so categoria is 1–4; the value 4 goes to the default branch of
        // selecciona_categoria.
        categoria = generadorAleatorios.nextInt(4) + 1; //se selecciona una categoria al azar
        selecciona_categoria(categoria); //genera las imagenes a utilizar
        // Arrays.asList wraps the Integer[] itself, so shuffling the list reorders botonesSeleccion
        // in place. This is why the array is Integer[]: with an int[] the list would hold the
        // whole array as its one element, and shuffling it would change nothing.
        Collections.shuffle(Arrays.asList(botonesSeleccion));//se ordenan aleatoriamente las selecciones

        //código para asignar aleatoriamente imagenes y giphys a cada botón, manteniendo el par correspondiente.
        for (int i = 0; i < 8; i++) {

            //generar números aleatorios entre 0 y 1 para asignar al controlador
            int num1 = generadorAleatorios.nextInt(2), num2;
            // num2 is always the opposite of num1. For example, num1 = 1 makes the first card of
            // the pair an image and the second a gif.
            if (num1 == 0)
                num2 = 1;
            else num2 = 0;

            // flag records whether the first of pair i's two positions has been filled. It returns
            // to 0 after the second one.
            int flag = 0;

            //rellenar el controlador con valores 0 y 1
            for (int j = 0;  j < botonesSeleccion.length; j++) {
                // Example: if pair 3 ended up at positions 5 and 12 and num1 is 1, position 5 gets
                // 1 (image) and position 12 gets 0 (gif).
                if (botonesSeleccion[j] == i && flag == 0) {
                    controladorImagenes[j] = num1;
                    flag = 1;

                } else if (botonesSeleccion[j] == i && flag == 1) {
                    controladorImagenes[j] = num2;
                    flag = 0;
                }
            }

        } //fin del for para rellenar controlador

        // This runs only after botonesSeleccion and controladorImagenes are final, so no tap can
        // flip a card before its face is decided.
        botones();

        // The countdown runs for 120000 ms with one tick every 1000 ms.
        timer = new CountDownTimer(120000, 1000) { //2 minutos
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 59 999 ms left is shown as 59.
                txtTime.setText((l/1000) + " Segs.");
                // Example: 10 999 ms left gives 10 < 11, so the last ten displayed seconds each
                // trigger a 200 ms vibration.
                if ((l/1000) < 11) { //  10 segundos, hacer vibrar el dispositivo.
                    // VibrationEffect exists from API 26 on; older versions use the vibrate(long)
                    // overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else vibrator.vibrate(200);
                }
            }

            @Override
            public void onFinish() {
                // The flag is set before the dialog opens, so a stop and restart while the dialog
                // is showing does not start the timer again.
                tiempoAgotado = true;
                txtTime.setText("Se acabo el tiempo.");
                new MaterialStyledDialog.Builder(memorama.this)
                        .setTitle("Perdiste")
                        .setDescription("Se termino el tiempo. Debes de ser más rápido y seguir estudiando.")
                        .setHeaderColor(R.color.color10)
                        .setStyle(Style.HEADER_WITH_TITLE)
                        .setPositiveText("Nuevo juego")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // This opens a new instance with a fresh random board, and finish
                                // removes the current one.
                                Intent intent = new Intent(memorama.this, memorama.class);
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeText("Salir")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // "Salir" goes back to the games menu and closes this screen.
                                Intent intent = new Intent(memorama.this, menu_juegos.class);
                                startActivity(intent);
                                finish();
                            }
                        }).show();

            }
        }.start();

    }


    //método para relación los ImageButtons con el layout
    private void casting() {
        a1 = findViewById(R.id.a1);
        a2 = findViewById(R.id.a2);
        a3 = findViewById(R.id.a3);
        a4 = findViewById(R.id.a4);
        b1 = findViewById(R.id.b1);
        b2 = findViewById(R.id.b2);
        b3 = findViewById(R.id.b3);
        b4 = findViewById(R.id.b4);
        c1 = findViewById(R.id.c1);
        c2 = findViewById(R.id.c2);
        c3 = findViewById(R.id.c3);
        c4 = findViewById(R.id.c4);
        d1 = findViewById(R.id.d1);
        d2 = findViewById(R.id.d2);
        d3 = findViewById(R.id.d3);
        d4 = findViewById(R.id.d4);

        txtTime = findViewById(R.id.memoSeconds);
        txtCategory = findViewById(R.id.memoCat);

        // The vibrator is used both by the final-seconds ticks and by a wrong pair in
        // revisar_seleccion.
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        //efecto de sonido
        SFX_correcto = MediaPlayer.create(this, R.raw.correcto);
    }

    private void selecciona_categoria(int categoria) {
        // Every value other than 1–3, including 4, selects the food set.
        switch (categoria) {
            case 1:
                array_imagenes = imagenes_2.imgAnimales; //imagenes asociadas a los giphys
                array_gifts = gifts.animales; //urls con los giphys de cada categoria
                txtCategory.setText("Animales");
                break;

            case 2:
                array_imagenes = imagenes_2.imgTransportes;
                array_gifts = gifts.transporte;
                txtCategory.setText("Transporte");
                break;

            case 3:
                array_imagenes = imagenes_2.imgProfesiones;
                array_gifts = gifts.profesiones;
                txtCategory.setText("Profesiones");
                break;

            default:
                array_imagenes = imagenes_2.imgAlimentos;
                array_gifts = gifts.alimentos;
                txtCategory.setText("Alimentos");
        }

        //IMAGENES ASOCIADAS (EN MISMO ORDEN Y POSICION) A SUS GIFT CORRESPONDIENTES.
        int numero[] = new int[8]; //valores al azar para seleccionar gift e imagen que se mostrará.

        // This draws eight distinct indices into array_gifts. The category needs at least eight
        // entries, or the redraw loop never ends. Example: with numero = [4, 9, …], drawing 9 for
        // i = 2 matches j = 1 and is redrawn; a redraw of 4 then matches entry 0 and is redrawn
        // again, say to 11, which passes every check.
        for (int i = 0; i < 8; i++) {
            numero[i] = generadorAleatorios.nextInt(array_gifts.length); //seleccionara números aleatorios de acuerdo al número de elementos
            for (int j = 0; j < i; j++) {
                // This redraws while the value equals earlier entry j, and a redrawn value is checked
                // again from the first entry. array_imagenes is indexed with the same numbers, so it
                // must be at least as long as array_gifts and kept in the same order.
                while (numero[j] == numero[i]) { //si ya esta repetido hay que elegir otro numero.
                    numero[i] = generadorAleatorios.nextInt(array_gifts.length);
                    j = 0;
                }
            }
        }
        for(int i=0; i < 8; i++) {
            // Both arrays are read with the same numero[i], so the image and the gif of pair i
            // come from the same category entry.
            imagenesSeleccionadas[i] = array_imagenes[numero[i]]; //guarda las imagenes a usar segun al azar
            giftSeleccionados[i] = array_gifts[numero[i]]; //guarda los gift a usar segun al azar.
        }
    } //fin selecciona_categoria

    private void voltearCarta(final ImageButton imgB, final int pos) {
        // controladorImagenes chooses the face type for this position.
        if (controladorImagenes[pos] == 1) { //imagen estática
            // botonesSeleccion[pos] turns a board position (0–15) into a pair index (0–7) for the
            // selected images and gifs.
            imgB.setImageResource(imagenesSeleccionadas[botonesSeleccion[pos]]); //imagenes seleccionadas con controlador
            // The image is set at once, so the card is flagged and evaluated in the same tap.
            pushed[pos] = true;
            revisar_seleccion(pos);
        } else if (controladorImagenes[pos] == 0) { //gif
            // For a gif, the card only counts once Glide has delivered the drawable. The flag and
            // the turn check run in onResourceReady, not at the moment of the tap.
            RequestOptions  options = new RequestOptions()
                    .centerCrop()
                    .fitCenter();
            Glide
                    .with(memorama.this)
                    .load(giftSeleccionados[botonesSeleccion[pos]]).apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure on the target. pushed
                            // stays false and the turn is not advanced, so the card can be tapped
                            // again.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pushed[pos] = true;
                            revisar_seleccion(pos);
                            // Returning false lets Glide go on to put the drawable into imgB.
                            return false;
                        }
                    }).into(imgB);

        }
    }//fin voltearCarta

    /**
     * Each listener sends its fixed position 0–15 in the same row order as desapareceCartas. A
     * card that is already flagged in pushed ignores the tap.
     */
    private void botones() {

        if (clic) { //la primera vez es true, cuando se seleccionan dos, pasa a falso hasta terminar validación

            a1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[0] == false) {
                        voltearCarta(a1,0);

                    }
                }
            });
            a2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[1] == false) {
                        voltearCarta(a2,1);

                    }
                }
            });
            a3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[2] == false) {
                        voltearCarta(a3,2);

                    }
                }
            });
            a4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[3] == false) {
                        voltearCarta(a4,3);

                    }
                }
            });
            b1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[4] == false) {
                        voltearCarta(b1,4);

                    }
                }
            });
            b2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[5] == false) {
                        voltearCarta(b2,5);

                    }
                }
            });
            b3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[6] == false) {
                        voltearCarta(b3,6);

                    }
                }
            });
            b4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[7] == false) {
                        voltearCarta(b4,7);
                    }
                }
            });
            c1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[8] == false) {
                        voltearCarta(c1,8);

                    }
                }
            });
            c2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[9] == false) {
                        voltearCarta(c2,9);

                    }
                }
            });
            c3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[10] == false) {
                        voltearCarta(c3,10);

                    }
                }
            });
            c4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[11] == false) {
                        voltearCarta(c4,11);

                    }
                }
            });
            d1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[12] == false) {
                        voltearCarta(d1,12);

                    }
                }
            });
            d2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[13] == false) {
                        voltearCarta(d2,13);

                    }
                }
            });
            d3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[14] == false) {
                        voltearCarta(d3,14);

                    }
                }
            });
            d4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pushed[15] == false) {
                        voltearCarta(d4,15);

                    }
                }
            });
        } //fin if clic

    } //fin de botones

    private void revisar_seleccion(int pos) {

        // On the first card of a turn, this only stores its pair number and position.
        if (contador == 0) {
            primeraCarta = botonesSeleccion[pos];
            lastSelect1 = pos;
            contador++;
        } else if (contador == 1) {

            // For the second card, the pair numbers are compared. The two positions always differ,
            // because pushed blocks a second tap on the same card.
            segundaCarta = botonesSeleccion[pos];
            lastSelect2 = pos;
            clic = false;

            if (primeraCarta == segundaCarta) {

                SFX_correcto.start();

                // The 500 ms delay lets the player see the match before both cards are hidden. The
                // runnable reads lastSelect1 and lastSelect2 when it runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        desapareceCartas(lastSelect1, lastSelect2);
                    }
                }, 500);

                // The count goes up right away. So on the last pair, finDelJuego at the end of
                // this call already sees 8 and opens the win dialog before the cards are hidden.
                cuentaPares++;

            }  else { //si las cartas no son iguales

                // All buttons are disabled so that no third card can be flipped while the wrong
                // pair is on show.
                Activar_Desactivar_Botones(2);

                // Both flags are cleared at once, so after the reset at 1000 ms both cards can be
                // tapped again. A matched pair keeps its flags, so it cannot be counted twice.
                pushed[lastSelect1] = false; //en caso de que sea necesario revertir las selecciones.
                pushed[lastSelect2] = false; //en caso de que sea necesario revertir las selecciones.

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else vibrator.vibrate(200);
            }

            // This runs for both outcomes, 1000 ms after the second card, so it comes after the
            // 500 ms hide. It turns every face down, starts a new turn and re-enables the buttons.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    resetearJuego();
                    contador = 0;
                    clic = true;
                    Activar_Desactivar_Botones(1);

                }
            }, 1000);

        }
        // This is called after every revealed card, but it only acts once cuentaPares reaches 8.
        finDelJuego();
    }
    /**
     * This resets all 16 buttons, including matched ones. Those are already invisible, so only
     * unmatched cards visibly turn over. pushed is left as it is.
     */
    private void resetearJuego() {
        a1.setImageResource(R.drawable.card_back);
        a2.setImageResource(R.drawable.card_back);
        a3.setImageResource(R.drawable.card_back);
        a4.setImageResource(R.drawable.card_back);

        b1.setImageResource(R.drawable.card_back);
        b2.setImageResource(R.drawable.card_back);
        b3.setImageResource(R.drawable.card_back);
        b4.setImageResource(R.drawable.card_back);

        c1.setImageResource(R.drawable.card_back);
        c2.setImageResource(R.drawable.card_back);
        c3.setImageResource(R.drawable.card_back);
        c4.setImageResource(R.drawable.card_back);

        d1.setImageResource(R.drawable.card_back);
        d2.setImageResource(R.drawable.card_back);
        d3.setImageResource(R.drawable.card_back);
        d4.setImageResource(R.drawable.card_back);

    }
    private void finDelJuego() { //al encontrar todos los pares
        if (cuentaPares == 8) {
            // Cancelling first ensures that onFinish's losing dialog cannot follow the win.
            timer.cancel();
            new MaterialStyledDialog.Builder(this)
                    .setTitle("Ganaste")
                    .setDescription("¡Muy bien hecho! terminaste a tiempo todo el memorama.")
                    .setHeaderColor(R.color.color4)
                    .setStyle(Style.HEADER_WITH_TITLE)
                    .setPositiveText("Nuevo juego")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Intent intent = new Intent(getApplicationContext(), memorama.class);
                            startActivity(intent);
                            finish();
                        }
                    }).setNegativeText("Salir")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Intent intent = new Intent(getApplicationContext(), menu_juegos.class);
                            startActivity(intent);
                            finish();
                        }
                    }).show();
            // This toast shows the numeric category, 1–4, that was just completed.
            Toast.makeText(this, "categoria: " + categoria, Toast.LENGTH_SHORT).show();
            compruebaLogro(categoria);

        }
    }
    /**
     * INVISIBLE keeps each hidden button's space, so the remaining cards stay in their grid
     * places. Positions outside 0–15 fall to default and change nothing.
     */
    private void desapareceCartas(int a, int b) {
        switch (a) {
            case 0: a1.setVisibility(View.INVISIBLE); break;
            case 1: a2.setVisibility(View.INVISIBLE); break;
            case 2: a3.setVisibility(View.INVISIBLE); break;
            case 3: a4.setVisibility(View.INVISIBLE); break;
            case 4: b1.setVisibility(View.INVISIBLE); break;
            case 5: b2.setVisibility(View.INVISIBLE); break;
            case 6: b3.setVisibility(View.INVISIBLE); break;
            case 7: b4.setVisibility(View.INVISIBLE); break;
            case 8: c1.setVisibility(View.INVISIBLE); break;
            case 9: c2.setVisibility(View.INVISIBLE); break;
            case 10: c3.setVisibility(View.INVISIBLE); break;
            case 11: c4.setVisibility(View.INVISIBLE); break;
            case 12: d1.setVisibility(View.INVISIBLE); break;
            case 13: d2.setVisibility(View.INVISIBLE); break;
            case 14: d3.setVisibility(View.INVISIBLE); break;
            case 15: d4.setVisibility(View.INVISIBLE); break;
            default:
        }
        switch (b) {
            case 0: a1.setVisibility(View.INVISIBLE); break;
            case 1: a2.setVisibility(View.INVISIBLE); break;
            case 2: a3.setVisibility(View.INVISIBLE); break;
            case 3: a4.setVisibility(View.INVISIBLE); break;
            case 4: b1.setVisibility(View.INVISIBLE); break;
            case 5: b2.setVisibility(View.INVISIBLE); break;
            case 6: b3.setVisibility(View.INVISIBLE); break;
            case 7: b4.setVisibility(View.INVISIBLE); break;
            case 8: c1.setVisibility(View.INVISIBLE); break;
            case 9: c2.setVisibility(View.INVISIBLE); break;
            case 10: c3.setVisibility(View.INVISIBLE); break;
            case 11: c4.setVisibility(View.INVISIBLE); break;
            case 12: d1.setVisibility(View.INVISIBLE); break;
            case 13: d2.setVisibility(View.INVISIBLE); break;
            case 14: d3.setVisibility(View.INVISIBLE); break;
            case 15: d4.setVisibility(View.INVISIBLE); break;
            default:
        }
    }
    /**
     * Disabled buttons deliver no clicks. Any value of med other than 1 or 2 changes nothing.
     */
    private void Activar_Desactivar_Botones(int med) { //valor 1 para activar y 2 para desactivar
        if (med == 1) {
            a1.setEnabled(true);
            a2.setEnabled(true);
            a3.setEnabled(true);
            a4.setEnabled(true);
            b1.setEnabled(true);
            b2.setEnabled(true);
            b3.setEnabled(true);
            b4.setEnabled(true);
            c1.setEnabled(true);
            c2.setEnabled(true);
            c3.setEnabled(true);
            c4.setEnabled(true);
            d1.setEnabled(true);
            d2.setEnabled(true);
            d3.setEnabled(true);
            d4.setEnabled(true);
        } else if (med == 2) {
            a1.setEnabled(false);
            a2.setEnabled(false);
            a3.setEnabled(false);
            a4.setEnabled(false);
            b1.setEnabled(false);
            b2.setEnabled(false);
            b3.setEnabled(false);
            b4.setEnabled(false);
            c1.setEnabled(false);
            c2.setEnabled(false);
            c3.setEnabled(false);
            c4.setEnabled(false);
            d1.setEnabled(false);
            d2.setEnabled(false);
            d3.setEnabled(false);
            d4.setEnabled(false);
        }
    }
    private void compruebaLogro(int categoria) {
        // These preferences persist between games, so completed categories add up across sessions.
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preference.edit();

        Logros.checarLogro(this);
        logros = Logros.getLogro();

        switch (categoria) {
            case 1: //animales
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the reads below already see this flag.
                editor.putBoolean("memo_animales", true);
                editor.apply();
                break;
            case 2: //transportes
                editor.putBoolean("memo_transportes", true);
                editor.apply();
                break;
            case 3: //profesiones
                editor.putBoolean("memo_profesiones", true);
                editor.apply();
                break;
            default: //alimentos
                editor.putBoolean("memo_alimentos", true);
                editor.apply();
        }

        //llenado los valores de acuerdo a sus preferencias.
        categoriasJugadas[0] = preference.getBoolean("memo_animales", false);
        categoriasJugadas[1] = preference.getBoolean("memo_profesiones", false);
        categoriasJugadas[2] = preference.getBoolean("memo_transportes", false);
        categoriasJugadas[3] = preference.getBoolean("memo_alimentos", false);

        // The check only runs while entry 17 of logros is false. The single & evaluates all four
        // operands, but the result matches &&. The achievement is granted once all four categories
        // have been won at least once.
        if (logros[17] == false) {
            if( categoriasJugadas[0] & categoriasJugadas[1] & categoriasJugadas[2] & categoriasJugadas[3] ) {
                Logros.nuevoLogro("LOGRO18", this);
                Toast.makeText(this, "¡Logrado!" , Toast.LENGTH_SHORT).show();
            } else Toast.makeText(this, "an: " + categoriasJugadas[0] + " pr: " + categoriasJugadas[1] + " tr: " + categoriasJugadas[2] + " al: " + categoriasJugadas[3], Toast.LENGTH_SHORT).show();
        }

    } //fin de compruebaLogro

    @Override
    protected void onStop() {
        // Cancelling here stops ticks, vibration and the losing dialog while the screen is not
        // visible.
        timer.cancel();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The countdown cancelled in onStop starts again, from two minutes, unless the game is over.
        if (cuentaPares < 8 && !tiempoAgotado) timer.start();
    }

    @Override
    protected void onDestroy() {
        // This frees the player created in casting; there is one per activity instance.
        SFX_correcto.release();
        super.onDestroy();
    }

} //fin del activity
