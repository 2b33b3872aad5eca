package unnamed;

/**
 * What an EntryResolver finds for a key.
 */
public interface ResolvedEntry {
}
