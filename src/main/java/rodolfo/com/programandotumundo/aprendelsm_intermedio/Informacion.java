package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Information page. Its button opens the app's page in the store so the user can rate it, which
 * is how LOGRO19 is earned.
 */
public class Informacion extends AppCompatActivity {
    private Button btnCalificar;
    ControladorLogros Logros = new ControladorLogros();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informacion);
        btnCalificar = findViewById(R.id.btnCalificarApp);
        btnCalificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Logro 19: calificar la aplicación
                Logros.checarLogro(Informacion.this);
                if (!ControladorLogros.getLogro()[18]) {
                    Logros.nuevoLogro("LOGRO19", Informacion.this);
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });
    }
}
