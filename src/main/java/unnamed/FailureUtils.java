/*
 * Returns the exception held by a Kotlin Result.Failure; any other object, including a success
 * value or null, yields null.
 */
package unnamed;

import kotlin.Result.Failure;

import java.io.Serializable;

public abstract class FailureUtils implements Serializable {

	public static final Throwable getThrowable(Object obj) {
		if (obj instanceof Failure) {
			return ((Failure) obj).exception;
		}
		return null;
	}
}
