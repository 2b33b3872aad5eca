/*
 * Adapts one object to three Tink function interfaces (primitive construction, parameters
 * serialization and key serialization) and to a transition callback. The int given at construction
 * picks the branch in every instance method, and any unmatched value falls to the default branch.
 * Primitive construction builds an ML-DSA verifier or a legacy streaming AEAD from the key. Both
 * serialization methods hand the cast key or parameters to Tink's global mutable serialization
 * registry and ask for a proto serialization. The remaining static members return platform
 * constants or build an exception with a message and throw it.
 */
package unnamed;

import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;

import android.adservices.topics.TopicsManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;

import androidx.transition.Transition;

import com.google.common.base.VerifyException;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.SlhDsaParameters;
import com.google.crypto.tink.signature.SlhDsaPrivateKey;
import com.google.crypto.tink.signature.SlhDsaPublicKey;
import com.google.crypto.tink.signature.internal.MlDsaVerifyConscrypt;
import com.google.crypto.tink.streamingaead.internal.LegacyFullStreamingAead;

import java.util.stream.IntStream;

import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

public final class CryptoFunctionAdapter
        implements PrimitiveConstructor.PrimitiveConstructionFunction,
                   ParametersSerializer.ParametersSerializationFunction,
                   KeySerializer.KeySerializationFunction {
  // Selects which implementation each interface method delegates to.
  public final int switchingField;

  /**
   * Branches read this value: 0 picks the ML-DSA verifier, 1 the SLH-DSA parameters, 2 the SLH-DSA
   * public key and 12 the transition end callback; any other value takes each method's default
   * branch.
   */
  public CryptoFunctionAdapter(int i) {
    this.switchingField = i;
  }

  /**
   * Bitmap.Config.HARDWARE is only defined on API 26 and later, so callers need that SDK level
   * before reaching this.
   */
  public static Bitmap.Config getHardwareConfig() {
    return Bitmap.Config.HARDWARE;
  }

  /**
   * A non-null object of any other type fails here with ClassCastException; null passes through
   * the cast.
   */
  public static AdaptiveIconDrawable toAdaptiveIcon(Object drawable) {
    return (AdaptiveIconDrawable) drawable;
  }

  /**
   * The stream yields UTF-16 code units as ints, so a surrogate pair gives two values, not one
   * code point.
   */
  public static IntStream charsAsStream(CharSequence sequence) {
    return sequence.chars();
  }

  public static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }

  /**
   * The int is cast to char for the message, so throwIndexWriteError(65, 3) reports "Failed
   * writing A at index 3".
   */
  public static void throwIndexWriteError(int character, int index) {
    throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
  }

  /**
   * Same message as the int overload, for positions that need a long index.
   */
  public static void throwIndexWriteErrorAt(int character, long index) {
    throw new ArrayIndexOutOfBoundsException(
        "Failed writing " + (char) character + " at index " + index);
  }

  /**
   * GeneralSecurityException is checked, so it goes through rethrowUnchecked to leave this method
   * without a throws clause; the outer throw is never reached because that helper always throws.
   */
  public static void throwGeneralSecurity(Object value, String message) {
    throw rethrowUnchecked(new GeneralSecurityException(new StringBuilder(message).append(value).toString()));
  }

  /**
   * The message is built as message + first + second + third, in that order, whatever order the
   * parameters are declared in.
   */
  public static void throwIllegalArgument(Object first, String message, Object second, Object third) {
    throw new IllegalArgumentException(
        new StringBuilder(message).append(first).append(second).append(third).toString());
  }

  public static void throwVerifyFailure(String message) {
    throw new VerifyException(message);
  }

  /**
   * The cause is kept, so the original stack trace stays attached to the RuntimeException.
   */
  public static void throwRuntimeWithCause(String message, Object value, Throwable cause) {
    throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
  }

  /**
   * The caller's builder is changed in place before the exception is thrown.
   */
  public static void throwIllegalStateFromBuilder(StringBuilder builder, Object value) {
    builder.append(value);
    throw new IllegalStateException(builder.toString());
  }

  public static void throwIllegalState(Object value, String message) {
    throw new IllegalStateException(new StringBuilder(message).append(value).toString());
  }

  public static Class getTopicsManagerClass() {
    return TopicsManager.class;
  }

  public static void throwIllegalArgumentMessage(Object value, String message) {
    throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
  }

  /**
   * Value 12 reports the transition as ended with its reverse flag; every other value reports a
   * pause and drops the flag.
   */
  public void notifyTransition(Transition.TransitionListener callback, Transition transition, boolean isReverse) {
    switch (this.switchingField) {
      case 12:
        callback.onTransitionEnd(transition, isReverse);
        break;
      default:
        callback.onTransitionPause(transition);
    }
  }

  @Override
  public Object constructPrimitive(Key key) throws GeneralSecurityException {
    // Value 0 needs an MlDsaPublicKey and any other value needs a LegacyProtoKey; a key of the
    // wrong type fails with ClassCastException before anything is built.
    switch (this.switchingField) {
      case 0:
        return MlDsaVerifyConscrypt.create((MlDsaPublicKey) key);
      default:
        return LegacyFullStreamingAead.create((LegacyProtoKey) key);
    }
  }

  @Override
  public Serialization serializeKey(Key key, SecretKeyAccess access)
      throws GeneralSecurityException {
    // Value 2 treats the key as an SLH-DSA public key and any other value as a private key; access
    // is passed on to the registry unchanged.
    switch (this.switchingField) {
      case 2:
        return MutableSerializationRegistry.globalInstance().serializeKey((SlhDsaPublicKey) key, ProtoKeySerialization.class, access);
      default:
        return MutableSerializationRegistry.globalInstance().serializeKey((SlhDsaPrivateKey) key, ProtoKeySerialization.class, access);
    }
  }

  @Override
  public Serialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
    // Value 1 serializes SLH-DSA parameters and any other value X-AES-GCM parameters, both into
    // ProtoParametersSerialization.
    switch (this.switchingField) {
      case 1:
        return MutableSerializationRegistry.globalInstance().serializeParameters((SlhDsaParameters) parameters, ProtoParametersSerialization.class);
      default:
        return MutableSerializationRegistry.globalInstance().serializeParameters((XAesGcmParameters) parameters, ProtoParametersSerialization.class);
    }
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the exception is thrown as it is; the
    // RuntimeException return type only lets callers write "throw rethrowUnchecked(...)".
    throw (T) thrown;
  }
}
