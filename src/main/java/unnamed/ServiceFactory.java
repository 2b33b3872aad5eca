/*
 * Supplies one service or value per kind, fixed at construction; each get() call reruns the
 * switch, so cases that construct an object hand out a new one every time, while cases 8 and 12
 * return static fields and the integer cases return constants. Results include SDK state, event,
 * task, cache and store objects, build strings, a Gson instance, a random UUID and a set of rt2
 * entries.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.UUID;

public final class ServiceFactory implements ElementMarker {
    /**
     * Chooses the case in get(): 0 to 22 each pick one, and any other value, negative ones
     * included, yields a new SdkSettings.
     */
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new SdkStateHolder();
            case 1:
                return new dramerex.bj2();
            case 2:
                return new SdkEventDispatcher();
            case 3:
                dramerex.bo defaults = dramerex.ao.a;
                // Integer cases are autoboxed, so get() returns an Integer; this one is 300000000,
                // while kinds 10 and 18 both give 1.
                return 300000000;
            case 4:
                return new dramerex.fi2();
            case 5:
                String fingerprint = Build.FINGERPRINT;
                CommonChecks.requireNonNull(fingerprint);
                return fingerprint;
            case 6:
                // A new Gson with AndroidBundleTypeAdapterFactory registered is built on every
                // call, so callers needing one shared instance must keep it themselves.
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new AndroidBundleTypeAdapterFactory()).create();
                gson.getClass();
                return gson;
            case 7:
                String host = Build.HOST;
                CommonChecks.requireNonNull(host);
                return host;
            case 8:
                // Returns the object held in the static field, so repeated calls share it instead
                // of getting new ones.
                return dramerex.q63.a;
            case 9:
                return new SdkTaskQueue();
            case 10:
                return 1;
            case 11:
                return new dramerex.kt1();
            case 12:
                return dramerex.t63.a;
            case 13:
                return new SdkCache();
            case 14:
                return new SdkStore();
            case 15:
                return new dramerex.lf2();
            case 16:
                return new dramerex.px2();
            case 17:
                // A new random UUID string per call, so two requests for this kind get different
                // values.
                String uuid = UUID.randomUUID().toString();
                uuid.getClass();
                return uuid;
            case 18:
                return 1;
            case 19:
                // Fourteen rt2 entries, each two strings plus zero to three Class arguments, go
                // into a new ImmutableSet, which iterates in the order given and cannot be changed
                // after creation.
                ImmutableSet entries = ImmutableSet.of(new dramerex.rt2("EY80IkYRzhrpo02B49QnCen2gfBxqYn/Jaqs4Qy5fx3CkJvBNUQN1U6J/fJ8EXCJ", "1ztif+BIKMSZz+QQkQVKPiURW0RFYE2hV+nTLvPE2ew=", Context.class), new dramerex.rt2("wVSfDBAPx9IadNpeVfjh12LPm5GhXgat+SzkYFQ/BIhSW3Q9VOVW0YgDdD7jyXGb", "UG92ArWQHgWtS/8J0hOhbS9LqOuU4o3KK1+6dowuUgk="), new dramerex.rt2("+GVA+0U4pFfhE3UyuNlFEUyF3mxGg+s0g8GfFnsiE4A9P80hg6qTL1d1S22bG5FO", "h+tyFQLlDQAijtXZHbBw2lv0h7qKz4n/r+Rcoi2zK9o=", NetworkCapabilities.class, Long.class, Long.class), new dramerex.rt2("PHYION1fTcLHHBPr22oG7ONTpciGqQREXm4xMKjoW3OjtuA2bVXOV+3XSCNLiHMB", "O0/i5UX5ZYR8FhN14ILAzRNPik75rCGF70GrsedFodE=", String.class), new dramerex.rt2("a9Cd9xb9V3homArxA/Q/2nreArE90zjP4SyTKpKdRz5veYReMout8OXeB6qtHtxr", "9KLDCz7qsmE0KOKb+UmTz5x1uNbgeZqPeCsHyZmlnN0=", View.class, Activity.class), new dramerex.rt2("3SOA3PG70BD47PUy3r+Zsmls3oCeasy5jIwfKfL98CLcsI/PIC/5DARnb8tHRjd/", "EOva5MyhQrtyJj22aolgiNkFNcO13S79GkNLvsz3wWU=", DisplayMetrics.class, View.class), new dramerex.rt2("v5tTgFww+aQ/1Fp3xyeL2xwXb/jDNa6gt6xHrjZEwEJthUXN+qzlO3vLx4m1Ek81", "KVMYs3dniNXofs9jbdgxW8e48FDvTcnZ1GTPDPh3trU=", Long[].class, Integer.class), new dramerex.rt2("fSXiR9/MfmSjrjkanxRUDNEjtHJ93t2ucqJ4AVjXF53sUp0SRLqv20/ZATVR2xkY", "ukfPwtmdXCB6o+2+MRqavF9tMnna+eq3EMpgwrPFrhc="), new dramerex.rt2("38nDrRy1wHzyPzddE1zYRjTrXtoJOqudqoOjuS1JijX0D+wXVv5aAHQ3U1FPvFBe", "ZrgipEhOMYSvF2LVVJnUKIQesnaHGBFAWbhkKLMFX5A=", Context.class, Integer.class), new dramerex.rt2("brUX5NYtLCp7URDRmctZAKItXdbEWCvuy/4+MIhDfXhdRcf+BRDczLJY05uCxFVJ", "xYXwTdUEqOPhSyp9RPVkIQKTS08no/zm2jdKuCyEqGs=", Integer.class, Context.class, Boolean.class), new dramerex.rt2("Uw3G9JVhJlpJrMad6/C/jQnPHmLPpKRWPpqqxJX1ejT/SnXApMCCSF2XwtPwKZt1", "TJCRC4eQRclmpT83A+kRTyE+iTF9v7088vy9sN7pNMU=", Context.class), new dramerex.rt2("CbCM/gAS+tOsdQqz8yTXYMnWfdIgRh8IZdtqIL+GJW5X31czMiBta1gk/yKt/ptj", "brYJOf/Fck1hE7aEy1bhmo3Z5+4M5sVXtxWrvWLfzoU=", Context.class), new dramerex.rt2("SFS0Y9HU/oW39w19lg9EEUuSH4kZCVB8dO4M210hv1XagCWzANPsXtlrJNpqpzvC", "Q0vR6vhsM2FLZB0tLnqkOZdyxkHiu+mq/46r3k86C1E=", MotionEvent.class, DisplayMetrics.class), new dramerex.rt2("bJpxDDwI0gZsCHRi0FegAtlgeRyOmTBzDKlmwEEu40GtVpx0RAtuYciLcWPOlBoA", "EsjwxNBdZmNCFG7XAnMKk49DSH5hyiobCvJo/Co497M=", MotionEvent.class, DisplayMetrics.class));
                CommonChecks.requireNonNull(entries);
                return entries;
            case 20:
                return new SdkSignalSource();
            case 21:
                return new EmptyCallback();
            case 22:
                return new dramerex.w42();
            default:
                return new SdkSettings();
        }
    }
}
