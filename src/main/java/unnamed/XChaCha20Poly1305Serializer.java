/*
 * Groups Tink callback implementations with small static helpers. constructPrimitive builds an
 * XChaCha20Poly1305 AEAD from a key, and get supplies the key manager's template. The parse and
 * serialize methods delegate to the global MutableSerializationRegistry. The static methods either
 * read an Insets field or throw one specific exception; several throw checked exceptions through
 * sneakyThrow, so their callers need no throws clause.
 */
package unnamed;

import android.graphics.Insets;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305Serializer implements KeySerializer.KeySerializationFunction, TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersParser.ParametersParsingFunction, KeyParser.KeyParsingFunction {
    public static int getInsetRight(Insets insets) {
        return insets.right;
    }

    public static void throwAbort() throws AbortException {
        throw new AbortException();
    }

    public static void throwLengthTooLarge(int first, int second) {
        // The two numbers are joined with no separator, so 1 and 23 give "Length too large: 123".
        String message = "Length too large: " + first + second;
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateOf(Object value) {
        // The message comes from value.toString(), so a null value raises NullPointerException
        // instead.
        throw new IllegalStateException(value.toString());
    }

    public static void throwSdkError(String message) {
        try {
            // The checked exception is thrown and caught at once, so sneakyThrow can rethrow it
            // unchecked. The throw in front of sneakyThrow tells the compiler that control ends
            // there.
            throw new dramerex.tb1(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwSecurityWithCause(String message, Throwable cause) {
        try {
            throw new GeneralSecurityException(message, cause);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIndexOutOfBounds(String format, Object[] args) {
        // The message is built with String.format, so a pattern that does not fit args throws a
        // formatting exception before this one.
        String message = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(message);
    }

    public static int getInsetBottom(Insets insets) {
        return insets.bottom;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwSecurity(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Any key that is not an XChaCha20Poly1305Key fails with ClassCastException.
        return XChaCha20Poly1305.create((XChaCha20Poly1305Key) key);
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() {
        return XChaCha20Poly1305KeyManager.xChaCha20Poly1305Template();
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization proto, SecretKeyAccess access) throws GeneralSecurityException {
        // Delegates to the process-wide registry, so the result depends on which parsers are
        // registered there.
        return MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) proto, access);
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization proto) throws GeneralSecurityException {
        return MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) proto);
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Casts to XAesGcmKey before delegating, so any other key type fails with
        // ClassCastException.
        return MutableSerializationRegistry.globalInstance().serializeKey((XAesGcmKey) key, ProtoKeySerialization.class, secretKeyAccess);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged while
        // the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
