package rodolfo.com.programandotumundo.aprendelsm_intermedio;

/**
 * One page of a pager menu: the picture, the title and the description that the adapters show.
 */
public class Model {
    //imagen, titulo, descripcion
    private int image;
    private String title;
    private String desc;

    public Model(int image, String title, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
