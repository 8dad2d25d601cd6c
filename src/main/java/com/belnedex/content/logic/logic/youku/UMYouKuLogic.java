/*
 * Wraps a set of content models behind callback methods: each public method forwards its arguments
 * to one model's request method and passes an anonymous IUMModelListener that turns the model's
 * completion into an IUMLogicListener callback. The listener ignores onStarted. In onFinished it
 * reports success only when the operation type is Fetch and the result is not Error, and otherwise
 * calls onError with the model's message. Five category-style methods hand over the model's whole
 * getData() result; every other method hands over only element 0, and only when the list is
 * non-empty. The models are fields created once per instance, so overloads that share a model also
 * share its data, offset, total count and error message, which are read when the callback runs.
 */
package com.belnedex.content.logic.logic.youku;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.youku.UKYKVideoDetailModel;
import com.belnedex.content.logic.models.youku.UMShowDetailModel;
import com.belnedex.content.logic.models.youku.UMYKCategoryPlayListModel;
import com.belnedex.content.logic.models.youku.UMYKCategorySearchTopModel;
import com.belnedex.content.logic.models.youku.UMYKCategoryShowModel;
import com.belnedex.content.logic.models.youku.UMYKCategoryVideoModel;
import com.belnedex.content.logic.models.youku.UMYKKeywordCompleteModel;
import com.belnedex.content.logic.models.youku.UMYKKeywordTopModel;
import com.belnedex.content.logic.models.youku.UMYKNextVideoModel;
import com.belnedex.content.logic.models.youku.UMYKPlayListByCategoryModel;
import com.belnedex.content.logic.models.youku.UMYKPlayListDetailModel;
import com.belnedex.content.logic.models.youku.UMYKPlayListVideoModel;
import com.belnedex.content.logic.models.youku.UMYKRecommendCategoryModel;
import com.belnedex.content.logic.models.youku.UMYKRelatedVideoModel;
import com.belnedex.content.logic.models.youku.UMYKSearchShowModel;
import com.belnedex.content.logic.models.youku.UMYKSearchShowTopModel;
import com.belnedex.content.logic.models.youku.UMYKSearchVideoModel;
import com.belnedex.content.logic.models.youku.UMYKShowByCategoryModel;
import com.belnedex.content.logic.models.youku.UMYKShowVideoModel;
import com.belnedex.content.logic.models.youku.UMYKVideoByCategoryModel;
import com.belnedex.content.logic.models.youku.UMYouKuVideoNewsModel;

