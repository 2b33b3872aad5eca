/*
 * Abstract NamedResource subclass that only forwards its name to the superclass constructor.
 */
package unnamed;

public abstract class NamedBase extends NamedResource {

	public NamedBase(String name) {
		super(name);
	}
}
