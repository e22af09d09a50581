package rodolfo.com.programandotumundo.aprendelsm_intermedio;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Same pager pattern as Adapter, but each page shows only the Model's title; image and description
 * are not read.
 */
public class AdapterMenu extends PagerAdapter {
    //Este Adaptador sirve para determinar la posición del usuario al crear el contenido de los CardViews. El contenido se genera a partir de los elementos anexados en la lista "Models"
    private List<Model> models;
    private LayoutInflater layoutInflater;
    private Context context;

    //Se le pasa por parametro una lista de objetos de tipo model, los cuales contienen el valor de los textos que se desean mostrar al usuario
    public AdapterMenu(List<Model> models, Context context) {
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
        // The page object is the view returned by instantiateItem.
        return view.equals(object);
    }
    //Instancia un objeto que contenga todos los atributos necesarios para generar solamente el Texto del CardView
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_menu, container, false);
        TextView txt_titulo;
        txt_titulo = view.findViewById(R.id.tituloBtnCardView);
        txt_titulo.setText(models.get(position).getTitle());

        // The view added here is the same object destroyItem later removes.
        container.addView(view,0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
