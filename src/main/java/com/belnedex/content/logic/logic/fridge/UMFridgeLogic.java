/*
 * Keeps fridge food in step between a local cache model and a network model, and uploads foods
 * recorded while logged out to the server. One shared instance holds an in-progress sync flag;
 * while it is set, every public operation other than getInstance and isSyncFood reports "正在同步中..."
 * through listener.onError and returns. Single-food edits write to the local model under a
 * listener that turns the model's OperateType and ResultType into an IUMLogicListener success or
 * error, then send the same change to the network model with its listener set to null. Queries
 * fetch from the local model and read the filtered list inside the callback. The batch sync is a
 * chain of callbacks: fetch local foods, upload them, clear the local cache, store the server's
 * list locally, then clear the flag.
 */
package com.belnedex.content.logic.logic.fridge;

import android.text.TextUtils;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.fridge.BatchFridgeFoodItem;
import com.belnedex.common.content.beans.param.fridge.RequestBatchFridgeFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFood;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.fridgefood.UMLocalFridgeFoodModel;
import com.belnedex.content.logic.models.fridgefood.UMNetFridgeFoodModel;
import com.belnedex.content.logic.models.fridgefood.UMPublicFridgeFoodModel;
import com.belnedex.kernel.UmKernel;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：冰箱 (management of fridge)
 *
 */
public class UMFridgeLogic extends UMBaseLogic {
    /**
     * Created when the class loads, so every caller of getInstance shares this object's sync flag
     * and model references.
     */
    private static UMFridgeLogic m_Instance = new UMFridgeLogic();
    /**
     * True from startSyncFood until endSyncFood. Every public operation checks it first, and each
     * stage of the batch chain checks it again so that a callback arriving after the chain has
     * ended does nothing.
     */
    private boolean m_IsSyncFood = false;

    /**
     * Model references are taken from their own getInstance methods once, when this object is
     * built. A listener is installed on these shared models before each operation starts.
     */
    private UMLocalFridgeFoodModel m_LocalFridgeFoodModel = UMLocalFridgeFoodModel.getInstance();
    private UMNetFridgeFoodModel m_NetFridgeFoodModel = UMNetFridgeFoodModel.getInstance();

    /**
     * Consulted during the sync only to fill in missing image URLs by food name.
     */
    private UMPublicFridgeFoodModel m_PublicFridgeFoodModel = UMPublicFridgeFoodModel.getInstance();

    /***
     * 获取单例模式的类实例
     *
     * @return 类实例
     */
    public static UMFridgeLogic getInstance() {
        // Always returns the single eagerly created instance.
        return m_Instance;
    }

    /***
     * 判断未登录的冰箱食物是否正在与服务器同步
     *
     * @return 正在同步返回true,否则返回false
     */
    public boolean isSyncFood() {
        // Read by the guard at the top of each operation and by every stage of the batch sync
        // chain.
        return m_IsSyncFood;
    }

    /***
     * 开始将单机状态的数据同步到网络
     */
    private void startSyncFood() {
        // Once this is set, every other public operation is rejected until endSyncFood runs.
        m_IsSyncFood = true;
    }

    /***
     * 停止单机状态的数据同步到网络
     *
     * @param listener 监听,允许为空
     */
    private void endSyncFood(final IUMLogicListener listener) {
        // The flag is cleared before getFridgeFoodList is called, because that method's own guard
        // would otherwise reject the reload straight away.
        m_IsSyncFood = false;

        // 通知同步失败,并重新获取缓存食物
        if (listener != null) {
            // The message reports that the sync failed. It is skipped when the chain ends
            // successfully, because the success path passes null here.
            listener.onError("同步失败...");
        }
        // Reloads foods for every location and shelf-life stage with a null logic listener. It
        // installs a new local-model listener, and the fetched list is not delivered to any
        // caller.
        getFridgeFoodList(UMLocalFridgeFoodModel.FridgeStorageLocation.All, UMLocalFridgeFoodModel.FridgeShelfLife.All, null);
    }

