/*
 * Asks the user to confirm a delete. The delete button calls the listener without closing the
 * dialog. The cancel button dismisses the dialog if it is showing.
 */
package com.belnedex.fridge.suning.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.belnedex.fridge.suning.R;

public class DeleteDialog extends Dialog{

	private IAddressDeleteListener mAddressDeleteListener;

	public interface IAddressDeleteListener{
		void onDelete();
	}

	private Button btn_cancle;
	private Button btn_delete;

	public DeleteDialog(Context context) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_delete);
		init();
	}

	public void init() {
		btn_delete = (Button) findViewById(R.id.btn_delete);
		btn_cancle = (Button) findViewById(R.id.btn_cancle);
		btn_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// setAddressDeleteListener must be called before this is tapped, since no null
				// check is made. The dialog stays open unless the listener closes it.
				mAddressDeleteListener.onDelete();
			}
		});
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isShowing()) {
					dismiss();
				}
			}
		});
	}

	/**
	 * The id is applied as a background resource, so it can name a color or a drawable.
	 */
	public void setBtnDeleteBg(int colorResId){
		btn_delete.setBackgroundResource(colorResId);
	}

	public void setAddressDeleteListener(IAddressDeleteListener mAddressDeleteListener) {
		this.mAddressDeleteListener = mAddressDeleteListener;
	}
}
