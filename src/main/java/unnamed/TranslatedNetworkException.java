/*
 * Presents a platform android.net.http NetworkException as an org.chromium.net NetworkException.
 * The message and cause come from the platform error, and the error code and retry flag are read
 * from it. The internal error code is always -1.
 */
package unnamed;

import org.chromium.net.NetworkException;

public final class TranslatedNetworkException extends NetworkException {

    public final android.net.http.NetworkException platformError;

    public TranslatedNetworkException(android.net.http.NetworkException platformError, boolean allowQuic) {
        super(platformError.getMessage(), platformError);
        this.platformError = platformError;
        // The check runs after the superclass constructor, so a QuicException passed with
        // allowQuic false throws IllegalArgumentException, with the original error as its cause.
        if (!allowQuic && platformError instanceof android.net.http.QuicException) {
            throw new IllegalArgumentException("Translating QuicException as NetworkException results in loss of information. Make sure you handle QuicException first. See the stacktrace for where the translation is being performed, and the cause for the exception being translated.", platformError);
        }
    }

    @Override
    public final int getCronetInternalErrorCode() {
        // Reports no internal error code.
        return -1;
    }

    @Override
    public final int getErrorCode() {
        return platformError.getErrorCode();
    }

    @Override
    public final boolean immediatelyRetryable() {
        return platformError.isImmediatelyRetryable();
    }
}
