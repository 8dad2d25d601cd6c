/*
 * Gives screens one entry point for catalog, search, goods, purchase history, cart, phone history,
 * order and favourites requests. Most methods follow one pattern: attach a model listener, then
 * start the model request. When the model finishes, the listener reports onError("") or onSuccess
 * with the data and, for paged lists, the model's offset and total count. A request counts as
 * successful when its result is anything but Error and the reported operation matches the one
 * asked for: Fetch for reads, and Add, Remove or Update for writes. Every request that takes an
 * area id gets the fixed one from getAreaId.
 */
package com.belnedex.content.logic.logic.shop;

import com.belnedex.common.content.beans.cart.ShoppingCartInfo;
import com.belnedex.common.content.beans.goods.GoodsCatalogInfo;
import com.belnedex.common.content.beans.goods.ProductInfo;
import com.belnedex.common.content.beans.param.order.RequestReceiver;
import com.belnedex.common.content.beans.purchase.PurchaseInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.manager.BoughtPurchaseManager;
import com.belnedex.content.logic.models.sale.UMPhoneHistoryModel;
import com.belnedex.content.logic.models.sale.UMPurchaseListModel;
import com.belnedex.content.logic.models.sale.UMSearchHistoryModel;
import com.belnedex.content.logic.models.sale.UMShopGoodsCollectModel;
import com.belnedex.content.logic.models.sale.UMShoppingCartModel;
import com.belnedex.content.logic.models.sale.UMShoppingCatalogModel;
import com.belnedex.content.logic.models.sale.UMShoppingGoodsModel;
import com.belnedex.content.logic.models.sale.UMSuningOrderSubmitModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the shop models: the shared ones, and a goods model of its own for each goods request.
 * Each method sets a model listener that turns onFinished into onSuccess or onError on the
 * caller's IUMLogicListener.
 */
public class UMShopLogic extends UMBaseLogic {
    /**
     * Shared model instances filled in the constructor; the goods model is not among them, because
     * goods requests create their own.
     */
    private UMShoppingCatalogModel m_ShopCatalogModel;
    private UMSearchHistoryModel m_SearchModel;
    private UMPurchaseListModel m_PurchaseModel;
    private UMShoppingCartModel m_ShopCartModel;
    private UMPhoneHistoryModel m_PhoneHistoryModel;
    private UMSuningOrderSubmitModel m_OrderSubmitModel;
    private UMShopGoodsCollectModel m_ShopGoodsCollectModel;

    /**
     * Fills every shared-model field from that model's getInstance() before any request method can
     * run.
     */
    public UMShopLogic() {
        m_ShopCatalogModel = UMShoppingCatalogModel.getInstance();
        m_SearchModel = UMSearchHistoryModel.getInstance();
        m_PurchaseModel = UMPurchaseListModel.getInstance();
        m_ShopCartModel = UMShoppingCartModel.getInstance();
        m_PhoneHistoryModel = UMPhoneHistoryModel.getInstance();
        m_OrderSubmitModel = UMSuningOrderSubmitModel.getInstance();
        m_ShopGoodsCollectModel = UMShopGoodsCollectModel.getInstance();
    }

