/*
 * Loads a page of goods for one source through a model held in a field. A Fetch result that is not
 * Error goes to onSuccess with the model's data, and everything else goes to onError.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.new_shop.brand.UMShoppingGoodsV2Model;

public class UMShoppingGoodsV2Logic extends UMBaseLogic {
	private UMShoppingGoodsV2Model model = new UMShoppingGoodsV2Model();
	
	public void getShoppingGoods(int offset, int page, final IUMLogicListener listener,String source){
		model.setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType operate) {
				
			}
			
			@Override
			public void onFinished(OperateType operate, ResultType result) {
				if(listener == null){
					return;
				}
				
				if(operate != OperateType.Fetch || result == ResultType.Error){
					listener.onError(model.getErrorMsg());
				}else{
					listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
				}
			}
		});
		// The model takes source first, ahead of offset and page.
		model.fetchGoods(source,offset, page);
	}
	
	/**
	 * Short form that requests offset 0 with a page value of 20.
	 */
	public void getShoppingGoods(final IUMLogicListener listener,String source){
		getShoppingGoods(0, 20, listener, source);
	}
}
