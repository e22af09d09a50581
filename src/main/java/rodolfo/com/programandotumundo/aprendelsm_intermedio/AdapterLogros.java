package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter over three parallel arrays; index i of images, titles and descriptions describes the
 * same achievement.
 */
public class AdapterLogros extends RecyclerView.Adapter<AdapterLogros.ImageViewHolder> {
    //Este Adaptador genera el contenido de la lista de logros a partir de los arreglos de imagenes, titulos y descripciones
    private int[] images;
    private String[] titles, descriptions;

    public static class ImageViewHolder extends RecyclerView.ViewHolder{
        ImageView medalla;
        TextView txt_titulo;
        TextView txt_descripcion;
        //Se le pasa por parametro la vista del elemento, de la cual se obtienen la medalla, el titulo y la descripcion del logro
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            // The views are looked up once per holder, so recycled rows do not repeat
            // findViewById.
            medalla = itemView.findViewById(R.id.img_medalla);
            txt_titulo = itemView.findViewById(R.id.titulo_logro);
            txt_descripcion = itemView.findViewById(R.id.descripcion_logro);
        }
    }

    public AdapterLogros(int[] images, String[] titles, String[] descriptions) {
        this.images = images;
        this.titles = titles;
        this.descriptions = descriptions;
    }

    //Instancia un objeto que contenga todos los atributos necesarios para generar la Imagen y Texto en el CardView
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With false, inflate does not attach; RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.logros_layout, parent, false);
        return new ImageViewHolder(view);
    }

    //Asigna a cada elemento de la lista su imagen y textos correspondientes
    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        int image = images[position];
        String titulo = titles[position];
        String descripcion = descriptions[position];

        // Recycled holders keep their old content, so every field is set again on each bind.
        holder.medalla.setImageResource(image);
        holder.txt_descripcion.setText(descripcion);
        holder.txt_titulo.setText(titulo);

    }

    @Override
    public int getItemCount() {
        // The count comes from images alone, so titles and descriptions must be at least as long,
        // or binding throws ArrayIndexOutOfBoundsException.
        return images.length;
    }
}
