/*
 * Each setDisplay call builds a new, unretained Dialog on the stored context, fills the view's
 * prompt text first, then installs, titles and shows it.
 */
package fq.lxmlzs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a prompt in a dialog: the given view, inflated from R.layout.prompt, is the content, and its
 * TextView carries the prompt.
 */
public class PromptDialogs {

	private Context mContext = null;

	public PromptDialogs(Context context) {
		mContext = context;
	}

	public void setDisplay(View view, String title, String prompt) {
		final Dialog promptDlg = new Dialog(mContext);
		((TextView) view.findViewById(R.id.prompt)).setText(prompt);
		promptDlg.setContentView(view);
		promptDlg.setTitle(title);
		promptDlg.show();
	}
}
