package unnamed;

/** A chosen type, by number. */
public class TypeInfo {
    public final int type;

    public TypeInfo(int type) {
        this.type = type;
    }
}
