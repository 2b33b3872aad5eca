package unnamed;

/**
 * A source that a NamedProvider pairs with a name.
 */
public interface ProviderSource {
}
