/*
 * Holds fixed lists of remote GIF addresses, grouped by topic so a file can be looked up by
 * category and position. Each topic is one public static String array, and all of them are built
 * once, when the class is first initialized. Every entry is a Firebase Storage download address:
 * the same bucket path, then a percent-encoded object path with %2F between folder and file name,
 * then alt=media so the request returns the file's bytes rather than its metadata, then a token
 * parameter. There are no methods, so the order of entries inside each array is the only contract.
 * Ten arrays hold 20 entries each and transporte holds 16.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

/**
 * Every member is static and no constructor is declared, so Java supplies a public no-argument
 * one, but an instance adds nothing. The fields are public and not final. Any code can assign a
 * new array to a field or overwrite one element, and because the storage is static, every later
 * reader in the same process sees that change. All eleven initializers run together the first time
 * any field is touched, so that first access builds all 216 strings at once. The bucket prefix and
 * token are repeated inside each literal with no shared constant, so changing either means editing
 * every string.
 */
public class urls {

    /**
     * Twenty entries, so valid indexes run from 0 to 19; index 20 throws
     * ArrayIndexOutOfBoundsException. Every object path sits in the Animales folder. Index 0 is a
     * general animal.gif, and the specific animals follow it in alphabetical order from alacran at
     * 1 to vaca at 19. The third entry's file name contains a non-ASCII letter written as its
     * UTF-8 percent-encoded bytes. When editing, keep that encoded form and the %2F separator,
     * because the server matches the object path literally. The comma after the last element is
     * legal Java and adds no element.
     */
    public static String[] animales={
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fanimal.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Falacran.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fara%C3%B1a.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fbuho.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fburro.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fcangrejo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fcaracol.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fcebra.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fconejo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fgallina.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fgallo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fgusano.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Figuana.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fjirafa.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fmono.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Foveja.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fpuerco.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Frana.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Ftoro.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Animales%2Fvaca.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
    };

    /**
     * Twenty entries in the Profesiones folder, with indexes 0 to 19. The blank lines before the
     * closing brace add nothing, and the trailing comma creates no empty slot. The order is
     * alphabetical except that profesor sits at index 10, between ladron and mecanico. Code
     * therefore cannot treat this array as sorted, and Arrays.binarySearch over it would not give
     * reliable results. Inserting or removing an entry shifts the index of every later entry, so
     * any position-based pairing with labels held elsewhere must be updated in the same order.
     */
    public static String[] profesiones={
    "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Factor.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Falumno.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fcartero.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fchofer.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fcocinero.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fdeportista.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fdirector.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Felectricista.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Finterprete.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fladron.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fprofesor.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fmecanico.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fmesero.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fpayaso.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fpolitico.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fpsicologo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fsecretaria.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fsirvienta.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fsoldado.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Profesiones%2Fveterinario.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",


    };

    /**
     * Twenty number words in the Numeros folder, and the index does not map to the value by one
     * formula. Indexes 0 to 9 are uno to diez, so value = index + 1; index 4 is cinco, which is 5.
     * Indexes 10 to 17 are the tens from veinte to noventa, so value = (index - 8) * 10; index 10
     * gives 20 and index 17 gives 90. Index 18 is cien and index 19 is mil. A value such as 25 or
     * 200 has no entry, so code that turns a number into an index must handle these three ranges
     * separately and reject anything else.
     */
    public static String[] numeros={
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Funo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fdos.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Ftres.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fcuatro.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fcinco.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fseis.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fsiete.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Focho.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fnueve.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fdiez.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fveinte.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Ftreinta.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fcuarenta.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fcincuenta.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fsesenta.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fsetenta.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fochenta.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fnoventa.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fcien.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Numeros%2Fmil.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",

};

    /**
     * Twenty verbs whose folder name contains a space, written as %20 before the %2F separator.
     * That encoded form has to stay exactly as it is in every entry. The file names run
     * alphabetically from abrir at index 0 to comunicar at index 19. Together with verbos2 and
     * verbos3, this array covers the verbs in three batches of 20. The ranges are not cut at a
     * clean boundary, though: comer, the first of verbos2, sorts before comunicar. File names here
     * are plain ASCII, so acompanar needs no percent-encoded letters.
     */
    public static String[] verbos1={
        "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fabrir.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Faburrido.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Faceptar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Facompanar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Faconsejar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Facostumbrar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fahorrar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Falegrar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Famar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fapagar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fapoyar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Faprender.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fayudar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fbailar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fbajar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fcambiar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fcantar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fcomenzar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fcomprar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%201%2Fcomunicar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",

    };

