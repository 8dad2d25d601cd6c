package com.belnedex.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnedex.app.R;
import com.belnedex.common.utils.SystemUtils;

/**
 * Shows the app version, ROM version and MAC address with an exit button
 */
public class UMSysInfoDialog extends UMDialog {
    /**
     * Every field fill and the exit listener sit in one try block, so an exception from an earlier
     * lookup leaves the later fields empty and the exit button without a listener.
     */
    public UMSysInfoDialog(final Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.um_dialog_sysinfo);

        final TextView tvAppVer    = (TextView)findViewById(R.id.tv_app_ver);
        final TextView tvRomVer = (TextView)findViewById(R.id.tv_rom_ver);
        final TextView tvMac = (TextView)findViewById(R.id.tv_mac);
        Button btnExit = (Button)findViewById(R.id.btn_exit);
        try {
            // The version code is an int: shown as its number, not taken for a string resource id.
            tvAppVer.setText(String.valueOf(SystemUtils.getVersionCode(context)));
            tvRomVer.setText(SystemUtils.getROMVersion());
            tvMac.setText(SystemUtils.getMac(context));

            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
