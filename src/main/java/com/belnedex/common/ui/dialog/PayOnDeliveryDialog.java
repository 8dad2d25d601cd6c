/*
 * Confirmation dialog for a cash-on-delivery order. It shows the recipient's name, phone and full
 * address, the amount to pay and, when above zero, the shipping fee, then reports confirm or
 * cancel through DialogClickListener before it closes. Views are looked up in the constructor,
 * setData fills them, and onClick routes by view id.
 */
package com.belnedex.common.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnedex.common.content.beans.new_shop.order.CheckOrderInfoV2;
import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.webbrowser.R;

public class PayOnDeliveryDialog extends UMDialog implements View.OnClickListener {

    private Context context;
    private Button btn_sure, btn_cancel;
    private TextView nameTv;
    private TextView phoneTv;
    private TextView addressTv;
    private TextView totalMonetTv;
    private DialogClickListener mDialogClickListener;
    private TextView deliveryMoneyTv;

    public PayOnDeliveryDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_pay_on_delivery);
        initView();
        initListener();
    }

    private void initView() {
        btn_sure = (Button) findViewById(R.id.dialog_pay_on_delivery_sure_btn);
        btn_cancel = (Button) findViewById(R.id.dialog_pay_on_delivery_cancle_btn);
        deliveryMoneyTv = (TextView) findViewById(R.id.dialog_delivery_money);
        nameTv = (TextView) findViewById(R.id.dialog_pay_on_delivery_name);
        phoneTv = (TextView) findViewById(R.id.dialog_pay_on_delivery_phone);
        totalMonetTv = (TextView) findViewById(R.id.dialog_pay_on_delivery_total_money);
        addressTv = (TextView) findViewById(R.id.dialog_pay_on_delivery_address);
    }

    /**
     * Returns when info is null, but data is read with no check, so the caller must pass a
     * non-null UserData.
     */
    public void setData(UserData data, CheckOrderInfoV2 info) {
        if (info == null) return;
        nameTv.setText(data.getName());
        // The mobile number is preferred; a null or empty mobile falls back to the landline.
        phoneTv.setText(TextUtils.isEmpty(data.getMobilePhone()) ? data.getTelephone() : data.getMobilePhone());
        // The parts are joined with no separators: province, city, county, then the detail
        // address.
        addressTv.setText(data.getProvince() + data.getCity() + data.getCounty() + data.getDetailAddress());
        totalMonetTv.setText("￥" + info.getCashpay().toString());
        // The fee label shows only when the fee's long value is above 0; a fee of 8 reads
        // "(含运费8元)", and a fee of 0 hides the label. longValue drops any fraction, so 0.5 also
        // hides it.
        if (info.getCashpayPost().longValue() > 0) {
            deliveryMoneyTv.setText(String.format("(含运费%s元)", info.getCashpayPost().toString()));
        } else {
            deliveryMoneyTv.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss; when no listener is set, either button still closes
        // the dialog.
        int id = v.getId();
        if (id == R.id.dialog_pay_on_delivery_cancle_btn) {
            if (mDialogClickListener != null) {
                mDialogClickListener.onCancleClick(btn_cancel);
            }
            dismiss();
        } else if (id == R.id.dialog_pay_on_delivery_sure_btn) {
            if (mDialogClickListener != null) {
                mDialogClickListener.onSureClick(btn_sure);
            }
            dismiss();
        }
    }

    public void setDialogClickListener(DialogClickListener l) {
        mDialogClickListener = l;
    }

    /**
     * Each callback receives the button that was pressed.
     */
    public interface DialogClickListener {
        void onClickChildItem(View v);

        void onSureClick(View v);

        void onCancleClick(View v);

    }
}
