/*
 * Groups small platform and library adapters. Static accessors read or write Android fields, and
 * exception helpers concatenate their arguments into a message and throw. An instance uses kind to
 * choose which transition callback to call, serves as a TextInputLayout length counter, and plugs
 * into Tink as a key-template supplier. It also supplies parser and serializer functions for
 * XChaCha20-Poly1305 keys and parameters, each routed through the global
 * MutableSerializationRegistry.
 */
package unnamed;

import com.google.crypto.tink.internal.MutableSerializationRegistry;

import android.adservices.topics.TopicsManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.text.Editable;
import android.view.WindowManager;

import androidx.transition.Transition;

import com.google.android.material.textfield.TextInputLayout;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;

import java.util.stream.IntStream;

import java.security.GeneralSecurityException;

public final class CompatHelper implements TextInputLayout.LengthCounter,
        ParametersParser.ParametersParsingFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier,
        ParametersSerializer.ParametersSerializationFunction, KeySerializer.KeySerializationFunction {

    /**
     * Read only by notifyTransition; the other instance methods ignore it.
     */
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Configuration.fontWeightAdjustment exists only from API level 31.
     */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * android.graphics.Insets exists from API level 29.
     */
    public static int getLeftInset(Insets insets) {
        return insets.left;
    }

    /**
     * Throws ClassCastException when obj is not a TopicsManager; null passes through the cast.
     */
    public static TopicsManager asTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    /**
     * RGBA_F16 needs API level 26 or later.
     */
    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static IntStream codePointStream(CharSequence charSequence) {
        return charSequence.codePoints();
    }

    /**
     * The value is shown as a character, so 65 prints as A.
     */
    public static void throwWriteFailure(int value, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) value) + " at index " + index);
    }

    /**
     * The index is appended directly after the message, with no separator.
     */
    public static void throwIllegalState(int index, String message) {
        throw new IllegalStateException(message + index);
    }

    public static void throwUtf8LengthOverflow(long nextUtf8Length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + nextUtf8Length);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int displayFlags) {
        layoutParams.layoutInDisplayCutoutMode = displayFlags;
    }

    /**
     * Always throws. The message is prefix followed by first, second, third and fourth with no
     * separators, so callers must supply any spacing.
     */
    public static void throwIllegalArgument(Object first, String prefix, Object second, Object third, Object fourth) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIndexOutOfBounds(String prefix, int firstIndex, Object middle, int secondIndex,
            Object suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(firstIndex);
        sb.append(middle);
        sb.append(secondIndex);
        sb.append(suffix);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwRuntime(String prefix, Object first, Object second, Object third, Object fourth,
            Throwable cause) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new RuntimeException(sb.toString(), cause);
    }

    /**
     * Appends to the caller's builder before throwing, so sb is changed even though the method
     * never returns.
     */
    public static void appendAndThrow(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static boolean isAdaptiveIconDrawable(Object obj) {
        return obj instanceof AdaptiveIconDrawable;
    }

    /**
     * kind 8 forwards to onTransitionStart with flag, 9 to onTransitionCancel, and every other
     * value to onTransitionResume. flag is used only for kind 8.
     */
    public void notifyTransition(Transition.TransitionListener listener, Transition transition, boolean flag) {
        switch (this.kind) {
            case 8:
                listener.onTransitionStart(transition, flag);
                return;
            case 9:
                listener.onTransitionCancel(transition);
                return;
            default:
                listener.onTransitionResume(transition);
                return;
        }
    }

    @Override
    public int countLength(Editable sequence) {
        // A null Editable counts as length 0.
        return sequence != null ? sequence.length() : 0;
    }

    @Override
    public Object get() {
        // Supplies the XChaCha20-Poly1305 key template from its key manager.
        return XChaCha20Poly1305KeyManager.xChaCha20Poly1305Template();
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        // exceptionIsBug rethrows any exception from the registry call as an unchecked
        // TinkBugException. A serialization that is not a ProtoKeySerialization fails the cast
        // with ClassCastException.
        return TinkBugException.exceptionIsBug(() -> MutableSerializationRegistry.globalInstance().parseKey((ProtoKeySerialization) serialization, access));
    }

    @Override
    public Parameters parseParameters(Serialization serialization) {
        return TinkBugException.exceptionIsBug(() -> MutableSerializationRegistry.globalInstance().parseParameters((ProtoParametersSerialization) serialization));
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) {
        // Only XChaCha20Poly1305Key instances get past the cast. The key is requested in
        // ProtoKeySerialization form, with access passed through for secret material.
        return TinkBugException.exceptionIsBug(() -> MutableSerializationRegistry.globalInstance().serializeKey((XChaCha20Poly1305Key) key, ProtoKeySerialization.class, access));
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        // Works like serializeKey, but for XChaCha20Poly1305Parameters, and asks for
        // ProtoParametersSerialization output.
        return TinkBugException.exceptionIsBug(() -> MutableSerializationRegistry.globalInstance().serializeParameters((XChaCha20Poly1305Parameters) parameters, ProtoParametersSerialization.class));
    }
}
