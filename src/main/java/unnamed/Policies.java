package unnamed;

/**
 * Whether the platform image decoder is used: AUTO lets the loader decide, ENABLED asks for it.
 */
public enum Policies {
    AUTO,
    ENABLED
}
