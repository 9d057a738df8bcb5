/*
 * Sets up insurance_planning under Robolectric, then walks the decor view tree depth-first,
 * printing the text of each shown, non-empty TextView in child order, and finally the latest
 * toast.
 */
package fq.lxmlzs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host's part, opening insurance_planning as the launcher would, and prints what
 * its screen shows. Run it with: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		insurance_planning activity = Robolectric.buildActivity(insurance_planning.class).setup().get();
		print(activity.getWindow().getDecorView());
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
	}

	private static void print(View view) {
		// isShown also checks ancestors; returning here skips a hidden view's whole subtree.
		if (!view.isShown()) {
			return;
		}
		// Buttons are TextViews too, so their labels print.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
