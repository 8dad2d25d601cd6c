/*
 * Bridges fridge-food screens to the network models and the on-device food store, and reports each
 * outcome through an IUMLogicListener as onSuccess(data, offset, total) or onError(message). Most
 * methods build a fresh network model, give it the shared access token, and count only one
 * matching operation type with a Success result as success. Local reads and the batch sync go
 * through the shared local model instead. Each of these calls installs its own listener on that
 * model before starting it. The m_IsSyncFood flag is the shared state: it is set for the whole run
 * of batchFridgeFood, and while it is set the guarded methods refuse to run.
 */
package com.belnedex.food_new.logic.logic;

import android.text.TextUtils;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.food_new.beans.request.HaierFoodInfoNewVo;
import com.belnedex.food_new.beans.request.HaierFridgeDelFoodInfosVo;
import com.belnedex.food_new.beans.request.HaierFridgeFoodInfoVo;
import com.belnedex.food_new.beans.request.RequestFridgeFoodAdd;
import com.belnedex.food_new.beans.request.RequestFridgeFoodDel;
import com.belnedex.food_new.beans.request.RequestFridgeFoodSync;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;
import com.belnedex.food_new.beans.response.LocalPublicFoodInfoNew;
import com.belnedex.food_new.logic.model.UMCommFoodListModel;
import com.belnedex.food_new.logic.model.UMFoodFamilySurveModel;
import com.belnedex.food_new.logic.model.UMFoodGetCatalogQueryModel;
import com.belnedex.food_new.logic.model.UMFoodNDefinitionDelModel;
import com.belnedex.food_new.logic.model.UMFoodNDefinitionSaveModel;
import com.belnedex.food_new.logic.model.UMFoodNGetCatalogModel;
import com.belnedex.food_new.logic.model.UMFoodNGetEllectModel;
import com.belnedex.food_new.logic.model.UMFoodNGetWarehouseModel;
import com.belnedex.food_new.logic.model.UMFoodNgetElementsModel;
import com.belnedex.food_new.logic.model.UMFridgeFoodAddModel;
import com.belnedex.food_new.logic.model.UMFridgeFoodDelModel;
import com.belnedex.food_new.logic.model.UMFridgeFoodDetailModel;
import com.belnedex.food_new.logic.model.UMFridgeFoodSyncModel;
import com.belnedex.food_new.logic.model.UMLocalFridgeFoodNewModel;
import com.belnedex.food_new.logic.model.UMLocalFridgeFoodNewModel.FridgeShelfLife;
import com.belnedex.food_new.logic.model.UMLocalFridgeFoodNewModel.FridgeStorageLocation;
import com.belnedex.food_new.logic.model.UMPublicFridgeFoodNewModel;
import com.belnedex.kernel.UmKernel;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton logic object. Callers reach it through getInstance, so the sync flag and the three
 * model fields are shared by every caller.
 */
public class UMFoodNewLogic extends UMBaseLogic {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static UMFoodNewLogic m_Instance = new UMFoodNewLogic();

	/**
	 * Set only by startSyncFood and cleared only by endSyncFood. While it is true, the guarded
	 * methods call onError and return, and every stage callback of the batch sync returns early
	 * once it is false.
	 */
	private boolean m_IsSyncFood = false;

	/**
	 * Read during the sync to fill in a missing food image by looking the food up by name.
	 */
	private UMPublicFridgeFoodNewModel m_PublicFridgeFoodModel = UMPublicFridgeFoodNewModel.getInstance(); // 公共数据库
	/**
	 * Used by the local list and danger-list reads, by tomorrowRemind, by the mirroring done in
	 * addFridgeFood and delFridgeFood, and by three sync stages. Each of these sets a new listener
	 * on it just before starting its operation.
	 */
	private UMLocalFridgeFoodNewModel m_LocalFridgeFoodModel = UMLocalFridgeFoodNewModel.getInstance(); // 本地数据
	/**
	 * Used only by batchFridgeFood, which uploads local changes through it and reads the server's
	 * food list back from it.
	 */
	private UMFridgeFoodSyncModel m_NetFridgeFoodModel = UMFridgeFoodSyncModel.getInstance(); // 网络数据

	public static UMFoodNewLogic getInstance() {
		return m_Instance;
	}

