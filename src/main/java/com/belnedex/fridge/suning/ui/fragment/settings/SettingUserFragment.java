/*
 * Shows the user's saved addresses in a horizontal list next to an address editor, and sends add,
 * update and delete actions to the user-address model. initData looks up the views, creates the
 * models, fetches the address list, checks the area-data version and fills the editor from the
 * last cached location. Each address operation sets m_UserAddressModelListener on the model before
 * calling it, and that listener refetches the list after every successful add, update or remove.
 * The area-version listener asks for area data only when the cached version is older than the
 * server's, or when the server returns no version list; the area-data listener then stores the
 * version and passes the first area entry to the editor.
 */
package com.belnedex.fridge.suning.ui.fragment.settings;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.belnedex.common.content.beans.area.ResponseAreaData;
import com.belnedex.common.content.beans.area.ResponseAreaVersion;
import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.view.HorizontalListView.PreventTouchHorizontalListView;
import com.belnedex.content.logic.models.area.UMAreaDataModel;
import com.belnedex.content.logic.models.area.UMAreaVersionModel;
import com.belnedex.content.logic.models.user.UMUserAddressModel;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.ui.fragment.UMBaseFragment;
import com.belnedex.fridge.suning.view.EditAddressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置用户信息
 *
 */
public class SettingUserFragment extends UMBaseFragment {

    private EditAddressView m_EditAddressView;
    private PreventTouchHorizontalListView m_HorizontalListView;

    private UMUserAddressModel m_UserAddressModel;
    /**
     * Local copy of the fetched addresses; item clicks index into it by position, and it is only
     * cleared and refilled, never replaced.
     */
    private List<UserData> m_UserList;

    private UMAreaVersionModel m_AreaVersionModel;
    private UMAreaDataModel m_AreaDataModel;
    /**
     * Set by the version listener but only cached by the area-data listener, so a version is
     * recorded only after the matching area data has arrived.
     */
    private List<ResponseAreaVersion> m_AreaVersionItems;
    /**
     * Read once by initUserData, so setPreventView must be called before initData for the list
     * view to receive it.
     */
    private ViewGroup m_NeetPreventView;

    @Override
    protected int getResId() {

        return R.layout.fragment_setting_user;
    }

    @Override
    protected void initData() {

        // Both views are looked up in the host activity, not in this fragment's own layout, so
        // they must already be in the activity's view tree when initData runs.
        m_EditAddressView = (EditAddressView) getActivity().findViewById(R.id.address_view);
        m_HorizontalListView = (PreventTouchHorizontalListView) getActivity().findViewById(R.id.setting_address_list);

        // Must run before the requests and listeners below, because it creates the models and
        // m_UserList that they use.
        initUserData();
        initListener();

        requestUserAddress();
        requestAreaVersion();
        setLocationArea();
    }

    /**
     * 根据上次定位保存的信息显示地址
     */
    private void setLocationArea() {

        // Restores the address parts saved by the last location fix; the result goes only to the
        // editor's located-address fields.
        String province = SharedPreferencesCacheUtil.loadData("umProvince");
        String city = SharedPreferencesCacheUtil.loadData("umCity");
        String country = SharedPreferencesCacheUtil.loadData("umCountry");
        String street = SharedPreferencesCacheUtil.loadData("umStreet");
        String streetNumber = SharedPreferencesCacheUtil.loadData("umStreetNumber");

        // Drops the final character when the province contains 市, e.g. "北京市" becomes "北京".
        if (province.contains("市")) {

            province = province.substring(0, province.length() - 1);
        }

        // Street and street number are joined with no separator, and either may be empty; e.g.
        // "中山路" and "8号" give "中山路8号".
        String lastAddress = "";
        if (!StringUtils.isEmpty(street)) {
           lastAddress += street;
        }

        if (!StringUtils.isEmpty(streetNumber)) {

            lastAddress += streetNumber;
        }

        m_EditAddressView.setLocationedAddress(province, city, country, lastAddress);
    }

    /**
     * 请求用户地址库
     */
    private void requestUserAddress() {

        // The listener is set again before each call because the same model instance is shared
        // with the save and delete paths.
        m_UserAddressModel.setListener(m_UserAddressModelListener);
        m_UserAddressModel.fetchAddress();
    }

    /**
     * 获取地址库版本
     */
    private void requestAreaVersion() {

        // The result arrives in m_AreaVersionListener, which decides whether requestAreaData runs
        // at all.
        m_AreaVersionModel.setListener(m_AreaVersionListener);
        m_AreaVersionModel.fetchAreaVersion();
	}

    /**
     * 获取地址库
     */
    private void requestAreaData() {

        // Called only from the version listener; its result is handled by m_AreaDataListener.
        m_AreaDataModel.setListener(m_AreaDataListener);
        m_AreaDataModel.fetchAreaData();
    }

    private void initUserData() {

        m_UserAddressModel = UMUserAddressModel.getInstance();

        m_UserList = new ArrayList<>();
        m_AreaVersionModel = UMAreaVersionModel.getInstance();
        m_AreaDataModel = UMAreaDataModel.getInstance();

        // Seeds the editor with cached area data, so it can be used before the version check
        // finishes or when no newer data is needed.
        m_EditAddressView.setAreaData(m_AreaDataModel.getCacheAreaData());

        m_HorizontalListView.setNeedPreventView(m_NeetPreventView);
    }

    public void setPreventView(ViewGroup neetPreventView) {
        m_NeetPreventView = neetPreventView;
    }