    /***
     * 未登录状态的冰箱食物列表数据同步到服务器 (synchronization of unlogin fridge food to server)
     *
     * @param source 数据来源
     * @param listener 批量添加的监听,允许为空
     */
    public void batchFridgeFood(final String source, final IUMLogicListener listener) {
        // Blocks re-entry: a second call during a sync only gets an error, and the running chain
        // is left as it is.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        // 获取公共食物的列表(fetch list of public food)
        m_PublicFridgeFoodModel.fetchPublicFridgeFood();

        // 设置已经在进行同步操作标志(set sync state of food is Start)
        startSyncFood();

        // 设置本地冰箱食物操作的监听(monitor operation of local fridge data)
        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            // First stage. It is registered before fetchAllFridgeFood is called at the end of the
            // method, so the fetch result reaches this callback. Only a successful Fetch moves on;
            // anything else ends the sync with an error.
            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (!isSyncFood()) {
                    // 同步已结束,不再处理
                    return;
                }

                // 判断操作结果和类型(judge operation result and operation type)
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // 在获取到未登录状态的冰箱食物数据之后,将数据上传到网络(the data upload to network)
                    RequestBatchFridgeFood batchFood = new RequestBatchFridgeFood();
                    // The caller's source tags the whole batch, while each item keeps its own
                    // source below.
                    batchFood.setSource(source);
                    // Reads all locations and all shelf-life stages, so every cached record is a
                    // candidate for upload.
                    List<FridgeFoodInfo> localFridgeFood = m_LocalFridgeFoodModel.getLocalFridgeFood(UMLocalFridgeFoodModel.FridgeStorageLocation.All, UMLocalFridgeFoodModel.FridgeShelfLife.All);

                    // Three buckets, one for each server action. They are filled by the type check
                    // in the loop below.
                    List<BatchFridgeFoodItem> delFoods = new ArrayList<BatchFridgeFoodItem>();
                    List<BatchFridgeFoodItem> updateList = new ArrayList<BatchFridgeFoodItem>();
                    List<BatchFridgeFoodItem> addList = new ArrayList<BatchFridgeFoodItem>();

                    // The MAC address is read once and stamped on every item as its device id.
                    String mac = SystemUtils.getMac(UmKernel.getInstance().getContext());

                    for (FridgeFoodInfo info : localFridgeFood) {
                        BatchFridgeFoodItem item = new BatchFridgeFoodItem();
                        item.setId(info.getId());
                        item.setSource(info.getSource());
                        item.setCreateTime(info.getCreateTime());
                        // The local store date is sent as the server's dateOfProduct. The reverse
                        // mapping, from dateOfProduct back to storeDate, is at the conversion step
                        // further down.
                        item.setDateOfProduct(info.getStoreDate());
                        item.setDesc(info.getDesc());
                        item.setDeviceId(mac);
                        item.setEfficacy(info.getEfficacy());
                        item.setFoodId(info.getFoodId());
                        item.setImgUrl(info.getImgUrl());
                        item.setLocation(info.getLocation());
                        item.setName(info.getName());
                        item.setQuantity(info.getQuantity());
                        item.setShelfLife(info.getShelfLife());
                        item.setUnit(info.getUnit());

                        item.setOpen(info.getOpen());
                        item.setRfidType(info.getRfidType());
                        item.setIsDelete(info.getIsDelete());
                        item.setCount(info.getCount());

                        // Sorting by record type: "add" goes to addList, "eat" or "throw" goes to
                        // delFoods, "update" goes to updateList. An item of any other type,
                        // including null, is built but never sent. For example, records typed add,
                        // eat and null give one add item, one delete item and no update items.
                        if ("add".equals(info.getType())) {
                            // 添加的冰箱食物
                            addList.add(item);
                        } else if ("eat".equals(info.getType()) || "throw".equals(info.getType())) {
                            // 删除的冰箱食物
                            delFoods.add(item);
                        } else if ("update".equals(info.getType())) {
                            // 更新的冰箱食物
                            updateList.add(item);
                        }
                    }

                    // Each list is set even when it is empty, so the batch always carries all
                    // three lists.
                    batchFood.setAddFridgeFoods(addList);
                    batchFood.setDelFridgeFoods(delFoods);
                    batchFood.setUpdateFridgeFoods(updateList);

                    // 设置网络冰箱食物操作的监听(monitor operation of network fridge data)
                    m_NetFridgeFoodModel.setListener(new IUMModelListener() {
                        // Second stage. It is registered before batchFridgeFoods is called, and it
                        // treats a Fetch success from the network model as the end of the upload.
                        @Override
                        public void onStarted(OperateType operateType) {
                        }

                        // On success the network model's food list is taken as the new content.
                        // Any other result ends the sync with an error.
                        @Override
                        public void onFinished(OperateType operateType, ResultType resultType) {
                            if (!isSyncFood()) {
                                // 同步已结束,不再处理
                                return;
                            }

                            // 判断操作结果(operation result and type)
                            if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                                // 获取云端的冰箱食物列表(fetch network food of list)
                                final List foodItems = m_NetFridgeFoodModel.getFoodList();

                                // 设置本地冰箱食物操作的监听(monitor local fridge food )
                                m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
                                    // Third stage. It is registered just before clearFridgeFood,
                                    // so the clear's result lands here.
                                    @Override
                                    public void onStarted(OperateType operateType) {
                                    }

                                    @Override
                                    public void onFinished(OperateType operateType, ResultType resultType) {
                                        if (!isSyncFood()) {
                                            // 同步已结束,不再处理
                                            return;
                                        }

                                        // Only a successful Remove, reported by the clear, leads
                                        // on to storing the server foods locally.
                                        if (operateType == OperateType.Remove && resultType == ResultType.Success) {
                                            // 将云端的数据保存到本地(operation finished ,set listener of local food)
                                            m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
                                                // Fourth stage. It is set before addLocalFridgeFood
                                                // is called further down, so that add's result ends
                                                // the chain.
                                                @Override
                                                public void onStarted(OperateType operateType) {
                                                }

                                                // A successful Add finishes the sync. Any other
                                                // result ends it with an error.
                                                @Override
                                                public void onFinished(OperateType operateType, ResultType resultType) {
                                                    if (!isSyncFood()) {
                                                        // 同步已结束,不再处理
                                                        return;
                                                    }

                                                    // 缓存同步完成之后,该通知监听了(notice monitor)
                                                    if (operateType == OperateType.Add && resultType == ResultType.Success) {
                                                        // 同步登录数据结束(synchronization of login data is end )
                                                        endSyncFood(null);

                                                        // endSyncFood(null) has already cleared the flag and
                                                        // started a reload without sending an error. Success
                                                        // is reported only after that, with an empty message
                                                        // and zero counts.
                                                        if (listener != null) {
                                                            listener.onSuccess("", 0L, 0L);
                                                        }
                                                    } else {
                                                        // Any other outcome ends the sync and reports the
                                                        // failure to the caller's listener.
                                                        endSyncFood(listener);
                                                    }
                                                }
                                            });

                                            // The list is typed as UMBaseParam so that all server
                                            // foods can be passed to addLocalFridgeFood in one
                                            // call.
                                            List<UMBaseParam> localFoods = new ArrayList<UMBaseParam>();

                                            // The raw list from the network model is cast to
                                            // FridgeFoodInfo. Each entry is rebuilt as a
                                            // RequestFridgeFood that keeps the server id.
                                            for (FridgeFoodInfo netFood : (List<FridgeFoodInfo>) foodItems) {
                                                RequestFridgeFood fridgeFood = new RequestFridgeFood();
                                                fridgeFood.setCreateTime(netFood.getCreateTime());
                                                fridgeFood.setName(netFood.getName());

                                                fridgeFood.setDateOfProduct(netFood.getDateOfProduct());
                                                fridgeFood.setDesc(netFood.getDesc());
                                                fridgeFood.setEfficacy(netFood.getEfficacy());
                                                fridgeFood.setFoodId(netFood.getFoodId());
                                                fridgeFood.setId(netFood.getId());
                                                fridgeFood.setImgUrl(netFood.getImgUrl());

                                                if (TextUtils.isEmpty(fridgeFood.getImgUrl()) || fridgeFood.getImgUrl().contains("http://")) {
                                                    // 从公共食物列表中找到匹配的食物
                                                    LocalPublicFoodInfo publicInfo = m_PublicFridgeFoodModel.searchPublicFridgeFood(fridgeFood.getName());
                                                    // If no public food matches the name, the server
                                                    // image URL, which may be empty, is kept.
                                                    if (publicInfo != null) {
                                                        // The medium picture URL from the public food entry
                                                        // replaces the server image.
                                                        fridgeFood.setImgUrl(publicInfo.getPicUrl_m());
                                                    }
                                                }

                                                fridgeFood.setLocation(netFood.getLocation());
                                                fridgeFood.setQuantity(netFood.getQuantity());
                                                fridgeFood.setShelfLife(netFood.getShelfLife());

                                                // A null server dateOfProduct becomes a store date
                                                // of 0, so the local record always gets a numeric
                                                // date.
                                                fridgeFood.setStoreDate(netFood.getDateOfProduct() == null ? 0 : netFood.getDateOfProduct());
                                                fridgeFood.setUnit(netFood.getUnit());

                                                fridgeFood.setOpen(netFood.getOpen());
                                                fridgeFood.setRfidType(netFood.getRfidType());
                                                fridgeFood.setIsDelete(netFood.getIsDelete());
                                                fridgeFood.setCount(netFood.getCount());

                                                localFoods.add(fridgeFood);
                                            }
                                            // 数据存入本地(storing data to local)
                                            m_LocalFridgeFoodModel.addLocalFridgeFood(localFoods);
                                        } else {
                                            // If the clear fails or reports another operation, the
                                            // sync ends and the caller gets an error. The server
                                            // foods are then not stored.
                                            endSyncFood(listener);
                                        }
                                    }
                                });