public class UMYouKuLogic extends UMBaseLogic {
	/**
	 * Each model is built with the logic object and kept for its lifetime, so repeated calls to
	 * the same fetch method reuse one instance, and its callback reads results from that shared
	 * object.
	 */
	UMYKCategoryVideoModel videoCategoryModel = new UMYKCategoryVideoModel();
	UMYKPlayListDetailModel playListDetailModel = new UMYKPlayListDetailModel();
	UMYKPlayListVideoModel playListVideoModel = new UMYKPlayListVideoModel();
	UMYKNextVideoModel nextVideoModel = new UMYKNextVideoModel();
	UMYKShowVideoModel showVideoModel = new UMYKShowVideoModel();
	UMYKPlayListByCategoryModel playListByCategoryModel = new UMYKPlayListByCategoryModel();
	UMYKShowByCategoryModel showByCategoryModel = new UMYKShowByCategoryModel();
	UMYKVideoByCategoryModel videoByCategoryModel = new UMYKVideoByCategoryModel();
	UKYKVideoDetailModel videoDetailModel = new UKYKVideoDetailModel();
	UMYKRelatedVideoModel relatedVideoModel = new UMYKRelatedVideoModel();
	UMYKSearchVideoModel searchVideoModel = new UMYKSearchVideoModel();
	UMYKSearchShowModel searchShowModel = new UMYKSearchShowModel();
	UMYKKeywordCompleteModel keywordCompleteModel = new UMYKKeywordCompleteModel();
	UMYKKeywordTopModel keywordTopModel = new UMYKKeywordTopModel();
	UMYKSearchShowTopModel searchShowTopModel = new UMYKSearchShowTopModel();
	UMYKRecommendCategoryModel m_recommendCategoryModel = new UMYKRecommendCategoryModel();
	UMShowDetailModel m_showDetailModel = new UMShowDetailModel();
	/**
	 * Unlike the package-private fields above, these four are private, so other classes in this
	 * package can reach the earlier models directly but not these.
	 */
	private UMYKCategorySearchTopModel searchTopCategoryModel = new UMYKCategorySearchTopModel();
	private UMYKCategoryPlayListModel playListCategoryModel = new UMYKCategoryPlayListModel();
	private UMYKCategoryShowModel showCategoryModel = new UMYKCategoryShowModel();
	private UMYouKuVideoNewsModel m_videoNewsModel = new UMYouKuVideoNewsModel();
	/**
	 * Passes the model's whole getData() result to onSuccess rather than one element, so an empty
	 * result still counts as success. The playlist, show, video and recommend category methods use
	 * the same whole-list shape.
	 */
	public void fetchSearchTopCategory(final IUMLogicListener listener){
		searchTopCategoryModel.fetchSearchTopCategory(new IUMModelListener() {
			
			// onStarted is empty in every adapter here, so the caller hears nothing until the
			// model reports completion.
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				// A null listener is tolerated: the model request is still issued, and its outcome
				// is dropped when it finishes.
				if(listener==null){
					return;
				}
				// Both conditions must hold for success. For example, type Fetch with result Error
				// goes to onError, and any type other than Fetch also goes to onError, whatever
				// the result is.
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					// Data, offset and total count are read from the model when this callback
					// runs, not captured when the request was started.
					listener.onSuccess(searchTopCategoryModel.getData(),searchTopCategoryModel.getOffset(),searchTopCategoryModel.getTotalCount());
				}else{
					// The message is whatever the model holds at this point, including on the
					// non-Fetch path.
					listener.onError(searchTopCategoryModel.getErrorMsg());
				}
				
			}
		});
	}
	/**
	 * Same whole-list adapter as fetchSearchTopCategory, backed by playListCategoryModel, whose
	 * request method is fetchPlayListCategoryModel.
	 */
	public void fetchPlayListCategory(final IUMLogicListener listener){
		playListCategoryModel.fetchPlayListCategoryModel(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					listener.onSuccess(playListCategoryModel.getData(),playListCategoryModel.getOffset(),playListCategoryModel.getTotalCount());
				}else{
					listener.onError(playListCategoryModel.getErrorMsg());
				}
				
			}
		});
	}
	/**
	 * Whole-list adapter over showCategoryModel. It starts the request through that model's own
	 * fetchVideoCategory method, not through videoCategoryModel, so it keeps state separate from
	 * fetchVideoCategory below.
	 */
	public void fetchShowCategory(final IUMLogicListener listener){
		showCategoryModel.fetchVideoCategory(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					listener.onSuccess(showCategoryModel.getData(),showCategoryModel.getOffset(),showCategoryModel.getTotalCount());
				}else{
					listener.onError(showCategoryModel.getErrorMsg());
				}
				
			}
		});
	}
	/**
	 * Whole-list adapter over videoCategoryModel; its results are independent of showCategoryModel
	 * even though both models expose a method of this name.
	 */
	public void fetchVideoCategory(final IUMLogicListener listener){
		videoCategoryModel.fetchVideoCategory(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					listener.onSuccess(videoCategoryModel.getData(),videoCategoryModel.getOffset(),videoCategoryModel.getTotalCount());
				}else{
					listener.onError(videoCategoryModel.getErrorMsg());
				}
				
			}
		});
	}
	/**
	 * First of the single-item adapters: the playlist id is passed through unchanged, and on
	 * success only element 0 of the model's data reaches onSuccess.
	 */
	public void fetchPlayListDetail(String playListId, final IUMLogicListener listener){
		playListDetailModel.fetchPlayListDetail(playListId,new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					// Guards the get(0) below. When a successful fetch yields an empty list,
					// neither onSuccess nor onError is called, so the listener gets no callback at
					// all. Every single-item adapter below has the same guard.
					if( playListDetailModel.getData().size()>0 ){
						// Offset and total count come from the model, not from the element, so the
						// caller receives the model's paging values together with one item.
						listener.onSuccess(playListDetailModel.getData().get(0),playListDetailModel.getOffset(), playListDetailModel.getTotalCount());
					}					
				}else{
					listener.onError(playListDetailModel.getErrorMsg());
				}
				
			}
		});
	}
	/**
	 * Forwards the playlist id, page and page size in that order. Even for a paged request only
	 * element 0 is delivered, with the model's offset and total count alongside.
	 */
	public void fetchPlayListVideo(String playListId, int page, int pageSize, final IUMLogicListener listener){
		playListVideoModel.fetchPlayListVideo(playListId, page, pageSize, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( playListVideoModel.getData().size()>0 ){
						listener.onSuccess(playListVideoModel.getData().get(0),playListVideoModel.getOffset(), playListVideoModel.getTotalCount());
					}					
				}else{
					listener.onError(playListVideoModel.getErrorMsg());
				}
				
			}
		});
	}
	/**
	 * Forwards the current video id and the playlist id to nextVideoModel, and delivers element 0
	 * when the model's data is non-empty.
	 */
	public void fetchNextVideo(String videoId, String playListId, final IUMLogicListener listener){
		nextVideoModel.fetchNextVideo(videoId, playListId, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( nextVideoModel.getData().size()>0 ){
						listener.onSuccess(nextVideoModel.getData().get(0),nextVideoModel.getOffset(), nextVideoModel.getTotalCount());
					}					
				}else{
					listener.onError(nextVideoModel.getErrorMsg());
				}
				
			}
		});
	}
	/**
	 * Paged like fetchPlayListVideo, but runs against showVideoModel and is keyed by show id.
	 */
	public void fetchShowVideo(String showId, int page, int pageSize, final IUMLogicListener listener){
		showVideoModel.fetchShowVideo(showId, page, pageSize, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( showVideoModel.getData().size()>0 ){
						listener.onSuccess(showVideoModel.getData().get(0),showVideoModel.getOffset(), showVideoModel.getTotalCount());
					}					
				}else{
					listener.onError(showVideoModel.getErrorMsg());
				}
				
			}
		});
	}
	/**
	 * Short overload: category plus paging. It shares playListByCategoryModel with the longer
	 * overload below, so both read their callback values from the same instance.
	 */
	public void fetchPlayListByCategory(String category, int page, int pageSize, final IUMLogicListener listener){
		playListByCategoryModel.fetchPlayListByCategory(category, page, pageSize, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( playListByCategoryModel.getData().size()>0 ){
						listener.onSuccess(playListByCategoryModel.getData().get(0),playListByCategoryModel.getOffset(), playListByCategoryModel.getTotalCount());
					}					
				}else{
					listener.onError(playListByCategoryModel.getErrorMsg());
				}
				
			}
		});
	}
	
	/**
	 * The long overload adds subCategory, area and sortType between category and paging, and
	 * passes them to the model in the same positions. Result handling matches the short overload.
	 */
	public void fetchPlayListByCategory(String category, String subCategory, String area, String sortType, int page, int pageSize, final IUMLogicListener listener){
		playListByCategoryModel.fetchPlayListByCategory(category, subCategory, area, sortType, page, pageSize, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( playListByCategoryModel.getData().size()>0 ){
						listener.onSuccess(playListByCategoryModel.getData().get(0),playListByCategoryModel.getOffset(), playListByCategoryModel.getTotalCount());
					}					
				}else{
					listener.onError(playListByCategoryModel.getErrorMsg());
				}
				
			}
		});
	}
	/**
	 * Short overload over showByCategoryModel, which it shares with the filtered overload below.
	 * Only element 0 of a non-empty result is delivered.
	 */
	public void fetchShowByCategory(String category, int page, int pageSize, final IUMLogicListener listener){
		showByCategoryModel.fetchShowByCategory(category, page, pageSize, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( showByCategoryModel.getData().size()>0 ){
						listener.onSuccess(showByCategoryModel.getData().get(0),showByCategoryModel.getOffset(), showByCategoryModel.getTotalCount());
					}					
				}else{
					listener.onError(showByCategoryModel.getErrorMsg());
				}
				
			}
		});
	}
	
	/**
	 * Adds subCategory, area and sortType, passed in the same order to the model's matching
	 * overload. The empty-list and error handling is unchanged.
	 */
	public void fetchShowByCategory(String category, String subCategory, String area, String sortType, int page, int pageSize, final IUMLogicListener listener){
		showByCategoryModel.fetchShowByCategory(category, subCategory, area, sortType, page, pageSize, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( showByCategoryModel.getData().size()>0 ){
						listener.onSuccess(showByCategoryModel.getData().get(0),showByCategoryModel.getOffset(), showByCategoryModel.getTotalCount());
					}					
				}else{
					listener.onError(showByCategoryModel.getErrorMsg());
				}
				
			}
		});
	}
	
	/**
	 * Short overload over videoByCategoryModel, with category, page and page size forwarded as
	 * given.
	 */
	public void fetchVideoByCategory(String category, int page, int pageSize, final IUMLogicListener listener){
		videoByCategoryModel.fetchVideoByCategory(category, page, pageSize, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( videoByCategoryModel.getData().size()>0 ){
						listener.onSuccess(videoByCategoryModel.getData().get(0),videoByCategoryModel.getOffset(), videoByCategoryModel.getTotalCount());
					}					
				}else{
					listener.onError(videoByCategoryModel.getErrorMsg());
				}
			}
		});
	}
	
	/**
	 * Filtered overload. The parameter named sort fills the same position that sortType does in
	 * the playlist and show overloads, and it shares videoByCategoryModel with the short form.
	 */
	public void fetchVideoByCategory(String category, String subCategory, String area, String sort, int page, int pageSize, final IUMLogicListener listener){
		videoByCategoryModel.fetchVideoByCategory(category, subCategory, area, sort, page, pageSize, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( videoByCategoryModel.getData().size()>0 ){
						listener.onSuccess(videoByCategoryModel.getData().get(0),videoByCategoryModel.getOffset(), videoByCategoryModel.getTotalCount());
					}					
				}else{
					listener.onError(videoByCategoryModel.getErrorMsg());
				}
			}
		});
	}
	
	/**
	 * Looks up one video by id. The detail arrives as element 0 of videoDetailModel's data, and an
	 * empty result produces no callback.
	 */
	public void fetchVideoDetail(String videoId, final IUMLogicListener listener){
		videoDetailModel.fetchVideoDetail(videoId, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( videoDetailModel.getData().size()>0 ){
						listener.onSuccess(videoDetailModel.getData().get(0),videoDetailModel.getOffset(), videoDetailModel.getTotalCount());
					}					
				}else{
					listener.onError(videoDetailModel.getErrorMsg());
				}
			}
		});
	}
	/**
	 * Overload without a page size. Both fetchRelatedVideo overloads use relatedVideoModel and
	 * deliver only its element 0.
	 */
	public void fetchRelatedVideo(String videoId, final IUMLogicListener listener){
		relatedVideoModel.fetchRelatedVideo(videoId, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( relatedVideoModel.getData().size()>0 ){
						listener.onSuccess(relatedVideoModel.getData().get(0),relatedVideoModel.getOffset(), relatedVideoModel.getTotalCount());
					}					
				}else{
					listener.onError(relatedVideoModel.getErrorMsg());
				}
			}
		});
	}
	/**
	 * Adds a page size, forwarded after the video id. Apart from that, the behaviour and the
	 * shared model match the overload above.
	 */
	public void fetchRelatedVideo(String videoId, int pageSize, final IUMLogicListener listener){
		relatedVideoModel.fetchRelatedVideo(videoId, pageSize, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( relatedVideoModel.getData().size()>0 ){
						listener.onSuccess(relatedVideoModel.getData().get(0),relatedVideoModel.getOffset(), relatedVideoModel.getTotalCount());
					}					
				}else{
					listener.onError(relatedVideoModel.getErrorMsg());
				}
			}
		});
	}
	/**
	 * Forwards the keyword, page size and order type unchanged. orderType is an int with no check
	 * here, so the model's request decides which values it accepts.
	 */
	public void searchVideo(String keyword, int pageSize, int orderType, final IUMLogicListener listener){
		searchVideoModel.searchVideo(keyword, pageSize, orderType, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( searchVideoModel.getData().size()>0 ){
						listener.onSuccess(searchVideoModel.getData().get(0),searchVideoModel.getOffset(), searchVideoModel.getTotalCount());
					}					
				}else{
					listener.onError(searchVideoModel.getErrorMsg());
				}
			}
		});
	}
	/**
	 * Adds a category filter between the keyword and the page size, and shares searchVideoModel
	 * with the overload above.
	 */
	public void searchVideo(String keyword, String category, int pageSize, int orderType, final IUMLogicListener listener){
		searchVideoModel.searchVideo(keyword, category, pageSize, orderType, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( searchVideoModel.getData().size()>0 ){
						listener.onSuccess(searchVideoModel.getData().get(0),searchVideoModel.getOffset(), searchVideoModel.getTotalCount());
					}					
				}else{
					listener.onError(searchVideoModel.getErrorMsg());
				}
			}
		});
	}
	
	/**
	 * Show search with the same argument order as searchVideo, backed by searchShowModel and
	 * delivering element 0 of a non-empty result.
	 */
	public void searchShow(String keyword, int pageSize, int orderType, final IUMLogicListener listener){
		searchShowModel.searchShow(keyword, pageSize, orderType, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( searchShowModel.getData().size()>0 ){
						listener.onSuccess(searchShowModel.getData().get(0),searchShowModel.getOffset(), searchShowModel.getTotalCount());
					}					
				}else{
					listener.onError(searchShowModel.getErrorMsg());
				}
			}
		});
	}
	/**
	 * Category-filtered show search that shares searchShowModel with the unfiltered overload.
	 */
	public void searchShow(String keyword, String category, int pageSize, int orderType, final IUMLogicListener listener){
		searchShowModel.searchShow(keyword, category, pageSize, orderType, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( searchShowModel.getData().size()>0 ){
						listener.onSuccess(searchShowModel.getData().get(0),searchShowModel.getOffset(), searchShowModel.getTotalCount());
					}					
				}else{
					listener.onError(searchShowModel.getErrorMsg());
				}
			}
		});
	}
	/**
	 * Sends a partial keyword to keywordCompleteModel. Only element 0 of its data reaches the
	 * listener, and an empty list produces no callback.
	 */
	public void fetchKeyword(String keyword, final IUMLogicListener listener){
		keywordCompleteModel.fetchKeyword(keyword, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( keywordCompleteModel.getData().size()>0 ){
						listener.onSuccess(keywordCompleteModel.getData().get(0),keywordCompleteModel.getOffset(), keywordCompleteModel.getTotalCount());
					}					
				}else{
					listener.onError(keywordCompleteModel.getErrorMsg());
				}
			}
		});
	}
	/**
	 * No-argument overload over keywordTopModel, which it shares with the channel-and-type
	 * overload below.
	 */
	public void fetchTopKeyword(final IUMLogicListener listener){
		keywordTopModel.fetchTopKeyword(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( keywordTopModel.getData().size()>0 ){
						listener.onSuccess(keywordTopModel.getData().get(0),keywordTopModel.getOffset(), keywordTopModel.getTotalCount());
					}					
				}else{
					listener.onError(keywordTopModel.getErrorMsg());
				}
			}
		});
	}
	/**
	 * Inside the anonymous listener, the int parameter type is shadowed: in onStarted and
	 * onFinished, type names the OperateType argument. The int reaches only the model call on the
	 * next line.
	 */
	public void fetchTopKeyword(String channelId, int type, final IUMLogicListener listener){
		keywordTopModel.fetchTopKeyword(channelId, type, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				// Here type is the OperateType callback argument, so this compares the operation
				// kind and never the method's int.
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( keywordTopModel.getData().size()>0 ){
						listener.onSuccess(keywordTopModel.getData().get(0),keywordTopModel.getOffset(), keywordTopModel.getTotalCount());
					}					
				}else{
					listener.onError(keywordTopModel.getErrorMsg());
				}
			}
		});
	}
	/**
	 * Takes a String channel id, while fetchVideoNews takes an int. Otherwise it is the same
	 * single-item adapter, over searchShowTopModel.
	 */
	public void fetchTopSearch(String channelId, final IUMLogicListener listener){
		searchShowTopModel.fetchTopSearch(channelId, new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
				
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( searchShowTopModel.getData().size()>0 ){
						listener.onSuccess(searchShowTopModel.getData().get(0),searchShowTopModel.getOffset(), searchShowTopModel.getTotalCount());
					}					
				}else{
					listener.onError(searchShowTopModel.getErrorMsg());
				}
				
			}
		});
	}
	
	/**
	 * Whole-list adapter like the category methods above: no element is picked, and no emptiness
	 * check is made.
	 */
	public void fetchReommendCategory(final IUMLogicListener listener){
		m_recommendCategoryModel.fetchReommendCategory(new IUMModelListener() {
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					// The entire data object is passed, so an empty result still arrives through
					// onSuccess rather than being dropped.
					listener.onSuccess(m_recommendCategoryModel.getData(),
							m_recommendCategoryModel.getOffset(), m_recommendCategoryModel.getTotalCount());
				}else{
					listener.onError(m_recommendCategoryModel.getErrorMsg());
				}
				
			}
		});
	}
	
	/**
	 * Single-item adapter over m_showDetailModel, keyed by show id, delivering element 0 when
	 * present.
	 */
	public void fetchShowDetail(String showId, final IUMLogicListener listener){
		m_showDetailModel.fetchShowDetail(showId, new IUMModelListener() {
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					if( m_showDetailModel.getData().size()>0 ){
						listener.onSuccess(m_showDetailModel.getData().get(0),m_showDetailModel.getOffset(), m_showDetailModel.getTotalCount());
					}					
				}else{
					listener.onError(m_showDetailModel.getErrorMsg());
				}
			}
		});
	}
	
	/**
	 * Forwards an int channel id and a page size, then delivers element 0 of the news model's data
	 * on success.
	 */
	public void fetchVideoNews(int channelId,int pageSize,final IUMLogicListener listener){
		m_videoNewsModel.fetchVideoNews(channelId, pageSize, new IUMModelListener() {
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener==null){
					return;
				}
				if(type==OperateType.Fetch&&result!=ResultType.Error){
					// As in the other single-item adapters, a successful but empty result calls
					// neither listener method.
					if( m_videoNewsModel.getData().size()>0 ){
						listener.onSuccess(m_videoNewsModel.getData().get(0),m_videoNewsModel.getOffset(), m_videoNewsModel.getTotalCount());
					}					
				}else{
					listener.onError(m_videoNewsModel.getErrorMsg());
				}
			}
		});
	}
}
