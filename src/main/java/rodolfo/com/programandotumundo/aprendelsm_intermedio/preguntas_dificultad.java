/*
 * Lets the player pick one of three quiz difficulty levels and shows the stored score for each
 * one. Three lock flags come from the default shared preferences. They decide two things: whether
 * a level's card is hidden behind a "Dificultad bloqueada" text, and whether a tap warns and
 * vibrates or opens the quiz screen. onCreate reads the locks and wires up the views and click
 * listeners. onResume then reapplies the locks, reloads the scores and awards achievements based
 * on those scores and on which levels are open.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class preguntas_dificultad extends AppCompatActivity {
    /**
     * Achievement controller; ChecarLogros reloads its flags on every resume before checking what
     * to grant.
     */
    ControladorLogros Logros=new ControladorLogros();
    /**
     * Filled from Logros.getLogro(); index i holds achievement "LOGRO" + (i + 1), so logros[8] is
     * LOGRO9.
     */
    boolean[] logros;
    private LinearLayout Dificultad1,Dificultad2,Dificultad3;//layout
    private TextView txtDificultadFacil,txtDificultadMedio,txtDificultadDificil;
    private TextView txtDescripcionFacil,txtDescripcionMedio,txtDescripcionDificil;
    private LinearLayout layFacil,layMedio,layDificil;
    private TextView txtPuntuacionFacil,txtPuntuacionMedio,txtPuntuacionDificil;
    private Vibrator vibrator;
    /**
     * True means the level is locked; each flag matches the PREGUNTAS1, PREGUNTAS2 or PREGUNTAS3
     * preference.
     */
    private boolean bloqueo1,bloqueo2,bloqueo3;//bloqueos
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preguntas_dificultad);

        //Verificación de desbloqueos
        SharedPreferences ajustesCompartidos= PreferenceManager.getDefaultSharedPreferences(this);
        // Each lock defaults to true, so a level stays locked until something stores false under
        // its key; the flags are read only here, not on resume.
        bloqueo1=ajustesCompartidos.getBoolean("PREGUNTAS1",true);
        bloqueo2=ajustesCompartidos.getBoolean("PREGUNTAS2",true);
        bloqueo3=ajustesCompartidos.getBoolean("PREGUNTAS3",true);

        // Must run before botones() and onResume(), which both use the views found here.
        casting();
        botones();
    }
    /**
     * Runs after onCreate and each time the player returns, so the lock display and scores reflect
     * the latest preference values.
     */
    protected void onResume(){
        control_de_bloqueos();
        SharedPreferences ajustesCompartidos= PreferenceManager.getDefaultSharedPreferences(this);
        // Scores default to 0 and are written as plain decimal text, which ChecarLogros later
        // parses back to int.
        txtPuntuacionFacil.setText(""+ajustesCompartidos.getInt("CALIFICACION_FACIL",0));
        txtPuntuacionMedio.setText(""+ajustesCompartidos.getInt("CALIFICACION_MEDIO",0));
        txtPuntuacionDificil.setText(""+ajustesCompartidos.getInt("CALIFICACION_DIFICIL",0));
        // Must follow the score refresh above, because it reads the scores from these TextViews
        // rather than from preferences.
        ChecarLogros();
        super.onResume();
    }
    /**
     * Binds each level's title, description, score and container views, gets the vibrator and
     * fills in the initial scores.
     */
    private void casting(){
        txtDificultadFacil=findViewById(R.id.txtlyfacil);
        txtDificultadMedio=findViewById(R.id.txtlymedio);
        txtDificultadDificil=findViewById(R.id.txtlydificil);
        txtDescripcionFacil=findViewById(R.id.txt_contenido_facil);
        txtDescripcionMedio=findViewById(R.id.txt_contenido_medio);
        txtDescripcionDificil=findViewById(R.id.txt_contenido_dificil);
        txtPuntuacionFacil=findViewById(R.id.txt_puntuacion_lyfacil);
        txtPuntuacionMedio=findViewById(R.id.txt_puntuacion_lymedio);
        txtPuntuacionDificil=findViewById(R.id.txt_puntuacion_lydificil);
        layFacil=findViewById(R.id.ly_1);
        layMedio=findViewById(R.id.ly_2);
        layDificil=findViewById(R.id.ly_3);
        Dificultad1=findViewById(R.id.ly_facil);
        Dificultad2=findViewById(R.id.ly_medio);
        Dificultad3=findViewById(R.id.ly_dificil);
        // Used only by vibrar() when a locked level is tapped.
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        //Puntuación de niveles
        SharedPreferences ajustesCompartidos= PreferenceManager.getDefaultSharedPreferences(this);
        txtPuntuacionFacil.setText(""+ajustesCompartidos.getInt("CALIFICACION_FACIL",0));
        txtPuntuacionMedio.setText(""+ajustesCompartidos.getInt("CALIFICACION_MEDIO",0));
        txtPuntuacionDificil.setText(""+ajustesCompartidos.getInt("CALIFICACION_DIFICIL",0));
    }


    /**
     * Only hides or relabels views for locked levels and never makes them visible again. An
     * unlocked level keeps its layout as inflated.
     */
    private void control_de_bloqueos(){
        if(bloqueo1){
            // GONE only hides the view; its text stays, so ChecarLogros still parses a locked
            // level's score.
            txtPuntuacionFacil.setVisibility(View.GONE);
            txtDificultadFacil.setVisibility(View.GONE);
            txtDescripcionFacil.setText("Dificultad bloqueada");
        }
        if(bloqueo2){
            txtPuntuacionMedio.setVisibility(View.GONE);
            txtDificultadMedio.setVisibility(View.GONE);
            txtDescripcionMedio.setText("Dificultad bloqueada");
        }
        if(bloqueo3){
            txtPuntuacionDificil.setVisibility(View.GONE);
            txtDificultadDificil.setVisibility(View.GONE);
            txtDescripcionDificil.setText("Dificultad bloqueada");
        }
    }

    /**
     * Each card works the same way: a locked level shows a warning naming the glossary category to
     * practise and then vibrates, while an unlocked level opens Preguntas.
     */
    private void botones(){
                       Dificultad1.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               if(bloqueo1){
                                   new MaterialStyledDialog.Builder(preguntas_dificultad.this)
                                           .setIcon(R.drawable.advertencia)
                                           .setDescription("Practica la categoria Números en el glosario")
                                           .setHeaderColor(R.color.color5)
                                           .setStyle(Style.HEADER_WITH_ICON)
                                           .setNegativeText("Entendido")
                                           .onNegative(new MaterialDialog.SingleButtonCallback() {
                                               @Override
                                               public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                               }
                                           })
                                           .show();
                                   // The vibration happens right after the dialog is shown,
                                   // without waiting for the player to press "Entendido".
                                   vibrar();
                               }
                               else {
                                   Intent intent=new Intent(preguntas_dificultad.this,Preguntas.class);
                                   // Preguntas receives the chosen level as an int extra: 1 for
                                   // easy, 2 for medium, 3 for hard.
                                   intent.putExtra("DIFICULTAD_PREGUNTAS",1);
                              startActivity(intent);
                              // finish() removes this screen from the back stack, so leaving the
                              // quiz does not return here.
                              finish();}
                           }
                       });
                          Dificultad2.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View view) {
                                  if(bloqueo2){
                                      new MaterialStyledDialog.Builder(preguntas_dificultad.this)
                                              .setIcon(R.drawable.advertencia)
                                              .setDescription("Practica la categoria Verbos 2 en el glosario")
                                              .setHeaderColor(R.color.color5)
                                              .setStyle(Style.HEADER_WITH_ICON)
                                              .setNegativeText("Entendido")
                                              .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                  @Override
                                                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                                  }
                                              })
                                              .show();
                                      vibrar();
                                  }
                                  else {
                                      Intent intent=new Intent(preguntas_dificultad.this,Preguntas.class);
                                  // Same as the easy card but passes level 2.
                                  intent.putExtra("DIFICULTAD_PREGUNTAS",2);
                                  startActivity(intent);
                                  finish();}

                              }
                          });
                Dificultad3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(bloqueo3){
                            new MaterialStyledDialog.Builder(preguntas_dificultad.this)
                                    .setIcon(R.drawable.advertencia)
                                    .setDescription("Practica la categoria Verbos 3 en el glosario")
                                    .setHeaderColor(R.color.color5)
                                    .setStyle(Style.HEADER_WITH_ICON)
                                    .setNegativeText("Entendido")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                        }
                                    })
                                    .show();
                            vibrar();
                        }
                        else {
            Intent intent=new Intent(preguntas_dificultad.this,Preguntas.class);
            // Same as the other cards but passes level 3.
            intent.putExtra("DIFICULTAD_PREGUNTAS",3);
            startActivity(intent);
            finish();}
            }
        });
    }
    /**
     * Grants each achievement only when its flag is still false, so a repeat resume does not grant
     * it again.
     */
    private void ChecarLogros(){
        Logros.checarLogro(this);
        logros=Logros.getLogro();
        if(!logros[8]){

            // The text was set from getInt in onResume just before this call, so it always holds a
            // decimal integer here.
            int puntuacion1=Integer.parseInt(txtPuntuacionFacil.getText().toString());
            int puntuacion2=Integer.parseInt(txtPuntuacionMedio.getText().toString());
            int puntuacion3=Integer.parseInt(txtPuntuacionDificil.getText().toString());

            int puntuacion=puntuacion1+puntuacion2+puntuacion3;

            // LOGRO9 needs the three scores to sum to exactly 30, for example 10 + 10 + 10 or 12 +
            // 8 + 10. A total of 29 or 31 does not grant it.
            if(puntuacion==30){
                Logros.nuevoLogro("LOGRO9",this);
            }
        }
        // Unlocking each level grants its own achievement: easy gives LOGRO6, medium LOGRO7 and
        // hard LOGRO8. These use the lock values read in onCreate.
        if(!logros[5]&&!bloqueo1){
            Logros.nuevoLogro("LOGRO6",this);
        }
        if(!logros[6]&&!bloqueo2){
            Logros.nuevoLogro("LOGRO7",this);
        }
        if(!logros[7]&&!bloqueo3){
            Logros.nuevoLogro("LOGRO8",this);
        }


    }

    /**
     * Gives short haptic feedback when a locked level is tapped.
     */
    private void vibrar(){
        // VibrationEffect exists only from API 26 (O); there it vibrates for 500 ms at the default
        // amplitude.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            vibrator.vibrate(VibrationEffect.createOneShot(500,VibrationEffect.DEFAULT_AMPLITUDE));
        }
        else{
            // Older devices use the long-duration overload, which vibrates for 200 ms.
            vibrator.vibrate(200);
        }
    }
}
