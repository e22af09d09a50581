/*
 * Main menu built on a ViewPager of five pages. Swiping changes the background, the sample image,
 * the text and the title, and blends the button bar's color between neighbouring pages. The
 * selected page index, seleccion, is stored in onPageSelected and read by ViewPagerClic to open
 * the matching activity. On the first launch a hint dialog explains swiping, and a banner ad is
 * loaded on every create. On every resume, ChecarLogros reads lesson progress flags from the
 * default SharedPreferences and grants achievements 1, 2, 3 and 20 through ControladorLogros.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity
{
    AdapterMenu adapter;
    List<Model> models;
    Integer [] colors = null;

    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    ViewPager viewPager;
    ImageView background,imagenMuestra;
    TextView textoMuestra, txtTitulo;
    LinearLayout btnLay;
    /**
     * Index of the current page. It starts at 0 because the pager opens on the first page, and it
     * drives both the displayed content and ViewPagerClic.
     */
    int seleccion = 0;
    LinearLayout layDescripcion;
    ControladorLogros Logros = new ControladorLogros();
    boolean [] logros;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so the inflated views pick it
        // up.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // configurarView must run first because it assigns viewPager and adapter, which the
        // listener registered below and onPageScrolled both use.
        configurarView();


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        background = findViewById(R.id.ViewBackgroundMenu);
        imagenMuestra= findViewById(R.id.imgMuestraMenu);
        textoMuestra = findViewById(R.id.txtMuestraMenu);
        btnLay = findViewById(R.id.pagerButton);
        txtTitulo = findViewById(R.id.txtpagerButton);
        layDescripcion = findViewById(R.id.lay_descripcion);

        // colors, fondos, imagenes, mainTitle and textos are parallel arrays indexed by page
        // position 0 to 4. They must stay the same length as, and in the same order as, the five
        // models added in configurarView.
        colors = new Integer[]{getResources().getColor(R.color.color1),getResources().getColor(R.color.color2),getResources().getColor(R.color.color3),getResources().getColor(R.color.color4),getResources().getColor(R.color.color10)};

        int [] fondos = {R.drawable.bg_lecciones,R.drawable.bg_glosario,R.drawable.bg_juegos,R.drawable.bg_logros,R.drawable.bg_info};
        int [] imagenes ={R.drawable.idea, R.drawable.libros, R.drawable.rompecabezas, R.drawable.ganador,R.drawable.info};
        String [] mainTitle = {getResources().getString(R.string.Lecciones),getResources().getString(R.string.Glosario),getResources().getString(R.string.Juegos),getResources().getString(R.string.Logros),getResources().getString(R.string.Configuracion)};
        String [] textos = {"La informaci\u00f3n que debes de conocer para usar correctamente la Lengua de Se\u00f1as","Conoce el significado de las palabras presentadas en la aplicaci\u00f3n","\u00a1Disfruta de los diferentes juegos!\nDivi\u00e9rtete mientras aprendes","\u00a1Desaf\u00edate t\u00fa mismo!\nDesbloquealos todos para probar tus conocimientos","Conoce m\u00e1s de nosotros"};


        // Only the first page's content is set here; txtTitulo keeps its layout text until the
        // first onPageSelected call.
        background.setImageResource(fondos[seleccion]);
        imagenMuestra.setImageResource(imagenes[seleccion]);
        textoMuestra.setText(textos[seleccion]);

        indicacion();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

                // position is the left page of the scroll and positionOffset its 0-to-1 fraction.
                // For example, position 1 at offset 0.25 gives a color a quarter of the way from
                // colors[1] to colors[2]. The bounds check keeps position + 1 inside colors; on
                // the last page, position 4, the else branch uses the final color.
                if (position < (adapter.getCount() -1) && position < (colors.length -1)) {
                    btnLay.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset, colors[position], colors[position + 1]));
                }else{
                    btnLay.setBackgroundColor(colors[colors.length -1]);

                }

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so a later tap in ViewPagerClic opens the page the user landed on; the
                // four content arrays are indexed by the same position.
                seleccion = position;
                background.setImageResource(fondos[seleccion]);
                imagenMuestra.setImageResource(imagenes[seleccion]);
                textoMuestra.setText(textos[seleccion]);
                txtTitulo.setText(mainTitle[seleccion]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Only the ad-opened event has behaviour; the other callbacks are left empty.
                Toast.makeText(MainActivity.this, "Gracias por tu apoyo", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    //Cada vez que cargue la pantalla con los datos configurados
    @Override
    protected void onResume() {
        // Runs on every return to the menu, so progress made in other screens is turned into
        // achievements as soon as the user comes back.
        ChecarLogros();
        super.onResume();
    }
    //Configuracion
    private void configurarView() {
        models = new ArrayList<>();
        //imagen, titulo, descripcion
        models.add(new Model(R.drawable.idea,"",""));
        models.add(new Model(R.drawable.libros,"",""));
        models.add(new Model(R.drawable.rompecabezas,"",""));
        models.add(new Model(R.drawable.ganador,"",""));
        models.add(new Model(R.drawable.info,"",""));
        adapter = new AdapterMenu(models, this);

        viewPager = findViewById(R.id.ViewPagerMenu);
        viewPager.setAdapter(adapter);
        // setPadding takes raw pixels, not dp, so this 130-pixel inset looks different on screens
        // of different density.
        viewPager.setPadding(130,0,130,0);

    }

    //Si hay un clic sin arrastre se hara aqui
    public void ViewPagerClic(View view)
    {
        // Page indices 0 to 3 map to fixed screens; any other value, including page 4, opens
        // Informacion.
        if(seleccion==0)
        {
            Intent inten = new Intent(this, MenuLecciones.class);
            startActivity(inten);
        }
        else if (seleccion==1)
        {
            Intent inten = new Intent(this, menu_glosario.class);
            startActivity(inten);
        }
        else if (seleccion==2)
        {
            Intent inten = new Intent(this, menu_juegos.class);
            startActivity(inten);
        }
        else if (seleccion==3)
        {
            Intent inten = new Intent(this, Logros.class);
            startActivity(inten);
        }
        else
        {
            Intent inten = new Intent(this, Informacion.class);
            startActivity(inten);
        }
    }

    //Mensaje para las primeras ocaciones de la pantalla principal
    private void indicacion() {
        //Checar a la primera vez
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();

        // A missing key reads as false, which is what marks a first run.
        boolean primera_vez = prefs.getBoolean("INTRO", false);

        if(primera_vez == false) //Si es la primera vez
        {
            // The flag is saved before the dialog is shown, so the hint appears only once even if
            // the user leaves without pressing Entendido.
            editor.putBoolean("INTRO", true);
            editor.apply();

            new MaterialStyledDialog.Builder(this)
                    .setIcon(R.drawable.info)
                    .setDescription("Desliza tu dedo sobre la pantalla de derecha a izquierda y viceversa, para desplazarte a los otros apartados")
                    .setHeaderColor(R.color.color3)
                    .setStyle(Style.HEADER_WITH_ICON)
                    .setPositiveText("Entendido")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    })
                    .show();
        }
    }

    //Checar si alcanzas algun logro
    private void ChecarLogros()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Reloads the stored flags first; logros must hold at least 20 entries because index 19 is
        // read below.
        Logros.checarLogro(this);
        logros = ControladorLogros.getLogro();

        //Logro 1
        if (!logros[0])
        {
            // Each check is skipped once its achievement is unlocked, so nuevoLogro is not called
            // again for it. Achievement 1 needs both the CLASE2 and CLASE3 flags to be true.
            if(prefs.getBoolean("CLASE2", false) && prefs.getBoolean("CLASE3",false))
            {
                Logros.nuevoLogro("LOGRO1", this);

            }
        }

        //Logro 2
        if (!logros[1])
        {
            // Achievement 2 needs both the CLASE4 and CLASE6 flags to be true.
            if(prefs.getBoolean("CLASE4", false) && prefs.getBoolean("CLASE6",false))
            {
                Logros.nuevoLogro("LOGRO2", this);

            }
        }

        //Logro 3
        if (!logros[2])
        {
            // Achievement 3 needs both the CLASE7 and CLASE9 flags to be true.
            if(prefs.getBoolean("CLASE7", false) && prefs.getBoolean("CLASE9",false))
            {
                Logros.nuevoLogro("LOGRO3", this);

            }
        }

        //Logro 20
        if (!logros[19] && logros[0] && logros[1] && logros[2] && logros[3] && logros[4] && logros[5] && logros[6] && logros[7] && logros[8] && logros[9] && logros[10] && logros[11] && logros[12] && logros[13] && logros[14] && logros[15] && logros[16] && logros[17] && logros[18])
        {
            // Reached only when entries 0 through 18 are all true and entry 19 is still false, so
            // a single locked entry such as logros[7] blocks it.
            Logros.nuevoLogro("LOGRO20", this);
        }
    }
}
