/*
 * Shows a titled text-input dialog with submit and cancel actions. Both actions hide the soft
 * keyboard and then notify the optional listener, but neither dismisses the dialog, so the caller
 * must do that. The two-argument constructor prefills the text and then records whether the user
 * edits it. The setters return the dialog so calls can be chained.
 */
package com.belnedex.fridge.suning.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belnedex.fridge.suning.R;

public class CustomInputDialog extends Dialog {

	private InputDialogListener m_InputDialogListener;
	private EditText m_ContentEdit;
	private TextView m_TitleView;
	private TextView m_SubmitView;
	private TextView m_CancelView;
	/**
	 * Stays false for the one-argument constructor, which adds no text watcher. Once set to true,
	 * it is never cleared.
	 */
	private boolean m_bEditTextChanged = false;

	public CustomInputDialog(Context context) {
		
		super(context, R.style.CustomDialog);
		setContentView(R.layout.custom_input_dialog);
		initViews();
	}

	public CustomInputDialog(Context context, String text) {

		super(context, R.style.CustomDialog);
		setContentView(R.layout.custom_input_dialog);
		initViews();
		m_ContentEdit.setText(text);
		// The watcher is added after setText, so the prefilled text does not count as a user edit.
		m_ContentEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				m_bEditTextChanged = true;
			}
		});
	}

	public boolean isEditTextChanged() {

		return m_bEditTextChanged;
	}

	private void initViews() {

		m_TitleView = (TextView) findViewById(R.id.input_dialog_title);
		m_ContentEdit = (EditText) findViewById(R.id.input_dialog_content);
		m_SubmitView = (TextView) findViewById(R.id.input_dialog_submit);
		m_CancelView = (TextView) findViewById(R.id.input_dialog_cancel);
		m_SubmitView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The keyboard is hidden through the edit field's window token before the listener
				// runs.
				InputMethodManager inputMethodManager = (InputMethodManager) getContext()
						.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(m_ContentEdit.getWindowToken(), 0);
				// With no listener set, the tap only hides the keyboard and the dialog stays open.
				if (m_InputDialogListener != null) {
					
					// The listener receives the current text as typed, including an empty string.
					m_InputDialogListener.onSubmit(m_ContentEdit.getText().toString());
				}
			}
		});
		m_CancelView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				InputMethodManager inputMethodManager = (InputMethodManager) getContext()
						.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(m_ContentEdit.getWindowToken(), 0);
				if (m_InputDialogListener != null) {
					
					m_InputDialogListener.onCancel();
				}
			}
		});
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});
	}

	public CustomInputDialog setInputDialogListener(InputDialogListener listener) {
		
		m_InputDialogListener = listener;
		return this;
	}

	/**
	 * This sets the layout's own title view, not the window title that Dialog manages.
	 */
	public CustomInputDialog setTitle(String title) {
		
		m_TitleView.setText(title);
		return this;
	}

	public interface InputDialogListener {

		public void onSubmit(String content);

		public void onCancel();
	}
}
