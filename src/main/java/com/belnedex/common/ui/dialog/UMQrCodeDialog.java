/*
 * Shows a themed dialog with a QR code image encoded from a given string and an optional
 * description line. Encoded bitmaps sit in a static map shared by all instances and keyed by the
 * string, so later dialogs for the same string reuse the bitmap.
 */
package com.belnedex.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.belnedex.common.utils.Code2D;
import com.belnedex.um_qrcode.R;

import java.util.HashMap;
import java.util.Map;

public class UMQrCodeDialog extends Dialog {
    private static Map<String, Bitmap> qrCodes = new HashMap<String, Bitmap>();
    private String      m_qrCode;
    private ImageView   m_ivQrCode;
    private TextView    m_QrcodeDesc;

    private UMQrCodeDialog(Context context) {
        super(context);
    }

    private UMQrCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    protected UMQrCodeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public UMQrCodeDialog(Context context, String qrCode) {
        super(context, R.style.QrDialog);
        setContentView(R.layout.um_dialog_qrcode);
        m_ivQrCode = (ImageView) findViewById(R.id.iv_qrcode);
        m_QrcodeDesc = (TextView) findViewById(R.id.qrcode_desc);
        m_qrCode   = qrCode;

        try {
            // Encode on a cache miss only.
            if (!qrCodes.containsKey(m_qrCode)){
                qrCodes.put(m_qrCode, Code2D.CreateCode2D(m_qrCode));
            }
            m_ivQrCode.setImageBitmap(qrCodes.get(m_qrCode));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    public void setDesc(String desc) {
        // Only the string constructor looks up this view; the other constructors leave it null.
        if (m_QrcodeDesc != null) {
            m_QrcodeDesc.setText(desc);
        }
    }
}
