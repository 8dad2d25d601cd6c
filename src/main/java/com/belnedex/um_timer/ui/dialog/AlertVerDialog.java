/*
 * Shows a one-button alert with the message text passed to the constructor. Pressing the button
 * reports to the listener given through setListener and then closes the dialog, so setListener
 * should run before the dialog is shown, since the click handler calls the listener directly.
 */
package com.belnedex.um_timer.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.belnedex.common.ui.dialog.UMDialog;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.um_timer.R;

public class AlertVerDialog extends UMDialog {

    UMItemClickListener listener;
    Button btn_ok;
    TextView tv_name;

    public AlertVerDialog(Context context, String content) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_alert_dialog);

        // The system alert window type puts the dialog in an overlay layer above ordinary
        // application windows.
        this.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        tv_name = (TextView) findViewById(R.id.tv_name);
        btn_ok = (Button) findViewById(R.id.btn_ok);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null because there is no item to report; the callback only signals that
                // the button was pressed.
                listener.onItemClick(null);
                dismiss();
            }
        });

        tv_name.setText(content);
    }

    public void setListener(UMItemClickListener listener) {
        this.listener = listener;
    }
}
