package unnamed;

import java.util.List;

/** Told when colour options have loaded, or that loading them failed. */
public interface OptionsCallback {
    void arrangeColorOptions(List options);

    void onError(Throwable throwable);
}
