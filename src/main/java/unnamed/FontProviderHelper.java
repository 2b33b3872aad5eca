package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the font provider for each FontRequest of a list, in order (TypefaceLoader).
 */
public final class FontProviderHelper {
    private FontProviderHelper() {
    }

    /** Stops at the first request the provider does not answer with status 0 and returns that status. */
    public static FontFamilyResult fetchFonts(Context context, List requests) throws PackageManager.NameNotFoundException {
        ArrayList sets = new ArrayList();
        for (Object request : requests) {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, (FontRequest) request);
            if (result.getStatusCode() != 0) {
                return new FontFamilyResult(result.getStatusCode(), sets);
            }
            sets.add(result.getFonts());
        }
        return new FontFamilyResult(0, sets);
    }
}
