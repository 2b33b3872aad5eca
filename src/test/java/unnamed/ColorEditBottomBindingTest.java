package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The icon studio's colour-edit panel binding: its seek bars and switch are the layout's views. */
@RunWith(RobolectricTestRunner.class)
public class ColorEditBottomBindingTest {
    @Test
    public void colorEditPanelBindsItsSeekBarsAndSwitch() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Launcher));
        ColorEditBottomBinding binding = DataBindingUtil.inflate(inflater, R.layout.color_edit_bottom, null, false);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.angle), binding.sizeSeekbar);
        assertSame(root.findViewById(R.id.enable_switch), binding.toggleSwitch);
        assertSame(root.findViewById(R.id.offset_x), binding.alphaSeekbar);
        assertSame(root.findViewById(R.id.offset_y), binding.rotationSeekbar);
        assertSame(root.findViewById(R.id.scale), binding.scaleSeekbar);
        assertEquals("color_edit_bottom", root.getTag());
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
