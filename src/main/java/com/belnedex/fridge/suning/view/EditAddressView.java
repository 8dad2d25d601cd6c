/*
 * Lets the user fill in or edit one delivery address and hands the result to an
 * EditAddressListener. The constructor inflates the layout and wires every button. setAreaData
 * supplies the province, city and district tables behind the cascading picker dialog, and setData
 * fills the form from a UserData. getAreaData reads the fields back into m_UserData and validates
 * them, and Save, the default toggle and Cancel all work through it or through m_OldUserData. A
 * popup lists the user's saved addresses fetched through UMUserLogic; picking one or tapping add
 * reports to the listener with type 1 and switches isOrSave between new-save and update mode.
 */
package com.belnedex.fridge.suning.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.content.beans.area.ResponseAreaData;
import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.utils.AddressUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.user.UMUserLogic;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.adapter.setting.UserAddressAdapter;
import com.belnedex.fridge.suning.ui.dialog.AreaSelectDialog;
import com.belnedex.fridge.suning.ui.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 地址编辑界面  新增或编辑地址使用
 */
public class EditAddressView extends LinearLayout {
    private Button m_AddressDelete;
    private EditText m_NameEdit;
    private EditText m_PhoneEdit;

    private TextView m_ProvinceEdit;
    private TextView m_CityEdit;
    private TextView m_AreaEdit;
    private EditText m_AddressEdit;
    private EditText m_address_mark;
    private ToggleButton tb_deault_address; //默认地址
    private Button m_SaveButton;
    private Button m_CancelButton;
    private RecyclerView rv_user_address;
    /**
     * One picker dialog is reused for province, city and district; m_CurrentView records which
     * field the next pick is written to.
     */
    private AreaSelectDialog m_AreaDialog;
    /**
     * Province names taken from the key set of the province map, in that map's key order; filled
     * once by setAreaData.
     */
    private List<String> m_ProvinceData;
    private UserAddressAdapter adapter;
    private LinearLayout layout_handler;
    private EditAddressListener m_EditAddressListener;

    /**
     * m_UserData is the form's working record, rebuilt by getAreaData and replaced by setData;
     * m_OldUserData is what Cancel restores, updated after a valid Save or a valid default toggle.
     */
    private UserData m_UserData = new UserData();
    private UserData m_OldUserData = new UserData();

    private UMUserLogic mUserLogic;
    /**
     * Backing list shared with the popup's adapter; startLoadAddressList refills it in place and
     * then notifies the adapter.
     */
    private List<UserData> userDatas = new ArrayList<>();
    /**
     * Passed to onSave; set to false when an existing address is picked from the popup and back to
     * true when add is tapped.
     */
    private boolean isOrSave = true; // 默认为保存；  false为更新

    /**
     * Null until the first non-null setAreaData; the pickers and the area code lookup do nothing
     * without it.
     */
    private ResponseAreaData m_AreaData;
    private TextView m_CurrentView;

    public EditAddressView(Context context) {
        this(context, null);
    }

    public EditAddressView(Context context, AttributeSet attrs){
        super(context, attrs);
        initViews();
    }
    /** 设置定位的地址 */
    public void setLocationedAddress(String province,String city,String area,String address){
        // Only non-empty parts overwrite the fields, and unlike a picker choice this does not
        // reset city or district.
        if(!StringUtils.isEmpty(province)) m_ProvinceEdit.setText(province);
        if(!StringUtils.isEmpty(city)) m_CityEdit.setText(city);
        if(!StringUtils.isEmpty(area)) m_AreaEdit.setText(area);
        if(!StringUtils.isEmpty(address)) m_AddressEdit.setText(address);
    }

