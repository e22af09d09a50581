package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * One page per Model; the page count follows the list size, so changes to the list must be
 * followed by notifyDataSetChanged, as PagerAdapter requires.
 */
public class Adapter extends PagerAdapter {
    //Este Adaptador sirve para determinar la posición del usuario al crear el contenido de los CardViews. El contenido se genera a partir de los elementos anexados en la lista "Models"
    private List<Model> models;
    private LayoutInflater layoutInflater;
    private Context context;

    //Se le pasa por parametro una lista de objetos de tipo model, los cuales contienen el valor de las imagenes y textos que se desean mostrar al usuario
    public Adapter(List<Model> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        return models.size();
    }
    //Al desplazar se requiere de esta validación
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the inflated view itself, so plain equality
        // with the view identifies the page.
        return view.equals(object);
    }
    //Instancia un objeto que contenga todos los atributos necesarios para generar la Imagen y el Texto del CardView
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = LayoutInflater.from(context);
        // With false, inflate does not attach the view; it is added once below.
        View view = layoutInflater.inflate(R.layout.item, container, false);
        //Se instancian los View para poder jugar con todas las funciones y atributos que este proporciona
        ImageView imageView;
        TextView txt_titulo,txt_descripcion;
        //Cargamos datos e imagenes en los respectivos View (dependiendo seria el caso)

        imageView = view.findViewById(R.id.imageCardView);
        txt_titulo = view.findViewById(R.id.tituloBtnCardView);
        txt_descripcion = view.findViewById(R.id.descCardView);

        // position runs from 0 to getCount() minus 1, so it stays in range while the list is
        // unchanged.
        imageView.setImageResource(models.get(position).getImage());
        txt_titulo.setText(models.get(position).getTitle());
        txt_descripcion.setText(models.get(position).getDesc());

        // The same view is added here, returned, and later removed in destroyItem.
        container.addView(view,0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }
}
