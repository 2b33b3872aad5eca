package unnamed;

public final class SyntheticPropertyRef extends PropertyReferenceBase implements ReflectProperty, Function1 {
	public SyntheticPropertyRef(Class owner, String name, String signature) {
		super(NoReceiver.INSTANCE, owner, name, signature, 0);
	}

	@Override
	public final ReflectCallable computeReflected() {
		ReflectionSupport.factory.getClass();
		return this;
	}

	public final void checkReflection() {
		if (syntheticJavaProperty) {
			Errors.throwUnsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
		} else {
			ReflectCallable that = getReflected();
			if (that == this) {
				throw new ReflectionNotFoundError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
			} else {
				((SyntheticPropertyRef) (ReflectProperty) that).checkReflection();
			}
		}
	}

	@Override
	public final Object invoke(Object obj) {
		checkReflection();
		throw null;
	}
}
