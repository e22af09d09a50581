/*
 * Shows a swipeable menu of ten lessons, each open or locked according to boolean keys CLASE1 to
 * CLASE10 in the default shared preferences. onCreate first sets up the rewarded video ad. casting
 * then reads those flags and finds the views, and configurarView builds one page per lesson from
 * them. The color table is filled after that and is read only by the scroll listener. Tapping the
 * button uses the index of the page in view to open Lecciones with a 1-based category, or warns
 * when that lesson is locked; the tenth lesson is unlocked by watching a rewarded video, whose
 * reward writes CLASE10.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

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

import java.util.ArrayList;
import java.util.List;

public class MenuLecciones extends AppCompatActivity implements RewardedVideoAdListener {

    private Vibrator vibrator;
    /**
     * Page data for the pager, built only in configurarView.
     */
    List<Model> models;
    Adapter adapter;
    /**
     * One background color per page, filled in onCreate after the adapter is attached; the scroll
     * listener blends neighbouring entries.
     */
    Integer[] colors = null;
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Despite the name, true means the lesson is open; index i mirrors preference key CLASE(i+1)
     * and pager page i.
     */
    boolean[] bloqueos = new boolean[10];//Bloqueos de categorias
    /**
     * Index of the page last selected in the pager, starting at the first page; IrALecciones turns
     * it into a category.
     */
    int seleccion = 0;
    ViewPager viewPager;
    RelativeLayout btnLy;
    /**
     * Created in onCreate and given the activity's resume, pause and destroy calls below.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_lecciones);
        // The ads SDK is initialized before the rewarded instance is requested and before casting
        // may start loading a video.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before any load so that the onRewarded callback below reaches this
        // activity.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // casting must run before configurarView: it fills bloqueos and finds viewPager, and
        // configurarView reads both; casting in turn needs mRewardedVideoAd to exist already.
        casting();
        configurarView();

        colors = new Integer[]{
                getResources().getColor(R.color.color1),
                getResources().getColor(R.color.color2),
                getResources().getColor(R.color.color3),
                getResources().getColor(R.color.color4),
                getResources().getColor(R.color.color5),
                getResources().getColor(R.color.color6),
                getResources().getColor(R.color.color7),
                getResources().getColor(R.color.color8),
                getResources().getColor(R.color.color9),
                getResources().getColor(R.color.color10)
        };
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Blends the current page's color into the next one by the scroll fraction; for
                // example, position 2 at offset 0.5 paints halfway between colors[2] and
                // colors[3]. The bound on colors.length keeps colors[position + 1] inside the
                // array if the adapter reports more pages than there are colors.
                if (position < (adapter.getCount() - 1) && position < (colors.length - 1)) {
                    viewPager.setBackgroundColor(
                            (Integer) argbEvaluator.evaluate(
                                    positionOffset,
                                    colors[position],
                                    colors[position + 1]
                            )
                    );
                } else {
                    // On the last page, or past the end of the array, the final color is held
                    // because there is no next entry to blend toward.
                    viewPager.setBackgroundColor(colors[colors.length - 1]);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so that IrALecciones knows which lesson page is in view when the
                // button is tapped.
                seleccion = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds exactly ten models in page order, choosing for each index either the lesson artwork
     * and title when its flag is true or a padlock card with an unlock hint. Page order must stay
     * aligned with the bloqueos indexes and with the switch in IrALecciones, or cards and
     * categories would mismatch.
     */
    private void configurarView() {
        models = new ArrayList<>();
        if (bloqueos[0] == true) {
            models.add(new Model(R.drawable.l1, "Las Manos", "Lección 1"));
        } else {
            models.add(new Model(R.drawable.candado, "Leccion Bloqueada", "Finaliza la clase 1 para desbloquear"));
        }
        if (bloqueos[1] == true) {
            models.add(new Model(R.drawable.l2, "Los Numeros", "Lección 2"));
        } else {
            models.add(new Model(R.drawable.candado, "Lección Bloqueada", "Finaliza la clase 1"));
        }
        if (bloqueos[2] == true) {
            models.add(new Model(R.drawable.l3, "Expresiones Faciales", "Lección 3"));
        } else {
            models.add(new Model(R.drawable.candado, "Lección Bloqueada", "Finaliza la clase 2"));
        }
        if (bloqueos[3] == true) {
            models.add(new Model(R.drawable.l4, "Gramática", "Lección 4"));
        } else {
            models.add(new Model(R.drawable.candado, "Lección Bloqueada", "Obtén una calificación mayor de 7 en el juego de preguntas dificultad fácil"));
        }
        if (bloqueos[4] == true) {
            models.add(new Model(R.drawable.l5, "Imaginación", "Lección 5"));
        } else {
            models.add(new Model(R.drawable.candado, "Lección Bloqueada", "Finaliza la clase 4"));
        }
        if (bloqueos[5] == true) {
            models.add(new Model(R.drawable.l6, "Clasificadores", "Lección 6"));
        } else {
            models.add(new Model(R.drawable.candado, "Lección Bloqueada", "Finaliza la clase 5"));
        }
        if (bloqueos[6] == true) {
            models.add(new Model(R.drawable.l7, "Seña Particular", "Lección 7"));
        } else {
            models.add(new Model(R.drawable.candado, "Lección Bloqueada", "Obtén una calificación mayor de 7 en el juego de preguntas dificultad media"));
        }
        if (bloqueos[7] == true) {
            models.add(new Model(R.drawable.l8, "Señas antiguas y Señas actuales", "Lección 8"));
        } else {
            models.add(new Model(R.drawable.candado, "Leccion Bloqueada", "Finaliza la clase 7"));
        }
        if (bloqueos[8] == true) {
            models.add(new Model(R.drawable.l9, "Señas Inicializadas", "Lección 9"));
        } else {
            models.add(new Model(R.drawable.candado, "Leccion Bloqueada", "Finaliza la clase 8"));
        }
        // While locked, the tenth card uses the claqueta image and a video hint instead of the
        // padlock, because it is unlocked by watching a video rather than by finishing a class.
        if (bloqueos[9] == true) {
            models.add(new Model(R.drawable.l8, "Lengua de Señas vs Español Signado", "Lección 10"));
        } else {
            models.add(new Model(R.drawable.claqueta, "Leccion Bloqueada", "Desbloqueame al ver el video"));
        }
        adapter = new Adapter(models, this);

        viewPager.setAdapter(adapter);
        // Horizontal padding of 130 pixels on each side narrows the area in which pages are drawn.
        viewPager.setPadding(130, 0, 130, 0);
    }

    /**
     * Loads the unlock flags from the default shared preferences, where any missing key reads as
     * locked, and looks up the vibrator and views that the rest of the activity uses.
     */
    private void casting() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        bloqueos[0] = prefs.getBoolean("CLASE1", false);
        bloqueos[1] = prefs.getBoolean("CLASE2", false);
        bloqueos[2] = prefs.getBoolean("CLASE3", false);
        bloqueos[3] = prefs.getBoolean("CLASE4", false);
        bloqueos[4] = prefs.getBoolean("CLASE5", false);
        bloqueos[5] = prefs.getBoolean("CLASE6", false);
        bloqueos[6] = prefs.getBoolean("CLASE7", false);
        bloqueos[7] = prefs.getBoolean("CLASE8", false);
        bloqueos[8] = prefs.getBoolean("CLASE9", false);
        bloqueos[9] = prefs.getBoolean("CLASE10", false);

        bloqueos[0] = true; //Se elimina el bloqueo a la categoria1 para que nunca se bloqueé
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        viewPager = findViewById(R.id.viewPagerLecciones);
        btnLy = findViewById(R.id.layoutBtn);
        // A video is requested only while lesson 10 is still locked, so that it may already be
        // loaded when the user asks for it; once the lesson is unlocked, no ad is requested.
        if(!bloqueos[9]){
            loadRewardedVideoAd();
        }
    }

    /**
     * Opens Lecciones for the page in view and passes categoria as the page index plus one; for
     * example, page 4 sends 5. Most open cases also finish the menu. Locked cases vibrate and show
     * a failure toast, except the last page, which offers the video instead.
     */
    public void IrALecciones(View view) {
        //Antes de que puedan acceder a las lecciones
        switch (seleccion) {
            case 0:
                // casting always forces this flag to true, so this else branch is not reached.
                if (bloqueos[0] == true) {
                    Intent intent = new Intent(this, Lecciones.class);
                    intent.putExtra("categoria", 1);
                    startActivity(intent);
                    finish();
                } else {
                    vibrar();
                    new GlideToast.makeToast(this, "Categoria bloqueada", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                }
                break;
            case 1:
                if (bloqueos[1] == true) {
                    Intent intent = new Intent(this, Lecciones.class);
                    intent.putExtra("categoria", 2);
                    startActivity(intent);
                    finish();
                } else {
                    vibrar();
                    new GlideToast.makeToast(this, "Categoria bloqueada", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                }
                break;
            case 2:
                if (bloqueos[2] == true) {
                    Intent intent = new Intent(this, Lecciones.class);
                    intent.putExtra("categoria", 3);
                    startActivity(intent);
                    //Aquí el menú no se cierra
                } else {
                    vibrar();
                    new GlideToast.makeToast(this, "Categoria bloqueada", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                }
                break;
            case 3:
                if (bloqueos[3] == true) {
                    Intent intent = new Intent(this, Lecciones.class);
                    intent.putExtra("categoria", 4);
                    startActivity(intent);
                    finish();
                } else {
                    vibrar();
                    new GlideToast.makeToast(this, "Categoria bloqueada", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                }
                break;
            case 4:
                if (bloqueos[4] == true) {
                    Intent intent = new Intent(this, Lecciones.class);
                    intent.putExtra("categoria", 5);
                    startActivity(intent);
                    finish();
                } else {
                    vibrar();
                    new GlideToast.makeToast(this, "Categoria bloqueada", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                }
                break;
            case 5:
                if (bloqueos[5] == true) {
                    Intent intent = new Intent(this, Lecciones.class);
                    intent.putExtra("categoria", 6);
                    startActivity(intent);
                    finish();
                } else {
                    vibrar();
                    new GlideToast.makeToast(this, "Categoria bloqueada", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                }
                break;
            case 6:
                if (bloqueos[6] == true) {
                    Intent intent = new Intent(this, Lecciones.class);
                    intent.putExtra("categoria", 7);
                    startActivity(intent);
                    finish();
                } else {
                    vibrar();
                    new GlideToast.makeToast(this, "Categoria bloqueada", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                }
                break;
            case 7:
                if (bloqueos[7] == true) {
                    Intent intent = new Intent(this, Lecciones.class);
                    intent.putExtra("categoria", 8);
                    startActivity(intent);
                    finish();
                } else {
                    vibrar();
                    new GlideToast.makeToast(this, "Categoria bloqueada", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                }
                break;
            case 8:
                if (bloqueos[8] == true) {
                    Intent intent = new Intent(this, Lecciones.class);
                    intent.putExtra("categoria", 9);
                    startActivity(intent);
                    finish();
                } else {
                    vibrar();
                    new GlideToast.makeToast(this, "Categoria bloqueada", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                }
                break;
            // Covers page 9, the tenth lesson, and any index beyond it.
            default:
                if (bloqueos[9] == true) {
                    Intent intent = new Intent(this, Lecciones.class);
                    intent.putExtra("categoria", 10);
                    startActivity(intent);
                    finish();
                } else {
                    // When lesson 10 is locked, a confirmation dialog offers the rewarded video in
                    // place of the toast.
                    new MaterialStyledDialog.Builder(this)
                            .setIcon(R.drawable.claqueta)
                            .setDescription("¿Deseas ver un video para desbloquear esta categoria?")
                            .setHeaderColor(R.color.color4)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Ver")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    // The video requested in casting may still be loading; if it
                                    // is not ready, a toast asks the user to wait and nothing else
                                    // happens, so they must tap again later.
                                    if (mRewardedVideoAd.isLoaded()) {
                                        mRewardedVideoAd.show();
                                    } else {
                                        new GlideToast.makeToast(MenuLecciones.this, "El video se está cargando", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                                    }

                                }
                            })
                            .setNegativeText("Canclar")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    //Nada
                                }
                            })
                            .show();

                }
                break;
        }
    }

    /**
     * Gives haptic feedback for locked lessons: a 500 ms one-shot at default amplitude on API 26
     * and above, where VibrationEffect exists, and the older 200 ms call below that.
     */
    private void vibrar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);
        }
    }

    /**
     * Requests a rewarded video for the given ad unit; the outcome is not handled here, because
     * the load callbacks are empty and the dialog just checks isLoaded.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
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
    public void onRewardedVideoAdClosed() {

    }

    /**
     * Saves the unlock under CLASE10, which casting reads into bloqueos[9]. The in-memory flag is
     * left unchanged, so the open card appears once the menu is created again; confirming the
     * dialog finishes this menu.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(this).edit();
        prefs.putBoolean("CLASE10", true);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefs.apply();

        new MaterialStyledDialog.Builder(MenuLecciones.this)
                .setIcon(R.drawable.idea)
                .setDescription("¡Felicidades! has desbloqueado una lección")
                .setHeaderColor(R.color.color4)
                .setStyle(Style.HEADER_WITH_ICON)
                .setPositiveText("Entendido")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onResume() {
        // The rewarded ad is notified before the superclass on resume, pause and destroy, so it
        // follows the activity's lifecycle.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the rewarded ad together with the activity.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
