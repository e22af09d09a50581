/*
 * Shows one vocabulary category a word at a time, and the number it takes from the launching
 * Intent picks parallel arrays of words, sample images or number strings, and GIF URLs. One shared
 * index steps through those arrays, wrapping around in both directions from the previous and next
 * buttons. onCreate must run casting before seleccionarCategoria, because that method writes to
 * the label and sample views and calls desbloquea_preguntas, which plays the sound created in
 * casting. Every word change counts toward an interstitial ad. Opening certain categories flips
 * one-time flags in the default SharedPreferences and shows an unlock dialog.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class glosario extends AppCompatActivity {

    private TextView txtNombre;
    private TextView txtCategoria;
    private TextView txtMuestraGlos;
    private ImageView imgMuestra;
    private ImageView imgGif;
    private ImageButton btnNext;
    private ImageButton btnPrevious;
    /**
     * Cleared for categories 4 to 9, the ones that hide the sample image.
     */
    private boolean imagenVisible=true;

    /**
     * Category number from the Intent. Values 1 to 9 have their own branch in
     * seleccionarCategoria, and any other value falls to the Alimentos branch. cambiar_palabra and
     * desbloquea_preguntas read this field too.
     */
    private int categoria;
    /**
     * nombres, imagenesCategoria, txtnumeros and GIFTS are read at the same position, so each
     * array in use needs at least as many entries as nombres.
     */
    private String[] nombres;
    private int[] imagenesCategoria;
    private String[] txtnumeros;
    private String[] GIFTS;
    /**
     * Only static arrays are read through imgs, and Java resolves those by the declared type, so
     * the field needs no instance.
     */
    private imagenes imgs;
    private palabras pal;
    private urls urlsCategoria;

    /**
     * contadorPalabras is the current index into every category array and starts at 0.
     * totalPalabras is set from nombres.length.
     */
    private int totalPalabras,contadorPalabras=0;

    private MediaPlayer SFX_notificacion;
    /**
     * Counts word displays since the last ad was shown, and the first display in onCreate counts
     * too.
     */
    private int controlador_anuncio=0;


    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glosario);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The Intent must carry extras. If it has no "categoria" key, category 1 is used.
        categoria=getIntent().getExtras().getInt("categoria",1);

        casting();

        seleccionarCategoria(categoria);

        btnsClick();

        // Shows the word at index 0, which is also the first tick of the ad counter.
        cambiar_palabra(contadorPalabras);

    }

    /**
     * Binds the arrays and label for one category. Category 3 swaps the image for a text view, and
     * categories 4 to 9 hide the image with INVISIBLE, which keeps its layout space. Any other
     * value, such as 10, gets the food words with images.
     */
    private void seleccionarCategoria(int categoriaSeleccionada) {
        if (categoriaSeleccionada == 1) {
            nombres = pal.animales;
            imagenesCategoria = imgs.imgAnimales;
            GIFTS = urlsCategoria.animales;
            txtCategoria.setText("Animales");
        } else if (categoriaSeleccionada == 2) {
            nombres = pal.profesiones;
            imagenesCategoria = imgs.imgProfesiones;
            GIFTS = urlsCategoria.profesiones;
            txtCategoria.setText("Profesiones");
        } else if (categoriaSeleccionada == 3) {
            nombres = pal.numeros;
            txtnumeros = imgs.imgNumeros;
            GIFTS = urlsCategoria.numeros;
            // GONE takes the image out of the layout so the number text can take its place.
            imgMuestra.setVisibility(View.GONE);
            txtMuestraGlos.setVisibility(View.VISIBLE);
            txtCategoria.setText("Numeros");
        } else if (categoriaSeleccionada == 4) {
            nombres = pal.verbos_1;
            GIFTS = urlsCategoria.verbos1;
            txtCategoria.setText("Verbos 1");
            imgMuestra.setVisibility(View.INVISIBLE);
            imagenVisible=false;

        }else if (categoriaSeleccionada == 5) {
            nombres = pal.preguntas;
            GIFTS = urlsCategoria.preguntas;
            txtCategoria.setText("Preguntas");
            imgMuestra.setVisibility(View.INVISIBLE);
            imagenVisible=false;

        }else if (categoriaSeleccionada == 6) {
            nombres = pal.verbos_2;
            GIFTS = urlsCategoria.verbos2;
            txtCategoria.setText("Verbos 2");
            imgMuestra.setVisibility(View.INVISIBLE);
            imagenVisible=false;

        }else if (categoriaSeleccionada == 7){
            nombres = pal.adjetivos;
            GIFTS = urlsCategoria.adjetivos;
            txtCategoria.setText("Adjetivos");
            imgMuestra.setVisibility(View.INVISIBLE);
            imagenVisible=false;
        }else if (categoriaSeleccionada == 8){
            nombres = pal.adverbios;
            GIFTS = urlsCategoria.adverbios;
            txtCategoria.setText("Adverbios");
            imgMuestra.setVisibility(View.INVISIBLE);
            imagenVisible=false;
        }else if (categoriaSeleccionada == 9){
            nombres = pal.verbos_3;
            GIFTS = urlsCategoria.verbos3;
            txtCategoria.setText("Verbos 3");
            imgMuestra.setVisibility(View.INVISIBLE);
            imagenVisible=false;

        } else  {
            nombres = pal.alimentos;
            GIFTS = urlsCategoria.alimentos;
            imagenesCategoria = imgs.imgAlimentos;
            txtCategoria.setText("Alimentos");
        }

        // Sets the bound that the buttons wrap on: with 20 words the index runs from 0 to 19.
        totalPalabras = nombres.length;

        // Must run after the category is bound. The unlock checks read the categoria field, which
        // onCreate has already set.
        desbloquea_preguntas();
    }

    private void casting() {

        imgMuestra = findViewById(R.id.imgMuestra);
        imgGif = findViewById(R.id.imgGiftGlosario);
        txtNombre = findViewById(R.id.txtNombreGlosario);
        btnPrevious = findViewById(R.id.imgBtnPrevious);
        btnNext = findViewById(R.id.imgBtnNext);
        txtCategoria = findViewById(R.id.txtGlosCat);
        txtMuestraGlos = findViewById(R.id.txtMuestraGlosario);

        // One player serves every unlock dialog, and onDestroy releases it.
        SFX_notificacion = MediaPlayer.create(this,R.raw.notifiction);
    }


    /**
     * Previous at index 0 jumps to the last word, and next at the last word jumps back to 0. With
     * 20 words, previous from 0 gives 19 and next from 19 gives 0.
     */
    private void btnsClick() {
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contadorPalabras == 0) {
                    contadorPalabras = totalPalabras - 1;
                } else {
                    contadorPalabras--;
                }
                cambiar_palabra(contadorPalabras);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contadorPalabras == totalPalabras - 1) {
                    contadorPalabras = 0;
                } else {
                    contadorPalabras++;
                }
                cambiar_palabra(contadorPalabras);
            }
        });
    }

    /**
     * Every call first advances the ad counter. It then writes the word, writes the sample (a
     * number string or a drawable, depending on the category) and loads that position's GIF.
     */
    private void cambiar_palabra(int posicion) {

        controlador_anuncio++;
        // The counter resets only when an ad is actually shown. If none has loaded, every later
        // change tries again. Example: the onCreate display makes it 1, and seven button presses
        // bring it to 8.
        if(controlador_anuncio>=8) {

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                controlador_anuncio=0;
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }

        txtNombre.setText(nombres[posicion]);

        // Category 3 shows a number string, and categories 1, 2 and 10 show a drawable. The other
        // categories update only the name and the GIF.
        if (categoria == 3){
            txtMuestraGlos.setText(txtnumeros[posicion]);
        }else if (categoria == 1 || categoria == 2 ||  categoria == 10){
            imgMuestra.setImageResource(imagenesCategoria[posicion]);
        }

        // lOAD GIFT
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.carga)
                .fitCenter();

        // Loads the GIF URL as an animated image into imgGif, showing the carga drawable until it
        // arrives. with(this) ties the request to this activity's lifecycle.
        Glide.with(this)
                .asGif()
                .load(GIFTS[posicion])
                .apply(options)
                .into(imgGif);
    }


    /**
     * Each preference flag defaults to true, meaning the unlock has not yet been announced. When
     * the matching category opens, the flag is stored as false, the sound plays and a dialog
     * appears, so each announcement happens at most once per stored preferences. The five checks
     * are independent.
     */
    private void desbloquea_preguntas() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = prefs.edit();


        // The easy level of the questions game unlocks on category 3.
        if (prefs.getBoolean("PREGUNTAS1", true)) {

            if( categoria == 3){
                editor.putBoolean("PREGUNTAS1",false);
                editor.apply();
                SFX_notificacion.start();

                new MaterialStyledDialog.Builder(this)
                        .setIcon(R.drawable.pregunta)
                        .setDescription("Dificultad F\u00e1cil del juego Preguntas desbloqueada")
                        .setHeaderColor(R.color.color1)
                        .setStyle(Style.HEADER_WITH_ICON)
                        .setNegativeText("Entendido")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .show();
            }
        }
        // The non-short-circuit & still evaluates getBoolean, and the result is the same as &&.
        // This check is for category 4.
        if(prefs.getBoolean("EstadoJuegoOraciones",true) & categoria == 4){
            editor.putBoolean("EstadoJuegoOraciones",false);
            editor.apply();
            SFX_notificacion.start();

            new MaterialStyledDialog.Builder(this)
                    .setIcon(R.drawable.pregunta)
                    .setDescription("Nuevo juego disponible")
                    .setHeaderColor(R.color.color1)
                    .setStyle(Style.HEADER_WITH_ICON)
                    .setNegativeText("Entendido")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .show();

        }
        // The medium level unlocks on category 6.
        if(prefs.getBoolean("PREGUNTAS2",true) & categoria == 6){
            editor.putBoolean("PREGUNTAS2",false);
            editor.apply();
            SFX_notificacion.start();

            new MaterialStyledDialog.Builder(this)
                    .setIcon(R.drawable.pregunta)
                    .setDescription("Dificultad Media del juego Preguntas desbloqueada")
                    .setHeaderColor(R.color.color1)
                    .setStyle(Style.HEADER_WITH_ICON)
                    .setNegativeText("Entendido")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .show();

        }
        // The hard level unlocks on category 9, or on category 10 once "GLOSARIO7" is stored as
        // true. That key defaults to false here, so the category 10 route stays closed until that
        // key is written as true.
        if((prefs.getBoolean("PREGUNTAS3",true) & categoria == 9) ||
                (prefs.getBoolean("PREGUNTAS3",true) & categoria == 10 & prefs.getBoolean("GLOSARIO7",false))){
            editor.putBoolean("PREGUNTAS3",false);
            editor.apply();
            SFX_notificacion.start();

            new MaterialStyledDialog.Builder(this)
                    .setIcon(R.drawable.pregunta)
                    .setDescription("Dificultad dificil del juego Preguntas desbloqueada")
                    .setHeaderColor(R.color.color1)
                    .setStyle(Style.HEADER_WITH_ICON)
                    .setNegativeText("Entendido")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .show();

        }
        // Category 7 announces the guessing game and uses the photo icon instead of the question
        // icon.
        if((prefs.getBoolean("EstadoJuegoAdivina",true) & categoria == 7)){
            editor.putBoolean("EstadoJuegoAdivina",false);
            editor.apply();
            SFX_notificacion.start();

            new MaterialStyledDialog.Builder(this)
                    .setIcon(R.drawable.foto)
                    .setDescription("\u00a1Nuevo juego desbloqueado!")
                    .setHeaderColor(R.color.color1)
                    .setStyle(Style.HEADER_WITH_ICON)
                    .setNegativeText("Entendido")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .show();

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the sound player before the activity goes, and a released player can't be
        // started again.
        SFX_notificacion.release();
        super.onDestroy();
    }
}
