package unnamed;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod extends SingleLineTransformationMethod {


	@Override
	public final CharSequence getTransformation(CharSequence charSequence, View view) {
		CharSequence transformation = super.getTransformation(charSequence, view);
		if (transformation != null) {
			// toString() drops any spans, so the result is plain text. The locale must be set
			// before the first call.
			return transformation.toString().toUpperCase(this.locale);
		}
		return null;
	}

	public Locale locale;
}
