/*
 * Runs every data operation through one path. add, update, remove and fetch first turn content
 * data into a param with onPreParamByData. serializeParam then wraps the param with offset and
 * count, m_serializer serializes the wrapper, and doRequest sends it under the operator id for the
 * request type. Results do not come back as return values. A subclass reports them through
 * triggerSuccess or triggerError, which pick the UMDaoListener callback matching the request type.
 */
package com.belnedex.common.content.dao;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.serializers.ISerializer;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 所有的Dao的基础接口类
 * 
 * 所有的Dao向服务层发送不同类型的请求,服务层将其序列化成固定的数据格式,代理进行相应处理之后
 * 将组装好的数据通过doRequest方法发送到其相应的处理逻辑中,调用triggerError或者triggerSuccess 
 * 进行回调,服务层将返回对象反序列化成具体的对象通过UMDaoListener回调接口将数据返回到Presenter处
 */
public abstract class IUMBaseDAO<T extends UMBaseContentData> {
	public enum RequestType{
		Add,
		Remove,
		Update,
		Fetch,
		
	}
	protected ISerializer m_serializer;
	
	protected UMDaoListener m_listener;

	/**
	 * init runs inside this constructor, so a subclass's initSerializer executes before that
	 * subclass's own field initializers and constructor body and must not rely on them.
	 */
	public IUMBaseDAO() {
		init();
	}
	protected void init(){
		m_serializer = initSerializer();
	}

	protected abstract ISerializer initSerializer();
	
	
	
	// 子类实现发送请求
	protected abstract Object doRequest(RequestType type, String operationId,Object object);

	/**
	 * 如果需要可以设置接口回调
	 * 
	 * @param listener
	 */
	public void setListener(UMDaoListener listener) {
		m_listener = listener;
	}

	/**
	 * 用于获取所有对象
	 * 
	 * @return
	 */
	public List<T> fetch() {
		// Null data goes to onPreParamByData, which must handle it to build a fetch-all param.
		return fetchByContentData(null);
	}

	/**
	 * 此方法用于通过一个ContentData获取
	 * 
	 * @param data
	 * @return
	 */
	public List<T> fetchByContentData(T data) {
		return fetch(onPreParamByData(RequestType.Fetch,data));
	}

	/**
	 * 此方法比以上方法+ UMBaseParam
	 * 
	 * @param param
	 * @return
	 */
	public List<T> fetch(UMBaseParam param) {
		// Offset 0 and count 0 are passed when no paging is asked for; their meaning is left to
		// serializeParam and the request subclass.
		return fetch(param, 0, 0);
	}

	/**
	 * 此方法为其中最重要的方法,以上两个方法都是借用如下
	 * 
	 * @param param
	 * @param offset
	 * @param count
	 * @return
	 */
	public List<T> fetch(UMBaseParam param, int offset, int count) {
		Serializable requestData = serializeParam(param, offset, count);
		Object serialize = m_serializer.serialize(requestData);
		
		doRequest(RequestType.Fetch, getOperatorId(RequestType.Fetch,param),serialize);
		
		// The fetched items come back later through onFetchSuccess, not as this method's result.
		return null;
	}

	/**
	 * 以下方法和以上方法类似
	 * 
	 * @param data
	 */
	public void update(T data) {
		update(onPreParamByData(RequestType.Update,data));
	}

	/**
	 * 以下方法和以上方法类似,但可以有更多的操作
	 * 
	 * @param param
	 */
	public void update(UMBaseParam param) {
		Serializable serializeParam = serializeParam(param, 0, 0);
		Object serialize = m_serializer.serialize(serializeParam);
		doRequest(RequestType.Update, getOperatorId(RequestType.Update,param),serialize);
		
	}

	/**
	 * 以下方法和以上方法类似,列表操作
	 * 
	 * @param list
	 */
	public void update(List<UMBaseParam> list) {
		// A null or empty list returns silently, with no error callback, unlike add(List).
		if(null == list || list.size()<=0){
			return;
		}
		Serializable serializeParam = serializeParam(list, 0, 0);
		Object serialize = m_serializer.serialize(serializeParam);
		// The operator id is chosen from the first element only, while the whole list is
		// serialized as one request.
		doRequest(RequestType.Update, getOperatorId(RequestType.Update,list.get(0)),serialize);
	}

