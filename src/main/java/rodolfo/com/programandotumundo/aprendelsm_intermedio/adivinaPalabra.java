/*
 * Runs a word-guessing round. A category and a word are picked at random, an image is loaded from
 * the URL at the same index, and the word's letters are scattered among random filler letters on
 * up to sixteen pool buttons. The player taps pool buttons to spell the word into up to twelve
 * answer slots. onCreate binds views and settings in casting, builds a round with SetJuego and
 * attaches listeners in Clic. When the last slot is filled, CompruebaRespuesta runs. A correct
 * guess adds to a win total kept in default SharedPreferences, and that total sets the difficulty
 * level; a wrong guess vibrates and restores the same pool.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Round state is kept in fields rather than passed between methods, because SetJuego sets it up
 * and later click callbacks read and change it one tap at a time.
 */
public class adivinaPalabra extends AppCompatActivity {

    //Declaración de variables para las clases.
    private urls urlsData;
    /**
     * The word lists here and the URL lists in urlsData are read with the same index, so the word
     * at position i of a palabras list is paired with the image at position i of the matching urls
     * list.
     */
    private palabras palabrasData;
    //Declaración del generador aleatorio.
    private Random generadorAleatorios = new Random();
    //Declaración de los View Objects que requiere la clase.
    private ImageView ImgGif;
    /**
     * Third and fourth rows of pool buttons; establecerLetra_botones sets them to GONE on easier
     * levels so their space collapses.
     */
    private LinearLayout linea3;
    private LinearLayout linea4;
    private LinearLayout lineaLetras;
    /**
     * Pool buttons: letterButtonN shows letras[N-1], and a tapped button goes INVISIBLE until
     * LetrasElegidasClic hands its letter back.
     */
    private Button letterButton1, letterButton2, letterButton3, letterButton4;
    private Button letterButton5, letterButton6, letterButton7, letterButton8;
    private Button letterButton9, letterButton10, letterButton11, letterButton12;
    private Button letterButton13,letterButton14, letterButton15, letterButton16;
    /**
     * Answer slots: slot k shows letras_Seleccionadas[k-1], and quitarLetras shows only the first
     * PALABRA.length() of them.
     */
    private Button selectedButton1, selectedButton2, selectedButton3, selectedButton4;
    private Button selectedButton5, selectedButton6, selectedButton7, selectedButton8;
    private Button selectedButton9, selectedButton10, selectedButton11, selectedButton12;
    /**
     * Created once in casting, started on every correct answer and released in onDestroy.
     */
    MediaPlayer SFX_correcto;
    /**
     * Obtained in casting and used only to signal a wrong answer.
     */
    Vibrator vibrator;
    //Declaración de Strings
    private String PALABRA;
    private String URL;
    /**
     * Rebuilt in CompruebaRespuesta on each check by joining the filled slots in order.
     */
    String PALABRA_ELEGIDA;
    //Declaración de variables de uso en la clase.
    private int numeroCategoria;
    /**
     * Index of the chosen word inside its category list, copied from random; mostrar_imagen uses
     * it on the urls list of the same category.
     */
    private int numeroPalabra;
    /**
     * Last index drawn by seleccionar_categoria; once its filter loop ends, it points at the word
     * stored in PALABRA.
     */
    private int random;
    /**
     * Total of correct answers, saved under TOTAL_ADIVINADAS; controlador_dificultad turns it into
     * a level.
     */
    private int numeroJuegos = 0;
    /**
     * Level 0 to 3. It sets the word length cap, how many pool positions may hold the word's
     * letters, and how many pool buttons are shown.
     */
    private int dificultad = 0;
    /**
     * Index of the answer slot that the next tapped letter goes into; set by LetrasClic's scan and
     * reset to 0 after every check.
     */
    private int controlador = 0;
    //Arreglos
    private String[] letras = new String[16];
    /**
     * letras holds the sixteen pool letters, with letras[i] shown on letterButton(i+1). This array
     * holds the letters placed in answer slots, null for an empty slot. Only indices 0 to 11 are
     * ever written, one per answer slot.
     */
    private String[] letras_Seleccionadas = new String[16];
    /**
     * Filler source: every pool position first gets a random lowercase letter from here, and the
     * word's letters then overwrite some of those positions.
     */
    private String abcdario = "abcdefghijklmnopqrstuvwxyz";
    //Declaración de objetos.
    ControladorLogros Logros = new ControladorLogros();
    /**
     * Correct answers in a row since the last wrong one. Only a wrong answer resets it, so once it
     * reaches 5 every further win runs CompruebaLogro.
     */
    int juegosHilo = 0;
    /**
     * Filled from ControladorLogros.getLogro in CompruebaLogro, where only index 15 is read.
     */
    boolean logros[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adivina_palabra);
        // casting must run first: it binds every view and sets dificultad, and SetJuego reads
        // both.
        casting();
        // Builds the first round before any tap can arrive.
        SetJuego();
        // Listeners are attached last, once the first round's letters and slots are in place.
        Clic();
    }
  //Método para seleccionar el GIF aleatoriamente.
    private void seleccionar_palabra ()
    {
        // The CLASE8, CLASE9 and CLASE10 flags widen the range of categories; a missing key reads
        // as false.
        SharedPreferences BanderasClases = PreferenceManager.getDefaultSharedPreferences(this);
        boolean bandera_TUMUNDO = BanderasClases.getBoolean("CLASE8",false);
        boolean bandera_FAMILIA = BanderasClases.getBoolean("CLASE9",false);
        boolean bandera_FORMAS = BanderasClases.getBoolean("CLASE10",false);
        // Each branch below overwrites this, so the initial 0 never reaches seleccionar_categoria.
        int categoriaAleatoria = 0;
        //Comprobación de banderas de las clases de glosario.
        if(bandera_FAMILIA==true) {
            //Si la banderade FAMILIA está activa, entonces se aceptan las siguientes categorías 0,1,2,3,4,6,7,8,9.
            if (bandera_FORMAS == true) {
                //Si la bandera de FORMAS geométricas está activa, la categoría 10 también se acepta.
                categoriaAleatoria = generadorAleatorios.nextInt(11);
                // This is rejection sampling: nextInt(11) gives 0 to 10 and any 5 is redrawn,
                // leaving ten equally likely categories.
                while (categoriaAleatoria == 5) {
                    categoriaAleatoria = generadorAleatorios.nextInt(11);
                }
            }
            else {
                categoriaAleatoria = generadorAleatorios.nextInt(10);
                // nextInt(10) gives 0 to 9, and with 5 redrawn nine categories remain. FAMILIA
                // takes precedence over TUMUNDO because its branch is tested first.
                while (categoriaAleatoria == 5) {
                    categoriaAleatoria = generadorAleatorios.nextInt(10);
                }
            }
        }
        else if(bandera_TUMUNDO==true){
            //Si la banderade MI MUNDO está activa, entonces se aceptan las siguientes categorías 0,1,2,3,4,6,7,8.
            if (bandera_FORMAS == true) {
                //Si la bandera de FORMAS geométricas está activa, la categoría 10 también se acepta.
                categoriaAleatoria = generadorAleatorios.nextInt(11);
                // Both 5 and 9 are redrawn from 0 to 10 here, so category 9 comes up only when the
                // CLASE9 flag is set.
                while (categoriaAleatoria == 9 || categoriaAleatoria==5) {
                    categoriaAleatoria = generadorAleatorios.nextInt(11);
                }
            }
            else {
                // Because nextInt(9) stops at 8, categories 9 and 10 cannot occur and only 5 needs
                // redrawing.
                categoriaAleatoria = generadorAleatorios.nextInt(9);
                while (categoriaAleatoria == 5) {
                    categoriaAleatoria = generadorAleatorios.nextInt(9);
                }
            }
        }else{
            //Si ninguna de las dos banderas anteriores está activa, se aceptan las siguientes categorías 0,1,2,3,4,6,7.
            if (bandera_FORMAS == true) {
                //Si la bandera de FORMAS geométricas está activa, la categoría 10 también se acepta.
                categoriaAleatoria = generadorAleatorios.nextInt(11);
                // Three of the eleven values are redrawn, so each draw succeeds with chance 8/11
                // and the loop usually ends after one or two tries.
                while (categoriaAleatoria == 8 || categoriaAleatoria==9 || categoriaAleatoria==5) {
                    categoriaAleatoria = generadorAleatorios.nextInt(11);
                }
            }
            else {
                //Si ninguna de las 3 banderas anteriores se encuentran activas, se aceptarán las siguientes categorías (0,1,2,3,4,6,7).
                categoriaAleatoria = generadorAleatorios.nextInt(8);
                // nextInt(8) already keeps 8, 9 and 10 out, so only 5 is redrawn and seven
                // categories remain.
                while (categoriaAleatoria == 5) {
                    categoriaAleatoria = generadorAleatorios.nextInt(8);
                }
            }
        }
        // seleccionar_categoria sets numeroPalabra as a side effect, so it must run before
        // mostrar_imagen reads that index.
        numeroCategoria = categoriaAleatoria;
        seleccionar_categoria (numeroCategoria);
        mostrar_imagen(numeroCategoria,numeroPalabra);
    }
    //Método para realizar la conversión de elementos de vista (layout) a objetos para poder programar su comportamiento.
    private void casting ()
    {
        // Every view lookup happens once, here. Later methods call straight into these fields, so
        // the layout must contain each id.
        ImgGif = findViewById(R.id.imgGifAdivinaPalabra);
        letterButton1 = findViewById(R.id.letra1);
        letterButton2 = findViewById(R.id.letra2);
        letterButton3 = findViewById(R.id.letra3);
        letterButton4 = findViewById(R.id.letra4);
        letterButton5 = findViewById(R.id.letra5);
        letterButton6 = findViewById(R.id.letra6);
        letterButton7 = findViewById(R.id.letra7);
        letterButton8 = findViewById(R.id.letra8);
        letterButton9 = findViewById(R.id.letra9);
        letterButton10 = findViewById(R.id.letra10);
        letterButton11 = findViewById(R.id.letra11);
        letterButton12 = findViewById(R.id.letra12);
        letterButton13 = findViewById(R.id.letra13);
        letterButton14 = findViewById(R.id.letra14);
        letterButton15 = findViewById(R.id.letra15);
        letterButton16 = findViewById(R.id.letra16);
        selectedButton1 = findViewById(R.id.selLetra1);
        selectedButton2 = findViewById(R.id.selLetra2);
        selectedButton3 = findViewById(R.id.selLetra3);
        selectedButton4 = findViewById(R.id.selLetra4);
        selectedButton5 = findViewById(R.id.selLetra5);
        selectedButton6 = findViewById(R.id.selLetra6);
        selectedButton7 = findViewById(R.id.selLetra7);
        selectedButton8 = findViewById(R.id.selLetra8);
        selectedButton9 = findViewById(R.id.selLetra9);
        selectedButton10 = findViewById(R.id.selLetra10);
        selectedButton11 = findViewById(R.id.selLetra11);
        selectedButton12 = findViewById(R.id.selLetra12);
        linea3 = findViewById(R.id.ly_terceraLinea);
        linea4 = findViewById(R.id.ly_cuartaLinea);
        lineaLetras = findViewById(R.id.ly_letras);
        SharedPreferences ADIVINA_PALABRA = PreferenceManager.getDefaultSharedPreferences(this);
        // The level read here does not last: controlador_dificultad at the end of this method
        // works the level out again from the win count and overwrites it.
        dificultad =  ADIVINA_PALABRA.getInt("DIFICULTAD_ADIVINA_PALABRAS",0);
        // controlador_dificultad also rereads this total, with a default of 0, so its value is the
        // one that holds after casting.
        numeroJuegos =  ADIVINA_PALABRA.getInt("TOTAL_ADIVINADAS",3);
        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        SFX_correcto = MediaPlayer.create(this,R.raw.correcto);
        // Must finish before SetJuego, because seleccionar_categoria, separar_palabra and
        // establecerLetra_botones all branch on dificultad.
        controlador_dificultad();
    }
    //Método para seleccionar una palabra aleatoria de la categoría indicada.
    private void seleccionar_categoria (int categoria_seleccionada)
    {
        // Only categories 0 to 4 and 6 to 10 have cases, and seleccionar_palabra never passes 5.
        switch (categoria_seleccionada)
        {
            //Caso 0 = TRANSPORTES
            case 0:
                // Each case draws an index, then redraws while the word is longer than the cap for
                // the level: 5 letters at level 0, 7 at level 1, 10 at level 2. The loop stops
                // only on a word within the cap, so each list needs at least one such word. For
                // example, at level 0 a 7-letter word is dropped and a new index is drawn.
                random = generadorAleatorios.nextInt(palabrasData.transporte.length);
                PALABRA = palabrasData.transporte[random];
                // Level 3, or any value above 2, matches none of these branches, so the first draw
                // stands whatever its length.
                if(dificultad==0)
                {
                    // The level 0 cap of 5 fits inside the six shuffled positions separar_palabra
                    // uses and the six pool buttons shown at this level.
                    while (PALABRA.length()>5)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.transporte.length);
                        PALABRA = palabrasData.transporte[random];
                    }
                }else if(dificultad==1)
                {
                    // The level 1 cap of 7 fits the eight shuffled positions separar_palabra uses
                    // at this level.
                    while (PALABRA.length()>7)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.transporte.length);
                        PALABRA = palabrasData.transporte[random];
                    }
                }else if(dificultad==2)
                {
                    // The level 2 cap of 10 fits the eleven shuffled positions, and quitarLetras
                    // has a case of its own for a length of 10.
                    while (PALABRA.length()>10)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.transporte.length);
                        PALABRA = palabrasData.transporte[random];
                    }
                }
                break;
            //Caso 1 = ANIMALES
            case 1:
                // Same draw-and-filter as case 0, applied to the animales list.
                random = generadorAleatorios.nextInt(palabrasData.animales.length);
                PALABRA = palabrasData.animales[random];
                if(dificultad==0)
                {
                    while (PALABRA.length()>5)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.animales.length);
                        PALABRA = palabrasData.animales[random];
                    }
                }else if(dificultad==1)
                {
                    while (PALABRA.length()>7)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.animales.length);
                        PALABRA = palabrasData.animales[random];
                    }
                }else if(dificultad==2)
                {
                    while (PALABRA.length()>10)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.animales.length);
                        PALABRA = palabrasData.animales[random];
                    }
                }
                break;
            //Caso 2 = PROFESIONES
            case 2:
                // Same draw-and-filter, applied to the profesiones list.
                random = generadorAleatorios.nextInt(palabrasData.profesiones.length);
                PALABRA = palabrasData.profesiones[random];
                if(dificultad==0)
                {
                    while (PALABRA.length()>5)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.profesiones.length);
                        PALABRA = palabrasData.profesiones[random];
                    }
                }else if(dificultad==1)
                {
                    while (PALABRA.length()>7)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.profesiones.length);
                        PALABRA = palabrasData.profesiones[random];
                    }
                }else if(dificultad==2)
                {
                    while (PALABRA.length()>10)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.profesiones.length);
                        PALABRA = palabrasData.profesiones[random];
                    }
                }
                break;
            //Caso 3 = NUMEROS
            case 3:
                // Same draw-and-filter, applied to the numeros list.
                random = generadorAleatorios.nextInt(palabrasData.numeros.length);
                PALABRA = palabrasData.numeros[random];
                if(dificultad==0)
                {
                    while (PALABRA.length()>5)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.numeros.length);
                        PALABRA = palabrasData.numeros[random];
                    }
                }else if(dificultad==1)
                {
                    while (PALABRA.length()>7)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.numeros.length);
                        PALABRA = palabrasData.numeros[random];
                    }
                }else if(dificultad==2)
                {
                    while (PALABRA.length()>10)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.numeros.length);
                        PALABRA = palabrasData.numeros[random];
                    }
                }
                break;
            //Caso 4 = VERBOS1
            case 4:
                // Same draw-and-filter, applied to the verbos_1 list.
                random = generadorAleatorios.nextInt(palabrasData.verbos_1.length);
                PALABRA = palabrasData.verbos_1[random];
                if(dificultad==0)
                {
                    while (PALABRA.length()>5)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.verbos_1.length);
                        PALABRA = palabrasData.verbos_1[random];
                    }
                }else if(dificultad==1)
                {
                    while (PALABRA.length()>7)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.verbos_1.length);
                        PALABRA = palabrasData.verbos_1[random];
                    }
                }else if(dificultad==2)
                {
                    while (PALABRA.length()>10)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.verbos_1.length);
                        PALABRA = palabrasData.verbos_1[random];
                    }
                }
                break;
            //Caso 6 = VERBOS2
            case 6:
                // Same draw-and-filter, applied to the verbos_2 list. No case 5 exists because
                // that value is always redrawn.
                random = generadorAleatorios.nextInt(palabrasData.verbos_2.length);
                PALABRA = palabrasData.verbos_2[random];
                if(dificultad==0)
                {
                    while (PALABRA.length()>5)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.verbos_2.length);
                        PALABRA = palabrasData.verbos_2[random];
                    }
                }else if(dificultad==1)
                {
                    while (PALABRA.length()>7)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.verbos_2.length);
                        PALABRA = palabrasData.verbos_2[random];
                    }
                }else if(dificultad==2)
                {
                    while (PALABRA.length()>10)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.verbos_2.length);
                        PALABRA = palabrasData.verbos_2[random];
                    }
                }
                break;
            //Caso 7 = ADJETIVOS
            case 7:
                // Same draw-and-filter, applied to the adjetivos list.
                random = generadorAleatorios.nextInt(palabrasData.adjetivos.length);
                PALABRA = palabrasData.adjetivos[random];
                if(dificultad==0)
                {
                    while (PALABRA.length()>5)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.adjetivos.length);
                        PALABRA = palabrasData.adjetivos[random];
                    }
                }else if(dificultad==1)
                {
                    while (PALABRA.length()>7)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.adjetivos.length);
                        PALABRA = palabrasData.adjetivos[random];
                    }
                }else if(dificultad==2)
                {
                    while (PALABRA.length()>10)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.adjetivos.length);
                        PALABRA = palabrasData.adjetivos[random];
                    }
                }
                break;
            //Caso 8 = ADVERBIOS
            case 8:
                // Category 8 is reachable only when the CLASE8 or CLASE9 flag is set.
                random = generadorAleatorios.nextInt(palabrasData.adverbios.length);
                PALABRA = palabrasData.adverbios[random];
                if(dificultad==0)
                {
                    while (PALABRA.length()>5)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.adverbios.length);
                        PALABRA = palabrasData.adverbios[random];
                    }
                }else if(dificultad==1)
                {
                    while (PALABRA.length()>7)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.adverbios.length);
                        PALABRA = palabrasData.adverbios[random];
                    }
                }else if(dificultad==2)
                {
                    while (PALABRA.length()>10)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.adverbios.length);
                        PALABRA = palabrasData.adverbios[random];
                    }
                }
                break;
            //Caso 9 = VERBOS3
            case 9:
                // Category 9 is reachable only when the CLASE9 flag is set.
                random = generadorAleatorios.nextInt(palabrasData.verbos_3.length);
                PALABRA = palabrasData.verbos_3[random];
                if(dificultad==0)
                {
                    while (PALABRA.length()>5)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.verbos_3.length);
                        PALABRA = palabrasData.verbos_3[random];
                    }
                }else if(dificultad==1)
                {
                    while (PALABRA.length()>7)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.verbos_3.length);
                        PALABRA = palabrasData.verbos_3[random];
                    }
                }else if(dificultad==2)
                {
                    while (PALABRA.length()>10)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.verbos_3.length);
                        PALABRA = palabrasData.verbos_3[random];
                    }
                }
                break;
            //Caso 10 = ALIMENTOS
            case 10:
                // Category 10 is reachable only when the CLASE10 flag is set, whatever the other
                // flags are.
                random = generadorAleatorios.nextInt(palabrasData.alimentos.length);
                PALABRA = palabrasData.alimentos[random];
                if(dificultad==0)
                {
                    while (PALABRA.length()>5)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.alimentos.length);
                        PALABRA = palabrasData.alimentos[random];
                    }
                }else if(dificultad==1)
                {
                    while (PALABRA.length()>7)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.alimentos.length);
                        PALABRA = palabrasData.alimentos[random];
                    }
                }else if(dificultad==2)
                {
                    while (PALABRA.length()>10)
                    {
                        random = generadorAleatorios.nextInt(palabrasData.alimentos.length);
                        PALABRA = palabrasData.alimentos[random];
                    }
                }
                break;
        }
        // random still holds the index of the accepted word, so the image lookup uses the same
        // position that PALABRA came from.
        numeroPalabra = random;
    }
    //Método para mostrar el GIF utilizando la librería Glide.
    private void mostrar_imagen (int numeroCat, int numeroPalabra)
    {
        RequestOptions requestOptions = new RequestOptions().centerCrop().fitCenter();
        // The numeroPalabra parameter hides the field of the same name, and the caller passes that
        // field. Each branch indexes the urls list for the category, which assumes that list is
        // ordered like its palabras list.
        if(numeroCat==0)
        {
            Glide.with(this).load(urlsData.transporte[numeroPalabra]).apply(requestOptions).into(ImgGif);
        }
        else
        if (numeroCat==1)
        {
            Glide.with(this).load(urlsData.animales[numeroPalabra]).apply(requestOptions).into(ImgGif);
        }
        else
        if (numeroCat==2)
        {
            Glide.with(this).load(urlsData.profesiones[numeroPalabra]).apply(requestOptions).into(ImgGif);
        }
        else
        if (numeroCat==3)
        {
            Glide.with(this).load(urlsData.numeros[numeroPalabra]).apply(requestOptions).into(ImgGif);
        }
        else
        if (numeroCat==4)
        {
            Glide.with(this).load(urlsData.verbos1[numeroPalabra]).apply(requestOptions).into(ImgGif);
        }
        else
        if (numeroCat==6)
        {
            Glide.with(this).load(urlsData.verbos2[numeroPalabra]).apply(requestOptions).into(ImgGif);
        }
        else
             if (numeroCat==7)
            {
                Glide.with(this).load(urlsData.adjetivos[numeroPalabra]).apply(requestOptions).into(ImgGif);
            }
            else
                if (numeroCat==8)
                {
                    Glide.with(this).load(urlsData.adverbios[numeroPalabra]).apply(requestOptions).into(ImgGif);
                }
                else
                    if (numeroCat==9)
                    {
                        Glide.with(this).load(urlsData.verbos3[numeroPalabra]).apply(requestOptions).into(ImgGif);
                    }
                else {
                        // Any category not matched above lands here. In practice that is 10, since
                        // 5 is never drawn.
                        Glide.with(this).load(urlsData.alimentos[numeroPalabra]).apply(requestOptions).into(ImgGif);
                    }
    }

    //Método para separar la palabra seleccionada en las letras que la componen.
    private void separar_palabra ()
    {
        // All sixteen positions are first filled with random letters, so any position the word
        // does not take holds filler. Filler may repeat, and it may match letters of the word.
        for (int i = 0; i<letras.length; i++)
        {
            int randomIndex = generadorAleatorios.nextInt(abcdario.length());
           // charAt yields a char; String.valueOf turns it into the one-letter string that is used
           // as button text and compared in LetrasElegidasClic.
           letras[i] = String.valueOf(abcdario.charAt(randomIndex));
        }

        // At levels 0 to 2 the word gets one more candidate position than the length cap for that
        // level: 6 for 5, 8 for 7 and 11 for 10.
        if(dificultad==0)
        {
            // An Integer array is used so that Arrays.asList returns a list view backed by this
            // array; shuffling the view reorders the array itself. The first PALABRA.length()
            // entries of the shuffled array then receive the word's letters in order.
            Integer [] indiceDificultad1={0,1,2,3,4,5};
            Collections.shuffle(Arrays.asList(indiceDificultad1));
            // Example: a three-letter word with a shuffle that begins 4, 0, 5 puts its letters
            // into positions 4, 0 and 5. Positions 1, 2 and 3, which are still shown, keep their
            // filler.
            for (int j = 0; j<PALABRA.length();j++)
            {
                letras[indiceDificultad1[j]] = String.valueOf(PALABRA.charAt(j));
            }
        }else if(dificultad==1){
            // Level 1 places the word within positions 0 to 7, but establecerLetra_botones shows
            // ten buttons, so positions 8 and 9 always hold filler.
            Integer [] indiceDificultad2={0,1,2,3,4,5,6,7};
            Collections.shuffle(Arrays.asList(indiceDificultad2));
            for (int j = 0; j<PALABRA.length();j++)
            {
                letras[indiceDificultad2[j]] = String.valueOf(PALABRA.charAt(j));
            }
        }else if(dificultad==2){
            // Level 2 uses eleven positions for words of at most 10 letters. Twelve buttons are
            // shown, so position 11 is always filler.
            Integer [] indiceDificultad3={0,1,2,3,4,5,6,7,8,9,10};
            Collections.shuffle(Arrays.asList(indiceDificultad3));
            for (int j = 0; j<PALABRA.length();j++)
            {
                letras[indiceDificultad3[j]] = String.valueOf(PALABRA.charAt(j));
            }
        }else{
            // Level 3 spreads the word over all sixteen positions. Its words are not
            // length-filtered, so this step needs them to have at most sixteen letters.
            Integer [] indiceDificultad4={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};
            Collections.shuffle(Arrays.asList(indiceDificultad4));
            for (int j = 0; j<PALABRA.length();j++)
            {
                letras[indiceDificultad4[j]] = String.valueOf(PALABRA.charAt(j));
            }
        }
    }
    //Método para controlar el nivel de dificultad.
    private void controlador_dificultad ()
    {
        // Reads the saved total and sets both the field and the stored level, so the level always
        // follows the latest saved count.
        SharedPreferences puntajes_adivina = PreferenceManager.getDefaultSharedPreferences(this);
        numeroJuegos = puntajes_adivina.getInt("TOTAL_ADIVINADAS",0);
        SharedPreferences.Editor dificultadAdivina = puntajes_adivina.edit();
        // Thresholds: under 11 wins gives level 0, 11 to 20 gives level 1, 21 to 60 gives level 2,
        // and 61 or more gives level 3. For example, 15 saved wins gives level 1, which means
        // words of up to 7 letters and ten pool buttons.
        if(numeroJuegos<11)
        {
            dificultad = 0;
            dificultadAdivina.putInt("DIFICULTAD_ADIVINA_PALABRAS",dificultad);
        }else if(numeroJuegos>=11 && numeroJuegos <21)
        {
            dificultad=1;
            dificultadAdivina.putInt("DIFICULTAD_ADIVINA_PALABRAS",dificultad);
        }else if (numeroJuegos>=21 && numeroJuegos <61)
        {
            dificultad = 2;
            dificultadAdivina.putInt("DIFICULTAD_ADIVINA_PALABRAS",dificultad);
        }else{
            dificultad=3;
            dificultadAdivina.putInt("DIFICULTAD_ADIVINA_PALABRAS",dificultad);
        }
        // apply saves the level without blocking; the dificultad field is already set for the rest
        // of this session.
        dificultadAdivina.apply();
    }
    /**
     * Lays out a round from letras and PALABRA. It labels all sixteen pool buttons, dims every
     * answer slot, shows the pool size for the level, and finally sizes the answer slots to the
     * word. A wrong answer also calls it: it brings back every pool button of the level without
     * touching letras, so the same letters reappear.
     */
    private void establecerLetra_botones ()
    {
            letterButton1.setText(letras[0]);
            letterButton2.setText(letras[1]);
            letterButton3.setText(letras[2]);
            letterButton4.setText(letras[3]);
            letterButton5.setText(letras[4]);
            letterButton6.setText(letras[5]);
            letterButton7.setText(letras[6]);
            letterButton8.setText(letras[7]);
            letterButton9.setText(letras[8]);
            letterButton10.setText(letras[9]);
            letterButton11.setText(letras[10]);
            letterButton12.setText(letras[11]);
            letterButton13.setText(letras[12]);
            letterButton14.setText(letras[13]);
            letterButton15.setText(letras[14]);
            letterButton16.setText(letras[15]);
            // Answer slots return to the off look here; their texts are cleared separately at the
            // end of CompruebaRespuesta.
            selectedButton1.setBackgroundResource(R.drawable.letra_off);
            selectedButton2.setBackgroundResource(R.drawable.letra_off);
            selectedButton3.setBackgroundResource(R.drawable.letra_off);
            selectedButton4.setBackgroundResource(R.drawable.letra_off);
            selectedButton5.setBackgroundResource(R.drawable.letra_off);
            selectedButton6.setBackgroundResource(R.drawable.letra_off);
            selectedButton7.setBackgroundResource(R.drawable.letra_off);
            selectedButton8.setBackgroundResource(R.drawable.letra_off);
            selectedButton9.setBackgroundResource(R.drawable.letra_off);
            selectedButton10.setBackgroundResource(R.drawable.letra_off);
            selectedButton11.setBackgroundResource(R.drawable.letra_off);
            selectedButton12.setBackgroundResource(R.drawable.letra_off);

        // Buttons hidden by earlier picks are INVISIBLE, so each branch sets its used buttons, and
        // the rows that an easier word hid, back to VISIBLE. The branches make the first 6, 10, 12
        // or all 16 letter buttons visible, in difficulty order.
        if(dificultad==0)
        {
            // GONE, unlike the INVISIBLE used for picked letters, also frees the space, so the
            // hidden rows collapse.
            linea3.setVisibility(View.GONE);
            linea4.setVisibility(View.GONE);
            // Buttons 7 and 8 are hidden one by one, which leaves buttons 1 to 6 for the six
            // positions separar_palabra may fill at this level.
            letterButton7.setVisibility(View.GONE);
            letterButton8.setVisibility(View.GONE);
            letterButton1.setVisibility(View.VISIBLE);
            letterButton2.setVisibility(View.VISIBLE);
            letterButton3.setVisibility(View.VISIBLE);
            letterButton4.setVisibility(View.VISIBLE);
            letterButton5.setVisibility(View.VISIBLE);
            letterButton6.setVisibility(View.VISIBLE);
        }else if(dificultad==1)
        {
            // The third row is shown while buttons 11 and 12 are hidden, so ten buttons are in
            // play.
            linea3.setVisibility(View.VISIBLE);
            linea4.setVisibility(View.GONE);
            letterButton11.setVisibility(View.GONE);
            letterButton12.setVisibility(View.GONE);
            letterButton1.setVisibility(View.VISIBLE);
            letterButton2.setVisibility(View.VISIBLE);
            letterButton3.setVisibility(View.VISIBLE);
            letterButton4.setVisibility(View.VISIBLE);
            letterButton5.setVisibility(View.VISIBLE);
            letterButton6.setVisibility(View.VISIBLE);
            letterButton7.setVisibility(View.VISIBLE);
            letterButton8.setVisibility(View.VISIBLE);
            letterButton9.setVisibility(View.VISIBLE);
            letterButton10.setVisibility(View.VISIBLE);
        }else if(dificultad==2){
            linea3.setVisibility(View.VISIBLE);
            linea4.setVisibility(View.GONE);
            letterButton1.setVisibility(View.VISIBLE);
            letterButton2.setVisibility(View.VISIBLE);
            letterButton3.setVisibility(View.VISIBLE);
            letterButton4.setVisibility(View.VISIBLE);
            letterButton5.setVisibility(View.VISIBLE);
            letterButton6.setVisibility(View.VISIBLE);
            letterButton7.setVisibility(View.VISIBLE);
            letterButton8.setVisibility(View.VISIBLE);
            letterButton9.setVisibility(View.VISIBLE);
            letterButton10.setVisibility(View.VISIBLE);
            letterButton11.setVisibility(View.VISIBLE);
            letterButton12.setVisibility(View.VISIBLE);
        }else {
            // This else branch covers level 3 and any value above it, and shows every row and all
            // sixteen buttons.
            linea3.setVisibility(View.VISIBLE);
            linea4.setVisibility(View.VISIBLE);
            letterButton1.setVisibility(View.VISIBLE);
            letterButton2.setVisibility(View.VISIBLE);
            letterButton3.setVisibility(View.VISIBLE);
            letterButton4.setVisibility(View.VISIBLE);
            letterButton5.setVisibility(View.VISIBLE);
            letterButton6.setVisibility(View.VISIBLE);
            letterButton7.setVisibility(View.VISIBLE);
            letterButton8.setVisibility(View.VISIBLE);
            letterButton9.setVisibility(View.VISIBLE);
            letterButton10.setVisibility(View.VISIBLE);
            letterButton11.setVisibility(View.VISIBLE);
            letterButton12.setVisibility(View.VISIBLE);
            letterButton13.setVisibility(View.VISIBLE);
            letterButton14.setVisibility(View.VISIBLE);
            letterButton15.setVisibility(View.VISIBLE);
            letterButton16.setVisibility(View.VISIBLE);
        }
        // Slots are sized last from the current PALABRA, so a word must already have been chosen.
        quitarLetras(PALABRA.length());
    }

    /**
     * Shows the first tamPalabra answer slots and removes the rest with GONE.
     */
    private void quitarLetras (int tamPalabra)
    {
        // Lengths 1 to 10 have their own cases; any other value, including 0, falls to default,
        // which shows eleven slots and hides the twelfth. For example, a 4-letter word leaves
        // slots 1 to 4 visible and slots 5 to 12 GONE.
        switch (tamPalabra)
        {
            case 1:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.GONE);
                selectedButton3.setVisibility(View.GONE);
                selectedButton4.setVisibility(View.GONE);
                selectedButton5.setVisibility(View.GONE);
                selectedButton6.setVisibility(View.GONE);
                selectedButton7.setVisibility(View.GONE);
                selectedButton8.setVisibility(View.GONE);
                selectedButton9.setVisibility(View.GONE);
                selectedButton10.setVisibility(View.GONE);
                selectedButton11.setVisibility(View.GONE);
                selectedButton12.setVisibility(View.GONE);
                break;
            case 2:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.VISIBLE);
                selectedButton3.setVisibility(View.GONE);
                selectedButton4.setVisibility(View.GONE);
                selectedButton5.setVisibility(View.GONE);
                selectedButton6.setVisibility(View.GONE);
                selectedButton7.setVisibility(View.GONE);
                selectedButton8.setVisibility(View.GONE);
                selectedButton9.setVisibility(View.GONE);
                selectedButton10.setVisibility(View.GONE);
                selectedButton11.setVisibility(View.GONE);
                selectedButton12.setVisibility(View.GONE);
                break;
            case 3:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.VISIBLE);
                selectedButton3.setVisibility(View.VISIBLE);
                selectedButton4.setVisibility(View.GONE);
                selectedButton5.setVisibility(View.GONE);
                selectedButton6.setVisibility(View.GONE);
                selectedButton7.setVisibility(View.GONE);
                selectedButton8.setVisibility(View.GONE);
                selectedButton9.setVisibility(View.GONE);
                selectedButton10.setVisibility(View.GONE);
                selectedButton11.setVisibility(View.GONE);
                selectedButton12.setVisibility(View.GONE);
                break;
            case 4:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.VISIBLE);
                selectedButton3.setVisibility(View.VISIBLE);
                selectedButton4.setVisibility(View.VISIBLE);
                selectedButton5.setVisibility(View.GONE);
                selectedButton6.setVisibility(View.GONE);
                selectedButton7.setVisibility(View.GONE);
                selectedButton8.setVisibility(View.GONE);
                selectedButton9.setVisibility(View.GONE);
                selectedButton10.setVisibility(View.GONE);
                selectedButton11.setVisibility(View.GONE);
                selectedButton12.setVisibility(View.GONE);
                break;
            case 5:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.VISIBLE);
                selectedButton3.setVisibility(View.VISIBLE);
                selectedButton4.setVisibility(View.VISIBLE);
                selectedButton5.setVisibility(View.VISIBLE);
                selectedButton6.setVisibility(View.GONE);
                selectedButton7.setVisibility(View.GONE);
                selectedButton8.setVisibility(View.GONE);
                selectedButton9.setVisibility(View.GONE);
                selectedButton10.setVisibility(View.GONE);
                selectedButton11.setVisibility(View.GONE);
                selectedButton12.setVisibility(View.GONE);
                break;
            case 6:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.VISIBLE);
                selectedButton3.setVisibility(View.VISIBLE);
                selectedButton4.setVisibility(View.VISIBLE);
                selectedButton5.setVisibility(View.VISIBLE);
                selectedButton6.setVisibility(View.VISIBLE);
                selectedButton7.setVisibility(View.GONE);
                selectedButton8.setVisibility(View.GONE);
                selectedButton9.setVisibility(View.GONE);
                selectedButton10.setVisibility(View.GONE);
                selectedButton11.setVisibility(View.GONE);
                selectedButton12.setVisibility(View.GONE);
                break;
            case 7:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.VISIBLE);
                selectedButton3.setVisibility(View.VISIBLE);
                selectedButton4.setVisibility(View.VISIBLE);
                selectedButton5.setVisibility(View.VISIBLE);
                selectedButton6.setVisibility(View.VISIBLE);
                selectedButton7.setVisibility(View.VISIBLE);
                selectedButton8.setVisibility(View.GONE);
                selectedButton9.setVisibility(View.GONE);
                selectedButton10.setVisibility(View.GONE);
                selectedButton11.setVisibility(View.GONE);
                selectedButton12.setVisibility(View.GONE);
                break;
            case 8:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.VISIBLE);
                selectedButton3.setVisibility(View.VISIBLE);
                selectedButton4.setVisibility(View.VISIBLE);
                selectedButton5.setVisibility(View.VISIBLE);
                selectedButton6.setVisibility(View.VISIBLE);
                selectedButton7.setVisibility(View.VISIBLE);
                selectedButton8.setVisibility(View.VISIBLE);
                selectedButton9.setVisibility(View.GONE);
                selectedButton10.setVisibility(View.GONE);
                selectedButton11.setVisibility(View.GONE);
                selectedButton12.setVisibility(View.GONE);
            break;
            case 9:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.VISIBLE);
                selectedButton3.setVisibility(View.VISIBLE);
                selectedButton4.setVisibility(View.VISIBLE);
                selectedButton5.setVisibility(View.VISIBLE);
                selectedButton6.setVisibility(View.VISIBLE);
                selectedButton7.setVisibility(View.VISIBLE);
                selectedButton8.setVisibility(View.VISIBLE);
                selectedButton9.setVisibility(View.VISIBLE);
                selectedButton10.setVisibility(View.GONE);
                selectedButton11.setVisibility(View.GONE);
                selectedButton12.setVisibility(View.GONE);
                break;
            case 10:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.VISIBLE);
                selectedButton3.setVisibility(View.VISIBLE);
                selectedButton4.setVisibility(View.VISIBLE);
                selectedButton5.setVisibility(View.VISIBLE);
                selectedButton6.setVisibility(View.VISIBLE);
                selectedButton7.setVisibility(View.VISIBLE);
                selectedButton8.setVisibility(View.VISIBLE);
                selectedButton9.setVisibility(View.VISIBLE);
                selectedButton10.setVisibility(View.VISIBLE);
                selectedButton11.setVisibility(View.GONE);
                selectedButton12.setVisibility(View.GONE);
                break;
            default:
                selectedButton1.setVisibility(View.VISIBLE);
                selectedButton2.setVisibility(View.VISIBLE);
                selectedButton3.setVisibility(View.VISIBLE);
                selectedButton4.setVisibility(View.VISIBLE);
                selectedButton5.setVisibility(View.VISIBLE);
                selectedButton6.setVisibility(View.VISIBLE);
                selectedButton7.setVisibility(View.VISIBLE);
                selectedButton8.setVisibility(View.VISIBLE);
                selectedButton9.setVisibility(View.VISIBLE);
                selectedButton10.setVisibility(View.VISIBLE);
                selectedButton11.setVisibility(View.VISIBLE);
                selectedButton12.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Moves a tapped pool letter into the first empty answer slot, and runs the check once the
     * word's last slot is filled.
     */
    private void LetrasClic (Button letra)
    {
        // Scans only the slots the word uses, in order. Because every pick takes the first gap, a
        // slot the player cleared is refilled before any later slot.
        for (int i = 0; i<PALABRA.length();i++)
        {
            if(letras_Seleccionadas[i]=="" | letras_Seleccionadas[i]==null)
            {
                controlador = i;
                break;
            }
        }
        if(controlador<PALABRA.length())
            {
                // INVISIBLE keeps the button's place in the grid, so the other letters do not
                // shift. LetrasElegidasClic looks for this state when it hands a letter back.
                letra.setVisibility(View.INVISIBLE);
                // Each case copies the letter onto its slot, lights the slot with boton_h and
                // records the letter at the same index of letras_Seleccionadas.
                switch (controlador) {
                    case 0:
                        selectedButton1.setText(letra.getText().toString());
                        selectedButton1.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[0] = letra.getText().toString();
                        break;
                    case 1:
                        selectedButton2.setText(letra.getText().toString());
                        selectedButton2.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[1] = letra.getText().toString();
                        break;
                    case 2:
                        selectedButton3.setText(letra.getText().toString());
                        selectedButton3.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[2] = letra.getText().toString();
                        break;
                    case 3:
                        selectedButton4.setText(letra.getText().toString());
                        selectedButton4.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[3] = letra.getText().toString();
                        break;
                    case 4:
                        selectedButton5.setText(letra.getText().toString());
                        selectedButton5.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[4] = letra.getText().toString();
                        break;
                    case 5:
                        selectedButton6.setText(letra.getText().toString());
                        selectedButton6.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[5] = letra.getText().toString();
                        break;
                    case 6:
                        selectedButton7.setText(letra.getText().toString());
                        selectedButton7.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[6] = letra.getText().toString();
                        break;
                    case 7:
                        selectedButton8.setText(letra.getText().toString());
                        selectedButton8.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[7] = letra.getText().toString();
                        break;
                    case 8:
                        selectedButton9.setText(letra.getText().toString());
                        selectedButton9.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[8] = letra.getText().toString();
                        break;
                    case 9:
                        selectedButton10.setText(letra.getText().toString());
                        selectedButton10.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[9] = letra.getText().toString();
                        break;
                    case 10:
                        selectedButton11.setText(letra.getText().toString());
                        selectedButton11.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[10] = letra.getText().toString();
                        break;
                    default:
                        selectedButton12.setText(letra.getText().toString());
                        selectedButton12.setBackgroundResource(R.drawable.boton_h);
                        letras_Seleccionadas[11] = letra.getText().toString();
                        break;
                }
                // Since picks always fill the first gap, the last slot can only be filled once
                // every earlier slot holds a letter, so filling it completes the guess. For
                // example, with a 3-letter word the pick that lands in slot index 2 triggers the
                // check.
                if(controlador==PALABRA.length()-1)
                {
                    CompruebaRespuesta();
                }
        }
    }

    /**
     * Clears answer slot indice and returns its letter to the pool by showing one hidden pool
     * button that carries that letter. An empty slot's text matches no pool letter, so tapping an
     * empty slot only resets its look.
     */
    private void LetrasElegidasClic (Button letraElegida,int indice)
    {
        // Pool positions holding the same letter, compared ignoring case, are visited in order, and
        // only the first hidden one is shown again, so one cleared slot gives back one button.
        devolverLetra:
        for (int j = 0; j<letras.length;j++)
        {
            // letras[j] is the label on letterButton(j+1), so a match at j means the button to
            // check is that one.
            if(letraElegida.getText().toString().equalsIgnoreCase(letras[j]))
            {
                //Si el botón de la letra ya está visible, se pasa a la siguiente posición con esa letra.
                switch (j)
                {
                    case 0:
                        if(letterButton1.getVisibility()==View.INVISIBLE)
                        {
                            letterButton1.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 1:
                        if(letterButton2.getVisibility()==View.INVISIBLE)
                        {
                            letterButton2.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 2:
                        if(letterButton3.getVisibility()==View.INVISIBLE)
                        {
                            letterButton3.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 3:
                        if(letterButton4.getVisibility()==View.INVISIBLE)
                        {
                            letterButton4.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 4:
                        if(letterButton5.getVisibility()==View.INVISIBLE)
                        {
                            letterButton5.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 5:
                        if(letterButton6.getVisibility()==View.INVISIBLE)
                        {
                            letterButton6.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 6:
                        if(letterButton7.getVisibility()==View.INVISIBLE)
                        {
                            letterButton7.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 7:
                        if(letterButton8.getVisibility()==View.INVISIBLE)
                        {
                            letterButton8.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 8:
                        if(letterButton9.getVisibility()==View.INVISIBLE)
                        {
                            letterButton9.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 9:
                        if(letterButton10.getVisibility()==View.INVISIBLE)
                        {
                            letterButton10.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 10:
                        if(letterButton11.getVisibility()==View.INVISIBLE)
                        {
                            letterButton11.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 11:
                        if(letterButton12.getVisibility()==View.INVISIBLE)
                        {
                            letterButton12.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 12:
                        if(letterButton13.getVisibility()==View.INVISIBLE)
                        {
                            letterButton13.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 13:
                        if(letterButton14.getVisibility()==View.INVISIBLE)
                        {
                            letterButton14.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 14:
                        if(letterButton15.getVisibility()==View.INVISIBLE)
                        {
                            letterButton15.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                        break;
                    case 15:
                        if(letterButton16.getVisibility()==View.INVISIBLE)
                        {
                            letterButton16.setVisibility(View.VISIBLE);
                            break devolverLetra;
                        }
                }
            }
        }
        // The slot is cleared only after the search, because the search reads its text.
        letraElegida.setText(null);
        letraElegida.setBackgroundResource(R.drawable.letra_off);
        // null marks the slot as empty for LetrasClic's scan and lets the next pick refill this
        // slot first.
        letras_Seleccionadas[indice]=null;
    }

    /**
     * Every pool button passes itself to LetrasClic, and every answer slot passes itself and its
     * 0-based index to LetrasElegidasClic; all of these fields must be bound by casting first.
     */
    private void Clic() {
        letterButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton1);
            }
        });
        letterButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton2);
            }
        });
        letterButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton3);
            }
        });
        letterButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton4);
            }
        });
        letterButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton5);
            }
        });
        letterButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton6);
            }
        });
        letterButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton7);
            }
        });
        letterButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton8);
            }
        });
        letterButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton9);
            }
        });
        letterButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton10);
            }
        });
        letterButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton11);
            }
        });
        letterButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton12);
            }
        });
        letterButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton13);
            }
        });
        letterButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton14);
            }
        });
        letterButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton15);
            }
        });
        letterButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasClic(letterButton16);
            }
        });
        // The indices 0 to 11 line up with the entries of letras_Seleccionadas and with the slot
        // order in quitarLetras.
        selectedButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton1,0);
            }
        });
        selectedButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton2,1);
            }
        });
        selectedButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton3,2);
            }
        });
        selectedButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton4,3);
            }
        });
        selectedButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton5,4);
            }
        });
        selectedButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton6,5);
            }
        });
        selectedButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton7,6);
            }
        });
        selectedButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton8,7);
            }
        });
        selectedButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton9,8);
            }
        });
        selectedButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton10,9);
            }
        });
        selectedButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton11,10);
            }
        });
        selectedButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LetrasElegidasClic(selectedButton12,11);
            }
        });
    }

    /**
     * Builds the guess from the filled slots and compares it with PALABRA, ignoring case. A win is
     * scored and a new round starts; a miss is signalled and the pool is restored. Both paths then
     * empty all answer slots.
     */
    private void CompruebaRespuesta ()
    {
        // Starts from slot 0 and appends slots 1 to PALABRA.length()-1, all of which are filled
        // when this runs. For example, slots "s", "o", "l" give "sol", which matches a PALABRA of
        // "Sol" because case is ignored.
        PALABRA_ELEGIDA = letras_Seleccionadas[0];
        for (int i = 1; i<PALABRA.length();i++)
        {
            PALABRA_ELEGIDA=PALABRA_ELEGIDA+letras_Seleccionadas[i];
        }
        if(PALABRA.equalsIgnoreCase(PALABRA_ELEGIDA))
        {
            // numeroJuegos was last loaded by controlador_dificultad, so after this increment it
            // is the saved total plus one.
            numeroJuegos++;
            SFX_correcto.start();
            // The streak grows only on wins here and is reset in the miss branch below.
            juegosHilo ++;
            //Comprueba logros.
            if(juegosHilo>=5)
            {
                CompruebaLogro();
            }
            // apply updates the in-memory preferences at once, so the reread in
            // controlador_dificultad sees the new total.
            SharedPreferences.Editor puntajes_adivina = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            puntajes_adivina.putInt("TOTAL_ADIVINADAS",numeroJuegos);
            puntajes_adivina.apply();
            // Chooses, spreads and lays out a new word. Its layout step also dims the answer slots
            // left lit from this guess.
            SetJuego();
            // This runs after SetJuego, so the round just set up uses the level from before this
            // win and a level change first shows in the round after. For example, the 11th win
            // moves the level from 0 to 1.
            controlador_dificultad();
        }else{
            //Vibración del dispositivo cuando la respuesta es incorrecta.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and later get a 500 ms one-shot effect; older releases get vibrate(long)
                // for 200 ms.
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(200);
            }
            // Shows every pool button of the level again with the same letters, so the player
            // retries the same word.
            establecerLetra_botones();
            // A miss ends the streak, so the streak has to be built up from zero again before
            // CompruebaLogro runs.
            juegosHilo=0;
        }
        // Runs after both branches, so both a new round and a retry start filling at slot 0. Slot
        // texts are cleared here because establecerLetra_botones resets only their backgrounds.
        controlador=0;
        selectedButton1.setText("");
        selectedButton2.setText("");
        selectedButton3.setText("");
        selectedButton4.setText("");
        selectedButton5.setText("");
        selectedButton6.setText("");
        selectedButton7.setText("");
        selectedButton8.setText("");
        selectedButton9.setText("");
        selectedButton10.setText("");
        selectedButton11.setText("");
        selectedButton12.setText("");
        // All sixteen entries are nulled, which covers every index LetrasClic could have written.
        for(int j=0; j<letras_Seleccionadas.length;j++)
        {
            letras_Seleccionadas[j]=null;
        }
    }

    /**
     * Order matters: the word is chosen before its letters are spread, and letras is filled before
     * the buttons are labelled and the slots sized.
     */
    private void SetJuego() {
        seleccionar_palabra();
        separar_palabra();
        establecerLetra_botones();
    }

    private void CompruebaLogro()
    {
        // checarLogro(this) runs before getLogro is read, so the flags examined below come after
        // that call.
        Logros.checarLogro(this);
        logros = ControladorLogros.getLogro();
        // Index 15 is paired with the key LOGRO16 passed to nuevoLogro, which is called only while
        // that flag is false.
        if(logros[15]==false) {
            Logros.nuevoLogro("LOGRO16", this);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player created in casting; nothing in this activity starts it after this
        // point.
        SFX_correcto.release();
        super.onDestroy();
    }
}
