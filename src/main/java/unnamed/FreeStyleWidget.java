package unnamed;

/**
 * What a free-style widget shows (its model).
 */
public class FreeStyleWidget {
}
