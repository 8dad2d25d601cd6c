/*
 * Base for third-party ad requests built on UmBaseHttpModel. request wraps the subclass's param in
 * an UmRequestData with a header of device MAC and app version, plus offset and page size.
 * handleInput turns that into a POST entity: the URL is getRequestUrl() with the token filled in
 * by String.format, the JSON body goes under a "json" param, and the read timeout comes from
 * getTimeOutTime. handleOutput parses the reply as UmResponseData of the subclass's second type
 * argument and reports either the data or the error message. Subclasses supply the URL template
 * and the tag used for cancelling.
 */
package com.belnedex.content.logic.models.ad.third;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.model.UmBaseHttpModel;
import com.belnedex.library.model.data.UmRequestData;
import com.belnedex.library.model.data.UmRequestHeader;
import com.belnedex.library.model.data.UmRequestParam;
import com.belnedex.library.model.data.UmResponseData;
import com.belnedex.library.okhttp.bean.OkHttpRequestEntity;
import com.belnedex.library.okhttp.bean.ResponseMethod;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 获取三方广告的父类，大家可以基于继承本类来实现自己的model封装类
 * 
 */
@SuppressWarnings("unchecked")
public abstract class UMBaseModel<I extends UmRequestParam, O> extends
                                                             UmBaseHttpModel<UmRequestData<I>, O>
{
    /** 获取TAG */
    protected abstract String getRequestTag();

    /** 请求的base地址 */
    protected abstract String getRequestUrl();


    /**
     * Read timeout passed to the request entity; subclasses may override it per model.
     */
    protected long getTimeOutTime()
    {
        return 10000l;
    }

    /** 获取请求方式，子model可选择不同的请求方式 */
    @Override
    protected ResponseMethod getResponseMethod()
    {
        return ResponseMethod.POST;
    }

    /**
     * 获取对应的正式环境的access_token
     * 
     * @return
     */
    protected String getToken()
    {

        // handleInput puts this value in place of the %s in the getRequestUrl template.
        return "defaultAccessToken";
    }

    /**
     * 设置是否有返回结果
     * 
     * @return
     */
    @Override
    protected boolean hasResponseResult()
    {
        // Declares that these requests return a result body.
        return true;
    }

    /**
     * 获取设备编号，即mac地址
     * 
     * @return
     */
    protected String getMacAddress()
    {
        Context context = UmKernel.getInstance().getContext();
        // With no context the MAC is an empty string, so the header can still be built.
        if (context != null)
        {
            return getMacAddress(context);
        }
        return "";
    }

    /**
     * 获取当前app版本号
     * 
     * @return
     */
    protected String getVersion()
    {
        Context context = UmKernel.getInstance().getContext();
        if (context != null)
        {
            return getVersionName(context);
        }
        return "";
    }

    /**
     * 访问服务器，请求数据
     * 
     * @param inputParam 请求参数
     */
    public void request(I inputParam)
    {
        // Offset and page size of 0 are used for unpaged requests.
        request(inputParam, 0, 0);
    }

    /**
     * 访问服务器，请求数据，带分页参数
     * 
     * @param inputParam 请求参数
     * @param offset 偏移量
     * @param pageSize 每页条数
     */
    public void request(I inputParam, int offset, int pageSize)
    {
        UmRequestData<I> requestData = new UmRequestData<I>();
        // The header is rebuilt on every call, so MAC and version are read afresh each time.
        UmRequestHeader header = new UmRequestHeader(getMacAddress(),
                                                     getVersion());
        requestData.setHeader(header);
        requestData.setData(inputParam);
        requestData.setOffset(offset);
        requestData.setPageSize(pageSize);
        request(requestData);
    }

    @Override
    protected OkHttpRequestEntity handleInput(UmRequestData<I> requestData)
    {
        // Example: template "…?access_token=%s" with token "defaultAccessToken" gives
        // "…?access_token=defaultAccessToken". A template with no %s drops the token, and one with
        // two %s throws MissingFormatArgumentException.
        String url = String.format(getRequestUrl(), getToken());
        // The subclass's tag is what cancelRequest later uses to find this request.
        OkHttpRequestEntity httpRequestEntity = new OkHttpRequestEntity(getRequestTag(),
                                                                        url);
        httpRequestEntity.addHead("Content-Type", "application/json");
        String jsonString = JSON.toJSONString(requestData);
        // 日志中不输出access_token
        outputLog("request::url=" + getRequestUrl() + ",\r\n body:"
                  + jsonString);
        // The serialized request goes in as a param named "json", alongside the Content-Type
        // header.
        httpRequestEntity.addParam("json", jsonString);
        httpRequestEntity.readTime(getTimeOutTime());
        return httpRequestEntity;
    }

    @Override
    protected O handleOutput(String responseData)
    {
        outputLog("response::url=" + getRequestUrl()
                  + ", responseData:"
                  + responseData);
        try
        {
            // 取子类声明的第二个泛型参数作为返回数据类型
            Type type = ((ParameterizedType) (this.getClass().getGenericSuperclass())).getActualTypeArguments()[1];

            // The second type argument of the runtime class's direct superclass gives O; for
            // BaiduAdModel that is BaiduResponVo from UMBaiduBaseModel<BaiduAd, BaiduResponVo>. A
            // class without a parameterized superclass makes the cast throw, and the catch below
            // handles it.
            UmResponseData<O> responseObject = JSON.parseObject(responseData,
                                                                new TypeReference<UmResponseData<O>>(type) {
                                                                });
            // A null parse result, as from an empty body, is reported as an error.
            if (null == responseObject)
            {
                responseError("data is null");
            } else
            {
                if (responseObject.isSuccess())
                {
                    responseSuccess(responseObject.getData());
                } else
                {
                    responseError(responseObject.getMsg());
                }
            }

        } catch (Exception e)
        {
            e.printStackTrace();
            // Any exception in the block above, including one thrown by responseSuccess, leads
            // here. The body is parsed again with data as a String so the server's message can
            // still be reported; an exception from this second parse leaves the method.
            UmResponseData<String> responseObject = JSON.parseObject(responseData,
                                                                     new TypeReference<UmResponseData<String>>() {
                                                                     });

            if (null == responseObject)
            {
                responseError("data is null");
            } else
            {
                responseError(responseObject.getMsg());
            }

        }
        // Always returns null, since results reach callers only through responseSuccess and
        // responseError.
        return null;
    }

    /**
     * 取消请求
     */
    public void cancelRequest()
    {
        // Cancels by the same tag that handleInput gives each entity.
        cancelRequest(getRequestTag());
    }

    /**
     * 获取网络的mac地址
     * 
     * @param context
     * @return
     */
    private String getMacAddress(Context context)
    {
        String macAddress = "";
        try
        {
            // Reads the address through the application context's Wi-Fi service; any exception
            // leaves it empty.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                                                           .getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (null != wifiInfo && null != wifiInfo.getMacAddress())
            {
                macAddress = wifiInfo.getMacAddress();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // Separators are stripped, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
        return macAddress.replace(":", "").replace("-", "");
    }

    /**
     * 获取版本号
     * 
     * @param context
     * @return
     */
    private String getVersionName(Context context)
    {
        String mVersionName = "";
        try
        {
            PackageInfo packageInfo = context.getPackageManager()
                                             .getPackageInfo(context.getPackageName(),
                                                             0);
            mVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            // A package not found leaves the version as the empty string.
            e.printStackTrace();
        }
        return mVersionName;
    }

    public void outputLog(String info)
    {
        // Request and response bodies are logged at debug level under the tag UMHttp.
        Log.d("UMHttp", info);

    }
}
