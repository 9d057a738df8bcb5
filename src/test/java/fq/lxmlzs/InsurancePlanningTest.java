/*
 * Robolectric tests drive insurance_planning through its question labels and buttons and compare
 * its dialogs and toasts with string resources looked up by name. checkUp builds on open,
 * answering each question before pressing Check-up and reading the prompt dialog.
 */
package fq.lxmlzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InsurancePlanningTest {

	/**
	 * JUnit makes a new instance per test, so every test starts with a freshly set-up activity;
	 * tests that need another one reassign it through start().
	 */
	private insurance_planning activity = start();

	private static insurance_planning start() {
		return Robolectric.buildActivity(insurance_planning.class).setup().get();
	}

	private int id(String type, String name) {
		return activity.getResources().getIdentifier(name, type, activity.getPackageName());
	}

	private String string(String name) {
		return activity.getString(id("string", name));
	}

	private String text(Dialog dialog, int viewId) {
		TextView view = dialog.findViewById(viewId);
		assertTrue(view.isShown());
		return view.getText().toString();
	}

	/** Taps question label n and returns the dialog it opens. */
	private Dialog open(int n) {
		activity.findViewById(id("id", "insurance_question" + n)).performClick();
		// Relies on the click showing its dialog synchronously; otherwise this returns whatever
		// dialog was shown last.
		return ShadowDialog.getLatestDialog();
	}

	/** Answers question i + 1 with answers[i] (1 to 3; 0 leaves it unanswered), then clicks Check-up. */
	private String checkUp(int... answers) {
		for (int i = 0; i < answers.length; i++) {
			if (answers[i] > 0) {
				((RadioButton) open(i + 1).findViewById(id("id", "answer" + answers[i]))).performClick();
			}
		}
		activity.findViewById(R.id.CHECK_UP).performClick();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals(string("Prompt"), text(prompt, android.R.id.title));
		return text(prompt, R.id.prompt);
	}

	@Test
	public void openShowsTheTenQuestionsAndTheHelpToast() {
		for (int n = 1; n <= 10; n++) {
			TextView label = activity.findViewById(id("id", "insurance_question" + n));
			assertTrue(label.isShown());
			assertEquals(string("Insurance_question" + n), label.getText().toString());
		}
		assertEquals(string("HelpPrompt"), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachQuestionOpensItsDialogAndAnAnswerClosesIt() {
		for (int n = 1; n <= 10; n++) {
			Dialog dialog = open(n);
			assertTrue(dialog.isShowing());
			assertEquals(string("Insurance_Planning_Title"), text(dialog, android.R.id.title));
			assertEquals(string("Insurance_question" + n), text(dialog, R.id.stem));
			for (int a = 1; a <= 3; a++) {
				// Question n owns answers 3n-2 to 3n; for n = 4 the buttons must read
				// Insurance_answer10, 11 and 12.
				assertEquals(string("Insurance_answer" + (3 * n - 3 + a)), text(dialog, id("id", "answer" + a)));
			}
			((RadioButton) dialog.findViewById(id("id", "answer" + (n % 3 + 1)))).performClick();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void checkUpShowsTheVideoToastAndThePromptForTheSum() {
		assertEquals(string("Insurance_grade_pass"), checkUp());
		// showedToast looks through every toast shown in the test, not just the latest.
		assertTrue(ShadowToast.showedToast(string("spgg")));
	}

	@Test
	public void helpShowsTheHelpToastAndReturnFinishes() {
		// Clears the launch toast, which has the same text, so the next assertion proves that Help
		// showed a toast.
		ShadowToast.reset();
		activity.findViewById(R.id.Help).performClick();
		assertEquals(string("HelpPrompt"), ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.Return).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bandsChangeAt30And20() {
		assertEquals(string("Insurance_grade_fail"), checkUp(1, 1, 1, 1, 1, 1, 1, 2));
		// A new activity per case keeps earlier answers from carrying into the next score.
		activity = start();
		assertEquals(string("Insurance_grade_fail60"), checkUp(3, 3, 3, 1, 1, 1, 1, 1, 1, 1));
		activity = start();
		assertEquals(string("Insurance_grade_fail60"), checkUp(1, 1, 1, 1, 1));
		activity = start();
		assertEquals(string("Insurance_grade_pass"), checkUp(1, 1, 1, 1, 2, 3, 3, 3, 3, 3));
	}

	@Test
	public void answeringAgainReplacesTheScore() {
		checkUp(1, 1, 1, 1, 1);
		// On the same activity the five earlier answers remain and only question 1 is answered
		// again, yet the result must be pass.
		assertEquals(string("Insurance_grade_pass"), checkUp(2));
	}
}
