/*
 * Wraps a Java Class as a Kotlin declaration container for use when Kotlin reflection is absent.
 * Equality, hashing and toString all come from the wrapped class, while asking for members always
 * throws.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public final class ClassReferenceImpl implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public ClassReferenceImpl(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final Collection getMembers() {
        // Members need Kotlin reflection, which is not on the class path.
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal only when they wrap equal Class objects; any other type,
        // including null, gives false.
        if (other instanceof ClassReferenceImpl) {
            Class otherClass = ((ClassReferenceImpl) other).jClass;
            if (this.jClass.equals(otherClass)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: wrappers around equal classes give equal hashes.
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