	/**
	 * 以下方法和以上方法类似
	 * 
	 * @param data
	 */
	public void remove(T data) {
		remove(onPreParamByData(RequestType.Remove,data));

	}

	/**
	 * 以下方法和以上方法类似
	 * 
	 * @param param
	 */
	public void remove(UMBaseParam param) {
		Serializable requestData = serializeParam(param, 0, 0);
		Object serialize = m_serializer.serialize(requestData);
		Object result = doRequest(RequestType.Remove, getOperatorId(RequestType.Remove,param),serialize);
		if(result instanceof Boolean){

		}
	}

	/**
	 * 以下方法和以上方法类似,列表操作
	 * 
	 * @param params
	 */
	public void remove(List<UMBaseParam> params) {
		Serializable requestData = serializeParam(params, 0, 0);
		Object serialize = m_serializer.serialize(requestData);
		// Here the whole list, not one element, is handed to getOperatorId.
		doRequest(RequestType.Remove, getOperatorId(RequestType.Remove,params),serialize);
	}

	protected abstract String getOperatorId(RequestType requestType,Object param);

	public void add(UMBaseParam param) {
		Serializable requestData = serializeParam(param, 0, 0);
		Object serialize = m_serializer.serialize(requestData);
		doRequest(RequestType.Add, getOperatorId(RequestType.Add,param),serialize);
	}

	/**
	 * 以下方法和以上方法类似
	 * 
	 * @param data
	 */
	public void add(T data) {
		add(onPreParamByData(RequestType.Add,data));
	}

	/**
	 * 列表操作,列表为空时触发错误回调
	 * 
	 * @param params
	 */
	public void add(List<UMBaseParam> params) {
		if(null == params || params.size()<=0){
			triggerError(RequestType.Add, "列表为空");
			return;
		}
		Serializable requestData = serializeParam(params, 0, 0);
		Object serialize = m_serializer.serialize(requestData);
		doRequest(RequestType.Add, getOperatorId(RequestType.Add,params),serialize);
		
	}

	/**
	 * 此接口用于生成请求参数
	 * 
	 * @param param
	 * @param offset
	 * @param count
	 * @return
	 */
	protected abstract Serializable serializeParam(Object param, int offset,
			int count);

	/**
	 * Does nothing here; UMHttpDao overrides it to cancel network requests by tag.
	 */
	public void cancelRequest(String tag){};

	/**
	 * 此接口用于预处理由ContentData生成对应的对象
	 * 
	 * @param type
	 * @param data
	 * @return
	 */
	protected abstract UMBaseParam onPreParamByData(RequestType type,
			T data);


	/**
	 * 此接口在调用doRequest回调内部调用用于触发成功
	 * 
	 * @param type
	 * @param result
	 */
	protected void triggerSuccess(RequestType type,Object result){
		// With no listener set, the result is not even deserialized.
		if(null == m_listener)
			return ;
		Object deserialize = m_serializer.deserialize(result);
		// Only results that deserialize to ResponseData are delivered; anything else is dropped
		// with no error callback.
		if(deserialize instanceof ResponseData){
			switch (type) {
			case Add:
				m_listener.onAddSuccess(deserialize);
				break;
			case Fetch:
				m_listener.onFetchSuccess(deserialize);
				break;
			case Remove:
				m_listener.onRemoveSuccess(deserialize);
				break;
			case Update:
				m_listener.onUpdateSuccess(deserialize);
				break;
			default:
				break;
			}	
		}
	}
	/**
	 * 此接口在调用doRequest内部调用.用于触发失败
	 * 
	 * @param type
	 * @param errMsg
	 */
	protected void triggerError(RequestType type,String errMsg){
		if(null == m_listener)
			return ;
		// Error messages reach the listener as given, without passing through the serializer.
		switch (type) {
		case Add:
			m_listener.onAddError(errMsg);
			break;
		case Fetch:
			m_listener.onFetchError(errMsg);
			break;
		case Remove:
			m_listener.onRemoveError(errMsg);
			break;
		case Update:
			m_listener.onUpdateError(errMsg);
			break;
		default:
			break;
		}
	}
	/**
	 * These setters do nothing in the base class; UMHttpDao overrides them for tag, retry and
	 * timeout.
	 */
	public void setAccessToken(String value){};
	public void setRequestTag(String tag){};
	public void setNeedRetry(boolean value){};
	public void setTimeOutMsg(int msg){};
}
