/*
 * Runs a ten-question insurance-planning quiz and turns the answers into one of three verdicts.
 * Tapping a question view records that question's number in question_flag and opens a dialog with
 * its stem and three answer options. Picking an option calls grade(), which stores 4, 2 or 0
 * points in that question's slot and closes the dialog. The check-up button adds up the ten slots
 * and shows a prompt dialog chosen by score band. A video ad from the MultiFuncService SDK is
 * preloaded on creation and is shown in a float view at startup and on each check-up.
 */
package fq.lxmlzs;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdSize;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.MultiFuncService;
import com.baidu.mobstat.StatActivity;

import org.json.JSONObject;

/**
 * One instance serves as the click listener for the question views and the Help and Return
 * buttons, and as the checked-change listener for each dialog's radio group.
 */
public class insurance_planning extends StatActivity implements OnCheckedChangeListener, OnClickListener {

	private Dialog mRegisterDlg = null;
	private static final int REGISTER_DLG = 3;
	private Button mBtnRegisterDiscard = null;
	private Button mBtnRegister = null;
	private TextView answer = null;
	private TextView tinsurance_question1 = null;
	private TextView tinsurance_question2 = null;
	private TextView tinsurance_question3 = null;
	private TextView tinsurance_question4 = null;
	private TextView tinsurance_question5 = null;
	private TextView tinsurance_question6 = null;
	private TextView tinsurance_question7 = null;
	private TextView tinsurance_question8 = null;
	private TextView tinsurance_question9 = null;
	private TextView tinsurance_question10 = null;
	private TextView tinsurance_question1_answer1 = null;
	private TextView tinsurance_question2_answer1 = null;
	private TextView tinsurance_question3_answer1 = null;
	private TextView tinsurance_question4_answer1 = null;
	private TextView tinsurance_question5_answer1 = null;
	private TextView tinsurance_question6_answer1 = null;
	private TextView tinsurance_question7_answer1 = null;
	private TextView tinsurance_question8_answer1 = null;
	private TextView tinsurance_question9_answer1 = null;
	private TextView tinsurance_question10_answer1 = null;
	private int point;
	String strpoint;
	int sumpoint = 0;
	int pointflag = 0;
	
	private Dialog mQuestionDlg = null;
	private Button mBtnCheck_up = null;
	private Button mBtnHelp = null;
	private Button mBtnReturn = null;
	private Button mBtnCancel = null;
	private Button mBtnOK = null;
	/**
	 * Recomputed from the ten question slots on every check-up click; with ten slots worth 0, 2 or
	 * 4 it ranges from 0 to 40.
	 */
	private int score = 0;
	Commonality iAppUi;

	/**
	 * Points to the radio group of the most recently built question dialog; initTestDlg rebinds it
	 * on each call, and grade() reads the selection from it.
	 */
	private RadioGroup mRgpStem = null;
	private RadioButton mRgpAnswerButton1;
	private RadioButton mRgpAnswerButton2;
	private RadioButton mRgpAnswerButton3;
	private RadioButton mRgpAnswerButton4;

