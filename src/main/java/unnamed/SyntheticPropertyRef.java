/*
 * Kotlin reference to a one-argument property, unbound and with flags 0; computeReflected returns
 * the object itself, and get delegates to invoke, which runs checkReflection before anything else.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public final class SyntheticPropertyRef extends PropertyReference1 implements KProperty1, Function1 {
	// The base keeps its own flag private; flags 0 (below) make it false there too.
	private final boolean syntheticJavaProperty = false;

	public SyntheticPropertyRef(Class owner, String name, String signature) {
		// NO_RECEIVER makes the reference unbound, so the object is passed as the get or invoke
		// argument.
		super(CallableReference.NO_RECEIVER, owner, name, signature, 0);
	}

	@Override
	public final KCallable computeReflected() {
		return this;
	}

	/**
	 * Throws UnsupportedOperationException if the synthetic flag is set,
	 * KotlinReflectionNotSupportedError if the reflected callable is this object, and otherwise
	 * repeats the check on the reflected callable, which must be a SyntheticPropertyRef for the
	 * cast to succeed.
	 */
	public final void checkReflection() {
		if (syntheticJavaProperty) {
			throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
		} else {
			KCallable that = getReflected();
			if (that == this) {
				throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
			} else {
				((SyntheticPropertyRef) (KProperty1) that).checkReflection();
			}
		}
	}

	@Override
	public final Object get(Object receiver) {
		return invoke(receiver);
	}

	@Override
	public final Object invoke(Object obj) {
		checkReflection();
		throw null;
	}
}