    /**
     * Twenty entries in the Preguntas folder. Like animales, index 0 is a general pregunta.gif and
     * the specific question words and phrases follow it. The order is not alphabetical, since
     * cuantos comes before como and cualnombre comes after comoestas, so lookups must rely on
     * position. Multi-word phrases are written as one joined file name, such as dondevives or
     * quehoraes. The one exception, cuantos_a_tienes, uses underscores, and those need no
     * percent-encoding because the underscore is an unreserved URL character.
     */
    public static String[] preguntas={
        "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fpregunta.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fcual.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fcuando.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fcuantos.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fcuantos_a_tienes.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fcomo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fcomoestas.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fcualnombre.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fdonde.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fdondetrabajas.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fdondevives.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fnecesitasayuda.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fparaque.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fporque.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fque.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fquien.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fquehaces.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fquehoraes.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fquepasa.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Preguntas%2Fteduelealgo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",

    };

    /**
     * Twenty verbs in the second numbered verb folder, whose space is encoded as %20 in the same
     * way as in verbos1. Entries run alphabetically from comer at index 0 to gustar at index 19.
     * The first line's different indentation has no effect on the array. As with every array here,
     * the trailing comma after the last literal adds no element, so length is exactly 20 and the
     * highest valid index is 19.
     */
    public static String[] verbos2={
     "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fcomer.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fconfiar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fcontar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fcopiar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fdar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fdecir.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fdejar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fdescansar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fdibujar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fdoler.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fdormir.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fdudar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Felegir.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fentender.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fentrar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fenviar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fesperar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Ffelicitar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fguardar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%202%2Fgustar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
    };

    /**
     * Twenty adjectives in the Adjetivos folder, in alphabetical order from alto at index 0 to
     * sucio at index 19. For example, index 5 is chaparro and index 14 is guapo. The two blank
     * lines before the closing brace are whitespace only and do not add empty entries, so length
     * stays 20. All file names are plain ASCII, so each object path needs only the %2F folder
     * separator.
     */
    public static String[] adjetivos={
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Falto.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Famable.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fantiguo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fbonito.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fcaliente.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fchaparro.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fdelgado.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fegoista.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fenojado.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Ffamoso.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Ffeo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fflojo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Ffrio.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fgordo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fguapo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Finteligente.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fmiedoso.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Frapido.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fresponsable.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adjetivos%2Fsucio.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",


    };

    /**
     * Twenty adverbs in the Adverbios folder, in alphabetical order from abajo at index 0 to tarde
     * at index 19. Words that take an accent in Spanish, such as aun, mas and quizas, are written
     * here without it. Their file names therefore need no percent-encoding, unlike the accented
     * entry in animales. If a file is renamed to include an accented letter, its URL must carry
     * that letter as UTF-8 percent-encoded bytes.
     */
    public static String[] adverbios={
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fabajo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Falgunos.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Farriba.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Faun.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fbien.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fcerca.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fdentro.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Ffuera.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Flejos.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fmal.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fmas.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fmejor.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fmenos.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fmuy.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fnunca.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fpeor.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fpoco.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fquizas.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Fregular.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Adverbios%2Ftarde.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",

    };

    /**
     * Twenty verbs in the third numbered verb folder, with its space encoded as %20 just as in
     * verbos1 and verbos2. Entries run alphabetically from haber at index 0 to visitar at index
     * 19. This array picks up after verbos2 ends at gustar, so an entry added to this batch that
     * sorts before haber would break the split between the three arrays.
     */
    public static String[] verbos3={
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fhaber.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fhacer.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fincluir.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Finiciar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Finvitar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fjugar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fleer.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Flimpiar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fllevar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fmemorizar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fmentir.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fnecesitar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Focupar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Folvidar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fpagar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fperdonar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fpoder.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fquerer.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Ftrabajar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Verbos%203%2Fvisitar.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
    };

    /**
     * Twenty foods and drinks in the Alimentos folder, in alphabetical order from aceite at index
     * 0 to zanahoria at index 19. For example, index 8 is fresa and index 17 is te. Every file
     * name is plain ASCII, so limon and sandia are written without accents. Like the other
     * twenty-entry arrays, its length is 20, so a loop bounded by length visits indexes 0 through
     * 19.
     */
    public static String[] alimentos={
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Faceite.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Faguacate.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fcafe.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fcarne.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fcebolla.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fcerveza.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fchile.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fcomida.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Ffresa.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Flimon.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fmantequilla.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fmayonesa.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fpostre.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fqueso.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Frefresco.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fsandia.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fsopa.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fte.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Ftomate.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Alimentos%2Fzanahoria.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",

    };

    /**
     * Only sixteen entries, with indexes 0 to 15, so this array is shorter than every other one
     * here. Code that assumes 20 entries per category would throw ArrayIndexOutOfBoundsException
     * at index 16, so loops and random picks must use transporte.length. The object paths use the
     * plural folder Transportes even though the field name is singular, and new URLs must use that
     * folder name. The order is not alphabetical: autobus at index 1 comes before auto at index 2.
     */
    public static String[] transporte={
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fambulancia.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fautobus.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fauto.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Favion.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fbarco.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fbicicleta.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fboleto.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fcamion.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fcohete.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fcombi.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fgrua.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fhelicoptero.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fmetro.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Fmotocicleta.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Ftaxi.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Transportes%2Ftriciclo.gif?alt=media&token=YOUR_DOWNLOAD_TOKEN",

    };

}
