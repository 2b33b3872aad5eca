package unnamed;

/** Applies and reads back one kind of customization (here the system colours) for the option tiles. */
public interface OptionManager {
}
