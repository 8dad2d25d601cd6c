/*
 * Shows one stored fridge food in a fixed-size dialog at the given window offsets: its image,
 * name, storage date and shelf life, plus up to four shop products found by searching the food
 * name. The constructor calls init, which binds views, attaches the still-empty m_productList to
 * the grid adapter, wires the listeners, then fills the fields and starts the product search. The
 * search callback refills that shared list and notifies the adapter. The add button puts the food
 * name on the purchase list, the delete button marks the food eaten and notifies
 * OnEatFoodListener, and tapping a grid item opens a detail screen; each of these dismisses the
 * dialog when it succeeds.
 */
package com.belnedex.fridge.suning.ui.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.contentprovider.FoodPicContentProvider;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.ui.adapters.BaseListAdapter;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.fridge.UMFridgeLogic;
import com.belnedex.content.logic.logic.new_shop.UMShopGoodsV2Logic;
import com.belnedex.content.logic.manager.BoughtPurchaseManager;
import com.belnedex.content.logic.models.sale.UMPurchaseListModel;
import com.belnedex.fridge.suning.R;
import com.belnedex.image.UMImage;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DialogDetailFood extends Dialog {
	private ImageView iv_food;
	private TextView tv_name;
	private TextView tv_time;
	private TextView tv_day;
	private FridgeFoodInfo m_foodInfo;
	private GridView gv_goods;
	private Button btn_add;
	private Button btn_delete;
	private List<ProductInfoV2> m_productList;
	private MyGoodAdapter m_goodAdapter;
	private OnEatFoodListener m_eatFoodListener;

	/**
	 * The content view is set first so init can find its views. x and y become the window's layout
	 * offsets, and the size comes from the px638 and px456 dimensions.
	 */
	public DialogDetailFood(Context context, int x, int y,
			FridgeFoodInfo foodInfo) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_food_detail);
		m_foodInfo = foodInfo;
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = x;
		params.y = y;
		params.width = getContext().getResources().getDimensionPixelOffset(
				R.dimen.px638);
		params.height = getContext().getResources().getDimensionPixelOffset(
				R.dimen.px456);
		window.setAttributes(params);

		init();

	}

	/**
	 * The list and adapter must exist before initData, because getGoods' callback writes into
	 * m_productList and notifies m_goodAdapter.
	 */
	public void init() {
		iv_food = (ImageView) findViewById(R.id.iv_food);
		tv_name = (TextView) findViewById(R.id.food_name);
		tv_time = (TextView) findViewById(R.id.add_time);
		tv_day = (TextView) findViewById(R.id.tv_day);
		gv_goods = (GridView) findViewById(R.id.gv_goods);
		btn_add = (Button) findViewById(R.id.um_tj_home_add_to_shopcart);
		btn_delete = (Button) findViewById(R.id.um_tj_home_delete_food);
		m_productList = new ArrayList<ProductInfoV2>();
		m_goodAdapter = new MyGoodAdapter(getContext(), m_productList);
		gv_goods.setAdapter(m_goodAdapter);
		initListener();
		initData();
	}

	public void initData() {
		// storeDate is in epoch milliseconds, and SimpleDateFormat.format accepts the boxed Long
		// as a millisecond time.
		long date = m_foodInfo.getStoreDate();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		String time = sdf.format(date);
		tv_name.setText(m_foodInfo.getName());
		tv_time.setText(time);
		tv_day.setText(m_foodInfo.getShelfLife() + "天");
		// A null image URL shows the bundled default image without asking the provider.
		if (m_foodInfo.getImgUrl() == null) {
			UMImage.get().display(iv_food,
					R.drawable.bg_food_mng_default_food_img_64);
		} else {
			String imgName = m_foodInfo.getImgUrl();
			imgName = imgName.replace("assets://", "");
			try {
				Bundle bundle = getContext().getContentResolver().call(
						FoodPicContentProvider.CONTENT_URI, "copyFile",
						imgName, null);
				if (!StringUtils.isEmpty(bundle.getString("FoodPic"))) {
					UMImage.get().display(iv_food,
							bundle.getString("FoodPic"), "default");
				} else {
					UMImage.get().display(iv_food,
							R.drawable.bg_food_mng_default_food_img_64);
				}

			} catch (Exception e) {
				e.printStackTrace();
				UMImage.get().display(iv_food,
						R.drawable.bg_food_mng_default_food_img_64);
			}

		}
		// The search is asynchronous, so the grid stays empty until its callback fills it.
		getGoods();

	}

	public void initListener() {
		btn_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (m_foodInfo == null) {
					ToastMng.getInstance().showToast("请选择食材");
					return;
				}
				// Adds by food name. Success broadcasts purchase.order.refresh and closes the
				// dialog, and Error_Exist also closes it after a notice. Any other outcome keeps
				// the dialog open.
				UMPurchaseListModel.getInstance().addPurchase(
						m_foodInfo.getName(), new IUMModelListener() {

							@Override
							public void onStarted(OperateType type) {
								ToastMng.getInstance().showToast(
										"开始添加到购物清单，请稍候...");
							}

							@Override
							public void onFinished(OperateType type,
									ResultType result) {
								if (type == OperateType.Add
										&& result == ResultType.Success) {
									ToastMng.toastShow("添加成功!");
									UMApplication.getInstance()
											.sendBroadcast(
													new Intent(
															"purchase.order.refresh"));
									dismiss();
								} else if (type == OperateType.Add
										&& result == ResultType.Error_Exist) {
									ToastMng.toastShow("您已添加过该商品，请勿重复操作!");
									dismiss();
								} else {
									ToastMng.toastShow("添加购物清单异常，请稍后重试...");
								}
							}
						});
			}
		});

		btn_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On success the dialog is dismissed first, then the toast, the statistics event
				// and finally the eat-food listener run.
				UMFridgeLogic.getInstance().eatFood(m_foodInfo,
						new IUMLogicListener() {
							@Override
							public void onSuccess(Object arg0, long arg1,
									long arg2) {
								dismiss();
								ToastMng.getInstance().showToast("删除食材成功");
								UMStatistics
										.getInstance()
										.onEvent(
												getContext(),
												UMengConfig
														.getValue(R.id.um_tj_foodmanager_detail_eaten));
								if (m_eatFoodListener != null) {
									m_eatFoodListener.onEatFood();
								}

							}

							@Override
							public void onError(String arg0) {
								ToastMng.getInstance().showToast("删除食材失败");
							}
						});

			}
		});

		// A recipe item opens the recipe detail with its recipeId. A product first rolls back the
		// bought-purchase transaction and then opens the goods detail with productIdStr. Any
		// exception is swallowed and the dialog stays open.
		gv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Object obj = m_goodAdapter.getItem(position);
				try {
					if (obj != null && obj instanceof DouguoRecipeInfo) {
						String recipeId = ((DouguoRecipeInfo) obj)
								.getRecipeId();
						Intent intent = ActivityActionConfig
								.getRecipeDetailIntent();
						intent.putExtra("recipeId", recipeId);
						getContext().startActivity(intent);
						dismiss();
					} else if (obj instanceof ProductInfoV2) {
						BoughtPurchaseManager.getInstance()
						.rollbackPurchaseTrans();
						Intent _intent = ActivityActionConfig
								.getShopGoodsDetailNew();
						_intent.putExtra("productIdStr",
								((ProductInfoV2) obj).getProductId());
						getContext().startActivity(_intent);
						dismiss();
					}
				} catch (Exception e) {
				}

			}
		});
	}

	/**
	 * Ignores results that are null, not a List or empty, which leaves the previous grid contents.
	 * Otherwise it replaces the list with at most the first four products: seven results give
	 * items 0 to 3, and three results give all three. Errors change nothing.
	 */
	public void getGoods() {
		new UMShopGoodsV2Logic().searchShopGoods(m_foodInfo.getName(), 0, 1,
				null, new IUMLogicListener() {

					@Override
					public void onSuccess(Object arg0, long arg1, long arg2) {
						if (arg0 == null || !(arg0 instanceof List)) {
							return;
						}
						@SuppressWarnings("unchecked")
						List<ProductInfoV2> products = (List<ProductInfoV2>) arg0;
						if (products == null || products.size() <= 0) {
							return;
						}
						m_productList.clear();
						if (products.size() > 4) {
							m_productList.addAll(products.subList(0, 4));
						} else {
							m_productList.addAll(products);
						}
						m_goodAdapter.notifyDataSetChanged();

					}

					@Override
					public void onError(String arg0) {
					}
				});
	}

	/**
	 * Inflates a fresh row on every call instead of reusing convertView. A null item leaves the
	 * row's layout defaults.
	 */
	private class MyGoodAdapter extends BaseListAdapter<ProductInfoV2> {

		public MyGoodAdapter(Context context, List<ProductInfoV2> objects) {
			super(context, objects);
		}

		@Override
		public View getView(int position, View convertView,
				ViewGroup parentView) {
			convertView = LayoutInflater.from(DialogDetailFood.this.getContext()).inflate(
					R.layout.item_rec_goods, null);
			ImageView iv_rec_good = (ImageView) convertView
					.findViewById(R.id.um_tj_home_related_products);
			TextView tv_good_name = (TextView) convertView
					.findViewById(R.id.goods_name);
			ProductInfoV2 info = getItem(position);
			if (info != null) {
				UMImage.get().display(iv_rec_good, info.getProductMainPic(),
						"default");
				tv_good_name.setText(info.getProductName());
			}

			return convertView;
		}

	}

	/**
	 * The listener runs only after eatFood succeeds.
	 */
	public void setEatFoodListener(OnEatFoodListener l) {
		m_eatFoodListener = l;
	}

	public interface OnEatFoodListener {
		public void onEatFood();
	}

}
