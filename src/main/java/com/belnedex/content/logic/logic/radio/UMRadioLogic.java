/*
 * Wraps the radio models in callback-style methods: each public method wires an anonymous
 * IUMModelListener onto one model, starts that model's fetch, and turns the model's finish event
 * into onSuccess or onError on the caller's IUMLogicListener. Each method owns exactly one model
 * field, so the data, offset and total count it reports are read back from the same instance that
 * ran the fetch. Most methods register the callback with setListener and then call the fetch
 * method, while the head-domain and both recommend methods hand the callback straight to the fetch
 * call. Every onFinished follows the same rule: a non-Error result of type Fetch succeeds, and
 * anything else fails.
 */
package com.belnedex.content.logic.logic.radio;

import com.belnedex.common.content.beans.qingting.ResponseQingTingChannels;
import com.belnedex.common.content.beans.qingting.ResponseQingTingMainPage;
import com.belnedex.common.content.beans.qingting.ResponseQingTingPrograms;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.radio.UMQingTingChannelByTypeModel;
import com.belnedex.content.logic.models.radio.UMQingTingChannelChartModel;
import com.belnedex.content.logic.models.radio.UMQingTingHeadDomainModel;
import com.belnedex.content.logic.models.radio.UMQingTingProgramChartModel;
import com.belnedex.content.logic.models.radio.UMQingTingReommendModel;
import com.belnedex.content.logic.models.radio.UMRadioCatalogModel;
import com.belnedex.content.logic.models.radio.UMRadioCatalogRecommendModel;
import com.belnedex.content.logic.models.radio.UMRadioChannelModel;
import com.belnedex.content.logic.models.radio.UMRadioMainPageModel;
import com.belnedex.content.logic.models.radio.UMRadioProgramModel;
import com.belnedex.content.logic.models.radio.UMRadioSearchModel;

import java.util.List;

public class UMRadioLogic extends UMBaseLogic {

	/**
	 * One model instance per data kind, created with this logic object and reused by every call of
	 * the matching method, so repeated calls install a new listener on the same model rather than
	 * on a fresh one.
	 */
	private UMRadioCatalogModel m_RadioCatalogModel = new UMRadioCatalogModel();
	private UMRadioMainPageModel m_MainPageModel = new UMRadioMainPageModel();
	private UMRadioChannelModel m_ChannelModel = new UMRadioChannelModel();
	private UMRadioSearchModel m_SearchModel = new UMRadioSearchModel();
	private UMRadioProgramModel m_ProgramModel = new UMRadioProgramModel();
	private UMQingTingChannelChartModel m_chartModel = new UMQingTingChannelChartModel();
	private UMQingTingProgramChartModel m_programChartModel = new UMQingTingProgramChartModel();
	private UMQingTingChannelByTypeModel m_channelByTypeModel = new UMQingTingChannelByTypeModel();
	private UMQingTingHeadDomainModel m_headDomainModel = new UMQingTingHeadDomainModel();
	private UMQingTingReommendModel m_qingTingReommendModel = new UMQingTingReommendModel();
	private UMRadioCatalogRecommendModel m_catalogRecommendModel = new UMRadioCatalogRecommendModel();
	
	/**
	 * Reports the catalog list from the catalog model together with its offset and total count
	 * once the fetch finishes.
	 */
	public void getCatalog(final IUMLogicListener listener) {
		// 获取电台分类
		m_RadioCatalogModel.setListener(new IUMModelListener() {

			@Override
			public void onFinished(OperateType type, ResultType result) {
				// A null listener only silences the result; the fetch below is still started.
				if (listener == null) {
					return;
				}
				
				// Any result other than Error is treated as success, so the operation type alone
				// decides whether data is delivered.
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						listener.onSuccess(m_RadioCatalogModel.getCatalog(), m_RadioCatalogModel.getOffset(), m_RadioCatalogModel.getTotalCount());
						break;
					// A finished operation that is not a Fetch carries no data for this call, so
					// it is reported as an error.
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}

			@Override
			public void onStarted(OperateType type) {
			}
		});
		// The callback is set before the fetch starts so it is already in place when the model
		// finishes.
		m_RadioCatalogModel.fetchCatalog();
	}

