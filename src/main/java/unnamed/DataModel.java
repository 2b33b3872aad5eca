package unnamed;

/** The data a view shows, as loaded. */
public class DataModel {
    public final Object data;

    public DataModel(Object data) {
        this.data = data;
    }
}
