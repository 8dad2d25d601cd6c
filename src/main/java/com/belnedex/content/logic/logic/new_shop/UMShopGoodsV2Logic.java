/*
 * Routes shop goods requests to shared model instances obtained through getInstance, and relays
 * each model's completion to an IUMLogicListener. The requests cover recommended goods, related
 * goods, catalog listings, goods by id list, keyword and filter search, and goods detail. Each
 * public method first installs a fresh IUMModelListener on the model it uses and then starts the
 * request, passing the province, city and area read from the address logic at that moment.
 * Overloads fill the missing arguments with null or zero and end in one of six methods that talk
 * to a model. Every handler uses the same rule: a Fetch whose result is not Error yields onSuccess
 * with data, offset and total count; anything else yields onError with the model's message.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.models.new_shop.goods.UMShopGoodsDetailV2Model;
import com.belnedex.content.logic.models.new_shop.goods.UMShopGoodsV2Model;
import com.belnedex.content.logic.models.new_shop.goods.UMShopSearchGoodsV2Model;

import java.math.BigDecimal;
import java.util.List;

public class UMShopGoodsV2Logic  extends UMBaseLogic {

    /**
     * Goods-list model shared by the recommendation, related, catalog and id-list methods. Each of
     * them sets its own listener on it right before fetching.
     */
    private UMShopGoodsV2Model shopGoodsV2Model;
    /**
     * Search model used by both full searchShopGoods forms.
     */
    private UMShopSearchGoodsV2Model searchGoodsV2Model;
    /**
     * Created per logic instance. Province, city and area are read from it on every request and
     * never stored in this class.
     */
    private UMAddressV2Logic addressV2Logic;
    /**
     * Detail model, used only by the location-aware getShopGoodsDetail.
     */
    private UMShopGoodsDetailV2Model goodsDetailV2Model;

    public UMShopGoodsV2Logic() {
        shopGoodsV2Model = UMShopGoodsV2Model.getInstance();
        searchGoodsV2Model = UMShopSearchGoodsV2Model.getInstance();
        addressV2Logic = new UMAddressV2Logic();
        goodsDetailV2Model = UMShopGoodsDetailV2Model.getInstance();
    }

    /*
     * 获取推荐商品
     * */
    public void getRecommendGoods(String collocationId, int offset, int limit, final IUMLogicListener listener) {
        // The listener is installed before the fetch starts so this request's completion reaches
        // this caller's listener.
        shopGoodsV2Model.setListener(new IUMModelListener() {
            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                // Success needs both checks. For example, a Fetch that finishes with any result
                // other than Error hands over the model's goods data, offset and total count. An
                // Update type, or a result of Error, goes to onError with the model's message
                // instead.
                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(shopGoodsV2Model.getGoodsData(),shopGoodsV2Model.getOffset(),shopGoodsV2Model.getTotalCount());
                } else {
                    listener.onError(shopGoodsV2Model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });
        // Location is taken from the address logic at call time, so a location change made before
        // this call is included.
        shopGoodsV2Model.fetchRecommendGoods(collocationId,addressV2Logic.getProvince(),addressV2Logic.getCity(),addressV2Logic.getArea(), offset,limit);
    }

    /**
     * 获取关联商品
     * @param listener
     */
    public void fetchRelationRecommendGoods(final IUMLogicListener listener) {
        shopGoodsV2Model.setListener(new IUMModelListener() {
            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(shopGoodsV2Model.getGoodsData(),shopGoodsV2Model.getOffset(),shopGoodsV2Model.getTotalCount());
                } else {
                    listener.onError(shopGoodsV2Model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });
        // No paging or id arguments are sent here. The request carries only the location.
        shopGoodsV2Model.fetchRelationRecommendGoods(addressV2Logic.getProvince(),addressV2Logic.getCity(),addressV2Logic.getArea());
    }

    /*
     * 获取一、二级分类下商品 (分类商品)
     * */
    public void getShopGoodsByCatalogId(String catalogId, Long brandId, List<Integer> status,
                                        int offset, int limit,String sortField, String sortType, final IUMLogicListener listener) {
        shopGoodsV2Model.setListener(new IUMModelListener() {
            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(shopGoodsV2Model.getGoodsData(),shopGoodsV2Model.getOffset(),shopGoodsV2Model.getTotalCount());
                } else {
                    listener.onError(shopGoodsV2Model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });
        // sortField and sortType are forwarded unchanged. The six-argument overload passes null
        // for both.
        shopGoodsV2Model.fetchGoodsByCatalogId(catalogId,addressV2Logic.getProvince(),addressV2Logic.getCity(),addressV2Logic.getArea(), brandId, status, offset, limit,sortField,sortType);

    }

    /*
     * 获取一、二级分类下商品 (分类商品)
     * */
    public void getShopGoodsByCatalogId(String catalogId, Long brandId, List<Integer> status, int offset, int limit, final IUMLogicListener listener) {
        // Same catalog query with null sortField and sortType.
        getShopGoodsByCatalogId(catalogId, brandId, status, offset, limit, null, null,  listener);
    }

    /*
     * 获取商铺商品列表
     * */
    public void getShopGoodsByIdList(List<String> idList, List<Integer> status, int offset, int limit, final IUMLogicListener listener) {
        shopGoodsV2Model.setListener(new IUMModelListener() {
            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(shopGoodsV2Model.getGoodsData(),shopGoodsV2Model.getOffset(),shopGoodsV2Model.getTotalCount());
                } else {
                    listener.onError(shopGoodsV2Model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });
        shopGoodsV2Model.fetchGoodsByIdList(addressV2Logic.getProvince(),addressV2Logic.getCity(),addressV2Logic.getArea(), idList, status, offset, limit);
    }

    /*
     * 获取商铺商品列表
     * */
    public void getShopGoodsByIdList(List<String> idList, final IUMLogicListener listener) {
        // Passes null status and an offset and limit of 0. How a zero limit is treated is decided
        // by the model's fetch.
        getShopGoodsByIdList(idList, null, 0, 0, listener);
    }

    /*
     * 获取搜索商品
     * */
    public void searchShopGoods(final String likeString, int offset, int limit, List<Integer> status, String sortType, final IUMLogicListener listener) {
        // Calls the goods-id overload with null goodsIds and the caller's sort type.
        searchShopGoods(likeString, offset, limit, status, null, sortType, listener);
    }

    /*
     * 获取搜索商品
     * */
    public void searchShopGoods(final String likeString, int offset, int limit, List<Integer> status, List<String> goodsIds, String sortType, final IUMLogicListener listener) {
        // Adds a null brandId and reaches the keyword search form below.
        searchShopGoods(likeString, offset, limit, status, null, goodsIds, sortType, listener);
    }

    /*
     * 获取搜索商品
     * */
    public void searchShopGoods(final String likeString, int offset, int limit, List<Integer> status,
                                Long brandId, List<String> goodsIds, String sortType, final IUMLogicListener listener) {
        // The handler reads results from the search model, not from the goods-list model.
        searchGoodsV2Model.setListener(new IUMModelListener() {
            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(searchGoodsV2Model.getGoodsData(),searchGoodsV2Model.getOffset(),searchGoodsV2Model.getTotalCount());
                } else {
                    listener.onError(searchGoodsV2Model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        // Keyword form: likeString, status, paging, brandId, goodsIds and sortType go to
        // searchGoods after the location.
        searchGoodsV2Model.searchGoods(addressV2Logic.getProvince(),addressV2Logic.getCity(),addressV2Logic.getArea(),likeString, status, offset, limit, brandId, goodsIds, sortType);
    }

    /*
     * 获取搜索商品
     * */
    public void searchShopGoods(final String likeString, int offset, int limit, List<Integer> status, final IUMLogicListener listener) {
        // Uses null goodsIds and null sortType, and so ends in the keyword form with a null
        // brandId too.
        searchShopGoods(likeString, offset, limit, status, null, null, listener);
    }

    /*
     * 获取搜索商品
     * */
    public void searchShopGoods(Long brandId, String category, List<String> catalogIds, List<String> tags, List<String> brands, List<BigDecimal> prices,
                                List<Integer> status, int offset, int limit, String sortType, final IUMLogicListener listener) {
        searchGoodsV2Model.setListener(new IUMModelListener() {
            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(searchGoodsV2Model.getGoodsData(),searchGoodsV2Model.getOffset(),searchGoodsV2Model.getTotalCount());
                } else {
                    listener.onError(searchGoodsV2Model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        // Filter form: no keyword is sent, and the category, tag, brand, catalog and price lists
        // are passed unchanged.
        searchGoodsV2Model.searchGoods(addressV2Logic.getProvince(),addressV2Logic.getCity(),addressV2Logic.getArea(),category, tags, brands, catalogIds, prices, brandId, status, offset, limit, sortType);
    }

    /*
     * 获取搜索商品
     * */
    public void searchShopGoods(Long brandId, String category, List<String> catalogIds,
                                List<String> brands, List<BigDecimal> prices, List<Integer> status, int offset, int limit,
                                String sortType, final IUMLogicListener listener) {
        // Calls the full filter search with null tags.
        searchShopGoods(brandId, category, catalogIds, null, brands,
                prices, status, offset, limit, sortType, listener);
    }

    /*
     * 获取搜索商品
     * */
    public void searchShopGoods(Long brandId, String category, List<String> catalogIds, List<String> brands,
                                List<BigDecimal> prices, List<Integer> status, int offset, int limit,final IUMLogicListener listener) {
        // Uses a null sortType. It then passes through the tag-less overload, which adds null tags
        // before the filter search runs.
        searchShopGoods(brandId, category, catalogIds, brands, prices, status, offset, limit, null, listener);
    }


    /*
     * 获取商品详情
     * */
    public void getShopGoodsDetail(final String goodsId, final IUMLogicListener listener) {
        // With a null city the check below always takes the fallback branch, so the stored address
        // location is used.
        getShopGoodsDetail(null,null,null, goodsId, listener);
    }

    /*
     * 获取商品详情
     * */
    public void getShopGoodsDetail(String province,String city,String area,final String goodsId, final IUMLogicListener listener) {
        // On success the payload is the model's getShopGoodsInfo, not a goods list.
        goodsDetailV2Model.setListener(new IUMModelListener() {
            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(goodsDetailV2Model.getShopGoodsInfo(),goodsDetailV2Model.getOffset(),goodsDetailV2Model.getTotalCount());
                } else {
                    listener.onError(goodsDetailV2Model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });


        // The given location is used only when goodsId and city are both non-empty. For example,
        // (null, null, null, "g1") uses the address logic's location, while ("p", "c", "a", "g1")
        // sends p, c and a. Province and area are not tested, so an empty area with a non-empty
        // city is still sent as given.
        if (StringUtils.isEmpty(goodsId) || StringUtils.isEmpty(city) || StringUtils.isEmpty(city)){
            goodsDetailV2Model.fetchShopGoodsDetail(addressV2Logic.getProvince(),addressV2Logic.getCity(), addressV2Logic.getArea(), goodsId);
        }else {
            goodsDetailV2Model.fetchShopGoodsDetail(province,city,area,goodsId);
        }

    }
}
