/*
 * Carries one order or sub-order: type and source codes, several identifiers (id, order code,
 * sub-order and parent ids), earned points, product, postage and payment amounts, state as both a
 * numeric code and text, pay type, a leaf flag, the remaining payment time, product and snapshot
 * product lists, the receiver, Long timestamps, a mixed-payment flag and a list of button codes.
 * All four amount getters round to two decimals and give 0.00 for null. The rest return their
 * fields as stored. getPrimeKey names id, which, unlike in CheckOrderInfoV2, has no default and
 * stays null until setId.
 */
package com.belnedex.common.content.beans.new_shop.order;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class OrderInfoV2 extends UMBaseContentData{

	private int orderType; //1:商品   2：套餐
	private int orderSource; //1:商城   2：全城热抢
	private String id;
	private String source;

	private String belnedexOrderCode;
	private String orderCode;
	private String orderId;//子订单ID
	private String orderGroupId;//父订单ID
	
	private BigDecimal points;//获得的支付积分
	private BigDecimal productAmount; //商品总额
	private BigDecimal postAmount;    //运费总额
	private BigDecimal paymentAmount; //需支付总额
	/**
	 * Creation time is held twice, as this text and as the Long orderCreateTime; they are set
	 * separately, and nothing here keeps them in step.
	 */
	private String createTime; //下单时间
	/**
	 * Boxed, so it is null until set, and unboxing an unset value to long would throw
	 * NullPointerException.
	 */
	private Long orderState;
    /**
     * Starts at -1 instead of 0, so an unset pay type is distinguishable from a set one.
     */
    private int payType = -1;
    
    private String transactionStr ;
	/**
	 * A Boolean with three states: true, false and null when never set.
	 */
	private Boolean isLeaf;

    private String payTimeOutIntervalTime; //待支付订单支付剩余时间
    private String payTypeDesc;

    /**
     * Separate from orderProductSnapshotList; the two lists are filled independently and are not
     * compared or merged here.
     */
    private List<ProductInfoV2> productList;
    private ReceiverV2 receiver;

    private List<ProductInfoV2> orderProductSnapshotList; //订单中商品列表
    private Long orderCreateTime;
    private Long orderUpdateTime;

	private String stateDesc; //订单状态

	public String getPayTimeOutIntervalTime() {
		return payTimeOutIntervalTime;
	}

	public void setPayTimeOutIntervalTime(String payTimeOutIntervalTime) {
		this.payTimeOutIntervalTime = payTimeOutIntervalTime;
	}

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

	public int getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(int orderSource) {
		this.orderSource = orderSource;
	}

	/**
	 * Declared among the methods but behaves like any other field: a primitive boolean that reads
	 * false until set.
	 */
	private boolean usePoints;//标识是否是混合支付

    public boolean isUsePoints() {
		return usePoints;
	}

	public void setUsePoints(boolean usePoints) {
		this.usePoints = usePoints;
	}

	/**
	 * Points are read back at scale 2 like the money amounts: a stored 120 gives 120.00, 3.456
	 * gives 3.46, and null gives 0.00.
	 */
	public BigDecimal getPoints() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(points != null) {
			String sumStrFormat = df.format(points);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}

	public void setPoints(BigDecimal points) {
		this.points = points;
	}

	public Long getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(Long orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public Long getOrderUpdateTime() {
		return orderUpdateTime;
	}

	public void setOrderUpdateTime(Long orderUpdateTime) {
		this.orderUpdateTime = orderUpdateTime;
	}

	public List<ProductInfoV2> getOrderProductSnapshotList() {
		return orderProductSnapshotList;
	}

	public void setOrderProductSnapshotList(List<ProductInfoV2> orderProductSnapshotList) {
		this.orderProductSnapshotList = orderProductSnapshotList;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    /**
     * Codes are stored as given; the list is null until setButtonList and is returned by
     * reference.
     */
    private List<Integer> buttonList;

	public List<Integer> getButtonList() {
		return buttonList;
	}

	public void setButtonList(List<Integer> buttonList) {
		this.buttonList = buttonList;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getBelnedexOrderCode() {
		return belnedexOrderCode;
	}
	public void setBelnedexOrderCode(String belnedexOrderCode) {
		this.belnedexOrderCode = belnedexOrderCode;
	}

	public String getOrderCode() {
		return orderCode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public BigDecimal getProductAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(productAmount != null) {
			String sumStrFormat = df.format(productAmount);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}
	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}
	public BigDecimal getPostAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(postAmount != null) {
			String sumStrFormat = df.format(postAmount);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}
	public void setPostAmount(BigDecimal postAmount) {
		this.postAmount = postAmount;
	}
	/**
	 * Returns the stored figure rounded to two places; it is not computed from productAmount and
	 * postAmount here.
	 */
	public BigDecimal getPaymentAmount() {
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
		if(paymentAmount != null) {
			String sumStrFormat = df.format(paymentAmount);
			return new BigDecimal(sumStrFormat);
		} else {
			return new BigDecimal("0.00");
		}
	}
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public Long getOrderState() {
		return orderState;
	}
	public void setOrderState(Long orderState) {
		this.orderState = orderState;
	}

	public List<ProductInfoV2> getProductList() {
		return productList;
	}
	public void setProductList(List<ProductInfoV2> productList) {
		this.productList = productList;
	}
	public ReceiverV2 getReceiver() {
		return receiver;
	}
	public void setReceiver(ReceiverV2 receiver) {
		this.receiver = receiver;
	}
	/**
	 * May return null; assigning it to a boolean without a null check would throw
	 * NullPointerException.
	 */
	public Boolean getIsLeaf() {
		return isLeaf;
	}
	public void setIsLeaf(Boolean isLeaf) {
		this.isLeaf = isLeaf;
	}
	public String getTransactionStr() {
		return transactionStr;
	}
	public void setTransactionStr(String transactionStr) {
		this.transactionStr = transactionStr;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getOrderGroupId() {
        return orderGroupId;
    }

    public void setOrderGroupId(String orderGroupId) {
        this.orderGroupId = orderGroupId;
    }

    /**
     * Returns the field name id, not its value, so the key is null-valued until setId is called.
     */
    @Override
	public String getPrimeKey() {
		return "id";
	}
}