    /*
    推荐商品
     */
    public void getRecommendGoods(final int offset, final int total, final IUMLogicListener listener) {
        // Each goods request (recommend, search, catalog, detail, order goods) runs on a goods
        // model of its own, so overlapping requests each answer their own listener.
        final UMShoppingGoodsModel goodsModel = new UMShoppingGoodsModel();
        goodsModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                // Every method here accepts a null caller listener; the model result is then
                // ignored.
                if (listener == null) {
                    return;
                }

                // Only Error fails, provided the operation is Fetch; the order-list logic instead
                // requires Success.
                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    listener.onSuccess(goodsModel.getShoppingData(), goodsModel.getOffset(), goodsModel.getTotalCount());
                }
            }
        });

        // The null catalog id sets this apart from getShopGoodsByCatalog, which passes the
        // caller's id; offset and total go where that method passes page index and size.
        goodsModel.fetchShoppingListByCatalog(null, getAreaId(), offset, total);
    }

    /*
    获取商品一级目录
     */
    public void getFirstCatalog(final IUMLogicListener listener) {
        m_ShopCatalogModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    // The first-level catalog list is not paged here, so offset and total are
                    // reported as 0.
                    listener.onSuccess(m_ShopCatalogModel.getFristCatalog(), 0, 0);
                }
            }
        });

        m_ShopCatalogModel.fetchCatalog();
    }

    /*
    获取商品二级目录
     */
    public List<GoodsCatalogInfo> getSecondCatalog(String catalogId) {
        // Runs synchronously with no listener; the result comes straight from the catalog model
        // for catalogId, and this method fetches nothing.
        return m_ShopCatalogModel.getSecondCatalog(catalogId);
    }

    /*
    获取最近搜索记录
     */
    public void getSearchHistory(final IUMLogicListener listener) {
        m_SearchModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    // Search history reports the model's offset and total count, unlike the cart
                    // and phone lists, which send 0.
                    listener.onSuccess(m_SearchModel.getSearchHistoryList(), m_SearchModel.getOffset(), m_SearchModel.getTotalCount());
                }
            }
        });

        m_SearchModel.fetchSearchHistory();
    }

    /*
    添加最近搜索记录
     */
    public void addSearchHistory(String content, final IUMLogicListener listener) {
        // The listener goes in with the add call itself rather than through setListener, and
        // success needs operation Add.
        m_SearchModel.addSearchHistoryList(content, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Add) {
                    listener.onError("");
                } else {
                    // Writes carry no data back, so success is reported as an empty string with
                    // zero offset and total.
                    listener.onSuccess("", 0, 0);
                }
            }
        });
    }

    /*
    搜索商品(输入关键词)
     */
    public void searchShopGoods(String content, int pageIndex, int pageSize, final IUMLogicListener listener) {
        final UMShoppingGoodsModel goodsModel = new UMShoppingGoodsModel();
        goodsModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    listener.onSuccess(goodsModel.getShoppingData(), goodsModel.getOffset(), goodsModel.getTotalCount());
                }
            }
        });

        // The keyword, area id and paging values pass through unchanged; pageIndex and pageSize
        // are not checked here.
        goodsModel.fetchShoppingListByName(content, getAreaId(), pageIndex, pageSize);
    }

    /*
    获取商品列表
     */
    public void getShopGoodsByCatalog(Long catalogId, int pageIndex, int pageSize, final IUMLogicListener listener) {
        final UMShoppingGoodsModel goodsModel = new UMShoppingGoodsModel();
        goodsModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    listener.onSuccess(goodsModel.getShoppingData(), goodsModel.getOffset(), goodsModel.getTotalCount());
                }
            }
        });

        // catalogId is a boxed Long, so a null is passed on as is, which is the same value
        // getRecommendGoods sends.
        goodsModel.fetchShoppingListByCatalog(catalogId, getAreaId(), pageIndex, pageSize);
    }

    /*
    购买历史记录
     */
    public void getPurchase(final IUMLogicListener listener) {
        m_PurchaseModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    // Purchase history is reported with the model's offset and total count.
                    listener.onSuccess(m_PurchaseModel.getPurchaseList(), m_PurchaseModel.getOffset(), m_PurchaseModel.getTotalCount());
                }
            }
        });

        m_PurchaseModel.fetchPurchaseList();
    }

    /*
    删除选中的购买记录
     */
    public void removeSelectPurchase(List<PurchaseInfo> list, final IUMLogicListener listener) {
        // Builds the id list in the order of the given purchases; a null list throws
        // NullPointerException here, while an empty list sends an empty id list.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ids.add(list.get(i).getId());
        }

        // The listener is passed with the delete call, and success needs operation Remove.
        m_PurchaseModel.delPurchaseListById(ids, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Remove) {
                    listener.onError("");
                } else {
                    listener.onSuccess("", 0, 0);
                }
            }
        });
    }

    /*
    获取商品详细
     */
    public void getProductInfo(String productId, final IUMLogicListener listener) {
        final UMShoppingGoodsModel goodsModel = new UMShoppingGoodsModel();
        goodsModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    // The detail arrives as a list whose first entry is the product; on success
                    // null is sent when the list is null or empty, so callers must handle a null
                    // payload.
                    List<ProductInfo> list = goodsModel.getShoppingData();
                    ProductInfo info = null;
                    if (list != null && list.size() > 0) {
                        info = list.get(0);
                    }

                    listener.onSuccess(info, 0, 0);
                }
            }
        });

        goodsModel.fetchShoppingDetail(productId, getAreaId());
    }

    /*
    得到购物车列表
     */
    public void getShopCartList(final IUMLogicListener listener) {
        // The four cart methods share one cart model. Each sets its listener right before its
        // request and expects its own operation: Fetch here, then Remove, Update and Add below.
        m_ShopCartModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    // Cart contents are reported whole, with offset and total as 0.
                    listener.onSuccess(m_ShopCartModel.getShoppingCartList(), 0, 0);
                }
            }
        });

        m_ShopCartModel.fetchShoppingCartList(getAreaId());
    }

    /*
    删除商品
     */
    public void deleteGoodsFromCart(List<ShoppingCartInfo> list, final IUMLogicListener listener) {
        m_ShopCartModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Remove) {
                    listener.onError("");
                } else {
                    listener.onSuccess("", 0, 0);
                }
            }
        });

        // The items are handed to the model as given; no ids are extracted, unlike in
        // removeSelectPurchase.
        m_ShopCartModel.deleteShoppingCartList(list);
    }

    /*
    更新商品
     */
    public void updateGoodsFromCart(List<ShoppingCartInfo> list, final IUMLogicListener listener) {
        m_ShopCartModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Update) {
                    listener.onError("");
                } else {
                    listener.onSuccess("", 0, 0);
                }
            }
        });

        // Edited cart entries go to the model as the caller built them, and success needs
        // operation Update.
        m_ShopCartModel.editShoppingCartList(list);
    }

    /*
    添加商品
     */
    public void addGoodsToCart(String sortId, int quantity, final IUMLogicListener listener) {
        m_ShopCartModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Add) {
                    listener.onError("");
                } else {
                    listener.onSuccess("", 0, 0);

                    // Runs only after a successful add and after the caller's onSuccess returns;
                    // if onSuccess throws, the commit is skipped.
                    BoughtPurchaseManager.getInstance().commitPurchaseTrans();
                }
            }
        });

        // sortId and quantity go to the model unchanged; quantity is not checked for zero or
        // negative values here.
        m_ShopCartModel.addShoppingCartList(sortId, quantity);
    }

    /*
    提交订单
     */
    public void submitOrder(String phone, List<ShoppingCartInfo> list,
                            RequestReceiver receiver, final IUMLogicListener listener) {

        // The phone is added to the history before the order is sent, and this method neither
        // waits for nor checks the outcome of that add.
        m_PhoneHistoryModel.addPhone(phone);

        m_OrderSubmitModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Add) {
                    listener.onError("");
                } else {
                    listener.onSuccess("", 0, 0);
                }
            }
        });

        // Sends the same phone stored above together with the cart items and receiver; success
        // needs operation Add.
        m_OrderSubmitModel.addOrder(phone, list, receiver);
    }

    public void getPhoneHistory(final IUMLogicListener listener) {
        m_PhoneHistoryModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    // The phone list is reported whole, with offset and total as 0.
                    listener.onSuccess(m_PhoneHistoryModel.getPhoneList(), 0, 0);
                }
            }
        });

        m_PhoneHistoryModel.fetchPhone();
    }

    /*
    收藏物品
     */
    public void addCollectShopGoods(String productId, final IUMLogicListener listener) {
        m_ShopGoodsCollectModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Add) {
                    listener.onError("");
                } else {
                    listener.onSuccess("", 0, 0);
                }
            }
        });

        // Adding a favourite sends the area id, while removing one below sends only the product
        // id.
        m_ShopGoodsCollectModel.addCollectShopGoods(productId, getAreaId());
    }

    /*
    删除收藏物品
     */
    public void removeCollectShopGoods(String productId, final IUMLogicListener listener) {
        m_ShopGoodsCollectModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Remove) {
                    listener.onError("");
                } else {
                    listener.onSuccess("", 0, 0);
                }
            }
        });

        m_ShopGoodsCollectModel.removeCollectShopGoods(productId);
    }

    /*
    获取收藏物品列表
     */
    public void fetchCollectShopGoods(final int pageIndex, int pageSize, final IUMLogicListener listener) {
        m_ShopGoodsCollectModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    listener.onSuccess(m_ShopGoodsCollectModel.getData(), m_ShopGoodsCollectModel.getOffset(), m_ShopGoodsCollectModel.getTotalCount());
                }
            }
        });

        // The favourites list is paged by the caller's pageIndex and pageSize, and the model's
        // offset and total are reported back.
        m_ShopGoodsCollectModel.fetchCollectShopGoods(getAreaId(), pageIndex, pageSize);
    }

    /**
     * 获取订单商品
     */
    public void fetchShopOrderGoods(final IUMLogicListener listener) {
        final UMShoppingGoodsModel goodsModel = new UMShoppingGoodsModel();
        goodsModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                if (resultType == ResultType.Error || operateType != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    listener.onSuccess(goodsModel.getShoppingData(), goodsModel.getOffset(), goodsModel.getTotalCount());
                }
            }
        });

        // The last two arguments are fixed at 0 and 2, so every call makes the same request and
        // the caller cannot page it.
        goodsModel.fetchShoppingListByOrder(getAreaId(), 0, 2);
    }

    private int getAreaId() {
        // The area id is the constant 1, so changing it here changes every request in this class
        // that sends an area id.
        return 1;
    }
}
