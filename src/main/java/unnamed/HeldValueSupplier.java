package unnamed;


/** Hands back the value it holds. */
public interface HeldValueSupplier {
    Object apply();
}
