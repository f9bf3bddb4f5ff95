/*
 * Drives each screen under Robolectric and checks what a user would see or set off. It covers
 * fonts and a banner at the top of each layout, which screen a tap opens, the step-by-step working
 * shown for an operation, toasts for bad input, and the close button's look. Screens are started
 * on their own with start. Taps that open another screen are read back with nextScreen rather than
 * followed, so every test begins from a fresh activity.
 */
package com.zenmezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static <T extends Activity> T start(Class<T> screen) {
		// setup runs create, start and resume and makes the activity visible, so views exist and
		// click listeners are set before a test touches them.
		return Robolectric.buildActivity(screen).setup().get();
	}


	private static String nextScreen(Activity activity) {
		// Each call takes the oldest started intent off the shadow's queue, so calls after
		// consecutive clicks match them in order; if nothing was started this throws a
		// NullPointerException.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherLoadsFontsAndPutsBannerOnTop() {
		presentation activity = start(presentation.class);
		// Starting the launcher is expected to fill these shared typeface fields, and the finger
		// view must use the same font object.
		assertNotNull(presentation.global.mindcalculatorfont);
		assertNotNull(presentation.global.mindcalculatorgame);
		assertTrue(((ViewGroup) activity.findViewById(R.id.presentation)).getChildAt(0) instanceof AdView);
		assertEquals(presentation.global.mindcalculatorfont, ((TextView) activity.findViewById(R.id.finger)).getTypeface());
	}

	@Test
	public void launcherTapsOpenCalculatorAboutAndBlog() {
		presentation activity = start(presentation.class);
		activity.findViewById(R.id.image1).performClick();
		assertEquals(combinedActivity.class.getName(), nextScreen(activity));
		activity.findViewById(R.id.button3).performClick();
		assertEquals(aboutActivity.class.getName(), nextScreen(activity));
		activity.findViewById(R.id.finger).performClick();
		Intent blog = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, blog.getAction());
		assertEquals(Uri.parse("http://app-blog.example/"), blog.getData());
	}

	@Test
	public void playShowsTheWorking() {
		combinedActivity activity = start(combinedActivity.class);
		assertTrue(((ViewGroup) activity.findViewById(R.id.activityCombined)).getChildAt(0) instanceof AdView);
		EditText editText1 = activity.findViewById(R.id.editText1);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown first so the later check proves that tapping play hides it.
		imm.showSoftInput(editText1, 0);
		editText1.setText("2*(3-5)");
		activity.findViewById(R.id.editplay).performClick();
		assertFalse(shadowOf(imm).isSoftInputVisible());
		// The inner group 3-5 becomes -2 and stays in parentheses on its own line, then 2*(-2)
		// reduces to -4.
		assertEquals("=2*(-2)\n=-4", ((TextView) activity.findViewById(R.id.body2)).getText().toString());
		assertEquals(activity.getString(R.string.enter_operation), editText1.getHint().toString());
	}

	@Test
	public void invalidInputToastsAndInputWithoutOperatorDoesNothing() {
		combinedActivity activity = start(combinedActivity.class);
		EditText editText1 = activity.findViewById(R.id.editText1);
		TextView body2 = activity.findViewById(R.id.body2);
		editText1.setText("1+1");
		activity.findViewById(R.id.editplay).performClick();
		// The first operation leaves "=2" in the result; dividing by zero must then toast and
		// leave that result as it was.
		editText1.setText("5:0");
		activity.findViewById(R.id.editplay).performClick();
		assertEquals("invalid operation", ShadowToast.getTextOfLatestToast());
		assertEquals("=2", body2.getText().toString());
		// Clearing the toast record makes the null check cover only the click on 42, which has no
		// operator.
		ShadowToast.reset();
		editText1.setText("42");
		activity.findViewById(R.id.editplay).performClick();
		assertNull(ShadowToast.getLatestToast());
		assertEquals("=2", body2.getText().toString());
	}

	@Test
	public void cleanEmptiesBothFieldsAndFocusesTheInput() {
		combinedActivity activity = start(combinedActivity.class);
		EditText editText1 = activity.findViewById(R.id.editText1);
		TextView body2 = activity.findViewById(R.id.body2);
		editText1.setText("1+1");
		activity.findViewById(R.id.editplay).performClick();
		// Focus is moved to the result first, so hasFocus on the input can only pass if clean
		// moved it back.
		body2.setFocusableInTouchMode(true);
		body2.requestFocus();
		activity.findViewById(R.id.editclean).performClick();
		assertEquals("", editText1.getText().toString());
		assertEquals("", body2.getText().toString());
		assertTrue(editText1.hasFocus());
	}

	@Test
	public void calculatorIconsOpenHelpAndAbout() {
		combinedActivity activity = start(combinedActivity.class);
		activity.findViewById(R.id.edithelp).performClick();
		assertEquals(helpActivity.class.getName(), nextScreen(activity));
		activity.findViewById(R.id.editabout).performClick();
		assertEquals(aboutActivity.class.getName(), nextScreen(activity));
	}

	@Test
	public void helpShowsItsTextsAndCloses() {
		helpActivity activity = start(helpActivity.class);
		assertTrue(((ViewGroup) activity.findViewById(R.id.activityHelp)).getChildAt(0) instanceof AdView);
		assertEquals(activity.getString(R.string.help_text01), ((TextView) activity.findViewById(R.id.body1)).getText().toString());
		assertEquals(activity.getString(R.string.help_text02), ((TextView) activity.findViewById(R.id.body2)).getText().toString());
		assertEquals(activity.getString(R.string.help_text03), ((TextView) activity.findViewById(R.id.body3)).getText().toString());
		activity.findViewById(R.id.aceptar).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutShowsVersionAndLinkAndCloses() {
		aboutActivity activity = start(aboutActivity.class);
		assertTrue(((ViewGroup) activity.findViewById(R.id.activityAbout)).getChildAt(0) instanceof AdView);
		// The version check only asks that the text contain 1.0, and the second body must carry
		// exactly one link span.
		assertTrue(((TextView) activity.findViewById(R.id.body1)).getText().toString().contains("1.0"));
		Spanned body2 = (Spanned) ((TextView) activity.findViewById(R.id.body2)).getText();
		assertEquals(1, body2.getSpans(0, body2.length(), URLSpan.class).length);
		activity.findViewById(R.id.aceptar).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void closeButtonBackgroundFollowsItsState() {
		Button aceptar = start(aboutActivity.class).findViewById(R.id.aceptar);
		assertTrue(aceptar instanceof ButtonM);
		aceptar.setEnabled(false);
		// Disabling and enabling must swap the background between two drawables, read back by the
		// resource id each drawable was created from.
		assertEquals(R.drawable.button1, shadowOf(aceptar.getBackground()).getCreatedFromResId());
		aceptar.setEnabled(true);
		assertEquals(R.drawable.button0, shadowOf(aceptar.getBackground()).getCreatedFromResId());
	}
}
