package rodolfo.com.programandotumundo.aprendelsm_intermedio;

public class Config {
    //Objeto que contiene la llave para reproducir los videos a partir de la API de YouTube (Requiere de una conexion a internet para poder reproducirse)

    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Holds constants only and is never instantiated.
     */
    private Config() {
    }
}
