/*
 * Shows a dialog whose two text views display the version and tip strings passed in; its single
 * button, btn_colse, only dismisses the dialog.
 */
package com.belnedex.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnedex.app.R;

public class UMAppVersionDialog extends UMDialog {

    private TextView tv_version;
    private TextView tv_tip;
    private Button btn_colse;
    private Context context;

    public UMAppVersionDialog(Context context,String version,String tip) {
        super(context, R.style.CustomDialog);
        this.context = context;
        // The layout has to be set before the findViewById calls below, or they would find nothing
        // to bind.
        setContentView(R.layout.dialog_app_version);

        tv_version = (TextView) findViewById(R.id.tv_new_version);
        tv_tip = (TextView) findViewById(R.id.tv_version_desc);
        btn_colse = (Button) findViewById(R.id.btn_update);

        btn_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    UMAppVersionDialog.this.dismiss();
            }
        });

        tv_version.setText(version);
        tv_tip.setText(tip);
    }

}
