package unnamed;

/**
 * A resource known by a name.
 */
public abstract class NamedResource {
    public final String name;

    public NamedResource(String name) {
        this.name = name;
    }
}
