/*
 * Shows the game's achievement list. It loads the unlocked flags from ControladorLogros and
 * overwrites the image and title of every locked entry with a padlock and placeholder text. It
 * then hands the three parallel catalog arrays to AdapterLogros, which fills a one-column
 * RecyclerView. When the HAY_LOGRO preference is set, it plays a medal sound, shows a
 * congratulation dialog and clears the flag so the dialog appears once. The sound player lives as
 * long as the activity and is released in onDestroy.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class Logros extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    AdapterLogros adapter;
    /**
     * Unlocked flags by achievement index; index i must line up with position i in imagenes,
     * Titulo_Logro and Descripcion_Logro.
     */
    public boolean [] logroB;
    private MediaPlayer SFX_logro;
    private boolean hay_logro;

    //Catalogo de imágenes, texto y descripcion de cada logro del juego
    private int[] imagenes = {R.drawable.logro1,R.drawable.logro2,R.drawable.logro3,R.drawable.logro4,
            R.drawable.logro5,R.drawable.logro8,R.drawable.logro9,R.drawable.logro10,R.drawable.logro11,
            R.drawable.logro5,R.drawable.logro1,R.drawable.logro2,R.drawable.logro3,R.drawable.logro11,
            R.drawable.logro5,R.drawable.logro6,R.drawable.logro5, R.drawable.logro6, R.drawable.logro14,
            R.drawable.logro13};

    /**
     * establecerCandado overwrites entries here for locked achievements, so this array is
     * per-instance state rather than a fixed table.
     */
    private String[] Titulo_Logro = {"Primeros pasos","Avanzando","Recta final", "Conocimiento extra",
            "Glosario", "Principiante","Intermedio", "Avanzado", "El Maestro", "Hora de practicar", "Mis 15", "15 M\u00e1s",
            "Oraciones x2", "Gram\u00e1tica al 100", "\u00bfA que no sabes qu\u00e9 soy?", "Yo si estudio","\u00a1Pru\u00e9ba tu memoria", "Buena Memoria",
            "Ap\u00f3yanos", "\u00a1Eres un Ganador"};

    /**
     * Descriptions are never masked, so a locked entry still tells the user what is needed to
     * unlock it.
     */
    private String[] Descripcion_Logro = {"Desbloquea las primeras 3 Lecciones.","Desbloquea las Lecciones 4-6.",
            "Desbloquea las Lecciones 7-9.","Desbloquea la Lecci\u00f3n 10.","Desbloquea todas las categorias en el Glosario",
            "Desbloquea la dificultad f\u00e1cil del juego Preguntas", "Desbloquea la dificultad medio del juego Preguntas",
            "Desbloquea la dificultad dif\u00edcil del juego Preguntas", "Obten una calificaci\u00f3n promedio de 10 en el juego Preguntas", "Desbloquea el juego Oraciones",
            "Contesta 15 oraciones correctamente","Contesta 30 oraciones correctamente", "Contesta 60 oraciones correctamente", "Contesta 100 oraciones correctamente",
            "Desbloquea el juego Adivina", "Responde 5 palabras seguidas en el juego Adivina", "Desbloquea el juego Memorama","Gana en las 4 categor\u00edas diferentes del memorama",
            "Califica la aplicaci\u00f3n (Utilizando el bot\u00f3n que encuentras en Informacion)", "Desbloqueame al tener todos los dem\u00e1s logros!"};

    //Cargar los logros
    ControladorLogros CargarLogros = new ControladorLogros();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logros);
        // Order matters: establecerCandado reads logroB, and the adapter below is built from the
        // arrays it rewrites, so both must come after this load.
        CargarLogros.checarLogro(this);
        logroB = ControladorLogros.getLogro();

        // Si no has desubierto logro, se coloca el candado
        establecerCandado();

        //Configura el recyclicle view con los logros
        recyclerView = findViewById(R.id.recicler_logros);
        // A grid with a span count of 1 lays the achievements out as a single vertical column.
        layoutManager = new GridLayoutManager(this,1);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AdapterLogros(imagenes,Titulo_Logro,Descripcion_Logro);
        recyclerView.setAdapter(adapter);

        // Created even when no new achievement is pending, so onDestroy has a player to release on
        // every path through onCreate.
        SFX_logro = MediaPlayer.create(this,R.raw.medalla);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        // Defaults to false, so with no stored key the sound and dialog are skipped.
        hay_logro = prefs.getBoolean("HAY_LOGRO", false);
        if(hay_logro) {
            SFX_logro.start();
            new MaterialStyledDialog.Builder(this)
                    .setIcon(R.drawable.ganador)
                    .setDescription("\u00a1Felicidades, has obtenido nuevos logros!")
                    .setHeaderColor(R.color.color4)
                    .setStyle(Style.HEADER_WITH_ICON)
                    .setPositiveText("Entendido")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        }
                    })
                    .show();
            // Clearing the flag right after showing the dialog means reopening this screen does
            // not repeat the celebration until the flag is set to true again.
            editor.putBoolean("HAY_LOGRO", false);
            editor.apply();
        }
    }

    //Coloca el candado
    private void establecerCandado() {
        // The loop bound comes from logroB, not from the catalog. For example, if logroB[4] is
        // false, entry 4 gets the padlock image and the title Logro Bloqueado, while its
        // description stays as written.
        for(int i = 0; i < logroB.length; i++){
            if(!logroB[i]){
                imagenes[i] = R.drawable.candado;
                Titulo_Logro[i] = "Logro Bloqueado";
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the player's native resources before the activity is torn down.
        SFX_logro.release();
        super.onDestroy();
    }
}