    private void initViews() {
        m_AreaDialog = new AreaSelectDialog(getContext());
        m_AreaDialog.setOnAreaItemClicked(new AreaSelectDialog.OnAreaItemClickedListener() {

            @Override
            public void onAreaItemClicked(String text) {
                // Picks that arrive before area data is set, or with no target field, are ignored.
                // A province choice resets city and district to the first entries for the new
                // province, a city choice resets only the district, and a district choice only
                // sets its own text.
                if (m_CurrentView != null && m_AreaData != null) {
                    m_CurrentView.setText(text);
                    if (m_CurrentView == m_ProvinceEdit) {
                        setProvince(text, true);
                    } else if (m_CurrentView == m_CityEdit) {
                        setCity(text, true);
                    }
                }
            }
        });

        // Inflated with this view as root, so the layout's children are attached directly to this
        // LinearLayout.
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.view_edit_address, this);

        m_AddressDelete = (Button) view.findViewById(R.id.address_delete);
        m_NameEdit = (EditText) view.findViewById(R.id.address_name);
        m_PhoneEdit = (EditText) view.findViewById(R.id.address_phone);
        m_ProvinceEdit = (TextView) view.findViewById(R.id.address_province);
        m_CityEdit = (TextView) view.findViewById(R.id.address_city);
        m_AreaEdit = (TextView) view.findViewById(R.id.address_area);
        m_AddressEdit = (EditText) view.findViewById(R.id.address_address);
        m_SaveButton = (Button) view.findViewById(R.id.address_save);
        m_CancelButton = (Button) view.findViewById(R.id.address_cancel);
        layout_handler = (LinearLayout) view.findViewById(R.id.layout_handler);
        tb_deault_address = (ToggleButton) view.findViewById(R.id.tb_deault_address);
        m_address_mark = (EditText) view.findViewById(R.id.address_mark);

