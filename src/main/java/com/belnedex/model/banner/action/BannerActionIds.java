/*
 * Integer action codes that BannerAction.doAction switches on; each value routes a banner to one
 * open helper, and a code not listed here makes doAction return false without launching anything.
 */
package com.belnedex.model.banner.action;

/**
 * Codes run from 1 to 18 without gaps; 9, 11 and 12 all reach helpers that build the same
 * goods-list intent, differing only in which param field supplies the id.
 */
public class BannerActionIds 
{
	/** 
	 * 打开商城列表 
	 */
	public static final int ACTION_OPEN_SHOP_LIST = 1; 
	/**
	 * 打开视频信息
	 */
	public static final int ACTION_OPEN_VIDEO = 2; 
	/**
	 * 广告图片
	 */
	public static final int ACTION_OPEN_AD_IMG = 3; 
	/**
	 * 广告H5
	 */
	public static final int ACTION_OPEN_AD_H5 = 4; 
	
	/**
	 * 商品详情
	 */
	public static final int ACTION_OPEN_SHOP_DETAIL = 5; 
	/**
	 * 在线频道ID
	 */
	public static final int ACTION_OPEN_FM_CHANNEL = 6; 
	/**
	 * APP内模块目录ID
	 */
	public static final int ACTION_OPEN_APP_MODULE = 7; 
	/**
	 * 打开菜谱ID
	 */
	public static final int ACTION_OPEN_RECIPE_DETAIL = 8; 
	
	/**
	 * 快速购买列表
	 */
	public static final int ACTION_OPEN_FASTBUY_SHOPLIST = 9;
	/**
	 * 商品专题
	 */
	public static final int ACTION_OPEN_SHOP_SUBTITLE = 10;
	
	/**
	 * 品牌推荐
	 */
	public static final int ACTION_OPEN_SHOP_BRAND_RECOMMEND= 11;
	/**
	 * 品牌类别
	 */
	public static final int ACTION_OPEN_SHOP_THIRD_LIST =12;
	
	/**
	 * 食谱分类
	 */
	public static final int ACTION_OPEN_RECIPE_CATALOG = 13;
	
	/**
	 * 频道节目
	 */
	public static final int ACTION_OPEN_FM_PROGRAM = 14;
	/**
	 * 打开UM播放器
	 */
	public static final int ACTION_OPEN_UMPLAYER = 15;
	/**
	 * 打开人人煮食谱详情，参数infoid为食谱ID
	 */
	public static final int ACTION_OPEN_RECIPE_DETAIL_RRZ = 16;
	/**
	 * 打开人人煮食谱列表，参数infoid为分类
	 */
	public static final int ACTION_OPEN_RECIPE_LIST_RRZ = 17;
	
	/**
	 * 外部公共界面，参数:
	 * infoid -> action值
	 * title -> 传递参数的key，多个key用","分隔
	 * desc -> 具体的Uri数据
	 */
	public static final int ACTION_OPEN_PUBLIC = 18;
	
	
}
