/*
 * Shows protocol text in a dialog, plus a bottom area with an agree button unless the stored
 * "agree_protocol" config value equals "true". Clicking agree stores "true" under that key and
 * dismisses the dialog. The constructor sets the layout, then looks up the views and wires the
 * listener, so the views exist before initData fills them.
 */
package com.belnedex.common.protocol;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.ui.R;
import com.belnedex.common.utils.StringUtils;

public class UserProtocolDialog extends Dialog {
	
	private String str_Protocol;
	
	private TextView tv_Protocol;
	private View m_BottomLayout;
	private Button m_Agree;
	
	/**
	 * The content view must be set before init, because findViewById searches it; otherwise
	 * m_Agree is null and initListener throws.
	 */
	public UserProtocolDialog(Context context) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_user_protocol);
		init();
	}

	private void init() {
		initView();
		initListener();
	}
	
	private void initView() {
		m_BottomLayout = findViewById(R.id.bottom_layout);
		m_Agree = (Button) findViewById(R.id.btn_agree);
		tv_Protocol = (TextView) findViewById(R.id.tv_Protocol);
	}
	
	/**
	 * Safe to call on every showing, since it re-reads the stored flag each time.
	 */
	public void initData(String protocol){
		intiText(protocol);
		
		// Hide the agree button once the user has already accepted the protocol
		if (StringUtils.isEqual("true", 
				UMConfigStorage.getConfigValue("agree_protocol"))) {
			m_BottomLayout.setVisibility(View.GONE);
		} else {
			m_BottomLayout.setVisibility(View.VISIBLE);
		}
	}
	
	private void intiText(String str_Protocol){
		this.str_Protocol = str_Protocol;
		
		if(tv_Protocol != null ){
			// A null protocol leaves the previous text on screen, although the field is still set
			// to null.
			if(str_Protocol != null){
				tv_Protocol.setText(this.str_Protocol);
			}
		}
	}
	
	private void initListener() {
		m_Agree.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// initData reads this value, so later calls hide the bottom layout.
				UMConfigStorage.setConfigValue("agree_protocol", "true");
				dismiss();
			}
		});
	}

	
}
