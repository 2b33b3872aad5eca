package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * A tap on a cell of the icon shape picker. Kind 0: hands the shape at position back as the
 * fragment result "shape" (key "shape").
 */
public final class ShapeClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final ShapeListFragment fragment;

    public ShapeClickListener(int position, int kind, ShapeListFragment fragment) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            Bundle result = new Bundle();
            result.putParcelable("shape", this.fragment.shapes.get(this.position).shape);
            this.fragment.getParentFragmentManager().setFragmentResult("shape", result);
        }
    }
}