	/**
	 * Delivers only the first main-page entry, not the whole list the model holds.
	 */
	public void getMainPage(final IUMLogicListener listener) {
		// 获取电台首页
		m_MainPageModel.setListener(new IUMModelListener() {

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						List<ResponseQingTingMainPage> mainPageList = m_MainPageModel
								.getRadioMainPage();
						// For example, a list of three pages passes element 0 with the model's
						// offset and total count; a null or empty list goes to onError instead.
						if (mainPageList != null && mainPageList.size() > 0){
							listener.onSuccess(mainPageList.get(0), m_MainPageModel.getOffset(), m_MainPageModel.getTotalCount());
						}else{
							listener.onError("");
						}
						break;
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}

			@Override
			public void onStarted(OperateType type) {

			}
		});
		m_MainPageModel.fetchRadioMainPage();
	}

	/**
	 * Fetches channels for a category and keyword, one page at a time, and hands back the channel
	 * infos held by the first response object.
	 */
	public void getChannelList(String category, String keyword, int pageIndex,
			int pageSize, final IUMLogicListener listener) {
		m_ChannelModel.setListener(new IUMModelListener() {

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						List<ResponseQingTingChannels> channelList = m_ChannelModel
								.getChannelList();
						// A null list, an empty list or a null first element all end as onError,
						// and the early return skips the break below.
						if (channelList == null || channelList.size() <= 0 || channelList.get(0) == null) {
							listener.onError("");
							return;
						}
						listener.onSuccess(channelList.get(0).getQingTingChannelInfos(), m_ChannelModel.getOffset(), m_ChannelModel.getTotalCount());
						break;
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}

			@Override
			public void onStarted(OperateType type) {

			}
		});
		m_ChannelModel.fetchChannelList(category, keyword, pageIndex, pageSize);
	}

	/**
	 * Same flow as getChannelList, but for program lists filtered by category.
	 */
	public void getProgramList(String category, int pageIndex, int pageSize,
			final IUMLogicListener listener) {
		m_ProgramModel.setListener(new IUMModelListener() {

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						List<ResponseQingTingPrograms>  programList = m_ProgramModel
								.getProgramData();
						// Besides the list checks, a null program-info list inside the first
						// response is also treated as a failure, so onSuccess never receives null
						// here.
						if (programList == null || programList.size() <= 0 || programList.get(0) == null || programList.get(0).getQingTingProgramInfos() == null) {
							listener.onError("");
							return;
						}
						listener.onSuccess(programList.get(0).getQingTingProgramInfos(), m_ProgramModel.getOffset(), m_ProgramModel.getTotalCount());
						break;
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}

			@Override
			public void onStarted(OperateType type) {
			}
		});
		m_ProgramModel.fetchProgram(category, pageIndex, pageSize);
	}
	
	/**
	 * Convenience overload that searches every category by passing "all" as the category.
	 */
	public void searchRadio(String keyword, int pageIndex, int pageSize,
			final IUMLogicListener listener){
		searchRadio(keyword, "all", pageIndex, pageSize, listener);
	}
	
	/**
	 * Passes the search model's data through unchanged; there is no empty-result check, so an
	 * empty search still reaches onSuccess.
	 */
	public void searchRadio(String keyword, String category, int pageIndex, int pageSize,
			final IUMLogicListener listener) {
		m_SearchModel.setListener(new IUMModelListener() {

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						listener.onSuccess(m_SearchModel.getSearchData(), m_SearchModel.getOffset(), m_SearchModel.getTotalCount());
						break;
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}

			@Override
			public void onStarted(OperateType type) {
			}
		});
		m_SearchModel.fetchSearch(keyword,category, pageIndex, pageSize);
	}
	
	/**
	 * Delivers the channel chart list with no size or null check before onSuccess.
	 */
	public void getChannelChart(final IUMLogicListener listener){
		m_chartModel.setListener(new IUMModelListener() {

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						listener.onSuccess(m_chartModel.getChannelChartList(), m_chartModel.getOffset(), m_chartModel.getTotalCount());
						break;
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}

			@Override
			public void onStarted(OperateType type) {

			}
		});
		m_chartModel.fetchChannelChart();
	}
	
	/**
	 * Same pattern as getChannelChart for the program chart; onStarted is overridden to do
	 * nothing, so the caller receives no start notice.
	 */
	public void getProgramChart(final IUMLogicListener listener){
		m_programChartModel.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						listener.onSuccess(m_programChartModel.getProgramChartList(), m_programChartModel.getOffset(), m_programChartModel.getTotalCount());
						break;
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}
		});
		m_programChartModel.fetchProgramChart();
	}
	
	/**
	 * Inside onFinished, the name type refers to the OperateType parameter, which shadows this
	 * String argument, so the switch tests the operation and not the channel type.
	 */
	public void getChannelByType(String type, int pageIndex, int pageSize, final IUMLogicListener listener){
		m_channelByTypeModel.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
					if (listener == null) {
					
							return;
						}
						
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						listener.onSuccess(m_channelByTypeModel.getChannelByType(), m_channelByTypeModel.getOffset(), m_channelByTypeModel.getTotalCount());
						break;
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}
		});
		// The String type, page index and page size go only to the fetch call; the callback never
		// reads them.
		m_channelByTypeModel.fetchChannelByType(type, pageIndex, pageSize);
	}
	
	/**
	 * Unlike the methods above, the callback is handed directly to fetchHeadDomain instead of
	 * being set on the model first.
	 */
	public void getHeadDomain(final IUMLogicListener listener){
		m_headDomainModel.fetchHeadDomain(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					
					return;
				}
						
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						listener.onSuccess(m_headDomainModel.getData(), m_headDomainModel.getOffset(), m_headDomainModel.getTotalCount());
						break;
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}
		});
		
	}
	
	/**
	 * Passes the callback straight into the recommend fetch and reports the model's data, offset
	 * and total count on a successful Fetch.
	 */
	public void getRecommendChannel(final IUMLogicListener listener){
		m_qingTingReommendModel.fetchReommendRadio(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					
					return;
				}
						
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						listener.onSuccess(m_qingTingReommendModel.getData(), m_qingTingReommendModel.getOffset(), m_qingTingReommendModel.getTotalCount());
						break;
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}
		});
		
	}
	
	/**
	 * Same direct-callback pattern for recommended categories; a null listener returns quietly
	 * while the fetch itself still runs.
	 */
	public void getRecommendCategory(final IUMLogicListener listener) {
		m_catalogRecommendModel.fetchRecommendCategory(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					
					return;
				}
				
				if (result != ResultType.Error) {
					switch (type) {
					case Fetch:
						listener.onSuccess(m_catalogRecommendModel.getData(), m_catalogRecommendModel.getOffset(), m_catalogRecommendModel.getTotalCount());
						break;
					default:
						listener.onError("");
						break;
					}
				} else {
					listener.onError("");
				}
			}
		});
	}
	
	
}