        tb_deault_address.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default switch can only be turned on once name and phone are filled;
                // otherwise it is set back off. When they are filled the whole form is validated
                // and, if valid, becomes the state Cancel returns to.
                if (!StringUtils.isEmpty(m_NameEdit.getText().toString()) && !StringUtils.isEmpty(m_PhoneEdit.getText().toString())) {
                    UserData a = getAreaData();
                    if( a == null) return;
                    m_OldUserData = a;
                } else {
                    tb_deault_address.setChecked(false);
                }

            }
        });

        m_SaveButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener. An invalid form gives null from getAreaData,
                // which has already shown the reason as a toast. The toggle becomes defaultAddr 1
                // or 0, and type 0 tells the listener the call came from this button rather than
                // from the popup.
                if(m_EditAddressListener != null){
                    UserData a = getAreaData();
                    if( a == null) return;
                    if (tb_deault_address.isChecked()) {
                        a.setDefaultAddr(1);
                    } else {
                        a.setDefaultAddr(0);
                    }
                    m_EditAddressListener.onSave(a, isOrSave, 0);
                    m_OldUserData = a;
                }

            }
        });

        m_CancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != m_EditAddressListener) {
                    m_EditAddressListener.onCancel();
                }
                // After a confirmed delete the form is cleared instead of showing the deleted
                // record again.
                if (deleteAddr) {
                    setData(null);
                } else {
                    setData(m_OldUserData);
                }

            }
        });

        m_AddressDelete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final DeleteDialog deleteDialog = new DeleteDialog(getContext());
                deleteDialog.setAddressDeleteListener(new DeleteDialog.IAddressDeleteListener() {

                    @Override
                    public void onDelete() {
                        if (null != m_EditAddressListener) {
                            // The flag is set before the listener runs so a following Cancel
                            // clears the form; it is reset only when an address is picked from the
                            // popup. m_UserData is passed as last set by setData or rebuilt by
                            // getAreaData.
                            deleteAddr = true;
                            deleteDialog.dismiss();
                            m_EditAddressListener.onDelete(m_UserData);
                        }
                    }
                });
                deleteDialog.show();
            }
        });

        findViewById(R.id.address_province_layout).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens only when area data and a non-empty province list exist; the current text
                // is passed so the dialog can mark it as selected.
                if (m_AreaData != null && m_ProvinceData != null && m_ProvinceData.size() > 0) {
                    m_CurrentView = m_ProvinceEdit;
                    m_AreaDialog.setSelected(m_CurrentView.getText().toString());
                    m_AreaDialog.setData(m_ProvinceData);
                    m_AreaDialog.show();
                }
            }
        });
        findViewById(R.id.address_city_layout).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cities are looked up in the province map by the shown province name, so this
                // picker stays closed while the province is blank.
                if (m_AreaData != null
                        && m_ProvinceData != null && m_ProvinceData.size() > 0
                        && !TextUtils.isEmpty(m_ProvinceEdit.getText().toString())) {
                    m_CurrentView = m_CityEdit;
                    m_AreaDialog.setSelected(m_CurrentView.getText().toString());
                    m_AreaDialog.setData(m_AreaData.getProvinceData().get(m_ProvinceEdit.getText().toString()));
                    m_AreaDialog.show();
                }
            }
        });
        findViewById(R.id.address_area_layout).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Districts are looked up in the city map by the shown city name, so a city must
                // be chosen first.
                if (m_AreaData != null
                        && m_ProvinceData != null && m_ProvinceData.size() > 0
                        && !TextUtils.isEmpty(m_CityEdit.getText().toString())) {
                    m_CurrentView = m_AreaEdit;
                    m_AreaDialog.setSelected(m_CurrentView.getText().toString());
                    m_AreaDialog.setData(m_AreaData.getCityData().get(m_CityEdit.getText().toString()));
                    m_AreaDialog.show();
                }
            }
        });
        findViewById(R.id.iv_contact_list).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出地址列表
                showAddresDialog();
            }
        });
    }

    private PopupWindow pw;

    /**
     * 地址列表dialog；
     */
    private void showAddresDialog() {
        // Only one popup at a time; a second tap while it is open does nothing.
        if (pw != null && pw.isShowing()) {
            return;
        }
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.address_dialog, null);
        // Fixed 576 by 672 pixel size, placed at the top right of the window this view belongs to.
        pw = new PopupWindow(view, 576, 672);
        pw.setAnimationStyle(R.style.ProgressHintPopupAnimation);
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        // A background drawable together with outside-touchable lets taps outside the popup
        // dismiss it.
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAtLocation(this, Gravity.TOP | Gravity.RIGHT, 0, 0);

        rv_user_address = (RecyclerView) view.findViewById(R.id.rv_user_address);
        rv_user_address.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter over the shared userDatas list is made on each opening, so it first shows
        // the rows from the previous load until startLoadAddressList returns.
        adapter = new UserAddressAdapter(getContext(), userDatas);
        rv_user_address.setAdapter(adapter);
        //点击事件
        adapter.setUMItemClickListener(new UMItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                // Picking a saved address clears the delete flag and switches to update mode; the
                // chosen record is passed to the listener with type 1.
                deleteAddr = false;
                isOrSave = false; //修改地址时， 状态切换到 更新；
                if (pw != null && pw.isShowing()) {
                    pw.dismiss();
                }
                if (null != m_EditAddressListener) {
                    m_EditAddressListener.onSave((UserData) o, isOrSave, 1);
                }
            }
        });

        view.findViewById(R.id.iv_add_address).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add switches back to new-save mode and reports a null record with type 1.
                isOrSave = true; // 修改状态；
                if (pw != null && pw.isShowing()) {
                    pw.dismiss();
                }
                if (null != m_EditAddressListener) {
                    m_EditAddressListener.onSave(null, isOrSave, 1);
                }
            }
        });

        // Started after the popup is shown, so the list fills in when the request returns.
        startLoadAddressList();
    }

    /**
     * Created on first use and reused for later loads.
     */
    private UMUserLogic getUserLogic() {
        if (mUserLogic == null) {
            mUserLogic = new UMUserLogic();
        }
        return mUserLogic;
    }
    /**
     * 查询地址；
     */
    private void startLoadAddressList() {
        getUserLogic().getAddressList(new IUMLogicListener() {
            @Override
            public void onSuccess(Object dataT, long pageIndex, long totalPage) {
                // Results that are null or not a List are dropped and the old rows stay; the
                // elements are taken as UserData through an unchecked cast.
                if (dataT != null) {
                    if (dataT instanceof List) {
                        userDatas.clear();
                        userDatas.addAll((List<UserData>) dataT);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed request only shows a toast; the previous rows remain in the list.
                ToastMng.toastShow(R.string.shop_new_error_request);
            }
        });
    }

    public void setEditAddressListener(EditAddressListener l){
        m_EditAddressListener = l;
    }
    /**
     * True after a confirmed delete; decides whether Cancel clears the form or restores
     * m_OldUserData.
     */
    private boolean deleteAddr = false;

    public void setAreaData(ResponseAreaData areaData) {
        // Only the first non-null area data is taken; later calls are ignored even with different
        // data.
        if (m_AreaData != null || areaData == null) {
            return;
        }
        m_AreaData = areaData;
        m_ProvinceData = new ArrayList<String>();
        m_ProvinceData.addAll(m_AreaData.getProvinceData().keySet());
        // If a province is already on screen, for example from setLocationedAddress, city and
        // district are reset to the first entries for that province.
        if (m_ProvinceEdit != null && !TextUtils.isEmpty(m_ProvinceEdit.getText().toString())) {
            setProvince(m_ProvinceEdit.getText().toString(), true);
        }
    }

    private void setProvince(String province, boolean subCity) {
        if (m_ProvinceEdit == null) {
            return;
        }
        // A blank province falls back to the first province in the list when area data exists; for
        // example, "" with provinces [A, B] shows A, and the cascade then takes A's first city.
        if (!TextUtils.isEmpty(province)) {
            m_ProvinceEdit.setText(province);
        } else if (m_AreaData != null && m_ProvinceData.size() > 0) {
            m_ProvinceEdit.setText(m_ProvinceData.get(0));
        }

        if (subCity) {
            setCity(null, subCity);
        }
    }

    private void setCity(String city, boolean subArea) {
        if (m_CityEdit == null) {
            return;
        }
        // With no city given, the first city of the shown province is used; a province missing
        // from the map or with no cities leaves the city text as it was.
        if (!TextUtils.isEmpty(city)) {
            m_CityEdit.setText(city);
        } else if (m_AreaData != null && m_ProvinceEdit != null) {
            List<String> list = m_AreaData.getProvinceData().get(
                    m_ProvinceEdit.getText().toString());
            if (list != null && list.size() > 0) {
                m_CityEdit.setText(list.get(0));
            }
        }
        if (subArea) {
            setArea(null);
        }
    }

    private void setArea(String area) {
        if (m_AreaEdit == null) {
            return;
        }

        // With no district given, the first district of the shown city is used; a city with no
        // entry leaves the district text as it was.
        if (!TextUtils.isEmpty(area)) {
            m_AreaEdit.setText(area);
        } else if (m_AreaData != null && m_CityEdit != null) {
            List<String> list = m_AreaData.getCityData().get(
                    m_CityEdit.getText().toString());
            if (list != null && list.size() > 0) {
                m_AreaEdit.setText(list.get(0));
            }
        }
    }

    /** 返回当前填写的地址数据 */
    public UserData getAreaData() {
        if (m_UserData == null) {
            m_UserData = new UserData();
        }
        // Fields are copied into m_UserData before validation, so it holds the trimmed text even
        // when null is returned, and the returned object is m_UserData itself.
        m_UserData.setName(m_NameEdit.getText().toString().trim());
        m_UserData.setTelephone(m_PhoneEdit.getText().toString().trim());
        m_UserData.setProvince(m_ProvinceEdit.getText().toString().trim());
        m_UserData.setCity(m_CityEdit.getText().toString().trim());
        m_UserData.setCounty(m_AreaEdit.getText().toString().trim());
        m_UserData.setDetailAddress(m_AddressEdit.getText().toString().trim());
        // The area code is looked up by province name only, and keeps its previous value when area
        // data is absent.
        if (m_AreaData != null) {
            m_UserData.setAreacode(
                    m_AreaData.getAreaCodeData().get(m_UserData.getProvince()));
        }
        // Checks run in field order and stop at the first failure, showing a toast and returning
        // null.
        if (TextUtils.isEmpty(m_UserData.getName())) {
            ToastMng.getInstance().showToast("名称不能为空");
            return null;
        }
        // Only digits pass, so " 138 0000 " trims to "138 0000" and fails on the inner space.
        if (TextUtils.isEmpty(m_UserData.getTelephone()) ||
                !isNumeric(m_UserData.getTelephone())) {
            ToastMng.getInstance().showToast("电话只能为数字");
            return null;
        }
        if (TextUtils.isEmpty(m_UserData.getProvince())) {
            ToastMng.getInstance().showToast("省不能为空");
            return null;
        }
        if (TextUtils.isEmpty(m_UserData.getCity())) {
            ToastMng.getInstance().showToast("市不能为空");
            return null;
        }
        if (TextUtils.isEmpty(m_UserData.getCounty())) {
            ToastMng.getInstance().showToast("区不能为空");
            return null;
        }
        if (TextUtils.isEmpty(m_UserData.getDetailAddress())) {
            ToastMng.getInstance().showToast("地址不能为空");
            return null;
        }
        // A final phone check through AddressUtil; on failure null is returned without a toast
        // from this method.
        if (!AddressUtil.verifyPhone(m_UserData.getTelephone())) {
            return null;
        }
        return m_UserData;
    }

    public void setData(UserData data) {
        // A null record clears the form by using an empty UserData, null fields show as empty
        // text, and the remark field is always cleared.
        m_UserData = data;
        if (m_UserData == null) {
            m_UserData = new UserData();
        }
        m_NameEdit.setText(m_UserData.getName() == null ? "" : m_UserData.getName());
        m_PhoneEdit.setText(m_UserData.getTelephone() == null ? "" : m_UserData.getTelephone());
        m_ProvinceEdit.setText(m_UserData.getProvince() == null ? "" : m_UserData.getProvince());
        m_CityEdit.setText(m_UserData.getCity() == null ? "" : m_UserData.getCity());
        m_AreaEdit.setText(m_UserData.getCounty() == null ? "" : m_UserData.getCounty());
        m_AddressEdit.setText(m_UserData.getDetailAddress() == null ? "" : m_UserData.getDetailAddress());
        m_address_mark.setText("");

        // The delete button is shown only for records with a non-empty id; INVISIBLE keeps its
        // space in the layout.
        if (TextUtils.isEmpty(m_UserData.getId())) {
            m_AddressDelete.setVisibility(View.INVISIBLE);
        } else {
            m_AddressDelete.setVisibility(View.VISIBLE);
        }
        // Re-enabled first because a previous default record may have disabled it. A default
        // address (1) shows checked and locked, so it cannot be switched off from this form.
        tb_deault_address.setEnabled(true);
        if (m_UserData.getDefaultAddr() == 1) { // 1为默认地址
            tb_deault_address.setChecked(true);
            tb_deault_address.setEnabled(false);
        } else {
            tb_deault_address.setChecked(false);
        }
    }

    private boolean isNumeric(String str) {
        // The pattern also matches an empty string; getAreaData rejects an empty phone before
        // calling this.
        Pattern pattern = Pattern.compile("^[0-9]*$");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        }
        return false;
    }
    public void setHandlerVisibility(int visibility) {
        if (layout_handler != null) {
            layout_handler.setVisibility(visibility);
        }
    }

    /**
     * Callbacks to the hosting screen. In onSave, type is 0 from the Save button and 1 from the
     * address popup, and isOrSave is true for a new address and false for an update.
     */
    public interface EditAddressListener {
        public void onDelete(UserData userData);

        public void onSave(UserData userData, boolean isOrSave, int type);

        public void onCancel();

    }

}
