/*
 * Message dialog with an optional text input and two buttons. Each button dismisses the dialog and
 * then calls the matching listener method; commit passes along the input text.
 */
package com.fz.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.R;

/**
 * 功能描述：提示对话框（可带输入框）。点确定或取消后关闭，并通知 OnButtonClickListener
 */
public class FzDialog extends Dialog {

	public interface OnButtonClickListener {
		/** @param inputtext 输入框的内容（没有输入框时为 ""） */
		void onCommitClick(String inputtext);

		void onCancleClick();
	}

	private final TextView title;
	private final TextView commit;
	private final TextView cancel;

	public FzDialog(Context context, String message, OnButtonClickListener listener) {
		this(context, message, false, listener);
	}

	public FzDialog(Context context, String message, boolean showInput, final OnButtonClickListener listener) {
		super(context);
		// Must come before setContentView, because the platform requires window features to be
		// requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_normal);
		title = findViewById(R.id.dialog_title);
		commit = findViewById(R.id.dialog_commit);
		cancel = findViewById(R.id.dialog_cancel);
		((TextView) findViewById(R.id.dialog_message)).setText(message);
		final EditText input = findViewById(R.id.dialog_input);
		// The hidden input is only GONE, not removed, so commit still reads its text.
		input.setVisibility(showInput ? View.VISIBLE : View.GONE);
		commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				listener.onCommitClick(input.getText().toString());
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				listener.onCancleClick();
			}
		});
	}

	@Override
	public void setTitle(CharSequence text) {
		// Sets the custom title view from the layout; the window's own title is suppressed by the
		// no-title feature.
		title.setText(text);
		title.setVisibility(View.VISIBLE);
	}

	public void setCommitText(String text) {
		commit.setText(text);
	}

	public void setCancleText(String text) {
		cancel.setText(text);
	}
}