                                // 清空本地食物(clear data of local food)
                                m_LocalFridgeFoodModel.clearFridgeFood();
                            } else {
                                // A failed or unexpected network result ends the sync before the
                                // local cache is cleared, so the cached records stay.
                                endSyncFood(listener);
                            }
                        }
                    });

                    // 批量上传至网络(batch uploading data to NetWork)
                    m_NetFridgeFoodModel.batchFridgeFoods(batchFood);

                } else {
                    // If fetching the local foods fails, the sync ends before anything is
                    // uploaded.
                    endSyncFood(listener);
                }
            }
        });

        // 获取所有的冰箱食物列表(fetch all of food in fridge)
        m_LocalFridgeFoodModel.fetchAllFridgeFood();
    }

    /***
     * 添加食物到冰箱
     *
     * @param food 需要添加的食物,不能为空
     * @param listener 添加的监听,允许为空
     */
    public void addFoodToFridge(RequestFridgeFood food, final IUMLogicListener listener) {
        // Like every other operation here, adding is refused while a sync is running.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        // The local and network records must agree on dates and origin. dateOfProduct copies
        // storeDate, createTime is set to the current epoch milliseconds, and source is always
        // "local".
        food.setDateOfProduct(food.getStoreDate());
        food.setCreateTime(System.currentTimeMillis());
        food.setSource("local");

        // 设置本地食物操作的监听(monitor operation of local fridge data)
        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            // The callback is registered before addLocalFridgeFood so that the local add's result
            // is caught.
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                // With no listener, results are ignored, but the local and network adds still
                // happen.
                if (listener == null) {
                    return;
                }

                // 操作完成(operation finished)
                if (operateType == OperateType.Add && resultType == ResultType.Success) {
                    // Success carries an empty message and zero counts. Failure, or any operation
                    // other than Add, gives onError with an empty message.
                    listener.onSuccess("", 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // 添加食物到本地(add food to local )
        m_LocalFridgeFoodModel.addLocalFridgeFood(food);

        // 添加食物到网络
        m_NetFridgeFoodModel.setListener(null);

        // The network add is sent right after the local add, with the network listener cleared.
        // The caller hears only the local result, whatever the server does.
        m_NetFridgeFoodModel.addFoodToFridge(food);
    }

    /***
     * 跟新食物
     *
     * @param info 需要更新的食物，不能为空
     * @param listener 更新的监听,允许为空
     */
    public void updateFood(FridgeFoodInfo info, final IUMLogicListener listener) {
        // The same sync guard applies as in every other operation.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                // 操作完成(operation finished)
                if (operateType == OperateType.Update && resultType == ResultType.Success) {
                    listener.onSuccess("", 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // dateOfProduct is copied from storeDate before both the local and the network update, so
        // both records carry the same date.
        info.setDateOfProduct(info.getStoreDate());
        // 更新本地食物(update food to local)
        m_LocalFridgeFoodModel.update(info);

        // 更新网络食物
        m_NetFridgeFoodModel.setListener(null);

        // The network update is sent with its listener cleared, so its result never reaches the
        // caller.
        m_NetFridgeFoodModel.update(info);
    }

    /***
     * 吃掉食物
     *
     * @param info 需要吃掉的食物,不能为空
     * @param listener 吃掉的监听,允许为空
     */
    public void eatFood(FridgeFoodInfo info, final IUMLogicListener listener) {
        // Eating is refused while a sync runs.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        // Eating counts as a removal: only a successful Remove is reported as success.
        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                // 操作完成(operation finished)
                if (operateType == OperateType.Remove && resultType == ResultType.Success) {
                    listener.onSuccess("", 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // 删除本地食物(delete food from local)
        m_LocalFridgeFoodModel.eatLocalFridgeFood(info);

        // 删除网络食物
        m_NetFridgeFoodModel.setListener(null);

        // The network eat call goes out with its listener cleared. Only the local removal decides
        // what the caller is told.
        m_NetFridgeFoodModel.eatFood(info);
    }

    /***
     * 丢掉食物
     *
     * @param info 需要丢掉的食物,不能为空
     * @param listener 丢掉的监听,允许为空
     */
    public void throwFood(FridgeFoodInfo info, final IUMLogicListener listener) {
        // The same sync guard applies as for eating.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        // Throwing away also counts as a removal, so the callback expects Remove.
        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                // 操作完成(operation finished)
                if (operateType == OperateType.Remove && resultType == ResultType.Success) {
                    listener.onSuccess("", 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // 删除本地食物(delete food from local)
        m_LocalFridgeFoodModel.throwLocalFridgeFood(info);

        // 删除网络食物(delete food from Network)
        m_NetFridgeFoodModel.setListener(null);

        // The network throw is sent with its listener cleared, so its result is not forwarded.
        m_NetFridgeFoodModel.throwFood(info);
    }

    /***
     * 获取危险食物列表
     *
     * @param listener 获取的监听,允许为空
     */
    public void getDangerFridgeFoodList(final IUMLogicListener listener) {
        // Sync guard.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                // The danger list is read from the model only after the full fetch has succeeded,
                // so it reflects the freshly fetched data.
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // 获取危险食物列表(fetch danger foods list)
                    listener.onSuccess(m_LocalFridgeFoodModel.getLocalDangerFridgeFood(), 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // 获取本地食物列表(fetch local food list)
        m_LocalFridgeFoodModel.fetchLocalFridgeFood(UMLocalFridgeFoodModel.FridgeStorageLocation.All);
    }

    /***
     * 除明天提醒的食物外,冰箱快过期的食物列表
     *
     * @param listener 获取的监听,允许为空
     */
    public void getDangerFridgeFoodListExceptTomorrow(final IUMLogicListener listener) {
        // Sync guard.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                // Same fetch as getDangerFridgeFoodList, but the list read excludes foods marked
                // for a reminder tomorrow.
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // 获取危险食物列表(fetch danger foods list)
                    listener.onSuccess(m_LocalFridgeFoodModel.getLocalDangerFridgeFoodExceptTomorrowRemind(), 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // 获取本地食物列表(fetch local food list)
        m_LocalFridgeFoodModel.fetchLocalFridgeFood(UMLocalFridgeFoodModel.FridgeStorageLocation.All);
    }

    /***
     * 标记食物是否是明天提醒的 (mark food to remind tomorrow)
     *
     * @param info 需要标记的食物,不能为空
     * @param listener 标记的监听
     */
    public void tomorrowRemind(FridgeFoodInfo info, final IUMLogicListener listener) {
        // Sync guard. Note that this listener is not described as optional, yet the callback below
        // still checks it for null.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                // 操作完成(operation finished)
                if (operateType == OperateType.Update && resultType == ResultType.Success) {
                    listener.onSuccess("", 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // dateOfProduct is kept equal to storeDate. The mark is applied only to the local model,
        // and no network call is made.
        info.setDateOfProduct(info.getStoreDate());

        // 标记食物
        m_LocalFridgeFoodModel.tomorrowRemind(info);
    }

    /***
     * 获取满足条件的冰箱食物列表 (fetch food list of fit condition )
     *
     * @param m_FridgeStorageLocation 冰箱区域位置
     * @param m_FridgeShelfLife 食物保质期阶段
     * @param listener 获取到食物的监听,允许为空
     */
    public void getFridgeFoodList(final UMLocalFridgeFoodModel.FridgeStorageLocation m_FridgeStorageLocation, final UMLocalFridgeFoodModel.FridgeShelfLife m_FridgeShelfLife, final IUMLogicListener listener) {
        // Sync guard. It is the reason endSyncFood clears the flag before calling this method.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                // endSyncFood passes null here, so its reload completes without delivering a list.
                if (listener == null) {
                    return;
                }
                // 判断是否获取成功(judge success status of fetch)
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // 获取满足条件的冰箱食物列表(fetch list of food fit condition)
                    List<FridgeFoodInfo> localFridgeFood = m_LocalFridgeFoodModel.getLocalFridgeFood(m_FridgeStorageLocation, m_FridgeShelfLife);
                    // The location filters both the fetch and the read, while the shelf-life stage
                    // filters only the read. For example, All and All returns every cached food.
                    listener.onSuccess(localFridgeFood, 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // 获取冰箱食物列表(fetch list of food )
        m_LocalFridgeFoodModel.fetchLocalFridgeFood(m_FridgeStorageLocation);
    }

    /***
     * 删除冰箱食物列表 (delete food list from local and network)
     *
     * @param list 食物列表
     * @param listener 删除的监听,允许为空
     */
    public void deleteFridgeFood(List<FridgeFoodInfo> list, final IUMLogicListener listener) {
        // Sync guard.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        // Success depends only on the local delete reporting Remove.
        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                // 操作完成(operation finished)
                if (operateType == OperateType.Remove && resultType == ResultType.Success) {
                    listener.onSuccess("", 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // 删除本地食物列表(delete local list of food)
        m_LocalFridgeFoodModel.deleteLocalFridgeFood(list);

        // 删除网络中食物列表(delete Network list of food)
        for (FridgeFoodInfo info : list) {
            // Each food is thrown away on the network one at a time, and their results are not
            // forwarded. An empty list makes no network calls.
            m_NetFridgeFoodModel.throwFood(info);
        }
    }

    /***
     * 更新食物列表 (update food list to local )
     *
     * @param list 食物列表
     * @param listener 更新的监听,允许为空
     */
    public void updateFoods(List<FridgeFoodInfo> list, final IUMLogicListener listener) {
        // Sync guard.
        if (isSyncFood()) {
            if (listener != null) {
                listener.onError("正在同步中...");
            }
            return;
        }

        m_LocalFridgeFoodModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {
            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }

                // 操作完成(operation finished)
                if (operateType == OperateType.Update && resultType == ResultType.Success) {
                    // Success requires a local Update result. This method changes only the local
                    // model and makes no network call.
                    listener.onSuccess("", 0L, 0L);
                } else {
                    listener.onError("");
                }
            }
        });

        // 跟新本地食物列表( update local list of food)
        m_LocalFridgeFoodModel.update(list);
    }
}
