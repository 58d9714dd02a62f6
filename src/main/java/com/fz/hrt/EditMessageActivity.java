/*
 * A form with a title field, a type row, an area row and a submit button. initEvent routes all
 * three clickable views to onClick, which handles the type row by opening an iOS7-themed
 * FzPopupWindow with three fixed choices. The chosen label is written into the type field.
 * showType passes its own listener, so the activity's listener methods stay empty.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.hrt.view.CustomTextView;
import com.fz.pop.FzPopupWindow;

/**
 * 申请基金机构联系人资料界面
 * 
 */
public class EditMessageActivity extends HrtActivity implements
		FzPopupWindow.OnMenuClicktListener {

	@ViewInject(id = R.id.title_back)
	private CustomTextView mBack;
	@ViewInject(id = R.id.title_title)
	private TextView mTitle;
	@ViewInject(id = R.id.bt_message_edit_submit)
	private Button messageEditSubmit;
	@ViewInject(id = R.id.et_message_edit_title)
	private EditText messageEditTitle;
	@ViewInject(id = R.id.rl_message_eidt_type)
	private RelativeLayout rlMessageEditType;
	@ViewInject(id = R.id.et_message_edit_type)
	private EditText etMessageEditType;
	@ViewInject(id = R.id.rl_message_eidt_area)
	private RelativeLayout rlMessageEditArea;
	@ViewInject(id = R.id.et_message_edit_area)
	private EditText etMessageEditArea;

	@Override
	protected void fzOnCreate(Bundle arg0) {
		setContentView(R.layout.activity_message_edit);
		mTitle.setText(R.string.my_fund_organization);
	}

	@Override
	protected void initEvent() {
		rlMessageEditType.setOnClickListener(this);
		rlMessageEditArea.setOnClickListener(this);
		messageEditSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_message_eidt_type:
			showType();
			break;

		default:
			break;
		}
	}

	/**
	 * Method name: showType <BR>
	 * Description: 类型条目选择 <BR>
	 * 
	 */
	public void showType() {
		// The same array supplies the popup labels and the text written back, so the field always
		// shows the label that was tapped.
		final String[] otherTitles = new String[] { "合作", "代理", "求购" };
		new FzPopupWindow(this, otherTitles, new FzPopupWindow.OnMenuClicktListener() {
			@Override
			public void onOtherButtonClick(FzPopupWindow actionSheet, int index) {
				// Any index outside 0 to 2 leaves the field unchanged.
				switch (index) {
				case 0:
					etMessageEditType.setText(otherTitles[0]);
					break;
				case 1:
					etMessageEditType.setText(otherTitles[1]);
					break;
				case 2:
					etMessageEditType.setText(otherTitles[2]);
					break;
				default:
					break;
				}
			}

			@Override
			public void onDismiss(FzPopupWindow actionSheet, boolean isCancel) {

			}
		}, FzPopupWindow.THEME_IOS7).show();

	}

	/**
	 * Left empty because showType passes its own anonymous listener; these methods only satisfy
	 * the interface.
	 */
	@Override
	public void onDismiss(FzPopupWindow actionSheet, boolean isCancel) {

	}

	@Override
	public void onOtherButtonClick(FzPopupWindow actionSheet, int index) {

	}
}
