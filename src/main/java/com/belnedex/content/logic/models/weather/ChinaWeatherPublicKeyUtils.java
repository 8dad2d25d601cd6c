package com.belnedex.content.logic.models.weather;

import android.util.Base64;

import com.belnedex.common.content.beans.param.weather.RequestChinaWeather;

import java.net.URLEncoder;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 中国天气网开放接口的签名:以私钥对公钥(不含key的请求地址,appid为完整值)做HmacSHA1,
 * Base64后URL编码作为key,请求中的appid只取前6位
 */
public class ChinaWeatherPublicKeyUtils {

	private static final String DATA_URL = "http://open.weather.com.cn/data/";

	private static final String MAC_NAME = "HmacSHA1";

	/**
	 * @param request key为私钥,appid为完整appid
	 * @return 可直接请求的参数,出错返回null
	 */
	public static RequestChinaWeather encode(RequestChinaWeather request) {
		try {
			String publicKey = DATA_URL + "?areaid=" + request.getAreaid()
					+ "&type=" + request.getType()
					+ "&date=" + request.getDate()
					+ "&appid=" + request.getAppid();

			Mac mac = Mac.getInstance(MAC_NAME);
			mac.init(new SecretKeySpec(request.getKey().getBytes("UTF-8"), MAC_NAME));
			byte[] sign = mac.doFinal(publicKey.getBytes("UTF-8"));

			RequestChinaWeather result = new RequestChinaWeather();
			result.setAreaid(request.getAreaid());
			result.setType(request.getType());
			result.setDate(request.getDate());
			String appid = request.getAppid();
			result.setAppid(appid.length() > 6 ? appid.substring(0, 6) : appid);
			result.setKey(URLEncoder.encode(Base64.encodeToString(sign, Base64.NO_WRAP), "UTF-8"));
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
