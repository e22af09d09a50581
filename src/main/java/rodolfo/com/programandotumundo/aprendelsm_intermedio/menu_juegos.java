package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.jeevandeshmukh.glidetoastlib.GlideToast;

public class menu_juegos extends AppCompatActivity implements RewardedVideoAdListener { //RewardedVideoAdListener implementado para recibir los eventos del video de AdMob
    //Botones:
    private LinearLayout btnJuegoPreguntas; //botón para ir a la lista de juego preguntas
    private LinearLayout btnJuegoOraciones; //botón para ir a la lista del juego oraciones
    private LinearLayout btnJuegoAdivina; //botón para ir a la lista de Adivina palabra
    private LinearLayout btnJuegoMemoria; //botón para ir a la lista de Memorama

    //Label
    private TextView TituloOraciones, TituloAdivina, TituloMemorama;
    private TextView DescripcionOraciones, DescripcionAdivina, DescripcionMemorama;
    private ImageView ImgOraciones, ImgAdivina, ImgMemorama;

    /**
     * Index 0 is Oraciones, 1 is Adivina and 2 is Memorama. casting(), the click listeners,
     * compruebaLogros() and onRewarded() all rely on this order.
     */
    private boolean[] juegoBloqueado = {true, true, true}; //valores de bloqueo para la activity juegos
    private boolean estado_memorama = false; //default, estado para el juego memorama
    private RewardedVideoAd mRewardedVideoAd; //objeto para cargar el video publicitario completo
    private Vibrator vibrator;
    ControladorLogros Logros = new ControladorLogros();
    /**
     * vector de boolean que indica cual de los logros se tiene alcanzado de
     * acuerdo al controlador de logros
     */
    boolean[] logros;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_juegos);

        //Inicio del objeto publicidad
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before casting(), which may call loadRewardedVideoAd(). That way any
        // load events reach this activity.
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        casting();//enlace de los objetos a la activity
        btnsClick(); //acción de los botones
        // This must run after casting(), because it reads juegoBloqueado, which casting() fills
        // from the preferences.
        compruebaLogros();
    }

    private void casting() {
        btnJuegoPreguntas = findViewById(R.id.JuegoPreguntas);
        btnJuegoOraciones = findViewById(R.id.JuegoOraciones);
        btnJuegoAdivina = findViewById(R.id.JuegoAdivina);
        btnJuegoMemoria = findViewById(R.id.JuegoMemoria);

        ImgOraciones = findViewById(R.id.imgJuegoOraciones);
        ImgAdivina = findViewById(R.id.imgJuegoAdivina);
        ImgMemorama = findViewById(R.id.imgJuegoMemorama);

        TituloOraciones = findViewById(R.id.txtJ_titulo_2);
        TituloAdivina = findViewById(R.id.txtJ_titulo_3);
        TituloMemorama = findViewById(R.id.txtJ_titulo_4);

        DescripcionOraciones = findViewById(R.id.txtJ_cuerpo_2);
        DescripcionAdivina = findViewById(R.id.txtJ_cuerpo_3);
        DescripcionMemorama = findViewById(R.id.txtJ_cuerpo_4);

        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);

        //Leemos el estado de los juegos desde las preferencias por defecto
        SharedPreferences SavedF = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as true, so every game starts locked until another screen writes
        // false to its key.
        juegoBloqueado[0] = SavedF.getBoolean("EstadoJuegoOraciones", true); //1er valor es la clave, 2do valor es el valor por defecto
        juegoBloqueado[1] = SavedF.getBoolean("EstadoJuegoAdivina", true);
        juegoBloqueado[2] = SavedF.getBoolean("EstadoJuegoMemorama", true);
        // This defaults to false, so the Memorama button stays hidden unless the key has been
        // stored as true.
        estado_memorama = SavedF.getBoolean("EstadoMemorama", false);

        if(juegoBloqueado[0]) { //se verifica si el juego esta deshabilitado, para indicar la lección que lo habilita
            ImgOraciones.setImageResource(R.drawable.candado);
            TituloOraciones.setText("Juego bloqueado");
            DescripcionOraciones.setText("Desbloqueame cuando hayas terminado la leccion Animales");
            btnJuegoOraciones.setBackgroundResource(R.drawable.boton_g);
        }

        if(juegoBloqueado[1]) { //se verifica si el juego esta deshabilitado, para indicar el glosario que lo habilita
            ImgAdivina.setImageResource(R.drawable.candado);
            TituloAdivina.setText("Juego bloqueado");
            DescripcionAdivina.setText("Desbloqueame al estudiar el glosario Adjetivos");
            btnJuegoAdivina.setBackgroundResource(R.drawable.boton_g);
        }

        if(juegoBloqueado[2]) { //si el juego esta deshabilitado, se indica que se desbloquea con un video y se carga el video
            ImgMemorama.setImageResource(R.drawable.claqueta);
            TituloMemorama.setText("Juego bloqueado");
            DescripcionMemorama.setText("Desbloqueame viendo un video completo.");
            btnJuegoMemoria.setBackgroundResource(R.drawable.boton_g);
            // The ad is requested only while Memorama is locked, so isLoaded() in the dialog is
            // never true once the game is unlocked.
            loadRewardedVideoAd();
        }

        // Visibility depends on a separate key, EstadoMemorama, which defaults to false. A game
        // that is unlocked still stays hidden until that key is set to true.
        if(!estado_memorama) { //si el memorama no está habilitado, no se muestra su botón
            btnJuegoMemoria.setVisibility(View.GONE); //se oculta el botón del memorama
        }
    }

    private void btnsClick() {
        btnJuegoPreguntas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent lista = new Intent(menu_juegos.this, preguntas_dificultad.class);
                startActivity(lista);
                // Only this game and the unlocked Memorama close the menu. Oraciones and Adivina
                // leave it on the back stack.
                finish(); //acción para el menu preguntas
            }
        });

        btnJuegoOraciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(juegoBloqueado[0]) {
                    new GlideToast.makeToast(menu_juegos.this,
                            "Juego bloqueado",
                            GlideToast.LENGTHLONG,
                            GlideToast.FAILTOAST).show();
                    vibrar();
                }else {
                    // No finish() here, so pressing back from the game returns to this menu.
                    Intent lista = new Intent(menu_juegos.this, oraciones.class);
                    startActivity(lista); //acción para el juego oraciones
                }
            }
        });

        btnJuegoAdivina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(juegoBloqueado[1]) {
                    new GlideToast.makeToast(menu_juegos.this,
                            "Juego bloqueado",
                            GlideToast.LENGTHLONG,
                            GlideToast.FAILTOAST).show();
                    vibrar();
                }else {
                    Intent lista = new Intent(menu_juegos.this, adivinaPalabra.class);
                    startActivity(lista); //acción para el juego adivina palabra
                }
            }
        });

        btnJuegoMemoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(juegoBloqueado[2]) { //si el juego esta bloqueado se ofrece ver el video para desbloquearlo
                    new MaterialStyledDialog.Builder(menu_juegos.this)
                            .setIcon(R.drawable.claqueta)
                            .setDescription("¿Deseas ver un video para desbloquear esta categoria?")
                            .setHeaderColor(R.color.color4)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Ver")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // If the ad has not finished loading, the user gets a toast and
                                // the dialog does nothing else. The user has to tap again later.
                                if(mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    // The activity is finished right after show(). The unlock
                                    // depends on onRewarded() being called on this same listener
                                    // instance.
                                    finish(); //se cierra la activity actual para que el usuario pueda ver el video completo sin problemas
                                }else {
                                    new GlideToast.makeToast(menu_juegos.this,
                                            "El video se está cargando",
                                            GlideToast.LENGTHLONG,
                                            GlideToast.FAILTOAST).show();
                                }
                            }
                            })
                            .setNegativeText("Canclar")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                // Cancelling only closes the dialog. The game stays locked and the
                                // loaded ad is kept for a later attempt.
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                }
                            }).show();
                }else { //cuando esta desbloqueado simplemente se muestra el juego completo
                    Intent lista = new Intent(menu_juegos.this, memorama.class);
                    startActivity(lista); //acción para el juego memorama
                    finish();
                }
            }
        });
    }

    private void compruebaLogros(){
        //**********************se comprueban los logros
        Logros.checarLogro(menu_juegos.this);
        // Logro indexes are zero-based, so index 9 is LOGRO10, 14 is LOGRO15 and 16 is LOGRO17. An
        // achievement is only awarded when it is not already held and its game is unlocked.
        logros = Logros.getLogro();
        //logro 10
        if(!logros[9] && !juegoBloqueado[0]){
            Logros.nuevoLogro("LOGRO10", menu_juegos.this);
        }
        //logro 15
        if(!logros[14] && !juegoBloqueado[1]){
            Logros.nuevoLogro("LOGRO15", menu_juegos.this);
        }
        //logro 17
        if(!logros[16] && !juegoBloqueado[2]){
            Logros.nuevoLogro("LOGRO17", menu_juegos.this);
        }
    }

    private void vibrar(){
        //Vibrar cuando se intenta abrir un juego bloqueado
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // VibrationEffect exists only from API 26. Older devices use vibrate(long), and there
            // the pulse lasts 200 ms instead of 500 ms.
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        }else{
            vibrator.vibrate(200);
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        SharedPreferences.Editor Editarj = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Only the stored preference is changed here, not juegoBloqueado, so the game shows as
        // unlocked the next time casting() reads the preferences when the activity is created
        // again.
        if(juegoBloqueado[2]) { //en caso de que se este desbloqueando el juego memorama
            Editarj.putBoolean("EstadoJuegoMemorama", false); //se guarda el juego como desbloqueado para que ya no se pida el video
            Editarj.apply();
        }
    }

    /**
     * This is called from casting(), but only when juegoBloqueado[2] is true.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build()); //id de la propiedad del componente AdMob
    }

    //De aquí para abajo, todas las funciones son implementadas del componente de AdMob para cada uno de los estados que puede tener la carga de un video
    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
