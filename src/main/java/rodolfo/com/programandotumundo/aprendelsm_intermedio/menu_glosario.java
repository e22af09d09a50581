/*
 * Shows the glossary category menu: ten buttons that each open the glossary screen for one
 * category number, eight of them gated by unlock flags held in the default SharedPreferences.
 * casting() reads the flags, binds the views and styles locked buttons, and then btnsClick()
 * attaches handlers that either open the glossary or explain the lock. Categories three to nine
 * unlock through flags written elsewhere. Category ten unlocks through a rewarded video, whose
 * onRewarded() callback writes its flag through nuevoGlosario(). The screen then closes when the
 * ad closes, so the new state shows the next time the menu opens.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class menu_glosario extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Category buttons, numbered to match the value that abrir_glosario() passes, so categoria7
     * opens category 7.
     */
    private LinearLayout categoria1, categoria2, categoria3, categoria4, categoria5,
            categoria6, categoria7, categoria8, categoria9, categoria10;
    /**
     * Icons exist only for categories three to ten, because categories one and two are never
     * locked.
     */
    private ImageView imgv3, imgv4, imgv5, imgv6, imgv7, imgv8, imgv9
    , imgv10;
    /**
     * Unlock flags where true means open, with index i read from key "GLOSARIO" plus i+1. Category
     * n (3 to 10) is gated by index n-3; for example, category 5 checks bloqueos[2], which comes
     * from "GLOSARIO3".
     */
    boolean[] bloqueos = new boolean[8];
    private urls URLS;
    /**
     * Achievement flags copied from the ControladorLogros instance after checarLogro() runs in
     * casting().
     */
    boolean[] logros;

    private Vibrator vibrator;

    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Only written and read inside onRewarded(), as the freshly read value of "GLOSARIO8".
     */
    private boolean bloqueo =false;
    int code;
    ControladorLogros Logros = new ControladorLogros();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ad listener is set before casting() so that a load started there reports back to
        // this activity. casting() must run before btnsClick(), because the listeners attach to
        // views that casting() looks up; in the other order the categoria fields would still be
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_glosario);
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        casting();
        btnsClick();
    }

    private void casting() {
        // Missing keys default to false, so on a first run every gated category starts locked.
        SharedPreferences recompensas = PreferenceManager.getDefaultSharedPreferences(this);
        bloqueos[0] = recompensas.getBoolean("GLOSARIO1", false);
        bloqueos[1] = recompensas.getBoolean("GLOSARIO2", false);
        bloqueos[2] = recompensas.getBoolean("GLOSARIO3", false);
        bloqueos[3] = recompensas.getBoolean("GLOSARIO4", false);
        bloqueos[4] = recompensas.getBoolean("GLOSARIO5", false);
        bloqueos[5] = recompensas.getBoolean("GLOSARIO6", false);
        bloqueos[6] = recompensas.getBoolean("GLOSARIO7", false);
        bloqueos[7] = recompensas.getBoolean("GLOSARIO8", false);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // checarLogro() is called before getLogro(), so the array read next reflects the state
        // that checarLogro() leaves behind.
        Logros.checarLogro(this);
        this.logros = Logros.getLogro();

        // Writes "LOGRO5" only when achievement index 4 is not yet set and both the last two
        // glossary flags (GLOSARIO7 and GLOSARIO8) are true. The non-short-circuit & still
        // evaluates both operands, which gives the same result here for booleans.
        if(!logros[4]) if(bloqueos[7]&bloqueos[6]) Logros.nuevoLogro("LOGRO5", this);

        // An ad is requested only while category ten is still locked, because the video is used
        // for nothing else on this screen.
        if(!bloqueos[7]) loadRewardedVideoAd();

        categoria1 = findViewById(R.id.btnCatAnimales);
        categoria2 = findViewById(R.id.btnCatProfesiones);
        categoria3 = findViewById(R.id.btnCatNumeros);
        categoria4 = findViewById(R.id.btnCatVerbos1);
        categoria5 = findViewById(R.id.btnCatPreguntas);
        categoria6 = findViewById(R.id.btnCatVerbos2);
        categoria7 = findViewById(R.id.btnCatAdjetivos);
        categoria8 = findViewById(R.id.btnCatAdverbios);
        categoria9 = findViewById(R.id.btnCatVerbos3);
        categoria10 = findViewById(R.id.btnCatAlimentos);

        imgv3 = findViewById(R.id.imgn_3);
        imgv4 = findViewById(R.id.imgn_4);
        imgv5 = findViewById(R.id.imgn_5);
        imgv6 = findViewById(R.id.imgn_6);
        imgv7 = findViewById(R.id.imgn_7);
        imgv8 = findViewById(R.id.imgn_8);
        imgv9 = findViewById(R.id.imgn_9);
        imgv10 = findViewById(R.id.imgn_10);

        // Runs last, because it needs both the flags and the views bound above.
        establecer_bloqueos();
    }

    private void btnsClick() {
        categoria1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrir_glosario(1);
            }
        });
        categoria2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrir_glosario(2);
            }
        });

        categoria3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag at click time, but bloqueos is only filled in casting(), so a
                // flag changed while the menu is open takes effect the next time the screen is
                // created.
                if (bloqueos[0]) {
                    abrir_glosario(3);
                } else {
                    // Locked categories three to nine vibrate and name the lesson that unlocks
                    // them; category ten uses the video dialog instead and does not vibrate.
                    vibrar();
                    new MaterialStyledDialog.Builder(menu_glosario.this)
                            .setIcon(R.drawable.advertencia)
                            .setDescription("Completa la Lección 3 para desbloquear esta categoria")
                            .setHeaderColor(R.color.color5)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setNegativeText("Entendido")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                // The empty callback adds no action to the button.
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            })
                            .show();
                }
            }
        });
        categoria4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bloqueos[1]) {
                    abrir_glosario(4);
                } else {
                    vibrar();
                    new MaterialStyledDialog.Builder(menu_glosario.this)
                            .setIcon(R.drawable.advertencia)
                            .setDescription("Completa la Lección 4 para desbloquear esta categoria")
                            .setHeaderColor(R.color.color5)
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
        });
        categoria5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bloqueos[2]) {
                    abrir_glosario(5);
                } else {
                    vibrar();
                    new MaterialStyledDialog.Builder(menu_glosario.this)
                            .setIcon(R.drawable.advertencia)
                            .setDescription("Completa la Lección 5 para desbloquear esta categoria")
                            .setHeaderColor(R.color.color5)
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
        });
        categoria6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bloqueos[3]) {
                    abrir_glosario(6);
                } else {
                    vibrar();
                    new MaterialStyledDialog.Builder(menu_glosario.this)
                            .setIcon(R.drawable.advertencia)
                            .setDescription("Completa la Lección 6 para desbloquear esta categoria")
                            .setHeaderColor(R.color.color5)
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
        });
        categoria7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bloqueos[4]) {
                    abrir_glosario(7);
                } else {
                    vibrar();
                    new MaterialStyledDialog.Builder(menu_glosario.this)
                            .setIcon(R.drawable.advertencia)
                            .setDescription("Completa la Lección 7 para desbloquear esta categoria")
                            .setHeaderColor(R.color.color5)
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
        });
        categoria8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bloqueos[5]) {
                    abrir_glosario(8);
                } else {
                    vibrar();
                    new MaterialStyledDialog.Builder(menu_glosario.this)
                            .setIcon(R.drawable.advertencia)
                            .setDescription("Completa la Lección 8 para desbloquear esta categoria")
                            .setHeaderColor(R.color.color5)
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
        });
        categoria9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bloqueos[6]) {
                    abrir_glosario(9);
                } else {
                    vibrar();
                    new MaterialStyledDialog.Builder(menu_glosario.this)
                            .setIcon(R.drawable.advertencia)
                            .setDescription("Completa la Lección 9 para desbloquear esta categoria")
                            .setHeaderColor(R.color.color5)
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
        });
        categoria10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category ten is gated by bloqueos[7] (key "GLOSARIO8"), the only flag this
                // screen can set itself.
                if (bloqueos[7]) {
                    abrir_glosario(10);
                } else {
                    new MaterialStyledDialog.Builder(menu_glosario.this)
                            .setIcon(R.drawable.claqueta)
                            .setDescription("¿Deseas ver un video para desbloquear esta categoria?")
                            .setHeaderColor(R.color.color4)
                            .setStyle(Style.HEADER_WITH_ICON)
                            .setPositiveText("Ver")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if (mRewardedVideoAd.isLoaded()) {
                                        // The menu closes when the ad is closed, after
                                        // onRewarded() has shown its dialog here. The lock state
                                        // is only read in casting(), so the next time this screen
                                        // opens it reads the GLOSARIO8 value written by onRewarded().
                                        mRewardedVideoAd.show();
                                    } else {
                                        // The dialog action ends after the toast; the user can tap
                                        // the category again once the load that casting() started
                                        // has finished.
                                        new GlideToast.makeToast(menu_glosario.this, "El video se está cargando", GlideToast.LENGTHLONG, GlideToast.FAILTOAST).show();
                                    }

                                }
                            })
                            .setNegativeText("Canclar")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                // The cancel button only carries this empty callback, so no state
                                // changes.
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Only locked buttons are restyled; unlocked ones keep the background and image from the
     * layout. Since nothing here resets a style, a button stays greyed until the activity is
     * recreated.
     */
    private void establecer_bloqueos() {
        if (!bloqueos[0]) {
            categoria3.setBackgroundResource(R.drawable.boton_g);
            imgv3.setImageResource(R.drawable.candado);
        }
        if (!bloqueos[1]) {
            categoria4.setBackgroundResource(R.drawable.boton_g);
            imgv4.setImageResource(R.drawable.candado);
        }
        if (!bloqueos[2]) {
            categoria5.setBackgroundResource(R.drawable.boton_g);
            imgv5.setImageResource(R.drawable.candado);
        }
        if (!bloqueos[3]) {
            categoria6.setBackgroundResource(R.drawable.boton_g);
            imgv6.setImageResource(R.drawable.candado);
        }
        if (!bloqueos[4]) {
            categoria7.setBackgroundResource(R.drawable.boton_g);
            imgv7.setImageResource(R.drawable.candado);
        }
        if (!bloqueos[5]) {
            categoria8.setBackgroundResource(R.drawable.boton_g);
            imgv8.setImageResource(R.drawable.candado);
        }
        if (!bloqueos[6]) {
            categoria9.setBackgroundResource(R.drawable.boton_g);
            imgv9.setImageResource(R.drawable.candado);
        }
        if (!bloqueos[7]) {
            categoria10.setBackgroundResource(R.drawable.boton_g);
            // Category ten gets the clapperboard icon instead of the padlock, which matches the
            // video dialog it opens.
            imgv10.setImageResource(R.drawable.claqueta);
        }
    }

    private void abrir_glosario(int categoria) {
        // Sends the category number 1 to 10 as the int extra "categoria". This menu stays
        // underneath the glossary screen, so pressing back returns here.
        Intent glosario = new Intent(menu_glosario.this, glosario.class);
        glosario.putExtra("categoria", categoria);
        startActivity(glosario);
    }

    /**
     * Marks the given preference key as true and announces it in a dialog on the given context. It
     * is public and takes its own Context, so any caller with a Context can unlock a glossary key
     * without needing this activity's state.
     */
    public void nuevoGlosario(String lección, Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(lección, true);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getBoolean() on the default preferences already sees true.
        editor.apply();

        // The dialog is built on the passed context, so that context must be able to show a
        // dialog.
        new MaterialStyledDialog.Builder(context)
                .setIcon(R.drawable.libros)
                .setDescription("Nuevo glosario disponible")
                .setHeaderColor(R.color.color2)
                .setStyle(Style.HEADER_WITH_ICON)
                .setPositiveText("Entendido")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .show();
    }

    /**
     * On API 26 and later it vibrates for 500 ms at the default amplitude; older devices use the
     * plain 200 ms call.
     */
    private void vibrar(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        }else{
            vibrator.vibrate(200);
        }
    }
    /**
     * No action on load; the category-ten handler checks isLoaded() when the user taps instead.
     */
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
        // This runs whether or not onRewarded() fired, so closing the video early also leaves the
        // menu, with "GLOSARIO8" unchanged.
        finish();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // pasar los bloqueos
        bloqueo = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("GLOSARIO8", false);
        // Passing this as the context shows the "new glossary" dialog over the menu before the
        // ad-closed callback finishes the activity.
        if(!bloqueo)nuevoGlosario("GLOSARIO8", this);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * After a failed load isLoaded() stays false, so taps on category ten keep showing the loading
     * toast; a new request is made only when casting() runs again on the next creation.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }
    private void loadRewardedVideoAd() {
        // Called only from casting(), and only while "GLOSARIO8" is still false.
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build());
    }

    /**
     * Completion is not used here; the unlock depends only on onRewarded().
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onDestroy() {
        // Releases the ad tied to this activity, as the lessons menu does.
        mRewardedVideoAd.destroy(this);
        // The ad is destroyed before the superclass teardown, while the activity passed to it is
        // still alive.
        super.onDestroy();
    }
}