	/**
	 * Per-question points, 0 until answered, so an unanswered question counts as 0 in the total;
	 * answering again overwrites the value rather than adding to it.
	 */
	private int question1 = 0;
	private int question2 = 0;
	private int question3 = 0;
	private int question4 = 0;
	private int question5 = 0;
	private int question6 = 0;
	private int question7 = 0;
	private int question8 = 0;
	private int question9 = 0;
	private int question10 = 0;
	/**
	 * Selects which slot grade() writes into; onClick sets it before building a dialog, and any
	 * value outside 1 to 10 makes grade() record nothing.
	 */
	private int question_flag = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.insurance);

	    tinsurance_question1_answer1 = findViewById(R.id.insurance_question1_answer1);
	    tinsurance_question2_answer1 = findViewById(R.id.insurance_question2_answer1);
	    tinsurance_question3_answer1 = findViewById(R.id.insurance_question3_answer1);
	    tinsurance_question4_answer1 = findViewById(R.id.insurance_question4_answer1);
	    tinsurance_question5_answer1 = findViewById(R.id.insurance_question5_answer1);
	    tinsurance_question6_answer1 = findViewById(R.id.insurance_question6_answer1);
	    tinsurance_question7_answer1 = findViewById(R.id.insurance_question7_answer1);
	    tinsurance_question8_answer1 = findViewById(R.id.insurance_question8_answer1);

		tinsurance_question1 = findViewById(R.id.insurance_question1);
		tinsurance_question1.setOnClickListener(this);
		tinsurance_question2 = findViewById(R.id.insurance_question2);
		tinsurance_question3 = findViewById(R.id.insurance_question3);
		tinsurance_question4 = findViewById(R.id.insurance_question4);
		tinsurance_question5 = findViewById(R.id.insurance_question5);
		tinsurance_question6 = findViewById(R.id.insurance_question6);
		tinsurance_question7 = findViewById(R.id.insurance_question7);
		tinsurance_question8 = findViewById(R.id.insurance_question8);
		tinsurance_question9 = findViewById(R.id.insurance_question9);
		tinsurance_question10 = findViewById(R.id.insurance_question10);
		tinsurance_question2.setOnClickListener(this);
		tinsurance_question3.setOnClickListener(this);
		tinsurance_question4.setOnClickListener(this);
		tinsurance_question5.setOnClickListener(this);
		tinsurance_question6.setOnClickListener(this);
		tinsurance_question7.setOnClickListener(this);
		tinsurance_question8.setOnClickListener(this);
		tinsurance_question9.setOnClickListener(this);
		tinsurance_question10.setOnClickListener(this);

		mBtnCheck_up = findViewById(R.id.CHECK_UP);
		mBtnReturn = findViewById(R.id.Return);
		mBtnHelp = findViewById(R.id.Help);
		// The anonymous listener set on mBtnCheck_up further down replaces this one, because a
		// view keeps a single click listener; CHECK_UP clicks therefore go to that listener and
		// never reach onClick.
		mBtnCheck_up.setOnClickListener(this);
		mBtnReturn.setOnClickListener(this);
		mBtnHelp.setOnClickListener(this);

		Toast.makeText(insurance_planning.this, getString(R.string.HelpPrompt), Toast.LENGTH_LONG).show();
		 // Preloads the video so it is ready when adView, created next, is first placed in the
		 // float view.
		 MultiFuncService.getInstance(insurance_planning.this).videoPreLoad(insurance_planning.this,
		 null);
		 final AdView adView = new AdView(insurance_planning.this, AdSize.VideoInterstitial, null);
		 // The float view uses the rectangle with left 0, top 300, right 500 and bottom 600, so
		 // the ad area is 500 wide and 300 high.
		 MultiFuncService.getInstance(insurance_planning.this).showInFloatView(insurance_planning.this, adView,
		 new Rect(0, 300, 500, 600));
		 // The listener is attached after showInFloatView, so callbacks raised before this point
		 // are not logged.
		 adView.setListener(new AdViewListener() {
		 @Override
		 public void onVideoClickAd() {
		 Log.i("Demo", "onVideoClickAd");
		 }
		
		 @Override
		 public void onVideoClickClose() {
		 Log.i("Demo", "onVideoClickClose");
		 }
		
		 @Override
		 public void onVideoClickReplay() {
		 Log.i("Demo", "onVideoClickReplay");
		 }
		
		 @Override
		 public void onVideoError() {
		 Log.i("Demo", "onVideoError");
		 }
		
		 @Override
		 public void onVideoFinish() {
		 Log.i("Demo", "onVideoFinish");
		 // Takes the finished ad out of the float view, which lets the check-up button add the
		 // same adView again later.
		 MultiFuncService.getInstance(insurance_planning.this).removeFromFloatView(insurance_planning.this,
		 adView);
		 }
		
		 @Override
		 public void onVideoStart() {
		 Log.i("Demo", "onVideoStart");
		 }
		 @Override
		 public void onAdClick(JSONObject jsonObj) {}
		 @Override
		 public void onAdFailed(String msg) {}
		 @Override
		 public void onAdReady(AdView adView) {}
		 @Override
		 public void onAdShow(JSONObject jsonObj) {}
		 @Override
		 public void onAdSwitch() {}
		
		 });


		// Both adView and the score fields are reached from inside this listener; adView must be
		// final because it is captured here and in the listener above.
		mBtnCheck_up.setOnClickListener(new OnClickListener() {
			String Prompt;
			String Title;

			public void onClick(View v) {
				
				Toast.makeText(insurance_planning.this, getString(R.string.spgg), Toast.LENGTH_LONG).show();
				// Shows the same adView instance again each time the button is tapped.
				MultiFuncService.getInstance(insurance_planning.this).showInFloatView(insurance_planning.this, adView, new Rect(0, 300, 500, 600));
				
				// Worked example: answering eight questions with the first option (8 × 4 = 32) and
				// two with the third (0) gives 32.
				score = question1 + question2 + question3 + question4 + question5 + question6 + question7
						+ question8+ question9+ question10;
				{
					// Bands: 30 to 40 shows the grade-fail text, 20 to 29 the fail60 text, and
					// below 20 the pass text. For example, five first options (20) and five third
					// options (0) make 20, which selects the middle band.
					if (score >= 30) {
						LayoutInflater inflater = insurance_planning.this.getLayoutInflater();
						View promptview = inflater.inflate(R.layout.prompt, null);
						Prompt = getString(R.string.Insurance_grade_fail);
						Title = getString(R.string.Prompt);
						// A fresh PromptDialogs is built for each tap and receives the newly
						// inflated prompt layout together with the title and message.
						PromptDialogs Promptdlg = new PromptDialogs(insurance_planning.this);
						Promptdlg.setDisplay(promptview, Title, Prompt);
					} else if (score >= 20 && score < 30) {
						LayoutInflater inflater = insurance_planning.this.getLayoutInflater();
						View promptview = inflater.inflate(R.layout.prompt, null);
						Prompt = getString(R.string.Insurance_grade_fail60);
						Title = getString(R.string.Prompt);
						PromptDialogs Promptdlg = new PromptDialogs(insurance_planning.this);
						Promptdlg.setDisplay(promptview, Title, Prompt);
					} else if (score < 20) {
						LayoutInflater inflater = insurance_planning.this.getLayoutInflater();
						View promptview = inflater.inflate(R.layout.prompt, null);
						Prompt = getString(R.string.Insurance_grade_pass);
						Title = getString(R.string.Prompt);
						PromptDialogs Promptdlg = new PromptDialogs(insurance_planning.this);
						Promptdlg.setDisplay(promptview, Title, Prompt);
					}
				}

			}
		});
	}

	/**
	 * The group and checkedId arguments are not used; grade() reads the selection again through
	 * mRgpStem, which refers to this same group.
	 */
	@Override
	public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		grade();
	}

	/**
	 * Builds a new question dialog but does not show it; the caller shows it through mQuestionDlg.
	 * Each call replaces mQuestionDlg and mRgpStem, so grade() only ever acts on the latest
	 * dialog. Only three answer buttons get text.
	 */
	private Dialog initTestDlg(final String stem, final String answer1, final String answer2, final String answer3) {
		mQuestionDlg = new Dialog(this);
		final LayoutInflater inflater = mQuestionDlg.getLayoutInflater();
		final View testView = inflater.inflate(R.layout.test, null);
		mQuestionDlg.setContentView(testView);
		mQuestionDlg.setTitle(getString(R.string.Insurance_Planning_Title));

		mRgpStem = testView.findViewById(R.id.RGP_STEM);
		// Without this registration, picking an option would never call grade() and no points
		// would be stored.
		mRgpStem.setOnCheckedChangeListener(this);

		mRgpAnswerButton1 = testView.findViewById(R.id.answer1);
		mRgpAnswerButton2 = testView.findViewById(R.id.answer2);
		mRgpAnswerButton3 = testView.findViewById(R.id.answer3);

		mRgpAnswerButton1.setText(answer1);
		mRgpAnswerButton2.setText(answer2);
		mRgpAnswerButton3.setText(answer3);

		final TextView text_view_stem = testView.findViewById(R.id.stem);
		text_view_stem.setText(stem);
		return mQuestionDlg;
	}

	/**
	 * 对用户选择的答案进行评分
	 */
	private void grade() {
		// getCheckedRadioButtonId returns -1 when nothing is selected, and that falls through to
		// the default branch, so no slot changes and the dialog stays open.
		switch (mRgpStem.getCheckedRadioButtonId()) {
		// The first option is worth 4 points in the slot named by question_flag.
		case R.id.answer1:
			switch (question_flag) {
			case 1:
				question1 = 4;
				break;
			case 2:
				question2 = 4;
				break;
			case 3:
				question3 = 4;
				break;
			case 4:
				question4 = 4;
				break;
			case 5:
				question5 = 4;
				break;
			case 6:
				question6 = 4;
				break;
			case 7:
				question7 = 4;
				break;
			case 8:
				question8 = 4;
				break;
			case 9:
				question9 = 4;
				break;
			case 10:
				question10 = 4;
				break;
			default:
				;
			}
			// Closing the dialog right after recording means each dialog accepts one selection;
			// changing an answer needs a new tap on the question.
			mQuestionDlg.dismiss();
			break;
		// The second option is worth 2 points.
		case R.id.answer2:
			switch (question_flag) {
			case 1:
				question1 = 2;
				break;
			case 2:
				question2 = 2;
				break;
			case 3:
				question3 = 2;
				break;
			case 4:
				question4 = 2;
				break;
			case 5:
				question5 = 2;
				break;
			case 6:
				question6 = 2;
				break;
			case 7:
				question7 = 2;
				break;
			case 8:
				question8 = 2;
				break;
			case 9:
				question9 = 2;
				break;
			case 10:
				question10 = 2;
				break;
			default:
				;
			}
			mQuestionDlg.dismiss();
			break;
		// The third option writes 0 explicitly, so it also clears points from an earlier answer to
		// the same question.
		case R.id.answer3:
			switch (question_flag) {
			case 1:
				question1 = 0;
				break;
			case 2:
				question2 = 0;
				break;
			case 3:
				question3 = 0;
				break;
			case 4:
				question4 = 0;
				break;
			case 5:
				question5 = 0;
				break;
			case 6:
				question6 = 0;
				break;
			case 7:
				question7 = 0;
				break;
			case 8:
				question8 = 0;
				break;
			case 9:
				question9 = 0;
				break;
			case 10:
				question10 = 0;
				break;
			default:
				;
			}
			mQuestionDlg.dismiss();
			break;

		default:
			;
		}

	}

	/**
	 * Handles Help, Return and the ten question views. Each question case sets question_flag
	 * before building its dialog, and its answer strings come in consecutive triples: question n
	 * uses answers 3n−2 to 3n, for example question 4 uses answers 10, 11 and 12.
	 */
	public void onClick(final View v) {
		switch (v.getId()) {

		case R.id.Help:
			Toast.makeText(insurance_planning.this, getString(R.string.HelpPrompt), Toast.LENGTH_LONG).show();
			break;
		case R.id.Return:
			finish();
			break;
		case R.id.insurance_question1: {
			// The flag has to be set before the dialog appears, because grade() reads it when an
			// option is picked.
			question_flag = 1;
			initTestDlg(getString(R.string.Insurance_question1), getString(R.string.Insurance_answer1), getString(R.string.Insurance_answer2),
					getString(R.string.Insurance_answer3));
			// The dialog is shown through the field that initTestDlg just replaced, so the return
			// value of initTestDlg is not needed here.
			mQuestionDlg.show();
		}
			break;
		case R.id.insurance_question2: {
			question_flag = 2;
			initTestDlg(getString(R.string.Insurance_question2), getString(R.string.Insurance_answer4), getString(R.string.Insurance_answer5),
					getString(R.string.Insurance_answer6));
			mQuestionDlg.show();
		}
			break;
		case R.id.insurance_question3: {
			question_flag = 3;
			initTestDlg(getString(R.string.Insurance_question3), getString(R.string.Insurance_answer7), getString(R.string.Insurance_answer8),
					getString(R.string.Insurance_answer9));
			mQuestionDlg.show();
		}
			break;
		case R.id.insurance_question4: {
			question_flag = 4;
			initTestDlg(getString(R.string.Insurance_question4), getString(R.string.Insurance_answer10), getString(R.string.Insurance_answer11),
					getString(R.string.Insurance_answer12));
			mQuestionDlg.show();
		}
			break;
		case R.id.insurance_question5: {
			question_flag = 5;
			initTestDlg(getString(R.string.Insurance_question5), getString(R.string.Insurance_answer13), getString(R.string.Insurance_answer14),
					getString(R.string.Insurance_answer15));
			mQuestionDlg.show();
		}
			break;
		case R.id.insurance_question6: {
			question_flag = 6;
			initTestDlg(getString(R.string.Insurance_question6), getString(R.string.Insurance_answer16), getString(R.string.Insurance_answer17),
					getString(R.string.Insurance_answer18));
			mQuestionDlg.show();
		}
			break;
		case R.id.insurance_question7: {
			question_flag = 7;
			initTestDlg(getString(R.string.Insurance_question7), getString(R.string.Insurance_answer19), getString(R.string.Insurance_answer20),
					getString(R.string.Insurance_answer21));
			mQuestionDlg.show();
		}
			break;
		case R.id.insurance_question8: {
			question_flag = 8;
			initTestDlg(getString(R.string.Insurance_question8), getString(R.string.Insurance_answer22), getString(R.string.Insurance_answer23),
					getString(R.string.Insurance_answer24));
			mQuestionDlg.show();
		}
			break;
		case R.id.insurance_question9: {
			question_flag = 9;
			initTestDlg(getString(R.string.Insurance_question9), getString(R.string.Insurance_answer25), getString(R.string.Insurance_answer26),
					getString(R.string.Insurance_answer27));
			mQuestionDlg.show();
		}
			break;
		case R.id.insurance_question10: {
			question_flag = 10;
			initTestDlg(getString(R.string.Insurance_question10), getString(R.string.Insurance_answer28), getString(R.string.Insurance_answer29),
					getString(R.string.Insurance_answer30));
			mQuestionDlg.show();
		}
			break;
		case R.id.CancelButton:

			mRegisterDlg.dismiss();
			break;

		default:
			;
		}

	}

}