	public boolean isSyncFood() {
		return m_IsSyncFood;
	}

	/**
	 * Called only from batchFridgeFood, after its own isSyncFood check has passed.
	 */
	private void startSyncFood() {
		m_IsSyncFood = true;
	}

	/**
	 * Clears the flag first so that the fetchFridgeFoodList call below gets past its own sync
	 * guard. A non-null listener receives the failure message, and the success path passes null so
	 * that no error is reported.
	 */
	private void endSyncFood(IUMLogicListener listener) {
		m_IsSyncFood = false;
		if (listener != null) {
			listener.onError("同步失败...");
		}
		// Reloads every storage location with a null listener, so the result is not delivered
		// anywhere. This also puts a new listener on the local model in place of the sync-stage
		// listener. The offset 0 and count Integer.MAX_VALUE are not forwarded by
		// fetchFridgeFoodList.
		fetchFridgeFoodList(
				UMLocalFridgeFoodNewModel.FridgeStorageLocation.All,
				UMLocalFridgeFoodNewModel.FridgeShelfLife.All, 0,
				Integer.MAX_VALUE, null);
	}

	/**
	 * Same pattern as most network calls here: a new model per call, the access token from the
	 * token logic, and a callback that does nothing if listener is null. Only a Fetch operation
	 * that ends in Success is reported as success.
	 */
	public void fetchCommFoodList(final IUMLogicListener listener) {
		final UMCommFoodListModel model = new UMCommFoodListModel();
		// The token is read at call time, so each request uses whatever token the token logic
		// holds at that moment.
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(model.getPublicFridgeFood(),
							model.getOffset(), model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.fetchPublicFridgeFood();
	}

	/**
	 * The start and end day strings are passed to the model unchanged. No format or order check is
	 * made here.
	 */
	public void fetchFamilySurve(String startday, String endday,
			final IUMLogicListener listener) {
		final UMFoodFamilySurveModel model = new UMFoodFamilySurveModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.fetchFamilySurve(startday, endday);
	}

	/**
	 * Two-way sync: loads every cached record, uploads added, eaten and thrown items, clears the
	 * local store, then refills it from the server's list. Each stage installs the next listener
	 * before starting its operation. Every failure goes through endSyncFood(listener), and the
	 * caller hears onSuccess("", 0, 0) only after the local refill succeeds.
	 */
	public void batchFridgeFood(final IUMLogicListener listener) {

		// Only one sync runs at a time. A second call is rejected at once and starts nothing.
		if (isSyncFood()) {
			if (listener != null) {
				listener.onError("正在同步中...");
			}
			return;
		}

		// Started before the flag is set and not waited for. The public data it loads is used
		// later only for the image fallback.
		m_PublicFridgeFoodModel.fetchPublicFridgeFood();

		// The flag is set before the local fetch starts, so the guarded methods refuse calls for
		// the whole chain.
		startSyncFood();

		m_LocalFridgeFoodModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType oprtType) {

			}

			@Override
			public void onFinished(OperateType oprtType, ResultType rstType) {
				// Each stage checks the flag, so a callback that arrives after endSyncFood has run
				// does nothing.
				if (!isSyncFood())
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {

					final RequestFridgeFoodSync sync = new RequestFridgeFoodSync();

					// Takes every record, with no filter on location or shelf life, from the fetch
					// that just finished.
					List<HaierFoodInfoVo> foodList = m_LocalFridgeFoodModel
							.getLocalFridgeFood(
									FridgeStorageLocation.All,
									FridgeShelfLife.All);

					RequestFridgeFoodAdd add = new RequestFridgeFoodAdd();
					List<HaierFridgeFoodInfoVo> infosArray = new ArrayList<HaierFridgeFoodInfoVo>();
					List<HaierFoodInfoNewVo> infoArray = new ArrayList<HaierFoodInfoNewVo>();

					RequestFridgeFoodDel del = new RequestFridgeFoodDel();

					List<HaierFridgeDelFoodInfosVo> infosdelArray = new ArrayList<HaierFridgeDelFoodInfosVo>();
					
					SystemUtils.getMac(UmKernel.getInstance().getContext());

					// Records are routed by type: "add" goes to the upload list, "eat" and "throw"
					// go to the delete list, and any other type is not sent. For example, records
					// of type add, eat and throw give one upload entry and two delete entries with
					// handle types "1" and "2".
					for (HaierFoodInfoVo item : foodList) {
						
						if ("add".equals(item.getType())) {
							HaierFoodInfoNewVo infoObj = new HaierFoodInfoNewVo();
							infoObj.setFood_definition_id(item.getFood_definition_id());
							infoObj.setFood_start_time(item.getFood_start_time());
							infoObj.setFood_unit(item.getFood_unit());
							infoObj.setCreate_time(item.getCreate_time());
							infoObj.setFridge_cabin_name(item.getFridge_cabin_name());
							infoObj.setFridge_cabin_another(item.getFridge_cabin_another());
							infoObj.setFood_price(item.getFood_price());
							infoObj.setFood_unit(item.getFood_unit());
							infoObj.setFood_num_unit(item.getFood_num_unit());
							infoObj.setFood_name(item.getFood_name());
							infoObj.setFood_desc(item.getFood_desc());
							infoObj.setFood_image(item.getFood_image());
							infoObj.setFood_num(item.getFood_num());
							infoObj.setFood_price(item.getFood_price());
							infoObj.setFood_choose(item.getFood_choose());
							infoArray.add(infoObj);
						}

						else if ("eat".equals(item.getType())
								|| "throw".equals(item.getType())) {

							// A delete entry carries only the definition id, the create time and
							// the handle type.
							HaierFridgeDelFoodInfosVo info_del = new HaierFridgeDelFoodInfosVo();
							info_del.setFood_definition_id(item
									.getFood_definition_id());
							info_del.setCreate_time(item.getCreate_time());

							if ("eat".equals(item.getType())) {
								info_del.setHandle_type("1");
							} else if ("throw".equals(item.getType())) {
								info_del.setHandle_type("2");
							}

							infosdelArray.add(info_del);
						}
					}

					// All added foods go into a single container. The add list therefore holds
					// exactly one element, even when no record had type "add".
					HaierFridgeFoodInfoVo infoskeylist = new HaierFridgeFoodInfoVo();
					infoskeylist.setFood_info(infoArray);
					infosArray.add(infoskeylist);
					add.setFridge_food_info(infosArray);

					// The delete list is sent even when it is empty.
					del.setFridge_food_info(infosdelArray);

					sync.setAddInfos(add);
					sync.setDelInfos(del);

					// Installed before batchFridgeFoods is called so that the upload's completion
					// reaches this callback.
					m_NetFridgeFoodModel.setListener(new IUMModelListener() {
						@Override
						public void onStarted(OperateType oprtType) {

						}

						@Override
						public void onFinished(OperateType oprtType,
								ResultType rstType) {
							if (!isSyncFood())
								return;

							// On a successful upload, the server's food list becomes the new local
							// content: the store is cleared first and then refilled from that
							// list.
							if (OperateType.Fetch == oprtType
									&& ResultType.Success == rstType) {
								// 从服务器同步数据到本地

								final List<HaierFoodInfoVo> foodItems = m_NetFridgeFoodModel
										.getFoodList();

								// 删除本地数据
								m_LocalFridgeFoodModel
										.setListener(new IUMModelListener() {

											@Override
											public void onStarted(
													OperateType oprtType) {

											}

											@Override
											public void onFinished(
													OperateType oprtType,
													ResultType rstType) {
												if (!isSyncFood())
													return;

												// After the clear succeeds, the add-stage listener
												// is installed before addLocalFridgeFood is called,
												// so that the insert's result reaches this chain.
												if (OperateType.Remove == oprtType
														&& ResultType.Success == rstType) {
													// 同步到本地
													m_LocalFridgeFoodModel
															.setListener(new IUMModelListener() {

																@Override
																public void onStarted(
																		OperateType oprtType) {

																}

																@Override
																public void onFinished(
																		OperateType oprtType,
																		ResultType rstType) {
																	if (!isSyncFood())
																		return;

																	// The flag is cleared and the full local reload is
																	// started before the caller's onSuccess runs. The
																	// caller can therefore call guarded methods straight
																	// away.
																	if (OperateType.Add == oprtType
																			&& ResultType.Success == rstType) {
																		UMFoodNewLogic.this
																				.endSyncFood(null);
																		if (listener != null) {
																			listener.onSuccess(
																					"",
																					0,
																					0);
																		}
																	} else {
																		UMFoodNewLogic.this
																				.endSyncFood(listener);
																	}

																}
															});

													// Turns the server records into local parameter
													// objects. Unlike the upload path, this copies the
													// server id, the RFID type and the count.
													List<UMBaseParam> infoArray = new ArrayList<UMBaseParam>();
													for (HaierFoodInfoVo item : foodItems) {
														HaierFoodInfoNewVo infoObj = new HaierFoodInfoNewVo();
														infoObj.setCreate_time(item.getCreate_time());
														infoObj.setFood_name(item.getFood_name());
														infoObj.setFood_definition_id(item.getFood_definition_id());
														infoObj.setFood_start_time(item.getFood_start_time());
														infoObj.setFridge_cabin_another(item.getFridge_cabin_another());
														infoObj.setFridge_cabin_name(item.getFridge_cabin_name());
														infoObj.setFood_price(item.getFood_price());
														infoObj.setFood_unit(item.getFood_unit());
														infoObj.setFood_num_unit(item.getFood_num_unit());
														infoObj.setFood_desc(item.getFood_desc());
														infoObj.setId(item.getId());
														infoObj.setFood_image(item.getFood_image());
														infoObj.setFood_num(item.getFood_num());
														infoObj.setFood_price(item.getFood_price());
														infoObj.setFood_choose(item.getFood_choose());
														
														// A food with no image gets the image of the public
														// food found under the same name. If no public food
														// matches, the image stays empty.
														if (TextUtils.isEmpty(infoObj.getFood_image())) {
															LocalPublicFoodInfoNew publicFoodItem = m_PublicFridgeFoodModel.searchPublicFridgeFood(infoObj.getFood_name());
															if (publicFoodItem != null) {
																infoObj.setFood_image(publicFoodItem.getFood_image());
															}
														} 
														infoObj.setRfidType(item.getRfidType());
														infoObj.setCount(item.getCount());
														infoArray.add(infoObj);
													}
													// Every record is inserted in one call, and its Add
													// result ends the sync.
													m_LocalFridgeFoodModel
															.addLocalFridgeFood(infoArray);
												} else {
													// A failed clear leaves the local store as it was
													// and reports the failure to the caller.
													UMFoodNewLogic.this
															.endSyncFood(listener);
												}

											}
										});

								// The clear is started only after its Remove listener has been
								// installed.
								m_LocalFridgeFoodModel.clearFridgeFood();
							} else {
								UMFoodNewLogic.this.endSyncFood(listener);
							}
						}
					});
					// Sends the add and delete lists in one request.
					m_NetFridgeFoodModel.batchFridgeFoods(sync);
				} else {
					// A failed local fetch ends the sync before anything is uploaded.
					UMFoodNewLogic.this.endSyncFood(listener);
				}

			}
		});

		m_LocalFridgeFoodModel.fetchAllFridgeFood();

	}

	public void fetchFoodEllects(String foodName, final IUMLogicListener listener) {
		final UMFoodNGetEllectModel model = new UMFoodNGetEllectModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.fetchFoodEllects(foodName);
	}

	/**
	 * The eIds string is passed through unchanged. Any list format it uses is up to the model.
	 */
	public void fetchFoodElements(String eIds, final IUMLogicListener listener) {
		final UMFoodNgetElementsModel model = new UMFoodNgetElementsModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.fetchFoodNElements(eIds);
	}

	/**
	 * Sends the foods to the server and, without waiting for the reply, mirrors them into the
	 * local store. The local copy is written even if the server call later fails. Success is an
	 * Add operation and passes an empty string as its data.
	 */
	public void addFridgeFood(List<HaierFridgeFoodInfoVo> foodObj,
			final IUMLogicListener listener) {
		if (isSyncFood()) {
			if (listener != null) {
				listener.onError("正在同步中...");
			}
			return;
		}
		final UMFridgeFoodAddModel model = new UMFridgeFoodAddModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Add == oprtType && ResultType.Success == rstType) {
					listener.onSuccess("", model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.addFridgeFood(foodObj);
		// 更新本地数据
		if (foodObj != null && foodObj.size() > 0
				&& foodObj.get(0) != null
				&& foodObj.get(0).getFood_info() != null) {
			List<HaierFoodInfoNewVo> list = foodObj.get(0).getFood_info();
			for (HaierFoodInfoNewVo item : list) {
				m_LocalFridgeFoodModel.addLocalFridgeFood(item);
			}
		}
	}

	/**
	 * Sends the deletions to the server and mirrors each one locally without waiting for the
	 * reply. delFoodObj must not be null, because the loop below walks it after the request.
	 */
	public void delFridgeFood(List<HaierFridgeDelFoodInfosVo> delFoodObj,
			final IUMLogicListener listener) {

		if (isSyncFood()) {
			if (listener != null) {
				listener.onError("正在同步中...");
			}
			return;
		}

		final UMFridgeFoodDelModel model = new UMFridgeFoodDelModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Remove == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess("", model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.delFridgeFood(delFoodObj);
		// 更新本地数据
		for (HaierFridgeDelFoodInfosVo item : delFoodObj) {
			// The local record is identified by the name and id taken from the delete entry.
			HaierFoodInfoVo vo = new HaierFoodInfoVo();
			vo.setFood_name(item.getName());
			vo.setId(item.getId());
			// Handle type "1" marks the record as eaten and "2" as thrown. An empty or other
			// handle type leaves the local record unchanged.
			if(!StringUtils.isEmpty(item.getHandle_type()) && item.getHandle_type().equals("1")) {
				 m_LocalFridgeFoodModel.eatLocalFridgeFood(vo);
			} else if (!StringUtils.isEmpty(item.getHandle_type()) && item.getHandle_type().equals("2")) {
				 m_LocalFridgeFoodModel.throwLocalFridgeFood(vo);
			}
		
		}
	}

	/**
	 * Guarded by the sync flag even though it only reads from the network, so it is refused during
	 * a sync.
	 */
	public void fetchFridgeFoodDetail(String fridgeId, String foodId,
			final IUMLogicListener listener) {
		if (isSyncFood()) {
			if (listener != null) {
				listener.onError("正在同步中...");
			}
			return;
		}

		final UMFridgeFoodDetailModel model = new UMFridgeFoodDetailModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.fetchFridgeFoodDetail(fridgeId, foodId);
	}

	/**
	 * The storage location selects what the local model loads. The shelf-life filter is applied
	 * only when the results are read back. offset and count are accepted but not used here. A
	 * failed fetch calls onError with an empty string.
	 */
	public void fetchFridgeFoodList(
			final FridgeStorageLocation storageLocation,
			final FridgeShelfLife shelfLife, int offset, int count,
			final IUMLogicListener listener) {
		if (isSyncFood()) {
			if (listener != null) {
				listener.onError("正在同步中...");
			}
			return;
		}

		m_LocalFridgeFoodModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType oprtType) {

			}

			@Override
			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(m_LocalFridgeFoodModel
							.getLocalFridgeFood(storageLocation, shelfLife), 0,
							0);
				} else {
					listener.onError("");
				}

			}
		});
		// The result comes back through the listener set just above, and the filtered list is read
		// from the model at that point.
		m_LocalFridgeFoodModel.fetchLocalFridgeFood(storageLocation);
	}

	/**
	 * Convenience overload that passes 0 for offset and count, values the full version does not
	 * use.
	 */
	public void fetchFridgeFoodList(
			final FridgeStorageLocation storageLocation,
			final FridgeShelfLife shelfLife, final IUMLogicListener listener) {
		fetchFridgeFoodList(storageLocation, shelfLife, 0, 0, listener);
	}

	/**
	 * The id string is passed to the model unchanged. The callback uses the same Fetch-and-Success
	 * test as the reads.
	 */
	public void delDefinitionFood(String definitionIds,
			final IUMLogicListener listener) {
		final UMFoodNDefinitionDelModel model = new UMFoodNDefinitionDelModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.deleteDefinitionFood(definitionIds);
	}

	/**
	 * All fields of the definition are passed to the model as given. No empty or null check is
	 * made here.
	 */
	public void saveDefinitionFood(String id, String name, String desc,
			String image_path, String elements, String nutrient, final IUMLogicListener listener) {
		final UMFoodNDefinitionSaveModel model = new UMFoodNDefinitionSaveModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.saveDefinitionFood(id, name, desc, image_path, elements, nutrient);
	}

	/**
	 * Paging values go to the model unchanged. The overload below uses 0 and 0.
	 */
	public void fetchFoodNCatalogQuery(String keyword, int pageIndex, int pageSize, 
			final IUMLogicListener listener) {
		final UMFoodGetCatalogQueryModel model = new UMFoodGetCatalogQueryModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.fetchFoodCatalogQuery(keyword, pageIndex, pageSize);
	}

	public void fetchFoodNCatalogQuery(String keyword,
			final IUMLogicListener listener) {
		this.fetchFoodNCatalogQuery(keyword, 0, 0, listener);
	}

	/**
	 * Fetches the whole catalog and takes no arguments other than the listener.
	 */
	public void fetchFoodNCatalog(final IUMLogicListener listener) {
		final UMFoodNGetCatalogModel model = new UMFoodNGetCatalogModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			@Override
			public void onFinished(OperateType oprtType, ResultType rstType) {
				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}

			@Override
			public void onStarted(OperateType oprtType) {

			}
		});
		model.fetchFoodCatalog();
	}

	/**
	 * Keyword search whose result is handed on from model.getData().
	 */
	public void fetchFoodNWarehouse(String keyword,
			final IUMLogicListener listener) {
		final UMFoodNGetWarehouseModel model = new UMFoodNGetWarehouseModel();
		model.setAccessToken(UMShopFreeTokenLogic.getInstance()
				.getAccessToken(false));
		model.setListener(new IUMModelListener() {
			public void onStarted(OperateType oprtType) {

			}

			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}

			}
		});
		model.fetchFoodNWarehouse(keyword);
	}

	/**
	 * Loads every location and then reports only the subset that the local model's danger query
	 * returns.
	 */
	public void getDangerFridgeFoodList(final IUMLogicListener listener) {

		if (isSyncFood()) {
			if (listener != null) {
				listener.onError("正在同步中...");
			}
			return;
		}

		m_LocalFridgeFoodModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType oprtType) {

			}

			@Override
			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					// The danger subset is computed when the result is read, after the fetch has
					// finished.
					listener.onSuccess(
							m_LocalFridgeFoodModel.getLocalDangerFridgeFood(),
							0, 0);
				} else {
					listener.onError("");
				}

			}
		});
		m_LocalFridgeFoodModel
				.fetchLocalFridgeFood(FridgeStorageLocation.All);

	}

	/**
	 * Same flow as getDangerFridgeFoodList, but it reads the danger subset that leaves out items
	 * handled by tomorrowRemind.
	 */
	public void getDangerFridgeFoodListExceptTomorrow(
			final IUMLogicListener listener) {

		if (isSyncFood()) {
			if (listener != null) {
				listener.onError("正在同步中...");
			}
			return;
		}

		m_LocalFridgeFoodModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType oprtType) {

			}

			@Override
			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Fetch == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess(
							m_LocalFridgeFoodModel
									.getLocalDangerFridgeFoodExceptTomorrowRemind(),
							0, 0);
				} else {
					listener.onError("");
				}

			}
		});
		m_LocalFridgeFoodModel
				.fetchLocalFridgeFood(FridgeStorageLocation.All);

	}

	/**
	 * Local-only update of one food's reminder. Success requires an Update operation that ends in
	 * Success. info must not be null, because its getter is called before the model is used.
	 */
	public void tomorrowRemind(HaierFoodInfoVo info,
			final IUMLogicListener listener) {
		if (isSyncFood()) {
			if (listener != null) {
				listener.onError("正在同步中...");
			}
			return;
		}

		m_LocalFridgeFoodModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType oprtType) {

			}

			@Override
			public void onFinished(OperateType oprtType, ResultType rstType) {

				if (listener == null)
					return;

				if (OperateType.Update == oprtType
						&& ResultType.Success == rstType) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError("");
				}

			}
		});
		info.setCreate_time(info.getCreate_time());
		m_LocalFridgeFoodModel.tomorrowRemind(info);
	}
}
