/*
 * Static lookup tables for the glossary screen. Each holds drawable ids or number strings in the
 * same order as one category's word list, so entry i must match word i.
 */
package rodolfo.com.programandotumundo.aprendelsm_intermedio;

/**
 * All five arrays are public, static and mutable. imgNumeros holds strings meant to be shown as
 * text rather than drawables, which is why glosario uses a TextView for category 3. imgTransportes
 * has 16 entries and the other arrays have 20 each.
 */
public class imagenes {



    // Animales con imagenes
    public static int[] imgAnimales = {R.drawable.animal,R.drawable.escorpion,R.drawable.arana,R.drawable.buho,
            R.drawable.burro,R.drawable.cangrejo,R.drawable.caracol,R.drawable.cebra,R.drawable.conejo,R.drawable.gallina,
            R.drawable.gallo,R.drawable.oruga,R.drawable.iguana,R.drawable.jirafa,R.drawable.mono,
            R.drawable.oveja,R.drawable.cerdo,R.drawable.rana,R.drawable.toro,R.drawable.vaca};


    // Profesiones con imagenes
    public static int[] imgProfesiones = {R.drawable.actor,R.drawable.estudiante,R.drawable.cartero,R.drawable.chofer,
            R.drawable.cocinero,R.drawable.deportista,R.drawable.director, R.drawable.electricista,R.drawable.interprete,
            R.drawable.ladron,R.drawable.profesor,R.drawable.mecanico,R.drawable.mesero,R.drawable.payaso,
            R.drawable.politico,R.drawable.psicologo,R.drawable.secretario,R.drawable.criada,R.drawable.soldado,
            R.drawable.veterinario};



    //IMG numeros
    public static String[] imgNumeros = {"1","2","3","4","5","6","7","8","9","10",
            "20","30","40","50","60","70","80","90","100","1000"};

    //IMG transportes
    public static int[] imgTransportes = {R.drawable.ambulancia,R.drawable.autobus,R.drawable.coche,R.drawable.aeroplano,
                R.drawable.barco,R.drawable.bicicleta,R.drawable.boletos,R.drawable.camion,R.drawable.cohete,R.drawable.combi,
                R.drawable.grua,R.drawable.helicoptero,R.drawable.tren,R.drawable.moto,R.drawable.taxi,R.drawable.triciclo};

    //IMG alimentos
    public static int[] imgAlimentos = {R.drawable.oliva,R.drawable.aguacate,R.drawable.cafe,R.drawable.carne,
            R.drawable.cebolla,R.drawable.cerveza,R.drawable.chile,R.drawable.desayuno,R.drawable.fresa,R.drawable.limon,
            R.drawable.mantequilla,R.drawable.mayonesa,R.drawable.postre,R.drawable.queso,R.drawable.refresco,
            R.drawable.sandia,R.drawable.sopa,R.drawable.te,R.drawable.tomate,R.drawable.zanahoria};


}