    private void selectAddress() {

        // Clearing the editor to null puts it into add mode.
        m_EditAddressView.setData(null);
    }

    private void initListener() {

        // Tapping an address loads that entry into the editor for editing.
        m_HorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                m_EditAddressView.setData(m_UserList.get(position));
            }
        });

        m_EditAddressView.setEditAddressListener(new EditAddressView.EditAddressListener() {

            @Override
            public void onSave(UserData userData, boolean isAdd, int type) {

                // Type 0 persists through the model, adding when isAdd is true and updating
                // otherwise; type 1 only reloads the editor with the given data; any other type
                // does nothing.
                if (type == 0) {

                    if (isAdd) {

                        m_UserAddressModel.setListener(m_UserAddressModelListener);
                        m_UserAddressModel.addAddress(userData);
                    } else {

                        m_UserAddressModel.setListener(m_UserAddressModelListener);
                        m_UserAddressModel.updateAddress(userData);
                    }

                } else if (type == 1) {

                    m_EditAddressView.setData(userData);
                }
            }

            @Override
            public void onCancel() {

                // Cancel returns the editor to add mode only when at least one address exists;
                // with no addresses the editor is left as it is.
                if (m_UserList != null && !m_UserList.isEmpty()) {

                    selectAddress();
                }
            }

            @Override
            public void onDelete(UserData userData) {

                // An address with no id has never been saved, so a toast is shown and nothing is
                // sent to the model.
                if (userData == null || TextUtils.isEmpty(userData.getId())) {

                    ToastMng.toastShow("请先选择地址");
                    return;
                }

                m_UserAddressModel.setListener(m_UserAddressModelListener);
                m_UserAddressModel.removeAddress(userData);

            }
        });
    }

    @Override
    protected int getInitDelayTime() {
        return 0;
    }

    /**
     * Handles all four address operations; every successful add, update or remove ends in a fresh
     * fetch, whose result arrives back here as Fetch.
     */
    private IUMModelListener m_UserAddressModelListener = new IUMModelListener() {
        @Override
        public void onStarted(OperateType operateType) {

        }

        @Override
        public void onFinished(OperateType operateType, ResultType resultType) {

            // Failures are dropped silently, and unlike the area listeners this one does not check
            // getIsCanOperateUI first.
            if (resultType == ResultType.Error) {

                return;
            }

            switch (operateType) {
                case Fetch:
                    // Clearing and refilling keeps the same list instance that the click handler
                    // reads.
                    m_UserList.clear();
                    m_UserList.addAll(m_UserAddressModel.getAddressList());

                    // After each fetch the editor switches to add mode if any addresses exist;
                    // m_UserList is never null at this point.
                    if (m_UserList != null && !m_UserList.isEmpty()) {

                        selectAddress();
                    }

                    break;

                case Add:
                    ToastMng.getInstance().showToast("添加成功");
                    // Add and remove clear the editor while update leaves it as it was; all three
                    // then refetch the list.
                    m_EditAddressView.setData(null);
                    requestUserAddress();
                    break;

                case Update:
                    ToastMng.getInstance().showToast("更新成功");
                    requestUserAddress();
                    break;

                case Remove:
                    ToastMng.getInstance().showToast("删除成功");
                    m_EditAddressView.setData(null);
                    requestUserAddress();
                    break;
            }
        }
    };

    private IUMModelListener m_AreaDataListener = new IUMModelListener() {

        @Override
        public void onStarted(OperateType operateType) {
        }

        @Override
        public void onFinished(OperateType operateType, ResultType resultType) {

            // Skips all handling once the fragment can no longer update its UI.
            if (!getIsCanOperateUI()) {
                return;
            }

            if (resultType == ResultType.Error) {
                ToastMng.getInstance().showToast(getString(R.string.bad_net));
                return;
            }

            List<ResponseAreaData> areaDataList = m_AreaDataModel.getAreaData();
            // With no area data, the editor keeps what it had and the version is not cached, so
            // the next version check requests the data again.
            if (areaDataList == null || areaDataList.size() <= 0) {

                return;
            }

            // Storing the version only here, after data has been received, means a failed or empty
            // download is retried on the next check.
            m_AreaVersionModel.cacheVersionData(m_AreaVersionItems);
            m_EditAddressView.setAreaData(areaDataList.get(0));
        }
    };

    /**
     * Decides whether the area data must be downloaded by comparing the cached version with the
     * server's.
     */
    private IUMModelListener m_AreaVersionListener = new IUMModelListener() {

        @Override
        public void onStarted(OperateType operateType) {
        }

        @Override
        public void onFinished(OperateType operateType, ResultType resultType) {
            if (!getIsCanOperateUI()) {
                return;
            }

            if (resultType == ResultType.Error) {
                ToastMng.getInstance().showToast(getString(R.string.bad_net));
                return;
            }

            List<ResponseAreaVersion> areaVersionList = m_AreaVersionModel.getAreaVersionData();
            if (areaVersionList != null && areaVersionList.size() > 0) {

                m_AreaVersionItems = areaVersionList;
                long cacheVersion = m_AreaVersionModel.getCacheVersion();
                // Only the first version entry is compared; e.g. cached 3 and server 5 request new
                // data, while cached 5 and server 5 request nothing.
                if (cacheVersion < areaVersionList.get(0).getAreaVersion()) {
                    requestAreaData();
                }

                return;
            }

            // A null or empty version list falls through to a full area-data request.
            requestAreaData();


        }
    };
}
