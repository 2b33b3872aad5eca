/*
 * Pairs a name with a ProviderSource in final fields; neither value is checked for null.
 */
package unnamed;

public final class NamedProvider {

    public final String name;
    public final ProviderSource provider;

    public NamedProvider(String name, ProviderSource provider) {
        this.name = name;
        this.provider = provider;
    }
}
