/*
 * Keeps twenty achievement flags in a static array shared by every instance, filled from the app's
 * default SharedPreferences and saved back there when a new one is earned. checarLogro must run
 * before getLogro for the array to match what is stored. nuevoLogro writes only to preferences, so
 * the array stays stale until checarLogro runs again; Lecciones calls checarLogro, then getLogro,
 * then nuevoLogro.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ControladorLogros {
    //Esta clase almacena en un arreglo de boolenos los logros habilitados de la APP
    private static boolean[] logros = {false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false}; //Todas las opciones empiezan en 'false'
    /**
     * Index i is read from key "LOGRO" plus i+1, so logros[3] comes from "LOGRO4"; a key never
     * written reads as false.
     */
    public void checarLogro(Context context){
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
            logros[0] = prefs.getBoolean("LOGRO1", false);
            logros[1] = prefs.getBoolean("LOGRO2", false);
            logros[2] = prefs.getBoolean("LOGRO3", false);
            logros[3] = prefs.getBoolean("LOGRO4", false);
            logros[4] = prefs.getBoolean("LOGRO5", false);
            logros[5] = prefs.getBoolean("LOGRO6", false);
            logros[6] = prefs.getBoolean("LOGRO7", false);
            logros[7] = prefs.getBoolean("LOGRO8", false);
            logros[8] = prefs.getBoolean("LOGRO9", false);
            logros[9] = prefs.getBoolean("LOGRO10", false);
            logros[10] = prefs.getBoolean("LOGRO11", false);
            logros[11] = prefs.getBoolean("LOGRO12", false);
            logros[12] = prefs.getBoolean("LOGRO13", false);
            logros[13] = prefs.getBoolean("LOGRO14", false);
            logros[14] = prefs.getBoolean("LOGRO15", false);
            logros[15] = prefs.getBoolean("LOGRO16", false);
            logros[16] = prefs.getBoolean("LOGRO17", false);
            logros[17] = prefs.getBoolean("LOGRO18", false);
            logros[18] = prefs.getBoolean("LOGRO19", false);
            logros[19] = prefs.getBoolean("LOGRO20", false);

    }
    /**
     * num is used as the key unchanged, so callers pass the full name such as "LOGRO4".
     */
    public void nuevoLogro(String num, Context context){ //Metodo para registrar la obtención de un nuevo logro en SharedPreferences
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(num, true);
        editor.putBoolean("HAY_LOGRO", true); //Esta opción 'true' sirve para notificar al usuario que obtuvo un logro
        editor.apply();
    }

    /**
     * Returns the shared array itself, not a copy, so callers see later checarLogro updates.
     */
    public static boolean[] getLogro() {
        return logros;
    }
}
