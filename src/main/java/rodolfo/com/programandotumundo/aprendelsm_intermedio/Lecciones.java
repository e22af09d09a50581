package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays one lesson video chosen by the "categoria" extra and, when it ends, unlocks further
 * content through flags in the default SharedPreferences.
 */
public class Lecciones extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener  {
    /*Esta clase reproduce los video de la aplicación mediante la API de YouTube*/
    private int categoria;

    private YouTubePlayerView youTubeView;
    private static final int RECOVERY_REQUEST = 1;
    private boolean bloqueo = false;
    MediaPlayer SFX_notificacion;
    private menu_glosario glosario = new menu_glosario();/*Esto simplemente hace referencia al módulo menu_glosario con el propósito
    de poder hacer uso de su metodo nuevoGlosario() debido a que al desbloquear una clase, también se desbloquea su glosario*/

    ControladorLogros Logros = new ControladorLogros();
    boolean[] logros; //Objeto donde se guarda el estado actual de los logros

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecciones);
        // The Intent must carry extras, since getExtras() returns null without them; the default 1
        // applies only when extras exist but lack the key.
        categoria = getIntent().getExtras().getInt("categoria", 1); //obtiene el valor correspondiente al video a reproducir
        youTubeView = findViewById(R.id.VideoPlayer); //declara la vista del player
        // The result arrives in onInitializationSuccess or onInitializationFailure on this
        // activity.
        youTubeView.initialize(Config.YOUTUBE_API_KEY, this); /*Inicializa y valida la clave obtenida dentro de la clase "Config"*/
        // Created here and released in onDestroy; every start() in desbloquea_clase uses this
        // instance.
        SFX_notificacion = MediaPlayer.create(this, R.raw.notifiction);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // The listener is set on every initialization, restored or not, so onVideoEnded still
        // triggers the unlocks.
        player.setPlayerStateChangeListener(playerStateChangeListener); //valida si existe alguna alteración válida al momento de la reproducción
        // A restored player keeps its previous video, so it is cued only on a fresh start;
        // cueVideo loads without starting playback.
        if (!wasRestored){
            // A categoria outside 1 to 10 cues nothing, so the video never ends and nothing is
            // unlocked.
            switch (categoria){
                /*Switch que determina la colocación del video dependiendo de la categoria recibida*/
                case 1:
                    player.cueVideo("IMWEjufp2U8");
                    break;
                case 2:
                    player.cueVideo("UtR1N9pgRXM");
                    break;
                case 3 :
                    player.cueVideo("kBdFAPZSGM4");
                    break;
                case 4:
                    player.cueVideo("ktdBcYLxbLA");
                    break;
                case 5:
                    player.cueVideo("4zE5jU9sdO4");
                    break;
                case 6:
                    player.cueVideo("QqUHCrxdHgw");
                    break;
                case 7 :
                    player.cueVideo("UFjuD8lpivk");
                    break;
                case 8:
                    player.cueVideo("bZSqDs43Inw");
                    break;
                case 9:
                    player.cueVideo("KVoyBSOQ_dg");
                    break;
                case 10:
                    player.cueVideo("StC949EP2p0");
                    break;



            }

        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Recoverable errors show a dialog whose result comes back with RECOVERY_REQUEST.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            Toast.makeText(this, "Error al reproducir el video", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Initialization is retried whatever resultCode the recovery dialog returned.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize(Config.YOUTUBE_API_KEY, this);
        }
    }

    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    } //obtiene la información necesaria para reproducir el video a partir de "YouTubePlayerView"

    private YouTubePlayer.PlayerStateChangeListener playerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
        /*Este verifica si existe alguna alteración con el proceso de carga en el video de la clase*/
        @Override
        public void onLoading() {
            Toast.makeText(Lecciones.this,"Tu clase esta cargando...",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onLoaded(String s) {

        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onVideoStarted() {

        }

        @Override
        public void onVideoEnded() {
            // Runs each time the video ends; the stored flags make later runs skip sound and
            // dialogs once content is unlocked.
            desbloquea_clase();//Una vez terminado el video se ejecuta la acción predeterminada dentro del método, dependiendo de la categoria.
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {

        }
    };

    /**
     * Category to unlock: 1 CLASE2, 2 CLASE3, 3 GLOSARIO1, 4 CLASE5 and GLOSARIO2, 5 CLASE6 and
     * GLOSARIO3, 6 GLOSARIO4, 7 CLASE8 and GLOSARIO5, 8 CLASE9 and GLOSARIO6, 9 GLOSARIO7, 10
     * EstadoMemorama. Each key is read first, so sound and dialog happen only once.
     */
    private void desbloquea_clase(){
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        switch (categoria){
            case 1 : //CLASE2
                bloqueo = prefs.getBoolean("CLASE2", false); //verifica disponibilidad (en este caso se verifica si existe el valor "CLASE2"
                // Only on the first unlock does the dialog appear and close the activity on
                // "Entendido"; otherwise the activity stays open.
                if (!bloqueo) { //si no existe
                    SFX_notificacion.start(); //inicia alarma de notificación/logro
                    editor.putBoolean("CLASE2", true); //habilita la CLASE2
                    editor.apply(); //aplica los cambios en sharedpreferences
                    new MaterialStyledDialog.Builder(this) //lanza ventana de desbloqueo de contenido
                            .setIcon(R.drawable.idea)
                            .setDescription("¡Felicidades! has desbloqueado una lección")
                            .setHeaderColor(R.color.color3)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Entendido")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // finish leads to onDestroy, which releases the notification
                                    // sound.
                                    Lecciones.this.finish();
                                }
                            })
                            .show();
                }
                break;
            case 2 : //Clase 3
                bloqueo = prefs.getBoolean("CLASE3", false);
                if (!bloqueo) {
                    SFX_notificacion.start();
                    editor.putBoolean("CLASE3", true);
                    editor.apply();
                    new MaterialStyledDialog.Builder(this)
                            .setIcon(R.drawable.idea)
                            .setDescription("¡Felicidades! has desbloqueado una lección")
                            .setHeaderColor(R.color.color3)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Entendido")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Lecciones.this.finish();
                                }
                            })
                            .show();
                }
                break;
            case 3 : //Glosario 1
                bloqueo = prefs.getBoolean("GLOSARIO1", false);
                if (!bloqueo) {
                    SFX_notificacion.start();
                    // Glossary-only categories call nuevoGlosario alone and show no dialog, so the
                    // activity stays open.
                    glosario.nuevoGlosario("GLOSARIO1", this); //En el caso el glosario se habilita el valor para notificar
                }
                break;
            case 4 : //Clase 5
                bloqueo = prefs.getBoolean("CLASE5", false);
                if (!bloqueo) {
                    SFX_notificacion.start();
                    editor.putBoolean("CLASE5", true);
                    editor.apply();
                    new MaterialStyledDialog.Builder(this)
                            .setIcon(R.drawable.idea)
                            .setDescription("¡Felicidades! has desbloqueado una lección")
                            .setHeaderColor(R.color.color3)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Entendido")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Lecciones.this.finish();
                                }
                            })
                            .show();
                }
                //Se repite la misma secuencia para el desbloqueo de "Glosario"
                bloqueo = prefs.getBoolean("GLOSARIO2", false);
                // The glossary is checked on its own, so it still unlocks when the class was
                // unlocked earlier, without a second sound.
                if (!bloqueo) {
                    glosario.nuevoGlosario("GLOSARIO2", this);
                }
                break;
            case 5 : //Clase 6
                bloqueo = prefs.getBoolean("CLASE6", false);
                if (!bloqueo) {
                    SFX_notificacion.start();
                    editor.putBoolean("CLASE6", true);
                    editor.apply();
                    new MaterialStyledDialog.Builder(this)
                            .setIcon(R.drawable.idea)
                            .setDescription("¡Felicidades! has desbloqueado una lección")
                            .setHeaderColor(R.color.color3)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Entendido")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Lecciones.this.finish();
                                }
                            })
                            .show();
                }
                bloqueo = prefs.getBoolean("GLOSARIO3", false);
                if (!bloqueo) {
                    glosario.nuevoGlosario("GLOSARIO3", this);
                }
                break;
            case 6: //Glosario 4
                bloqueo = prefs.getBoolean("GLOSARIO4", false);
                if (!bloqueo) {
                    SFX_notificacion.start();
                    glosario.nuevoGlosario("GLOSARIO4", this);
                }
                break;
            case 7: //Clase 8
                bloqueo = prefs.getBoolean("CLASE8", false);
                if (!bloqueo) {
                    SFX_notificacion.start();
                    editor.putBoolean("CLASE8", true);
                    editor.apply();
                    new MaterialStyledDialog.Builder(this)
                            .setIcon(R.drawable.idea)
                            .setDescription("¡Felicidades! has desbloqueado una lección")
                            .setHeaderColor(R.color.color3)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Entendido")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Lecciones.this.finish();
                                }
                            })
                            .show();
                }
                //Glosario 5
                bloqueo = prefs.getBoolean("GLOSARIO5", false);
                if (!bloqueo) {
                    glosario.nuevoGlosario("GLOSARIO5", this);
                }
                break;
            case 8: //Clase 9
                bloqueo = prefs.getBoolean("CLASE9", false);
                if (!bloqueo) {
                    SFX_notificacion.start();
                    editor.putBoolean("CLASE9", true);
                    editor.apply();
                    new MaterialStyledDialog.Builder(this)
                            .setIcon(R.drawable.idea)
                            .setDescription("¡Felicidades! has desbloqueado una lección")
                            .setHeaderColor(R.color.color3)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Entendido")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Lecciones.this.finish();
                                }
                            })
                            .show();
                }
                //Glosario 6
                bloqueo = prefs.getBoolean("GLOSARIO6", false);
                if (!bloqueo) {
                    glosario.nuevoGlosario("GLOSARIO6", this);
                }
                break;
            case 9: //Glosario 7
                bloqueo = prefs.getBoolean("GLOSARIO7", false);
                if (!bloqueo) {
                    SFX_notificacion.start();
                    glosario.nuevoGlosario("GLOSARIO7", this);
                }
                break;
            case 10:
                // EstadoMemorama gates the whole branch, so the dialog and the achievement check
                // run once.
                bloqueo = prefs.getBoolean("EstadoMemorama",false); //obtiene el valor referente al desbloqueo del juego Memorama
                if (!bloqueo){ //Si esta no existe entonces
                    // checarLogro must run before getLogro, since the shared array holds whatever
                    // was last loaded.
                    Logros.checarLogro(this);
                    logros = Logros.getLogro(); //obtiene los boolenos actuales de sharedpreferences
                    // The flag is stored before the dialog, so leaving the activity early does not
                    // repeat the branch.
                    editor.putBoolean("EstadoMemorama", true); //registra esta validación con la finalidad de evitar la ejecución del dialogo una vez obtenido su logro perteneciente
                    editor.apply(); //aplica los cambios en sharedpreferences
                    //dialogo de memorama
                    SFX_notificacion.start();
                    editor.putBoolean("CLASE9", true);
                    editor.apply();
                    new MaterialStyledDialog.Builder(this)
                            .setIcon(R.drawable.idea)
                            .setDescription("¡Ahora puedes desbloquear el juego Memorama!")
                            .setHeaderColor(R.color.color1)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Entendido")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Lecciones.this.finish();
                                }
                            })
                            .show();
                    // logros[3] is "LOGRO4"; it is granted only if CLASE10 is already unlocked,
                    // judged on the state loaded above.
                    if(!logros[3] && (prefs.getBoolean("CLASE10", false))) //valida que el logro 4 no se haya obtenido y que la CLASE10 este habilitada
                        Logros.nuevoLogro("LOGRO4",this); //le asigna su logro pertinente
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; the player must not be started after this point.
        SFX_notificacion.release(); //libera notificación al destruir la ventana (por ejemplo si el usuario le da "Entendido")
        super.onDestroy();
    }
}
